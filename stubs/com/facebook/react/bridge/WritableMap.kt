// Stand-in for React Native's WritableMap: the map a native method hands to JavaScript, which
// reads it back with toHashMap.
package com.facebook.react.bridge

class WritableMap {
  private val values = HashMap<String, Any?>()

  fun putString(key: String, value: String?) {
    values[key] = value
  }

  fun putDouble(key: String, value: Double) {
    values[key] = value
  }

  fun toHashMap(): HashMap<String, Any?> = HashMap(values)
}
