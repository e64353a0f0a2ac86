/*
 * Maps layout ids to the binding classes listed in the imports, so that data binding can build a
 * binding object for an inflated view. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * an internal index from 1 to 43. getDataBinder then switches on that index, checks that the root
 * view's tag is the exact string expected for that layout, and constructs the matching BindingImpl
 * class. getLayoutId works the other way, from such a tag string back to a layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns binding variable ids 0 to 4 into their
 * names. Every table is static, filled once in a static initializer and only read by the methods
 * here; collectDependencies hands the caller one more mapper, from the androidx base adapters
 * library.
 */
package com.galveno.xbtq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.databinding.ActivityAboutUsBindingImpl;
import com.galveno.xbtq.databinding.ActivityAirRankingBindingImpl;
import com.galveno.xbtq.databinding.ActivityAqiBindingImpl;
import com.galveno.xbtq.databinding.ActivityBindingPhoneBindingImpl;
import com.galveno.xbtq.databinding.ActivityCityListBindingImpl;
import com.galveno.xbtq.databinding.ActivityHuangLiBindingImpl;
import com.galveno.xbtq.databinding.ActivityInviteBindingImpl;
import com.galveno.xbtq.databinding.ActivityLoginBindingImpl;
import com.galveno.xbtq.databinding.ActivityMainBindingImpl;
import com.galveno.xbtq.databinding.ActivityNewsDetailBindingImpl;
import com.galveno.xbtq.databinding.ActivityPhoneLoginBindingImpl;
import com.galveno.xbtq.databinding.ActivityProblemFeedbackBindingImpl;
import com.galveno.xbtq.databinding.ActivitySettingBindingImpl;
import com.galveno.xbtq.databinding.ActivitySplashBindingImpl;
import com.galveno.xbtq.databinding.ActivityTrendRainfallBindingImpl;
import com.galveno.xbtq.databinding.ActivityVerificationCodeBindingImpl;
import com.galveno.xbtq.databinding.ActivityWebBindingImpl;
import com.galveno.xbtq.databinding.DialogAgainTipsLayoutBindingImpl;
import com.galveno.xbtq.databinding.DialogCommonBindingImpl;
import com.galveno.xbtq.databinding.DialogDownloadBindingImpl;
import com.galveno.xbtq.databinding.DialogExitAppBindingImpl;
import com.galveno.xbtq.databinding.DialogLoadAdBindingImpl;
import com.galveno.xbtq.databinding.DialogPolicyLayoutBindingImpl;
import com.galveno.xbtq.databinding.FragmentAirQualityBindingImpl;
import com.galveno.xbtq.databinding.FragmentCalendarBindingImpl;
import com.galveno.xbtq.databinding.FragmentHomeBindingImpl;
import com.galveno.xbtq.databinding.FragmentMineBindingImpl;
import com.galveno.xbtq.databinding.FragmentNewsBindingImpl;
import com.galveno.xbtq.databinding.FragmentPosterBindingImpl;
import com.galveno.xbtq.databinding.FragmentWeatherDetailsBindingImpl;
import com.galveno.xbtq.databinding.ItemAirMonitorBindingImpl;
import com.galveno.xbtq.databinding.ItemAirRankingBindingImpl;
import com.galveno.xbtq.databinding.ItemCityListBindingImpl;
import com.galveno.xbtq.databinding.ItemDayAirBindingImpl;
import com.galveno.xbtq.databinding.ItemHoursWeahterRvBindingImpl;
import com.galveno.xbtq.databinding.ItemNewImgBindingImpl;
import com.galveno.xbtq.databinding.ItemNewListBindingImpl;
import com.galveno.xbtq.databinding.ItemNewTextBindingImpl;
import com.galveno.xbtq.databinding.ItemNewsAdBindingImpl;
import com.galveno.xbtq.databinding.ItemNewsJlAdBindingImpl;
import com.galveno.xbtq.databinding.ItemScBindingImpl;
import com.galveno.xbtq.databinding.ItemTrendRainfallBindingImpl;
import com.galveno.xbtq.databinding.ItemTrendRainfallEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The single-view getDataBinder and getLayoutId must agree on the tag strings: each tag that
 * getLayoutId maps to a layout id is the same literal that the matching switch case accepts. If a
 * layout is added to one table, it must be added to the other table, the switch and the constants
 * as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run from 1 to 43 with no gaps, one per layout. None of them is 0, because
   * getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP as "layout not handled here". A new
   * layout therefore needs the next free positive number, 44, and never 0 or a number already in
   * use.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAIRRANKING = 2;

  private static final int LAYOUT_ACTIVITYAQI = 3;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 4;

  private static final int LAYOUT_ACTIVITYCITYLIST = 5;

  private static final int LAYOUT_ACTIVITYHUANGLI = 6;

  private static final int LAYOUT_ACTIVITYINVITE = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 10;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 11;

  private static final int LAYOUT_ACTIVITYPROBLEMFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTRENDRAINFALL = 15;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_DIALOGAGAINTIPSLAYOUT = 18;

  private static final int LAYOUT_DIALOGCOMMON = 19;

  private static final int LAYOUT_DIALOGDOWNLOAD = 20;

  private static final int LAYOUT_DIALOGEXITAPP = 21;

  private static final int LAYOUT_DIALOGLOADAD = 22;

  private static final int LAYOUT_DIALOGPOLICYLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTAIRQUALITY = 24;

  private static final int LAYOUT_FRAGMENTCALENDAR = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTMINE = 27;

  private static final int LAYOUT_FRAGMENTNEWS = 28;

  private static final int LAYOUT_FRAGMENTPOSTER = 29;

  private static final int LAYOUT_FRAGMENTWEATHERDETAILS = 30;

  private static final int LAYOUT_ITEMAIRMONITOR = 31;

  private static final int LAYOUT_ITEMAIRRANKING = 32;

  private static final int LAYOUT_ITEMCITYLIST = 33;

  private static final int LAYOUT_ITEMDAYAIR = 34;

  private static final int LAYOUT_ITEMHOURSWEAHTERRV = 35;

  private static final int LAYOUT_ITEMNEWIMG = 36;

  private static final int LAYOUT_ITEMNEWLIST = 37;

  private static final int LAYOUT_ITEMNEWTEXT = 38;

  private static final int LAYOUT_ITEMNEWSAD = 39;

  private static final int LAYOUT_ITEMNEWSJLAD = 40;

  private static final int LAYOUT_ITEMSC = 41;

  private static final int LAYOUT_ITEMTRENDRAINFALL = 42;

  /**
   * This is the highest index, 43. It equals the entry count of both lookup tables and the number
   * of cases in getDataBinder's switch.
   */
  private static final int LAYOUT_ITEMTRENDRAINFALLEMPTY = 43;

  /**
   * Translates a layout id, the key, into one of the LAYOUT_ constants above, the value. The
   * initial capacity of 43 matches the number of entries put in the static block, so the array
   * does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // The entries are put in the same order as the constants are numbered. Order does not affect
    // lookups, because SparseIntArray keys on the layout id. Putting the same layout id twice
    // would overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_ranking, LAYOUT_ACTIVITYAIRRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aqi, LAYOUT_ACTIVITYAQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huang_li, LAYOUT_ACTIVITYHUANGLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_feedback, LAYOUT_ACTIVITYPROBLEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_rainfall, LAYOUT_ACTIVITYTRENDRAINFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_again_tips_layout, LAYOUT_DIALOGAGAINTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load_ad, LAYOUT_DIALOGLOADAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_layout, LAYOUT_DIALOGPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_quality, LAYOUT_FRAGMENTAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poster, LAYOUT_FRAGMENTPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_details, LAYOUT_FRAGMENTWEATHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_monitor, LAYOUT_ITEMAIRMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_ranking, LAYOUT_ITEMAIRRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list, LAYOUT_ITEMCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_air, LAYOUT_ITEMDAYAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hours_weahter_rv, LAYOUT_ITEMHOURSWEAHTERRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_img, LAYOUT_ITEMNEWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_list, LAYOUT_ITEMNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_text, LAYOUT_ITEMNEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_ad, LAYOUT_ITEMNEWSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_jl_ad, LAYOUT_ITEMNEWSJLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sc, LAYOUT_ITEMSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_rainfall, LAYOUT_ITEMTRENDRAINFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_rainfall_empty, LAYOUT_ITEMTRENDRAINFALLEMPTY);
  }

  /**
   * Builds the binding for one root view. The layout id picks a case and the view's tag confirms
   * it. The method returns null for a layout this mapper does not know, and it throws for a known
   * layout whose view has no tag or the wrong tag. For example, layoutId equal to
   * R.layout.activity_aqi gives index 3, and a tag of "layout/activity_aqi_0" then yields an
   * ActivityAqiBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. So any layout id missing from the
    // table, including one from another module, comes out as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is made against 0, which means "not found", so unknown layouts skip every tag
    // check and fall through to return null. The caller can then try another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 43 handled here, so views
      // of unrelated layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag at all fails here with a RuntimeException,
      // before any case is tried, rather than with the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through to the next.
      // Control reaches the final return null only when the index matches no case, and every index
      // the table can hold has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The constant string goes on the left of equals, so a tag that is not a String, or a
          // String with a different suffix, just compares false and leads to the throw. A tag such
          // as "layout/activity_about_us_1" is therefore rejected for this layout.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The exception message names the layout and includes the tag actually found, which
          // tells a mismatched layout apart from a stale tag.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRRANKING: {
          if ("layout/activity_air_ranking_0".equals(tag)) {
            return new ActivityAirRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAQI: {
          if ("layout/activity_aqi_0".equals(tag)) {
            return new ActivityAqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aqi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUANGLI: {
          if ("layout/activity_huang_li_0".equals(tag)) {
            return new ActivityHuangLiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huang_li is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The pattern is the same for every layout: index 9 accepts only the tag
            // "layout/activity_main_0" and otherwise throws with the layout name in the message.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEMFEEDBACK: {
          if ("layout/activity_problem_feedback_0".equals(tag)) {
            return new ActivityProblemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDRAINFALL: {
          if ("layout/activity_trend_rainfall_0".equals(tag)) {
            return new ActivityTrendRainfallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_rainfall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGAINTIPSLAYOUT: {
          if ("layout/dialog_again_tips_layout_0".equals(tag)) {
            return new DialogAgainTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_again_tips_layout is invalid. Received: " + tag);
        }
        // The dialog layouts follow the same rule as the activity layouts: the tag must end in _0
        // and match the layout name exactly.
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADAD: {
          if ("layout/dialog_load_ad_0".equals(tag)) {
            return new DialogLoadAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOLICYLAYOUT: {
          if ("layout/dialog_policy_layout_0".equals(tag)) {
            return new DialogPolicyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIRQUALITY: {
          if ("layout/fragment_air_quality_0".equals(tag)) {
            return new FragmentAirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTER: {
          if ("layout/fragment_poster_0".equals(tag)) {
            return new FragmentPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERDETAILS: {
          if ("layout/fragment_weather_details_0".equals(tag)) {
            return new FragmentWeatherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRMONITOR: {
          if ("layout/item_air_monitor_0".equals(tag)) {
            return new ItemAirMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_air_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRRANKING: {
          if ("layout/item_air_ranking_0".equals(tag)) {
            return new ItemAirRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_air_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYLIST: {
          if ("layout/item_city_list_0".equals(tag)) {
            return new ItemCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYAIR: {
          if ("layout/item_day_air_0".equals(tag)) {
            return new ItemDayAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_air is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOURSWEAHTERRV: {
          if ("layout/item_hours_weahter_rv_0".equals(tag)) {
            return new ItemHoursWeahterRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hours_weahter_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWIMG: {
          if ("layout/item_new_img_0".equals(tag)) {
            return new ItemNewImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWLIST: {
          if ("layout/item_new_list_0".equals(tag)) {
            return new ItemNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWTEXT: {
          if ("layout/item_new_text_0".equals(tag)) {
            return new ItemNewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSAD: {
          if ("layout/item_news_ad_0".equals(tag)) {
            return new ItemNewsAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSJLAD: {
          if ("layout/item_news_jl_ad_0".equals(tag)) {
            return new ItemNewsJlAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_jl_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSC: {
          if ("layout/item_sc_0".equals(tag)) {
            return new ItemScBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDRAINFALL: {
          if ("layout/item_trend_rainfall_0".equals(tag)) {
            return new ItemTrendRainfallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_rainfall is invalid. Received: " + tag);
        }
        // This is the last case, index 43. A layout added later needs its own case here with its
        // tag literal, or its index would reach return null without any error.
        case  LAYOUT_ITEMTRENDRAINFALLEMPTY: {
          if ("layout/item_trend_rainfall_empty_0".equals(tag)) {
            return new ItemTrendRainfallEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_rainfall_empty is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP,
    // because every known index either returns or throws inside the switch.
    return null;
  }

  /**
   * This overload takes several root views. It returns null for a null or empty array, for an
   * unknown layout, and for every known layout whose first view has a tag. For a known layout it
   * throws when the first view's tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view overload: a result of 0 means the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views[1] onward are never read. If views[0] itself
      // is null, calling getTag throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, no binding is built for any layout, so callers of this overload always
    // get null when no exception is thrown.
    return null;
  }

  /**
   * Turns a root view's tag string back into a layout id, using InnerLayoutIdLookup. For example,
   * "layout/fragment_home_0" returns R.layout.fragment_home, while any string not among the 43
   * keys returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; 0 is also the result for an unknown tag, so callers get a
    // single "not found" value either way.
    if (tag == null) {
      return 0;
    }
    // This first access triggers the static initializer of InnerLayoutIdLookup, so the map is
    // built only when a tag is first looked up, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: 1 gives "data" and 4 gives "view". An id outside 0
   * to 4 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, this first use of InnerBrLookup runs its static block, which fills the
    // five names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, so the caller can also search them for layouts this
   * class returns null for. Each call builds a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is named with its full package because it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids, for convertBrIdToString. Because it is a nested
   * static holder, the table is filled on first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the int ids 0 to 4 and values are their names. The capacity of 5 equals the number
     * of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", while the variables used in layouts take ids 1 to 4, in alphabetical
      // order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "index");
      sKeys.put(3, "is_editor");
      sKeys.put(4, "view");
    }
  }

  /**
   * Maps each root-view tag string to its layout id, for getLayoutId. Its keys are the same 43
   * literals that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The HashMap is created with an initial capacity of 43, the number of entries below. HashMap
     * treats this number as a capacity, not a size, so it may still resize before all 43 entries
     * are in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", and every value is the
      // R.layout constant of the same name. A key put twice would keep only the later value.
      sKeys.put("layout/activity_about_us_0", com.galveno.xbtq.R.layout.activity_about_us);
      sKeys.put("layout/activity_air_ranking_0", com.galveno.xbtq.R.layout.activity_air_ranking);
      sKeys.put("layout/activity_aqi_0", com.galveno.xbtq.R.layout.activity_aqi);
      sKeys.put("layout/activity_binding_phone_0", com.galveno.xbtq.R.layout.activity_binding_phone);
      sKeys.put("layout/activity_city_list_0", com.galveno.xbtq.R.layout.activity_city_list);
      sKeys.put("layout/activity_huang_li_0", com.galveno.xbtq.R.layout.activity_huang_li);
      sKeys.put("layout/activity_invite_0", com.galveno.xbtq.R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", com.galveno.xbtq.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.galveno.xbtq.R.layout.activity_main);
      sKeys.put("layout/activity_news_detail_0", com.galveno.xbtq.R.layout.activity_news_detail);
      sKeys.put("layout/activity_phone_login_0", com.galveno.xbtq.R.layout.activity_phone_login);
      sKeys.put("layout/activity_problem_feedback_0", com.galveno.xbtq.R.layout.activity_problem_feedback);
      sKeys.put("layout/activity_setting_0", com.galveno.xbtq.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.galveno.xbtq.R.layout.activity_splash);
      sKeys.put("layout/activity_trend_rainfall_0", com.galveno.xbtq.R.layout.activity_trend_rainfall);
      sKeys.put("layout/activity_verification_code_0", com.galveno.xbtq.R.layout.activity_verification_code);
      sKeys.put("layout/activity_web_0", com.galveno.xbtq.R.layout.activity_web);
      sKeys.put("layout/dialog_again_tips_layout_0", com.galveno.xbtq.R.layout.dialog_again_tips_layout);
      sKeys.put("layout/dialog_common_0", com.galveno.xbtq.R.layout.dialog_common);
      sKeys.put("layout/dialog_download_0", com.galveno.xbtq.R.layout.dialog_download);
      sKeys.put("layout/dialog_exit_app_0", com.galveno.xbtq.R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_load_ad_0", com.galveno.xbtq.R.layout.dialog_load_ad);
      sKeys.put("layout/dialog_policy_layout_0", com.galveno.xbtq.R.layout.dialog_policy_layout);
      sKeys.put("layout/fragment_air_quality_0", com.galveno.xbtq.R.layout.fragment_air_quality);
      sKeys.put("layout/fragment_calendar_0", com.galveno.xbtq.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_home_0", com.galveno.xbtq.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.galveno.xbtq.R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", com.galveno.xbtq.R.layout.fragment_news);
      sKeys.put("layout/fragment_poster_0", com.galveno.xbtq.R.layout.fragment_poster);
      sKeys.put("layout/fragment_weather_details_0", com.galveno.xbtq.R.layout.fragment_weather_details);
      sKeys.put("layout/item_air_monitor_0", com.galveno.xbtq.R.layout.item_air_monitor);
      sKeys.put("layout/item_air_ranking_0", com.galveno.xbtq.R.layout.item_air_ranking);
      sKeys.put("layout/item_city_list_0", com.galveno.xbtq.R.layout.item_city_list);
      sKeys.put("layout/item_day_air_0", com.galveno.xbtq.R.layout.item_day_air);
      sKeys.put("layout/item_hours_weahter_rv_0", com.galveno.xbtq.R.layout.item_hours_weahter_rv);
      sKeys.put("layout/item_new_img_0", com.galveno.xbtq.R.layout.item_new_img);
      sKeys.put("layout/item_new_list_0", com.galveno.xbtq.R.layout.item_new_list);
      sKeys.put("layout/item_new_text_0", com.galveno.xbtq.R.layout.item_new_text);
      sKeys.put("layout/item_news_ad_0", com.galveno.xbtq.R.layout.item_news_ad);
      sKeys.put("layout/item_news_jl_ad_0", com.galveno.xbtq.R.layout.item_news_jl_ad);
      sKeys.put("layout/item_sc_0", com.galveno.xbtq.R.layout.item_sc);
      sKeys.put("layout/item_trend_rainfall_0", com.galveno.xbtq.R.layout.item_trend_rainfall);
      sKeys.put("layout/item_trend_rainfall_empty_0", com.galveno.xbtq.R.layout.item_trend_rainfall_empty);
    }
  }
}
