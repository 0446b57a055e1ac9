package com.telnono.lib.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Static table that maps each layout resource identifier to a numeric binding identifier.
public class DataBinderMapperImpl extends DataBinderMapper {

      /**
       * The capacity of 288 equals the number of entries put in the static block below, so filling
       * the table never has to grow the backing arrays. Each entry added beyond 288 makes the
       * array grow once more. The keys are layout resource identifiers and the values are binding
       * numbers. SparseIntArray.get(key) returns 0 for a key that is absent, so 0 can only mean
       * "layout not in this table". That is why the numbering below starts at 1 and no entry may
       * use 0.
       */
      private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(288);

    static {
        // The values run 1 to 288 without gaps, in the alphabetical order of the layout names.
        // Keeping that order means a layout added between two existing names takes the lower
        // neighbour's number plus one, and every later entry shifts up by one. For example, a name
        // sorted between das (79) and fragment_about_top (80) would take 80, and
        // fragment_about_top would move to 81. Adding at the end avoids the shift: the next free
        // number is 289.
        LAYOUT_ID_MAP.put(R.layout.action_view_tab_toolbar, 1);
        LAYOUT_ID_MAP.put(R.layout.bank_layout_adapter, 2);
        LAYOUT_ID_MAP.put(R.layout.banner_layout_adapter, 3);
        // The bsh_ layouts occupy numbers 4 through 77, which is 74 consecutive entries. Each
        // entry is one put on the same map. If two constants named here resolve to the same
        // resource identifier, the later put replaces the earlier value without any error, and one
        // number becomes unreachable.
        LAYOUT_ID_MAP.put(R.layout.bsh_a_p_b, 4);
        LAYOUT_ID_MAP.put(R.layout.bsh_add_c, 5);
        LAYOUT_ID_MAP.put(R.layout.bsh_add_card_kahroba, 6);
        LAYOUT_ID_MAP.put(R.layout.bsh_add_d_c, 7);
        LAYOUT_ID_MAP.put(R.layout.bsh_add_p_c, 8);
        LAYOUT_ID_MAP.put(R.layout.bsh_app_rules, 9);
        LAYOUT_ID_MAP.put(R.layout.bsh_babat, 10);
        LAYOUT_ID_MAP.put(R.layout.bsh_bill_menu, 11);
        LAYOUT_ID_MAP.put(R.layout.bsh_ca_re, 12);
        LAYOUT_ID_MAP.put(R.layout.bsh_ch_bra, 13);
        LAYOUT_ID_MAP.put(R.layout.bsh_change_theme, 14);
        LAYOUT_ID_MAP.put(R.layout.bsh_del_d, 15);
        LAYOUT_ID_MAP.put(R.layout.bsh_delete_plaque, 16);
        LAYOUT_ID_MAP.put(R.layout.bsh_dest_menu, 17);
        LAYOUT_ID_MAP.put(R.layout.bsh_edit_b, 18);
        LAYOUT_ID_MAP.put(R.layout.bsh_edit_c, 19);
        LAYOUT_ID_MAP.put(R.layout.bsh_edit_p_n, 20);
        LAYOUT_ID_MAP.put(R.layout.bsh_edit_pa_ch_na, 21);
        LAYOUT_ID_MAP.put(R.layout.bsh_get_pa_pas, 22);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_account_menu, 23);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_alias, 24);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_card_info_transfer, 25);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_card_menu, 26);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_cheque_register_sheet, 27);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_r_u_s_card, 28);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_s_c, 29);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_s_dep, 30);
        LAYOUT_ID_MAP.put(R.layout.bsh_hu_info, 31);
        LAYOUT_ID_MAP.put(R.layout.bsh_ka_ca_li_bl, 32);
        LAYOUT_ID_MAP.put(R.layout.bsh_ka_de_al, 33);
        LAYOUT_ID_MAP.put(R.layout.bsh_login_again, 34);
        LAYOUT_ID_MAP.put(R.layout.bsh_login_again_confirm, 35);
        LAYOUT_ID_MAP.put(R.layout.bsh_message_menu, 36);
        LAYOUT_ID_MAP.put(R.layout.bsh_na_co, 37);
        LAYOUT_ID_MAP.put(R.layout.bsh_na_co_bi_da, 38);
        LAYOUT_ID_MAP.put(R.layout.bsh_p_parent, 39);
        LAYOUT_ID_MAP.put(R.layout.bsh_pa_ca_lo, 40);
        LAYOUT_ID_MAP.put(R.layout.bsh_pass_kahroba, 41);
        LAYOUT_ID_MAP.put(R.layout.bsh_payment_order_activity, 42);
        LAYOUT_ID_MAP.put(R.layout.bsh_pu, 43);
        LAYOUT_ID_MAP.put(R.layout.bsh_qr_am, 44);
        LAYOUT_ID_MAP.put(R.layout.bsh_qr_nu, 45);
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s, 46);
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s_bill, 47);
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s_card_sami, 48);
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s_de, 49);
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s_t, 50);
        LAYOUT_ID_MAP.put(R.layout.bsh_recieve_sms_kahroba, 51);
        LAYOUT_ID_MAP.put(R.layout.bsh_s_c, 52);
        LAYOUT_ID_MAP.put(R.layout.bsh_s_c_p_ch, 53);
        LAYOUT_ID_MAP.put(R.layout.bsh_s_lo, 54);
        LAYOUT_ID_MAP.put(R.layout.bsh_s_w, 55);
        LAYOUT_ID_MAP.put(R.layout.bsh_save_bill, 56);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_c_t, 57);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_id_ti, 58);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_id_ti_list, 59);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_id_ti_list_bill, 60);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_list_ser, 61);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_ses, 62);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_share, 63);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_type_cheque, 64);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_activation_method_kahroba, 65);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_activity_card_kahroba, 66);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_bill, 67);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_phone, 68);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_plaque, 69);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_plaque_letter, 70);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_plaque_web, 71);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_sim_card_type, 72);
        LAYOUT_ID_MAP.put(R.layout.bsh_show_qr, 73);
        LAYOUT_ID_MAP.put(R.layout.bsh_source_menu, 74);
        LAYOUT_ID_MAP.put(R.layout.bsh_source_plaque_menu, 75);
        LAYOUT_ID_MAP.put(R.layout.bsh_up, 76);
        LAYOUT_ID_MAP.put(R.layout.bsh_wa_pr, 77);
        LAYOUT_ID_MAP.put(R.layout.btn_layout_adapter, 78);
        // This single entry sits between the bsh_ and fragment_ groups because its name sorts
        // there alphabetically. Its number, 79, is fixed by that position and not by the name
        // prefix.
        LAYOUT_ID_MAP.put(R.layout.das, 79);
        // The fragment_ layouts occupy numbers 80 through 246, which is 167 consecutive entries
        // and the largest group in the table.
        LAYOUT_ID_MAP.put(R.layout.fragment_about_top, 80);
        LAYOUT_ID_MAP.put(R.layout.fragment_add_car, 81);
        LAYOUT_ID_MAP.put(R.layout.fragment_add_plaque, 82);
        // Entries ending in _old, _new, _new2 and similar are separate layout identifiers. Each
        // gets its own number, and none of them shares a value with its counterpart.
        LAYOUT_ID_MAP.put(R.layout.fragment_add_ticket, 83);
        LAYOUT_ID_MAP.put(R.layout.fragment_balance_gift, 84);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing, 85);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_add_bargh_new, 86);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_add_gaz_new, 87);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_add_mobile_phone_new, 88);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_add_water_new, 89);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_detail_new, 90);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_inquiry_item_detail_new, 91);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_inquiry_other_new, 92);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_new, 93);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_new2, 94);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_new_cons, 95);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_old, 96);
        LAYOUT_ID_MAP.put(R.layout.fragment_car_bill, 97);
        LAYOUT_ID_MAP.put(R.layout.fragment_car_park_bill, 98);
        LAYOUT_ID_MAP.put(R.layout.fragment_car_traffic_plan, 99);
        LAYOUT_ID_MAP.put(R.layout.fragment_card_charge, 100);
        LAYOUT_ID_MAP.put(R.layout.fragment_card_remain, 101);
        LAYOUT_ID_MAP.put(R.layout.fragment_card_to_card, 102);
        LAYOUT_ID_MAP.put(R.layout.fragment_card_to_card_old, 103);
        LAYOUT_ID_MAP.put(R.layout.fragment_change_parsi_card_pin, 104);
        LAYOUT_ID_MAP.put(R.layout.fragment_charge, 105);
        LAYOUT_ID_MAP.put(R.layout.fragment_credit_card, 106);
        LAYOUT_ID_MAP.put(R.layout.fragment_credit_invoice, 107);
        LAYOUT_ID_MAP.put(R.layout.fragment_credit_segments, 108);
        LAYOUT_ID_MAP.put(R.layout.fragment_credit_selection, 109);
        LAYOUT_ID_MAP.put(R.layout.fragment_dae_man, 110);
        LAYOUT_ID_MAP.put(R.layout.fragment_das_man, 111);
        LAYOUT_ID_MAP.put(R.layout.fragment_dashboard_car, 112);
        LAYOUT_ID_MAP.put(R.layout.fragment_dass, 113);
        LAYOUT_ID_MAP.put(R.layout.fragment_dass_man, 114);
        LAYOUT_ID_MAP.put(R.layout.fragment_dass_man_rep, 115);
        LAYOUT_ID_MAP.put(R.layout.fragment_del_acc, 116);
        LAYOUT_ID_MAP.put(R.layout.fragment_del_acc_con, 117);
        LAYOUT_ID_MAP.put(R.layout.fragment_edit_plaque, 118);
        LAYOUT_ID_MAP.put(R.layout.fragment_elite_charging, 119);
        LAYOUT_ID_MAP.put(R.layout.fragment_friends, 120);
        LAYOUT_ID_MAP.put(R.layout.fragment_front, 121);
        LAYOUT_ID_MAP.put(R.layout.fragment_front_main, 122);
        LAYOUT_ID_MAP.put(R.layout.fragment_front_new, 123);
        LAYOUT_ID_MAP.put(R.layout.fragment_front_t, 124);
        LAYOUT_ID_MAP.put(R.layout.fragment_ham_b, 125);
        LAYOUT_ID_MAP.put(R.layout.fragment_ham_b_p, 126);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_account, 127);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_account_filter_transaction, 128);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_active_dynami_pass, 129);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_auto_report_detail, 130);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_auto_report_list, 131);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_auto_transfer_deposite_confirm_data, 132);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card, 133);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card_block, 134);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card_detail, 135);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card_info, 136);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card_to_card, 137);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_assigned_sheets, 138);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_confirm_sheets, 139);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_detail, 140);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_filter_assigned, 141);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_filter_confirm_sheets, 142);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_register, 143);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_register_report_sheets, 144);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_register_sheets, 145);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_register_status, 146);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_sheets_list, 147);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_chequwe_filter_confirm, 148);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_chequwe_filter_register, 149);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_dashboard, 150);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_deactive_pass_card, 151);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_deposit_detail, 152);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_des_sel_account, 153);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_dest_transfer, 154);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_export_first_pass, 155);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_login, 156);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_paya_filter_transaction, 157);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_payment_continues, 158);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_payment_order, 159);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_profile, 160);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_recieve_code_active_pass, 161);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_s2_sh, 162);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_s2_sh_detail, 163);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_account, 164);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_card, 165);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_card_to_card, 166);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_des_account, 167);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_iban, 168);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_iban_operation, 169);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sh2, 170);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sheba_operation, 171);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_tranfer_all_report_detail, 172);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transaction_account, 173);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transfer, 174);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transfer_all_report_filter, 175);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transfer_all_report_list, 176);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transfer_deposite_confirm_data, 177);
        LAYOUT_ID_MAP.put(R.layout.fragment_kadona_active, 178);
        LAYOUT_ID_MAP.put(R.layout.fragment_kadona_charge, 179);
        LAYOUT_ID_MAP.put(R.layout.fragment_kahroba_change_password, 180);
        LAYOUT_ID_MAP.put(R.layout.fragment_kahroba_dashboardd, 181);
        LAYOUT_ID_MAP.put(R.layout.fragment_kahroba_register, 182);
        LAYOUT_ID_MAP.put(R.layout.fragment_kahroba_setting, 183);
        LAYOUT_ID_MAP.put(R.layout.fragment_kaspian_card_transfer, 184);
        LAYOUT_ID_MAP.put(R.layout.fragment_kaspian_transfer, 185);
        LAYOUT_ID_MAP.put(R.layout.fragment_list_of_banks, 186);
        LAYOUT_ID_MAP.put(R.layout.fragment_merchant_qr, 187);
        LAYOUT_ID_MAP.put(R.layout.fragment_merchant_qr_scanner, 188);
        LAYOUT_ID_MAP.put(R.layout.fragment_messagebox, 189);
        LAYOUT_ID_MAP.put(R.layout.fragment_metro_buy, 190);
        LAYOUT_ID_MAP.put(R.layout.fragment_money_transfer, 191);
        LAYOUT_ID_MAP.put(R.layout.fragment_new_req_detail, 192);
        LAYOUT_ID_MAP.put(R.layout.fragment_others_qr, 193);
        LAYOUT_ID_MAP.put(R.layout.fragment_p_d, 194);
        LAYOUT_ID_MAP.put(R.layout.fragment_par_act, 195);
        LAYOUT_ID_MAP.put(R.layout.fragment_par_act_conf, 196);
        LAYOUT_ID_MAP.put(R.layout.fragment_pardi_card_to_card, 197);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child, 198);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_ac_ca, 199);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_add_card, 200);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_add_card_de, 201);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_bl, 202);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_ch_mo, 203);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_fea, 204);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_fea_add, 205);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_lo, 206);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_req, 207);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_req_de, 208);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_s_a, 209);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_se_pa, 210);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_trans, 211);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_trans_detail, 212);
        LAYOUT_ID_MAP.put(R.layout.fragment_parsicard_blocking, 213);
        LAYOUT_ID_MAP.put(R.layout.fragment_parsicard_managment, 214);
        LAYOUT_ID_MAP.put(R.layout.fragment_paygir_qr, 215);
        LAYOUT_ID_MAP.put(R.layout.fragment_plaque_management, 216);
        LAYOUT_ID_MAP.put(R.layout.fragment_profile, 217);
        LAYOUT_ID_MAP.put(R.layout.fragment_profile_dash, 218);
        LAYOUT_ID_MAP.put(R.layout.fragment_profile_old, 219);
        LAYOUT_ID_MAP.put(R.layout.fragment_profile_sec, 220);
        LAYOUT_ID_MAP.put(R.layout.fragment_resend, 221);
        LAYOUT_ID_MAP.put(R.layout.fragment_resned_new_req, 222);
        LAYOUT_ID_MAP.put(R.layout.fragment_resned_new_req_pre, 223);
        LAYOUT_ID_MAP.put(R.layout.fragment_search_service, 224);
        LAYOUT_ID_MAP.put(R.layout.fragment_sel_car, 225);
        LAYOUT_ID_MAP.put(R.layout.fragment_select_agency, 226);
        LAYOUT_ID_MAP.put(R.layout.fragment_ses, 227);
        LAYOUT_ID_MAP.put(R.layout.fragment_sub_list_lay, 228);
        LAYOUT_ID_MAP.put(R.layout.fragment_three_g, 229);
        LAYOUT_ID_MAP.put(R.layout.fragment_three_g_select_type_fragment, 230);
        LAYOUT_ID_MAP.put(R.layout.fragment_ticket_qr, 231);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_new_wallet, 232);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_qr, 233);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_scanner, 234);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_scanner_taxi, 235);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wa, 236);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet, 237);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_charge, 238);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_detail, 239);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_iban, 240);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_transactions, 241);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_transfer, 242);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_withdraw, 243);
        LAYOUT_ID_MAP.put(R.layout.fragment_transaction_account, 244);
        LAYOUT_ID_MAP.put(R.layout.fragment_transaction_result_account, 245);
        LAYOUT_ID_MAP.put(R.layout.fragment_urban_train_buy_ticket, 246);
        // After the fragment_ group, the numbering continues in name order into the front_,
        // genrate_, hb_ and home_ layouts, starting at 247.
        LAYOUT_ID_MAP.put(R.layout.front_wallet_item_login, 247);
        LAYOUT_ID_MAP.put(R.layout.front_wallet_item_progress, 248);
        LAYOUT_ID_MAP.put(R.layout.genrate_qr, 249);
        LAYOUT_ID_MAP.put(R.layout.hb_transaction_additional_details_fragment, 250);
        LAYOUT_ID_MAP.put(R.layout.home_layout_adapter, 251);
        LAYOUT_ID_MAP.put(R.layout.ht_he_vi_bhs, 252);
        LAYOUT_ID_MAP.put(R.layout.html_viewer_bhs, 253);
        // The item_ layouts occupy numbers 254 through 273, which is 20 consecutive entries.
        LAYOUT_ID_MAP.put(R.layout.item_bill_new, 254);
        LAYOUT_ID_MAP.put(R.layout.item_billing_main_list, 255);
        LAYOUT_ID_MAP.put(R.layout.item_billing_main_list_new, 256);
        LAYOUT_ID_MAP.put(R.layout.item_billing_main_list_old, 257);
        LAYOUT_ID_MAP.put(R.layout.item_ca_ab, 258);
        LAYOUT_ID_MAP.put(R.layout.item_credit_segment, 259);
        LAYOUT_ID_MAP.put(R.layout.item_credit_selection, 260);
        LAYOUT_ID_MAP.put(R.layout.item_hb_cheque_sheets_item, 261);
        LAYOUT_ID_MAP.put(R.layout.item_hb_simple, 262);
        LAYOUT_ID_MAP.put(R.layout.item_label_value, 263);
        LAYOUT_ID_MAP.put(R.layout.item_pa_ch_req, 264);
        LAYOUT_ID_MAP.put(R.layout.item_pa_ch_title, 265);
        LAYOUT_ID_MAP.put(R.layout.item_resend_main_list, 266);
        LAYOUT_ID_MAP.put(R.layout.item_select_agency, 267);
        LAYOUT_ID_MAP.put(R.layout.item_select_cheque_type_b, 268);
        LAYOUT_ID_MAP.put(R.layout.item_select_id_ti, 269);
        LAYOUT_ID_MAP.put(R.layout.item_select_id_ti_b, 270);
        LAYOUT_ID_MAP.put(R.layout.item_select_id_ti_ser, 271);
        LAYOUT_ID_MAP.put(R.layout.item_ses, 272);
        LAYOUT_ID_MAP.put(R.layout.item_tr_de, 273);
        LAYOUT_ID_MAP.put(R.layout.line_layout_adapter, 274);
        LAYOUT_ID_MAP.put(R.layout.list_layout_adapter, 275);
        LAYOUT_ID_MAP.put(R.layout.list_of_transactions_kahroba, 276);
        LAYOUT_ID_MAP.put(R.layout.merchants_list_item, 277);
        LAYOUT_ID_MAP.put(R.layout.nfc_tab, 278);
        // The old_ layouts take 279 through 282. They sort after nfc_tab and before pa_dialog, so
        // their numbers follow from that place in the alphabet and not from the adapter layouts
        // with matching names, such as line_layout_adapter at 274.
        LAYOUT_ID_MAP.put(R.layout.old_banner_layout_adapter, 279);
        LAYOUT_ID_MAP.put(R.layout.old_btn_layout_adapter, 280);
        LAYOUT_ID_MAP.put(R.layout.old_home_layout_adapter, 281);
        LAYOUT_ID_MAP.put(R.layout.old_line_layout_adapter, 282);
        LAYOUT_ID_MAP.put(R.layout.pa_dialog, 283);
        LAYOUT_ID_MAP.put(R.layout.qr_voucher_dialog, 284);
        LAYOUT_ID_MAP.put(R.layout.rule_viewer_bhs, 285);
        LAYOUT_ID_MAP.put(R.layout.scan_qr, 286);
        LAYOUT_ID_MAP.put(R.layout.transaction_additional_details_fragment, 287);
        // This is the last entry. Its number, 288, matches both the entry count and the initial
        // capacity given to the map, so all three have to change together when layouts are added
        // or removed. The block runs once during class initialization, so the table is complete
        // before any code that reads it from this class runs.
        LAYOUT_ID_MAP.put(R.layout.unsuccessful_dialog, 288);
    }
}
