// Stand-in for the PackageList that React Native's Gradle plugin generates from autolinking. No
// autolinked packages exist here, so the list starts empty.
package com.facebook.react

import android.app.Application

class PackageList(@Suppress("UNUSED_PARAMETER") application: Application) {
  val packages: ArrayList<ReactPackage> = ArrayList()
}
