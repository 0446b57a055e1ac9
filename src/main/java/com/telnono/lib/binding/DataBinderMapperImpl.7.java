package com.telnono.lib.binding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.io.ActionListBinding;
import com.github.io.ActionLayoutBinding;
import com.github.io.AgencyRequestBinding;
import com.github.io.CardInfoFormBinding;
import com.github.io.CardListBinding;
import com.github.io.CardListBinding3;
import com.github.io.ChangePassBindingImpl;
import com.github.io.DescriptionListBindingImpl;
import com.github.io.FragmentCardBlockingBinding;
import com.github.io.FragmentParentChildBlBinding;
import com.github.io.FragmentParentChildFeaAddBinding;
import com.github.io.FragmentParentChildTransDetailBinding;
import com.github.io.FragmentPaygirQrBinding;
import com.github.io.FragmentThreeGBinding;
import com.github.io.FragmentTopWalletBinding;
import com.github.io.FragmentTopWalletIbanBinding;
import com.github.io.FragmentTopWalletTransferBinding;
import com.github.io.FragmentTopWalletWithdrawBinding;
import com.github.io.FragmentTransactionAccountBinding;
import com.github.io.FragmentTransactionResultAccountBinding;
import com.github.io.FragmentUrbanTrainBuyTicketBinding;
import com.github.io.FrontWalletItemLoginBinding;
import com.github.io.FrontWalletItemProgressBinding;
import com.github.io.GenrateQrBinding;
import com.github.io.ParentChildCardBinding;
import com.github.io.ParentChildCardBinding2;
import com.github.io.ParentChildCardBinding3;
import com.github.io.ParentChildCardBindingImpl;
import com.github.io.PassCardBinding;
import com.github.io.PersonFormBinding2;
import com.github.io.PersonInfoBinding;
import com.github.io.PersonInfoFormBinding;
import com.github.io.PlaqueListBinding3;
import com.github.io.ProfileMenuBindingImpl;
import com.github.io.QrScanBinding;
import com.github.io.ScanQrBinding3;
import com.github.io.ScoreDialogBinding;
import com.github.io.SearchListBinding;
import com.github.io.ServiceListBinding;
import com.github.io.SessionActionBinding;
import com.github.io.SheetLayoutBinding;
import com.github.io.SimChargeBinding;
import com.github.io.SyncListBinding;
import com.github.io.TicketQrBinding2;
import com.github.io.TransactionItemBinding2;
import com.github.io.TransactionListBinding3;
import com.github.io.TransferFormBinding2;
import com.github.io.WalletBinding;
import com.github.io.WalletBinding2;
import com.github.io.WalletOverviewBinding;

/**
 * Maps layout ids to the generated ViewDataBinding classes used by the data binding runtime. The
 * binding class names do not follow the layout file names (fragment_profile_dash is bound with
 * ProfileMenuBindingImpl, fragment_ses with CardListBinding), so find a pairing in the switch
 * rather than inferring it from either name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_VERSION2 = 5;

  /**
   * Builds the binding for a layout id in the range 201 to 250 after checking that the inflated
   * root view carries the tag expected for that layout. For an id inside the range it never
   * returns null: it either returns a new binding or throws. For any id outside the range it
   * returns null, so a caller can read null as "not handled here".
   */
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The ids 201 to 250 are contiguous and each appears exactly once. Each case keeps an id, a
    // tag string and a binding class together. Adding, removing or renumbering a layout means
    // changing all three in the same case. If only one of them moves, the tag check fails when the
    // layout is inflated, so the wrong class is not bound silently.
    switch(layoutId) {
      // Case 201 is the lowest id this method handles. Smaller ids are not matched here and fall
      // to the default branch.
      case 201: {
        // The root of a data-bound layout is tagged "layout/<name>_<n>", and only the "_0" variant
        // is accepted for each id. Because equals is called on the string literal, a null tag
        // cannot cause a NullPointerException. A view with no tag fails the check and reaches the
        // exception, whose message reads "Received: null".
        if ("layout/fragment_parent_child_add_card_de_0".equals(tag)) {
          return new PersonInfoFormBinding(component, view);
        }
        // A mismatched tag means the view was not inflated from the layout this id names, for
        // example after a stale id or when a view reaches the wrong mapper. Throwing here stops a
        // binding from being built against a view hierarchy it would not match.
        throw new IllegalArgumentException("The tag for fragment_parent_child_add_card_de is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_parent_child_bl_0".equals(tag)) {
          return new FragmentParentChildBlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_bl is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_parent_child_ch_mo_0".equals(tag)) {
          return new ParentChildCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_ch_mo is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_parent_child_fea_0".equals(tag)) {
          return new ParentChildCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_fea is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_parent_child_fea_add_0".equals(tag)) {
          return new FragmentParentChildFeaAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_fea_add is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_parent_child_lo_0".equals(tag)) {
          return new PassCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_lo is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_parent_child_req_0".equals(tag)) {
          return new ActionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_req is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_parent_child_req_de_0".equals(tag)) {
          return new CardInfoFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_req_de is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_parent_child_s_a_0".equals(tag)) {
          return new ParentChildCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_s_a is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_parent_child_se_pa_0".equals(tag)) {
          return new ChangePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_se_pa is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_parent_child_trans_0".equals(tag)) {
          return new ParentChildCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_trans is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_parent_child_trans_detail_0".equals(tag)) {
          return new FragmentParentChildTransDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_trans_detail is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_parsicard_blocking_0".equals(tag)) {
          return new FragmentCardBlockingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parsicard_blocking is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_parsicard_managment_0".equals(tag)) {
          return new CardListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parsicard_managment is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_paygir_qr_0".equals(tag)) {
          return new FragmentPaygirQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paygir_qr is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_plaque_management_0".equals(tag)) {
          return new PlaqueListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plaque_management is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new PersonInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_profile_dash_0".equals(tag)) {
          return new ProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_dash is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_profile_old_0".equals(tag)) {
          return new PersonFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_old is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_profile_sec_0".equals(tag)) {
          return new SessionActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_sec is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_resend_0".equals(tag)) {
          return new SyncListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resend is invalid. Received: " + tag);
      }
      case 222: {
        // Tag strings must match the layout file names character for character, including
        // spellings such as fragment_resned_new_req. Renaming a layout file means changing both
        // the tag and the message in its case.
        if ("layout/fragment_resned_new_req_0".equals(tag)) {
          return new TransferFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resned_new_req is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_resned_new_req_pre_0".equals(tag)) {
          return new AgencyRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resned_new_req_pre is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_search_service_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_service is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_sel_car_0".equals(tag)) {
          return new SheetLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sel_car is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_select_agency_0".equals(tag)) {
          return new ServiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_agency is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_ses_0".equals(tag)) {
          return new CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ses is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_sub_list_lay_0".equals(tag)) {
          return new DescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_list_lay is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_three_g_0".equals(tag)) {
          return new FragmentThreeGBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_three_g is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_three_g_select_type_fragment_0".equals(tag)) {
          return new SimChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_three_g_select_type_fragment is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_ticket_qr_0".equals(tag)) {
          return new TicketQrBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_qr is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_top_new_wallet_0".equals(tag)) {
          return new WalletOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_new_wallet is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_top_qr_0".equals(tag)) {
          return new TransactionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_qr is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_top_scanner_0".equals(tag)) {
          return new ScanQrBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_scanner is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_top_scanner_taxi_0".equals(tag)) {
          return new QrScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_scanner_taxi is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_top_wa_0".equals(tag)) {
          return new WalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wa is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_top_wallet_0".equals(tag)) {
          return new FragmentTopWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_top_wallet_charge_0".equals(tag)) {
          return new ActionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_charge is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_top_wallet_detail_0".equals(tag)) {
          return new WalletBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_detail is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_top_wallet_iban_0".equals(tag)) {
          return new FragmentTopWalletIbanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_iban is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_top_wallet_transactions_0".equals(tag)) {
          return new TransactionListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_transactions is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_top_wallet_transfer_0".equals(tag)) {
          return new FragmentTopWalletTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_transfer is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_top_wallet_withdraw_0".equals(tag)) {
          return new FragmentTopWalletWithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_withdraw is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_transaction_account_0".equals(tag)) {
          return new FragmentTransactionAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_account is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_transaction_result_account_0".equals(tag)) {
          return new FragmentTransactionResultAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_result_account is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_urban_train_buy_ticket_0".equals(tag)) {
          return new FragmentUrbanTrainBuyTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urban_train_buy_ticket is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/front_wallet_item_login_0".equals(tag)) {
          return new FrontWalletItemLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_wallet_item_login is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/front_wallet_item_progress_0".equals(tag)) {
          return new FrontWalletItemProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_wallet_item_progress is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/genrate_qr_0".equals(tag)) {
          return new GenrateQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genrate_qr is invalid. Received: " + tag);
      }
      // The last id in the range. hb_transaction_additional_details_fragment is bound with
      // ScoreDialogBinding, and that pairing comes only from this case, not from the class name.
      case 250: {
        if ("layout/hb_transaction_additional_details_fragment_0".equals(tag)) {
          return new ScoreDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hb_transaction_additional_details_fragment is invalid. Received: " + tag);
      }
      // Ids outside 201 to 250, including zero and negative values, return null instead of
      // throwing. Only a known id with a wrong or missing tag is treated as an error.
      default:
        return null;
    }
  }
}
