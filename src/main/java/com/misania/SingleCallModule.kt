package com.misania

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * Lets JavaScript read one-to-one pending call data.
 */
class SingleCallModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "SingleCallModule"

    @ReactMethod
    fun getPendingCallData(callback: Callback) {
        // This consumes the record, so a second call gets null. Group records are never returned
        // here.
        callback.invoke(PendingCallData.consume(reactApplicationContext, expectGroup = false))
    }

    /**
     * Wipes pending call data (all keys) from SharedPreferences.
     */
    @ReactMethod
    fun clearPendingCallData() {
        // This clears group records too.
        PendingCallData.clear(reactApplicationContext)
    }
}
