// Stand-in for React Native's Callback: how a native method answers JavaScript.
package com.facebook.react.bridge

interface Callback {
  fun invoke(vararg args: Any?)
}
