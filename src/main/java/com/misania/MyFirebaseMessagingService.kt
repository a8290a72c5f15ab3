/*
 * Handles Firebase Cloud Messaging: it stores the device token and sends each data message on to
 * call or chat handling. onMessageReceived copies the notification title and body into the data
 * map and runs normalizeData. That step folds alternate key spellings and event names into one
 * lowercase-comparable "type". The handler then dispatches on that type to NotificationHelper, the
 * pending-call stores and CallForegroundService. Incoming calls are first written by
 * persistPendingCall to the same "MisaniaPrefs" preferences that onNewToken writes. Messages
 * without a data payload stop after the first log line.
 */
package com.misania

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "🆕 New FCM Token: $token")

        // The token replaces any earlier value under "fcm_token", and apply() writes it in the
        // background without blocking this callback.
        getSharedPreferences("MisaniaPrefs", Context.MODE_PRIVATE)
            .edit()
            .putString("fcm_token", token)
            .apply()

        Log.d(TAG, "✅ FCM Token stored")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.d(
            TAG,
            "[NOTIFICATION_RECEIVED] messageId=${remoteMessage.messageId}, from=${remoteMessage.from}, " +
                "sentTime=${remoteMessage.sentTime}, notificationTitle=${remoteMessage.notification?.title}, " +
                "notificationBody=${remoteMessage.notification?.body}, rawData=${remoteMessage.data}"
        )

        // A notification-only message, whatever title or body it carries, ends here, so the merge
        // and normalization below run only for data messages.
        if (remoteMessage.data.isEmpty()) {
            Log.d(TAG, "⚠️ No data payload")
            return
        }

        // putIfAbsent lets data keys that are already named notification_title or
        // notification_body win over the notification block. notification_body later counts as a
        // chat body in normalizeData's group check.
        val mergedData = remoteMessage.data.toMutableMap().apply {
            remoteMessage.notification?.title?.let { putIfAbsent("notification_title", it) }
            remoteMessage.notification?.body?.let { putIfAbsent("notification_body", it) }
        }
        val data = normalizeData(mergedData)
        Log.d(TAG, "📨 Incoming Data: $data")

        // These group checks only decide whether the extra group log line below is written.
        // Routing depends solely on the normalized type.
        val groupId = data["gid"] ?: data["GID"] ?: data["group_id"] ?: data["groupId"] ?: data["GroupID"] ?: data["GroupId"]
        val eventName = (data["event"] ?: data["event_name"] ?: "").lowercase()
        val isGroupPayload = !groupId.isNullOrBlank() || (data["type"]?.lowercase()?.contains("group") == true) || eventName.contains("group")
        if (isGroupPayload) {
            Log.d(
                TAG,
                "[GROUP_CHAT_PAYLOAD][NATIVE] raw=${remoteMessage.data}, " +
                    "notificationTitle=${remoteMessage.notification?.title}, " +
                    "notificationBody=${remoteMessage.notification?.body}, " +
                    "normalized=$data"
            )
        }

        // normalizeData has already rewritten event names into these types. For example, event
        // "group.incoming.call" becomes type "incoming_group_call" and takes the first branch.
        val type = data["type"]?.lowercase()
        when (type) {
            "incoming_call",
            "incoming.call",
            "incoming_group_call",
            "group.incoming.call" -> {
                Log.d(TAG, "📞 Incoming Call from ${data["caller_name"]}")
                // The call data is stored before the notification is shown and ringing starts.
                persistPendingCall(data)
                NotificationHelper.showIncomingCall(this, data)
                CallForegroundService.startRinging(this, data["caller_name"] ?: "Incoming call")
            }
            "group_call_ended", "call_ended", "group.call.ended" -> {
                Log.d(TAG, "🔚 Call Ended: ${data["call_id"]}")
                // When call_id is absent an empty string is passed. Both the direct and the group
                // pending stores are cleared, whichever kind of call this was.
                NotificationHelper.cancelIncomingCall(this, data["call_id"] ?: "")
                PendingCallData.clear(this)
                GroupPendingCallData.clear(this)
                CallForegroundService.stop(this)
            }
            "call_rejected" -> {
                // A rejection tears down exactly as a call end does.
                Log.d(TAG, "❌ Call Rejected: ${data["call_id"]}")
                NotificationHelper.cancelIncomingCall(this, data["call_id"] ?: "")
                PendingCallData.clear(this)
                GroupPendingCallData.clear(this)
                CallForegroundService.stop(this)
            }
            "call_accepted" -> {
                // An acceptance also runs the same teardown: notification cancelled, both pending
                // stores cleared, ringing service stopped.
                Log.d(TAG, "✅ Call Accepted: ${data["call_id"]}")
                NotificationHelper.cancelIncomingCall(this, data["call_id"] ?: "")
                PendingCallData.clear(this)
                GroupPendingCallData.clear(this)
                CallForegroundService.stop(this)
            }
            "chat",
            "new_message",
            "new.message",
            "message",
            "group.message",
            "group_chat" -> {
                Log.d(
                    TAG,
                    "[CHAT_NOTIFICATION_ROUTE] type=${data["type"]}, messageId=${data["chat_id"] ?: data["message_id"] ?: data["MID"] ?: data["ID"]}, senderId=${data["sender_id"] ?: data["SenderID"]}, normalizedData=$data"
                )
                NotificationHelper.showChatNotification(this, data)
            }
            else -> {
                // Any type normalizeData did not map to a handled value, including a missing type,
                // is only logged.
                Log.d(TAG, "❓ Unknown message type: ${data["type"]}")
            }
        }
    }

    /**
     * The key set depends only on "gid", which normalizeData fills from any of the group-id
     * spellings. Each call overwrites the previous pending entry of its kind. The click and action
     * fields are reset to empty, and the timestamp is epoch milliseconds.
     */
    private fun persistPendingCall(data: Map<String, String>) {
        val isGroupCall = !data["gid"].isNullOrEmpty()
        val editor = getSharedPreferences("MisaniaPrefs", Context.MODE_PRIVATE).edit()
        if (isGroupCall) {
            editor.putString("pending_group_call_id", data["call_id"] ?: "")
                .putString("pending_group_call_caller_id", data["caller_id"] ?: "")
                .putString("pending_group_call_receiver_id", data["receiver_id"] ?: "")
                .putString("pending_group_call_room_id", data["room_id"] ?: "")
                .putString("pending_group_call_type", data["call_type"] ?: "voice")
                .putString("pending_group_call_caller_name", data["caller_name"] ?: "")
                .putString("pending_group_call_caller_image", data["caller_image"] ?: "")
                .putString("pending_group_call_click_action", "")
                .putString("pending_group_call_action", "")
                .putString("pending_group_call_gid", data["gid"] ?: "")
                .putLong("pending_group_call_timestamp", System.currentTimeMillis())
        } else {
            editor.putString("pending_call_id", data["call_id"] ?: "")
                .putString("pending_caller_id", data["caller_id"] ?: "")
                .putString("pending_receiver_id", data["receiver_id"] ?: "")
                .putString("pending_room_id", data["room_id"] ?: "")
                .putString("pending_call_type", data["call_type"] ?: "voice")
                .putString("pending_caller_name", data["caller_name"] ?: "")
                .putString("pending_caller_image", data["caller_image"] ?: "")
                .putString("pending_click_action", "")
                .putString("pending_action", "")
                .putString("pending_gid", "")
                .putLong("pending_call_timestamp", System.currentTimeMillis())
        }
        // The single apply() commits every key of the chosen set together.
        editor.apply()
    }

    /**
     * Maps alternate key spellings (callId, CallID, StartedBy, RoomID, ...) onto
     * call_id, caller_id, room_id, call_type and caller_name, and derives the message type.
     */
    private fun normalizeData(raw: Map<String, String>): Map<String, String> {
        // Later lookups read this copy, so values merged from the nested payload count as much as
        // top-level ones.
        val normalized = raw.toMutableMap()

        // Merge a nested JSON payload from "data" or "payload" into the top-level values.
        val nestedPayload = raw["data"] ?: raw["payload"]
        // Nested keys overwrite top-level keys of the same name, JSON nulls are skipped, and
        // non-string values are stringified. For example, data={"callId":42} yields callId "42",
        // which then becomes call_id "42". Invalid JSON is logged and the top-level values are
        // kept.
        if (!nestedPayload.isNullOrBlank()) {
            try {
                val nestedJson = JSONObject(nestedPayload)
                nestedJson.keys().forEach { key ->
                    if (!nestedJson.isNull(key)) {
                        normalized[key] = nestedJson.get(key).toString()
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "FCM nested data is not valid JSON", e)
            }
        }

        // The elvis chain takes the first non-null spelling, so an empty call_id still beats a
        // filled callId. Each of these five keys is always set afterwards, with "" or the shown
        // default.
        normalized["call_id"] = normalized["call_id"]
            ?: normalized["callId"]
            ?: normalized["CallID"]
            ?: normalized["GroupCallID"]
            ?: normalized["GroupCallId"]
            ?: normalized["group_call_id"]
            ?: ""

        normalized["caller_id"] = normalized["caller_id"]
            ?: normalized["callerId"]
            ?: normalized["CallerID"]
            ?: normalized["StartedBy"]
            ?: ""

        normalized["room_id"] = normalized["room_id"]
            ?: normalized["roomId"]
            ?: normalized["RoomID"]
            ?: normalized["RoomId"]
            ?: ""

        normalized["call_type"] = normalized["call_type"]
            ?: normalized["callType"]
            ?: normalized["CallType"]
            ?: "voice"

        normalized["caller_name"] = normalized["caller_name"]
            ?: normalized["callerName"]
            ?: normalized["CallerName"]
            ?: normalized["StartedByName"]
            ?: "Unknown"

        // Event names are matched case-sensitively here, while the chat check further down
        // lowercases them.
        val eventName = normalized["event"] ?: normalized["event_name"]
        val groupIncomingEvents = setOf("group.incoming.call", ".group.incoming.call")
        val groupEndedEvents = setOf("group.call.ended", ".group.call.ended")
        val chatEvents = setOf(
            "group.message",
            ".group.message",
            "group_message",
            "group-message",
            "new.message",
            ".new.message",
            "message.created"
        )
        val directIncomingEvents = setOf("incoming.call", ".incoming.call")
        val directEndedEvents = setOf(
            "call.ended",
            ".call.ended",
            "call.rejected",
            ".call.rejected",
            "call.cancelled",
            ".call.cancelled",
            "call.canceled",
            ".call.canceled",
            "call.timeout",
            ".call.timeout"
        )
        // A recognised event name overrides any explicit type. Otherwise incoming_call is inferred
        // only when type is blank and both call_id and caller_id are non-blank.
        when (eventName) {
            in groupIncomingEvents -> normalized["type"] = "incoming_group_call"
            in groupEndedEvents -> normalized["type"] = "group.call.ended"
            in directIncomingEvents -> normalized["type"] = "incoming_call"
            in directEndedEvents -> normalized["type"] = "call_ended"
            else -> {
                val explicitType = normalized["type"].orEmpty()
                val hasCallPayload = !normalized["call_id"].isNullOrBlank() && !normalized["caller_id"].isNullOrBlank()
                if (explicitType.isBlank() && hasCallPayload) {
                    normalized["type"] = "incoming_call"
                }
            }
        }

        // type is read once here, lowercased, so "Video_Call" with call_id "c1" and caller_id "u1"
        // becomes "incoming_call". The cancel check below tests the same pre-rewrite value.
        val type = normalized["type"].orEmpty().lowercase()
        val hasCallPayload = !normalized["call_id"].isNullOrBlank() && !normalized["caller_id"].isNullOrBlank()
        if (hasCallPayload && type in setOf("call", "voice_call", "video_call", "incomingcall")) {
            normalized["type"] = "incoming_call"
        }
        // Cancellations and timeouts collapse into call_ended, which onMessageReceived tears down
        // like any ended call.
        if (type in setOf(
                "call_cancelled",
                "call_canceled",
                "call.cancelled",
                "call.canceled",
                "incoming_call_cancelled",
                "incoming_call_canceled",
                "call_timeout"
            )
        ) {
            normalized["type"] = "call_ended"
        }

        // The first group-id spelling found is copied into "gid", which persistPendingCall checks
        // to choose the group key set.
        val groupId = normalized["gid"]
            ?: normalized["GID"]
            ?: normalized["group_id"]
            ?: normalized["groupId"]
            ?: normalized["GroupID"]
            ?: normalized["GroupId"]
        if (!groupId.isNullOrBlank()) {
            normalized["gid"] = groupId
            if (!normalized["call_id"].isNullOrBlank() && !normalized["caller_id"].isNullOrBlank()) {
                val groupType = normalized["type"].orEmpty()
                // A group payload that has a call id and caller id becomes a group incoming call,
                // unless it is already an end, reject or accept.
                if (groupType !in setOf("call_ended", "call_rejected", "call_accepted", "group_call_ended", "group.call.ended")) {
                    normalized["type"] = "incoming_group_call"
                }
            }
        }

        // This chat rewrite runs after the group-call logic. A chat event such as
        // "message.created" therefore turns the type into chat even if an earlier step set a call
        // type.
        val normalizedType = normalized["type"].orEmpty().lowercase()
        val normalizedEventName = (normalized["event"] ?: normalized["event_name"] ?: "").lowercase()
        val chatTypes = setOf("group_chat", "group-chat", "group.message", "group_message", "message", "new_message", "new.message")
        if (normalizedType in chatTypes || normalizedEventName in chatEvents) {
            normalized["type"] = "chat"
        }
        // A group payload without a call id but with any message or body text becomes chat
        // whatever its type. For example, gid "g7", body "hi" and type "system" give "chat".
        if (!groupId.isNullOrBlank() && normalized["call_id"].isNullOrBlank()) {
            val hasChatBody = listOf(
                normalized["message"],
                normalized["Message"],
                normalized["body"],
                normalized["notification_body"]
            ).any { !it.isNullOrBlank() }
            if (hasChatBody) {
                normalized["type"] = "chat"
                Log.d(TAG, "💬 [GroupChat] Normalized group message: gid=$groupId, event=$normalizedEventName")
            }
        }

        return normalized
    }

    companion object {
        /**
         * Every log line in this service is written under this tag.
         */
        private const val TAG = "TechOrbitFCM"
    }
}
