package com.misania

import android.content.Context
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/**
 * Group Call Pending Data Manager
 * - Stores pending group call data in SharedPreferences
 * - Separate from 1-to-1 call pending data
 */
object GroupPendingCallData {

    /**
     * Must be the same file that MainActivity writes the pending_group_call_* values into.
     */
    private const val PREFS_NAME = "MisaniaPrefs"
    private const val PREFIX = "pending_group_call_"

    /**
     * Full key names, matching exactly what MainActivity writes. clear() removes only these, so a
     * new stored field must be added here or it survives clear().
     */
    private val keys = listOf(
        "id",
        "caller_id",
        "receiver_id",
        "room_id",
        "type",
        "caller_name",
        "caller_image",
        "click_action",
        "action",
        "gid",
        "timestamp"
    ).map { PREFIX + it }

    /**
     * Read pending group call data without clearing
     * @return WritableMap with call data or null if none exists
     */
    fun read(context: Context): WritableMap? {
        val pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        
        val callId = pref.getString(PREFIX + "id", "") ?: ""
        val gid = pref.getString(PREFIX + "gid", "") ?: ""
        
        // Check if valid group call data exists
        if (callId.isEmpty() || gid.isEmpty()) {
            return null
        }

        return Arguments.createMap().apply {
            putString("callId", callId)
            putString("callerId", pref.getString(PREFIX + "caller_id", "") ?: "")
            putString("receiverId", pref.getString(PREFIX + "receiver_id", "") ?: "")
            putString("roomId", pref.getString(PREFIX + "room_id", "") ?: "")
            // Falls back to "voice", the same default MainActivity uses when call_type is absent.
            putString("callType", pref.getString(PREFIX + "type", "voice") ?: "voice")
            putString("callerName", pref.getString(PREFIX + "caller_name", "") ?: "")
            putString("callerImage", pref.getString(PREFIX + "caller_image", "") ?: "")
            putString("clickAction", pref.getString(PREFIX + "click_action", "") ?: "")
            putString("action", pref.getString(PREFIX + "action", "") ?: "")
            putString("gid", gid)
            // The bridge map has no long type, so epoch millis are passed as a double. Values
            // below 2^53 convert exactly. A missing timestamp yields 0.
            putDouble("callTimestamp", pref.getLong(PREFIX + "timestamp", 0L).toDouble())
        }
    }

    /**
     * Read pending group call data and clear after reading
     * @return WritableMap with call data or null if none exists
     */
    fun consume(context: Context): WritableMap? {
        val data = read(context)
        // Clears only when a valid record was returned.
        if (data != null) {
            clear(context)
        }
        return data
    }

    /**
     * Clear all pending group call data
     */
    fun clear(context: Context) {
        val pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        pref.edit().apply {
            keys.forEach { remove(it) }
            // apply() updates the in-memory prefs at once and writes to disk later, so a read()
            // right after sees no data.
            apply()
        }
    }
}
