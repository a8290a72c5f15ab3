/*
 * Rings the device for an incoming call from a started foreground service. The companion's
 * startRinging starts the service with the caller's name, and onStartCommand posts an ongoing call
 * notification and begins the ringtone and vibration. The companion's stop asks the system to end
 * the service, and onDestroy then silences both. The ringtone and vibrator fields hold the running
 * playback between onStartCommand and onDestroy, and stopRinging resets both to null.
 */
package com.misania

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

/**
 * Foreground service that rings for an incoming call until it is stopped.
 */
class CallForegroundService : Service() {

    /**
     * Non-null from the first successful startRinging until stopRinging, and it is the guard that
     * keeps a repeated start from playing a second ringtone. If getRingtone returned null, the
     * field stays null and the next start runs startRinging again.
     */
    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val callerName = intent?.getStringExtra(EXTRA_CALLER_NAME) ?: "Incoming call"
        Log.d(TAG, "🔔 Ringing for $callerName")

        val notification = NotificationCompat.Builder(this, NotificationHelper.CHANNEL_ID_STATUS)
            .setSmallIcon(R.drawable.ic_app_notification)
            .setContentTitle(callerName)
            .setContentText("Incoming call...")
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .build()
        // startForeground comes before any ringing, since a service started through
        // startForegroundService must enter the foreground promptly.
        startForeground(NOTIFICATION_ID_RINGING, notification)

        // A new start while ringing keeps the one ringtone going.
        if (ringtone == null) startRinging()
        // With START_NOT_STICKY the system does not restart a killed service, so ringing does not
        // resume on its own.
        return START_NOT_STICKY
    }

    /**
     * stop() only asks the system to stop the service, and the sound and vibration end here when
     * it is destroyed.
     */
    override fun onDestroy() {
        stopRinging()
        super.onDestroy()
    }

    private fun startRinging() {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // A Ringtone plays as a ringtone (USAGE_NOTIFICATION_RINGTONE) unless told otherwise.
        ringtone = RingtoneManager.getRingtone(this, uri)?.apply {
            // Looping is only requested from API 28, where Ringtone.isLooping exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) isLooping = true
            play()
        }

        vibrator = (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.apply {
            // Repeats from index 0 until cancel().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0))
            } else {
                @Suppress("DEPRECATION")
                vibrate(VIBRATION_PATTERN, 0)
            }
        }
    }

    private fun stopRinging() {
        ringtone?.stop()
        ringtone = null
        vibrator?.cancel()
        vibrator = null
        Log.d(TAG, "🔕 Ringing stopped")
    }

    companion object {
        private const val TAG = "CallForegroundService"
        private const val EXTRA_CALLER_NAME = "caller_name"
        /**
         * Apart from NotificationHelper.NOTIFICATION_ID_CALL and the chat IDs from 2001.
         */
        private const val NOTIFICATION_ID_RINGING = 1002
        /**
         * These are off/on timings in milliseconds: no delay, 1000 ms of vibration, then 1000 ms
         * of pause before the cycle repeats.
         */
        private val VIBRATION_PATTERN = longArrayOf(0, 1000, 1000)

        /**
         * The caller name travels as an extra and becomes the notification title. With no extra,
         * onStartCommand uses "Incoming call" as the title.
         */
        fun startRinging(context: Context, callerName: String) {
            val intent = Intent(context, CallForegroundService::class.java)
                .putExtra(EXTRA_CALLER_NAME, callerName)
            ContextCompat.startForegroundService(context, intent)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, CallForegroundService::class.java))
        }
    }
}
