package com.telnono.lib.binding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.io.ActionListBindingImpl;
import com.github.io.BankAccountsBinding;
import com.github.io.BankPaymentBinding;
import com.github.io.BottomNavigationBinding;
import com.github.io.CardAmountBinding;
import com.github.io.CardDetailBinding2;
import com.github.io.CardDetailBinding4;
import com.github.io.CardPayDialogBinding;
import com.github.io.CardTransferBindingImpl;
import com.github.io.CardTransferConfirmBinding;
import com.github.io.CardTransferConfirmBinding2;
import com.github.io.ChequeFilterRegisterBinding;
import com.github.io.ChequeFormBinding;
import com.github.io.ConfirmBinding;
import com.github.io.DestinationBinding;
import com.github.io.FilterFormBinding;
import com.github.io.FragmentCardToCardBinding;
import com.github.io.FragmentCreditSegmentsBinding;
import com.github.io.FragmentDassManBinding;
import com.github.io.FragmentDassManRepBinding;
import com.github.io.FragmentDelAccBinding;
import com.github.io.FragmentDelAccConBinding;
import com.github.io.FragmentEditPlaqueBinding;
import com.github.io.FragmentEliteChargingBinding;
import com.github.io.FragmentFriendsBinding;
import com.github.io.FragmentFrontBinding;
import com.github.io.FragmentFrontMainBinding;
import com.github.io.FragmentHbCardBlockBinding;
import com.github.io.FragmentHbChequeDetailBinding;
import com.github.io.FrontTBinding;
import com.github.io.HomeBinding;
import com.github.io.HomeScreenBinding;
import com.github.io.ListDetailBinding;
import com.github.io.ListOrderBinding;
import com.github.io.MainWalletBinding;
import com.github.io.OrderListBinding2;
import com.github.io.OrderListBinding3;
import com.github.io.OtpPasswordBinding;
import com.github.io.PasswordChangeBinding2;
import com.github.io.PasswordDialogBinding2;
import com.github.io.PasswordSetupBindingImpl;
import com.github.io.SearchBinding;
import com.github.io.ToolbarRecyclerBinding;
import com.github.io.TopUpBinding;
import com.github.io.TransactionFilterBinding;
import com.github.io.TransactionFilterBinding3;
import com.github.io.TransactionItemBinding;
import com.github.io.TransactionListBinding;
import com.github.io.TransactionListBinding2;
import com.github.io.TransactionListBinding4;

/**
 * Data binding mapper that turns a layout id and its inflated root view into the generated binding
 * class for that layout. The method below handles layout ids 101 to 150. For each id it checks the
 * view's tag and then calls a constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int VALUE_THREE = 3;

  /**
   * Layout ids run from 101 to 150 with no gaps, one per layout, each named after its layout file.
   * They are used only as switch labels, so every value must be unique. Two equal values are
   * duplicate case labels and will not compile. A new id placed outside 101 to 150 never reaches a
   * case here and gets null back.
   */
  private static final int LAYOUT_FRAGMENTCARDREMAIN = 101;

  private static final int LAYOUT_FRAGMENTCARDTOCARD = 102;

  private static final int LAYOUT_FRAGMENTCARDTOCARDOLD = 103;

  private static final int LAYOUT_FRAGMENTCHANGEPARSICARDPIN = 104;

  private static final int LAYOUT_FRAGMENTCHARGE = 105;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 106;

  private static final int LAYOUT_FRAGMENTCREDITINVOICE = 107;

  private static final int LAYOUT_FRAGMENTCREDITSEGMENTS = 108;

  private static final int LAYOUT_FRAGMENTCREDITSELECTION = 109;

  private static final int LAYOUT_FRAGMENTDAEMAN = 110;

  private static final int LAYOUT_FRAGMENTDASMAN = 111;

  private static final int LAYOUT_FRAGMENTDASHBOARDCAR = 112;

  private static final int LAYOUT_FRAGMENTDASS = 113;

  private static final int LAYOUT_FRAGMENTDASSMAN = 114;

  private static final int LAYOUT_FRAGMENTDASSMANREP = 115;

  private static final int LAYOUT_FRAGMENTDELACC = 116;

  private static final int LAYOUT_FRAGMENTDELACCCON = 117;

  private static final int LAYOUT_FRAGMENTEDITPLAQUE = 118;

  private static final int LAYOUT_FRAGMENTELITECHARGING = 119;

  private static final int LAYOUT_FRAGMENTFRIENDS = 120;

  private static final int LAYOUT_FRAGMENTFRONT = 121;

  private static final int LAYOUT_FRAGMENTFRONTMAIN = 122;

  private static final int LAYOUT_FRAGMENTFRONTNEW = 123;

  private static final int LAYOUT_FRAGMENTFRONTT = 124;

  private static final int LAYOUT_FRAGMENTHAMB = 125;

  private static final int LAYOUT_FRAGMENTHAMBP = 126;

  private static final int LAYOUT_FRAGMENTHBACCOUNT = 127;

  private static final int LAYOUT_FRAGMENTHBACCOUNTFILTERTRANSACTION = 128;

  private static final int LAYOUT_FRAGMENTHBACTIVEDYNAMIPASS = 129;

  private static final int LAYOUT_FRAGMENTHBAUTOREPORTDETAIL = 130;

  private static final int LAYOUT_FRAGMENTHBAUTOREPORTLIST = 131;

  /**
   * The constant name and the tag string spell this layout differently. Only the tag string is
   * compared at run time, so the string is the one that must match the layout file name.
   */
  private static final int LAYOUT_FRAGMENTHBAUTOTRANSFERDEPOSITECONFIRMDATA = 132;

  private static final int LAYOUT_FRAGMENTHBCARD = 133;

  private static final int LAYOUT_FRAGMENTHBCARDBLOCK = 134;

  private static final int LAYOUT_FRAGMENTHBCARDDETAIL = 135;

  private static final int LAYOUT_FRAGMENTHBCARDINFO = 136;

  private static final int LAYOUT_FRAGMENTHBCARDTOCARD = 137;

  private static final int LAYOUT_FRAGMENTHBCHEQUEASSIGNEDSHEETS = 138;

  private static final int LAYOUT_FRAGMENTHBCHEQUECONFIRMSHEETS = 139;

  private static final int LAYOUT_FRAGMENTHBCHEQUEDETAIL = 140;

  private static final int LAYOUT_FRAGMENTHBCHEQUEFILTERASSIGNED = 141;

  private static final int LAYOUT_FRAGMENTHBCHEQUEFILTERCONFIRMSHEETS = 142;

  private static final int LAYOUT_FRAGMENTHBCHEQUEREGISTER = 143;

  private static final int LAYOUT_FRAGMENTHBCHEQUEREGISTERREPORTSHEETS = 144;

  private static final int LAYOUT_FRAGMENTHBCHEQUEREGISTERSHEETS = 145;

  private static final int LAYOUT_FRAGMENTHBCHEQUEREGISTERSTATUS = 146;

  private static final int LAYOUT_FRAGMENTHBCHEQUESHEETSLIST = 147;

  /**
   * The tag string must match the layout file name character for character, including its
   * spelling. Changing either side alone makes every inflation of this layout throw.
   */
  private static final int LAYOUT_FRAGMENTHBCHEQWEFILTERCONFIRM = 148;

  private static final int LAYOUT_FRAGMENTHBCHEQWEFILTERREGISTER = 149;

  private static final int LAYOUT_FRAGMENTHBDASHBOARD = 150;

  // Creates the binding for layout IDs 101 to 150 after checking the layout tag;
  // returns null for other IDs.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tagObj) {
    // Each case follows the same rule: the root view's tag must equal "layout/" + layout file name
    // + "_0" before its binding is built. For example, id 134 expects
    // "layout/fragment_hb_card_block_0" and builds FragmentHbCardBlockBinding. Any other tag on
    // that id throws instead.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTCARDREMAIN: {
        // The literal is on the left, so a null tag gives false and reaches the throw with
        // "Received: null" rather than a NullPointerException. The comparison is whole-string
        // equality, so a tag that only starts with the expected text does not pass.
        if ("layout/fragment_card_remain_0".equals(tagObj)) {
          // A binding class need not share its layout's name. This pairing alone decides which
          // class is built for the layout. Any class put here must take a (DataBindingComponent,
          // View) constructor and be a ViewDataBinding.
          return new ConfirmBinding(bindingComponent, view);
        }
        else {
          // A known id with the wrong tag fails here instead of returning null. That keeps two
          // cases apart: an id this method does not handle gets null, while a view inflated from
          // some other layout gets an exception. The message carries the tag that was actually
          // found.
          throw new IllegalArgumentException("The tag for fragment_card_remain is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCARDTOCARD: {
        if ("layout/fragment_card_to_card_0".equals(tagObj)) {
          return new FragmentCardToCardBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_card_to_card is invalid. Received: " + tagObj);
        }
      }
      // This tag shares a prefix with the fragment_card_to_card tag above. Because the comparison
      // is exact, each view still matches only its own case. The same holds for fragment_dass_man
      // against fragment_dass_man_rep and fragment_ham_b against fragment_ham_b_p.
      case  LAYOUT_FRAGMENTCARDTOCARDOLD: {
        if ("layout/fragment_card_to_card_old_0".equals(tagObj)) {
          return new CardAmountBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_card_to_card_old is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCHANGEPARSICARDPIN: {
        if ("layout/fragment_change_parsi_card_pin_0".equals(tagObj)) {
          return new PasswordDialogBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_change_parsi_card_pin is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCHARGE: {
        if ("layout/fragment_charge_0".equals(tagObj)) {
          return new TopUpBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCREDITCARD: {
        if ("layout/fragment_credit_card_0".equals(tagObj)) {
          return new BankPaymentBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCREDITINVOICE: {
        if ("layout/fragment_credit_invoice_0".equals(tagObj)) {
          return new CardDetailBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_credit_invoice is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCREDITSEGMENTS: {
        if ("layout/fragment_credit_segments_0".equals(tagObj)) {
          return new FragmentCreditSegmentsBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_credit_segments is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCREDITSELECTION: {
        if ("layout/fragment_credit_selection_0".equals(tagObj)) {
          return new DestinationBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_credit_selection is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDAEMAN: {
        if ("layout/fragment_dae_man_0".equals(tagObj)) {
          return new PasswordChangeBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dae_man is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDASMAN: {
        if ("layout/fragment_das_man_0".equals(tagObj)) {
          return new PasswordSetupBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_das_man is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDASHBOARDCAR: {
        if ("layout/fragment_dashboard_car_0".equals(tagObj)) {
          return new HomeBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dashboard_car is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDASS: {
        if ("layout/fragment_dass_0".equals(tagObj)) {
          return new OtpPasswordBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dass is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDASSMAN: {
        if ("layout/fragment_dass_man_0".equals(tagObj)) {
          return new FragmentDassManBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dass_man is invalid. Received: " + tagObj);
        }
      }
      // The expected tag is fragment_dass_man's tag plus "_rep". A root view tagged for
      // fragment_dass_man therefore throws here rather than building FragmentDassManRepBinding.
      case  LAYOUT_FRAGMENTDASSMANREP: {
        if ("layout/fragment_dass_man_rep_0".equals(tagObj)) {
          return new FragmentDassManRepBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dass_man_rep is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDELACC: {
        if ("layout/fragment_del_acc_0".equals(tagObj)) {
          return new FragmentDelAccBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_del_acc is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDELACCCON: {
        if ("layout/fragment_del_acc_con_0".equals(tagObj)) {
          return new FragmentDelAccConBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_del_acc_con is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTEDITPLAQUE: {
        if ("layout/fragment_edit_plaque_0".equals(tagObj)) {
          return new FragmentEditPlaqueBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_edit_plaque is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTELITECHARGING: {
        if ("layout/fragment_elite_charging_0".equals(tagObj)) {
          return new FragmentEliteChargingBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_elite_charging is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tagObj)) {
          return new FragmentFriendsBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTFRONT: {
        if ("layout/fragment_front_0".equals(tagObj)) {
          return new FragmentFrontBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_front is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTFRONTMAIN: {
        if ("layout/fragment_front_main_0".equals(tagObj)) {
          return new FragmentFrontMainBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_front_main is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTFRONTNEW: {
        if ("layout/fragment_front_new_0".equals(tagObj)) {
          return new MainWalletBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_front_new is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTFRONTT: {
        if ("layout/fragment_front_t_0".equals(tagObj)) {
          return new FrontTBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_front_t is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHAMB: {
        if ("layout/fragment_ham_b_0".equals(tagObj)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_ham_b is invalid. Received: " + tagObj);
        }
      }
      // This case and the fragment_ham_b case above differ only by the "_p" part of the tag.
      // Renaming either layout file means updating only its own string.
      case  LAYOUT_FRAGMENTHAMBP: {
        if ("layout/fragment_ham_b_p_0".equals(tagObj)) {
          return new ListDetailBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_ham_b_p is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBACCOUNT: {
        if ("layout/fragment_hb_account_0".equals(tagObj)) {
          return new BankAccountsBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_account is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBACCOUNTFILTERTRANSACTION: {
        if ("layout/fragment_hb_account_filter_transaction_0".equals(tagObj)) {
          return new TransactionFilterBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_account_filter_transaction is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBACTIVEDYNAMIPASS: {
        if ("layout/fragment_hb_active_dynami_pass_0".equals(tagObj)) {
          return new CardPayDialogBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_active_dynami_pass is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBAUTOREPORTDETAIL: {
        if ("layout/fragment_hb_auto_report_detail_0".equals(tagObj)) {
          return new TransactionItemBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_auto_report_detail is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBAUTOREPORTLIST: {
        if ("layout/fragment_hb_auto_report_list_0".equals(tagObj)) {
          return new SearchBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_auto_report_list is invalid. Received: " + tagObj);
        }
      }
      // Long names are compared the same way as short ones. The whole tag, including the "_0"
      // suffix, must be present.
      case  LAYOUT_FRAGMENTHBAUTOTRANSFERDEPOSITECONFIRMDATA: {
        if ("layout/fragment_hb_auto_transfer_deposite_confirm_data_0".equals(tagObj)) {
          return new CardTransferConfirmBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_auto_transfer_deposite_confirm_data is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCARD: {
        if ("layout/fragment_hb_card_0".equals(tagObj)) {
          return new HomeScreenBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCARDBLOCK: {
        if ("layout/fragment_hb_card_block_0".equals(tagObj)) {
          return new FragmentHbCardBlockBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card_block is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCARDDETAIL: {
        if ("layout/fragment_hb_card_detail_0".equals(tagObj)) {
          return new CardDetailBinding4(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card_detail is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCARDINFO: {
        if ("layout/fragment_hb_card_info_0".equals(tagObj)) {
          return new CardTransferConfirmBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card_info is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCARDTOCARD: {
        if ("layout/fragment_hb_card_to_card_0".equals(tagObj)) {
          return new CardTransferBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card_to_card is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEASSIGNEDSHEETS: {
        if ("layout/fragment_hb_cheque_assigned_sheets_0".equals(tagObj)) {
          return new TransactionListBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_assigned_sheets is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUECONFIRMSHEETS: {
        if ("layout/fragment_hb_cheque_confirm_sheets_0".equals(tagObj)) {
          return new TransactionListBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_confirm_sheets is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEDETAIL: {
        if ("layout/fragment_hb_cheque_detail_0".equals(tagObj)) {
          return new FragmentHbChequeDetailBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_detail is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEFILTERASSIGNED: {
        if ("layout/fragment_hb_cheque_filter_assigned_0".equals(tagObj)) {
          return new TransactionFilterBinding3(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_filter_assigned is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEFILTERCONFIRMSHEETS: {
        if ("layout/fragment_hb_cheque_filter_confirm_sheets_0".equals(tagObj)) {
          return new OrderListBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_filter_confirm_sheets is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEREGISTER: {
        if ("layout/fragment_hb_cheque_register_0".equals(tagObj)) {
          return new ChequeFormBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_register is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEREGISTERREPORTSHEETS: {
        if ("layout/fragment_hb_cheque_register_report_sheets_0".equals(tagObj)) {
          return new TransactionListBinding4(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_register_report_sheets is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEREGISTERSHEETS: {
        if ("layout/fragment_hb_cheque_register_sheets_0".equals(tagObj)) {
          return new ListOrderBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_register_sheets is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEREGISTERSTATUS: {
        if ("layout/fragment_hb_cheque_register_status_0".equals(tagObj)) {
          return new ActionListBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_register_status is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUESHEETSLIST: {
        if ("layout/fragment_hb_cheque_sheets_list_0".equals(tagObj)) {
          return new OrderListBinding3(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_sheets_list is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQWEFILTERCONFIRM: {
        if ("layout/fragment_hb_chequwe_filter_confirm_0".equals(tagObj)) {
          return new ChequeFilterRegisterBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_chequwe_filter_confirm is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQWEFILTERREGISTER: {
        if ("layout/fragment_hb_chequwe_filter_register_0".equals(tagObj)) {
          return new FilterFormBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_chequwe_filter_register is invalid. Received: " + tagObj);
        }
      }
      // 150 is the highest id this method accepts. Any larger id skips every case and returns null
      // below.
      case  LAYOUT_FRAGMENTHBDASHBOARD: {
        if ("layout/fragment_hb_dashboard_0".equals(tagObj)) {
          return new BottomNavigationBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_dashboard is invalid. Received: " + tagObj);
        }
      }
    }
    // Reached only when the id matches none of the cases, since every matched case either returns
    // or throws. Null here means "not handled by this method" and is not an error in itself.
    return null;
  }

}
