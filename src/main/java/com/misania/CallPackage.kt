package com.misania

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Registers the app's own native modules with React Native. MainApplication adds it by hand,
 * since it is not autolinked.
 */
class CallPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(SingleCallModule(reactContext))
}
