package com.sysaza;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int shake_anim = 0x7f01004d;
  }

  public static final class attr {
    private attr() {}

    public static int ripple_amount = 0x7f040432;
    public static int ripple_color = 0x7f040433;
    public static int ripple_duration = 0x7f040434;
    public static int ripple_radius = 0x7f040435;
    public static int ripple_scale = 0x7f040436;
  }

  public static final class bool {
    private bool() {}

    public static int isTablet = 0x7f050005;
  }

  public static final class color {
    private color() {}

    public static int accept = 0x7f06001b;
    public static int accept_ripple = 0x7f06001c;
    public static int action_text = 0x7f06001d;
    public static int decline = 0x7f060068;
    public static int decline_ripple = 0x7f060069;
    public static int ripple_main_color = 0x7f060433;
  }

  public static final class dimen {
    private dimen() {}

    public static int base_margin = 0x7f070053;
    public static int base_margin_half = 0x7f070054;
    public static int base_margin_revert_x5 = 0x7f070055;
    public static int base_margin_x1_5 = 0x7f070056;
    public static int base_margin_x2 = 0x7f070057;
    public static int base_margin_x2_5 = 0x7f070058;
    public static int base_margin_x3 = 0x7f070059;
    public static int base_margin_x3_5 = 0x7f07005a;
    public static int base_margin_x4 = 0x7f07005b;
    public static int base_margin_x4_8 = 0x7f07005c;
    public static int base_margin_x5 = 0x7f07005d;
    public static int base_margin_x6 = 0x7f07005e;
    public static int size_avatar = 0x7f070438;
    public static int size_button = 0x7f070439;
    public static int size_button_x2 = 0x7f07043a;
    public static int size_button_x2_5 = 0x7f07043b;
    public static int size_text_action = 0x7f07043c;
    public static int size_text_name = 0x7f07043d;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_button_accept = 0x7f08007a;
    public static int bg_button_decline = 0x7f08007b;
    public static int ic_accept = 0x7f0800f1;
    public static int ic_call_missed = 0x7f0800fa;
    public static int ic_decline = 0x7f0800fd;
    public static int ic_default_avatar = 0x7f0800fe;
    public static int ic_logo = 0x7f080102;
    public static int ic_video = 0x7f080110;
    public static int ic_video_missed = 0x7f080111;
    public static int rounded_button_accept = 0x7f0801d6;
    public static int rounded_button_decline = 0x7f0801d7;
    public static int transparent = 0x7f0801dd;
  }

  public static final class id {
    private id() {}

    public static int ivAcceptCall = 0x7f0a014c;
    public static int ivAvatar = 0x7f0a014d;
    public static int ivBackground = 0x7f0a014e;
    public static int ivDeclineCall = 0x7f0a014f;
    public static int ivLogo = 0x7f0a0150;
    public static int llAccept = 0x7f0a0162;
    public static int llAction = 0x7f0a0163;
    public static int llBackgroundAnimation = 0x7f0a0164;
    public static int llCallback = 0x7f0a0165;
    public static int llDecline = 0x7f0a0166;
    public static int tvAccept = 0x7f0a0281;
    public static int tvCallback = 0x7f0a0282;
    public static int tvDecline = 0x7f0a0283;
    public static int tvNameCaller = 0x7f0a0284;
    public static int tvNumber = 0x7f0a0285;
  }

  public static final class layout {
    private layout() {}

    public static int activity_callkit_incoming = 0x7f0d001c;
    public static int layout_custom_miss_notification = 0x7f0d003d;
    public static int layout_custom_notification = 0x7f0d003e;
    public static int layout_custom_small_ex_notification = 0x7f0d003f;
    public static int layout_custom_small_notification = 0x7f0d0040;
  }

  public static final class raw {
    private raw() {}

    public static int ringtone_default = 0x7f120004;
  }

  public static final class string {
    private string() {}

    public static int text_accept = 0x7f13015c;
    public static int text_call_back = 0x7f13015d;
    public static int text_decline = 0x7f13015e;
    public static int text_missed_call = 0x7f13015f;
    public static int text_post_notification_message_required = 0x7f130160;
  }

  public static final class style {
    private style() {}

    public static int CallkitIncomingTheme = 0x7f140127;
    public static int DialogTheme = 0x7f14012d;
    public static int TranslucentTheme = 0x7f14036d;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ripple_relativeLayout = { 0x7f040432, 0x7f040433, 0x7f040434, 0x7f040435, 0x7f040436 };
    public static int ripple_relativeLayout_ripple_amount = 0;
    public static int ripple_relativeLayout_ripple_color = 1;
    public static int ripple_relativeLayout_ripple_duration = 2;
    public static int ripple_relativeLayout_ripple_radius = 3;
    public static int ripple_relativeLayout_ripple_scale = 4;
  }
}
