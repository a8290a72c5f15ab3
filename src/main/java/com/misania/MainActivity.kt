package com.misania

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate

class MainActivity : ReactActivity() {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "HeyU"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so the window can show over the lock screen and wake the display
    // before the React content loads.
    configureLockScreenCallWindow(intent)
    super.onCreate(savedInstanceState)

    // Handle intent if app was opened from notification
    handleIntent(intent)
  }

  override fun onStart() {
    super.onStart()
    // Visibility is true only between onStart and onStop. It is held in the companion so code
    // without an activity reference can check it.
    isVisible = true
  }

  override fun onStop() {
    isVisible = false
    super.onStop()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Reapplied because a running activity can receive a new call intent while the device is
    // locked, and any other intent takes it back behind the lock screen.
    configureLockScreenCallWindow(intent)

    // Update the intent so the new intent data is available
    setIntent(intent)

    // Handle intent if app was already running
    handleIntent(intent)
  }

  private fun configureLockScreenCallWindow(intent: Intent) {
    // Only a call screen shows over the lock screen, so the rest of the app still needs unlocking.
    val forCall = intent.getStringExtra("open_screen") in CALL_SCREENS
    // API 27 added the activity-level setters. Older versions need the deprecated window flags
    // instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      setShowWhenLocked(forCall)
      setTurnScreenOn(forCall)
    } else {
      @Suppress("DEPRECATION")
      val lockScreenFlags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                      WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
      window.setFlags(if (forCall) lockScreenFlags else 0, lockScreenFlags)
    }

    // Set on every version and never cleared here, so the screen stays on while this activity is
    // shown.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  private fun handleIntent(intent: Intent) {
    val openScreen = intent.getStringExtra("open_screen")
    val action = intent.getStringExtra("action")

    // Open Group or Direct Chat screens from notification tap.
    if (openScreen == "Chat" || openScreen == "GroupChat") {
      // Tapping a chat notification dismisses the other chat notifications.
      NotificationHelper.cancelChatNotifications(this)

      val pref = getSharedPreferences("MisaniaPrefs", Context.MODE_PRIVATE)
      pref.edit().apply {
        putString("pending_chat_id", intent.getStringExtra("chat_id") ?: "")
        // A missing chat_name is stored as "Chat".
        putString("pending_chat_name", intent.getStringExtra("chat_name") ?: "Chat")
        putString("pending_chat_screen", openScreen)
        putString("pending_group_image", intent.getStringExtra("group_image") ?: "")
        apply()
      }
    }

    // Check if we need to open a call screen
    if (openScreen in CALL_SCREENS) {
      Log.d(TAG, "🔊 Opening call from notification")

      // Store call data in SharedPreferences for React Native to retrieve
      val pref = getSharedPreferences("MisaniaPrefs", Context.MODE_PRIVATE)

      // A non-empty gid is the only thing that selects the group key set over the 1:1 key set.
      val gid = intent.getStringExtra("gid") ?: ""

      // Check if this is a group call (has gid)
      val isGroupCall = gid.length > 0

      if (isGroupCall) {
        // Store as GROUP call data using separate keys
        pref.edit().apply {
          // These key names must stay identical to GroupPendingCallData.keys, or read() and
          // clear() will miss them.
          putString("pending_group_call_id", intent.getStringExtra("call_id") ?: "")
          putString("pending_group_call_caller_id", intent.getStringExtra("caller_id") ?: "")
          putString("pending_group_call_receiver_id", intent.getStringExtra("receiver_id") ?: "")
          putString("pending_group_call_room_id", intent.getStringExtra("room_id") ?: "")
          putString("pending_group_call_type", intent.getStringExtra("call_type") ?: "voice")
          putString("pending_group_call_caller_name", intent.getStringExtra("caller_name") ?: "")
          putString("pending_group_call_caller_image", intent.getStringExtra("caller_image") ?: "")
          putString("pending_group_call_click_action", intent.getStringExtra("click_action") ?: "")
          putString("pending_group_call_action", action ?: "")
          putString("pending_group_call_gid", gid)
          // Records when the intent was handled, not when the notification was sent.
          putLong("pending_group_call_timestamp", System.currentTimeMillis())
          apply()
        }
      } else {
        // Store as 1:1 call data using regular keys
        pref.edit().apply {
          putString("pending_call_id", intent.getStringExtra("call_id") ?: "")
          putString("pending_caller_id", intent.getStringExtra("caller_id") ?: "")
          putString("pending_receiver_id", intent.getStringExtra("receiver_id") ?: "")
          putString("pending_room_id", intent.getStringExtra("room_id") ?: "")
          putString("pending_call_type", intent.getStringExtra("call_type") ?: "voice")
          putString("pending_caller_name", intent.getStringExtra("caller_name") ?: "")
          putString("pending_caller_image", intent.getStringExtra("caller_image") ?: "")
          putString("pending_click_action", intent.getStringExtra("click_action") ?: "")
          putString("pending_action", action ?: "")
          // Set to empty so a 1:1 record never keeps a gid left over from an earlier write.
          putString("pending_gid", "")
          putLong("pending_call_timestamp", System.currentTimeMillis())
          apply()
        }
      }

      // Clear the intent so we don't process it again
      intent.removeExtra("open_screen")
      // The extras are removed because setIntent made this the activity's intent. A recreated
      // activity would otherwise store the same call again in onCreate.
      intent.removeExtra("action")
      intent.removeExtra("call_id")
      intent.removeExtra("caller_id")
      intent.removeExtra("receiver_id")
      intent.removeExtra("room_id")
      intent.removeExtra("call_type")
      intent.removeExtra("caller_name")
      intent.removeExtra("caller_image")
      intent.removeExtra("click_action")
      intent.removeExtra("gid")
    }
  }

  companion object {
    private const val TAG = "MainActivity"
    private val CALL_SCREENS = setOf("AudioCall", "GroupAudioCall", "VideoCall", "GroupVideoCall")

    /**
     * Volatile because it is written on the main thread and may be read from other threads.
     */
    @Volatile
    private var isVisible: Boolean = false

    fun isVisible(): Boolean = isVisible
  }
}
