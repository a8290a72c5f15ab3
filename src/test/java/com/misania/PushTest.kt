/*
 * Feeds Firebase messages straight into MyFirebaseMessagingService.onMessageReceived and checks
 * what the app does with each kind. New tokens are stored, and incoming-call pushes write a
 * pending record, post the call notification and start the ringing service. End and cancel events
 * clear all of that, and each chat push posts its own notification. Payloads are accepted in
 * several spellings, including alias keys and a nested JSON data field. Results are read from
 * MisaniaPrefs, the shadow NotificationManager and the shadow application's queues of started and
 * stopped services.
 */
package com.misania

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Vibrator
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("MisaniaPrefs", Context.MODE_PRIVATE)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * The service is created once per test instance, and JUnit makes a new instance for each test.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    private fun push(vararg data: Pair<String, String>) {
        val builder = RemoteMessage.Builder("sender@fcm.googleapis.com")
        data.forEach { (k, v) -> builder.addData(k, v) }
        // Only the data map is set here, so the message carries no notification part.
        service.onMessageReceived(builder.build())
    }

    private fun callNotification(): Notification? =
        notifications.getNotification(NotificationHelper.NOTIFICATION_ID_CALL)

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /**
     * Takes the oldest recorded service start off the queue, or returns null if none is left.
     */
    private fun startedService(): Intent? = shadowOf(app).nextStartedService

    /** A new process starts the chat id counter afresh. */
    private fun restartChatIdCounter() =
        NotificationHelper::class.java.getDeclaredField("nextChatNotificationId")
            .apply { isAccessible = true }.let { (it.get(null) as AtomicInteger).set(2000) }

    @Test
    fun newTokenIsStored() {
        service.onNewToken("tok-1")
        assertEquals("tok-1", prefs.getString("fcm_token", null))
    }

    @Test
    fun incomingCallIsStoredShownAndRings() {
        push("type" to "incoming_call", "call_id" to "c1", "caller_id" to "u1", "room_id" to "r1",
            "call_type" to "video", "caller_name" to "Alice")

        assertEquals("c1", prefs.getString("pending_call_id", null))
        assertEquals("u1", prefs.getString("pending_caller_id", null))
        assertEquals("r1", prefs.getString("pending_room_id", null))
        assertEquals("video", prefs.getString("pending_call_type", null))
        assertEquals("Alice", prefs.getString("pending_caller_name", null))
        val shown = callNotification()!!
        assertEquals("📞 Alice", shown.title())
        assertEquals(listOf("Answer", "Decline"), shown.actions.map { it.title.toString() })
        // The call notification must carry a full-screen intent, the Android route for showing a
        // call while the device is locked.
        assertNotNull(shown.fullScreenIntent)

        val ring = startedService()!!
        assertEquals(CallForegroundService::class.java.name, ring.component!!.className)
        // The recorded start intent is replayed into a built service, since recording a start does
        // not run onStartCommand.
        val ringing = Robolectric.buildService(CallForegroundService::class.java, ring).create().startCommand(0, 1)
        val foreground = shadowOf(ringing.get()).lastForegroundNotification
        assertEquals("Alice", foreground.title())
        // The ringing service's own notification goes to call_status_channel, with the caller's
        // name as its title.
        assertEquals("call_status_channel", foreground.channelId)
    }

    @Test
    fun incomingCallPayloadSpellingsAreNormalized() {
        // A group id in any spelling makes a group call, stored under the group keys.
        push("type" to "incoming_call", "call_id" to "g1", "caller_id" to "u2", "GroupID" to "77",
            "caller_name" to "Bea")
        assertEquals("g1", prefs.getString("pending_group_call_id", null))
        assertEquals("77", prefs.getString("pending_group_call_gid", null))
        // With a group id, the 1:1 keys stay empty.
        assertNull(prefs.getString("pending_call_id", null))
        val group = callNotification()!!
        assertEquals("Incoming Group Call", group.title())
        assertEquals(listOf("Join Group", "Ignore"), group.actions.map { it.title.toString() })

        // Alias keys, with no type: a call id and a caller make an incoming 1:1 call.
        push("CallID" to "a1", "StartedBy" to "u3", "RoomID" to "r3", "CallerName" to "Cy")
        // StartedBy lands in pending_caller_id and RoomID in pending_room_id, the same keys the
        // snake_case fields fill.
        assertEquals("a1", prefs.getString("pending_call_id", null))
        assertEquals("u3", prefs.getString("pending_caller_id", null))
        assertEquals("r3", prefs.getString("pending_room_id", null))
        assertEquals("Cy", prefs.getString("pending_caller_name", null))

        // A nested "data" JSON is merged into the top-level values.
        push("data" to """{"type":"incoming_call","callId":"n1","callerId":"u4","callerName":"Dee"}""")
        // The camelCase keys inside the JSON reach the same pending_ keys.
        assertEquals("n1", prefs.getString("pending_call_id", null))
        assertEquals("Dee", prefs.getString("pending_caller_name", null))

        // The event name wins over type: this cancels instead of ringing.
        push("type" to "incoming_call", "event" to "call.cancelled", "call_id" to "n1", "caller_id" to "u4")
        // The cancel removes the n1 record stored just before, along with the call notification.
        assertNull(prefs.getString("pending_call_id", null))
        assertNull(callNotification())
    }

    @Test
    fun endedCallClearsPendingCallsNotificationAndRinging() {
        // Each type in turn must end both a ringing 1:1 call and a pending group call.
        for (type in listOf("call_ended", "call_rejected", "call_accepted", "group.call.ended")) {
            push("type" to "incoming_call", "call_id" to "c1", "caller_id" to "u1")
            push("type" to "incoming_call", "call_id" to "g1", "caller_id" to "u1", "gid" to "9")
            // The end push carries only the 1:1 call id c1, yet the group record g1 is cleared as
            // well.
            push("type" to type, "call_id" to "c1")

            assertNull(type, callNotification())
            assertNull(type, prefs.getString("pending_call_id", null))
            assertNull(type, prefs.getString("pending_group_call_id", null))
            // One stop is expected per end push, and nextStoppedService consumes it so the next
            // pass checks its own stop.
            assertEquals(type, CallForegroundService::class.java.name,
                shadowOf(app).nextStoppedService.component!!.className)
        }

        // A group accept carrying call, caller and group ids cancels the group call, not rings it.
        push("type" to "incoming_call", "call_id" to "g1", "caller_id" to "u1", "gid" to "9")
        // Unlike a plain incoming call, a call_accepted type with the same ids must leave no group
        // record and no call notification.
        push("type" to "call_accepted", "call_id" to "g1", "caller_id" to "u1", "gid" to "9")
        assertNull(callNotification())
        assertNull(prefs.getString("pending_group_call_id", null))
    }

    @Test
    fun chatPushesEachShowTheirOwnNotification() {
        // Resetting first keeps the ids this test sees independent of earlier tests in the same
        // process.
        restartChatIdCounter()
        push("type" to "chat", "sender_id" to "u5", "sender_name" to "Eve", "message" to "hi")
        // Group message from the notification part of the push: title and body fall back to it.
        val bundle = Bundle().apply {
            putString("type", "group.message")
            putString("gid", "42")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Team")
            putString("gcm.n.body", "lunch?")
        }
        // The message is built from a Bundle so it can carry notification fields, which
        // RemoteMessage.Builder cannot set.
        service.onMessageReceived(RemoteMessage(bundle))

        // Shown chat ids are kept as a string set. Each new id is larger than the last, so sorting
        // puts the first push first.
        val ids = prefs.getStringSet("chat_notification_ids", emptySet())!!.map { it.toInt() }.sorted()
        assertEquals(2, ids.size)
        val direct = notifications.getNotification(ids[0])
        assertEquals("Eve", direct.title())
        assertEquals("hi", direct.text())
        val group = notifications.getNotification(ids[1])
        assertEquals("Team", group.title())
        assertEquals("lunch?", group.text())

        // A message in a new process stacks on those still shown from the earlier one.
        restartChatIdCounter()
        push("type" to "chat", "sender_id" to "u7", "message" to "yo")
        // With the counter back at 2000, the new notification still replaces neither earlier one,
        // so three are shown.
        assertEquals(3, notifications.allNotifications.size)
    }

    @Test
    fun pushWithoutDataOrOfUnknownTypeDoesNothing() {
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").build())
        push("type" to "presence", "user_id" to "u6")
        // Neither an empty message nor an unknown type writes a preference, posts a notification
        // or starts a service.
        assertTrue(prefs.all.isEmpty())
        assertTrue(notifications.allNotifications.isEmpty())
        assertNull(startedService())
    }

    @Test
    fun ringtoneAndVibrationRepeatUntilStopped() {
        // The device: ring volume up and a default ringtone that plays.
        app.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtoneUri), ShadowMediaPlayer.MediaInfo(1000, 0))
        val players = mutableListOf<MediaPlayer>()
        // The create listener captures each MediaPlayer that the Ringtone makes, so playback can
        // be inspected.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }

        CallForegroundService.startRinging(app, "Bob")
        val ringing = Robolectric.buildService(CallForegroundService::class.java, startedService()).create().startCommand(0, 1)
        // One start must create exactly one player.
        val player = players.single()
        assertTrue(player.isPlaying && player.isLooping)
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        // A repeat index of 0 means the vibration pattern loops from its start.
        assertEquals(0, vibrator.repeat)

        CallForegroundService.stop(app)
        // stop() only records the stop request, so ringing continues until destroy() runs
        // onDestroy.
        assertEquals(CallForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        ringing.destroy()
        assertFalse(player.isPlaying)
        assertTrue(vibrator.isCancelled)
    }
}
