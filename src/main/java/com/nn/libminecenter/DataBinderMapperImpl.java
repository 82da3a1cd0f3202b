/*
 * Resolves data-binding objects for this package's layouts. A layout resource id is first turned
 * into a local index from 1 to 51 through a sparse table. A switch on that index checks the root
 * view's tag against the one string that layout accepts and builds the matching binding class, and
 * any id missing from the table yields null. Two lazily built tables serve the reverse directions:
 * tag string to layout id, and numeric property id to property name. All tables are filled once in
 * static initializers and never written again, and the mapper also returns fresh instances of
 * three other packages' mappers as its dependencies.
 */
package com.nn.libminecenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.databinding.ActivityAnnouncementMessageBindingImpl;
import com.nn.libminecenter.databinding.ActivityBindPhoneBindingImpl;
import com.nn.libminecenter.databinding.ActivityCaptureBindingImpl;
import com.nn.libminecenter.databinding.ActivityChangePasswordBindingImpl;
import com.nn.libminecenter.databinding.ActivityChangeSkinBindingImpl;
import com.nn.libminecenter.databinding.ActivityCommonSettingsBindingImpl;
import com.nn.libminecenter.databinding.ActivityComplainBindingImpl;
import com.nn.libminecenter.databinding.ActivityLogBindingImpl;
import com.nn.libminecenter.databinding.ActivityOrderDetailBindingImpl;
import com.nn.libminecenter.databinding.ActivityPassLoginBindingImpl;
import com.nn.libminecenter.databinding.ActivityPhoneLoginBindingImpl;
import com.nn.libminecenter.databinding.ActivityPhoneRegisterBindingImpl;
import com.nn.libminecenter.databinding.ActivityPreviewBindingImpl;
import com.nn.libminecenter.databinding.ActivityProfileBindingImpl;
import com.nn.libminecenter.databinding.ActivityRechargeBindingImpl;
import com.nn.libminecenter.databinding.ActivityRechargeTimeBindingImpl;
import com.nn.libminecenter.databinding.ActivityRetrievePassBindingImpl;
import com.nn.libminecenter.databinding.ActivityTokenExpiredBindingImpl;
import com.nn.libminecenter.databinding.ActivityUpdatePhoneBindingImpl;
import com.nn.libminecenter.databinding.ActivityWelcomeUserBindingImpl;
import com.nn.libminecenter.databinding.FmtAccountBindingImpl;
import com.nn.libminecenter.databinding.FragmentMineBindingImpl;
import com.nn.libminecenter.databinding.FragmentMineFirstPageBindingImpl;
import com.nn.libminecenter.databinding.FragmentMineSettingsBindingImpl;
import com.nn.libminecenter.databinding.FragmentOrderCenterBindingImpl;
import com.nn.libminecenter.databinding.FragmentOrderListRentBindingImpl;
import com.nn.libminecenter.databinding.FragmentOrderListTransBindingImpl;
import com.nn.libminecenter.databinding.FragmentRentValueAddedServicesBindingImpl;
import com.nn.libminecenter.databinding.FragmentValueAddedServicesBindingImpl;
import com.nn.libminecenter.databinding.ItemComplainTypeBindingImpl;
import com.nn.libminecenter.databinding.ItemOrderListRentBindingImpl;
import com.nn.libminecenter.databinding.ItemOrderListTransBindingImpl;
import com.nn.libminecenter.databinding.LayoutComplainAddFileBindingImpl;
import com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBindingImpl;
import com.nn.libminecenter.databinding.LayoutComplainReasonBindingImpl;
import com.nn.libminecenter.databinding.LayoutComplainTypeBindingImpl;
import com.nn.libminecenter.databinding.LayoutMineFirstPageRemainTimeBindingImpl;
import com.nn.libminecenter.databinding.LayoutMineFirstPageTasksBindingImpl;
import com.nn.libminecenter.databinding.LayoutMineFirstPageUserAmountBindingImpl;
import com.nn.libminecenter.databinding.LayoutMineHeadViewBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailReplyBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailGoodsDetailBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeAccountPwdBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeMobileGameBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypePlatformBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeSignerBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailOrderStateBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailPaymentDetailBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailTimeBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookups. Each layout
 * appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its tag literal, and a
 * put into InnerLayoutIdLookup with the same tag. If a layout is added or renamed in only some of
 * these, getDataBinder returns null or throws for it, or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as a layout this package does not own, so a layout given index 0
   * would never get a binding.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYCAPTURE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGESKIN = 5;

  private static final int LAYOUT_ACTIVITYCOMMONSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 7;

  private static final int LAYOUT_ACTIVITYLOG = 8;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPASSLOGIN = 10;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 11;

  private static final int LAYOUT_ACTIVITYPHONEREGISTER = 12;

  private static final int LAYOUT_ACTIVITYPREVIEW = 13;

  private static final int LAYOUT_ACTIVITYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYRECHARGE = 15;

  private static final int LAYOUT_ACTIVITYRECHARGETIME = 16;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASS = 17;

  private static final int LAYOUT_ACTIVITYTOKENEXPIRED = 18;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 19;

  private static final int LAYOUT_ACTIVITYWELCOMEUSER = 20;

  private static final int LAYOUT_FMTACCOUNT = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTMINEFIRSTPAGE = 23;

  private static final int LAYOUT_FRAGMENTMINESETTINGS = 24;

  private static final int LAYOUT_FRAGMENTORDERCENTER = 25;

  private static final int LAYOUT_FRAGMENTORDERLISTRENT = 26;

  private static final int LAYOUT_FRAGMENTORDERLISTTRANS = 27;

  private static final int LAYOUT_FRAGMENTRENTVALUEADDEDSERVICES = 28;

  private static final int LAYOUT_FRAGMENTVALUEADDEDSERVICES = 29;

  private static final int LAYOUT_ITEMCOMPLAINTYPE = 30;

  private static final int LAYOUT_ITEMORDERLISTRENT = 31;

  private static final int LAYOUT_ITEMORDERLISTTRANS = 32;

  private static final int LAYOUT_LAYOUTCOMPLAINADDFILE = 33;

  private static final int LAYOUT_LAYOUTCOMPLAINADDOHERREASON = 34;

  private static final int LAYOUT_LAYOUTCOMPLAINREASON = 35;

  private static final int LAYOUT_LAYOUTCOMPLAINTYPE = 36;

  private static final int LAYOUT_LAYOUTMINEFIRSTPAGEREMAINTIME = 37;

  private static final int LAYOUT_LAYOUTMINEFIRSTPAGETASKS = 38;

  private static final int LAYOUT_LAYOUTMINEFIRSTPAGEUSERAMOUNT = 39;

  private static final int LAYOUT_LAYOUTMINEHEADVIEW = 40;

  private static final int LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAIL = 41;

  private static final int LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAILREPLY = 42;

  private static final int LAYOUT_LAYOUTORDERDETAILGOODSDETAIL = 43;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGINTYPEACCOUNTPWD = 44;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGINTYPEMOBILEGAME = 45;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGINTYPEPLATFORM = 46;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGINTYPESIGNER = 47;

  private static final int LAYOUT_LAYOUTORDERDETAILORDERSTATE = 48;

  private static final int LAYOUT_LAYOUTORDERDETAILPAYMENTDETAIL = 49;

  private static final int LAYOUT_LAYOUTORDERDETAILTIME = 50;

  /**
   * The highest index, 51, equals the number of layouts and the initial capacity of both layout
   * tables; a further layout would take 52.
   */
  private static final int LAYOUT_LAYOUTORDERDETAILTIPS = 51;

  /**
   * Maps R.layout resource ids to the dense indices 1 to 51, so the switch in getDataBinder can
   * dispatch on small constants. It holds exactly 51 entries, matching its initial capacity. The
   * static block below fills it once, when the class is initialised, and nothing writes to it
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Example: R.layout.activity_announcement_message maps to 1, which selects the first case of
    // the switch and so ActivityAnnouncementMessageBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_message, LAYOUT_ACTIVITYANNOUNCEMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_skin, LAYOUT_ACTIVITYCHANGESKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_settings, LAYOUT_ACTIVITYCOMMONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log, LAYOUT_ACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_login, LAYOUT_ACTIVITYPASSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_register, LAYOUT_ACTIVITYPHONEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_time, LAYOUT_ACTIVITYRECHARGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pass, LAYOUT_ACTIVITYRETRIEVEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_token_expired, LAYOUT_ACTIVITYTOKENEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_user, LAYOUT_ACTIVITYWELCOMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_account, LAYOUT_FMTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_first_page, LAYOUT_FRAGMENTMINEFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings, LAYOUT_FRAGMENTMINESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_center, LAYOUT_FRAGMENTORDERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_rent, LAYOUT_FRAGMENTORDERLISTRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_trans, LAYOUT_FRAGMENTORDERLISTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_value_added_services, LAYOUT_FRAGMENTRENTVALUEADDEDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value_added_services, LAYOUT_FRAGMENTVALUEADDEDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_type, LAYOUT_ITEMCOMPLAINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_rent, LAYOUT_ITEMORDERLISTRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_trans, LAYOUT_ITEMORDERLISTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_add_file, LAYOUT_LAYOUTCOMPLAINADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_add_oher_reason, LAYOUT_LAYOUTCOMPLAINADDOHERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_reason, LAYOUT_LAYOUTCOMPLAINREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_type, LAYOUT_LAYOUTCOMPLAINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_first_page_remain_time, LAYOUT_LAYOUTMINEFIRSTPAGEREMAINTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_first_page_tasks, LAYOUT_LAYOUTMINEFIRSTPAGETASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_first_page_user_amount, LAYOUT_LAYOUTMINEFIRSTPAGEUSERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_head_view, LAYOUT_LAYOUTMINEHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_complain_detail, LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_complain_detail_reply, LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAILREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_goods_detail, LAYOUT_LAYOUTORDERDETAILGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_login_type_account_pwd, LAYOUT_LAYOUTORDERDETAILLOGINTYPEACCOUNTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_login_type_mobile_game, LAYOUT_LAYOUTORDERDETAILLOGINTYPEMOBILEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_login_type_platform, LAYOUT_LAYOUTORDERDETAILLOGINTYPEPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_login_type_signer, LAYOUT_LAYOUTORDERDETAILLOGINTYPESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_order_state, LAYOUT_LAYOUTORDERDETAILORDERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_payment_detail, LAYOUT_LAYOUTORDERDETAILPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_time, LAYOUT_LAYOUTORDERDETAILTIME);
    // SparseIntArray keeps its keys sorted for binary search, so the order of these puts does not
    // affect lookups. Each resource id must be distinct, because a repeated key would overwrite
    // the index stored earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_tips, LAYOUT_LAYOUTORDERDETAILTIPS);
  }

  /**
   * Returns the binding for a single-root layout. The resource id is translated to a local index,
   * and an id this package does not own returns null without reading the view. A known id requires
   * the view's tag to equal that layout's exact tag string, and otherwise an exception is thrown.
   * The component argument is passed unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not registered in the static block, including ids owned by other packages,
    // comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indices above zero belong to this package. Every other id skips straight to the final
    // return null without touching the view, so view may be null for such ids.
    if(localizedLayoutId > 0) {
      // For a known layout the view is dereferenced here, so a null view throws
      // NullPointerException before any tag check.
      final Object tag = view.getTag();
      // A missing tag is rejected once, before the switch, so no case below needs its own null
      // handling. This RuntimeException does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 51 has a case, and each case either returns a new binding or throws.
      // Control can leave the switch normally only for an index without a case, and the lookup
      // table never produces one.
      switch(localizedLayoutId) {
        // Worked case: a view from activity_announcement_message has a layout id that maps to 1
        // and the tag "layout/activity_announcement_message_0". It gets a new
        // ActivityAnnouncementMessageBindingImpl built from the same component and view.
        case  LAYOUT_ACTIVITYANNOUNCEMENTMESSAGE: {
          // equals is called on the literal, not on the tag, so the tag may be any object. A tag
          // that is not an equal String, such as another layout's tag, fails the match.
          if ("layout/activity_announcement_message_0".equals(tag)) {
            return new ActivityAnnouncementMessageBindingImpl(component, view);
          }
          // Reached when the view carries some other tag, so no binding is ever built from a view
          // whose tag does not match. The received tag is appended to the message for diagnosis.
          throw new IllegalArgumentException("The tag for activity_announcement_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGESKIN: {
          if ("layout/activity_change_skin_0".equals(tag)) {
            return new ActivityChangeSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONSETTINGS: {
          if ("layout/activity_common_settings_0".equals(tag)) {
            return new ActivityCommonSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAIN: {
          if ("layout/activity_complain_0".equals(tag)) {
            return new ActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOG: {
          if ("layout/activity_log_0".equals(tag)) {
            return new ActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSLOGIN: {
          if ("layout/activity_pass_login_0".equals(tag)) {
            return new ActivityPassLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEREGISTER: {
          if ("layout/activity_phone_register_0".equals(tag)) {
            return new ActivityPhoneRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGETIME: {
          if ("layout/activity_recharge_time_0".equals(tag)) {
            return new ActivityRechargeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPASS: {
          if ("layout/activity_retrieve_pass_0".equals(tag)) {
            return new ActivityRetrievePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOKENEXPIRED: {
          if ("layout/activity_token_expired_0".equals(tag)) {
            return new ActivityTokenExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_token_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPHONE: {
          if ("layout/activity_update_phone_0".equals(tag)) {
            return new ActivityUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEUSER: {
          if ("layout/activity_welcome_user_0".equals(tag)) {
            return new ActivityWelcomeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_user is invalid. Received: " + tag);
        }
        // fmt_account has none of the activity_, fragment_, item_ or layout_ prefixes, yet its tag
        // follows the same "layout/<name>_0" pattern as every other case.
        case  LAYOUT_FMTACCOUNT: {
          if ("layout/fmt_account_0".equals(tag)) {
            return new FmtAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEFIRSTPAGE: {
          if ("layout/fragment_mine_first_page_0".equals(tag)) {
            return new FragmentMineFirstPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGS: {
          if ("layout/fragment_mine_settings_0".equals(tag)) {
            return new FragmentMineSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCENTER: {
          if ("layout/fragment_order_center_0".equals(tag)) {
            return new FragmentOrderCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLISTRENT: {
          if ("layout/fragment_order_list_rent_0".equals(tag)) {
            return new FragmentOrderListRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLISTTRANS: {
          if ("layout/fragment_order_list_trans_0".equals(tag)) {
            return new FragmentOrderListTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTVALUEADDEDSERVICES: {
          if ("layout/fragment_rent_value_added_services_0".equals(tag)) {
            return new FragmentRentValueAddedServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rent_value_added_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUEADDEDSERVICES: {
          if ("layout/fragment_value_added_services_0".equals(tag)) {
            return new FragmentValueAddedServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value_added_services is invalid. Received: " + tag);
        }
        // Item layouts go through the same check as whole screens: every row view needs its own
        // matching tag, and each call builds a separate binding.
        case  LAYOUT_ITEMCOMPLAINTYPE: {
          if ("layout/item_complain_type_0".equals(tag)) {
            return new ItemComplainTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTRENT: {
          if ("layout/item_order_list_rent_0".equals(tag)) {
            return new ItemOrderListRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTTRANS: {
          if ("layout/item_order_list_trans_0".equals(tag)) {
            return new ItemOrderListTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINADDFILE: {
          if ("layout/layout_complain_add_file_0".equals(tag)) {
            return new LayoutComplainAddFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_add_file is invalid. Received: " + tag);
        }
        // The tag literal here, the name in the message and the key in InnerLayoutIdLookup all
        // spell the name as layout_complain_add_oher_reason. Any change to that spelling has to
        // reach all of them together, or the tag check fails.
        case  LAYOUT_LAYOUTCOMPLAINADDOHERREASON: {
          if ("layout/layout_complain_add_oher_reason_0".equals(tag)) {
            return new LayoutComplainAddOherReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_add_oher_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINREASON: {
          if ("layout/layout_complain_reason_0".equals(tag)) {
            return new LayoutComplainReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINTYPE: {
          if ("layout/layout_complain_type_0".equals(tag)) {
            return new LayoutComplainTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEFIRSTPAGEREMAINTIME: {
          if ("layout/layout_mine_first_page_remain_time_0".equals(tag)) {
            return new LayoutMineFirstPageRemainTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_first_page_remain_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEFIRSTPAGETASKS: {
          if ("layout/layout_mine_first_page_tasks_0".equals(tag)) {
            return new LayoutMineFirstPageTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_first_page_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEFIRSTPAGEUSERAMOUNT: {
          if ("layout/layout_mine_first_page_user_amount_0".equals(tag)) {
            return new LayoutMineFirstPageUserAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_first_page_user_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEHEADVIEW: {
          if ("layout/layout_mine_head_view_0".equals(tag)) {
            return new LayoutMineHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAIL: {
          if ("layout/layout_order_detail_complain_detail_0".equals(tag)) {
            return new LayoutOrderDetailComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAILREPLY: {
          if ("layout/layout_order_detail_complain_detail_reply_0".equals(tag)) {
            return new LayoutOrderDetailComplainDetailReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_complain_detail_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILGOODSDETAIL: {
          if ("layout/layout_order_detail_goods_detail_0".equals(tag)) {
            return new LayoutOrderDetailGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILLOGINTYPEACCOUNTPWD: {
          if ("layout/layout_order_detail_login_type_account_pwd_0".equals(tag)) {
            return new LayoutOrderDetailLoginTypeAccountPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_login_type_account_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILLOGINTYPEMOBILEGAME: {
          if ("layout/layout_order_detail_login_type_mobile_game_0".equals(tag)) {
            return new LayoutOrderDetailLoginTypeMobileGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_login_type_mobile_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILLOGINTYPEPLATFORM: {
          if ("layout/layout_order_detail_login_type_platform_0".equals(tag)) {
            return new LayoutOrderDetailLoginTypePlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_login_type_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILLOGINTYPESIGNER: {
          if ("layout/layout_order_detail_login_type_signer_0".equals(tag)) {
            return new LayoutOrderDetailLoginTypeSignerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_login_type_signer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILORDERSTATE: {
          if ("layout/layout_order_detail_order_state_0".equals(tag)) {
            return new LayoutOrderDetailOrderStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_order_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILPAYMENTDETAIL: {
          if ("layout/layout_order_detail_payment_detail_0".equals(tag)) {
            return new LayoutOrderDetailPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILTIME: {
          if ("layout/layout_order_detail_time_0".equals(tag)) {
            return new LayoutOrderDetailTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_time is invalid. Received: " + tag);
        }
        // Index 51 is the last case. A layout added after it needs a case here as well as entries
        // in both layout tables; without the case the switch exits and the method returns null for
        // it.
        case  LAYOUT_LAYOUTORDERDETAILTIPS: {
          if ("layout/layout_order_detail_tips_0".equals(tag)) {
            return new LayoutOrderDetailTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_tips is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this package, since every known index returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant, which takes the root views of one inflated layout. A null or empty array
   * returns null. For a layout this package knows, only the first view's tag is required to be
   * non-null. Every call that does not throw returns null, because this method has no switch
   * building bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. A null first element throws NullPointerException
      // here, and the later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag string such as "layout/activity_log_0" becomes
   * R.layout.activity_log. Zero is the not-found answer, both for a null tag and for any string
   * outside the 51 keys, including tags owned by other packages.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here keeps a null tag from causing InnerLayoutIdLookup to load and build its map.
    if (tag == null) {
      return 0;
    }
    // The first call to reach this line initialises InnerLayoutIdLookup and runs its static block.
    // Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested before unboxing, because returning a null Integer as an int would throw
    // NullPointerException. Zero follows the same not-found convention that SparseIntArray uses
    // for the layout table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by its numeric id. For example, 15 gives "nickName" and 26 gives
   * "yearAndMonth", while 11, 12, 20 and 22, and any value below 0 or above 26, are never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so an unknown id yields null
    // rather than a name. InnerBrLookup is keyed by the constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages that this mapper relies on: the androidx data binding base
   * adapters, com.chad.library and com.nn.common. Every call builds a new ArrayList holding new
   * mapper instances, so no list or mapper object is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The returned list keeps the order in which these three are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nn.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs when sKeys is first read, which happens in
   * convertBrIdToString. The table is therefore built only if property names are ever requested,
   * and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * There are 23 entries, so the initial capacity is exact. Names are in alphabetical order and
     * each id is the name's constant in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 holds "_all", so 0 is a valid property id here. By contrast, in the layout tables 0
      // means unknown.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickDelete");
      sKeys.put(2, "clickForgetPass");
      sKeys.put(3, "clickGetVer");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "clickOneLogin");
      sKeys.put(6, "clickPassLogin");
      sKeys.put(7, "clickPhoneLogin");
      sKeys.put(8, "complainInfo");
      sKeys.put(9, "currentNickName");
      sKeys.put(10, "currentNnNumber");
      // Ids 11 and 12 are skipped between currentNnNumber and hasFilters, so convertBrIdToString
      // returns null for them.
      sKeys.put(13, "hasFilters");
      sKeys.put(14, "isExpanded");
      sKeys.put(15, "nickName");
      sKeys.put(16, "nnNumber");
      sKeys.put(17, "orderDetailInfo");
      sKeys.put(18, "orderStatus");
      sKeys.put(19, "pcUser");
      // Id 20 is skipped before record, and id 22 is skipped before text at id 23.
      sKeys.put(21, "record");
      sKeys.put(23, "text");
      sKeys.put(24, "toggle");
      sKeys.put(25, "user");
      // The largest id is 26. The 23 entries spread over the 27 values from 0 to 26 because of the
      // four gaps.
      sKeys.put(26, "yearAndMonth");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId. Like InnerBrLookup, it is initialised
   * on first access to sKeys rather than together with the outer class. Its keys are the same
   * strings the single-view getDataBinder compares against, and its values are the R.layout ids
   * that INTERNAL_LAYOUT_ID_LOOKUP accepts. That way getLayoutId and getDataBinder agree on which
   * tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 51 equals the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key is a layout's tag string and each value is its resource id. This key is exactly
      // the literal tested in the LAYOUT_ACTIVITYANNOUNCEMENTMESSAGE case.
      sKeys.put("layout/activity_announcement_message_0", R.layout.activity_announcement_message);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_skin_0", R.layout.activity_change_skin);
      sKeys.put("layout/activity_common_settings_0", R.layout.activity_common_settings);
      sKeys.put("layout/activity_complain_0", R.layout.activity_complain);
      sKeys.put("layout/activity_log_0", R.layout.activity_log);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_pass_login_0", R.layout.activity_pass_login);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_phone_register_0", R.layout.activity_phone_register);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_time_0", R.layout.activity_recharge_time);
      sKeys.put("layout/activity_retrieve_pass_0", R.layout.activity_retrieve_pass);
      sKeys.put("layout/activity_token_expired_0", R.layout.activity_token_expired);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      sKeys.put("layout/activity_welcome_user_0", R.layout.activity_welcome_user);
      sKeys.put("layout/fmt_account_0", R.layout.fmt_account);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_first_page_0", R.layout.fragment_mine_first_page);
      sKeys.put("layout/fragment_mine_settings_0", R.layout.fragment_mine_settings);
      sKeys.put("layout/fragment_order_center_0", R.layout.fragment_order_center);
      sKeys.put("layout/fragment_order_list_rent_0", R.layout.fragment_order_list_rent);
      sKeys.put("layout/fragment_order_list_trans_0", R.layout.fragment_order_list_trans);
      sKeys.put("layout/fragment_rent_value_added_services_0", R.layout.fragment_rent_value_added_services);
      sKeys.put("layout/fragment_value_added_services_0", R.layout.fragment_value_added_services);
      sKeys.put("layout/item_complain_type_0", R.layout.item_complain_type);
      sKeys.put("layout/item_order_list_rent_0", R.layout.item_order_list_rent);
      sKeys.put("layout/item_order_list_trans_0", R.layout.item_order_list_trans);
      sKeys.put("layout/layout_complain_add_file_0", R.layout.layout_complain_add_file);
      sKeys.put("layout/layout_complain_add_oher_reason_0", R.layout.layout_complain_add_oher_reason);
      sKeys.put("layout/layout_complain_reason_0", R.layout.layout_complain_reason);
      sKeys.put("layout/layout_complain_type_0", R.layout.layout_complain_type);
      sKeys.put("layout/layout_mine_first_page_remain_time_0", R.layout.layout_mine_first_page_remain_time);
      sKeys.put("layout/layout_mine_first_page_tasks_0", R.layout.layout_mine_first_page_tasks);
      sKeys.put("layout/layout_mine_first_page_user_amount_0", R.layout.layout_mine_first_page_user_amount);
      sKeys.put("layout/layout_mine_head_view_0", R.layout.layout_mine_head_view);
      sKeys.put("layout/layout_order_detail_complain_detail_0", R.layout.layout_order_detail_complain_detail);
      sKeys.put("layout/layout_order_detail_complain_detail_reply_0", R.layout.layout_order_detail_complain_detail_reply);
      sKeys.put("layout/layout_order_detail_goods_detail_0", R.layout.layout_order_detail_goods_detail);
      sKeys.put("layout/layout_order_detail_login_type_account_pwd_0", R.layout.layout_order_detail_login_type_account_pwd);
      sKeys.put("layout/layout_order_detail_login_type_mobile_game_0", R.layout.layout_order_detail_login_type_mobile_game);
      sKeys.put("layout/layout_order_detail_login_type_platform_0", R.layout.layout_order_detail_login_type_platform);
      sKeys.put("layout/layout_order_detail_login_type_signer_0", R.layout.layout_order_detail_login_type_signer);
      sKeys.put("layout/layout_order_detail_order_state_0", R.layout.layout_order_detail_order_state);
      sKeys.put("layout/layout_order_detail_payment_detail_0", R.layout.layout_order_detail_payment_detail);
      sKeys.put("layout/layout_order_detail_time_0", R.layout.layout_order_detail_time);
      // Last of the 51 entries. The put order mirrors INTERNAL_LAYOUT_ID_LOOKUP, although HashMap
      // lookups do not depend on insertion order.
      sKeys.put("layout/layout_order_detail_tips_0", R.layout.layout_order_detail_tips);
    }
  }
}
