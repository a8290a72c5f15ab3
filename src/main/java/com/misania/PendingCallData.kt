package com.misania

import android.content.Context
import android.content.SharedPreferences
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/**
 * Shared reader/consumer for pending call data stored in SharedPreferences.
 *
 * pending_call_timestamp may be absent; callTimestamp then defaults to 0 and
 * is forwarded as-is (never gated on) so callers can judge freshness themselves.
 */
internal object PendingCallData {
  /**
   * Same file that NotificationHelper writes chat IDs into.
   */
  private const val PREFS_NAME = "MisaniaPrefs"

  /**
   * clear removes exactly these keys. A new pending_ key left out here survives clear.
   */
  private val callKeys = arrayOf(
    "pending_call_id",
    "pending_caller_id",
    "pending_receiver_id",
    "pending_room_id",
    "pending_call_type",
    "pending_caller_name",
    "pending_caller_image",
    "pending_click_action",
    "pending_action",
    "pending_gid",
    "pending_call_timestamp",
  )

  private fun prefs(context: Context): SharedPreferences =
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  /**
   * Returns the pending call map if one is stored and its group-ness matches
   * [expectGroup], without removing it from prefs.
   */
  fun read(context: Context, expectGroup: Boolean): WritableMap? {
    val p = prefs(context)
    val callId = p.getString("pending_call_id", "") ?: ""
    // gid decides group-ness. gid "" with expectGroup false matches. gid "7" with expectGroup
    // false returns null and keeps the record.
    val gid = p.getString("pending_gid", "") ?: ""

    // Branch on call_id + group-ness before consuming: a pending record
    // of the other call type is left untouched.
    if (callId.isEmpty() || gid.isNotEmpty() != expectGroup) return null

    return Arguments.createMap().apply {
      putString("callId", callId)
      putString("callerId", p.getString("pending_caller_id", "") ?: "")
      putString("receiverId", p.getString("pending_receiver_id", "") ?: "")
      putString("roomId", p.getString("pending_room_id", "") ?: "")
      // A missing call type reads as "voice".
      putString("callType", p.getString("pending_call_type", "voice") ?: "voice")
      putString("callerName", p.getString("pending_caller_name", "") ?: "")
      putString("callerImage", p.getString("pending_caller_image", "") ?: "")
      putString("clickAction", p.getString("pending_click_action", "") ?: "")
      putString("action", p.getString("pending_action", "") ?: "")
      putString("gid", gid)
      // Forwarded as-is; callers decide whether to gate on it.
      putDouble("callTimestamp", p.getLong("pending_call_timestamp", 0L).toDouble())
    }
  }

  /**
   * Returns the pending call map if one is stored and its group-ness matches
   * [expectGroup], and clears the stored pending data only when a match was
   * found. Timestamp/freshness validation is the caller's responsibility
   * (see [read]).
   */
  fun consume(context: Context, expectGroup: Boolean): WritableMap? {
    // Data is cleared only after a match, so a record of the other call type stays for its own
    // reader.
    val result = read(context, expectGroup) ?: return null
    clear(context)
    return result
  }

  /**
   * Removes all pending call keys, group or not.
   */
  fun clear(context: Context) {
    val prefs = prefs(context)
    val editor = prefs.edit()
    callKeys.forEach { editor.remove(it) }
    editor.apply()
  }
}
