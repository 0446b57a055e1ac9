package com.telnono.lib.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.io.FragmentBillingOldBinding;
import com.github.io.BshShowQrBinding;
import com.github.io.PlaqueBinding;
import com.github.io.PlaqueCardBinding;
import com.github.io.PlaqueBinding2;
import com.github.io.PlaqueItemBinding2;
import com.github.io.PlaqueFragmentBinding;
import com.github.io.BshUpBinding;
import com.github.io.CardTransferBinding2;
import com.github.io.BshReceiveSmsKahrobaBinding;
import com.github.io.CancelDialogBinding;
import com.github.io.ContentCardBinding;
import com.github.io.PlaqueItemBinding3;
import com.github.io.ListDialogBinding;
import com.github.io.BshSLoBinding;
import com.github.io.LoginFormBinding;
import com.github.io.AboutRecyclerBinding;
import com.github.io.BshSWBinding;
import com.github.io.BshSaveBillBinding;
import com.github.io.BshSelCTBinding;
import com.github.io.CarFormBindingImpl;
import com.github.io.RecyclerDialogBinding;
import com.github.io.FormBindingImpl;
import com.github.io.PlaqueListBinding2;
import com.github.io.FragmentAddTicketBinding;
import com.github.io.TitledRecyclerBindingImpl;
import com.github.io.CardPayDialogBinding2;
import com.github.io.BshSelListSerBinding2;
import com.github.io.FragmentBillingAddBarghNewBinding;
import com.github.io.DeviceDetailBinding;
import com.github.io.BillGhabzBinding;
import com.github.io.ShareImageDialogBinding;
import com.github.io.MobileNumberBinding;
import com.github.io.CarParkBillDetailBinding;
import com.github.io.BillActivityBinding;
import com.github.io.RadioSampleDialogBinding;
import com.github.io.FragmentBillingBinding;
import com.github.io.ItemCardBinding;
import com.github.io.FragmentBillingDetailNewBinding2;
import com.github.io.PlaqueListBinding4;
import com.github.io.BillLayoutBinding;
import com.github.io.PhoneEditBinding;
import com.github.io.FragmentBillingInquiryOtherNewBinding2;
import com.github.io.PlaqueSheetBinding;
import com.github.io.MainMenuBinding;
import com.github.io.CarListDialogBinding;
import com.github.io.BillBinding;
import com.github.io.SheetBinding;
import com.github.io.MainScreenBinding;
import com.github.io.BshSelectSimCardTypeBinding;

/**
 * Maps numeric layout ids to generated binding classes for the androidx data binding runtime. The
 * tag string checked in each case, not the class name, decides whether a view belongs to the
 * layout, so the binding class names need not resemble the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int SECOND_LAYOUT = 2;

    // Creates the binding for layout ids 51..100 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View root,
                                                      int layoutId, Object tag) {

        // Each case pairs one id with exactly one expected tag string and one binding class. An
        // id, its tag and its class have to be changed together, because nothing else checks that
        // they agree. Every case either returns or throws, so no case falls through into the next.
        switch (layoutId) {
            case 51: {
                // The literal is the receiver of equals so a null tag yields false instead of a
                // NullPointerException. A root view with no tag therefore reaches the throw below,
                // and the message ends in "Received: null".
                if ("layout/bsh_recieve_sms_kahroba_0".equals(tag)) {
                    // The fully qualified name and the import at the top refer to the same class.
                    // Either form builds the binding from the given component and root view.
                    return new com.github.io.BshReceiveSmsKahrobaBinding(component, root);
                }

                // A tag that does not match exactly, including a different suffix than "_0", stops
                // creation with an IllegalArgumentException instead of binding a view to the wrong
                // class. For example, layoutId 77 with tag "layout/bsh_up_0" fails with "The tag
                // for bsh_wa_pr is invalid. Received: layout/bsh_up_0". The same tag with layoutId
                // 76 returns a BshUpBinding.
                throw new IllegalArgumentException("The tag for bsh_recieve_sms_kahroba is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/bsh_s_c_0".equals(tag)) {
                    return new com.github.io.ContentCardBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_s_c is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/bsh_s_c_p_ch_0".equals(tag)) {
                    // The class name does not echo the layout name here. The pairing comes from
                    // this case alone, so moving a class to another case changes which layout it
                    // binds.
                    return new ListDialogBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_s_c_p_ch is invalid. Received: " + tag);
            }
            case 54: {

                if ("layout/bsh_s_lo_0".equals(tag)) {
                    return new BshSLoBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_s_lo is invalid. Received: " + tag);

            }
            case 55: {

                if ("layout/bsh_s_w_0".equals(tag)) {
                    return new BshSWBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_s_w is invalid. Received: " + tag);

            }
            case 56: {

                if ("layout/bsh_save_bill_0".equals(tag)) {
                    return new BshSaveBillBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_save_bill is invalid. Received: " + tag);

            }
            case 57: {

                if ("layout/bsh_sel_c_t_0".equals(tag)) {
                    return new BshSelCTBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_c_t is invalid. Received: " + tag);

            }
            case 58: {

                if ("layout/bsh_sel_id_ti_0".equals(tag)) {
                    return new RecyclerDialogBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_id_ti is invalid. Received: " + tag);

            }
            case 59: {

                if ("layout/bsh_sel_id_ti_list_0".equals(tag)) {
                    return new TitledRecyclerBindingImpl(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_id_ti_list is invalid. Received: " + tag);

            }
            case 60: {

                if ("layout/bsh_sel_id_ti_list_bill_0".equals(tag)) {
                    return new PlaqueListBinding2(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_id_ti_list_bill is invalid. Received: " + tag);

            }
            case 61: {

                if ("layout/bsh_sel_list_ser_0".equals(tag)) {
                    return new BshSelListSerBinding2(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_list_ser is invalid. Received: " + tag);

            }
            case 62: {
                if ("layout/bsh_sel_ses_0".equals(tag)) {
                    return new DeviceDetailBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_sel_ses is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/bsh_sel_share_0".equals(tag)) {
                    return new ShareImageDialogBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_sel_share is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/bsh_sel_type_cheque_0".equals(tag)) {
                    return new CarParkBillDetailBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_sel_type_cheque is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/bsh_select_activation_method_kahroba_0".equals(tag)) {
                    return new RadioSampleDialogBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_activation_method_kahroba is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/bsh_select_activity_card_kahroba_0".equals(tag)) {
                    return new ItemCardBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_activity_card_kahroba is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/bsh_select_bill_0".equals(tag)) {
                    return new PlaqueListBinding4(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_bill is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/bsh_select_phone_0".equals(tag)) {
                    return new PhoneEditBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_phone is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/bsh_select_plaque_0".equals(tag)) {
                    return new PlaqueSheetBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_plaque is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/bsh_select_plaque_letter_0".equals(tag)) {
                    return new CarListDialogBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_plaque_letter is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/bsh_select_plaque_web_0".equals(tag)) {
                    return new SheetBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_plaque_web is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/bsh_select_sim_card_type_0".equals(tag)) {
                    return new BshSelectSimCardTypeBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_sim_card_type is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/bsh_show_qr_0".equals(tag)) {
                    return new BshShowQrBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_show_qr is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/bsh_source_menu_0".equals(tag)) {
                    return new PlaqueCardBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_source_menu is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/bsh_source_plaque_menu_0".equals(tag)) {
                    return new PlaqueItemBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_source_plaque_menu is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/bsh_up_0".equals(tag)) {
                    return new BshUpBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_up is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/bsh_wa_pr_0".equals(tag)) {
                    return new CancelDialogBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_wa_pr is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/btn_layout_adapter_0".equals(tag)) {
                    return new PlaqueItemBinding3(component, root);
                }
                throw new IllegalArgumentException("The tag for btn_layout_adapter is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/das_0".equals(tag)) {
                    return new LoginFormBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for das is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/fragment_about_top_0".equals(tag)) {
                    return new AboutRecyclerBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_about_top is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/fragment_add_car_0".equals(tag)) {
                    return new CarFormBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_add_car is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/fragment_add_plaque_0".equals(tag)) {
                    return new FormBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_add_plaque is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/fragment_add_ticket_0".equals(tag)) {
                    return new FragmentAddTicketBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_add_ticket is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/fragment_balance_gift_0".equals(tag)) {
                    return new CardPayDialogBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_balance_gift is invalid. Received: " + tag);
            }
            case 85: {
                // Several billing layouts share the "fragment_billing" prefix and differ only in
                // their suffix. Because the comparison is an exact string match, a tag for one of
                // them never satisfies another's case.
                if ("layout/fragment_billing_0".equals(tag)) {
                    return new FragmentBillingBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/fragment_billing_add_bargh_new_0".equals(tag)) {
                    return new FragmentBillingAddBarghNewBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_add_bargh_new is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/fragment_billing_add_gaz_new_0".equals(tag)) {
                    return new BillGhabzBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_add_gaz_new is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/fragment_billing_add_mobile_phone_new_0".equals(tag)) {
                    return new MobileNumberBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_add_mobile_phone_new is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/fragment_billing_add_water_new_0".equals(tag)) {
                    return new BillActivityBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_add_water_new is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/fragment_billing_detail_new_0".equals(tag)) {
                    return new FragmentBillingDetailNewBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_detail_new is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/fragment_billing_inquiry_item_detail_new_0".equals(tag)) {
                    return new BillLayoutBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_inquiry_item_detail_new is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/fragment_billing_inquiry_other_new_0".equals(tag)) {
                    return new FragmentBillingInquiryOtherNewBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_inquiry_other_new is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/fragment_billing_new_0".equals(tag)) {
                    return new BillBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_new is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/fragment_billing_new2_0".equals(tag)) {
                    return new MainMenuBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_new2 is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/fragment_billing_new_cons_0".equals(tag)) {
                    return new MainScreenBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_new_cons is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/fragment_billing_old_0".equals(tag)) {
                    return new FragmentBillingOldBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_old is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/fragment_car_bill_0".equals(tag)) {
                    return new PlaqueBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_car_bill is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/fragment_car_park_bill_0".equals(tag)) {
                    return new PlaqueBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_car_park_bill is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/fragment_car_traffic_plan_0".equals(tag)) {
                    return new PlaqueFragmentBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_car_traffic_plan is invalid. Received: " + tag);
            }
            // 100 is the highest id handled. A new layout with a higher id needs its own case, or
            // lookups for it return null.
            case 100: {
                if ("layout/fragment_card_charge_0".equals(tag)) {
                    return new CardTransferBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_card_charge is invalid. Received: " + tag);
            }
        }
        // Any layoutId outside 51..100 falls out of the switch and returns null instead of
        // throwing. Callers must treat null as "not handled here", not as a failed tag check.
        return null;
    }

}
