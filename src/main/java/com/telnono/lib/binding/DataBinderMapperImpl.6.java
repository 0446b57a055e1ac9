package com.telnono.lib.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.io.AccountDetailBinding;
import com.github.io.AccountDetailsBinding;
import com.github.io.AccountNumberBinding;
import com.github.io.ActionAmountBinding;
import com.github.io.ActionCardBinding;
import com.github.io.AddCardBinding;
import com.github.io.BillItemBinding2;
import com.github.io.CardAccountBinding;
import com.github.io.CardDetailBinding;
import com.github.io.CardInputBinding;
import com.github.io.CardListBinding2;
import com.github.io.CardPaymentBinding;
import com.github.io.CardSearchBinding;
import com.github.io.CardSearchBinding2;
import com.github.io.CardServicesBinding;
import com.github.io.CardSheetBinding;
import com.github.io.CardSliderSheetBinding;
import com.github.io.CardTransferBinding;
import com.github.io.CheckBoxItemBinding;
import com.github.io.DateRangeBinding;
import com.github.io.FingerprintRegisterBinding;
import com.github.io.FragmentHbSelCardToCardBinding;
import com.github.io.FragmentHbTransferAllReportFilterBinding;
import com.github.io.IbanInfoBindingImpl;
import com.github.io.KadonaChargeBinding;
import com.github.io.LoginFormBinding2;
import com.github.io.MainContentBinding;
import com.github.io.MerchantQrBinding;
import com.github.io.MessageBoxBinding;
import com.github.io.MoneyTransferBinding2;
import com.github.io.OrderBindingImpl;
import com.github.io.OrderListBinding;
import com.github.io.PasswordChangeBinding;
import com.github.io.PaymentListBinding;
import com.github.io.PaymentStepBinding;
import com.github.io.PersonFormBinding;
import com.github.io.SearchListBinding3;
import com.github.io.SearchSheetBinding;
import com.github.io.SecondPasswordDialogBinding;
import com.github.io.SettingsBinding;
import com.github.io.SheetCardBinding;
import com.github.io.ShebaDepositBinding;
import com.github.io.SourceCardFormBinding;
import com.github.io.TabbedHeaderBinding;
import com.github.io.TicketCountBindingImpl;
import com.github.io.TransactionConfirmBinding;
import com.github.io.TransactionDetailBindingImpl;
import com.github.io.TransactionFilterBinding2;
import com.github.io.TransferBinding2;
import com.github.io.TransferFormBinding;

/**
 * Creates bindings for a run of layout ids after checking the view's tag,
 * returning null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GROUP_4 = 4;

  /**
   * Maps one layout id in 151..200 to its binding, checking the view's tag first. A null result
   * means the id is not handled here, not that the tag was wrong. bindingComponent and view are
   * passed straight to the binding constructor without checks.
   */
  private final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
      // Every case either returns or throws, so no case falls through into the next. The braces
      // keep each block's scope apart.
      switch (layoutId) {
        // Ids 151 to 200 run without gaps, and each pairs one tag string with one binding class.
        // When changing a case, keep the id, the tag literal and the name in the error message in
        // step.
        case 151: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException and reaches the throw below as "Received: null". The match is
          // exact and case-sensitive, including the trailing _0.
          if ("layout/fragment_hb_deactive_pass_card_0".equals(tag)) {
            return new AddCardBinding(bindingComponent, view);
          }
          // A known id with a wrong or missing tag throws rather than returning null. The view's
          // tag does not name the layout this id stands for, so this binding is not built over it.
          throw new IllegalArgumentException("The tag for fragment_hb_deactive_pass_card is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/fragment_hb_deposit_detail_0".equals(tag)) {
            return new AccountDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_deposit_detail is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/fragment_hb_des_sel_account_0".equals(tag)) {
            return new CardSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_des_sel_account is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fragment_hb_dest_transfer_0".equals(tag)) {
            return new TabbedHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_dest_transfer is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/fragment_hb_export_first_pass_0".equals(tag)) {
            return new SecondPasswordDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_export_first_pass is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fragment_hb_login_0".equals(tag)) {
            return new LoginFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_login is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fragment_hb_paya_filter_transaction_0".equals(tag)) {
            return new DateRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_paya_filter_transaction is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/fragment_hb_payment_continues_0".equals(tag)) {
            return new TransactionFilterBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_payment_continues is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/fragment_hb_payment_order_0".equals(tag)) {
            return new PaymentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_payment_order is invalid. Received: " + tag);
        }
        // The binding class is fixed by the id and tag alone, not by any likeness of names. Here
        // fragment_hb_profile builds BillItemBinding2.
        case 160: {
          if ("layout/fragment_hb_profile_0".equals(tag)) {
            return new BillItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_profile is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fragment_hb_recieve_code_active_pass_0".equals(tag)) {
            return new PaymentStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_recieve_code_active_pass is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/fragment_hb_s2_sh_0".equals(tag)) {
            return new AccountNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_s2_sh is invalid. Received: " + tag);
        }
        case 163: {
          // This tag shares its start with the tag of case 162, but equals needs the whole string.
          // Neither layout's view passes the other's check.
          if ("layout/fragment_hb_s2_sh_detail_0".equals(tag)) {
            return new IbanInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_s2_sh_detail is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/fragment_hb_sel_account_0".equals(tag)) {
            return new CardListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_account is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/fragment_hb_sel_card_0".equals(tag)) {
            return new SheetCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_card is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/fragment_hb_sel_card_to_card_0".equals(tag)) {
            return new FragmentHbSelCardToCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_card_to_card is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/fragment_hb_sel_des_account_0".equals(tag)) {
            return new CardSearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_des_account is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/fragment_hb_sel_iban_0".equals(tag)) {
            return new CardSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_iban is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/fragment_hb_sel_iban_operation_0".equals(tag)) {
            return new SearchSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_iban_operation is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/fragment_hb_sh2_0".equals(tag)) {
            return new CardAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sh2 is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/fragment_hb_sheba_operation_0".equals(tag)) {
            return new ShebaDepositBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sheba_operation is invalid. Received: " + tag);
        }
        // Tag strings are compared exactly as the layout resource names are spelled. A name here
        // can only change together with its resource.
        case 172: {
          if ("layout/fragment_hb_tranfer_all_report_detail_0".equals(tag)) {
            return new OrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_tranfer_all_report_detail is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/fragment_hb_transaction_account_0".equals(tag)) {
            return new AccountDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transaction_account is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/fragment_hb_transfer_0".equals(tag)) {
            return new TransferBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transfer is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/fragment_hb_transfer_all_report_filter_0".equals(tag)) {
            return new FragmentHbTransferAllReportFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transfer_all_report_filter is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/fragment_hb_transfer_all_report_list_0".equals(tag)) {
            return new OrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transfer_all_report_list is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/fragment_hb_transfer_deposite_confirm_data_0".equals(tag)) {
            return new CardDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transfer_deposite_confirm_data is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/fragment_kadona_active_0".equals(tag)) {
            return new CardInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kadona_active is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/fragment_kadona_charge_0".equals(tag)) {
            return new KadonaChargeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kadona_charge is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/fragment_kahroba_change_password_0".equals(tag)) {
            return new PasswordChangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kahroba_change_password is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/fragment_kahroba_dashboardd_0".equals(tag)) {
            return new MainContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kahroba_dashboardd is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/fragment_kahroba_register_0".equals(tag)) {
            return new FingerprintRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kahroba_register is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/fragment_kahroba_setting_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kahroba_setting is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/fragment_kaspian_card_transfer_0".equals(tag)) {
            return new CardPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kaspian_card_transfer is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/fragment_kaspian_transfer_0".equals(tag)) {
            return new TransferFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kaspian_transfer is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/fragment_list_of_banks_0".equals(tag)) {
            return new SearchListBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_of_banks is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/fragment_merchant_qr_0".equals(tag)) {
            return new MerchantQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_qr is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/fragment_merchant_qr_scanner_0".equals(tag)) {
            return new ActionAmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_qr_scanner is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/fragment_messagebox_0".equals(tag)) {
            return new MessageBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messagebox is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/fragment_metro_buy_0".equals(tag)) {
            return new TicketCountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_metro_buy is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/fragment_money_transfer_0".equals(tag)) {
            return new MoneyTransferBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_transfer is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/fragment_new_req_detail_0".equals(tag)) {
            return new TransactionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_req_detail is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/fragment_others_qr_0".equals(tag)) {
            return new ActionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_others_qr is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/fragment_p_d_0".equals(tag)) {
            return new CardSliderSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p_d is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/fragment_par_act_0".equals(tag)) {
            return new SourceCardFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_par_act is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/fragment_par_act_conf_0".equals(tag)) {
            return new CheckBoxItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_par_act_conf is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/fragment_pardi_card_to_card_0".equals(tag)) {
            return new CardTransferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pardi_card_to_card is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/fragment_parent_child_0".equals(tag)) {
            return new CardServicesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_child is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/fragment_parent_child_ac_ca_0".equals(tag)) {
            return new TransactionConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_child_ac_ca is invalid. Received: " + tag);
        }
        // 200 is the last id in this run. An id of 201 or more, or 150 or less, falls out of the
        // switch and gets null.
        case 200: {
          if ("layout/fragment_parent_child_add_card_0".equals(tag)) {
            return new PersonFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_child_add_card is invalid. Received: " + tag);
        }
      }
    // Reached only for ids outside 151..200, because every matched case returns or throws.
    return null;
  }

}
