// Stand-in for React Native's ReactApplication (React Native is the host that loads this app's
// native module; its real classes need Android-only native libraries).
package com.facebook.react

/** An application that builds the React Native host. */
interface ReactApplication {
  val reactHost: ReactHost
}
