/*
 * Drives the incoming-call and chat notifications end to end. It posts them through
 * NotificationHelper, fires their action or content PendingIntents, then creates MainActivity with
 * the resulting intent and checks what lands in MisaniaPrefs. Answer and decline go through
 * CallActionReceiver, so each must stop CallForegroundService and cancel the call notification.
 * The content taps check the lock-screen flags that MainActivity sets for calls and clears for
 * chats.
 */
package com.misania

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallActionsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is the preferences file the app code writes, and the assertions read the pending_* and
     * chat keys straight from it.
     */
    private val prefs = app.getSharedPreferences("MisaniaPrefs", Context.MODE_PRIVATE)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun showCall(vararg data: Pair<String, String>): Notification {
        // Map.plus lets later pairs win, so a test's pairs replace these defaults; for example,
        // "call_id" to "c2" overrides "c1".
        NotificationHelper.showIncomingCall(app, mapOf("call_id" to "c1", "caller_id" to "u1",
            "receiver_id" to "me", "room_id" to "r1", "caller_name" to "Alice") + data)
        return notifications.getNotification(NotificationHelper.NOTIFICATION_ID_CALL)
    }

    private fun tapAction(notification: Notification, index: Int) {
        // Sending the action's PendingIntent only queues the broadcast. Idling the main looper
        // delivers it to CallActionReceiver before the test checks results.
        notification.actions[index].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertRingingStoppedAndNotificationGone() {
        assertNull(notifications.getNotification(NotificationHelper.NOTIFICATION_ID_CALL))
        // nextStoppedService takes the oldest recorded stop off the queue, so each check consumes
        // exactly one stop.
        assertEquals(CallForegroundService::class.java.name,
            shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun answerOpensCallScreenAndStoresAcceptedCall() {
        // Action index 0 is Answer (Join Group for a group call), and index 1 is Decline or
        // Ignore.
        tapAction(showCall("call_type" to "video"), 0)

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // "video" without a group id selects the VideoCall screen, and the answer intent carries
        // that open_screen through to MainActivity.
        assertEquals("VideoCall", opened.getStringExtra("open_screen"))
        assertEquals("c1", opened.getStringExtra("call_id"))
        assertEquals(CallActionReceiver.ACCEPTED, opened.getStringExtra("action"))
        assertRingingStoppedAndNotificationGone()

        // The pending record is written only once MainActivity is created with the answer intent,
        // because the receiver writes nothing to preferences on accept.
        Robolectric.buildActivity(MainActivity::class.java, opened).create()
        assertEquals("c1", prefs.getString("pending_call_id", null))
        assertEquals("Alice", prefs.getString("pending_caller_name", null))
        assertEquals(CallActionReceiver.ACCEPTED, prefs.getString("pending_action", null))
    }

    @Test
    fun joinGroupOpensGroupCallScreenAndStoresUnderGroupKeys() {
        // Both spellings are checked: "voice" maps to the audio screen, and the capitalized
        // "Video" still maps to the video screen.
        for ((callType, screen) in listOf("voice" to "GroupAudioCall", "Video" to "GroupVideoCall")) {
            tapAction(showCall("call_type" to callType, "gid" to "g9"), 0)
            // nextStartedActivity is consumed on each pass, so the second pass reads the second
            // answer's intent rather than the first.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(screen, opened.getStringExtra("open_screen"))
            Robolectric.buildActivity(MainActivity::class.java, opened).create()
            assertEquals("c1", prefs.getString("pending_group_call_id", null))
            assertEquals("g9", prefs.getString("pending_group_call_gid", null))
            assertEquals(CallActionReceiver.ACCEPTED, prefs.getString("pending_group_call_action", null))
        }
        // Group accepts are kept apart from 1:1 calls, so none of these passes writes
        // pending_call_id.
        assertNull(prefs.getString("pending_call_id", null))
    }

    @Test
    fun declineStopsRingingAndClearsPendingCall() {
        val shown = showCall()
        // commit() writes synchronously, so both keys exist before Decline is tapped.
        prefs.edit().putString("pending_call_id", "c1").putString("pending_group_call_id", "c0").commit()
        tapAction(shown, 1)

        assertRingingStoppedAndNotificationGone()
        // Decline starts no activity; it only stops ringing and clears both the 1:1 and the group
        // record.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(prefs.getString("pending_call_id", null))
        assertNull(prefs.getString("pending_group_call_id", null))
    }

    @Test
    fun tappingCallNotificationStoresCallAndDropsItsExtras() {
        // savedIntent is the Intent inside the content PendingIntent, so creating the activity
        // with it acts like a tap from a cold start.
        val tap = shadowOf(showCall().contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).create().get()
        assertEquals("c1", prefs.getString("pending_call_id", null))
        // After storing the call, MainActivity has removed call_id and open_screen from its own
        // intent.
        assertFalse(activity.intent.hasExtra("call_id"))
        assertFalse(activity.intent.hasExtra("open_screen"))
        assertTrue(shadowOf(activity).showWhenLocked)
        assertTrue(shadowOf(activity).turnScreenOn)

        // A running activity gets a group call's tap through onNewIntent.
        val groupTap = shadowOf(showCall("call_id" to "c2", "gid" to "g1").contentIntent).savedIntent
        // This activity is already resumed, as when the app is open when the call arrives.
        val running = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        running.newIntent(groupTap)
        assertEquals("c2", prefs.getString("pending_group_call_id", null))
        assertEquals("g1", prefs.getString("pending_group_call_gid", null))
        assertFalse(running.get().intent.hasExtra("call_id"))
        assertTrue(shadowOf(running.get()).showWhenLocked)

        // A later chat tap takes the app back behind the lock screen.
        running.newIntent(Intent(app, MainActivity::class.java).putExtra("open_screen", "Chat"))
        // A chat open_screen clears both the showWhenLocked and the turnScreenOn that the earlier
        // group call set.
        assertFalse(shadowOf(running.get()).showWhenLocked)
        assertFalse(shadowOf(running.get()).turnScreenOn)
    }

    @Test
    fun tappingChatNotificationStoresChatAndCancelsAllChatNotifications() {
        NotificationHelper.showChatNotification(app, mapOf("sender_id" to "u5", "sender_name" to "Eve"))
        NotificationHelper.showChatNotification(app, mapOf("gid" to "42", "group_name" to "Team",
            "group_image" to "team.png"))
        // A 1:1 chat and a group chat each get their own notification.
        assertEquals(2, notifications.allNotifications.size)
        val groupTap = shadowOf(notifications.allNotifications.first {
            // The group chat notification is picked by its title rather than by position.
            it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Team" }.contentIntent).savedIntent

        Robolectric.buildActivity(MainActivity::class.java, groupTap).create()
        assertEquals("42", prefs.getString("pending_chat_id", null))
        assertEquals("Team", prefs.getString("pending_chat_name", null))
        assertEquals("GroupChat", prefs.getString("pending_chat_screen", null))
        assertEquals("team.png", prefs.getString("pending_group_image", null))
        // Opening one chat cancels every chat notification, including the 1:1 one, and removes the
        // stored id set.
        assertTrue(notifications.allNotifications.isEmpty())
        assertFalse(prefs.contains("chat_notification_ids"))

        val noName = Intent(app, MainActivity::class.java).putExtra("open_screen", "Chat").putExtra("chat_id", "u5")
        Robolectric.buildActivity(MainActivity::class.java, noName).create()
        // With no chat name in the intent, the stored name is "Chat", and the group image is
        // stored as an empty string rather than left out.
        assertEquals("Chat", prefs.getString("pending_chat_name", null))
        assertEquals("", prefs.getString("pending_group_image", null))
    }
}
