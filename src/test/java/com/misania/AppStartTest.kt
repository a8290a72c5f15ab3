/*
 * Checks under Robolectric that starting the app leaves exactly three notification channels and a
 * React host holding only CallPackage. It also checks that a launcher start of MainActivity stays
 * behind the lock screen while keeping the screen on. Finally, it checks that MainActivity reports
 * itself visible only between onStart and onStop.
 */
package com.misania

import android.app.NotificationManager
import android.content.Context
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun hostCreatesMainApplicationWithChannelsAndCallPackage() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertEquals(
            setOf("incoming_call_channel_v2", "call_status_channel", "chat_messages_v2"),
            channels.map { it.id }.toSet()
        )
        // single() fails unless the host holds exactly one package, so no other package may be
        // registered.
        assertTrue(app.reactHost.packages.single() is CallPackage)
    }

    @Test
    fun launcherOpensMainActivityBehindLockScreenVisibleOnlyWhileStarted() {
        val context: Context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).create()
        val activity = controller.get()
        // Only a call shows over the lock screen; an ordinary open keeps the app behind it.
        assertFalse(shadowOf(activity).showWhenLocked)
        assertFalse(shadowOf(activity).turnScreenOn)
        val flags = activity.window.attributes.flags
        // FLAG_KEEP_SCREEN_ON is set even for a plain launch, while the lock-screen flags stay
        // off.
        assertTrue(flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        assertFalse(MainActivity.isVisible())
        controller.start()
        assertTrue(MainActivity.isVisible())
        // isVisible is checked only after the full resume, pause and stop, where it must be false
        // again.
        controller.resume().pause().stop()
        assertFalse(MainActivity.isVisible())
    }
}
