package com.galveno.xbtq;

public final class R {
  private R() {}

  public static final class anim {
    public static final int custom_push_down_in = 2130772008;

    public static final int custom_push_up_out = 2130772009;

    public static final int shake_anim = 2130772038;

    public static final int shake_interpolator = 2130772039;

    private anim() {}
  }

  public static final class attr {
    public static final int elEmptyLayout = 2130968987;

    public static final int elErrorLayout = 2130968988;

    public static final int elLoadingLayout = 2130968989;

    public static final int rcv_bottomLeftRadiu = 2130969466;

    public static final int rcv_bottomRightRadiu = 2130969467;

    public static final int rcv_topLeftRadiu = 2130969468;

    public static final int rcv_topRightRadiu = 2130969469;

    public static final int selectedColor = 2130969502;

    public static final int unselectedColor = 2130969836;

    public static final int vciv_et_background = 2130969841;

    public static final int vciv_et_cursor_color = 2130969842;

    public static final int vciv_et_cursor_height = 2130969843;

    public static final int vciv_et_cursor_width = 2130969844;

    public static final int vciv_et_foucs_background = 2130969845;

    public static final int vciv_et_height = 2130969846;

    public static final int vciv_et_inputType = 2130969847;

    public static final int vciv_et_number = 2130969848;

    public static final int vciv_et_spacing = 2130969849;

    public static final int vciv_et_text_color = 2130969850;

    public static final int vciv_et_text_size = 2130969851;

    public static final int vciv_et_underline_default_color = 2130969852;

    public static final int vciv_et_underline_focus_color = 2130969853;

    public static final int vciv_et_underline_height = 2130969854;

    public static final int vciv_et_underline_show = 2130969855;

    public static final int vciv_et_width = 2130969856;

    private attr() {}
  }

  public static final class color {
    public static final int background_transparent = 2131099681;

    public static final int black = 2131099682;

    public static final int color_010101 = 2131099696;

    public static final int color_080808 = 2131099697;

    public static final int color_0fb9e3 = 2131099698;

    public static final int color_212121 = 2131099699;

    public static final int color_26ffffff = 2131099700;

    public static final int color_2b286c = 2131099701;

    public static final int color_333333 = 2131099702;

    public static final int color_5360fc = 2131099703;

    public static final int color_53b8d0 = 2131099704;

    public static final int color_59a1f6 = 2131099705;

    public static final int color_5dd4f1 = 2131099706;

    public static final int color_66000000 = 2131099707;

    public static final int color_666666 = 2131099708;

    public static final int color_78d2e8 = 2131099710;

    public static final int color_8089ed = 2131099711;

    public static final int color_8b94ff = 2131099712;

    public static final int color_999999 = 2131099713;

    public static final int color_b8bdff = 2131099714;

    public static final int color_cdf5ff = 2131099715;

    public static final int color_d8d8d8 = 2131099716;

    public static final int color_d9dcff = 2131099717;

    public static final int color_e0e9eb = 2131099718;

    public static final int color_e6e6e6 = 2131099719;

    public static final int color_e75754 = 2131099720;

    public static final int color_e8eafa = 2131099721;

    public static final int color_e9e9e9 = 2131099722;

    public static final int color_e9f9fd = 2131099723;

    public static final int color_eb483f = 2131099724;

    public static final int color_ebebeb = 2131099725;

    public static final int color_ececec = 2131099726;

    public static final int color_ededed = 2131099727;

    public static final int color_ef8215 = 2131099728;

    public static final int color_efefef = 2131099729;

    public static final int color_f0f0f0 = 2131099730;

    public static final int color_f4f5fa = 2131099731;

    public static final int color_f6f6f6 = 2131099732;

    public static final int color_f8ad00 = 2131099733;

    public static final int color_f9f9f9 = 2131099734;

    public static final int color_feb112 = 2131099735;

    public static final int color_ff4c78 = 2131099736;

    public static final int color_ff8684 = 2131099737;

    public static final int color_ffb3b3 = 2131099738;

    public static final int color_ffe1e0 = 2131099739;

    public static final int color_fff5f5 = 2131099740;

    public static final int color_fff7d5 = 2131099741;

    public static final int common_window_background_color = 2131099745;

    public static final int purple_200 = 2131100288;

    public static final int purple_500 = 2131100289;

    public static final int purple_700 = 2131100290;

    public static final int teal_200 = 2131100304;

    public static final int teal_700 = 2131100305;

    public static final int white = 2131100319;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_10 = 2131165357;

    public static final int dp_100 = 2131165358;

    public static final int dp_2 = 2131165359;

    public static final int dp_200 = 2131165360;

    public static final int dp_55 = 2131165361;

    public static final int dp_70 = 2131165362;

    private dimen() {}
  }

  public static final class drawable {
    public static final int check_box_agreement = 2131230829;

    public static final int example_bg = 2131230838;

    public static final int gif_load = 2131230839;

    public static final int gif_load_head = 2131230840;

    public static final int gradient_5360fc_5dd4f1_10dp = 2131230841;

    public static final int gradient_8089ed_78d2e8_25dp = 2131230842;

    public static final int gradient_d9dcff_cdf5ff = 2131230843;

    public static final int ic_launcher_background = 2131230847;

    public static final int ic_launcher_foreground = 2131230848;

    public static final int icon_1 = 2131230856;

    public static final int icon_2 = 2131230857;

    public static final int icon_3 = 2131230858;

    public static final int progress_style = 2131230905;

    public static final int radius_26ffffff_30dp = 2131230907;

    public static final int radius_5360fc_23dp = 2131230908;

    public static final int radius_53b8d0_50dp = 2131230909;

    public static final int radius_5dd4f1_15dp = 2131230910;

    public static final int radius_5dd4f1_8dp = 2131230911;

    public static final int radius_660000_4dp = 2131230912;

    public static final int radius_8b94ff_8dp = 2131230913;

    public static final int radius_app_color_90dp_bg = 2131230914;

    public static final int radius_b8bdff_23dp = 2131230915;

    public static final int radius_black_12dp = 2131230916;

    public static final int radius_e6e6e6_21dp = 2131230917;

    public static final int radius_e75754_50dp = 2131230918;

    public static final int radius_e75754_5dp = 2131230919;

    public static final int radius_e8eafa_10dp = 2131230920;

    public static final int radius_e9f9fd_15dp = 2131230921;

    public static final int radius_ededed_20dp = 2131230922;

    public static final int radius_f6f6f6_21dp = 2131230924;

    public static final int radius_feb112_15dp = 2131230925;

    public static final int radius_ff8684_50dp = 2131230926;

    public static final int radius_fff5f5_15dp = 2131230927;

    public static final int radius_fff7d5_8dp = 2131230928;

    public static final int radius_stroke_90dp_app_color = 2131230929;

    public static final int radius_white_10dp = 2131230930;

    public static final int radius_white_15dp = 2131230931;

    public static final int radius_white_top_30dp = 2131230932;

    public static final int vciv_et_cursor = 2131230978;

    public static final int vciv_paste_bg = 2131230979;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_container = 2131296342;

    public static final int banner_ad = 2131296381;

    public static final int bottom_navigation_bar = 2131296390;

    public static final int btn_left = 2131296398;

    public static final int btn_right = 2131296399;

    public static final int calendarView = 2131296402;

    public static final int cbAgreement = 2131296408;

    public static final int cl = 2131296424;

    public static final int cl_ad = 2131296425;

    public static final int cl_bad = 2131296426;

    public static final int cl_bottom_ad = 2131296427;

    public static final int cl_ranking = 2131296428;

    public static final int cl_sort_title = 2131296429;

    public static final int cl_temperature = 2131296430;

    public static final int cl_title = 2131296431;

    public static final int ctl_home_bar = 2131296469;

    public static final int cv_head_portrait = 2131296474;

    public static final int emptyLayout = 2131296514;

    public static final int et_code = 2131296521;

    public static final int et_phone = 2131296522;

    public static final int express_container = 2131296527;

    public static final int img = 2131296573;

    public static final int img1 = 2131296574;

    public static final int img2 = 2131296575;

    public static final int img3 = 2131296576;

    public static final int img4 = 2131296577;

    public static final int img5 = 2131296578;

    public static final int iv_ad = 2131296589;

    public static final int iv_ad_img = 2131296590;

    public static final int iv_add = 2131296591;

    public static final int iv_address = 2131296592;

    public static final int iv_avatar = 2131296594;

    public static final int iv_bg = 2131296595;

    public static final int iv_black = 2131296596;

    public static final int iv_cancel = 2131296597;

    public static final int iv_close = 2131296598;

    public static final int iv_icon = 2131296600;

    public static final int iv_invitation = 2131296601;

    public static final int iv_logo = 2131296602;

    public static final int iv_poster = 2131296603;

    public static final int iv_pyq = 2131296605;

    public static final int iv_qq = 2131296606;

    public static final int iv_save = 2131296607;

    public static final int iv_setting = 2131296608;

    public static final int iv_share = 2131296609;

    public static final int iv_sort = 2131296610;

    public static final int iv_wb = 2131296613;

    public static final int iv_weather_bg = 2131296614;

    public static final int iv_weather_img = 2131296615;

    public static final int iv_weather_img_day = 2131296616;

    public static final int iv_weather_img_night = 2131296617;

    public static final int iv_wx = 2131296618;

    public static final int layout_bar = 2131296625;

    public static final int layout_empty = 2131296626;

    public static final int layout_refresh = 2131296627;

    public static final int line_1 = 2131296634;

    public static final int line_pzbj = 2131296635;

    public static final int line_scyj = 2131296636;

    public static final int line_wx = 2131296637;

    public static final int line_yj = 2131296638;

    public static final int line_zs = 2131296639;

    public static final int line_zsdw = 2131296640;

    public static final int ll_about_us = 2131296644;

    public static final int ll_ad = 2131296645;

    public static final int ll_ad_container = 2131296646;

    public static final int ll_air_quality = 2131296647;

    public static final int ll_air_quality_status = 2131296648;

    public static final int ll_air_ranking = 2131296649;

    public static final int ll_bottom_ad = 2131296650;

    public static final int ll_btn = 2131296651;

    public static final int ll_calendar = 2131296652;

    public static final int ll_clear_cache = 2131296653;

    public static final int ll_container = 2131296654;

    public static final int ll_download = 2131296655;

    public static final int ll_function = 2131296656;

    public static final int ll_head_ad = 2131296657;

    public static final int ll_hours_weather = 2131296658;

    public static final int ll_indicators = 2131296659;

    public static final int ll_numerical = 2131296660;

    public static final int ll_other_login = 2131296661;

    public static final int ll_privacy = 2131296662;

    public static final int ll_problem_feedback = 2131296663;

    public static final int ll_query = 2131296664;

    public static final int ll_real_time = 2131296665;

    public static final int ll_show_content = 2131296666;

    public static final int ll_sort = 2131296667;

    public static final int ll_terms = 2131296669;

    public static final int ll_trend_rainfall = 2131296670;

    public static final int ll_update = 2131296671;

    public static final int ll_weather = 2131296672;

    public static final int ll_weather_ad = 2131296673;

    public static final int ll_yj = 2131296675;

    public static final int lv_dislike_custom = 2131296676;

    public static final int lyRegisterTips = 2131296677;

    public static final int mHomeViewPager = 2131296678;

    public static final int name = 2131296749;

    public static final int number = 2131296770;

    public static final int numberPassword = 2131296771;

    public static final int rv_city = 2131296840;

    public static final int rv_detail = 2131296841;

    public static final int rv_hour_weather = 2131296842;

    public static final int rv_news = 2131296843;

    public static final int rv_qir_quality = 2131296844;

    public static final int rv_rainfall = 2131296845;

    public static final int rv_real_time = 2131296846;

    public static final int rv_sc = 2131296847;

    public static final int rv_sort = 2131296848;

    public static final int splash_container = 2131296900;

    public static final int tb_home_title = 2131296947;

    public static final int text = 2131296952;

    public static final int textPassword = 2131296955;

    public static final int title_bar = 2131296973;

    public static final int tlHomeLabel = 2131296975;

    public static final int tl_cs = 2131296976;

    public static final int tl_jcses = 2131296977;

    public static final int tl_ji = 2131296978;

    public static final int tl_pzbj = 2131296979;

    public static final int tl_sc = 2131296980;

    public static final int tl_wx = 2131296981;

    public static final int tl_xs = 2131296982;

    public static final int tl_yi = 2131296983;

    public static final int tl_zs = 2131296984;

    public static final int tl_zsdw = 2131296985;

    public static final int tv = 2131297010;

    public static final int tvAgreement = 2131297011;

    public static final int tvEmpty = 2131297012;

    public static final int tvPolicy = 2131297013;

    public static final int tv_add_city = 2131297014;

    public static final int tv_address = 2131297015;

    public static final int tv_agree = 2131297016;

    public static final int tv_air_quality = 2131297017;

    public static final int tv_avoid = 2131297023;

    public static final int tv_avoid_title = 2131297024;

    public static final int tv_bad = 2131297025;

    public static final int tv_bad_aqi = 2131297026;

    public static final int tv_bad_city = 2131297027;

    public static final int tv_binding = 2131297028;

    public static final int tv_cancel = 2131297029;

    public static final int tv_certification = 2131297030;

    public static final int tv_city = 2131297031;

    public static final int tv_code = 2131297032;

    public static final int tv_confirm = 2131297033;

    public static final int tv_content = 2131297034;

    public static final int tv_cs = 2131297035;

    public static final int tv_date = 2131297036;

    public static final int tv_date_detail = 2131297037;

    public static final int tv_day = 2131297038;

    public static final int tv_disagree = 2131297039;

    public static final int tv_dr = 2131297040;

    public static final int tv_editor = 2131297041;

    public static final int tv_exit_login = 2131297043;

    public static final int tv_explain = 2131297044;

    public static final int tv_fit = 2131297045;

    public static final int tv_fit_title = 2131297046;

    public static final int tv_get_code = 2131297047;

    public static final int tv_good = 2131297049;

    public static final int tv_good_aqi = 2131297050;

    public static final int tv_good_city = 2131297051;

    public static final int tv_hl = 2131297052;

    public static final int tv_hl_date = 2131297053;

    public static final int tv_hl_state = 2131297054;

    public static final int tv_hours = 2131297055;

    public static final int tv_humidity = 2131297056;

    public static final int tv_invitation = 2131297057;

    public static final int tv_ji = 2131297059;

    public static final int tv_login = 2131297062;

    public static final int tv_personalize_prompt = 2131297065;

    public static final int tv_phone = 2131297066;

    public static final int tv_problem = 2131297067;

    public static final int tv_pzbj = 2131297068;

    public static final int tv_send_code = 2131297069;

    public static final int tv_skip = 2131297070;

    public static final int tv_sources = 2131297071;

    public static final int tv_sunrise = 2131297072;

    public static final int tv_sunset = 2131297073;

    public static final int tv_temperature = 2131297075;

    public static final int tv_text = 2131297076;

    public static final int tv_text_2 = 2131297077;

    public static final int tv_time = 2131297078;

    public static final int tv_tips = 2131297079;

    public static final int tv_tis = 2131297080;

    public static final int tv_title = 2131297081;

    public static final int tv_to_day = 2131297082;

    public static final int tv_value = 2131297083;

    public static final int tv_value1 = 2131297084;

    public static final int tv_value2 = 2131297085;

    public static final int tv_value3 = 2131297086;

    public static final int tv_value4 = 2131297087;

    public static final int tv_value5 = 2131297088;

    public static final int tv_version = 2131297089;

    public static final int tv_weather = 2131297090;

    public static final int tv_weather_day = 2131297091;

    public static final int tv_weather_night = 2131297092;

    public static final int tv_wind = 2131297093;

    public static final int tv_wind_level = 2131297094;

    public static final int tv_writeOff = 2131297095;

    public static final int tv_wx = 2131297096;

    public static final int tv_xs = 2131297097;

    public static final int tv_year = 2131297098;

    public static final int tv_yi = 2131297099;

    public static final int tv_zs = 2131297100;

    public static final int tv_zsdw = 2131297101;

    public static final int txt = 2131297102;

    public static final int txt1 = 2131297103;

    public static final int txt2 = 2131297104;

    public static final int txt3 = 2131297105;

    public static final int txt4 = 2131297106;

    public static final int txt5 = 2131297107;

    public static final int view = 2131297129;

    public static final int viewCode = 2131297130;

    public static final int view_ad = 2131297131;

    public static final int view_del = 2131297132;

    public static final int view_indicator = 2131297133;

    public static final int view_layout = 2131297134;

    public static final int view_line = 2131297135;

    public static final int view_line_2 = 2131297136;

    public static final int view_progress = 2131297138;

    public static final int view_remind = 2131297139;

    public static final int view_scroll = 2131297140;

    public static final int view_weather = 2131297146;

    public static final int vp = 2131297149;

    public static final int vp_news = 2131297151;

    public static final int vp_poster = 2131297152;

    public static final int webView = 2131297154;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about_us = 2131492892;

    public static final int activity_air_ranking = 2131492893;

    public static final int activity_aqi = 2131492894;

    public static final int activity_binding_phone = 2131492895;

    public static final int activity_city_list = 2131492896;

    public static final int activity_huang_li = 2131492898;

    public static final int activity_invite = 2131492899;

    public static final int activity_login = 2131492900;

    public static final int activity_main = 2131492901;

    public static final int activity_mfr_message = 2131492902;

    public static final int activity_news_detail = 2131492903;

    public static final int activity_phone_login = 2131492904;

    public static final int activity_problem_feedback = 2131492905;

    public static final int activity_setting = 2131492906;

    public static final int activity_splash = 2131492907;

    public static final int activity_trend_rainfall = 2131492908;

    public static final int activity_verification_code = 2131492909;

    public static final int activity_web = 2131492910;

    public static final int dialog_again_tips_layout = 2131492941;

    public static final int dialog_common = 2131492942;

    public static final int dialog_download = 2131492943;

    public static final int dialog_exit_app = 2131492944;

    public static final int dialog_load_ad = 2131492945;

    public static final int dialog_policy_layout = 2131492946;

    public static final int dlg_dislike_custom = 2131492947;

    public static final int empty_layout_content = 2131492948;

    public static final int fragment_air_quality = 2131492950;

    public static final int fragment_calendar = 2131492951;

    public static final int fragment_home = 2131492952;

    public static final int fragment_mine = 2131492953;

    public static final int fragment_news = 2131492954;

    public static final int fragment_poster = 2131492955;

    public static final int fragment_weather_details = 2131492956;

    public static final int item_air_monitor = 2131492959;

    public static final int item_air_ranking = 2131492960;

    public static final int item_city_list = 2131492961;

    public static final int item_day_air = 2131492962;

    public static final int item_future_days_weather = 2131492963;

    public static final int item_home_tab = 2131492964;

    public static final int item_hours_weahter = 2131492965;

    public static final int item_hours_weahter_rv = 2131492966;

    public static final int item_new_img = 2131492967;

    public static final int item_new_list = 2131492968;

    public static final int item_new_text = 2131492969;

    public static final int item_news_ad = 2131492970;

    public static final int item_news_jl_ad = 2131492971;

    public static final int item_sc = 2131492972;

    public static final int item_trend_rainfall = 2131492973;

    public static final int item_trend_rainfall_empty = 2131492974;

    public static final int layout_loading = 2131492975;

    public static final int title_bar_view = 2131493076;

    public static final int um_phone_login = 2131493083;

    public static final int view_banner_ad = 2131493087;

    public static final int view_empty = 2131493088;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bg_air_bad = 2131558400;

    public static final int bg_air_good = 2131558401;

    public static final int bg_air_quality = 2131558402;

    public static final int bg_air_quality_status = 2131558403;

    public static final int bg_air_quality_status_100 = 2131558404;

    public static final int bg_air_quality_status_150 = 2131558405;

    public static final int bg_air_quality_status_200 = 2131558406;

    public static final int bg_air_quality_status_300 = 2131558407;

    public static final int bg_air_quality_status_500 = 2131558408;

    public static final int bg_air_ranking = 2131558409;

    public static final int bg_air_txt = 2131558410;

    public static final int bg_aqi = 2131558411;

    public static final int bg_binding = 2131558412;

    public static final int bg_download_dialog = 2131558413;

    public static final int bg_invitation = 2131558414;

    public static final int bg_logo = 2131558415;

    public static final int bg_rainfall = 2131558416;

    public static final int bg_tis = 2131558417;

    public static final int bg_trend_rainfall = 2131558418;

    public static final int bg_weahter_01 = 2131558419;

    public static final int bg_weahter_02 = 2131558420;

    public static final int bg_weahter_03 = 2131558421;

    public static final int bg_weahter_04 = 2131558422;

    public static final int bg_weahter_05 = 2131558423;

    public static final int bg_weahter_06 = 2131558424;

    public static final int bg_weahter_07 = 2131558425;

    public static final int bg_weahter_08 = 2131558426;

    public static final int bg_weahter_09 = 2131558427;

    public static final int bg_weahter_10 = 2131558428;

    public static final int bg_weahter_11 = 2131558429;

    public static final int bg_weahter_12 = 2131558430;

    public static final int bg_weahter_13 = 2131558431;

    public static final int bg_weahter_14 = 2131558432;

    public static final int bg_weahter_15 = 2131558433;

    public static final int bg_weahter_16 = 2131558434;

    public static final int bg_welcome = 2131558435;

    public static final int bj_code = 2131558436;

    public static final int bj_hl = 2131558437;

    public static final int bj_home_dy = 2131558438;

    public static final int bj_login = 2131558439;

    public static final int bj_now_weather = 2131558440;

    public static final int bj_tab_sel = 2131558441;

    public static final int btn_hl_left = 2131558442;

    public static final int btn_hl_right = 2131558443;

    public static final int btn_invitation = 2131558444;

    public static final int check_box_false = 2131558445;

    public static final int check_box_true = 2131558446;

    public static final int empty_img_no_content = 2131558449;

    public static final int gradient_blue_withe = 2131558450;

    public static final int ic_launcher = 2131558451;

    public static final int ic_launcher_round = 2131558452;

    public static final int icon_about_us = 2131558453;

    public static final int icon_air_quality_status_100 = 2131558454;

    public static final int icon_air_quality_status_150 = 2131558455;

    public static final int icon_air_quality_status_200 = 2131558456;

    public static final int icon_air_quality_status_300 = 2131558457;

    public static final int icon_air_quality_status_50 = 2131558458;

    public static final int icon_air_quality_status_500 = 2131558459;

    public static final int icon_ascending = 2131558460;

    public static final int icon_black_add = 2131558461;

    public static final int icon_black_address = 2131558462;

    public static final int icon_close = 2131558463;

    public static final int icon_del_red = 2131558464;

    public static final int icon_descending_order = 2131558465;

    public static final int icon_dialog_close = 2131558466;

    public static final int icon_gray_close = 2131558467;

    public static final int icon_gray_right_arrow = 2131558468;

    public static final int icon_humidity = 2131558469;

    public static final int icon_invitation = 2131558470;

    public static final int icon_invite_download = 2131558471;

    public static final int icon_invite_pyq = 2131558472;

    public static final int icon_invite_pyq_wx = 2131558473;

    public static final int icon_invite_qq = 2131558474;

    public static final int icon_jyqs = 2131558475;

    public static final int icon_kqpx = 2131558476;

    public static final int icon_left_arrow = 2131558477;

    public static final int icon_left_arrow_white = 2131558478;

    public static final int icon_login = 2131558479;

    public static final int icon_logo = 2131558480;

    public static final int icon_phone = 2131558481;

    public static final int icon_pulldown = 2131558482;

    public static final int icon_qq = 2131558483;

    public static final int icon_setting = 2131558485;

    public static final int icon_setting_1 = 2131558486;

    public static final int icon_setting_2 = 2131558487;

    public static final int icon_setting_3 = 2131558488;

    public static final int icon_setting_4 = 2131558489;

    public static final int icon_setting_5 = 2131558490;

    public static final int icon_setting_6 = 2131558491;

    public static final int icon_setting_7 = 2131558492;

    public static final int icon_sunrise = 2131558493;

    public static final int icon_sunset = 2131558494;

    public static final int icon_terms = 2131558495;

    public static final int icon_text_logo = 2131558496;

    public static final int icon_trend = 2131558497;

    public static final int icon_ty = 2131558498;

    public static final int icon_update = 2131558499;

    public static final int icon_wb = 2131558500;

    public static final int icon_white_add = 2131558501;

    public static final int icon_white_address = 2131558502;

    public static final int icon_white_right_arrow = 2131558503;

    public static final int icon_white_share = 2131558504;

    public static final int icon_wind = 2131558505;

    public static final int icon_wnl = 2131558506;

    public static final int icon_wx = 2131558507;

    public static final int icon_xx = 2131558508;

    public static final int logo = 2131558509;

    public static final int tab1_nor = 2131558510;

    public static final int tab1_sel = 2131558511;

    public static final int tab2_nor = 2131558512;

    public static final int tab2_sel = 2131558513;

    public static final int tab3_nor = 2131558514;

    public static final int tab3_sel = 2131558515;

    public static final int tab4_nor = 2131558516;

    public static final int tab4_sel = 2131558517;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131755036;

    public static final int aqi = 2131755038;

    public static final int hello_blank_fragment = 2131755058;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2131820553;

    public static final int AppTheme_NoActionBar = 2131820554;

    public static final int CustomAnim = 2131820828;

    public static final int FullScreenTheme = 2131820839;

    public static final int SplashTheme = 2131820926;

    public static final int Theme_SmallElephantWeather = 2131821146;

    public static final int check_box_agreement = 2131821598;

    public static final int dialog = 2131821600;

    public static final int hl_content = 2131821602;

    public static final int hl_title = 2131821603;

    private style() {}
  }

  public static final class styleable {
    public static final int[] EmptyLayout = {
      2130968987, 2130968988, 2130968989
    };

    public static final int EmptyLayout_elEmptyLayout = 0;

    public static final int EmptyLayout_elErrorLayout = 1;

    public static final int EmptyLayout_elLoadingLayout = 2;

    public static final int[] Indicator = {
      2130969502, 2130969836
    };

    public static final int Indicator_selectedColor = 0;

    public static final int Indicator_unselectedColor = 1;

    public static final int[] RadiusCardView = {
      2130969466, 2130969467, 2130969468, 2130969469
    };

    public static final int RadiusCardView_rcv_bottomLeftRadiu = 0;

    public static final int RadiusCardView_rcv_bottomRightRadiu = 1;

    public static final int RadiusCardView_rcv_topLeftRadiu = 2;

    public static final int RadiusCardView_rcv_topRightRadiu = 3;

    public static final int[] VerificationCodeInputView = {
      2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847,
      2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854,
      2130969855, 2130969856
    };

    public static final int VerificationCodeInputView_vciv_et_background = 0;

    public static final int VerificationCodeInputView_vciv_et_cursor_color = 1;

    public static final int VerificationCodeInputView_vciv_et_cursor_height = 2;

    public static final int VerificationCodeInputView_vciv_et_cursor_width = 3;

    public static final int VerificationCodeInputView_vciv_et_foucs_background = 4;

    public static final int VerificationCodeInputView_vciv_et_height = 5;

    public static final int VerificationCodeInputView_vciv_et_inputType = 6;

    public static final int VerificationCodeInputView_vciv_et_number = 7;

    public static final int VerificationCodeInputView_vciv_et_spacing = 8;

    public static final int VerificationCodeInputView_vciv_et_text_color = 9;

    public static final int VerificationCodeInputView_vciv_et_text_size = 10;

    public static final int VerificationCodeInputView_vciv_et_underline_default_color = 11;

    public static final int VerificationCodeInputView_vciv_et_underline_focus_color = 12;

    public static final int VerificationCodeInputView_vciv_et_underline_height = 13;

    public static final int VerificationCodeInputView_vciv_et_underline_show = 14;

    public static final int VerificationCodeInputView_vciv_et_width = 15;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    public static final int file_paths = 2131951618;

    public static final int network_security_config = 2131951620;

    private xml() {}
  }
}
