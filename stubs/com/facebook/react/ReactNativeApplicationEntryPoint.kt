// Stand-in for the entry point that React Native's Gradle plugin generates. It would load the
// native JS engine; there is none to load here.
package com.facebook.react

import android.content.Context
import android.util.Log

object ReactNativeApplicationEntryPoint {
  @JvmStatic
  fun loadReactNative(context: Context) {
    Log.d("ReactNative", "No JS engine to load for ${context.packageName}")
  }
}
