package com.telnono.lib.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.io.ActionViewTabToolbarBinding;
import com.github.io.AccountDialogBinding;
import com.github.io.BankCardBinding;
import com.github.io.BankCardBindingImpl;
import com.github.io.BannerSliderItemBinding;
import com.github.io.BirthDateDialogBinding;
import com.github.io.BshAPBBinding;
import com.github.io.BshBillMenuBinding;
import com.github.io.BshChBraBinding;
import com.github.io.BshDelDBinding;
import com.github.io.BshPassKahrobaBinding;
import com.github.io.BshRUSBinding;
import com.github.io.CardFormBinding;
import com.github.io.CardInfoTransferBinding;
import com.github.io.CardPaymentBinding2;
import com.github.io.CardProgressBinding;
import com.github.io.CardStatusBinding;
import com.github.io.CarCardDialogBinding;
import com.github.io.ChequeDetailBinding;
import com.github.io.CodeEntryBinding;
import com.github.io.CounterBinding;
import com.github.io.DeleteDialogBinding;
import com.github.io.DialogCardDetailBindingImpl;
import com.github.io.DialogRetryBindingImpl;
import com.github.io.DialogTextBinding;
import com.github.io.EditPaChNaBinding;
import com.github.io.ExpandableCardBinding;
import com.github.io.ExtraDataFormBinding;
import com.github.io.HbSCBinding;
import com.github.io.HbSDepBinding;
import com.github.io.InputCardDialogBinding;
import com.github.io.IssueItemBinding;
import com.github.io.ListDialogBinding2;
import com.github.io.MessageDialogBinding;
import com.github.io.NationalCodeDialogBinding;
import com.github.io.PasswordDialogBinding;
import com.github.io.PaymentCardBinding;
import com.github.io.PhoneDialogBindingImpl;
import com.github.io.PlaqueDetailBinding;
import com.github.io.PlaqueItemBinding;
import com.github.io.PlaqueItemBinding5;
import com.github.io.ProcessDialogBinding;
import com.github.io.ProgressDialogBinding;
import com.github.io.ResultDialogBinding;
import com.github.io.RusCardBinding;
import com.github.io.ShareCardBinding;
import com.github.io.ShareDialogBinding;
import com.github.io.SortDialogBinding;
import com.github.io.ThreeSlotBannerBinding;
import com.github.io.TitleCallLayoutBinding;

/**
 * Maps a layout id and its inflated root view to the ViewDataBinding for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_173 = 173;

  /**
   * This is the case label for id 1. Setting it to a value already used in the switch, such as 2,
   * gives duplicate case labels and the class no longer compiles. Setting it to an unused value
   * such as 51 makes id 1 fall through and return null.
   */
  private static final int ACTION_VIEW_TAB_TOOLBAR_LAYOUT_ID = 1;

  // Creates the binding for layout ids 1..50 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case is keyed by the number alone, and the layout name appears only in the tag string
    // and the message. The class built for an id is fixed by its case, whatever the class name
    // suggests. For example, id 2 always builds ThreeSlotBannerBinding when the tag is
    // "layout/bank_layout_adapter_0". Moving a layout to another number means changing the case
    // label, the tag string and the message together.
    switch (layoutId) {
      case  ACTION_VIEW_TAB_TOOLBAR_LAYOUT_ID: {
        // The tag is checked before the constructor runs, so a view whose tag names another layout
        // is never wrapped in this binding. The match is exact and case-sensitive, including the
        // "_0" suffix. String.equals returns false for a null tag, so an untagged view also
        // throws, with "Received: null" in the message.
        if ("layout/action_view_tab_toolbar_0".equals(tag)) {
          return new ActionViewTabToolbarBinding(component, view);
        }
        // Throwing here instead of returning null keeps a known id with a mismatched view apart
        // from an unknown id.
        throw new IllegalArgumentException("The tag for action_view_tab_toolbar is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/bank_layout_adapter_0".equals(tag)) {
          return new ThreeSlotBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_layout_adapter is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/banner_layout_adapter_0".equals(tag)) {
          return new BannerSliderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout_adapter is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/bsh_a_p_b_0".equals(tag)) {
          return new BshAPBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_a_p_b is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/bsh_add_c_0".equals(tag)) {
          // Ids 5 and 8 build BankCardBinding and BankCardBindingImpl separately. Each id only
          // ever gets its own class, so the two cannot stand in for each other here.
          return new BankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_add_c is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/bsh_add_card_kahroba_0".equals(tag)) {
          return new CardPaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_add_card_kahroba is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/bsh_add_d_c_0".equals(tag)) {
          return new CardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_add_d_c is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/bsh_add_p_c_0".equals(tag)) {
          return new BankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_add_p_c is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/bsh_app_rules_0".equals(tag)) {
          return new TitleCallLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_app_rules is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/bsh_babat_0".equals(tag)) {
          return new ListDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_babat is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/bsh_bill_menu_0".equals(tag)) {
          return new BshBillMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_bill_menu is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/bsh_ca_re_0".equals(tag)) {
          return new ResultDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_ca_re is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/bsh_ch_bra_0".equals(tag)) {
          return new BshChBraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_ch_bra is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/bsh_change_theme_0".equals(tag)) {
          return new SortDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_change_theme is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/bsh_del_d_0".equals(tag)) {
          return new BshDelDBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_del_d is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/bsh_delete_plaque_0".equals(tag)) {
          return new PlaqueDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_delete_plaque is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/bsh_dest_menu_0".equals(tag)) {
          return new PlaqueItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_dest_menu is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/bsh_edit_b_0".equals(tag)) {
          return new CarCardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_edit_b is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/bsh_edit_c_0".equals(tag)) {
          return new CardProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_edit_c is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/bsh_edit_p_n_0".equals(tag)) {
          return new CardStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_edit_p_n is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/bsh_edit_pa_ch_na_0".equals(tag)) {
          return new EditPaChNaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_edit_pa_ch_na is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/bsh_get_pa_pas_0".equals(tag)) {
          return new PasswordDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_get_pa_pas is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/bsh_hb_account_menu_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_account_menu is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/bsh_hb_alias_0".equals(tag)) {
          return new DialogCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_alias is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/bsh_hb_card_info_transfer_0".equals(tag)) {
          return new CardInfoTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_card_info_transfer is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/bsh_hb_card_menu_0".equals(tag)) {
          return new ShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_card_menu is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/bsh_hb_cheque_register_sheet_0".equals(tag)) {
          return new ChequeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_cheque_register_sheet is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/bsh_hb_r_u_s_card_0".equals(tag)) {
          return new RusCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_r_u_s_card is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/bsh_hb_s_c_0".equals(tag)) {
          return new HbSCBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_s_c is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/bsh_hb_s_dep_0".equals(tag)) {
          return new HbSDepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_s_dep is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/bsh_hu_info_0".equals(tag)) {
          return new ExpandableCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hu_info is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/bsh_ka_ca_li_bl_0".equals(tag)) {
          return new ProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_ka_ca_li_bl is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/bsh_ka_de_al_0".equals(tag)) {
          return new PaymentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_ka_de_al is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/bsh_login_again_0".equals(tag)) {
          return new PhoneDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_login_again is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/bsh_login_again_confirm_0".equals(tag)) {
          return new CodeEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_login_again_confirm is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/bsh_message_menu_0".equals(tag)) {
          return new IssueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_message_menu is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/bsh_na_co_0".equals(tag)) {
          return new NationalCodeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_na_co is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/bsh_na_co_bi_da_0".equals(tag)) {
          return new BirthDateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_na_co_bi_da is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/bsh_p_parent_0".equals(tag)) {
          return new ExtraDataFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_p_parent is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/bsh_pa_ca_lo_0".equals(tag)) {
          return new AccountDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_pa_ca_lo is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/bsh_pass_kahroba_0".equals(tag)) {
          return new BshPassKahrobaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_pass_kahroba is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/bsh_payment_order_activity_0".equals(tag)) {
          return new DeleteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_payment_order_activity is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/bsh_pu_0".equals(tag)) {
          return new DialogTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_pu is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/bsh_qr_am_0".equals(tag)) {
          return new InputCardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_qr_am is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/bsh_qr_nu_0".equals(tag)) {
          return new CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_qr_nu is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/bsh_r_u_s_0".equals(tag)) {
          return new BshRUSBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/bsh_r_u_s_bill_0".equals(tag)) {
          return new ProcessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s_bill is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/bsh_r_u_s_card_sami_0".equals(tag)) {
          return new PlaqueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s_card_sami is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/bsh_r_u_s_de_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s_de is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/bsh_r_u_s_t_0".equals(tag)) {
          return new DialogRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s_t is invalid. Received: " + tag);
      }
    }
    // Ids outside 1..50, including 0 and negatives, fall through to here. They yield null rather
    // than an exception, so callers must read null as "no binding for this id" and not as a tag
    // failure, which always throws instead.
    return null;
  }

}
