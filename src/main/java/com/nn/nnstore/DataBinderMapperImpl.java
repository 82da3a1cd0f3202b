/*
 * Maps this package's layout resources to their binding classes for the androidx data binding
 * library: given a layout id and its inflated root view, it checks the root's tag and constructs
 * the matching binding object. Each layout gets a dense private index from 1 to 66.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into that index, and a switch on the index picks
 * the constructor once the tag equals the expected "layout/<name>_0" string. getLayoutId runs the
 * reverse direction, from tag string to resource id, through a lazily built HashMap, and
 * convertBrIdToString turns a binding variable id into its name. collectDependencies returns
 * mappers from four other packages for the caller to consult as well. The constants, the two
 * lookup tables and the switch must all list the same layouts for a lookup to succeed.
 */
package com.nn.nnstore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.nnstore.databinding.ActivityOrderSuccessBindingImpl;
import com.nn.nnstore.databinding.ActivityRentGameAssetBindingImpl;
import com.nn.nnstore.databinding.ActivityRentGameDetailsBindingImpl;
import com.nn.nnstore.databinding.ActivityRentListBindingImpl;
import com.nn.nnstore.databinding.ActivityRentOrderConfirmBindingImpl;
import com.nn.nnstore.databinding.ActivityRentSearch1BindingImpl;
import com.nn.nnstore.databinding.ActivityRentSearch2BindingImpl;
import com.nn.nnstore.databinding.ActivityRentSearch3BindingImpl;
import com.nn.nnstore.databinding.ActivityWelcomeBindingImpl;
import com.nn.nnstore.databinding.DialogLicenseBindingImpl;
import com.nn.nnstore.databinding.FmtRentGoodsBindingImpl;
import com.nn.nnstore.databinding.FmtRentHomeBindingImpl;
import com.nn.nnstore.databinding.FmtRentHotBindingImpl;
import com.nn.nnstore.databinding.FmtRentPcGameBindingImpl;
import com.nn.nnstore.databinding.FmtRentPreOnlineBindingImpl;
import com.nn.nnstore.databinding.FragmentRentAssetHeroBindingImpl;
import com.nn.nnstore.databinding.FragmentRentAssetSkinBindingImpl;
import com.nn.nnstore.databinding.ItemAssetSkinBindingImpl;
import com.nn.nnstore.databinding.ItemImgAndText2BindingImpl;
import com.nn.nnstore.databinding.ItemImgAndText3BindingImpl;
import com.nn.nnstore.databinding.ItemImgAndTextBindingImpl;
import com.nn.nnstore.databinding.ItemLineTextBindingImpl;
import com.nn.nnstore.databinding.ItemPopupFilerGameCategoryBindingImpl;
import com.nn.nnstore.databinding.ItemPopupFilerGameListBindingImpl;
import com.nn.nnstore.databinding.ItemPopupFilerGameSortBindingImpl;
import com.nn.nnstore.databinding.ItemRentBannerBindingImpl;
import com.nn.nnstore.databinding.ItemRentGameBindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetails1BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetails2BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetails3BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetails4BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetails5BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetails6BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetails7BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetails8BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetailsAssetType1BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetailsAssetType2BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetailsInfoType1BindingImpl;
import com.nn.nnstore.databinding.ItemRentGameDetailsInfoType2BindingImpl;
import com.nn.nnstore.databinding.ItemRentGoodsLabelBindingImpl;
import com.nn.nnstore.databinding.ItemRentHotBindingImpl;
import com.nn.nnstore.databinding.ItemRentHotDividerBindingImpl;
import com.nn.nnstore.databinding.ItemRentHotGoodsBindingImpl;
import com.nn.nnstore.databinding.ItemRentHotGoodsTabBindingImpl;
import com.nn.nnstore.databinding.ItemRentLabelBindingImpl;
import com.nn.nnstore.databinding.ItemRentLetterBindingImpl;
import com.nn.nnstore.databinding.ItemRentLineTextBindingImpl;
import com.nn.nnstore.databinding.ItemRentListBindingImpl;
import com.nn.nnstore.databinding.ItemRentListEmptyBindingImpl;
import com.nn.nnstore.databinding.ItemRentMeal1BindingImpl;
import com.nn.nnstore.databinding.ItemRentMeal2BindingImpl;
import com.nn.nnstore.databinding.ItemRentOrderConfirm1BindingImpl;
import com.nn.nnstore.databinding.ItemRentOrderConfirm2BindingImpl;
import com.nn.nnstore.databinding.ItemRentOrderConfirm3BindingImpl;
import com.nn.nnstore.databinding.ItemRentOrderConfirmMeal1BindingImpl;
import com.nn.nnstore.databinding.ItemRentOrderConfirmMeal2BindingImpl;
import com.nn.nnstore.databinding.ItemRentOrderConfirmMeal3BindingImpl;
import com.nn.nnstore.databinding.ItemSearchSkinBindingImpl;
import com.nn.nnstore.databinding.ItemSpaceBindingImpl;
import com.nn.nnstore.databinding.ItemTabBindingImpl;
import com.nn.nnstore.databinding.PopupFilterGameBindingImpl;
import com.nn.nnstore.databinding.PopupFilterMoreBindingImpl;
import com.nn.nnstore.databinding.PopupFilterSortBindingImpl;
import com.nn.nnstore.databinding.RentActivityMainBindingImpl;
import com.nn.nnstore.databinding.RentDialogCertifyByRealNameBindingImpl;
import com.nn.nnstore.databinding.RentViewLottieBottomNavigationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers three lookups for this package's layouts: resource id plus root view to a binding
 * instance, root-view tag to resource id, and binding-variable id to variable name. All state sits
 * in static tables that are written only in static initializers, so an instance holds nothing of
 * its own and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout indexes run without gaps from 1 to 66, one per layout, in alphabetical order of the
   * layout file names. The value 0 is never used: SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder relies on that to tell an unknown resource id from a known one. A new layout
   * needs a free number, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYORDERSUCCESS = 1;

  private static final int LAYOUT_ACTIVITYRENTGAMEASSET = 2;

  private static final int LAYOUT_ACTIVITYRENTGAMEDETAILS = 3;

  private static final int LAYOUT_ACTIVITYRENTLIST = 4;

  private static final int LAYOUT_ACTIVITYRENTORDERCONFIRM = 5;

  private static final int LAYOUT_ACTIVITYRENTSEARCH1 = 6;

  private static final int LAYOUT_ACTIVITYRENTSEARCH2 = 7;

  private static final int LAYOUT_ACTIVITYRENTSEARCH3 = 8;

  private static final int LAYOUT_ACTIVITYWELCOME = 9;

  private static final int LAYOUT_DIALOGLICENSE = 10;

  /**
   * Indexes 11 to 15 cover the fmt_ layouts and 16 to 17 the fragment_ ones, because "fmt" sorts
   * before "fragment".
   */
  private static final int LAYOUT_FMTRENTGOODS = 11;

  private static final int LAYOUT_FMTRENTHOME = 12;

  private static final int LAYOUT_FMTRENTHOT = 13;

  private static final int LAYOUT_FMTRENTPCGAME = 14;

  private static final int LAYOUT_FMTRENTPREONLINE = 15;

  private static final int LAYOUT_FRAGMENTRENTASSETHERO = 16;

  private static final int LAYOUT_FRAGMENTRENTASSETSKIN = 17;

  /**
   * Item layouts start at 18 and keep the alphabetical order, e.g. item_rent_game_details8 (35)
   * comes before item_rent_game_details_asset_type1 (36) because the digit sorts before the
   * underscore.
   */
  private static final int LAYOUT_ITEMASSETSKIN = 18;

  private static final int LAYOUT_ITEMIMGANDTEXT = 19;

  private static final int LAYOUT_ITEMIMGANDTEXT2 = 20;

  private static final int LAYOUT_ITEMIMGANDTEXT3 = 21;

  private static final int LAYOUT_ITEMLINETEXT = 22;

  private static final int LAYOUT_ITEMPOPUPFILERGAMECATEGORY = 23;

  private static final int LAYOUT_ITEMPOPUPFILERGAMELIST = 24;

  private static final int LAYOUT_ITEMPOPUPFILERGAMESORT = 25;

  private static final int LAYOUT_ITEMRENTBANNER = 26;

  private static final int LAYOUT_ITEMRENTGAME = 27;

  private static final int LAYOUT_ITEMRENTGAMEDETAILS1 = 28;

  private static final int LAYOUT_ITEMRENTGAMEDETAILS2 = 29;

  private static final int LAYOUT_ITEMRENTGAMEDETAILS3 = 30;

  private static final int LAYOUT_ITEMRENTGAMEDETAILS4 = 31;

  private static final int LAYOUT_ITEMRENTGAMEDETAILS5 = 32;

  private static final int LAYOUT_ITEMRENTGAMEDETAILS6 = 33;

  private static final int LAYOUT_ITEMRENTGAMEDETAILS7 = 34;

  private static final int LAYOUT_ITEMRENTGAMEDETAILS8 = 35;

  private static final int LAYOUT_ITEMRENTGAMEDETAILSASSETTYPE1 = 36;

  private static final int LAYOUT_ITEMRENTGAMEDETAILSASSETTYPE2 = 37;

  private static final int LAYOUT_ITEMRENTGAMEDETAILSINFOTYPE1 = 38;

  private static final int LAYOUT_ITEMRENTGAMEDETAILSINFOTYPE2 = 39;

  private static final int LAYOUT_ITEMRENTGOODSLABEL = 40;

  private static final int LAYOUT_ITEMRENTHOT = 41;

  private static final int LAYOUT_ITEMRENTHOTDIVIDER = 42;

  private static final int LAYOUT_ITEMRENTHOTGOODS = 43;

  private static final int LAYOUT_ITEMRENTHOTGOODSTAB = 44;

  private static final int LAYOUT_ITEMRENTLABEL = 45;

  private static final int LAYOUT_ITEMRENTLETTER = 46;

  private static final int LAYOUT_ITEMRENTLINETEXT = 47;

  private static final int LAYOUT_ITEMRENTLIST = 48;

  private static final int LAYOUT_ITEMRENTLISTEMPTY = 49;

  private static final int LAYOUT_ITEMRENTMEAL1 = 50;

  private static final int LAYOUT_ITEMRENTMEAL2 = 51;

  private static final int LAYOUT_ITEMRENTORDERCONFIRM1 = 52;

  private static final int LAYOUT_ITEMRENTORDERCONFIRM2 = 53;

  private static final int LAYOUT_ITEMRENTORDERCONFIRM3 = 54;

  private static final int LAYOUT_ITEMRENTORDERCONFIRMMEAL1 = 55;

  private static final int LAYOUT_ITEMRENTORDERCONFIRMMEAL2 = 56;

  private static final int LAYOUT_ITEMRENTORDERCONFIRMMEAL3 = 57;

  private static final int LAYOUT_ITEMSEARCHSKIN = 58;

  private static final int LAYOUT_ITEMSPACE = 59;

  private static final int LAYOUT_ITEMTAB = 60;

  /**
   * Indexes 61 to 63 are the popup_filter layouts, and 64 to 66 are the rent_ layouts, which sort
   * last.
   */
  private static final int LAYOUT_POPUPFILTERGAME = 61;

  private static final int LAYOUT_POPUPFILTERMORE = 62;

  private static final int LAYOUT_POPUPFILTERSORT = 63;

  private static final int LAYOUT_RENTACTIVITYMAIN = 64;

  private static final int LAYOUT_RENTDIALOGCERTIFYBYREALNAME = 65;

  /**
   * 66 is both the highest index and the number of layouts, which is why both lookup tables are
   * sized for 66 entries.
   */
  private static final int LAYOUT_RENTVIEWLOTTIEBOTTOMNAVIGATION = 66;

  /**
   * Translates a layout resource id into the small private index that the switch in getDataBinder
   * uses. SparseIntArray keeps its keys sorted and finds them by binary search, so the insertion
   * order below does not matter, and a lookup among 66 keys takes at most about 7 comparisons. The
   * capacity of 66 matches the entry count, so filling the table never grows its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs a resource id with its index; putting the same resource id twice would
    // silently replace the earlier index, so every layout appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.activity_order_success, LAYOUT_ACTIVITYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.activity_rent_game_asset, LAYOUT_ACTIVITYRENTGAMEASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.activity_rent_game_details, LAYOUT_ACTIVITYRENTGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.activity_rent_list, LAYOUT_ACTIVITYRENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.activity_rent_order_confirm, LAYOUT_ACTIVITYRENTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.activity_rent_search1, LAYOUT_ACTIVITYRENTSEARCH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.activity_rent_search2, LAYOUT_ACTIVITYRENTSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.activity_rent_search3, LAYOUT_ACTIVITYRENTSEARCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.dialog_license, LAYOUT_DIALOGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.fmt_rent_goods, LAYOUT_FMTRENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.fmt_rent_home, LAYOUT_FMTRENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.fmt_rent_hot, LAYOUT_FMTRENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.fmt_rent_pc_game, LAYOUT_FMTRENTPCGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.fmt_rent_pre_online, LAYOUT_FMTRENTPREONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.fragment_rent_asset_hero, LAYOUT_FRAGMENTRENTASSETHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.fragment_rent_asset_skin, LAYOUT_FRAGMENTRENTASSETSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_asset_skin, LAYOUT_ITEMASSETSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_img_and_text, LAYOUT_ITEMIMGANDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_img_and_text2, LAYOUT_ITEMIMGANDTEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_img_and_text3, LAYOUT_ITEMIMGANDTEXT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_line_text, LAYOUT_ITEMLINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_popup_filer_game_category, LAYOUT_ITEMPOPUPFILERGAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_popup_filer_game_list, LAYOUT_ITEMPOPUPFILERGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_popup_filer_game_sort, LAYOUT_ITEMPOPUPFILERGAMESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_banner, LAYOUT_ITEMRENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game, LAYOUT_ITEMRENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details1, LAYOUT_ITEMRENTGAMEDETAILS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details2, LAYOUT_ITEMRENTGAMEDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details3, LAYOUT_ITEMRENTGAMEDETAILS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details4, LAYOUT_ITEMRENTGAMEDETAILS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details5, LAYOUT_ITEMRENTGAMEDETAILS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details6, LAYOUT_ITEMRENTGAMEDETAILS6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details7, LAYOUT_ITEMRENTGAMEDETAILS7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details8, LAYOUT_ITEMRENTGAMEDETAILS8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details_asset_type1, LAYOUT_ITEMRENTGAMEDETAILSASSETTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details_asset_type2, LAYOUT_ITEMRENTGAMEDETAILSASSETTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details_info_type1, LAYOUT_ITEMRENTGAMEDETAILSINFOTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_game_details_info_type2, LAYOUT_ITEMRENTGAMEDETAILSINFOTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_goods_label, LAYOUT_ITEMRENTGOODSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_hot, LAYOUT_ITEMRENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_hot_divider, LAYOUT_ITEMRENTHOTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_hot_goods, LAYOUT_ITEMRENTHOTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_hot_goods_tab, LAYOUT_ITEMRENTHOTGOODSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_label, LAYOUT_ITEMRENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_letter, LAYOUT_ITEMRENTLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_line_text, LAYOUT_ITEMRENTLINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_list, LAYOUT_ITEMRENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_list_empty, LAYOUT_ITEMRENTLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_meal1, LAYOUT_ITEMRENTMEAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_meal2, LAYOUT_ITEMRENTMEAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_order_confirm1, LAYOUT_ITEMRENTORDERCONFIRM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_order_confirm2, LAYOUT_ITEMRENTORDERCONFIRM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_order_confirm3, LAYOUT_ITEMRENTORDERCONFIRM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_order_confirm_meal1, LAYOUT_ITEMRENTORDERCONFIRMMEAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_order_confirm_meal2, LAYOUT_ITEMRENTORDERCONFIRMMEAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_rent_order_confirm_meal3, LAYOUT_ITEMRENTORDERCONFIRMMEAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_search_skin, LAYOUT_ITEMSEARCHSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.popup_filter_game, LAYOUT_POPUPFILTERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.popup_filter_more, LAYOUT_POPUPFILTERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.popup_filter_sort, LAYOUT_POPUPFILTERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.rent_activity_main, LAYOUT_RENTACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.rent_dialog_certify_by_real_name, LAYOUT_RENTDIALOGCERTIFYBYREALNAME);
    // Last entry, index 66. After this block the table holds exactly 66 keys, which matches its
    // initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nn.nnstore.R.layout.rent_view_lottie_bottom_navigation, LAYOUT_RENTVIEWLOTTIEBOTTOMNAVIGATION);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is first narrowed to a private
   * index; an id this package does not own gives 0, and the method returns null without touching
   * the view. For an owned id the view must carry that layout's exact tag string, or an exception
   * is thrown, so null here only ever means the layout is not this package's. Example:
   * R.layout.item_tab looks up to 60, the tag must equal "layout/item_tab_0", and a new
   * ItemTabBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get falls back to 0 for an absent key, and no layout index uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ownership is checked before the tag is read, so a view from another package's layout is
    // never inspected or rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. A root with no tag fails with a
      // RuntimeException before the switch, so a missing tag is reported separately from a wrong
      // one, which throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one literal and either returns a fresh binding or
      // throws, so no case falls through into the next. The comparison calls the literal's equals,
      // so a tag that is not a String, or a String naming a different layout, is rejected in the
      // same way.
      switch(localizedLayoutId) {
        // Index 1. Every case below has the same shape: the tag literal is "layout/", then the
        // layout file name, then "_0". The exception message names the layout and echoes the
        // received tag, so the log shows both the expected layout and what the view actually
        // carried.
        case  LAYOUT_ACTIVITYORDERSUCCESS: {
          if ("layout/activity_order_success_0".equals(tag)) {
            // This method creates a new binding object on every call and caches nothing, so
            // binding the same view twice yields two separate instances.
            return new ActivityOrderSuccessBindingImpl(component, view);
          }
          // Reached when the resource id belongs to activity_order_success but the root view's tag
          // names something else, e.g. a view inflated from a different layout passed together
          // with this id.
          throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTGAMEASSET: {
          if ("layout/activity_rent_game_asset_0".equals(tag)) {
            return new ActivityRentGameAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_game_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTGAMEDETAILS: {
          if ("layout/activity_rent_game_details_0".equals(tag)) {
            return new ActivityRentGameDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_game_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTLIST: {
          if ("layout/activity_rent_list_0".equals(tag)) {
            return new ActivityRentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTORDERCONFIRM: {
          if ("layout/activity_rent_order_confirm_0".equals(tag)) {
            return new ActivityRentOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTSEARCH1: {
          if ("layout/activity_rent_search1_0".equals(tag)) {
            return new ActivityRentSearch1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_search1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTSEARCH2: {
          if ("layout/activity_rent_search2_0".equals(tag)) {
            return new ActivityRentSearch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_search2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTSEARCH3: {
          if ("layout/activity_rent_search3_0".equals(tag)) {
            return new ActivityRentSearch3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_search3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLICENSE: {
          if ("layout/dialog_license_0".equals(tag)) {
            return new DialogLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTRENTGOODS: {
          if ("layout/fmt_rent_goods_0".equals(tag)) {
            return new FmtRentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_rent_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTRENTHOME: {
          if ("layout/fmt_rent_home_0".equals(tag)) {
            return new FmtRentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_rent_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTRENTHOT: {
          if ("layout/fmt_rent_hot_0".equals(tag)) {
            return new FmtRentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_rent_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTRENTPCGAME: {
          if ("layout/fmt_rent_pc_game_0".equals(tag)) {
            return new FmtRentPcGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_rent_pc_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTRENTPREONLINE: {
          if ("layout/fmt_rent_pre_online_0".equals(tag)) {
            return new FmtRentPreOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_rent_pre_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTASSETHERO: {
          if ("layout/fragment_rent_asset_hero_0".equals(tag)) {
            return new FragmentRentAssetHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rent_asset_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTASSETSKIN: {
          if ("layout/fragment_rent_asset_skin_0".equals(tag)) {
            return new FragmentRentAssetSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rent_asset_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSETSKIN: {
          if ("layout/item_asset_skin_0".equals(tag)) {
            return new ItemAssetSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asset_skin is invalid. Received: " + tag);
        }
        // item_img_and_text (19) comes before its numbered siblings 20 and 21 because the shorter
        // name sorts first. The three tags differ only in the character before "_0", and the match
        // is exact.
        case  LAYOUT_ITEMIMGANDTEXT: {
          if ("layout/item_img_and_text_0".equals(tag)) {
            return new ItemImgAndTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_and_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGANDTEXT2: {
          if ("layout/item_img_and_text2_0".equals(tag)) {
            return new ItemImgAndText2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_and_text2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGANDTEXT3: {
          if ("layout/item_img_and_text3_0".equals(tag)) {
            return new ItemImgAndText3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_and_text3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINETEXT: {
          if ("layout/item_line_text_0".equals(tag)) {
            return new ItemLineTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_text is invalid. Received: " + tag);
        }
        // The item_popup_filer_* cases (23 to 25) compare against tags spelled exactly as the
        // layout names. Renaming one of those files means changing the literal here, the message,
        // the constant's entry in INTERNAL_LAYOUT_ID_LOOKUP and the InnerLayoutIdLookup key
        // together.
        case  LAYOUT_ITEMPOPUPFILERGAMECATEGORY: {
          if ("layout/item_popup_filer_game_category_0".equals(tag)) {
            return new ItemPopupFilerGameCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_filer_game_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPFILERGAMELIST: {
          if ("layout/item_popup_filer_game_list_0".equals(tag)) {
            return new ItemPopupFilerGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_filer_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPFILERGAMESORT: {
          if ("layout/item_popup_filer_game_sort_0".equals(tag)) {
            return new ItemPopupFilerGameSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_filer_game_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTBANNER: {
          if ("layout/item_rent_banner_0".equals(tag)) {
            return new ItemRentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAME: {
          if ("layout/item_rent_game_0".equals(tag)) {
            return new ItemRentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game is invalid. Received: " + tag);
        }
        // Indexes 28 to 35 are eight sibling layouts with near-identical tags. Because the match
        // is exact, a view tagged "layout/item_rent_game_details2_0" arriving with the details1
        // resource id throws here rather than being bound by the wrong class.
        case  LAYOUT_ITEMRENTGAMEDETAILS1: {
          if ("layout/item_rent_game_details1_0".equals(tag)) {
            return new ItemRentGameDetails1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILS2: {
          if ("layout/item_rent_game_details2_0".equals(tag)) {
            return new ItemRentGameDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILS3: {
          if ("layout/item_rent_game_details3_0".equals(tag)) {
            return new ItemRentGameDetails3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILS4: {
          if ("layout/item_rent_game_details4_0".equals(tag)) {
            return new ItemRentGameDetails4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILS5: {
          if ("layout/item_rent_game_details5_0".equals(tag)) {
            return new ItemRentGameDetails5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILS6: {
          if ("layout/item_rent_game_details6_0".equals(tag)) {
            return new ItemRentGameDetails6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILS7: {
          if ("layout/item_rent_game_details7_0".equals(tag)) {
            return new ItemRentGameDetails7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILS8: {
          if ("layout/item_rent_game_details8_0".equals(tag)) {
            return new ItemRentGameDetails8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details8 is invalid. Received: " + tag);
        }
        // The asset_type and info_type layouts (36 to 39) follow the numbered details layouts.
        // Their tags also differ only in the trailing digit before "_0".
        case  LAYOUT_ITEMRENTGAMEDETAILSASSETTYPE1: {
          if ("layout/item_rent_game_details_asset_type1_0".equals(tag)) {
            return new ItemRentGameDetailsAssetType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details_asset_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILSASSETTYPE2: {
          if ("layout/item_rent_game_details_asset_type2_0".equals(tag)) {
            return new ItemRentGameDetailsAssetType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details_asset_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILSINFOTYPE1: {
          if ("layout/item_rent_game_details_info_type1_0".equals(tag)) {
            return new ItemRentGameDetailsInfoType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details_info_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGAMEDETAILSINFOTYPE2: {
          if ("layout/item_rent_game_details_info_type2_0".equals(tag)) {
            return new ItemRentGameDetailsInfoType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_game_details_info_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTGOODSLABEL: {
          if ("layout/item_rent_goods_label_0".equals(tag)) {
            return new ItemRentGoodsLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_goods_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTHOT: {
          if ("layout/item_rent_hot_0".equals(tag)) {
            return new ItemRentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTHOTDIVIDER: {
          if ("layout/item_rent_hot_divider_0".equals(tag)) {
            return new ItemRentHotDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_hot_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTHOTGOODS: {
          if ("layout/item_rent_hot_goods_0".equals(tag)) {
            return new ItemRentHotGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_hot_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTHOTGOODSTAB: {
          if ("layout/item_rent_hot_goods_tab_0".equals(tag)) {
            return new ItemRentHotGoodsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_hot_goods_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTLABEL: {
          if ("layout/item_rent_label_0".equals(tag)) {
            return new ItemRentLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTLETTER: {
          if ("layout/item_rent_letter_0".equals(tag)) {
            return new ItemRentLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTLINETEXT: {
          if ("layout/item_rent_line_text_0".equals(tag)) {
            return new ItemRentLineTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_line_text is invalid. Received: " + tag);
        }
        // item_rent_list (48) and item_rent_list_empty (49) are separate layouts with separate
        // tags, so a view of one passed with the other's resource id throws.
        case  LAYOUT_ITEMRENTLIST: {
          if ("layout/item_rent_list_0".equals(tag)) {
            return new ItemRentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTLISTEMPTY: {
          if ("layout/item_rent_list_empty_0".equals(tag)) {
            return new ItemRentListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTMEAL1: {
          if ("layout/item_rent_meal1_0".equals(tag)) {
            return new ItemRentMeal1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_meal1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTMEAL2: {
          if ("layout/item_rent_meal2_0".equals(tag)) {
            return new ItemRentMeal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_meal2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTORDERCONFIRM1: {
          if ("layout/item_rent_order_confirm1_0".equals(tag)) {
            return new ItemRentOrderConfirm1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_order_confirm1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTORDERCONFIRM2: {
          if ("layout/item_rent_order_confirm2_0".equals(tag)) {
            return new ItemRentOrderConfirm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_order_confirm2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTORDERCONFIRM3: {
          if ("layout/item_rent_order_confirm3_0".equals(tag)) {
            return new ItemRentOrderConfirm3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_order_confirm3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTORDERCONFIRMMEAL1: {
          if ("layout/item_rent_order_confirm_meal1_0".equals(tag)) {
            return new ItemRentOrderConfirmMeal1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_order_confirm_meal1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTORDERCONFIRMMEAL2: {
          if ("layout/item_rent_order_confirm_meal2_0".equals(tag)) {
            return new ItemRentOrderConfirmMeal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_order_confirm_meal2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTORDERCONFIRMMEAL3: {
          if ("layout/item_rent_order_confirm_meal3_0".equals(tag)) {
            return new ItemRentOrderConfirmMeal3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_order_confirm_meal3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSKIN: {
          if ("layout/item_search_skin_0".equals(tag)) {
            return new ItemSearchSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACE: {
          if ("layout/item_space_0".equals(tag)) {
            return new ItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERGAME: {
          if ("layout/popup_filter_game_0".equals(tag)) {
            return new PopupFilterGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_game is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERMORE: {
          if ("layout/popup_filter_more_0".equals(tag)) {
            return new PopupFilterMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERSORT: {
          if ("layout/popup_filter_sort_0".equals(tag)) {
            return new PopupFilterSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTACTIVITYMAIN: {
          if ("layout/rent_activity_main_0".equals(tag)) {
            return new RentActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rent_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTDIALOGCERTIFYBYREALNAME: {
          if ("layout/rent_dialog_certify_by_real_name_0".equals(tag)) {
            return new RentDialogCertifyByRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rent_dialog_certify_by_real_name is invalid. Received: " + tag);
        }
        // Index 66 is the only layout whose binding class is built from an array of root views. A
        // single root arriving through this overload is wrapped in a one-element array, so the
        // same constructor serves both getDataBinder overloads.
        case  LAYOUT_RENTVIEWLOTTIEBOTTOMNAVIGATION: {
          if ("layout/rent_view_lottie_bottom_navigation_0".equals(tag)) {
            // new View[]{view} puts the view whose tag was just checked at index 0, the same
            // position the array overload checks.
            return new RentViewLottieBottomNavigationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rent_view_lottie_bottom_navigation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; every owned index
    // returns or throws inside its own case.
    return null;
  }

  /**
   * Handles a layout inflated as several root views at once. Only
   * rent_view_lottie_bottom_navigation is handled here. Any other owned layout, even one the
   * single-view overload binds, falls out of the switch and returns null. Example: item_tab's id
   * maps to 60, no case matches 60, and null comes back without an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-index translation as the single-view overload, with 0
    // meaning the layout is not this package's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the tags on views[1] and later are neither read
      // nor validated here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a single case. The other 65 indexes have no entry and reach the return null
      // below.
      switch(localizedLayoutId) {
        case  LAYOUT_RENTVIEWLOTTIEBOTTOMNAVIGATION: {
          if ("layout/rent_view_lottie_bottom_navigation_0".equals(tag)) {
            // The whole array is passed on as it is. Its length is not checked beyond being
            // non-zero.
            return new RentViewLottieBottomNavigationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rent_view_lottie_bottom_navigation is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown resource ids and for owned layouts other than index 66.
    return null;
  }

  /**
   * Looks up a layout resource id from a root-view tag string. A null tag returns 0 at once. An
   * unknown tag also gives 0, because HashMap.get returns null and the ternary maps that to 0.
   * Example: "layout/item_space_0" returns R.layout.item_space, while "layout/item_space_1" or
   * "item_space_0" returns 0, because the key must match character for character.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here never touches the map, so a null tag does not cause InnerLayoutIdLookup to be
    // initialized.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys triggers that class's static initializer under
    // Java's class initialization rules. So the 66-entry map is built on the first getLayoutId
    // call with a non-null tag, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch; unboxing a null Integer directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The table covers ids 0 to 26. Any other id,
   * including a negative one, returns null, because SparseArray.get returns null for a missing
   * key. Example: 11 gives "data", 26 gives "yearAndMonth", 27 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup, so its 27 names are put in place on the
    // first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null passes straight through, so a caller gets null for an id this mapper does not know.
    return tmpVal;
  }

  /**
   * Returns mappers from four other packages for the caller to consult in addition to this one.
   * Every call builds a new list holding four newly constructed mappers, so repeated calls share
   * no instances and the caller owns the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four adds below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list order is the order of these adds: the androidx base adapters mapper first, then the
    // com.chad.library, com.nn.common and com.nn.libminecenter mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nn.common.DataBinderMapperImpl());
    result.add(new com.nn.libminecenter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names. As a nested class it is initialized only when
   * convertBrIdToString first reads sKeys, not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 27 equals the number of ids below, 0 through 26, so the puts never grow the
     * arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all" and comes before the alphabetical run that follows.
      sKeys.put(0, "_all");
      // Ids 1 to 26 are assigned in alphabetical order of the names, e.g. clickDelete is 1, data
      // is 11 and yearAndMonth is 26.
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
      sKeys.put(11, "data");
      sKeys.put(12, "deposit");
      sKeys.put(13, "hasFilters");
      sKeys.put(14, "isExpanded");
      sKeys.put(15, "nickName");
      sKeys.put(16, "nnNumber");
      sKeys.put(17, "orderDetailInfo");
      sKeys.put(18, "orderStatus");
      sKeys.put(19, "pcUser");
      sKeys.put(20, "pricePkg");
      sKeys.put(21, "record");
      sKeys.put(22, "shortLease");
      sKeys.put(23, "text");
      sKeys.put(24, "toggle");
      sKeys.put(25, "user");
      // This is the last and highest id, 26, so convertBrIdToString returns null for 27 and above.
      sKeys.put(26, "yearAndMonth");
    }
  }

  /**
   * Holds the map from tag to resource id, and is initialized on the first getLayoutId call with a
   * non-null tag. Its keys are the same 66 tag literals that getDataBinder compares against, so
   * the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 66 gives a 128-bucket table with a resize threshold of 96 under the
     * default 0.75 load factor, so the 66 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key is "layout/", then the file name, then "_0", the same string the matching switch
      // case checks. The value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to an index,
      // which links tag to id to index.
      sKeys.put("layout/activity_order_success_0", com.nn.nnstore.R.layout.activity_order_success);
      sKeys.put("layout/activity_rent_game_asset_0", com.nn.nnstore.R.layout.activity_rent_game_asset);
      sKeys.put("layout/activity_rent_game_details_0", com.nn.nnstore.R.layout.activity_rent_game_details);
      sKeys.put("layout/activity_rent_list_0", com.nn.nnstore.R.layout.activity_rent_list);
      sKeys.put("layout/activity_rent_order_confirm_0", com.nn.nnstore.R.layout.activity_rent_order_confirm);
      sKeys.put("layout/activity_rent_search1_0", com.nn.nnstore.R.layout.activity_rent_search1);
      sKeys.put("layout/activity_rent_search2_0", com.nn.nnstore.R.layout.activity_rent_search2);
      sKeys.put("layout/activity_rent_search3_0", com.nn.nnstore.R.layout.activity_rent_search3);
      sKeys.put("layout/activity_welcome_0", com.nn.nnstore.R.layout.activity_welcome);
      sKeys.put("layout/dialog_license_0", com.nn.nnstore.R.layout.dialog_license);
      sKeys.put("layout/fmt_rent_goods_0", com.nn.nnstore.R.layout.fmt_rent_goods);
      sKeys.put("layout/fmt_rent_home_0", com.nn.nnstore.R.layout.fmt_rent_home);
      sKeys.put("layout/fmt_rent_hot_0", com.nn.nnstore.R.layout.fmt_rent_hot);
      sKeys.put("layout/fmt_rent_pc_game_0", com.nn.nnstore.R.layout.fmt_rent_pc_game);
      sKeys.put("layout/fmt_rent_pre_online_0", com.nn.nnstore.R.layout.fmt_rent_pre_online);
      sKeys.put("layout/fragment_rent_asset_hero_0", com.nn.nnstore.R.layout.fragment_rent_asset_hero);
      sKeys.put("layout/fragment_rent_asset_skin_0", com.nn.nnstore.R.layout.fragment_rent_asset_skin);
      sKeys.put("layout/item_asset_skin_0", com.nn.nnstore.R.layout.item_asset_skin);
      sKeys.put("layout/item_img_and_text_0", com.nn.nnstore.R.layout.item_img_and_text);
      sKeys.put("layout/item_img_and_text2_0", com.nn.nnstore.R.layout.item_img_and_text2);
      sKeys.put("layout/item_img_and_text3_0", com.nn.nnstore.R.layout.item_img_and_text3);
      sKeys.put("layout/item_line_text_0", com.nn.nnstore.R.layout.item_line_text);
      sKeys.put("layout/item_popup_filer_game_category_0", com.nn.nnstore.R.layout.item_popup_filer_game_category);
      sKeys.put("layout/item_popup_filer_game_list_0", com.nn.nnstore.R.layout.item_popup_filer_game_list);
      sKeys.put("layout/item_popup_filer_game_sort_0", com.nn.nnstore.R.layout.item_popup_filer_game_sort);
      sKeys.put("layout/item_rent_banner_0", com.nn.nnstore.R.layout.item_rent_banner);
      sKeys.put("layout/item_rent_game_0", com.nn.nnstore.R.layout.item_rent_game);
      sKeys.put("layout/item_rent_game_details1_0", com.nn.nnstore.R.layout.item_rent_game_details1);
      sKeys.put("layout/item_rent_game_details2_0", com.nn.nnstore.R.layout.item_rent_game_details2);
      sKeys.put("layout/item_rent_game_details3_0", com.nn.nnstore.R.layout.item_rent_game_details3);
      sKeys.put("layout/item_rent_game_details4_0", com.nn.nnstore.R.layout.item_rent_game_details4);
      sKeys.put("layout/item_rent_game_details5_0", com.nn.nnstore.R.layout.item_rent_game_details5);
      sKeys.put("layout/item_rent_game_details6_0", com.nn.nnstore.R.layout.item_rent_game_details6);
      sKeys.put("layout/item_rent_game_details7_0", com.nn.nnstore.R.layout.item_rent_game_details7);
      sKeys.put("layout/item_rent_game_details8_0", com.nn.nnstore.R.layout.item_rent_game_details8);
      sKeys.put("layout/item_rent_game_details_asset_type1_0", com.nn.nnstore.R.layout.item_rent_game_details_asset_type1);
      sKeys.put("layout/item_rent_game_details_asset_type2_0", com.nn.nnstore.R.layout.item_rent_game_details_asset_type2);
      sKeys.put("layout/item_rent_game_details_info_type1_0", com.nn.nnstore.R.layout.item_rent_game_details_info_type1);
      sKeys.put("layout/item_rent_game_details_info_type2_0", com.nn.nnstore.R.layout.item_rent_game_details_info_type2);
      sKeys.put("layout/item_rent_goods_label_0", com.nn.nnstore.R.layout.item_rent_goods_label);
      sKeys.put("layout/item_rent_hot_0", com.nn.nnstore.R.layout.item_rent_hot);
      sKeys.put("layout/item_rent_hot_divider_0", com.nn.nnstore.R.layout.item_rent_hot_divider);
      sKeys.put("layout/item_rent_hot_goods_0", com.nn.nnstore.R.layout.item_rent_hot_goods);
      sKeys.put("layout/item_rent_hot_goods_tab_0", com.nn.nnstore.R.layout.item_rent_hot_goods_tab);
      sKeys.put("layout/item_rent_label_0", com.nn.nnstore.R.layout.item_rent_label);
      sKeys.put("layout/item_rent_letter_0", com.nn.nnstore.R.layout.item_rent_letter);
      sKeys.put("layout/item_rent_line_text_0", com.nn.nnstore.R.layout.item_rent_line_text);
      sKeys.put("layout/item_rent_list_0", com.nn.nnstore.R.layout.item_rent_list);
      sKeys.put("layout/item_rent_list_empty_0", com.nn.nnstore.R.layout.item_rent_list_empty);
      sKeys.put("layout/item_rent_meal1_0", com.nn.nnstore.R.layout.item_rent_meal1);
      sKeys.put("layout/item_rent_meal2_0", com.nn.nnstore.R.layout.item_rent_meal2);
      sKeys.put("layout/item_rent_order_confirm1_0", com.nn.nnstore.R.layout.item_rent_order_confirm1);
      sKeys.put("layout/item_rent_order_confirm2_0", com.nn.nnstore.R.layout.item_rent_order_confirm2);
      sKeys.put("layout/item_rent_order_confirm3_0", com.nn.nnstore.R.layout.item_rent_order_confirm3);
      sKeys.put("layout/item_rent_order_confirm_meal1_0", com.nn.nnstore.R.layout.item_rent_order_confirm_meal1);
      sKeys.put("layout/item_rent_order_confirm_meal2_0", com.nn.nnstore.R.layout.item_rent_order_confirm_meal2);
      sKeys.put("layout/item_rent_order_confirm_meal3_0", com.nn.nnstore.R.layout.item_rent_order_confirm_meal3);
      sKeys.put("layout/item_search_skin_0", com.nn.nnstore.R.layout.item_search_skin);
      sKeys.put("layout/item_space_0", com.nn.nnstore.R.layout.item_space);
      sKeys.put("layout/item_tab_0", com.nn.nnstore.R.layout.item_tab);
      sKeys.put("layout/popup_filter_game_0", com.nn.nnstore.R.layout.popup_filter_game);
      sKeys.put("layout/popup_filter_more_0", com.nn.nnstore.R.layout.popup_filter_more);
      sKeys.put("layout/popup_filter_sort_0", com.nn.nnstore.R.layout.popup_filter_sort);
      sKeys.put("layout/rent_activity_main_0", com.nn.nnstore.R.layout.rent_activity_main);
      sKeys.put("layout/rent_dialog_certify_by_real_name_0", com.nn.nnstore.R.layout.rent_dialog_certify_by_real_name);
      // Last of the 66 entries. A duplicate key would overwrite an earlier id without error, so
      // each tag string appears exactly once.
      sKeys.put("layout/rent_view_lottie_bottom_navigation_0", com.nn.nnstore.R.layout.rent_view_lottie_bottom_navigation);
    }
  }
}
