package com.misania

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.atomic.AtomicInteger

class NotificationHelper {
    companion object {
        private const val TAG = "NotificationHelper"
        /**
         * Importance and sound of an existing channel can't be changed, so changing them for call
         * alerts needs a new channel ID.
         */
        private const val CHANNEL_ID_CALL = "incoming_call_channel_v2"
        const val CHANNEL_ID_STATUS = "call_status_channel"
        private const val CHANNEL_ID_CHAT = "chat_messages_v2"
        /**
         * One fixed ID for every call: a new incoming call replaces the one showing, and a cancel
         * removes it whatever the call.
         */
        const val NOTIFICATION_ID_CALL = 1001
        private const val CHAT_NOTIFICATION_IDS_PREF = "chat_notification_ids"
        /**
         * Chat IDs start at 2001 and stay clear of NOTIFICATION_ID_CALL. The counter lives in
         * memory only, so each new ID also goes past every ID still recorded in
         * chat_notification_ids, which may come from an earlier process.
         */
        private val nextChatNotificationId = AtomicInteger(2000)

        /**
         * Create notification channels (Android 8.0+)
         */
        fun createNotificationChannels(context: Context) {
            // Channels exist only from Android 8.0. Below that, the priority, sound and vibration
            // set on each builder apply instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }

            // Channel for incoming calls (HIGH IMPORTANCE)
            val callChannel = NotificationChannel(
                CHANNEL_ID_CALL,
                "Incoming Calls",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Show incoming call notifications"
                enableVibration(true)
                enableLights(true)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setBypassDnd(true) // Bypass Do Not Disturb
                
                // Set call sound as default ringtone
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                val audioAttributes = android.media.AudioAttributes.Builder()
                    .setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                // From Android 8.0 this channel sound is what plays. The builder's setSound only
                // counts on older versions.
                setSound(soundUri, audioAttributes)
            }

            // Channel for call status notifications
            val statusChannel = NotificationChannel(
                CHANNEL_ID_STATUS,
                "Call Status",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Show call status notifications"
                enableVibration(true)
                enableLights(true)
                setShowBadge(true)
            }

            val chatChannel = NotificationChannel(
                CHANNEL_ID_CHAT,
                "Chat Messages",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Show chat message notifications"
                enableVibration(true)
                enableLights(true)
                setShowBadge(true)
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This may run again with the same IDs. Name and description can change, but
            // importance and sound stay as first created.
            notificationManager.createNotificationChannels(listOf(callChannel, statusChannel, chatChannel))
            
            Log.d(TAG, "✅ Notification channels created")
        }

        /**
         * Show incoming call notification
         */
        fun showIncomingCall(context: Context, data: Map<String, String>) {
            Log.d(TAG, "📞 Showing incoming call")

            // Without a call_id, nothing is shown.
            val callId = data["call_id"] ?: return
            val callerName = data["caller_name"] ?: "Unknown"
            val callerImage = data["caller_image"] ?: ""
            val callType = data["call_type"] ?: "voice"
            val callerId = data["caller_id"] ?: "0"
            val receiverId = data["receiver_id"] ?: "0"
            val roomId = data["room_id"] ?: ""
            // The group ID comes under several key spellings, and the first present one wins. If
            // none is present it is "", which means a one-to-one call unless "type" says group.
            val groupId = data["gid"]
                ?: data["GID"]
                ?: data["group_id"]
                ?: data["GroupID"]
                ?: data["GroupId"]
                ?: ""
            // The match on "group" is case-sensitive, so "Group" in type alone doesn't make a
            // group call.
            val isGroupCall = groupId.isNotEmpty() || data["type"]?.contains("group") == true
            // Only "video", in any case, picks a video screen. A gid with call_type "VIDEO" gives
            // "GroupVideoCall". "voice", "audio" or an unknown value give an audio screen.
            val targetScreen = if (isGroupCall) {
                if (callType.equals("video", ignoreCase = true)) "GroupVideoCall" else "GroupAudioCall"
            } else {
                if (callType.equals("video", ignoreCase = true)) "VideoCall" else "AudioCall"
            }

            // Create intent to open app (MainActivity) - used for clicking notification body
            val mainIntent = Intent(context, MainActivity::class.java).apply {
                putExtra("open_screen", targetScreen)
                putExtra("call_id", callId)
                putExtra("caller_id", callerId)
                putExtra("receiver_id", receiverId)
                putExtra("room_id", roomId)
                putExtra("call_type", callType)
                putExtra("caller_name", callerName)
                putExtra("caller_image", callerImage)
                putExtra("gid", groupId)
                putExtra("click_action", "")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // The "incoming_" prefix keeps this request code apart from the answer and reject
            // codes. FLAG_UPDATE_CURRENT swaps in the new extras if the same call is shown again.
            val mainPendingIntent = PendingIntent.getActivity(
                context,
                "incoming_$callId".hashCode(),
                mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Create answer action intent
            val answerIntent = Intent(context, CallActionReceiver::class.java).apply {
                action = CallActionReceiver.ACTION_ACCEPT
                putExtra("open_screen", targetScreen)
                putExtra("call_id", callId)
                putExtra("caller_id", callerId)
                putExtra("receiver_id", receiverId)
                putExtra("room_id", roomId)
                putExtra("call_type", callType)
                putExtra("caller_name", callerName)
                putExtra("caller_image", callerImage)
                putExtra("gid", groupId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            }

            // Answer uses callId.hashCode() and reject uses that plus one, so their PendingIntents
            // don't collide. At Int.MAX_VALUE the plus one wraps to Int.MIN_VALUE.
            val answerPendingIntent = PendingIntent.getBroadcast(
                context,
                callId.hashCode(),
                answerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Create reject action intent
            val rejectIntent = Intent(context, CallActionReceiver::class.java).apply {
                action = CallActionReceiver.ACTION_REJECT
                putExtra("call_id", callId)
                putExtra("caller_id", callerId)
                putExtra("receiver_id", receiverId)
                putExtra("room_id", roomId)
                putExtra("call_type", callType)
                putExtra("caller_name", callerName)
                putExtra("caller_image", callerImage)
                putExtra("gid", groupId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            }

            val rejectPendingIntent = PendingIntent.getBroadcast(
                context,
                callId.hashCode() + 1,
                rejectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // On Android 8.0 and later the channel's settings override the priority, sound,
            // vibration and defaults set here. They still apply on older versions.
            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID_CALL)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.heyu_notification_icon))
                .setContentTitle(
                    if (isGroupCall) "Incoming Group Call" else "📞 $callerName"
                )
                .setContentText(
                    if (isGroupCall) {
                        "$callerName started a group ${callType.lowercase()} call"
                    } else {
                        "Incoming call..."
                    }
                )
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(mainPendingIntent)
                // Use full screen intent so system can launch UI over lock screen when needed
                .setFullScreenIntent(mainPendingIntent, true)
                .setVibrate(longArrayOf(0, 500, 200, 500))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setColor(0xFF4CAF50.toInt())
                // Add action buttons
                .addAction(
                    NotificationCompat.Action.Builder(
                        android.R.drawable.ic_menu_call,
                        if (isGroupCall) "Join Group" else "Answer",
                        answerPendingIntent
                    ).build()
                )
                .addAction(
                    NotificationCompat.Action.Builder(
                        android.R.drawable.ic_menu_close_clear_cancel,
                        if (isGroupCall) "Ignore" else "Decline",
                        rejectPendingIntent
                    ).build()
                )

            // Show notification
            try {
                val nm = NotificationManagerCompat.from(context)
                // Posting under the fixed ID replaces any call notification already showing. A
                // failure is only logged, and the caller goes on.
                nm.notify(NOTIFICATION_ID_CALL, notificationBuilder.build())
                Log.d(TAG, "✅ Incoming call notification shown")
            } catch (e: Exception) {
                Log.e(TAG, "❌ Failed to show notification", e)
            }
        }

        /**
         * Cancel incoming call notification
         */
        fun cancelIncomingCall(context: Context, callId: String) {
            try {
                val nm = NotificationManagerCompat.from(context)
                // Cancels by the fixed ID, so whichever call is showing goes. callId is used only
                // in the log.
                nm.cancel(NOTIFICATION_ID_CALL)
                Log.d(TAG, "✅ Call notification cancelled for: $callId")
            } catch (e: Exception) {
                Log.e(TAG, "❌ Failed to cancel notification", e)
            }
        }

        /**
         * Builds and posts one chat notification from a push payload. Every field has a fallback,
         * so a sparse payload still shows.
         */
        fun showChatNotification(context: Context, data: Map<String, String>) {
            Log.d(TAG, "💬 Showing chat notification")

            val chatGroupId = data["gid"]
                ?: data["GID"]
                ?: data["group_id"]
                ?: data["GroupID"]
                ?: data["GroupId"]
                ?: ""
            val senderId = data["sender_id"]
                ?: data["SenderID"]
                ?: data["user_id"]
                ?: ""
            // Here group-ness depends only on a non-empty group ID, unlike calls, which also check
            // "type".
            val isGroupChat = chatGroupId.isNotEmpty()

            // A group name wins over the sender name, so group chats are titled by group.
            val title = data["group_name"]
                ?: data["GroupName"]
                ?: data["sender_name"]
                ?: data["SenderName"]
                ?: data["title"]
                ?: data["notification_title"]
                ?: "New Message"

            val body = data["message"]
                ?: data["Message"]
                ?: data["body"]
                ?: data["notification_body"]
                ?: "You have a new message"

            // messageId only feeds the logs.
            val messageId = data["chat_id"]
                ?: data["chatId"]
                ?: data["ChatID"]
                ?: data["message_id"]
                ?: data["MID"]
                ?: data["ID"]
                ?: ""

            Log.d(TAG, "[CHAT_NOTIFICATION_PREPARE] messageId=$messageId, senderId=$senderId, groupId=$chatGroupId, isGroup=$isGroupChat, title=$title, body=$body")

            val intent = Intent(context, MainActivity::class.java).apply {
                val targetScreen = if (isGroupChat) "GroupChat" else "Chat"
                putExtra("open_screen", targetScreen)
                // The tapped chat is opened by group ID for a group, else by sender ID.
                putExtra("chat_id", if (isGroupChat) chatGroupId else senderId)
                putExtra("chat_name", title)
                val groupImage = data["group_image"]
                    ?: data["GroupImage"]
                    ?: ""
                putExtra("group_image", groupImage)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // One request code per conversation: later messages from the same chat reuse this
            // PendingIntent with updated extras. An empty senderId makes every such chat share
            // "chat_".
            val pendingIntent = PendingIntent.getActivity(
                context,
                if (isGroupChat) "group_$chatGroupId".hashCode() else "chat_$senderId".hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID_CHAT)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.heyu_notification_icon))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

            try {
                val nm = NotificationManagerCompat.from(context)
                // The ID is recorded before notify, so cancelChatNotifications finds it even after
                // the process restarts. The set returned by getStringSet must not be modified,
                // hence the copy.
                val prefs = context.getSharedPreferences("MisaniaPrefs", Context.MODE_PRIVATE)
                val existingIds = prefs.getStringSet(CHAT_NOTIFICATION_IDS_PREF, emptySet())?.toMutableSet()
                    ?: mutableSetOf()
                // A fresh ID per message, past every recorded one, makes messages stack instead of
                // replacing each other.
                val recordedMax = existingIds.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0
                val notificationId = nextChatNotificationId.updateAndGet { maxOf(it, recordedMax) + 1 }
                existingIds.add(notificationId.toString())
                // apply() writes in the background. A later read in this process already sees the
                // new set.
                prefs.edit().putStringSet(CHAT_NOTIFICATION_IDS_PREF, existingIds).apply()

                Log.d(TAG, "[CHAT_NOTIFICATION_DISPLAY] notificationId=$notificationId, messageId=$messageId, senderId=$senderId, body=$body")
                nm.notify(notificationId, notificationBuilder.build())
                Log.d(TAG, "[CHAT_NOTIFICATION_SUCCESS] notificationId=$notificationId")
            } catch (e: Exception) {
                Log.e(TAG, "[CHAT_NOTIFICATION_FAILED] messageId=$messageId, data=$data", e)
            }
        }

        /**
         * Cancels every recorded chat ID, skipping entries that aren't integers, then forgets the
         * list. An empty list cancels nothing.
         */
        fun cancelChatNotifications(context: Context) {
            try {
                val prefs = context.getSharedPreferences("MisaniaPrefs", Context.MODE_PRIVATE)
                val ids = prefs.getStringSet(CHAT_NOTIFICATION_IDS_PREF, emptySet()) ?: emptySet()
                val nm = NotificationManagerCompat.from(context)

                ids.forEach { idStr ->
                    val idInt = idStr.toIntOrNull()
                    if (idInt != null) {
                        nm.cancel(idInt)
                    }
                }

                // The key is removed even if some IDs were no longer showing.
                prefs.edit().remove(CHAT_NOTIFICATION_IDS_PREF).apply()
                Log.d(TAG, "✅ Chat notifications cancelled: ${ids.size}")
            } catch (e: Exception) {
                Log.e(TAG, "❌ Failed to cancel chat notifications", e)
            }
        }
    }
}
