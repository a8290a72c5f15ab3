/*
 * Exercises SingleCallModule the way JavaScript would, calling its @ReactMethods by name through
 * the app's ReactHost. It checks how pending call records written by MyFirebaseMessagingService
 * are handed out and cleared. A 1:1 record is read once and then gone, and a record carrying a gid
 * is not returned by getPendingCallData. GroupPendingCallData returns a group call only when both
 * its id and its gid are stored.
 */
package com.misania

import android.content.Context
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.WritableMap
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JavaScriptBridgeTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val prefs = app.getSharedPreferences("MisaniaPrefs", Context.MODE_PRIVATE)

    /** JavaScript's side: calls the module through the host the app built and keeps the answer. */
    private fun getPendingCallData(): Map<String, Any?>? {
        var answer: Array<out Any?>? = null
        // callReactMethod invokes the method by reflection on this thread, so the callback has
        // already run when it returns.
        app.reactHost.callReactMethod("SingleCallModule", "getPendingCallData",
            object : Callback {
                override fun invoke(vararg args: Any?) {
                    answer = args
                }
            })
        // answer!! fails if the callback never ran, and single() fails unless it got exactly one
        // argument, a map or null.
        return (answer!!.single() as WritableMap?)?.toHashMap()
    }

    private fun pushIncomingCall(vararg extra: Pair<String, String>) {
        val builder = RemoteMessage.Builder("sender@fcm.googleapis.com")
        (listOf("type" to "incoming_call", "call_id" to "c1", "caller_id" to "u1", "room_id" to "r1",
            "call_type" to "video", "caller_name" to "Alice") + extra).forEach { (k, v) -> builder.addData(k, v) }
        // Each push gets a fresh service, and onMessageReceived is called directly, as on a
        // delivered message.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(builder.build())
    }

    @Test
    fun pendingCallIsReadOnceThenNull() {
        pushIncomingCall()
        val call = getPendingCallData()!!
        assertEquals("c1", call["callId"])
        assertEquals("u1", call["callerId"])
        assertEquals("r1", call["roomId"])
        assertEquals("video", call["callType"])
        assertEquals("Alice", call["callerName"])
        // A 1:1 call still reports gid, as an empty string.
        assertEquals("", call["gid"])
        // Numbers come back from the WritableMap as Double, hence the cast.
        assertTrue(call["callTimestamp"] as Double > 0)
        // The first read consumes the record, so a second call gets null.
        assertNull(getPendingCallData())
    }

    @Test
    fun recordWithGidIsNotReturnedAndStays() {
        prefs.edit().putString("pending_call_id", "c3").putString("pending_gid", "7").commit()
        // A record with pending_gid set is not returned, and it is left in place rather than
        // consumed.
        assertNull(getPendingCallData())
        assertEquals("c3", prefs.getString("pending_call_id", null))
    }

    @Test
    fun clearPendingCallDataRemovesTheCall() {
        pushIncomingCall()
        app.reactHost.callReactMethod("SingleCallModule", "clearPendingCallData")
        // Every 1:1 pending_ key must be gone, while keys starting with pending_group are not
        // counted here.
        assertTrue(prefs.all.keys.none { it.startsWith("pending_") && !it.startsWith("pending_group") })
        assertNull(getPendingCallData())
    }

    @Test
    fun groupCallIsConsumedOnceAndIncompleteRecordsAreNotReturned() {
        pushIncomingCall("gid" to "g5")
        val call = GroupPendingCallData.consume(app)!!.toHashMap()
        assertEquals("c1", call["callId"])
        assertEquals("g5", call["gid"])
        assertEquals("Alice", call["callerName"])
        assertNull(GroupPendingCallData.consume(app))

        prefs.edit().putString("pending_group_call_id", "c4").commit()
        // A group call id alone, or a gid alone, is not a complete record, so read returns null
        // for each.
        assertNull(GroupPendingCallData.read(app))
        prefs.edit().remove("pending_group_call_id").putString("pending_group_call_gid", "g6").commit()
        assertNull(GroupPendingCallData.read(app))
    }
}
