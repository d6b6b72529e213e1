package com.vondear.rxtool;

public final class R {
  public static final class attr {
    public static final int font=0x7f040118;
    public static final int fontProviderAuthority=0x7f04011a;
    public static final int fontProviderCerts=0x7f04011b;
    public static final int fontProviderFetchStrategy=0x7f04011c;
    public static final int fontProviderFetchTimeout=0x7f04011d;
    public static final int fontProviderPackage=0x7f04011e;
    public static final int fontProviderQuery=0x7f04011f;
    public static final int fontStyle=0x7f040120;
    public static final int fontWeight=0x7f040122;
  }
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=0x7f050000;
  }
  public static final class color {
    public static final int notification_action_color_filter=0x7f0600aa;
    public static final int notification_icon_bg_color=0x7f0600ab;
    public static final int ripple_material_light=0x7f0600ba;
    public static final int secondary_text_default_material_light=0x7f0600bc;
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material=0x7f07004e;
    public static final int compat_button_inset_vertical_material=0x7f07004f;
    public static final int compat_button_padding_horizontal_material=0x7f070050;
    public static final int compat_button_padding_vertical_material=0x7f070051;
    public static final int compat_control_corner_material=0x7f070052;
    public static final int notification_action_icon_size=0x7f0700c0;
    public static final int notification_action_text_size=0x7f0700c1;
    public static final int notification_big_circle_margin=0x7f0700c2;
    public static final int notification_content_margin_start=0x7f0700c3;
    public static final int notification_large_icon_height=0x7f0700c4;
    public static final int notification_large_icon_width=0x7f0700c5;
    public static final int notification_main_column_padding_top=0x7f0700c6;
    public static final int notification_media_narrow_margin=0x7f0700c7;
    public static final int notification_right_icon_size=0x7f0700c8;
    public static final int notification_right_side_padding_top=0x7f0700c9;
    public static final int notification_small_icon_background_padding=0x7f0700ca;
    public static final int notification_small_icon_size_as_large=0x7f0700cb;
    public static final int notification_subtext_size=0x7f0700cc;
    public static final int notification_top_pad=0x7f0700cd;
    public static final int notification_top_pad_large_text=0x7f0700ce;
  }
  public static final class drawable {
    public static final int ic_check_white_48dp=0x7f080077;
    public static final int ic_clear_white_48dp=0x7f080078;
    public static final int ic_error_outline_white_48dp=0x7f080079;
    public static final int ic_info_outline_white_48dp=0x7f08007a;
    public static final int notification_action_background=0x7f080086;
    public static final int notification_bg=0x7f080087;
    public static final int notification_bg_low=0x7f080088;
    public static final int notification_bg_low_normal=0x7f080089;
    public static final int notification_bg_low_pressed=0x7f08008a;
    public static final int notification_bg_normal=0x7f08008b;
    public static final int notification_bg_normal_pressed=0x7f08008c;
    public static final int notification_icon_background=0x7f08008d;
    public static final int notification_template_icon_bg=0x7f08008e;
    public static final int notification_template_icon_low_bg=0x7f08008f;
    public static final int notification_tile_bg=0x7f080090;
    public static final int notify_panel_notification_icon_bg=0x7f080091;
    public static final int toast_frame=0x7f0800c2;
  }
  public static final class id {
    public static final int action_container=0x7f090012;
    public static final int action_divider=0x7f090014;
    public static final int action_image=0x7f090015;
    public static final int action_text=0x7f09001b;
    public static final int actions=0x7f09001d;
    public static final int async=0x7f090023;
    public static final int blocking=0x7f09002b;
    public static final int chronometer=0x7f09004e;
    public static final int dataBinding=0x7f09005d;
    public static final int forever=0x7f09008d;
    public static final int icon=0x7f0900c8;
    public static final int icon_group=0x7f0900c9;
    public static final int info=0x7f0900d4;
    public static final int italic=0x7f0900d5;
    public static final int line1=0x7f09011c;
    public static final int line3=0x7f09011d;
    public static final int normal=0x7f09015e;
    public static final int notification_background=0x7f09015f;
    public static final int notification_main_column=0x7f090160;
    public static final int notification_main_column_container=0x7f090161;
    public static final int onAttachStateChangeListener=0x7f090164;
    public static final int onDateChanged=0x7f090165;
    public static final int right_icon=0x7f09017c;
    public static final int right_side=0x7f09017d;
    public static final int text=0x7f0901e6;
    public static final int text2=0x7f0901e7;
    public static final int textWatcher=0x7f0901eb;
    public static final int time=0x7f0901f2;
    public static final int title=0x7f0901f4;
    public static final int toast_icon=0x7f0901f8;
    public static final int toast_text=0x7f0901f9;
  }
  public static final class integer {
    public static final int status_bar_notification_info_maxnum=0x7f0a000f;
  }
  public static final class layout {
    public static final int notification_action=0x7f0c0093;
    public static final int notification_action_tombstone=0x7f0c0094;
    public static final int notification_template_custom_big=0x7f0c0095;
    public static final int notification_template_icon_group=0x7f0c0096;
    public static final int notification_template_part_chronometer=0x7f0c0097;
    public static final int notification_template_part_time=0x7f0c0098;
    public static final int toast_layout=0x7f0c00a8;
  }
  public static final class string {
    public static final int status_bar_notification_info_overflow=0x7f10019d;
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification=0x7f11011f;
    public static final int TextAppearance_Compat_Notification_Info=0x7f110120;
    public static final int TextAppearance_Compat_Notification_Line2=0x7f110121;
    public static final int TextAppearance_Compat_Notification_Time=0x7f110122;
    public static final int TextAppearance_Compat_Notification_Title=0x7f110123;
    public static final int Widget_Compat_NotificationActionContainer=0x7f1101c9;
    public static final int Widget_Compat_NotificationActionText=0x7f1101ca;
  }
  public static final class styleable {
    public static final int[] FontFamily={ 0x7f04011a, 0x7f04011b, 0x7f04011c, 0x7f04011d, 0x7f04011e, 0x7f04011f };
    public static final int FontFamily_fontProviderAuthority=0;
    public static final int FontFamily_fontProviderCerts=1;
    public static final int FontFamily_fontProviderFetchStrategy=2;
    public static final int FontFamily_fontProviderFetchTimeout=3;
    public static final int FontFamily_fontProviderPackage=4;
    public static final int FontFamily_fontProviderQuery=5;
    public static final int[] FontFamilyFont={ 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040118, 0x7f040120, 0x7f040121, 0x7f040122, 0x7f04026b };
    public static final int FontFamilyFont_android_font=0;
    public static final int FontFamilyFont_android_fontStyle=2;
    public static final int FontFamilyFont_android_fontVariationSettings=4;
    public static final int FontFamilyFont_android_fontWeight=1;
    public static final int FontFamilyFont_android_ttcIndex=3;
    public static final int FontFamilyFont_font=5;
    public static final int FontFamilyFont_fontStyle=6;
    public static final int FontFamilyFont_fontVariationSettings=7;
    public static final int FontFamilyFont_fontWeight=8;
    public static final int FontFamilyFont_ttcIndex=9;
  }
  public static final class xml {
    public static final int file_paths=0x7f130000;
  }
}
