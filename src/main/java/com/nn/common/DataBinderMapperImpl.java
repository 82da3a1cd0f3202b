/*
 * Lets androidx data binding build the right binding class for each of this module's nineteen
 * layouts, and converts between tags, layout ids and property names. A layout resource id is first
 * mapped to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must
 * then equal the matching "layout/<name>_0" string before that layout's binding is constructed.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns BR ids into names. All lookup tables are static, filled once in static initializers and
 * only read afterwards.
 */
package com.nn.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.databinding.ActivityWebBindingImpl;
import com.nn.common.databinding.CommonPopupSideBarBindingImpl;
import com.nn.common.databinding.CommonViewLottieRefreshHeaderBindingImpl;
import com.nn.common.databinding.DialogCalendarBindingImpl;
import com.nn.common.databinding.DialogFastDurationRechargeBindingImpl;
import com.nn.common.databinding.DialogGroupMsgSettingBindingImpl;
import com.nn.common.databinding.DialogGroupProhibitSpeakBindingImpl;
import com.nn.common.databinding.DialogGroupShareBindingImpl;
import com.nn.common.databinding.DialogPayBindingImpl;
import com.nn.common.databinding.DialogPayByNCoinBindingImpl;
import com.nn.common.databinding.DialogPayFail2BindingImpl;
import com.nn.common.databinding.DialogPayFailBindingImpl;
import com.nn.common.databinding.DialogSelectHeadIconBindingImpl;
import com.nn.common.databinding.ItemBannerBindingImpl;
import com.nn.common.databinding.ItemHeadIconBindingImpl;
import com.nn.common.databinding.ItemSearch3BindingImpl;
import com.nn.common.databinding.LayoutEmptyViewBindingImpl;
import com.nn.common.databinding.LayoutEmptyViewNoActionBindingImpl;
import com.nn.common.databinding.LayoutNetErrorViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 19 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout that this module does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYWEB = 1;

  private static final int LAYOUT_COMMONPOPUPSIDEBAR = 2;

  private static final int LAYOUT_COMMONVIEWLOTTIEREFRESHHEADER = 3;

  private static final int LAYOUT_DIALOGCALENDAR = 4;

  private static final int LAYOUT_DIALOGFASTDURATIONRECHARGE = 5;

  private static final int LAYOUT_DIALOGGROUPMSGSETTING = 6;

  private static final int LAYOUT_DIALOGGROUPPROHIBITSPEAK = 7;

  private static final int LAYOUT_DIALOGGROUPSHARE = 8;

  private static final int LAYOUT_DIALOGPAY = 9;

  private static final int LAYOUT_DIALOGPAYBYNCOIN = 10;

  private static final int LAYOUT_DIALOGPAYFAIL = 11;

  private static final int LAYOUT_DIALOGPAYFAIL2 = 12;

  private static final int LAYOUT_DIALOGSELECTHEADICON = 13;

  private static final int LAYOUT_ITEMBANNER = 14;

  private static final int LAYOUT_ITEMHEADICON = 15;

  private static final int LAYOUT_ITEMSEARCH3 = 16;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 17;

  private static final int LAYOUT_LAYOUTEMPTYVIEWNOACTION = 18;

  private static final int LAYOUT_LAYOUTNETERRORVIEW = 19;

  /**
   * Keys are this module's R.layout ids and values are the local constants above. The capacity of
   * 19 matches the number of layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A layout added here also needs a case in getDataBinder and an entry in InnerLayoutIdLookup.
    // Without all three, the forward and reverse lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup_side_bar, LAYOUT_COMMONPOPUPSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_lottie_refresh_header, LAYOUT_COMMONVIEWLOTTIEREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fast_duration_recharge, LAYOUT_DIALOGFASTDURATIONRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_msg_setting, LAYOUT_DIALOGGROUPMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_prohibit_speak, LAYOUT_DIALOGGROUPPROHIBITSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_share, LAYOUT_DIALOGGROUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_by_n_coin, LAYOUT_DIALOGPAYBYNCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_fail, LAYOUT_DIALOGPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_fail2, LAYOUT_DIALOGPAYFAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_head_icon, LAYOUT_DIALOGSELECTHEADICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_icon, LAYOUT_ITEMHEADICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search3, LAYOUT_ITEMSEARCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view_no_action, LAYOUT_LAYOUTEMPTYVIEWNOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_net_error_view, LAYOUT_LAYOUTNETERRORVIEW);
  }

  /**
   * Builds the binding for a single root view. Lookup, tag check and construction happen in that
   * order, so the tag is only inspected for layouts that this module owns.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_pay gives 9 (LAYOUT_DIALOGPAY). An id from another module gives
    // the default 0, skips the block and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to any variant, so this throws instead of
      // returning null, which would look like "not my layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEB: {
          // The match is exact string equality. A tag with any other text throws
          // IllegalArgumentException, and the message includes the received tag.
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPOPUPSIDEBAR: {
          if ("layout/common_popup_side_bar_0".equals(tag)) {
            return new CommonPopupSideBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_popup_side_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWLOTTIEREFRESHHEADER: {
          if ("layout/common_view_lottie_refresh_header_0".equals(tag)) {
            // This binding's constructor takes a View array even here. The single view is wrapped
            // in a one-element array so the same constructor serves both getDataBinder overloads.
            return new CommonViewLottieRefreshHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_view_lottie_refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFASTDURATIONRECHARGE: {
          if ("layout/dialog_fast_duration_recharge_0".equals(tag)) {
            return new DialogFastDurationRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fast_duration_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPMSGSETTING: {
          if ("layout/dialog_group_msg_setting_0".equals(tag)) {
            return new DialogGroupMsgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_msg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPPROHIBITSPEAK: {
          if ("layout/dialog_group_prohibit_speak_0".equals(tag)) {
            return new DialogGroupProhibitSpeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_prohibit_speak is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPSHARE: {
          if ("layout/dialog_group_share_0".equals(tag)) {
            return new DialogGroupShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYBYNCOIN: {
          if ("layout/dialog_pay_by_n_coin_0".equals(tag)) {
            return new DialogPayByNCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_by_n_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYFAIL: {
          if ("layout/dialog_pay_fail_0".equals(tag)) {
            return new DialogPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYFAIL2: {
          if ("layout/dialog_pay_fail2_0".equals(tag)) {
            return new DialogPayFail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_fail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTHEADICON: {
          if ("layout/dialog_select_head_icon_0".equals(tag)) {
            return new DialogSelectHeadIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_head_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADICON: {
          if ("layout/item_head_icon_0".equals(tag)) {
            return new ItemHeadIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH3: {
          if ("layout/item_search3_0".equals(tag)) {
            return new ItemSearch3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEWNOACTION: {
          if ("layout/layout_empty_view_no_action_0".equals(tag)) {
            return new LayoutEmptyViewNoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view_no_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETERRORVIEW: {
          if ("layout/layout_net_error_view_0".equals(tag)) {
            return new LayoutNetErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_net_error_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root overload. Of the nineteen layouts, only the lottie refresh header has a case here,
   * and its tag is read from the first view of the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early on a null or empty array prevents views[0] from failing with a null or index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A layout that is in the table but has no case in this switch leaves the switch and returns
      // null below.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONVIEWLOTTIEREFRESHHEADER: {
          if ("layout/common_view_lottie_refresh_header_0".equals(tag)) {
            return new CommonViewLottieRefreshHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_view_lottie_refresh_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check, for example "layout/dialog_pay_0" gives R.layout.dialog_pay. Both a
   * null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR id listed in InnerBrLookup, for example 15 gives "nickName".
   * Unlisted ids such as 2 (clickForgetPass) give null, since SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the androidx base adapters mapper and then the
   * com.chad.library mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the property ids this module's layouts use, keyed by their constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * The integer keys must equal the BR constants: 0, 1, 9, 10, 15, 16, 23, 24 and 26 stand for
     * _all, clickDelete, currentNickName, currentNnNumber, nickName, nnNumber, text, toggle and
     * yearAndMonth. If BR is renumbered, these literals must change with it. Because the table
     * sits in a nested class, Java runs this initializer only when convertBrIdToString first
     * touches it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickDelete");
      sKeys.put(9, "currentNickName");
      sKeys.put(10, "currentNnNumber");
      sKeys.put(15, "nickName");
      sKeys.put(16, "nnNumber");
      sKeys.put(23, "text");
      sKeys.put(24, "toggle");
      sKeys.put(26, "yearAndMonth");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder compares
   * against, with one entry per layout. As a nested class it is initialized only on getLayoutId's
   * first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each tag string here must match, character for character, the one tested in getDataBinder,
      // or getLayoutId and getDataBinder disagree for that layout.
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/common_popup_side_bar_0", R.layout.common_popup_side_bar);
      sKeys.put("layout/common_view_lottie_refresh_header_0", R.layout.common_view_lottie_refresh_header);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_fast_duration_recharge_0", R.layout.dialog_fast_duration_recharge);
      sKeys.put("layout/dialog_group_msg_setting_0", R.layout.dialog_group_msg_setting);
      sKeys.put("layout/dialog_group_prohibit_speak_0", R.layout.dialog_group_prohibit_speak);
      sKeys.put("layout/dialog_group_share_0", R.layout.dialog_group_share);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_by_n_coin_0", R.layout.dialog_pay_by_n_coin);
      sKeys.put("layout/dialog_pay_fail_0", R.layout.dialog_pay_fail);
      sKeys.put("layout/dialog_pay_fail2_0", R.layout.dialog_pay_fail2);
      sKeys.put("layout/dialog_select_head_icon_0", R.layout.dialog_select_head_icon);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_head_icon_0", R.layout.item_head_icon);
      sKeys.put("layout/item_search3_0", R.layout.item_search3);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_empty_view_no_action_0", R.layout.layout_empty_view_no_action);
      sKeys.put("layout/layout_net_error_view_0", R.layout.layout_net_error_view);
    }
  }
}
