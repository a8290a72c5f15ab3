/*
 * Sets up the app process: it builds a React Native host from the autolinked packages plus
 * CallPackage, and it creates notification channels when the application starts.
 */
package com.misania

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost

class MainApplication : Application(), ReactApplication {

  /**
   * Created on first access, not when the application object is constructed.
   */
  override val reactHost: ReactHost by lazy {
    getDefaultReactHost(
        context = applicationContext,
        packageList =
            PackageList(this).packages.apply {
              // Packages that cannot be autolinked are added manually here
              add(CallPackage())
            },
    )
  }

  override fun onCreate() {
    super.onCreate()
    loadReactNative(this)

    // Create notification channels
    NotificationHelper.createNotificationChannels(this)
  }
}
