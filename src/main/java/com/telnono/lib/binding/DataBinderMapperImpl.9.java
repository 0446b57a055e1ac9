package com.telnono.lib.binding;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layout tags to layout resource ids and binding variable ids to their names.
 * Both tables sit in nested holder classes, so each one is built the first time it is used rather
 * than when this mapper is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This is a small internal index, not a layout resource id like the R.layout values stored in
   * the map below, so the two must not be used in place of each other.
   */
  private static final int ACTION_VIEW_TAB_TOOLBAR_LAYOUT_ID = 1;

  // Maps a layout tag to its layout resource id.
  private static class LayoutFileIds {
    /**
     * The capacity of 288 equals the number of entries put below. HashMap rounds it up to 512
     * buckets, with a resize threshold of 384 (512 * 0.75), so all 288 entries fit without a
     * rehash. Raise this figure when adding many layouts, or the map will grow on its own during
     * class initialization.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(288);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and it maps to that layout's
      // resource id. A lookup must use this exact, case-sensitive string; a tag without the "_0"
      // suffix or the "layout/" prefix finds nothing, and HashMap.get then returns null. Every key
      // must stay unique, because a second put with the same key silently replaces the earlier id.
      layoutIdMap.put("layout/action_view_tab_toolbar_0", R.layout.action_view_tab_toolbar);
      layoutIdMap.put("layout/bank_layout_adapter_0", R.layout.bank_layout_adapter);
      layoutIdMap.put("layout/banner_layout_adapter_0", R.layout.banner_layout_adapter);
      layoutIdMap.put("layout/bsh_a_p_b_0", R.layout.bsh_a_p_b);
      layoutIdMap.put("layout/bsh_add_c_0", R.layout.bsh_add_c);
      layoutIdMap.put("layout/bsh_add_card_kahroba_0", R.layout.bsh_add_card_kahroba);
      layoutIdMap.put("layout/bsh_add_d_c_0", R.layout.bsh_add_d_c);
      layoutIdMap.put("layout/bsh_add_p_c_0", R.layout.bsh_add_p_c);
      layoutIdMap.put("layout/bsh_app_rules_0", R.layout.bsh_app_rules);
      layoutIdMap.put("layout/bsh_babat_0", R.layout.bsh_babat);
      layoutIdMap.put("layout/bsh_bill_menu_0", R.layout.bsh_bill_menu);
      layoutIdMap.put("layout/bsh_ca_re_0", R.layout.bsh_ca_re);
      layoutIdMap.put("layout/bsh_ch_bra_0", R.layout.bsh_ch_bra);
      layoutIdMap.put("layout/bsh_change_theme_0", R.layout.bsh_change_theme);
      layoutIdMap.put("layout/bsh_del_d_0", R.layout.bsh_del_d);
      layoutIdMap.put("layout/bsh_delete_plaque_0", R.layout.bsh_delete_plaque);
      layoutIdMap.put("layout/bsh_dest_menu_0", R.layout.bsh_dest_menu);
      layoutIdMap.put("layout/bsh_edit_b_0", R.layout.bsh_edit_b);
      layoutIdMap.put("layout/bsh_edit_c_0", R.layout.bsh_edit_c);
      layoutIdMap.put("layout/bsh_edit_p_n_0", R.layout.bsh_edit_p_n);
      layoutIdMap.put("layout/bsh_edit_pa_ch_na_0", R.layout.bsh_edit_pa_ch_na);
      layoutIdMap.put("layout/bsh_get_pa_pas_0", R.layout.bsh_get_pa_pas);
      layoutIdMap.put("layout/bsh_hb_account_menu_0", R.layout.bsh_hb_account_menu);
      layoutIdMap.put("layout/bsh_hb_alias_0", R.layout.bsh_hb_alias);
      layoutIdMap.put("layout/bsh_hb_card_info_transfer_0", R.layout.bsh_hb_card_info_transfer);
      layoutIdMap.put("layout/bsh_hb_card_menu_0", R.layout.bsh_hb_card_menu);
      layoutIdMap.put("layout/bsh_hb_cheque_register_sheet_0", R.layout.bsh_hb_cheque_register_sheet);
      layoutIdMap.put("layout/bsh_hb_r_u_s_card_0", R.layout.bsh_hb_r_u_s_card);
      layoutIdMap.put("layout/bsh_hb_s_c_0", R.layout.bsh_hb_s_c);
      layoutIdMap.put("layout/bsh_hb_s_dep_0", R.layout.bsh_hb_s_dep);
      layoutIdMap.put("layout/bsh_hu_info_0", R.layout.bsh_hu_info);
      layoutIdMap.put("layout/bsh_ka_ca_li_bl_0", R.layout.bsh_ka_ca_li_bl);
      layoutIdMap.put("layout/bsh_ka_de_al_0", R.layout.bsh_ka_de_al);
      layoutIdMap.put("layout/bsh_login_again_0", R.layout.bsh_login_again);
      layoutIdMap.put("layout/bsh_login_again_confirm_0", R.layout.bsh_login_again_confirm);
      layoutIdMap.put("layout/bsh_message_menu_0", R.layout.bsh_message_menu);
      layoutIdMap.put("layout/bsh_na_co_0", R.layout.bsh_na_co);
      layoutIdMap.put("layout/bsh_na_co_bi_da_0", R.layout.bsh_na_co_bi_da);
      layoutIdMap.put("layout/bsh_p_parent_0", R.layout.bsh_p_parent);
      layoutIdMap.put("layout/bsh_pa_ca_lo_0", R.layout.bsh_pa_ca_lo);
      layoutIdMap.put("layout/bsh_pass_kahroba_0", R.layout.bsh_pass_kahroba);
      layoutIdMap.put("layout/bsh_payment_order_activity_0", R.layout.bsh_payment_order_activity);
      layoutIdMap.put("layout/bsh_pu_0", R.layout.bsh_pu);
      layoutIdMap.put("layout/bsh_qr_am_0", R.layout.bsh_qr_am);
      layoutIdMap.put("layout/bsh_qr_nu_0", R.layout.bsh_qr_nu);
      layoutIdMap.put("layout/bsh_r_u_s_0", R.layout.bsh_r_u_s);
      layoutIdMap.put("layout/bsh_r_u_s_bill_0", R.layout.bsh_r_u_s_bill);
      layoutIdMap.put("layout/bsh_r_u_s_card_sami_0", R.layout.bsh_r_u_s_card_sami);
      layoutIdMap.put("layout/bsh_r_u_s_de_0", R.layout.bsh_r_u_s_de);
      layoutIdMap.put("layout/bsh_r_u_s_t_0", R.layout.bsh_r_u_s_t);
      layoutIdMap.put("layout/bsh_recieve_sms_kahroba_0", R.layout.bsh_recieve_sms_kahroba);
      layoutIdMap.put("layout/bsh_s_c_0", R.layout.bsh_s_c);
      layoutIdMap.put("layout/bsh_s_c_p_ch_0", R.layout.bsh_s_c_p_ch);
      layoutIdMap.put("layout/bsh_s_lo_0", R.layout.bsh_s_lo);
      layoutIdMap.put("layout/bsh_s_w_0", R.layout.bsh_s_w);
      layoutIdMap.put("layout/bsh_save_bill_0", R.layout.bsh_save_bill);
      layoutIdMap.put("layout/bsh_sel_c_t_0", R.layout.bsh_sel_c_t);
      layoutIdMap.put("layout/bsh_sel_id_ti_0", R.layout.bsh_sel_id_ti);
      layoutIdMap.put("layout/bsh_sel_id_ti_list_0", R.layout.bsh_sel_id_ti_list);
      layoutIdMap.put("layout/bsh_sel_id_ti_list_bill_0", R.layout.bsh_sel_id_ti_list_bill);
      layoutIdMap.put("layout/bsh_sel_list_ser_0", R.layout.bsh_sel_list_ser);
      layoutIdMap.put("layout/bsh_sel_ses_0", R.layout.bsh_sel_ses);
      layoutIdMap.put("layout/bsh_sel_share_0", R.layout.bsh_sel_share);
      layoutIdMap.put("layout/bsh_sel_type_cheque_0", R.layout.bsh_sel_type_cheque);
      layoutIdMap.put("layout/bsh_select_activation_method_kahroba_0", R.layout.bsh_select_activation_method_kahroba);
      layoutIdMap.put("layout/bsh_select_activity_card_kahroba_0", R.layout.bsh_select_activity_card_kahroba);
      layoutIdMap.put("layout/bsh_select_bill_0", R.layout.bsh_select_bill);
      layoutIdMap.put("layout/bsh_select_phone_0", R.layout.bsh_select_phone);
      layoutIdMap.put("layout/bsh_select_plaque_0", R.layout.bsh_select_plaque);
      layoutIdMap.put("layout/bsh_select_plaque_letter_0", R.layout.bsh_select_plaque_letter);
      layoutIdMap.put("layout/bsh_select_plaque_web_0", R.layout.bsh_select_plaque_web);
      layoutIdMap.put("layout/bsh_select_sim_card_type_0", R.layout.bsh_select_sim_card_type);
      layoutIdMap.put("layout/bsh_show_qr_0", R.layout.bsh_show_qr);
      layoutIdMap.put("layout/bsh_source_menu_0", R.layout.bsh_source_menu);
      layoutIdMap.put("layout/bsh_source_plaque_menu_0", R.layout.bsh_source_plaque_menu);
      layoutIdMap.put("layout/bsh_up_0", R.layout.bsh_up);
      layoutIdMap.put("layout/bsh_wa_pr_0", R.layout.bsh_wa_pr);
      layoutIdMap.put("layout/btn_layout_adapter_0", R.layout.btn_layout_adapter);
      layoutIdMap.put("layout/das_0", R.layout.das);
      layoutIdMap.put("layout/fragment_about_top_0", R.layout.fragment_about_top);
      layoutIdMap.put("layout/fragment_add_car_0", R.layout.fragment_add_car);
      layoutIdMap.put("layout/fragment_add_plaque_0", R.layout.fragment_add_plaque);
      layoutIdMap.put("layout/fragment_add_ticket_0", R.layout.fragment_add_ticket);
      layoutIdMap.put("layout/fragment_balance_gift_0", R.layout.fragment_balance_gift);
      layoutIdMap.put("layout/fragment_billing_0", R.layout.fragment_billing);
      layoutIdMap.put("layout/fragment_billing_add_bargh_new_0", R.layout.fragment_billing_add_bargh_new);
      layoutIdMap.put("layout/fragment_billing_add_gaz_new_0", R.layout.fragment_billing_add_gaz_new);
      layoutIdMap.put("layout/fragment_billing_add_mobile_phone_new_0", R.layout.fragment_billing_add_mobile_phone_new);
      layoutIdMap.put("layout/fragment_billing_add_water_new_0", R.layout.fragment_billing_add_water_new);
      layoutIdMap.put("layout/fragment_billing_detail_new_0", R.layout.fragment_billing_detail_new);
      layoutIdMap.put("layout/fragment_billing_inquiry_item_detail_new_0", R.layout.fragment_billing_inquiry_item_detail_new);
      layoutIdMap.put("layout/fragment_billing_inquiry_other_new_0", R.layout.fragment_billing_inquiry_other_new);
      layoutIdMap.put("layout/fragment_billing_new_0", R.layout.fragment_billing_new);
      // The suffix is appended after the full name even when the name ends in a digit. This gives
      // "fragment_billing_new2_0", a separate key from "fragment_billing_new_0".
      layoutIdMap.put("layout/fragment_billing_new2_0", R.layout.fragment_billing_new2);
      layoutIdMap.put("layout/fragment_billing_new_cons_0", R.layout.fragment_billing_new_cons);
      layoutIdMap.put("layout/fragment_billing_old_0", R.layout.fragment_billing_old);
      layoutIdMap.put("layout/fragment_car_bill_0", R.layout.fragment_car_bill);
      layoutIdMap.put("layout/fragment_car_park_bill_0", R.layout.fragment_car_park_bill);
      layoutIdMap.put("layout/fragment_car_traffic_plan_0", R.layout.fragment_car_traffic_plan);
      layoutIdMap.put("layout/fragment_card_charge_0", R.layout.fragment_card_charge);
      layoutIdMap.put("layout/fragment_card_remain_0", R.layout.fragment_card_remain);
      layoutIdMap.put("layout/fragment_card_to_card_0", R.layout.fragment_card_to_card);
      layoutIdMap.put("layout/fragment_card_to_card_old_0", R.layout.fragment_card_to_card_old);
      layoutIdMap.put("layout/fragment_change_parsi_card_pin_0", R.layout.fragment_change_parsi_card_pin);
      layoutIdMap.put("layout/fragment_charge_0", R.layout.fragment_charge);
      layoutIdMap.put("layout/fragment_credit_card_0", R.layout.fragment_credit_card);
      layoutIdMap.put("layout/fragment_credit_invoice_0", R.layout.fragment_credit_invoice);
      layoutIdMap.put("layout/fragment_credit_segments_0", R.layout.fragment_credit_segments);
      layoutIdMap.put("layout/fragment_credit_selection_0", R.layout.fragment_credit_selection);
      layoutIdMap.put("layout/fragment_dae_man_0", R.layout.fragment_dae_man);
      layoutIdMap.put("layout/fragment_das_man_0", R.layout.fragment_das_man);
      layoutIdMap.put("layout/fragment_dashboard_car_0", R.layout.fragment_dashboard_car);
      layoutIdMap.put("layout/fragment_dass_0", R.layout.fragment_dass);
      layoutIdMap.put("layout/fragment_dass_man_0", R.layout.fragment_dass_man);
      layoutIdMap.put("layout/fragment_dass_man_rep_0", R.layout.fragment_dass_man_rep);
      layoutIdMap.put("layout/fragment_del_acc_0", R.layout.fragment_del_acc);
      layoutIdMap.put("layout/fragment_del_acc_con_0", R.layout.fragment_del_acc_con);
      layoutIdMap.put("layout/fragment_edit_plaque_0", R.layout.fragment_edit_plaque);
      layoutIdMap.put("layout/fragment_elite_charging_0", R.layout.fragment_elite_charging);
      layoutIdMap.put("layout/fragment_friends_0", R.layout.fragment_friends);
      layoutIdMap.put("layout/fragment_front_0", R.layout.fragment_front);
      layoutIdMap.put("layout/fragment_front_main_0", R.layout.fragment_front_main);
      layoutIdMap.put("layout/fragment_front_new_0", R.layout.fragment_front_new);
      layoutIdMap.put("layout/fragment_front_t_0", R.layout.fragment_front_t);
      layoutIdMap.put("layout/fragment_ham_b_0", R.layout.fragment_ham_b);
      layoutIdMap.put("layout/fragment_ham_b_p_0", R.layout.fragment_ham_b_p);
      layoutIdMap.put("layout/fragment_hb_account_0", R.layout.fragment_hb_account);
      layoutIdMap.put("layout/fragment_hb_account_filter_transaction_0", R.layout.fragment_hb_account_filter_transaction);
      layoutIdMap.put("layout/fragment_hb_active_dynami_pass_0", R.layout.fragment_hb_active_dynami_pass);
      layoutIdMap.put("layout/fragment_hb_auto_report_detail_0", R.layout.fragment_hb_auto_report_detail);
      layoutIdMap.put("layout/fragment_hb_auto_report_list_0", R.layout.fragment_hb_auto_report_list);
      layoutIdMap.put("layout/fragment_hb_auto_transfer_deposite_confirm_data_0", R.layout.fragment_hb_auto_transfer_deposite_confirm_data);
      layoutIdMap.put("layout/fragment_hb_card_0", R.layout.fragment_hb_card);
      layoutIdMap.put("layout/fragment_hb_card_block_0", R.layout.fragment_hb_card_block);
      layoutIdMap.put("layout/fragment_hb_card_detail_0", R.layout.fragment_hb_card_detail);
      layoutIdMap.put("layout/fragment_hb_card_info_0", R.layout.fragment_hb_card_info);
      layoutIdMap.put("layout/fragment_hb_card_to_card_0", R.layout.fragment_hb_card_to_card);
      layoutIdMap.put("layout/fragment_hb_cheque_assigned_sheets_0", R.layout.fragment_hb_cheque_assigned_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_confirm_sheets_0", R.layout.fragment_hb_cheque_confirm_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_detail_0", R.layout.fragment_hb_cheque_detail);
      layoutIdMap.put("layout/fragment_hb_cheque_filter_assigned_0", R.layout.fragment_hb_cheque_filter_assigned);
      layoutIdMap.put("layout/fragment_hb_cheque_filter_confirm_sheets_0", R.layout.fragment_hb_cheque_filter_confirm_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_register_0", R.layout.fragment_hb_cheque_register);
      layoutIdMap.put("layout/fragment_hb_cheque_register_report_sheets_0", R.layout.fragment_hb_cheque_register_report_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_register_sheets_0", R.layout.fragment_hb_cheque_register_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_register_status_0", R.layout.fragment_hb_cheque_register_status);
      layoutIdMap.put("layout/fragment_hb_cheque_sheets_list_0", R.layout.fragment_hb_cheque_sheets_list);
      layoutIdMap.put("layout/fragment_hb_chequwe_filter_confirm_0", R.layout.fragment_hb_chequwe_filter_confirm);
      layoutIdMap.put("layout/fragment_hb_chequwe_filter_register_0", R.layout.fragment_hb_chequwe_filter_register);
      layoutIdMap.put("layout/fragment_hb_dashboard_0", R.layout.fragment_hb_dashboard);
      layoutIdMap.put("layout/fragment_hb_deactive_pass_card_0", R.layout.fragment_hb_deactive_pass_card);
      layoutIdMap.put("layout/fragment_hb_deposit_detail_0", R.layout.fragment_hb_deposit_detail);
      layoutIdMap.put("layout/fragment_hb_des_sel_account_0", R.layout.fragment_hb_des_sel_account);
      layoutIdMap.put("layout/fragment_hb_dest_transfer_0", R.layout.fragment_hb_dest_transfer);
      layoutIdMap.put("layout/fragment_hb_export_first_pass_0", R.layout.fragment_hb_export_first_pass);
      layoutIdMap.put("layout/fragment_hb_login_0", R.layout.fragment_hb_login);
      layoutIdMap.put("layout/fragment_hb_paya_filter_transaction_0", R.layout.fragment_hb_paya_filter_transaction);
      layoutIdMap.put("layout/fragment_hb_payment_continues_0", R.layout.fragment_hb_payment_continues);
      layoutIdMap.put("layout/fragment_hb_payment_order_0", R.layout.fragment_hb_payment_order);
      layoutIdMap.put("layout/fragment_hb_profile_0", R.layout.fragment_hb_profile);
      layoutIdMap.put("layout/fragment_hb_recieve_code_active_pass_0", R.layout.fragment_hb_recieve_code_active_pass);
      layoutIdMap.put("layout/fragment_hb_s2_sh_0", R.layout.fragment_hb_s2_sh);
      layoutIdMap.put("layout/fragment_hb_s2_sh_detail_0", R.layout.fragment_hb_s2_sh_detail);
      layoutIdMap.put("layout/fragment_hb_sel_account_0", R.layout.fragment_hb_sel_account);
      layoutIdMap.put("layout/fragment_hb_sel_card_0", R.layout.fragment_hb_sel_card);
      layoutIdMap.put("layout/fragment_hb_sel_card_to_card_0", R.layout.fragment_hb_sel_card_to_card);
      layoutIdMap.put("layout/fragment_hb_sel_des_account_0", R.layout.fragment_hb_sel_des_account);
      layoutIdMap.put("layout/fragment_hb_sel_iban_0", R.layout.fragment_hb_sel_iban);
      layoutIdMap.put("layout/fragment_hb_sel_iban_operation_0", R.layout.fragment_hb_sel_iban_operation);
      layoutIdMap.put("layout/fragment_hb_sh2_0", R.layout.fragment_hb_sh2);
      layoutIdMap.put("layout/fragment_hb_sheba_operation_0", R.layout.fragment_hb_sheba_operation);
      layoutIdMap.put("layout/fragment_hb_tranfer_all_report_detail_0", R.layout.fragment_hb_tranfer_all_report_detail);
      layoutIdMap.put("layout/fragment_hb_transaction_account_0", R.layout.fragment_hb_transaction_account);
      layoutIdMap.put("layout/fragment_hb_transfer_0", R.layout.fragment_hb_transfer);
      layoutIdMap.put("layout/fragment_hb_transfer_all_report_filter_0", R.layout.fragment_hb_transfer_all_report_filter);
      layoutIdMap.put("layout/fragment_hb_transfer_all_report_list_0", R.layout.fragment_hb_transfer_all_report_list);
      layoutIdMap.put("layout/fragment_hb_transfer_deposite_confirm_data_0", R.layout.fragment_hb_transfer_deposite_confirm_data);
      layoutIdMap.put("layout/fragment_kadona_active_0", R.layout.fragment_kadona_active);
      layoutIdMap.put("layout/fragment_kadona_charge_0", R.layout.fragment_kadona_charge);
      layoutIdMap.put("layout/fragment_kahroba_change_password_0", R.layout.fragment_kahroba_change_password);
      layoutIdMap.put("layout/fragment_kahroba_dashboardd_0", R.layout.fragment_kahroba_dashboardd);
      layoutIdMap.put("layout/fragment_kahroba_register_0", R.layout.fragment_kahroba_register);
      layoutIdMap.put("layout/fragment_kahroba_setting_0", R.layout.fragment_kahroba_setting);
      layoutIdMap.put("layout/fragment_kaspian_card_transfer_0", R.layout.fragment_kaspian_card_transfer);
      layoutIdMap.put("layout/fragment_kaspian_transfer_0", R.layout.fragment_kaspian_transfer);
      layoutIdMap.put("layout/fragment_list_of_banks_0", R.layout.fragment_list_of_banks);
      layoutIdMap.put("layout/fragment_merchant_qr_0", R.layout.fragment_merchant_qr);
      layoutIdMap.put("layout/fragment_merchant_qr_scanner_0", R.layout.fragment_merchant_qr_scanner);
      layoutIdMap.put("layout/fragment_messagebox_0", R.layout.fragment_messagebox);
      layoutIdMap.put("layout/fragment_metro_buy_0", R.layout.fragment_metro_buy);
      layoutIdMap.put("layout/fragment_money_transfer_0", R.layout.fragment_money_transfer);
      layoutIdMap.put("layout/fragment_new_req_detail_0", R.layout.fragment_new_req_detail);
      layoutIdMap.put("layout/fragment_others_qr_0", R.layout.fragment_others_qr);
      layoutIdMap.put("layout/fragment_p_d_0", R.layout.fragment_p_d);
      layoutIdMap.put("layout/fragment_par_act_0", R.layout.fragment_par_act);
      layoutIdMap.put("layout/fragment_par_act_conf_0", R.layout.fragment_par_act_conf);
      layoutIdMap.put("layout/fragment_pardi_card_to_card_0", R.layout.fragment_pardi_card_to_card);
      layoutIdMap.put("layout/fragment_parent_child_0", R.layout.fragment_parent_child);
      layoutIdMap.put("layout/fragment_parent_child_ac_ca_0", R.layout.fragment_parent_child_ac_ca);
      layoutIdMap.put("layout/fragment_parent_child_add_card_0", R.layout.fragment_parent_child_add_card);
      layoutIdMap.put("layout/fragment_parent_child_add_card_de_0", R.layout.fragment_parent_child_add_card_de);
      layoutIdMap.put("layout/fragment_parent_child_bl_0", R.layout.fragment_parent_child_bl);
      layoutIdMap.put("layout/fragment_parent_child_ch_mo_0", R.layout.fragment_parent_child_ch_mo);
      layoutIdMap.put("layout/fragment_parent_child_fea_0", R.layout.fragment_parent_child_fea);
      layoutIdMap.put("layout/fragment_parent_child_fea_add_0", R.layout.fragment_parent_child_fea_add);
      layoutIdMap.put("layout/fragment_parent_child_lo_0", R.layout.fragment_parent_child_lo);
      layoutIdMap.put("layout/fragment_parent_child_req_0", R.layout.fragment_parent_child_req);
      layoutIdMap.put("layout/fragment_parent_child_req_de_0", R.layout.fragment_parent_child_req_de);
      layoutIdMap.put("layout/fragment_parent_child_s_a_0", R.layout.fragment_parent_child_s_a);
      layoutIdMap.put("layout/fragment_parent_child_se_pa_0", R.layout.fragment_parent_child_se_pa);
      layoutIdMap.put("layout/fragment_parent_child_trans_0", R.layout.fragment_parent_child_trans);
      layoutIdMap.put("layout/fragment_parent_child_trans_detail_0", R.layout.fragment_parent_child_trans_detail);
      layoutIdMap.put("layout/fragment_parsicard_blocking_0", R.layout.fragment_parsicard_blocking);
      layoutIdMap.put("layout/fragment_parsicard_managment_0", R.layout.fragment_parsicard_managment);
      layoutIdMap.put("layout/fragment_paygir_qr_0", R.layout.fragment_paygir_qr);
      layoutIdMap.put("layout/fragment_plaque_management_0", R.layout.fragment_plaque_management);
      layoutIdMap.put("layout/fragment_profile_0", R.layout.fragment_profile);
      layoutIdMap.put("layout/fragment_profile_dash_0", R.layout.fragment_profile_dash);
      layoutIdMap.put("layout/fragment_profile_old_0", R.layout.fragment_profile_old);
      layoutIdMap.put("layout/fragment_profile_sec_0", R.layout.fragment_profile_sec);
      layoutIdMap.put("layout/fragment_resend_0", R.layout.fragment_resend);
      layoutIdMap.put("layout/fragment_resned_new_req_0", R.layout.fragment_resned_new_req);
      layoutIdMap.put("layout/fragment_resned_new_req_pre_0", R.layout.fragment_resned_new_req_pre);
      layoutIdMap.put("layout/fragment_search_service_0", R.layout.fragment_search_service);
      layoutIdMap.put("layout/fragment_sel_car_0", R.layout.fragment_sel_car);
      layoutIdMap.put("layout/fragment_select_agency_0", R.layout.fragment_select_agency);
      layoutIdMap.put("layout/fragment_ses_0", R.layout.fragment_ses);
      layoutIdMap.put("layout/fragment_sub_list_lay_0", R.layout.fragment_sub_list_lay);
      layoutIdMap.put("layout/fragment_three_g_0", R.layout.fragment_three_g);
      layoutIdMap.put("layout/fragment_three_g_select_type_fragment_0", R.layout.fragment_three_g_select_type_fragment);
      layoutIdMap.put("layout/fragment_ticket_qr_0", R.layout.fragment_ticket_qr);
      layoutIdMap.put("layout/fragment_top_new_wallet_0", R.layout.fragment_top_new_wallet);
      layoutIdMap.put("layout/fragment_top_qr_0", R.layout.fragment_top_qr);
      layoutIdMap.put("layout/fragment_top_scanner_0", R.layout.fragment_top_scanner);
      layoutIdMap.put("layout/fragment_top_scanner_taxi_0", R.layout.fragment_top_scanner_taxi);
      layoutIdMap.put("layout/fragment_top_wa_0", R.layout.fragment_top_wa);
      layoutIdMap.put("layout/fragment_top_wallet_0", R.layout.fragment_top_wallet);
      layoutIdMap.put("layout/fragment_top_wallet_charge_0", R.layout.fragment_top_wallet_charge);
      layoutIdMap.put("layout/fragment_top_wallet_detail_0", R.layout.fragment_top_wallet_detail);
      layoutIdMap.put("layout/fragment_top_wallet_iban_0", R.layout.fragment_top_wallet_iban);
      layoutIdMap.put("layout/fragment_top_wallet_transactions_0", R.layout.fragment_top_wallet_transactions);
      layoutIdMap.put("layout/fragment_top_wallet_transfer_0", R.layout.fragment_top_wallet_transfer);
      layoutIdMap.put("layout/fragment_top_wallet_withdraw_0", R.layout.fragment_top_wallet_withdraw);
      layoutIdMap.put("layout/fragment_transaction_account_0", R.layout.fragment_transaction_account);
      layoutIdMap.put("layout/fragment_transaction_result_account_0", R.layout.fragment_transaction_result_account);
      layoutIdMap.put("layout/fragment_urban_train_buy_ticket_0", R.layout.fragment_urban_train_buy_ticket);
      layoutIdMap.put("layout/front_wallet_item_login_0", R.layout.front_wallet_item_login);
      layoutIdMap.put("layout/front_wallet_item_progress_0", R.layout.front_wallet_item_progress);
      layoutIdMap.put("layout/genrate_qr_0", R.layout.genrate_qr);
      layoutIdMap.put("layout/hb_transaction_additional_details_fragment_0", R.layout.hb_transaction_additional_details_fragment);
      layoutIdMap.put("layout/home_layout_adapter_0", R.layout.home_layout_adapter);
      layoutIdMap.put("layout/ht_he_vi_bhs_0", R.layout.ht_he_vi_bhs);
      layoutIdMap.put("layout/html_viewer_bhs_0", R.layout.html_viewer_bhs);
      layoutIdMap.put("layout/item_bill_new_0", R.layout.item_bill_new);
      layoutIdMap.put("layout/item_billing_main_list_0", R.layout.item_billing_main_list);
      layoutIdMap.put("layout/item_billing_main_list_new_0", R.layout.item_billing_main_list_new);
      layoutIdMap.put("layout/item_billing_main_list_old_0", R.layout.item_billing_main_list_old);
      layoutIdMap.put("layout/item_ca_ab_0", R.layout.item_ca_ab);
      layoutIdMap.put("layout/item_credit_segment_0", R.layout.item_credit_segment);
      layoutIdMap.put("layout/item_credit_selection_0", R.layout.item_credit_selection);
      layoutIdMap.put("layout/item_hb_cheque_sheets_item_0", R.layout.item_hb_cheque_sheets_item);
      layoutIdMap.put("layout/item_hb_simple_0", R.layout.item_hb_simple);
      layoutIdMap.put("layout/item_label_value_0", R.layout.item_label_value);
      layoutIdMap.put("layout/item_pa_ch_req_0", R.layout.item_pa_ch_req);
      layoutIdMap.put("layout/item_pa_ch_title_0", R.layout.item_pa_ch_title);
      layoutIdMap.put("layout/item_resend_main_list_0", R.layout.item_resend_main_list);
      layoutIdMap.put("layout/item_select_agency_0", R.layout.item_select_agency);
      layoutIdMap.put("layout/item_select_cheque_type_b_0", R.layout.item_select_cheque_type_b);
      layoutIdMap.put("layout/item_select_id_ti_0", R.layout.item_select_id_ti);
      layoutIdMap.put("layout/item_select_id_ti_b_0", R.layout.item_select_id_ti_b);
      layoutIdMap.put("layout/item_select_id_ti_ser_0", R.layout.item_select_id_ti_ser);
      layoutIdMap.put("layout/item_ses_0", R.layout.item_ses);
      layoutIdMap.put("layout/item_tr_de_0", R.layout.item_tr_de);
      layoutIdMap.put("layout/line_layout_adapter_0", R.layout.line_layout_adapter);
      layoutIdMap.put("layout/list_layout_adapter_0", R.layout.list_layout_adapter);
      layoutIdMap.put("layout/list_of_transactions_kahroba_0", R.layout.list_of_transactions_kahroba);
      layoutIdMap.put("layout/merchants_list_item_0", R.layout.merchants_list_item);
      layoutIdMap.put("layout/nfc_tab_0", R.layout.nfc_tab);
      layoutIdMap.put("layout/old_banner_layout_adapter_0", R.layout.old_banner_layout_adapter);
      layoutIdMap.put("layout/old_btn_layout_adapter_0", R.layout.old_btn_layout_adapter);
      layoutIdMap.put("layout/old_home_layout_adapter_0", R.layout.old_home_layout_adapter);
      layoutIdMap.put("layout/old_line_layout_adapter_0", R.layout.old_line_layout_adapter);
      layoutIdMap.put("layout/pa_dialog_0", R.layout.pa_dialog);
      layoutIdMap.put("layout/qr_voucher_dialog_0", R.layout.qr_voucher_dialog);
      layoutIdMap.put("layout/rule_viewer_bhs_0", R.layout.rule_viewer_bhs);
      layoutIdMap.put("layout/scan_qr_0", R.layout.scan_qr);
      layoutIdMap.put("layout/transaction_additional_details_fragment_0", R.layout.transaction_additional_details_fragment);
      // The keys are in alphabetical order by layout name. The order has no effect on lookup, but
      // keeping it makes duplicates and gaps easy to see when entries are added or removed.
      layoutIdMap.put("layout/unsuccessful_dialog_0", R.layout.unsuccessful_dialog);
    }
  }

  // Binding variable ids and their names.
  private static class BrNameHolder {
    /**
     * Keyed by binding variable id. The capacity of 1 matches the single entry below, and
     * SparseArray grows by itself if more ids are added. A get for an id that is not present
     * returns null.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Id 0 is reserved for "_all", the data-binding id meaning every bindable property at once.
      // Other variable ids must not reuse 0.
      brNames.put(0, "_all");
    }
  }

}
