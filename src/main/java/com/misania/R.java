package com.misania;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorAccent = 0x7f060044;
    public static int colorPrimary = 0x7f060045;
    public static int colorPrimaryDark = 0x7f060046;
    public static int ic_launcher_background = 0x7f0600b2;
  }

  public static final class drawable {
    private drawable() {}

    public static int heyu_notification_icon = 0x7f0800f0;
    public static int ic_app_notification = 0x7f0800f2;
    public static int ic_call_answer = 0x7f0800f4;
    public static int ic_call_decline = 0x7f0800f8;
    public static int ic_message = 0x7f080106;
    public static int ic_notification = 0x7f08010c;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f08019a;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f08019b;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f08019c;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f08019d;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f08019e;
    public static int node_modules_zegocloud_sysaza_lib_commonjs_call_invitation_resources_button_call_video_accept = 0x7f08019f;
    public static int node_modules_zegocloud_sysaza_lib_commonjs_call_resources_icon_minimize = 0x7f0801a0;
    public static int node_modules_zegocloud_sysaza_lib_commonjs_call_resources_white_bottom_button_chat = 0x7f0801a1;
    public static int node_modules_zegocloud_sysaza_lib_commonjs_call_resources_white_button_arrow = 0x7f0801a2;
    public static int node_modules_zegocloud_sysaza_lib_commonjs_call_resources_white_button_back = 0x7f0801a3;
    public static int node_modules_zegocloud_sysaza_lib_commonjs_call_resources_white_button_members = 0x7f0801a4;
    public static int node_modules_zegocloud_sysaza_lib_commonjs_call_resources_white_button_more = 0x7f0801a5;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_camera_off = 0x7f0801a6;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_camera_on = 0x7f0801a7;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_mic_off = 0x7f0801a8;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_mic_on = 0x7f0801a9;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_mic_speaking = 0x7f0801aa;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_transparent_200x300 = 0x7f0801ab;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_video_view_full_screen_close = 0x7f0801ac;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_video_view_full_screen_open = 0x7f0801ad;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_bluetooth_off = 0x7f0801ae;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_camera_off = 0x7f0801af;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_camera_on = 0x7f0801b0;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_flip_camera = 0x7f0801b1;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_hang_up = 0x7f0801b2;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_mic_off = 0x7f0801b3;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_mic_on = 0x7f0801b4;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_send_in_room_message_disable = 0x7f0801b5;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_send_in_room_message_enable = 0x7f0801b6;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_speaker_off = 0x7f0801b7;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_speaker_on = 0x7f0801b8;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_camera_off = 0x7f0801b9;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_camera_on = 0x7f0801ba;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_mic_off = 0x7f0801bb;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_mic_on = 0x7f0801bc;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_mic_speaking = 0x7f0801bd;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_blue_button_audio_call = 0x7f0801be;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_blue_button_video_call = 0x7f0801bf;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_button_call_audio_accept = 0x7f0801c0;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_button_call_cancel = 0x7f0801c1;
    public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_button_call_reject = 0x7f0801c2;
    public static int rn_edit_text_material = 0x7f0801d4;
    public static int src_assets_heyusplash = 0x7f0801d8;
    public static int src_assets_techorbitsplash = 0x7f0801d9;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0b0048;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;
    public static int ic_launcher_foreground = 0x7f100001;
    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class raw {
    private raw() {}

    public static int incallmanager_ringback = 0x7f120001;
    public static int incallmanager_ringtone = 0x7f120002;
    public static int keep = 0x7f120003;
    public static int skype_ring = 0x7f120005;
    public static int zego_incoming = 0x7f120006;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f13001d;
    public static int default_notification_channel_id = 0x7f130067;
    public static int gcm_defaultSenderId = 0x7f1300bb;
    public static int google_api_key = 0x7f1300bc;
    public static int google_app_id = 0x7f1300bd;
    public static int google_crash_reporting_api_key = 0x7f1300be;
    public static int google_storage_bucket = 0x7f1300bf;
    public static int project_id = 0x7f130144;
    public static int react_native_dev_server_ip = 0x7f130146;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f14000d;
  }
}
