package com.misania

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Handles the Answer / Join Group and Decline / Ignore actions of the incoming-call notification.
 */
class CallActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val callId = intent.getStringExtra("call_id") ?: ""
        Log.d(TAG, "📲 ${intent.action} for call $callId")

        NotificationHelper.cancelIncomingCall(context, callId)
        CallForegroundService.stop(context)

        when (intent.action) {
            ACTION_ACCEPT -> {
                // The answer intent carries the call's extras and the open_screen that
                // NotificationHelper picked, so MainActivity stores the call with this action.
                val openCall = Intent(context, MainActivity::class.java).apply {
                    putExtras(intent)
                    putExtra("action", ACCEPTED)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                context.startActivity(openCall)
            }
            ACTION_REJECT -> {
                PendingCallData.clear(context)
                GroupPendingCallData.clear(context)
            }
        }
    }

    companion object {
        private const val TAG = "CallActionReceiver"
        const val ACTION_ACCEPT = "ACTION_ACCEPT"
        const val ACTION_REJECT = "ACTION_REJECT"
        const val ACCEPTED = "accepted"
    }
}
