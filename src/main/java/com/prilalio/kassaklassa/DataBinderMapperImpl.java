/*
 * Maps the app's data-binding layouts to their binding classes and back, for the androidx data
 * binding library whose DataBinderMapper this class extends. getDataBinder turns a layout resource
 * id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, routes that id to one of two
 * switch methods, and there checks the root view's tag string before constructing the matching
 * binding with the given component and view. getLayoutId runs the reverse path, from a tag string
 * to a layout resource id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric
 * bindable-property id into its name through InnerBrLookup. All lookup tables are static, filled
 * once when their class is initialized, and only read afterwards.
 */
package com.prilalio.kassaklassa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.databinding.ActivityClassBindingImpl;
import com.prilalio.kassaklassa.databinding.ActivityDialogBindingImpl;
import com.prilalio.kassaklassa.databinding.BannerBalloonMainMenuBindingImpl;
import com.prilalio.kassaklassa.databinding.BannerBalloonSectionMenuBindingImpl;
import com.prilalio.kassaklassa.databinding.BannerHelperBindingImpl;
import com.prilalio.kassaklassa.databinding.DialogAppRateBindingImpl;
import com.prilalio.kassaklassa.databinding.DialogBoxBindingImpl;
import com.prilalio.kassaklassa.databinding.DialogEditAmountBindingImpl;
import com.prilalio.kassaklassa.databinding.DialogEditNameBindingImpl;
import com.prilalio.kassaklassa.databinding.DialogEditPhoneBindingImpl;
import com.prilalio.kassaklassa.databinding.DialogEditTextBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentBalanceBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentChildAddBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentChildAddListBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentChildEditBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentClassCreateBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentClassJoinBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentClassSettingsBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentDateRangePickerBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentDateRangePickerBindingLandImpl;
import com.prilalio.kassaklassa.databinding.FragmentExpenseCreateBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentHelpBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentJoinRequestBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentLedgerCreateBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentParentAddBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentParentEditBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentPaymentBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentPaymentCreateBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentPaymentStatusHistoryBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentRecipientSelectBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentStartPageBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentTargetAddBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentTargetEditBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentTransDataSingleLineBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentUserInfoBindingImpl;
import com.prilalio.kassaklassa.databinding.FragmentUserJoinRequestBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemBalanceBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemBtnBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemChildTransBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemClassBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemEnumValueBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemExpenseBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemJoinRequestBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemLedgerTransBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemPaymentBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemPaymentCreateLineBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemRbBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemRecipientSelectBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemRecipientSelectLineBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemRefundBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemTargetBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemTargetPollBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemTargetRbBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemTargetTransBindingImpl;
import com.prilalio.kassaklassa.databinding.ListItemTitleBindingImpl;
import com.prilalio.kassaklassa.databinding.ListSimpleLayoutBindingImpl;
import com.prilalio.kassaklassa.databinding.ListSimpleLayoutSelectableBindingImpl;
import com.prilalio.kassaklassa.databinding.NavHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers every lookup the same way; the only shared
 * data are the static tables below, which are written only in static initializers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run from 1 to 58, each value used once; none is 0 because getDataBinder
   * treats 0 as the result for a layout resource that is not in the table.
   */
  private static final int LAYOUT_ACTIVITYCLASS = 1;

  private static final int LAYOUT_ACTIVITYDIALOG = 2;

  private static final int LAYOUT_BANNERBALLOONMAINMENU = 3;

  private static final int LAYOUT_BANNERBALLOONSECTIONMENU = 4;

  private static final int LAYOUT_BANNERHELPER = 5;

  private static final int LAYOUT_DIALOGAPPRATE = 6;

  private static final int LAYOUT_DIALOGBOX = 7;

  private static final int LAYOUT_DIALOGEDITAMOUNT = 8;

  private static final int LAYOUT_DIALOGEDITNAME = 9;

  private static final int LAYOUT_DIALOGEDITPHONE = 10;

  private static final int LAYOUT_DIALOGEDITTEXT = 11;

  private static final int LAYOUT_FRAGMENTBALANCE = 12;

  private static final int LAYOUT_FRAGMENTCHILDADD = 13;

  private static final int LAYOUT_FRAGMENTCHILDADDLIST = 14;

  private static final int LAYOUT_FRAGMENTCHILDEDIT = 15;

  private static final int LAYOUT_FRAGMENTCLASSCREATE = 16;

  private static final int LAYOUT_FRAGMENTCLASSJOIN = 17;

  private static final int LAYOUT_FRAGMENTCLASSSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTDATERANGEPICKER = 19;

  private static final int LAYOUT_FRAGMENTEXPENSECREATE = 20;

  private static final int LAYOUT_FRAGMENTHELP = 21;

  private static final int LAYOUT_FRAGMENTJOINREQUEST = 22;

  private static final int LAYOUT_FRAGMENTLEDGERCREATE = 23;

  private static final int LAYOUT_FRAGMENTPARENTADD = 24;

  private static final int LAYOUT_FRAGMENTPARENTEDIT = 25;

  private static final int LAYOUT_FRAGMENTPAYMENT = 26;

  private static final int LAYOUT_FRAGMENTPAYMENTCREATE = 27;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUSHISTORY = 28;

  private static final int LAYOUT_FRAGMENTRECIPIENTSELECT = 29;

  private static final int LAYOUT_FRAGMENTSTARTPAGE = 30;

  private static final int LAYOUT_FRAGMENTTARGETADD = 31;

  private static final int LAYOUT_FRAGMENTTARGETEDIT = 32;

  private static final int LAYOUT_FRAGMENTTRANSDATASINGLELINE = 33;

  private static final int LAYOUT_FRAGMENTUSERINFO = 34;

  private static final int LAYOUT_FRAGMENTUSERJOINREQUEST = 35;

  /**
   * The four list_item ids are not in declaration order here: list_item is 36, list_item__btn 37,
   * list_item__rb 38 and list_item_balance 39, which matches the order of their put calls in the
   * static block, where the double-underscore names come before list_item_balance.
   */
  private static final int LAYOUT_LISTITEM = 36;

  /**
   * Value 39 lies after LAYOUT_LISTITEMRB (38) even though it is declared first; only uniqueness
   * of the values matters to the switches, not their order.
   */
  private static final int LAYOUT_LISTITEMBALANCE = 39;

  private static final int LAYOUT_LISTITEMBTN = 37;

  /**
   * The vm-prefixed names occupy the consecutive ids 153 to 177 and are followed by voteImage and
   * the welcomeLink properties.
   */
  private static final int LAYOUT_LISTITEMCHILDTRANS = 40;

  private static final int LAYOUT_LISTITEMCLASS = 41;

  private static final int LAYOUT_LISTITEMENUMVALUE = 42;

  private static final int LAYOUT_LISTITEMEXPENSE = 43;

  private static final int LAYOUT_LISTITEMJOINREQUEST = 44;

  private static final int LAYOUT_LISTITEMLEDGERTRANS = 45;

  private static final int LAYOUT_LISTITEMPAYMENT = 46;

  private static final int LAYOUT_LISTITEMPAYMENTCREATELINE = 47;

  /**
   * Declared after the payment ids but numbered 38, between list_item__btn and list_item_balance,
   * so a new id must be checked against every existing value, not just the neighbours in this
   * list.
   */
  private static final int LAYOUT_LISTITEMRB = 38;

  private static final int LAYOUT_LISTITEMRECIPIENTSELECT = 48;

  private static final int LAYOUT_LISTITEMRECIPIENTSELECTLINE = 49;

  private static final int LAYOUT_LISTITEMREFUND = 50;

  private static final int LAYOUT_LISTITEMTARGET = 51;

  private static final int LAYOUT_LISTITEMTARGETPOLL = 52;

  private static final int LAYOUT_LISTITEMTARGETRB = 53;

  private static final int LAYOUT_LISTITEMTARGETTRANS = 54;

  private static final int LAYOUT_LISTITEMTITLE = 55;

  private static final int LAYOUT_LISTSIMPLELAYOUT = 56;

  private static final int LAYOUT_LISTSIMPLELAYOUTSELECTABLE = 57;

  /**
   * Highest internal id; with ids 1 to 58 all used, a new layout would take 59 and must also be
   * added to a switch in getDataBinder and in one of the two internal methods.
   */
  private static final int LAYOUT_NAVHEADER = 58;

  /**
   * Sparse map from R.layout resource id to the internal id above; the initial capacity of 58
   * equals the number of entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Fills the table once, when the class is initialized, with one entry per internal id; a
    // layout left out here is never bound, because getDataBinder then reads 0 for it and returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class, LAYOUT_ACTIVITYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_balloon_main_menu, LAYOUT_BANNERBALLOONMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_balloon_section_menu, LAYOUT_BANNERBALLOONSECTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_helper, LAYOUT_BANNERHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_rate, LAYOUT_DIALOGAPPRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box, LAYOUT_DIALOGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_amount, LAYOUT_DIALOGEDITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_name, LAYOUT_DIALOGEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_phone, LAYOUT_DIALOGEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_add, LAYOUT_FRAGMENTCHILDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_add_list, LAYOUT_FRAGMENTCHILDADDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_edit, LAYOUT_FRAGMENTCHILDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_create, LAYOUT_FRAGMENTCLASSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_join, LAYOUT_FRAGMENTCLASSJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_settings, LAYOUT_FRAGMENTCLASSSETTINGS);
    // One resource id covers both the default and the landscape variant of this layout; which
    // binding class is built is decided later from the view's tag, not from this id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_range_picker, LAYOUT_FRAGMENTDATERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_create, LAYOUT_FRAGMENTEXPENSECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_request, LAYOUT_FRAGMENTJOINREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ledger_create, LAYOUT_FRAGMENTLEDGERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_add, LAYOUT_FRAGMENTPARENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_edit, LAYOUT_FRAGMENTPARENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_create, LAYOUT_FRAGMENTPAYMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_status_history, LAYOUT_FRAGMENTPAYMENTSTATUSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipient_select, LAYOUT_FRAGMENTRECIPIENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_page, LAYOUT_FRAGMENTSTARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target_add, LAYOUT_FRAGMENTTARGETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target_edit, LAYOUT_FRAGMENTTARGETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trans_data_single_line, LAYOUT_FRAGMENTTRANSDATASINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_join_request, LAYOUT_FRAGMENTUSERJOINREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item__btn, LAYOUT_LISTITEMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item__rb, LAYOUT_LISTITEMRB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_balance, LAYOUT_LISTITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_child_trans, LAYOUT_LISTITEMCHILDTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_class, LAYOUT_LISTITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_enum_value, LAYOUT_LISTITEMENUMVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expense, LAYOUT_LISTITEMEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_join_request, LAYOUT_LISTITEMJOINREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ledger_trans, LAYOUT_LISTITEMLEDGERTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment, LAYOUT_LISTITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_create_line, LAYOUT_LISTITEMPAYMENTCREATELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recipient_select, LAYOUT_LISTITEMRECIPIENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recipient_select_line, LAYOUT_LISTITEMRECIPIENTSELECTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_refund, LAYOUT_LISTITEMREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_target, LAYOUT_LISTITEMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_target_poll, LAYOUT_LISTITEMTARGETPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_target_rb, LAYOUT_LISTITEMTARGETRB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_target_trans, LAYOUT_LISTITEMTARGETTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_title, LAYOUT_LISTITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_simple_layout, LAYOUT_LISTSIMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_simple_layout_selectable, LAYOUT_LISTSIMPLELAYOUTSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string (two for
   * the date range picker), constructs the binding class for that layout from the component and
   * the root view, and throws IllegalArgumentException for any other tag, so a view inflated from
   * a different layout is rejected instead of being bound to the wrong fields. An id outside 1 to
   * 50 matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id already looked up by getDataBinder, not on the resource id,
    // so the case labels are the small constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCLASS: {
        // The literal is the receiver of equals, so a tag of any type that is not an equal String
        // just fails the test and reaches the exception below rather than throwing a
        // ClassCastException; a null tag never arrives here because getDataBinder rejects it
        // first.
        if ("layout/activity_class_0".equals(tag)) {
          return new ActivityClassBindingImpl(component, view);
        }
        // The message carries the received tag, which shows in the stack trace which layout the
        // view really came from when, for example, a view is bound under the wrong layout id.
        throw new IllegalArgumentException("The tag for activity_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALOG: {
        if ("layout/activity_dialog_0".equals(tag)) {
          return new ActivityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERBALLOONMAINMENU: {
        if ("layout/banner_balloon_main_menu_0".equals(tag)) {
          return new BannerBalloonMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_balloon_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERBALLOONSECTIONMENU: {
        if ("layout/banner_balloon_section_menu_0".equals(tag)) {
          return new BannerBalloonSectionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_balloon_section_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERHELPER: {
        if ("layout/banner_helper_0".equals(tag)) {
          return new BannerHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPRATE: {
        if ("layout/dialog_app_rate_0".equals(tag)) {
          return new DialogAppRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOX: {
        if ("layout/dialog_box_0".equals(tag)) {
          return new DialogBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITAMOUNT: {
        if ("layout/dialog_edit_amount_0".equals(tag)) {
          return new DialogEditAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITNAME: {
        if ("layout/dialog_edit_name_0".equals(tag)) {
          return new DialogEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPHONE: {
        if ("layout/dialog_edit_phone_0".equals(tag)) {
          return new DialogEditPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCE: {
        if ("layout/fragment_balance_0".equals(tag)) {
          return new FragmentBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDADD: {
        if ("layout/fragment_child_add_0".equals(tag)) {
          return new FragmentChildAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDADDLIST: {
        if ("layout/fragment_child_add_list_0".equals(tag)) {
          return new FragmentChildAddListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_add_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDEDIT: {
        if ("layout/fragment_child_edit_0".equals(tag)) {
          return new FragmentChildEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSCREATE: {
        if ("layout/fragment_class_create_0".equals(tag)) {
          return new FragmentClassCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSJOIN: {
        if ("layout/fragment_class_join_0".equals(tag)) {
          return new FragmentClassJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_join is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSSETTINGS: {
        if ("layout/fragment_class_settings_0".equals(tag)) {
          return new FragmentClassSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_settings is invalid. Received: " + tag);
      }
      // Only this layout has two accepted tags. The landscape tag is tested first and builds the
      // Land binding class; for example tag "layout-land/fragment_date_range_picker_0" yields
      // FragmentDateRangePickerBindingLandImpl, while "layout/fragment_date_range_picker_0" falls
      // through to the default class below.
      case  LAYOUT_FRAGMENTDATERANGEPICKER: {
        if ("layout-land/fragment_date_range_picker_0".equals(tag)) {
          return new FragmentDateRangePickerBindingLandImpl(component, view);
        }
        // Reached only when the tag is not the landscape one; if neither string matches, the
        // exception below names the shared layout.
        if ("layout/fragment_date_range_picker_0".equals(tag)) {
          return new FragmentDateRangePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_range_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPENSECREATE: {
        if ("layout/fragment_expense_create_0".equals(tag)) {
          return new FragmentExpenseCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINREQUEST: {
        if ("layout/fragment_join_request_0".equals(tag)) {
          return new FragmentJoinRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEDGERCREATE: {
        if ("layout/fragment_ledger_create_0".equals(tag)) {
          return new FragmentLedgerCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ledger_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTADD: {
        if ("layout/fragment_parent_add_0".equals(tag)) {
          return new FragmentParentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTEDIT: {
        if ("layout/fragment_parent_edit_0".equals(tag)) {
          return new FragmentParentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCREATE: {
        if ("layout/fragment_payment_create_0".equals(tag)) {
          return new FragmentPaymentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSTATUSHISTORY: {
        if ("layout/fragment_payment_status_history_0".equals(tag)) {
          return new FragmentPaymentStatusHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_status_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPIENTSELECT: {
        if ("layout/fragment_recipient_select_0".equals(tag)) {
          return new FragmentRecipientSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipient_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTPAGE: {
        if ("layout/fragment_start_page_0".equals(tag)) {
          return new FragmentStartPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTARGETADD: {
        if ("layout/fragment_target_add_0".equals(tag)) {
          return new FragmentTargetAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTARGETEDIT: {
        if ("layout/fragment_target_edit_0".equals(tag)) {
          return new FragmentTargetEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSDATASINGLELINE: {
        if ("layout/fragment_trans_data_single_line_0".equals(tag)) {
          return new FragmentTransDataSingleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trans_data_single_line is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERJOINREQUEST: {
        if ("layout/fragment_user_join_request_0".equals(tag)) {
          return new FragmentUserJoinRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_join_request is invalid. Received: " + tag);
      }
      // list_item (36), list_item__btn (37) and list_item__rb (38) come before list_item_balance
      // (39) in this switch, in internal-id order, even though their constants are declared in a
      // different order.
      case  LAYOUT_LISTITEM: {
        if ("layout/list_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      // Worked example: getDataBinder with R.layout.list_item__btn reads 37 from the lookup, 37 is
      // in the group routed here, and the tag "layout/list_item__btn_0" makes this case return a
      // new ListItemBtnBindingImpl.
      case  LAYOUT_LISTITEMBTN: {
        if ("layout/list_item__btn_0".equals(tag)) {
          return new ListItemBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item__btn is invalid. Received: " + tag);
      }
      // The resource name has a double underscore, and the tag must match it exactly:
      // "layout/list_item_rb_0" would fail here and throw.
      case  LAYOUT_LISTITEMRB: {
        if ("layout/list_item__rb_0".equals(tag)) {
          return new ListItemRbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item__rb is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBALANCE: {
        if ("layout/list_item_balance_0".equals(tag)) {
          return new ListItemBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHILDTRANS: {
        if ("layout/list_item_child_trans_0".equals(tag)) {
          return new ListItemChildTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_child_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCLASS: {
        if ("layout/list_item_class_0".equals(tag)) {
          return new ListItemClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_class is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMENUMVALUE: {
        if ("layout/list_item_enum_value_0".equals(tag)) {
          return new ListItemEnumValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enum_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPENSE: {
        if ("layout/list_item_expense_0".equals(tag)) {
          return new ListItemExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expense is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMJOINREQUEST: {
        if ("layout/list_item_join_request_0".equals(tag)) {
          return new ListItemJoinRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_join_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLEDGERTRANS: {
        if ("layout/list_item_ledger_trans_0".equals(tag)) {
          return new ListItemLedgerTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ledger_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENT: {
        if ("layout/list_item_payment_0".equals(tag)) {
          return new ListItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTCREATELINE: {
        if ("layout/list_item_payment_create_line_0".equals(tag)) {
          return new ListItemPaymentCreateLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_create_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECIPIENTSELECT: {
        if ("layout/list_item_recipient_select_0".equals(tag)) {
          return new ListItemRecipientSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recipient_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECIPIENTSELECTLINE: {
        if ("layout/list_item_recipient_select_line_0".equals(tag)) {
          return new ListItemRecipientSelectLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recipient_select_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREFUND: {
        if ("layout/list_item_refund_0".equals(tag)) {
          return new ListItemRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_refund is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this switch, that is, one outside 1 to 50;
    // getDataBinder never routes such an id here, so in practice this returns null only when the
    // routing and the cases drift apart.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 58: each case checks its
   * one tag, builds the binding class for that layout, and throws IllegalArgumentException on any
   * other tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LISTITEMTARGET: {
        if ("layout/list_item_target_0".equals(tag)) {
          return new ListItemTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_target is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTARGETPOLL: {
        if ("layout/list_item_target_poll_0".equals(tag)) {
          return new ListItemTargetPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_target_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTARGETRB: {
        if ("layout/list_item_target_rb_0".equals(tag)) {
          return new ListItemTargetRbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_target_rb is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTARGETTRANS: {
        if ("layout/list_item_target_trans_0".equals(tag)) {
          return new ListItemTargetTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_target_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTITLE: {
        if ("layout/list_item_title_0".equals(tag)) {
          return new ListItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSIMPLELAYOUT: {
        if ("layout/list_simple_layout_0".equals(tag)) {
          return new ListSimpleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_simple_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSIMPLELAYOUTSELECTABLE: {
        if ("layout/list_simple_layout_selectable_0".equals(tag)) {
          return new ListSimpleLayoutSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_simple_layout_selectable is invalid. Received: " + tag);
      }
      // Last internal id, 58; the tag and class here must stay in step with the nav_header entry
      // in both lookup tables.
      case  LAYOUT_NAVHEADER: {
        if ("layout/nav_header_0".equals(tag)) {
          return new NavHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
      }
    }
    // Returned when the id is not one of 51 to 58, for example if getDataBinder were to send an id
    // from the first group here.
    return null;
  }

  /**
   * Resolves one root view: a resource id that is not in the table gives null, a known one with no
   * tag throws RuntimeException, a known one with an unexpected tag throws
   * IllegalArgumentException from the switch methods, and otherwise a new binding is returned on
   * each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from outside this
    // table, or any other resource id, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because every internal id is at least 1, this test separates layouts known here from all
    // others; for an unknown layout the method skips reading the tag and ends with null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts and is passed on unchanged; the switch methods
      // compare it with the expected strings, which is how the landscape variant is told apart.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked against the expected
      // strings, so this fails at once instead of returning a binding that may not fit the view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Routes each internal id to the method whose switch has a case for it: ids 1 to 50 go to
      // internalGetViewDataBinding0 and ids 51 to 58 to internalGetViewDataBinding1.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYCLASS:
        case LAYOUT_ACTIVITYDIALOG:
        case LAYOUT_BANNERBALLOONMAINMENU:
        case LAYOUT_BANNERBALLOONSECTIONMENU:
        case LAYOUT_BANNERHELPER:
        case LAYOUT_DIALOGAPPRATE:
        case LAYOUT_DIALOGBOX:
        case LAYOUT_DIALOGEDITAMOUNT:
        case LAYOUT_DIALOGEDITNAME:
        case LAYOUT_DIALOGEDITPHONE:
        case LAYOUT_DIALOGEDITTEXT:
        case LAYOUT_FRAGMENTBALANCE:
        case LAYOUT_FRAGMENTCHILDADD:
        case LAYOUT_FRAGMENTCHILDADDLIST:
        case LAYOUT_FRAGMENTCHILDEDIT:
        case LAYOUT_FRAGMENTCLASSCREATE:
        case LAYOUT_FRAGMENTCLASSJOIN:
        case LAYOUT_FRAGMENTCLASSSETTINGS:
        case LAYOUT_FRAGMENTDATERANGEPICKER:
        case LAYOUT_FRAGMENTEXPENSECREATE:
        case LAYOUT_FRAGMENTHELP:
        case LAYOUT_FRAGMENTJOINREQUEST:
        case LAYOUT_FRAGMENTLEDGERCREATE:
        case LAYOUT_FRAGMENTPARENTADD:
        case LAYOUT_FRAGMENTPARENTEDIT:
        case LAYOUT_FRAGMENTPAYMENT:
        case LAYOUT_FRAGMENTPAYMENTCREATE:
        case LAYOUT_FRAGMENTPAYMENTSTATUSHISTORY:
        case LAYOUT_FRAGMENTRECIPIENTSELECT:
        case LAYOUT_FRAGMENTSTARTPAGE:
        case LAYOUT_FRAGMENTTARGETADD:
        case LAYOUT_FRAGMENTTARGETEDIT:
        case LAYOUT_FRAGMENTTRANSDATASINGLELINE:
        case LAYOUT_FRAGMENTUSERINFO:
        case LAYOUT_FRAGMENTUSERJOINREQUEST:
        case LAYOUT_LISTITEM:
        case LAYOUT_LISTITEMBTN:
        case LAYOUT_LISTITEMRB:
        case LAYOUT_LISTITEMBALANCE:
        case LAYOUT_LISTITEMCHILDTRANS:
        case LAYOUT_LISTITEMCLASS:
        case LAYOUT_LISTITEMENUMVALUE:
        case LAYOUT_LISTITEMEXPENSE:
        case LAYOUT_LISTITEMJOINREQUEST:
        case LAYOUT_LISTITEMLEDGERTRANS:
        case LAYOUT_LISTITEMPAYMENT:
        case LAYOUT_LISTITEMPAYMENTCREATELINE:
        case LAYOUT_LISTITEMRECIPIENTSELECT:
        case LAYOUT_LISTITEMRECIPIENTSELECTLINE:
        // When an id is added or moved between groups, the case label here and the case in the
        // target method must move together; an id sent to a method without its case comes back as
        // null rather than raising an error.
        case LAYOUT_LISTITEMREFUND: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case LAYOUT_LISTITEMTARGET:
        case LAYOUT_LISTITEMTARGETPOLL:
        case LAYOUT_LISTITEMTARGETRB:
        case LAYOUT_LISTITEMTARGETTRANS:
        case LAYOUT_LISTITEMTITLE:
        case LAYOUT_LISTSIMPLELAYOUT:
        case LAYOUT_LISTSIMPLELAYOUTSELECTABLE:
        // nav_header (58) closes the second group; a new internal id placed in neither group
        // reaches the end of the method and yields null.
        case LAYOUT_NAVHEADER: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, and for a known id that no
    // case above lists.
    return null;
  }

  /**
   * Variant for a layout that inflates into several root views. Empty or null input gives null,
   * and for a known layout only the first view's tag is required to be non-null; no binding is
   * built from the array, so the result is null for every layout id once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 means the layout is not in this table and the
    // tag is not inspected at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in the switches is handled here, so even a known layout with a tagged first view
    // returns null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id, using
   * InnerLayoutIdLookup; a null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check keeps a null tag from reaching the map lookup and returns the same 0 that an
    // unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Both "layout/fragment_date_range_picker_0" and "layout-land/fragment_date_range_picker_0"
    // give R.layout.fragment_date_range_picker, so this mapping is many-to-one and the landscape
    // distinction is lost on the way back.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly for a missing tag would throw
    // a NullPointerException when it is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a bindable-property id in InnerBrLookup; for example 3 gives "amount" and 0 gives
   * "_all", while any id outside 0 to 183 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and the value is returned as it is, so
    // callers must allow a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the mappers this one depends on: a list with a single new mapper from the androidx
   * base adapters library, created afresh on each call rather than kept in a field.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable-property id to property name, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 184 equals the number of entries: ids run consecutively from 0 to
     * 183.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(184);

    static {
      // Id 0 is "_all"; the names that follow keep ascending name order with consecutive ids, so
      // inserting a name in the middle would shift every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "addInfo");
      sKeys.put(2, "alert");
      sKeys.put(3, "amount");
      sKeys.put(4, "amountNullable");
      sKeys.put(5, "amountStr");
      sKeys.put(6, "anotherChildName");
      sKeys.put(7, "anotherChildTitle");
      sKeys.put(8, "anotherTargetName");
      sKeys.put(9, "availableAmount");
      sKeys.put(10, "availableAmountStr");
      sKeys.put(11, "balance");
      sKeys.put(12, "balloonMainMenuVisible");
      sKeys.put(13, "balloonSectionMenuVisible");
      sKeys.put(14, "buttonImage");
      sKeys.put(15, "buttonVisible");
      sKeys.put(16, "cancelledBy");
      sKeys.put(17, "cancelledByAdmin");
      sKeys.put(18, "cancelledOn");
      sKeys.put(19, "cancellingBy");
      sKeys.put(20, "cancellingByAdmin");
      sKeys.put(21, "cancellingOn");
      sKeys.put(22, "cashierName");
      sKeys.put(23, "childName");
      sKeys.put(24, "childNameVisibility");
      sKeys.put(25, "childrenListEmptyTextVisibility");
      sKeys.put(26, "childrenListLabelsVisibility");
      sKeys.put(27, "childrenListVisibility");
      sKeys.put(28, "className");
      sKeys.put(29, "clickFilterVisible");
      sKeys.put(30, "collectedAmount");
      sKeys.put(31, "collectedAmountStr");
      sKeys.put(32, "confirmedBy");
      sKeys.put(33, "confirmedByAdmin");
      sKeys.put(34, "confirmedOn");
      sKeys.put(35, "confirmedStatusLabelVisibility");
      sKeys.put(36, "count");
      sKeys.put(37, "countVisibility");
      sKeys.put(38, "createdBy");
      sKeys.put(39, "createdByAdmin");
      sKeys.put(40, "createdByName");
      sKeys.put(41, "createdByTitle");
      sKeys.put(42, "createdOn");
      sKeys.put(43, "createdOnStr");
      sKeys.put(44, "data");
      sKeys.put(45, "date");
      sKeys.put(46, "dateTime");
      sKeys.put(47, "deleted");
      sKeys.put(48, "description");
      sKeys.put(49, "drawerLocked");
      sKeys.put(50, "email");
      sKeys.put(51, "emptyListText");
      sKeys.put(52, "enabled");
      sKeys.put(53, "error");
      sKeys.put(54, "expenseAmountNullable");
      sKeys.put(55, "feeAmount");
      sKeys.put(56, "feeAmountStr");
      sKeys.put(57, "freeAmount");
      sKeys.put(58, "freeBalance");
      sKeys.put(59, "fromChildName");
      sKeys.put(60, "fromDate");
      sKeys.put(61, "fromParentAvailableAmount");
      sKeys.put(62, "fromParentName");
      sKeys.put(63, "fromTargetName");
      sKeys.put(64, "hasChildren");
      sKeys.put(65, "hasClasses");
      sKeys.put(66, "hasParents");
      sKeys.put(67, "helperBackButtonVisible");
      sKeys.put(68, "helperBodyVisible");
      sKeys.put(69, "helperCloseButtonVisible");
      sKeys.put(70, "helperCollapsed");
      sKeys.put(71, "helperNextButtonVisible");
      sKeys.put(72, "helperText");
      sKeys.put(73, "helperTitle");
      sKeys.put(74, "helperVisible");
      sKeys.put(75, "hint");
      sKeys.put(76, "id");
      sKeys.put(77, "image");
      sKeys.put(78, "itemIsJoinRequest");
      sKeys.put(79, "joinRequestCreatedOn");
      sKeys.put(80, "joinRequestStatusImg");
      sKeys.put(81, "joinRequestStatusName");
      sKeys.put(82, "linesVisibility");
      sKeys.put(83, "listEmpty");
      sKeys.put(84, "maxAmount");
      sKeys.put(85, "maxAmountStr");
      sKeys.put(86, "maxLength");
      sKeys.put(87, "maxTextEditHeight");
      sKeys.put(88, "movedAmountStr");
      sKeys.put(89, "multipleJoinRequests");
      sKeys.put(90, "name");
      sKeys.put(91, "names");
      sKeys.put(92, "notCancelledRefund");
      sKeys.put(93, "notDraft");
      sKeys.put(94, "notes");
      sKeys.put(95, "operationType");
      sKeys.put(96, "ownerName");
      sKeys.put(97, "parentAvailableAmount");
      sKeys.put(98, "parentName");
      sKeys.put(99, "payment");
      sKeys.put(100, "phone");
      sKeys.put(101, "phoneCallButtonVisibility");
      sKeys.put(102, "question");
      sKeys.put(103, "range");
      sKeys.put(104, "receipt");
      sKeys.put(105, "recipientName");
      sKeys.put(106, "refund");
      sKeys.put(107, "refundAmount");
      sKeys.put(108, "rejectedBy");
      sKeys.put(109, "rejectedByAdmin");
      sKeys.put(110, "rejectedOn");
      sKeys.put(111, "rejectedStatusLabelVisibility");
      sKeys.put(112, "requestStatus");
      sKeys.put(113, "requestStatusImage");
      sKeys.put(114, "responsibleName");
      sKeys.put(115, "selected");
      sKeys.put(116, "showDate");
      sKeys.put(117, "showStatusAndTime");
      sKeys.put(118, "showTargetStatus");
      sKeys.put(119, "singleJoinRequest");
      sKeys.put(120, "spentAmountStr");
      sKeys.put(121, "status");
      sKeys.put(122, "statusHelpVisible");
      sKeys.put(123, "statusImage");
      sKeys.put(124, "subscriptionWarningVisible");
      sKeys.put(125, "targetAvailableAmount");
      sKeys.put(126, "targetConfirmedStatus");
      sKeys.put(127, "targetName");
      sKeys.put(128, "targetReceiptAmount");
      sKeys.put(129, "targetRejectedStatus");
      sKeys.put(130, "targetSpentAmount");
      sKeys.put(131, "targetStatus");
      sKeys.put(132, "targetStatusImage");
      sKeys.put(133, "text");
      sKeys.put(134, "textSpanned");
      sKeys.put(135, "thresholdAmount");
      sKeys.put(136, "title");
      sKeys.put(137, "title1");
      sKeys.put(138, "titleVisibility");
      sKeys.put(139, "toChildName");
      sKeys.put(140, "toDate");
      sKeys.put(141, "toParentName");
      sKeys.put(142, "toTargetName");
      sKeys.put(143, "totalAmount");
      sKeys.put(144, "totalAmountStr");
      sKeys.put(145, "totalAmountTitle");
      sKeys.put(146, "totalAmountUnconfirmed");
      sKeys.put(147, "totalTargetsAmount");
      sKeys.put(148, "totalsVisibility");
      sKeys.put(149, "type");
      sKeys.put(150, "userName");
      sKeys.put(151, "userStatus");
      sKeys.put(152, "userStatusImage");
      sKeys.put(153, "vmBalance");
      sKeys.put(154, "vmChildAdd");
      sKeys.put(155, "vmChildAddList");
      sKeys.put(156, "vmChildEdit");
      sKeys.put(157, "vmClassCreate");
      sKeys.put(158, "vmClassJoin");
      sKeys.put(159, "vmClassSettings");
      sKeys.put(160, "vmDialog");
      sKeys.put(161, "vmExpenseCreate");
      sKeys.put(162, "vmHelp");
      sKeys.put(163, "vmJoinRequest");
      sKeys.put(164, "vmLedgerCreate");
      sKeys.put(165, "vmList");
      sKeys.put(166, "vmNavHeader");
      sKeys.put(167, "vmParentAdd");
      sKeys.put(168, "vmParentEdit");
      sKeys.put(169, "vmPayment");
      sKeys.put(170, "vmPaymentCreate");
      sKeys.put(171, "vmPaymentHistory");
      sKeys.put(172, "vmRecipientSelect");
      sKeys.put(173, "vmStartPage");
      sKeys.put(174, "vmTargetAdd");
      sKeys.put(175, "vmTargetEdit");
      sKeys.put(176, "vmTransData");
      sKeys.put(177, "vmUserInfo");
      sKeys.put(178, "voteImage");
      sKeys.put(179, "welcomeLink");
      sKeys.put(180, "welcomeLinkAdminVisibility");
      sKeys.put(181, "welcomeLinkExistsVisibility");
      sKeys.put(182, "welcomeLinkExpiresOn");
      sKeys.put(183, "welcomeLinkTextColor");
    }
  }

  /**
   * Table from tag string to layout resource id, read only by getLayoutId; its keys are the same
   * strings the switch methods compare tags against, so the two places must list identical tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 59, one more than the number of layouts, because the date range picker layout has
     * two tags and so two keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key joins the resource folder, the layout name and a "_0" suffix, exactly as spelled
      // in the switch methods; a key that differs by one character makes getLayoutId return 0 for
      // that tag.
      sKeys.put("layout/activity_class_0", R.layout.activity_class);
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/banner_balloon_main_menu_0", R.layout.banner_balloon_main_menu);
      sKeys.put("layout/banner_balloon_section_menu_0", R.layout.banner_balloon_section_menu);
      sKeys.put("layout/banner_helper_0", R.layout.banner_helper);
      sKeys.put("layout/dialog_app_rate_0", R.layout.dialog_app_rate);
      sKeys.put("layout/dialog_box_0", R.layout.dialog_box);
      sKeys.put("layout/dialog_edit_amount_0", R.layout.dialog_edit_amount);
      sKeys.put("layout/dialog_edit_name_0", R.layout.dialog_edit_name);
      sKeys.put("layout/dialog_edit_phone_0", R.layout.dialog_edit_phone);
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
      sKeys.put("layout/fragment_child_add_0", R.layout.fragment_child_add);
      sKeys.put("layout/fragment_child_add_list_0", R.layout.fragment_child_add_list);
      sKeys.put("layout/fragment_child_edit_0", R.layout.fragment_child_edit);
      sKeys.put("layout/fragment_class_create_0", R.layout.fragment_class_create);
      sKeys.put("layout/fragment_class_join_0", R.layout.fragment_class_join);
      sKeys.put("layout/fragment_class_settings_0", R.layout.fragment_class_settings);
      // The landscape and default tags map to the same resource id, the only pair of keys in this
      // table that share a value.
      sKeys.put("layout-land/fragment_date_range_picker_0", R.layout.fragment_date_range_picker);
      sKeys.put("layout/fragment_date_range_picker_0", R.layout.fragment_date_range_picker);
      sKeys.put("layout/fragment_expense_create_0", R.layout.fragment_expense_create);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_join_request_0", R.layout.fragment_join_request);
      sKeys.put("layout/fragment_ledger_create_0", R.layout.fragment_ledger_create);
      sKeys.put("layout/fragment_parent_add_0", R.layout.fragment_parent_add);
      sKeys.put("layout/fragment_parent_edit_0", R.layout.fragment_parent_edit);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_create_0", R.layout.fragment_payment_create);
      sKeys.put("layout/fragment_payment_status_history_0", R.layout.fragment_payment_status_history);
      sKeys.put("layout/fragment_recipient_select_0", R.layout.fragment_recipient_select);
      sKeys.put("layout/fragment_start_page_0", R.layout.fragment_start_page);
      sKeys.put("layout/fragment_target_add_0", R.layout.fragment_target_add);
      sKeys.put("layout/fragment_target_edit_0", R.layout.fragment_target_edit);
      sKeys.put("layout/fragment_trans_data_single_line_0", R.layout.fragment_trans_data_single_line);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_join_request_0", R.layout.fragment_user_join_request);
      sKeys.put("layout/list_item_0", R.layout.list_item);
      // The key keeps the double underscore of the resource name list_item__btn, matching the tag
      // tested in its switch case.
      sKeys.put("layout/list_item__btn_0", R.layout.list_item__btn);
      sKeys.put("layout/list_item__rb_0", R.layout.list_item__rb);
      sKeys.put("layout/list_item_balance_0", R.layout.list_item_balance);
      sKeys.put("layout/list_item_child_trans_0", R.layout.list_item_child_trans);
      sKeys.put("layout/list_item_class_0", R.layout.list_item_class);
      sKeys.put("layout/list_item_enum_value_0", R.layout.list_item_enum_value);
      sKeys.put("layout/list_item_expense_0", R.layout.list_item_expense);
      sKeys.put("layout/list_item_join_request_0", R.layout.list_item_join_request);
      sKeys.put("layout/list_item_ledger_trans_0", R.layout.list_item_ledger_trans);
      sKeys.put("layout/list_item_payment_0", R.layout.list_item_payment);
      sKeys.put("layout/list_item_payment_create_line_0", R.layout.list_item_payment_create_line);
      sKeys.put("layout/list_item_recipient_select_0", R.layout.list_item_recipient_select);
      sKeys.put("layout/list_item_recipient_select_line_0", R.layout.list_item_recipient_select_line);
      sKeys.put("layout/list_item_refund_0", R.layout.list_item_refund);
      sKeys.put("layout/list_item_target_0", R.layout.list_item_target);
      sKeys.put("layout/list_item_target_poll_0", R.layout.list_item_target_poll);
      sKeys.put("layout/list_item_target_rb_0", R.layout.list_item_target_rb);
      sKeys.put("layout/list_item_target_trans_0", R.layout.list_item_target_trans);
      sKeys.put("layout/list_item_title_0", R.layout.list_item_title);
      sKeys.put("layout/list_simple_layout_0", R.layout.list_simple_layout);
      sKeys.put("layout/list_simple_layout_selectable_0", R.layout.list_simple_layout_selectable);
      // Last of the 59 keys; a new layout needs an entry here, one in INTERNAL_LAYOUT_ID_LOOKUP, a
      // constant, and a case in getDataBinder and in one of the switch methods.
      sKeys.put("layout/nav_header_0", R.layout.nav_header);
    }
  }
}
