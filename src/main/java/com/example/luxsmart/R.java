package com.example.luxsmart;

/**
 * Ids of all the resources the app declares.
 */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int gw_anim_slide_in_bottom = 0x7f01001d;

    public static int gw_anim_slide_out_bottom = 0x7f01001e;
  }

  public static final class array {
    private array() {}

    public static int country_codes = 0x7f030000;

    public static int country_names = 0x7f030001;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f060021;

    public static int colorButton_1 = 0x7f06002e;

    public static int colorEditText_1 = 0x7f06002f;

    public static int colorHint_1 = 0x7f060030;

    public static int colorOnBoardScreen = 0x7f060031;

    public static int color_Green_1 = 0x7f060032;

    public static int color_Green_2 = 0x7f060033;

    public static int color_black_1 = 0x7f060034;

    public static int color_black_2 = 0x7f060035;

    public static int color_black_3 = 0x7f060036;

    public static int color_black_4 = 0x7f060037;

    public static int color_black_5 = 0x7f060038;

    public static int color_blue_1 = 0x7f060039;

    public static int color_blue_2 = 0x7f06003a;

    public static int color_navigation_bar = 0x7f06003b;

    public static int color_orange_1 = 0x7f06003c;

    public static int color_orange_2 = 0x7f06003d;

    public static int color_orange_3 = 0x7f06003e;

    public static int color_orange_4 = 0x7f06003f;

    public static int color_orange_5 = 0x7f060040;

    public static int color_red_1 = 0x7f060041;

    public static int color_red_2 = 0x7f060042;

    public static int color_red_3 = 0x7f060043;

    public static int color_white_1 = 0x7f060044;

    public static int color_white_2 = 0x7f060045;

    public static int color_white_3 = 0x7f060046;

    public static int color_yellow_1 = 0x7f060047;

    public static int purple_200 = 0x7f0602f2;

    public static int purple_500 = 0x7f0602f3;

    public static int purple_700 = 0x7f0602f4;

    public static int teal_200 = 0x7f060301;

    public static int teal_700 = 0x7f060302;

    public static int white = 0x7f060305;

    public static int white_1 = 0x7f060306;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 0x7f070090;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_item_1 = 0x7f08007a;

    public static int bg_tab_selector = 0x7f08007b;

    public static int button_style_1 = 0x7f080084;

    public static int button_style_10 = 0x7f080085;

    public static int button_style_11 = 0x7f080086;

    public static int button_style_12 = 0x7f080087;

    public static int button_style_2 = 0x7f080088;

    public static int button_style_3 = 0x7f080089;

    public static int button_style_4 = 0x7f08008a;

    public static int button_style_5 = 0x7f08008b;

    public static int button_style_6 = 0x7f08008c;

    public static int button_style_7 = 0x7f08008d;

    public static int button_style_8 = 0x7f08008e;

    public static int button_style_9 = 0x7f08008f;

    public static int card_bg_blue1_rounded = 0x7f080090;

    public static int card_bg_gray1_rounded = 0x7f080091;

    public static int card_bg_yellow1_rounded = 0x7f080092;

    public static int cardview_style_1 = 0x7f080093;

    public static int cardview_style_2 = 0x7f080094;

    public static int cardview_style_3 = 0x7f080095;

    public static int circle_orange = 0x7f080096;

    public static int circular_progress = 0x7f080097;

    public static int drawable_partition_1 = 0x7f08009d;

    public static int edit_text_style_1 = 0x7f08009e;

    public static int gw_bottom_nav_selector = 0x7f08009f;

    public static int gw_bottom_navigation_selector_style_1 = 0x7f0800a0;

    public static int gw_bottom_navigation_style_1 = 0x7f0800a1;

    public static int gw_dialog_style_1 = 0x7f0800a2;

    public static int gw_dialog_style_2 = 0x7f0800a3;

    public static int gw_dialog_style_3 = 0x7f0800a4;

    public static int gw_dialog_style_4 = 0x7f0800a5;

    public static int gw_dialog_style_5 = 0x7f0800a6;

    public static int gw_dialog_style_6 = 0x7f0800a7;

    public static int gw_dialog_style_7 = 0x7f0800a8;

    public static int gw_dialog_style_8 = 0x7f0800a9;

    public static int gw_icon_add = 0x7f0800aa;

    public static int gw_icon_add_device_background_components = 0x7f0800ab;

    public static int gw_icon_add_device_components = 0x7f0800ac;

    public static int gw_icon_add_device_error = 0x7f0800ad;

    public static int gw_icon_add_device_step_1 = 0x7f0800ae;

    public static int gw_icon_add_device_step_2 = 0x7f0800af;

    public static int gw_icon_add_device_step_3 = 0x7f0800b0;

    public static int gw_icon_add_device_step_4 = 0x7f0800b1;

    public static int gw_icon_add_device_step_5_analyze = 0x7f0800b2;

    public static int gw_icon_add_device_step_5_error = 0x7f0800b3;

    public static int gw_icon_add_device_step_5_ok = 0x7f0800b4;

    public static int gw_icon_add_device_successful = 0x7f0800b5;

    public static int gw_icon_add_step_1 = 0x7f0800b6;

    public static int gw_icon_add_step_2 = 0x7f0800b7;

    public static int gw_icon_add_step_3 = 0x7f0800b8;

    public static int gw_icon_add_step_4 = 0x7f0800b9;

    public static int gw_icon_air_cooler_on = 0x7f0800ba;

    public static int gw_icon_auto = 0x7f0800bb;

    public static int gw_icon_away = 0x7f0800bc;

    public static int gw_icon_background_blue_cloud = 0x7f0800bd;

    public static int gw_icon_bed = 0x7f0800be;

    public static int gw_icon_cg_13 = 0x7f0800bf;

    public static int gw_icon_cg_14 = 0x7f0800c0;

    public static int gw_icon_cg_15 = 0x7f0800c1;

    public static int gw_icon_cg_16 = 0x7f0800c2;

    public static int gw_icon_cg_17 = 0x7f0800c3;

    public static int gw_icon_cg_18 = 0x7f0800c4;

    public static int gw_icon_cg_19 = 0x7f0800c5;

    public static int gw_icon_cg_20 = 0x7f0800c6;

    public static int gw_icon_cg_21 = 0x7f0800c7;

    public static int gw_icon_cg_22 = 0x7f0800c8;

    public static int gw_icon_cg_23 = 0x7f0800c9;

    public static int gw_icon_cg_24 = 0x7f0800ca;

    public static int gw_icon_cg_25 = 0x7f0800cb;

    public static int gw_icon_cg_26 = 0x7f0800cc;

    public static int gw_icon_cg_27 = 0x7f0800cd;

    public static int gw_icon_cg_28 = 0x7f0800ce;

    public static int gw_icon_cg_29 = 0x7f0800cf;

    public static int gw_icon_cg_30 = 0x7f0800d0;

    public static int gw_icon_cg_31 = 0x7f0800d1;

    public static int gw_icon_cg_32 = 0x7f0800d2;

    public static int gw_icon_cg_33 = 0x7f0800d3;

    public static int gw_icon_cg_34 = 0x7f0800d4;

    public static int gw_icon_cg_35 = 0x7f0800d5;

    public static int gw_icon_cg_36 = 0x7f0800d6;

    public static int gw_icon_cg_37 = 0x7f0800d7;

    public static int gw_icon_cg_38 = 0x7f0800d8;

    public static int gw_icon_cg_39 = 0x7f0800d9;

    public static int gw_icon_cg_40 = 0x7f0800da;

    public static int gw_icon_cg_no_data = 0x7f0800db;

    public static int gw_icon_close = 0x7f0800dc;

    public static int gw_icon_connecting_device = 0x7f0800dd;

    public static int gw_icon_connecting_device_error = 0x7f0800de;

    public static int gw_icon_connecting_device_ok = 0x7f0800df;

    public static int gw_icon_connection = 0x7f0800e0;

    public static int gw_icon_cool = 0x7f0800e1;

    public static int gw_icon_cool_off = 0x7f0800e2;

    public static int gw_icon_cool_on = 0x7f0800e3;

    public static int gw_icon_cooler1 = 0x7f0800e4;

    public static int gw_icon_cooler1_off = 0x7f0800e5;

    public static int gw_icon_cooler1_on = 0x7f0800e6;

    public static int gw_icon_cooler2 = 0x7f0800e7;

    public static int gw_icon_cooler2_2_off = 0x7f0800e8;

    public static int gw_icon_cooler2_2_on = 0x7f0800e9;

    public static int gw_icon_cooler2_off = 0x7f0800ea;

    public static int gw_icon_cooler2_on = 0x7f0800eb;

    public static int gw_icon_cooler4 = 0x7f0800ec;

    public static int gw_icon_cooler4_off = 0x7f0800ed;

    public static int gw_icon_cooler4_on = 0x7f0800ee;

    public static int gw_icon_country = 0x7f0800ef;

    public static int gw_icon_curtain1 = 0x7f0800f0;

    public static int gw_icon_curtain1_off = 0x7f0800f1;

    public static int gw_icon_curtain1_on = 0x7f0800f2;

    public static int gw_icon_curtain2 = 0x7f0800f3;

    public static int gw_icon_curtain2_off = 0x7f0800f4;

    public static int gw_icon_curtain2_on = 0x7f0800f5;

    public static int gw_icon_curtain3 = 0x7f0800f6;

    public static int gw_icon_curtain3_off = 0x7f0800f7;

    public static int gw_icon_curtain3_on = 0x7f0800f8;

    public static int gw_icon_curtain4 = 0x7f0800f9;

    public static int gw_icon_curtain4_off = 0x7f0800fa;

    public static int gw_icon_curtain4_on = 0x7f0800fb;

    public static int gw_icon_curtain_5 = 0x7f0800fc;

    public static int gw_icon_curtain_6 = 0x7f0800fd;

    public static int gw_icon_curtain_7 = 0x7f0800fe;

    public static int gw_icon_curtain_on = 0x7f0800ff;

    public static int gw_icon_delete = 0x7f080100;

    public static int gw_icon_dishwasher = 0x7f080101;

    public static int gw_icon_dishwasher2 = 0x7f080102;

    public static int gw_icon_dishwasher2_off = 0x7f080103;

    public static int gw_icon_dishwasher2_on = 0x7f080104;

    public static int gw_icon_dishwasher_off = 0x7f080105;

    public static int gw_icon_dishwasher_on = 0x7f080106;

    public static int gw_icon_drag_left = 0x7f080107;

    public static int gw_icon_drop_down = 0x7f080108;

    public static int gw_icon_drop_down_gray = 0x7f080109;

    public static int gw_icon_drop_down_orang = 0x7f08010a;

    public static int gw_icon_drop_up = 0x7f08010b;

    public static int gw_icon_drop_up_gray = 0x7f08010c;

    public static int gw_icon_drop_up_oreng = 0x7f08010d;

    public static int gw_icon_eco = 0x7f08010e;

    public static int gw_icon_edit = 0x7f08010f;

    public static int gw_icon_email = 0x7f080110;

    public static int gw_icon_eye = 0x7f080111;

    public static int gw_icon_fan_off = 0x7f080112;

    public static int gw_icon_fan_on = 0x7f080113;

    public static int gw_icon_fingerprint = 0x7f080114;

    public static int gw_icon_floorheat = 0x7f080115;

    public static int gw_icon_freeze_on = 0x7f080116;

    public static int gw_icon_heat = 0x7f080117;

    public static int gw_icon_hi = 0x7f080118;

    public static int gw_icon_hiumidityon = 0x7f080119;

    public static int gw_icon_home = 0x7f08011a;

    public static int gw_icon_home_2 = 0x7f08011b;

    public static int gw_icon_humidity = 0x7f08011c;

    public static int gw_icon_in_progress = 0x7f08011d;

    public static int gw_icon_lamp1 = 0x7f08011e;

    public static int gw_icon_lamp1_off = 0x7f08011f;

    public static int gw_icon_lamp1_on = 0x7f080120;

    public static int gw_icon_lamp2 = 0x7f080121;

    public static int gw_icon_lamp2_off = 0x7f080122;

    public static int gw_icon_lamp2_on = 0x7f080123;

    public static int gw_icon_lamp3 = 0x7f080124;

    public static int gw_icon_lamp3_off = 0x7f080125;

    public static int gw_icon_lamp3_on = 0x7f080126;

    public static int gw_icon_lamp4 = 0x7f080127;

    public static int gw_icon_lamp4_off = 0x7f080128;

    public static int gw_icon_lamp4_on = 0x7f080129;

    public static int gw_icon_lamp5 = 0x7f08012a;

    public static int gw_icon_lamp5_off = 0x7f08012b;

    public static int gw_icon_lamp5_on = 0x7f08012c;

    public static int gw_icon_light_off = 0x7f08012d;

    public static int gw_icon_light_off_2 = 0x7f08012e;

    public static int gw_icon_light_on = 0x7f08012f;

    public static int gw_icon_light_on_2 = 0x7f080130;

    public static int gw_icon_location = 0x7f080131;

    public static int gw_icon_lock_active = 0x7f080132;

    public static int gw_icon_lock_not_active = 0x7f080133;

    public static int gw_icon_lustr = 0x7f080134;

    public static int gw_icon_lustr_off = 0x7f080135;

    public static int gw_icon_lustr_on = 0x7f080136;

    public static int gw_icon_manual = 0x7f080137;

    public static int gw_icon_menu = 0x7f080138;

    public static int gw_icon_morning = 0x7f080139;

    public static int gw_icon_night = 0x7f08013a;

    public static int gw_icon_noon = 0x7f08013b;

    public static int gw_icon_not_todo = 0x7f08013c;

    public static int gw_icon_ok = 0x7f08013d;

    public static int gw_icon_ok_green = 0x7f08013e;

    public static int gw_icon_out = 0x7f08013f;

    public static int gw_icon_out_2 = 0x7f080140;

    public static int gw_icon_oven = 0x7f080141;

    public static int gw_icon_oven_off = 0x7f080142;

    public static int gw_icon_oven_on = 0x7f080143;

    public static int gw_icon_pad_green = 0x7f080144;

    public static int gw_icon_pad_orang = 0x7f080145;

    public static int gw_icon_party = 0x7f080146;

    public static int gw_icon_password = 0x7f080147;

    public static int gw_icon_phone_number = 0x7f080148;

    public static int gw_icon_progress = 0x7f080149;

    public static int gw_icon_progress_1 = 0x7f08014a;

    public static int gw_icon_progress_2 = 0x7f08014b;

    public static int gw_icon_robot_wrong = 0x7f08014c;

    public static int gw_icon_search = 0x7f08014d;

    public static int gw_icon_security1 = 0x7f08014e;

    public static int gw_icon_security1_off = 0x7f08014f;

    public static int gw_icon_security1_on = 0x7f080150;

    public static int gw_icon_setting = 0x7f080151;

    public static int gw_icon_shir1 = 0x7f080152;

    public static int gw_icon_shir1_off = 0x7f080153;

    public static int gw_icon_shir1_on = 0x7f080154;

    public static int gw_icon_shir2 = 0x7f080155;

    public static int gw_icon_shir2_off = 0x7f080156;

    public static int gw_icon_shir2_on = 0x7f080157;

    public static int gw_icon_shir3 = 0x7f080158;

    public static int gw_icon_shir3_off = 0x7f080159;

    public static int gw_icon_shir3_on = 0x7f08015a;

    public static int gw_icon_sleep = 0x7f08015b;

    public static int gw_icon_sleep_2 = 0x7f08015c;

    public static int gw_icon_space = 0x7f08015d;

    public static int gw_icon_space_kitchen = 0x7f08015e;

    public static int gw_icon_square_blue = 0x7f08015f;

    public static int gw_icon_star_active = 0x7f080160;

    public static int gw_icon_star_not_active = 0x7f080161;

    public static int gw_icon_temp = 0x7f080162;

    public static int gw_icon_thermostat_on = 0x7f080163;

    public static int gw_icon_time = 0x7f080164;

    public static int gw_icon_turbo = 0x7f080165;

    public static int gw_icon_tv1 = 0x7f080166;

    public static int gw_icon_tv1_off = 0x7f080167;

    public static int gw_icon_tv1_on = 0x7f080168;

    public static int gw_icon_tv2 = 0x7f080169;

    public static int gw_icon_tv2_off = 0x7f08016a;

    public static int gw_icon_tv2_on = 0x7f08016b;

    public static int gw_icon_tv3 = 0x7f08016c;

    public static int gw_icon_tv3_off = 0x7f08016d;

    public static int gw_icon_tv3_on = 0x7f08016e;

    public static int gw_icon_user = 0x7f08016f;

    public static int gw_icon_valve_off = 0x7f080170;

    public static int gw_icon_valve_on = 0x7f080171;

    public static int gw_icon_vent = 0x7f080172;

    public static int gw_icon_warning = 0x7f080173;

    public static int gw_icon_water = 0x7f080174;

    public static int gw_icon_water_off = 0x7f080175;

    public static int gw_icon_wifi = 0x7f080176;

    public static int gw_image_backyard1 = 0x7f080177;

    public static int gw_image_bedroom1 = 0x7f080178;

    public static int gw_image_bedroom2 = 0x7f080179;

    public static int gw_image_bedroom3 = 0x7f08017a;

    public static int gw_image_hall = 0x7f08017b;

    public static int gw_image_kitchen1 = 0x7f08017c;

    public static int gw_image_kitchen2 = 0x7f08017d;

    public static int gw_image_kitchen3 = 0x7f08017e;

    public static int gw_image_living_room1 = 0x7f08017f;

    public static int gw_image_living_room2 = 0x7f080180;

    public static int gw_image_living_room3 = 0x7f080181;

    public static int gw_image_meeting_room = 0x7f080182;

    public static int gw_image_meeting_room1 = 0x7f080183;

    public static int gw_image_meeting_room2 = 0x7f080184;

    public static int gw_image_pool = 0x7f080185;

    public static int gw_image_segment_down = 0x7f080186;

    public static int gw_image_segment_up = 0x7f080187;

    public static int gw_image_senario = 0x7f080188;

    public static int gw_image_tv_room = 0x7f080189;

    public static int gw_image_user = 0x7f08018a;

    public static int gw_login_logo = 0x7f08018b;

    public static int gw_logo_asa = 0x7f08018c;

    public static int gw_logo_goldware = 0x7f08018d;

    public static int gw_logo_home = 0x7f08018e;

    public static int gw_logo_luxsmart = 0x7f08018f;

    public static int gw_logo_splash_screen = 0x7f080190;

    public static int gw_rounded_image = 0x7f080191;

    public static int gw_selected_icon_bg = 0x7f080192;

    public static int ic_launcher_background = 0x7f080197;

    public static int ic_launcher_foreground = 0x7f080198;

    public static int progress_bar_style = 0x7f0801e9;

    public static int radio_button_orange = 0x7f0801ea;

    public static int seekbar_progress_disabled_gray = 0x7f0801eb;

    public static int seekbar_progress_style = 0x7f0801ec;

    public static int seekbar_thumb_style = 0x7f0801ed;

    public static int seekbar_thumb_style_gray = 0x7f0801ee;

    public static int switch_thumb_selector = 0x7f0801ef;

    public static int switch_track_selector = 0x7f0801f0;
  }

  public static final class font {
    private font() {}

    public static int iran_sans_x_bold = 0x7f090000;

    public static int iran_sans_x_fa_num_bold = 0x7f090001;

    public static int iran_sans_x_fa_num_regular = 0x7f090002;

    public static int iran_sans_x_regular = 0x7f090003;

    public static int vazir = 0x7f090004;

    public static int vazir_bold = 0x7f090005;

    public static int vazir_light = 0x7f090006;

    public static int vazir_medium = 0x7f090007;

    public static int vazir_thin = 0x7f090008;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 0x7f0a0005;

    public static int GW_ID_AddDeviceStep_1_ImageView_Add = 0x7f0a0006;

    public static int GW_ID_AddDeviceStep_1_ImageView_User = 0x7f0a0007;

    public static int GW_ID_AddDeviceStep_2_Activity_Button_Try = 0x7f0a0008;

    public static int GW_ID_AddDeviceStep_2_Activity_ListView_Space = 0x7f0a0009;

    public static int GW_ID_AddDeviceStep_2_ImageView_Add = 0x7f0a000a;

    public static int GW_ID_AddDeviceStep_2_ImageView_User = 0x7f0a000b;

    public static int GW_ID_AddDeviceStep_3_Activity_Button_Next = 0x7f0a000c;

    public static int GW_ID_AddDeviceStep_3_Activity_ListView_Device = 0x7f0a000d;

    public static int GW_ID_AddDeviceStep_3_ImageView_Add = 0x7f0a000e;

    public static int GW_ID_AddDeviceStep_3_ImageView_User = 0x7f0a000f;

    public static int GW_ID_AddDeviceStep_4_Activity_Button_Try = 0x7f0a0010;

    public static int GW_ID_AddDeviceStep_4_Activity_ImageView_Searching = 0x7f0a0011;

    public static int GW_ID_AddDeviceStep_4_Activity_ListView_Device = 0x7f0a0012;

    public static int GW_ID_AddDeviceStep_4_ImageView_Add = 0x7f0a0013;

    public static int GW_ID_AddDeviceStep_4_ImageView_User = 0x7f0a0014;

    public static int GW_ID_AddDeviceStep_5_Activity_Button_Cancel = 0x7f0a0015;

    public static int GW_ID_AddDeviceStep_5_Activity_Button_Next = 0x7f0a0016;

    public static int GW_ID_AddDeviceStep_5_Activity_Buttons_Container = 0x7f0a0017;

    public static int GW_ID_AddDeviceStep_5_Activity_CheckBox_Done = 0x7f0a0018;

    public static int GW_ID_AddDeviceStep_5_Activity_LinearLayout_Connection_Device = 0x7f0a0019;

    public static int GW_ID_AddDeviceStep_5_Activity_TextView_DeviceName = 0x7f0a001a;

    public static int GW_ID_AddDeviceStep_5_Activity_TextView_Info = 0x7f0a001b;

    public static int GW_ID_AddDeviceStep_5_Activity_TextView_StatusBar = 0x7f0a001c;

    public static int GW_ID_AddDeviceStep_5_ImageView_Add = 0x7f0a001d;

    public static int GW_ID_AddDeviceStep_5_ImageView_User = 0x7f0a001e;

    public static int GW_ID_AddDeviceStep_WifiScan_Activity_Button_Searching = 0x7f0a001f;

    public static int GW_ID_AddDeviceStep_WifiScan_Activity_ListView_Device = 0x7f0a0020;

    public static int GW_ID_AddDeviceStep_WifiScan_ImageView_Add = 0x7f0a0021;

    public static int GW_ID_AddDeviceStep_WifiScan_ImageView_User = 0x7f0a0022;

    public static int GW_ID_AddDevice_1_Activity_Button_Next = 0x7f0a0023;

    public static int GW_ID_AddSenarioStep_1_1_ImageView_Add = 0x7f0a0024;

    public static int GW_ID_AddSenarioStep_1_1_ImageView_User = 0x7f0a0025;

    public static int GW_ID_AddSenarioStep_2_ImageView_Add = 0x7f0a0026;

    public static int GW_ID_AddSenarioStep_2_ImageView_User = 0x7f0a0027;

    public static int GW_ID_Add_Senario_Step1_Activity_RadioButton_InstantSenario = 0x7f0a0028;

    public static int GW_ID_Add_Senario_Step1_Activity_RadioButton_TimeSenario = 0x7f0a0029;

    public static int GW_ID_Add_Senario_Step1_Activity_RadioGroup = 0x7f0a002a;

    public static int GW_ID_Add_Senario_Step2_Activity_RadioButton_InstantSenario = 0x7f0a002b;

    public static int GW_ID_Add_Senario_Step2_Activity_RadioButton_TimeSenario = 0x7f0a002c;

    public static int GW_ID_AirCooler_Edit_BottomSheet_Button_Cancel = 0x7f0a002d;

    public static int GW_ID_AirCooler_Edit_BottomSheet_Button_Save = 0x7f0a002e;

    public static int GW_ID_AirCooler_Edit_BottomSheet_ImageView_ImageLight = 0x7f0a002f;

    public static int GW_ID_AirCooler_Edit_BottomSheet_Spinner_Rooms = 0x7f0a0030;

    public static int GW_ID_AirCooler_Status_BottomSheet_ImageView_Component_Icon = 0x7f0a0031;

    public static int GW_ID_AirCooler_Status_BottomSheet_ImageView_Lock = 0x7f0a0032;

    public static int GW_ID_AirCooler_Status_BottomSheet_ImageView_Menu = 0x7f0a0033;

    public static int GW_ID_AirCooler_Status_BottomSheet_ImageView_Motor = 0x7f0a0034;

    public static int GW_ID_AirCooler_Status_BottomSheet_ImageView_Star = 0x7f0a0035;

    public static int GW_ID_AirCooler_Status_BottomSheet_ImageView_Water = 0x7f0a0036;

    public static int GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor = 0x7f0a0037;

    public static int GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Water = 0x7f0a0038;

    public static int GW_ID_AirCooler_Status_BottomSheet_RadioButtonGroup_Hour = 0x7f0a0039;

    public static int GW_ID_AirCooler_Status_BottomSheet_RadioButton_1_Hour = 0x7f0a003a;

    public static int GW_ID_AirCooler_Status_BottomSheet_RadioButton_2_Hour = 0x7f0a003b;

    public static int GW_ID_AirCooler_Status_BottomSheet_RadioButton_3_Hour = 0x7f0a003c;

    public static int GW_ID_AirCooler_Status_BottomSheet_SeekBar_Speed = 0x7f0a003d;

    public static int GW_ID_AirCooler_Status_BottomSheet_TextView_DeviceName = 0x7f0a003e;

    public static int GW_ID_AirCooler_Status_BottomSheet_TextView_SeekBar_Percent_1 = 0x7f0a003f;

    public static int GW_ID_AirCooler_Status_BottomSheet_TextView_SeekBar_Percent_2 = 0x7f0a0040;

    public static int GW_ID_CardView_Activity = 0x7f0a0041;

    public static int GW_ID_CardView_DeviceComponents_ImageView_components_1 = 0x7f0a0042;

    public static int GW_ID_CardView_DeviceComponents_ImageView_components_2 = 0x7f0a0043;

    public static int GW_ID_CardView_DeviceComponents_LinearLayout_components_1 = 0x7f0a0044;

    public static int GW_ID_CardView_DeviceComponents_LinearLayout_components_2 = 0x7f0a0045;

    public static int GW_ID_CardView_DeviceComponents_TextView_Description_components_1 = 0x7f0a0046;

    public static int GW_ID_CardView_DeviceComponents_TextView_Description_components_2 = 0x7f0a0047;

    public static int GW_ID_CardView_DeviceComponents_TextView_Title_components_1 = 0x7f0a0048;

    public static int GW_ID_CardView_DeviceComponents_TextView_Title_components_2 = 0x7f0a0049;

    public static int GW_ID_CardView_DeviceMainComponents_ImageView_Mode = 0x7f0a004a;

    public static int GW_ID_CardView_DeviceMainComponents_ImageView_Senario = 0x7f0a004b;

    public static int GW_ID_CardView_DeviceMainComponents_ImageView_components_1 = 0x7f0a004c;

    public static int GW_ID_CardView_DeviceMainComponents_ImageView_components_2 = 0x7f0a004d;

    public static int GW_ID_CardView_DeviceMainComponents_ImageView_components_3 = 0x7f0a004e;

    public static int GW_ID_CardView_DeviceMainComponents_ImageView_status_1 = 0x7f0a004f;

    public static int GW_ID_CardView_DeviceMainComponents_LinearLayout_Mode = 0x7f0a0050;

    public static int GW_ID_CardView_DeviceMainComponents_LinearLayout_Senario = 0x7f0a0051;

    public static int GW_ID_CardView_DeviceMainComponents_LinearLayout_components_1 = 0x7f0a0052;

    public static int GW_ID_CardView_DeviceMainComponents_LinearLayout_components_2 = 0x7f0a0053;

    public static int GW_ID_CardView_DeviceMainComponents_LinearLayout_components_3 = 0x7f0a0054;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Description_Mode = 0x7f0a0055;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Description_Senario = 0x7f0a0056;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Description_components_1 = 0x7f0a0057;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Description_components_2 = 0x7f0a0058;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Description_components_3 = 0x7f0a0059;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Title_Mode = 0x7f0a005a;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Title_Senario = 0x7f0a005b;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Title_components_1 = 0x7f0a005c;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Title_components_2 = 0x7f0a005d;

    public static int GW_ID_CardView_DeviceMainComponents_TextView_Title_components_3 = 0x7f0a005e;

    public static int GW_ID_CardView_ImageView_Pointer_Space = 0x7f0a005f;

    public static int GW_ID_CardView_SpaceComponents_ImageView_Menu_1 = 0x7f0a0060;

    public static int GW_ID_CardView_SpaceComponents_ImageView_Menu_2 = 0x7f0a0061;

    public static int GW_ID_CardView_SpaceComponents_ImageView_Title_Space_1 = 0x7f0a0062;

    public static int GW_ID_CardView_SpaceComponents_ImageView_Title_Space_2 = 0x7f0a0063;

    public static int GW_ID_CardView_SpaceComponents_Item_1 = 0x7f0a0064;

    public static int GW_ID_CardView_SpaceComponents_Item_2 = 0x7f0a0065;

    public static int GW_ID_CardView_SpaceComponents_LinearLayout_components_1 = 0x7f0a0066;

    public static int GW_ID_CardView_SpaceComponents_LinearLayout_components_2 = 0x7f0a0067;

    public static int GW_ID_CardView_SpaceComponents_TextView_Title_Space_1 = 0x7f0a0068;

    public static int GW_ID_CardView_SpaceComponents_TextView_Title_Space_2 = 0x7f0a0069;

    public static int GW_ID_CardView_TextView_Pointer_SpaceName = 0x7f0a006a;

    public static int GW_ID_Curtain_Edit_BottomSheet_Button_Cancel = 0x7f0a006b;

    public static int GW_ID_Curtain_Edit_BottomSheet_Button_Save = 0x7f0a006c;

    public static int GW_ID_Curtain_Edit_BottomSheet_ImageView_ImageLight = 0x7f0a006d;

    public static int GW_ID_Curtain_Edit_BottomSheet_Spinner_Rooms = 0x7f0a006e;

    public static int GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Close = 0x7f0a006f;

    public static int GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open = 0x7f0a0070;

    public static int GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Stop = 0x7f0a0071;

    public static int GW_ID_Curtain_Status_BottomSheet_ImageView_ImageLight = 0x7f0a0072;

    public static int GW_ID_Curtain_Status_BottomSheet_ImageView_Lock = 0x7f0a0073;

    public static int GW_ID_Curtain_Status_BottomSheet_ImageView_Menu = 0x7f0a0074;

    public static int GW_ID_Curtain_Status_BottomSheet_ImageView_Star = 0x7f0a0075;

    public static int GW_ID_Curtain_Status_BottomSheet_TextView_Component_Name = 0x7f0a0076;

    public static int GW_ID_Curtain_Status_BottomSheet_TextView_Space = 0x7f0a0077;

    public static int GW_ID_Dialog_AddDevice_LinearLayout_AddDevice = 0x7f0a0078;

    public static int GW_ID_Dialog_AddDevice_LinearLayout_AddHome = 0x7f0a0079;

    public static int GW_ID_Dialog_AddDevice_LinearLayout_AddScenario = 0x7f0a007a;

    public static int GW_ID_Dialog_AddDevice_LinearLayout_AddSpace = 0x7f0a007b;

    public static int GW_ID_Dialog_ChooseBrand_LinearLayout_ASA = 0x7f0a007c;

    public static int GW_ID_Dialog_ChooseBrand_LinearLayout_Goldware = 0x7f0a007d;

    public static int GW_ID_Dialog_ChooseBrand_LinearLayout_LuxSmart = 0x7f0a007e;

    public static int GW_ID_Dialog_ChooseBrand_RadioButton_ASA = 0x7f0a007f;

    public static int GW_ID_Dialog_ChooseBrand_RadioButton_Goldware = 0x7f0a0080;

    public static int GW_ID_Dialog_ChooseBrand_RadioButton_LuxSmart = 0x7f0a0081;

    public static int GW_ID_Dialog_CounterProgress_Button_Cancel = 0x7f0a0082;

    public static int GW_ID_Dialog_CounterProgress_ProgressBar = 0x7f0a0083;

    public static int GW_ID_Dialog_CounterProgress_TextView_Text = 0x7f0a0084;

    public static int GW_ID_Dialog_CounterProgress_TextView_Text_ProgressCounter = 0x7f0a0085;

    public static int GW_ID_Dialog_CounterProgress_TextView_Title = 0x7f0a0086;

    public static int GW_ID_Dialog_DeleteOrEdit_Icon_Delete = 0x7f0a0087;

    public static int GW_ID_Dialog_DeleteOrEdit_Icon_Edit = 0x7f0a0088;

    public static int GW_ID_Dialog_FingerPrint_ImageView_Icon = 0x7f0a0089;

    public static int GW_ID_Dialog_FingerPrint_TextView_Text = 0x7f0a008a;

    public static int GW_ID_Dialog_FingerPrint_TextView_Title = 0x7f0a008b;

    public static int GW_ID_Dialog_GeneralError_ImageView_Icon = 0x7f0a008c;

    public static int GW_ID_Dialog_GeneralError_TextView_Text = 0x7f0a008d;

    public static int GW_ID_Dialog_GeneralError_TextView_Title = 0x7f0a008e;

    public static int GW_ID_Dialog_GeneralInfo_FrameLayoutButton_No = 0x7f0a008f;

    public static int GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok = 0x7f0a0090;

    public static int GW_ID_Dialog_GeneralInfo_ImageView_Icon = 0x7f0a0091;

    public static int GW_ID_Dialog_GeneralInfo_TextView_Text = 0x7f0a0092;

    public static int GW_ID_Dialog_GeneralInfo_TextView_Title = 0x7f0a0093;

    public static int GW_ID_Dialog_GeneralProgress_TextView_Text = 0x7f0a0094;

    public static int GW_ID_Dialog_GeneralProgress_TextView_Title = 0x7f0a0095;

    public static int GW_ID_Dialog_ProgressSMS_ImageView_Step_1 = 0x7f0a0096;

    public static int GW_ID_Dialog_ProgressSMS_ImageView_Step_2 = 0x7f0a0097;

    public static int GW_ID_Dialog_ProgressSMS_ImageView_Step_3 = 0x7f0a0098;

    public static int GW_ID_Dialog_ProgressSMS_ImageView_Step_4 = 0x7f0a0099;

    public static int GW_ID_Dialog_ProgressSMS_TextView_Text = 0x7f0a009a;

    public static int GW_ID_Dialog_ProgressSMS_TextView_Title = 0x7f0a009b;

    public static int GW_ID_Dialog_warning_FrameLayoutButton_Ok = 0x7f0a009c;

    public static int GW_ID_Dialog_warning_ImageView_Icon = 0x7f0a009d;

    public static int GW_ID_Dialog_warning_TextView_Text = 0x7f0a009e;

    public static int GW_ID_Dialog_warning_TextView_Title = 0x7f0a009f;

    public static int GW_ID_FragmentManager_Activity_FrameLayout = 0x7f0a00a0;

    public static int GW_ID_HomeFragment_ImageView_Add = 0x7f0a00a1;

    public static int GW_ID_HomeFragment_ImageView_BrandCompany = 0x7f0a00a2;

    public static int GW_ID_HomeFragment_LinearLayout_ALLItem = 0x7f0a00a3;

    public static int GW_ID_ListView_AllDevice_ImageView_Key_1 = 0x7f0a00a4;

    public static int GW_ID_ListView_AllDevice_ImageView_Key_2 = 0x7f0a00a5;

    public static int GW_ID_ListView_AllDevice_LinearLayout_Key_1 = 0x7f0a00a6;

    public static int GW_ID_ListView_AllDevice_LinearLayout_Key_2 = 0x7f0a00a7;

    public static int GW_ID_ListView_AllDevice_TextView_Key_1 = 0x7f0a00a8;

    public static int GW_ID_ListView_AllDevice_TextView_Key_2 = 0x7f0a00a9;

    public static int GW_ID_Login_Activity_Button_Login = 0x7f0a00aa;

    public static int GW_ID_Login_Activity_EditText_PhoneNumber = 0x7f0a00ab;

    public static int GW_ID_Login_Activity_ImageView_FingerPrint = 0x7f0a00ac;

    public static int GW_ID_Login_Activity_TextView_FingerPrint = 0x7f0a00ad;

    public static int GW_ID_Login_Activity_TextView_ForgetPassword = 0x7f0a00ae;

    public static int GW_ID_Login_Activity_TextView_Register = 0x7f0a00af;

    public static int GW_ID_Part1_AddDeviceStep_1_Activity = 0x7f0a00b0;

    public static int GW_ID_Part1_AddDeviceStep_2_Activity = 0x7f0a00b1;

    public static int GW_ID_Part1_AddDeviceStep_3_Activity = 0x7f0a00b2;

    public static int GW_ID_Part1_AddDeviceStep_4_Activity = 0x7f0a00b3;

    public static int GW_ID_Part1_AddDeviceStep_5_Activity = 0x7f0a00b4;

    public static int GW_ID_Part1_AddDeviceStep_WifiScan_Activity = 0x7f0a00b5;

    public static int GW_ID_Part1_AddSenarioStep_1_1_Activity = 0x7f0a00b6;

    public static int GW_ID_Part1_AddSenarioStep_2_Activity = 0x7f0a00b7;

    public static int GW_ID_Part1_HomeFragment_Activity = 0x7f0a00b8;

    public static int GW_ID_Part1_SenarioFragment_Activity = 0x7f0a00b9;

    public static int GW_ID_Part1_SpaceFragment_Activity = 0x7f0a00ba;

    public static int GW_ID_Part2_AddDeviceStep_1_Activity = 0x7f0a00bb;

    public static int GW_ID_Part2_AddDeviceStep_2_Activity = 0x7f0a00bc;

    public static int GW_ID_Part2_AddDeviceStep_3_Activity = 0x7f0a00bd;

    public static int GW_ID_Part2_AddDeviceStep_4_Activity = 0x7f0a00be;

    public static int GW_ID_Part2_AddDeviceStep_5_Activity = 0x7f0a00bf;

    public static int GW_ID_Part2_AddDeviceStep_WifiScan_Activity = 0x7f0a00c0;

    public static int GW_ID_Part2_AddSenarioStep_1_1_Activity = 0x7f0a00c1;

    public static int GW_ID_Part2_AddSenarioStep_2_Activity = 0x7f0a00c2;

    public static int GW_ID_Part2_HomeFragment_Activity = 0x7f0a00c3;

    public static int GW_ID_Part2_SenarioFragment_Activity = 0x7f0a00c4;

    public static int GW_ID_Part2_SpaceFragment_Activity = 0x7f0a00c5;

    public static int GW_ID_Part3_AddDeviceStep_1_Activity = 0x7f0a00c6;

    public static int GW_ID_Part3_AddDeviceStep_2_Activity = 0x7f0a00c7;

    public static int GW_ID_Part3_AddDeviceStep_3_Activity = 0x7f0a00c8;

    public static int GW_ID_Part3_AddDeviceStep_4_Activity = 0x7f0a00c9;

    public static int GW_ID_Part3_AddDeviceStep_5_Activity_ImageView_StatusBar = 0x7f0a00ca;

    public static int GW_ID_Part3_AddDeviceStep_WifiScan_Activity = 0x7f0a00cb;

    public static int GW_ID_Part3_AddSenarioStep_1_1_Activity = 0x7f0a00cc;

    public static int GW_ID_Part3_AddSenarioStep_2_Activity = 0x7f0a00cd;

    public static int GW_ID_Part3_SenarioFragment_Activity = 0x7f0a00ce;

    public static int GW_ID_Part3_SpaceFragment_Activity = 0x7f0a00cf;

    public static int GW_ID_Part4_AddDeviceStep_1_Activity = 0x7f0a00d0;

    public static int GW_ID_Part4_AddDeviceStep_2_Activity = 0x7f0a00d1;

    public static int GW_ID_Part4_AddDeviceStep_3_Activity = 0x7f0a00d2;

    public static int GW_ID_Part4_AddDeviceStep_4_Activity = 0x7f0a00d3;

    public static int GW_ID_Part4_AddDeviceStep_WifiScan_Activity = 0x7f0a00d4;

    public static int GW_ID_Part4_AddSenarioStep_1_1_Activity = 0x7f0a00d5;

    public static int GW_ID_Part4_AddSenarioStep_2_Activity = 0x7f0a00d6;

    public static int GW_ID_Part4_SenarioFragment_Activity = 0x7f0a00d7;

    public static int GW_ID_Part4_SpaceFragment_Activity = 0x7f0a00d8;

    public static int GW_ID_Part5_AddDeviceStep_1_Activity = 0x7f0a00d9;

    public static int GW_ID_Part5_AddDeviceStep_2_Activity = 0x7f0a00da;

    public static int GW_ID_Part5_AddDeviceStep_3_Activity = 0x7f0a00db;

    public static int GW_ID_Part5_AddDeviceStep_4_Activity = 0x7f0a00dc;

    public static int GW_ID_Part5_AddDeviceStep_5_Activity_TextView_Status = 0x7f0a00dd;

    public static int GW_ID_Part5_AddDeviceStep_WifiScan_Activity = 0x7f0a00de;

    public static int GW_ID_Part5_AddSenarioStep_1_1_Activity = 0x7f0a00df;

    public static int GW_ID_Part5_AddSenarioStep_2_Activity = 0x7f0a00e0;

    public static int GW_ID_Part5_HomeFragment_Activity = 0x7f0a00e1;

    public static int GW_ID_Part6_AddDeviceStep_1_Activity = 0x7f0a00e2;

    public static int GW_ID_Part6_AddDeviceStep_2_Activity = 0x7f0a00e3;

    public static int GW_ID_Part6_AddDeviceStep_3_Activity = 0x7f0a00e4;

    public static int GW_ID_Part6_AddDeviceStep_4_Activity = 0x7f0a00e5;

    public static int GW_ID_Part6_AddDeviceStep_5_Activity_ImageView_BackGround_1 = 0x7f0a00e6;

    public static int GW_ID_Part6_AddDeviceStep_WifiScan_Activity = 0x7f0a00e7;

    public static int GW_ID_Part6_HomeFragment_Activity = 0x7f0a00e8;

    public static int GW_ID_Part7_AddDeviceStep_1_Activity = 0x7f0a00e9;

    public static int GW_ID_Part7_AddDeviceStep_2_Activity = 0x7f0a00ea;

    public static int GW_ID_Part7_AddDeviceStep_3_Activity = 0x7f0a00eb;

    public static int GW_ID_Part7_AddDeviceStep_5_Activity_Imageview_Status = 0x7f0a00ec;

    public static int GW_ID_Part7_AddDeviceStep_WifiScan_Activity = 0x7f0a00ed;

    public static int GW_ID_Part8_HomeFragment_Activity = 0x7f0a00ee;

    public static int GW_ID_RegisterAccount_Activity_Button_Save = 0x7f0a00ef;

    public static int GW_ID_RegisterAccount_Activity_CheckBox_AcceptRule = 0x7f0a00f0;

    public static int GW_ID_RegisterAccount_Activity_EditText_Email = 0x7f0a00f1;

    public static int GW_ID_RegisterAccount_Activity_EditText_PhoneNumber = 0x7f0a00f2;

    public static int GW_ID_RegisterAccount_Activity_Spinner_Country = 0x7f0a00f3;

    public static int GW_ID_RegisterAccount_Activity_TextView_Register = 0x7f0a00f4;

    public static int GW_ID_SenarioFragment_ImageView_Add = 0x7f0a00f5;

    public static int GW_ID_SenarioFragment_ImageView_BrandCompany = 0x7f0a00f6;

    public static int GW_ID_SenarioFragment_ListView_ALLSenario = 0x7f0a00f7;

    public static int GW_ID_SenarioFragment_TabContainer = 0x7f0a00f8;

    public static int GW_ID_SpaceFragment_ImageView_Add = 0x7f0a00f9;

    public static int GW_ID_SpaceFragment_ImageView_BrandCompany = 0x7f0a00fa;

    public static int GW_ID_SpaceFragment_LinearLayout_ALLItem = 0x7f0a00fb;

    public static int GW_ID_SplashScreen_Activity_TextView_version = 0x7f0a00fc;

    public static int GW_ID_Switch_Edit_BottomSheet_Button_Cancel = 0x7f0a00fd;

    public static int GW_ID_Switch_Edit_BottomSheet_Button_Save = 0x7f0a00fe;

    public static int GW_ID_Switch_Edit_BottomSheet_ImageView_ImageLight = 0x7f0a00ff;

    public static int GW_ID_Switch_Edit_BottomSheet_LinearLayout_Time_Segment = 0x7f0a0100;

    public static int GW_ID_Switch_Edit_BottomSheet_RadioButtonGroup_Hour = 0x7f0a0101;

    public static int GW_ID_Switch_Edit_BottomSheet_RadioButton_10_s = 0x7f0a0102;

    public static int GW_ID_Switch_Edit_BottomSheet_RadioButton_1_s = 0x7f0a0103;

    public static int GW_ID_Switch_Edit_BottomSheet_RadioButton_30_s = 0x7f0a0104;

    public static int GW_ID_Switch_Edit_BottomSheet_RadioButton_5_s = 0x7f0a0105;

    public static int GW_ID_Switch_Edit_BottomSheet_RadioButton_60_s = 0x7f0a0106;

    public static int GW_ID_Switch_Edit_BottomSheet_Spinner_Rooms = 0x7f0a0107;

    public static int GW_ID_Switch_Edit_BottomSheet_Switch_ON_Or_OFF_Pulse = 0x7f0a0108;

    public static int GW_ID_Switch_Status_BottomSheet_ImageView_ImageLight = 0x7f0a0109;

    public static int GW_ID_Switch_Status_BottomSheet_ImageView_Lock = 0x7f0a010a;

    public static int GW_ID_Switch_Status_BottomSheet_ImageView_Menu = 0x7f0a010b;

    public static int GW_ID_Switch_Status_BottomSheet_ImageView_Star = 0x7f0a010c;

    public static int GW_ID_Switch_Status_BottomSheet_SeekBar_Light = 0x7f0a010d;

    public static int GW_ID_Switch_Status_BottomSheet_TextView_Component_Name = 0x7f0a010e;

    public static int GW_ID_Switch_Status_BottomSheet_TextView_Space = 0x7f0a010f;

    public static int GW_ID_Tab_Immediate = 0x7f0a0110;

    public static int GW_ID_Tab_Timed = 0x7f0a0111;

    public static int GW_ID_Thermostat_Edit_BottomSheet_Button_Cancel = 0x7f0a0112;

    public static int GW_ID_Thermostat_Edit_BottomSheet_Button_Save = 0x7f0a0113;

    public static int GW_ID_Thermostat_Edit_BottomSheet_EditText_DeviceName = 0x7f0a0114;

    public static int GW_ID_Thermostat_Edit_BottomSheet_ImageView_Down = 0x7f0a0115;

    public static int GW_ID_Thermostat_Edit_BottomSheet_ImageView_Up = 0x7f0a0116;

    public static int GW_ID_Thermostat_Edit_BottomSheet_LinearLayout_Temp_2 = 0x7f0a0117;

    public static int GW_ID_Thermostat_Edit_BottomSheet_RelativeLayout_Temp = 0x7f0a0118;

    public static int GW_ID_Thermostat_Edit_BottomSheet_RelativeLayout_Temp_1 = 0x7f0a0119;

    public static int GW_ID_Thermostat_Edit_BottomSheet_Spinner_Rooms = 0x7f0a011a;

    public static int GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_2_Unit = 0x7f0a011b;

    public static int GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_2_Value = 0x7f0a011c;

    public static int GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_Unit = 0x7f0a011d;

    public static int GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_Unit_BackGround = 0x7f0a011e;

    public static int GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_Value = 0x7f0a011f;

    public static int GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_Value_BackGround = 0x7f0a0120;

    public static int GW_ID_Thermostat_Status_BottomSheet_CardView_Hint_Limit = 0x7f0a0121;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_Component_Fan = 0x7f0a0122;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_Component_Valve = 0x7f0a0123;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_Down_SetPoint = 0x7f0a0124;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_Humidity = 0x7f0a0125;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_Lock = 0x7f0a0126;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_Menu = 0x7f0a0127;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_More = 0x7f0a0128;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_Star = 0x7f0a0129;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_Temp_2 = 0x7f0a012a;

    public static int GW_ID_Thermostat_Status_BottomSheet_ImageView_Up_SetPoint = 0x7f0a012b;

    public static int GW_ID_Thermostat_Status_BottomSheet_LineChart = 0x7f0a012c;

    public static int GW_ID_Thermostat_Status_BottomSheet_LinearLayout_Hint_Chart = 0x7f0a012d;

    public static int GW_ID_Thermostat_Status_BottomSheet_LinearLayout_More = 0x7f0a012e;

    public static int GW_ID_Thermostat_Status_BottomSheet_LinearLayout_Temp_2 = 0x7f0a012f;

    public static int GW_ID_Thermostat_Status_BottomSheet_RelativeLayout_Temp = 0x7f0a0130;

    public static int GW_ID_Thermostat_Status_BottomSheet_RelativeLayout_Temp_1 = 0x7f0a0131;

    public static int GW_ID_Thermostat_Status_BottomSheet_SeekBar_Light = 0x7f0a0132;

    public static int GW_ID_Thermostat_Status_BottomSheet_Switch_ON_Or_OFF = 0x7f0a0133;

    public static int GW_ID_Thermostat_Status_BottomSheet_TextView_Humidity = 0x7f0a0134;

    public static int GW_ID_Thermostat_Status_BottomSheet_TextView_SeekBar_Level = 0x7f0a0135;

    public static int GW_ID_Thermostat_Status_BottomSheet_TextView_SeekBar_Percent = 0x7f0a0136;

    public static int GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_2 = 0x7f0a0137;

    public static int GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_SetPoint_Unit = 0x7f0a0138;

    public static int GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_SetPoint_Value = 0x7f0a0139;

    public static int GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_Unit = 0x7f0a013a;

    public static int GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_Value = 0x7f0a013b;

    public static int GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_Value_Background = 0x7f0a013c;

    public static int GW_ID_WaitForValidSMS_Activity_Button_RetrySendSMS = 0x7f0a013d;

    public static int GW_ID_WaitForValidSMS_Activity_Button_Valid = 0x7f0a013e;

    public static int GW_ID_WaitForValidSMS_Activity_EditText_OTP_Code = 0x7f0a013f;

    public static int GW_ID_WaitForValidSMS_Activity_TextView_TimerForGetSMS = 0x7f0a0140;

    public static int GW_ID__Switch_Status_BottomSheet_ImageView_Component_Icon = 0x7f0a0141;

    public static int GW_ID_part1_5_WaitForValidSMS_activity = 0x7f0a0142;

    public static int GW_ID_part1_5_login_activity = 0x7f0a0143;

    public static int GW_ID_part1_WaitForValidSMS_activity = 0x7f0a0144;

    public static int GW_ID_part1_login_activity = 0x7f0a0145;

    public static int GW_ID_part2_WaitForValidSMS_activity = 0x7f0a0146;

    public static int GW_ID_part2_login_activity = 0x7f0a0147;

    public static int SD_ID_Activity_AddSenarioStep_1_Button_Next = 0x7f0a014a;

    public static int SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile = 0x7f0a014b;

    public static int SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_1 = 0x7f0a014c;

    public static int SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_2 = 0x7f0a014d;

    public static int SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_3 = 0x7f0a014e;

    public static int SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_4 = 0x7f0a014f;

    public static int SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_5 = 0x7f0a0150;

    public static int SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_6 = 0x7f0a0151;

    public static int SD_ID_Activity_AddSenarioStep_1_EditText_Description = 0x7f0a0152;

    public static int SD_ID_Activity_AddSenarioStep_1_EditText_SpaceName = 0x7f0a0153;

    public static int SD_ID_Activity_AddSenarioStep_2_Button_Back = 0x7f0a0154;

    public static int SD_ID_Activity_AddSenarioStep_2_Button_Next = 0x7f0a0155;

    public static int SD_ID_Activity_AddSpace_Button_Cancel = 0x7f0a0156;

    public static int SD_ID_Activity_AddSpace_Button_Save = 0x7f0a0157;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile = 0x7f0a0158;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_1 = 0x7f0a0159;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_10 = 0x7f0a015a;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_11 = 0x7f0a015b;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_12 = 0x7f0a015c;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_13 = 0x7f0a015d;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_14 = 0x7f0a015e;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_15 = 0x7f0a015f;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_16 = 0x7f0a0160;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_2 = 0x7f0a0161;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_3 = 0x7f0a0162;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_4 = 0x7f0a0163;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_5 = 0x7f0a0164;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_6 = 0x7f0a0165;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_7 = 0x7f0a0166;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_8 = 0x7f0a0167;

    public static int SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_9 = 0x7f0a0168;

    public static int SD_ID_Activity_AddSpace_EditText_SpaceName = 0x7f0a0169;

    public static int SD_ID_AirCooler_Edit_BottomSheet_EditText_DeviceName = 0x7f0a016a;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_1 = 0x7f0a016b;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_10 = 0x7f0a016c;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_11 = 0x7f0a016d;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_12 = 0x7f0a016e;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_13 = 0x7f0a016f;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_14 = 0x7f0a0170;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_15 = 0x7f0a0171;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_16 = 0x7f0a0172;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_17 = 0x7f0a0173;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_18 = 0x7f0a0174;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_19 = 0x7f0a0175;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_2 = 0x7f0a0176;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_20 = 0x7f0a0177;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_21 = 0x7f0a0178;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_22 = 0x7f0a0179;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_23 = 0x7f0a017a;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_3 = 0x7f0a017b;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_4 = 0x7f0a017c;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_5 = 0x7f0a017d;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_6 = 0x7f0a017e;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_7 = 0x7f0a017f;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_8 = 0x7f0a0180;

    public static int SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_9 = 0x7f0a0181;

    public static int SD_ID_Curtain_Edit_BottomSheet_EditText_DeviceName = 0x7f0a0182;

    public static int SD_ID_Dialog_EditSpace_Button_Cancel = 0x7f0a0183;

    public static int SD_ID_Dialog_EditSpace_Button_Save = 0x7f0a0184;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile = 0x7f0a0185;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_1 = 0x7f0a0186;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_10 = 0x7f0a0187;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_11 = 0x7f0a0188;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_12 = 0x7f0a0189;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_13 = 0x7f0a018a;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_14 = 0x7f0a018b;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_15 = 0x7f0a018c;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_16 = 0x7f0a018d;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_2 = 0x7f0a018e;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_3 = 0x7f0a018f;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_4 = 0x7f0a0190;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_5 = 0x7f0a0191;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_6 = 0x7f0a0192;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_7 = 0x7f0a0193;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_8 = 0x7f0a0194;

    public static int SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_9 = 0x7f0a0195;

    public static int SD_ID_Dialog_EditSpace_EditText_DeviceName = 0x7f0a0196;

    public static int SD_ID_Switch_Edit_BottomSheet_EditText_DeviceName = 0x7f0a0197;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_1 = 0x7f0a0198;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_10 = 0x7f0a0199;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_11 = 0x7f0a019a;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_12 = 0x7f0a019b;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_13 = 0x7f0a019c;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_14 = 0x7f0a019d;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_15 = 0x7f0a019e;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_16 = 0x7f0a019f;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_17 = 0x7f0a01a0;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_18 = 0x7f0a01a1;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_19 = 0x7f0a01a2;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_2 = 0x7f0a01a3;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_20 = 0x7f0a01a4;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_21 = 0x7f0a01a5;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_22 = 0x7f0a01a6;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_23 = 0x7f0a01a7;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_3 = 0x7f0a01a8;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_4 = 0x7f0a01a9;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_5 = 0x7f0a01aa;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_6 = 0x7f0a01ab;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_7 = 0x7f0a01ac;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_8 = 0x7f0a01ad;

    public static int SD_ID_Switch_Edit_BottomSheet_ImageView_Image_9 = 0x7f0a01ae;

    public static int SD_ID_part1_5_login_activity = 0x7f0a01af;

    public static int SD_ID_part1_login_activity = 0x7f0a01b0;

    public static int SD_ID_part2_login_activity = 0x7f0a01b1;

    public static int SecondFragment = 0x7f0a01b7;

    public static int action_FirstFragment_to_SecondFragment = 0x7f0a01df;

    public static int action_SecondFragment_to_FirstFragment = 0x7f0a01e0;

    public static int activity = 0x7f0a01f3;

    public static int bottomNavigationView = 0x7f0a020e;

    public static int btn_cancel = 0x7f0a0213;

    public static int btn_confirm = 0x7f0a0214;

    public static int button_Execute = 0x7f0a0216;

    public static int button_container = 0x7f0a0217;

    public static int button_first = 0x7f0a0218;

    public static int button_second = 0x7f0a0219;

    public static int circularProgressBar = 0x7f0a022a;

    public static int frmOk = 0x7f0a0280;

    public static int home = 0x7f0a028d;

    public static int icon1 = 0x7f0a0292;

    public static int icon_menu = 0x7f0a0294;

    public static int layout_humidity = 0x7f0a02a5;

    public static int layout_temp = 0x7f0a02a6;

    public static int logo = 0x7f0a02b0;

    public static int main = 0x7f0a02b3;

    public static int nav_graph = 0x7f0a02f1;

    public static int nav_graph2 = 0x7f0a02f2;

    public static int nav_host_fragment_content_gw_add_device_step5 = 0x7f0a02f4;

    public static int password_container = 0x7f0a0322;

    public static int password_input = 0x7f0a0323;

    public static int password_toggle = 0x7f0a0324;

    public static int scenario = 0x7f0a0340;

    public static int setting = 0x7f0a0354;

    public static int space = 0x7f0a0366;

    public static int space_name = 0x7f0a0367;

    public static int spinner_item_text = 0x7f0a036a;

    public static int text1 = 0x7f0a038f;

    public static int textview_first = 0x7f0a039f;

    public static int textview_second = 0x7f0a03a0;

    public static int wifi_icon = 0x7f0a03c1;

    public static int wifi_name = 0x7f0a03c2;
  }

  public static final class layout {
    private layout() {}

    public static int activity_gw_add_device_step1 = 0x7f0d001c;

    public static int activity_gw_add_device_step2 = 0x7f0d001d;

    public static int activity_gw_add_device_step3 = 0x7f0d001e;

    public static int activity_gw_add_device_step4 = 0x7f0d001f;

    public static int activity_gw_add_device_step5 = 0x7f0d0020;

    public static int activity_gw_add_device_step_wifi_scan = 0x7f0d0021;

    public static int activity_gw_add_sapce = 0x7f0d0022;

    public static int activity_gw_add_senario_step1 = 0x7f0d0023;

    public static int activity_gw_add_senario_step2_time_senario = 0x7f0d0024;

    public static int activity_gw_add_senario_step3_forces_senario = 0x7f0d0025;

    public static int activity_gw_fragment_manager = 0x7f0d0026;

    public static int activity_gw_login = 0x7f0d0027;

    public static int activity_gw_register_account = 0x7f0d0028;

    public static int activity_gw_splash_screen = 0x7f0d0029;

    public static int activity_gw_wait_for_valid_sms = 0x7f0d002a;

    public static int content_gw_add_device_step5 = 0x7f0d002b;

    public static int fragment_first = 0x7f0d003d;

    public static int fragment_g_w__activity_ = 0x7f0d003e;

    public static int fragment_g_w__home_ = 0x7f0d003f;

    public static int fragment_g_w__senario_ = 0x7f0d0040;

    public static int fragment_g_w__setting_ = 0x7f0d0041;

    public static int fragment_g_w__space_ = 0x7f0d0042;

    public static int fragment_second = 0x7f0d0043;

    public static int gw_bottomsheet_edit_air_cooler = 0x7f0d0044;

    public static int gw_bottomsheet_edit_curtain = 0x7f0d0045;

    public static int gw_bottomsheet_edit_space = 0x7f0d0046;

    public static int gw_bottomsheet_edit_switch = 0x7f0d0047;

    public static int gw_bottomsheet_edit_thermostat = 0x7f0d0048;

    public static int gw_bottomsheet_status_air_cooler = 0x7f0d0049;

    public static int gw_bottomsheet_status_curtain = 0x7f0d004a;

    public static int gw_bottomsheet_status_switch = 0x7f0d004b;

    public static int gw_bottomsheet_status_thermostat = 0x7f0d004c;

    public static int gw_cardview_add_space = 0x7f0d004d;

    public static int gw_cardview_device_component = 0x7f0d004e;

    public static int gw_cardview_device_main_component = 0x7f0d004f;

    public static int gw_cardview_pointer = 0x7f0d0050;

    public static int gw_dialog_choose_brand_company = 0x7f0d0051;

    public static int gw_dialog_choose_method_add_device = 0x7f0d0052;

    public static int gw_dialog_general_delete_or_edit = 0x7f0d0053;

    public static int gw_dialog_general_error = 0x7f0d0054;

    public static int gw_dialog_general_finger_print = 0x7f0d0055;

    public static int gw_dialog_general_info = 0x7f0d0056;

    public static int gw_dialog_general_progress = 0x7f0d0057;

    public static int gw_dialog_general_warning = 0x7f0d0058;

    public static int gw_dialog_progress_counter = 0x7f0d0059;

    public static int gw_dialog_progress_counter_and_button = 0x7f0d005a;

    public static int gw_dialog_progress_sms = 0x7f0d005b;

    public static int list_item_1 = 0x7f0d005c;

    public static int list_item_2 = 0x7f0d005d;

    public static int list_item_3 = 0x7f0d005e;

    public static int list_item_4 = 0x7f0d005f;

    public static int list_item_5 = 0x7f0d0060;

    public static int spinner_item_1 = 0x7f0d009e;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_round = 0x7f100001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f110000;

    public static int nav_graph2 = 0x7f110001;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f13001c;

    public static int first_fragment_label = 0x7f13002e;

    public static int hello_blank_fragment = 0x7f13002f;

    public static int lorem_ipsum = 0x7f130033;

    public static int next = 0x7f13009a;

    public static int previous = 0x7f1300a0;

    public static int second_fragment_label = 0x7f1300a5;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_LuxSmart = 0x7f140059;

    public static int BottomSheetStyle = 0x7f140120;

    public static int BottomSheetTheme = 0x7f140121;

    public static int CircularShape = 0x7f140125;

    public static int DialogAnimation = 0x7f140126;

    public static int Theme_LuxSmart = 0x7f14022c;

    public static int Theme_LuxSmart_NoActionBar = 0x7f14022d;

    public static int Theme_Red_Guard_AppBarOverlay = 0x7f140278;

    public static int Theme_Red_Guard_PopupOverlay = 0x7f140279;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;
  }
}
