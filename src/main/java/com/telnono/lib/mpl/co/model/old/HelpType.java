package com.telnono.lib.mpl.co.model.old;

import com.telnono.lib.binding.AppStrings;

import java.io.Serializable;

/**
 * Each constant pairs a numeric id with a title resource. Ids are not in declaration order and
 * skip values, so ordinal() cannot stand in for id.
 */
public enum HelpType implements Serializable
{
    CHARGE(2, AppStrings.string.help_charge_title),
    AROUND_ME(3, AppStrings.string.help_around_me_title),
    QR_PAY(4, AppStrings.string.help_qr_pay_title),
    PROFILE(5, AppStrings.string.help_profile_title),
    CARD(6, AppStrings.string.help_card_title),
    TRANSACTION(7, AppStrings.string.help_transaction_title),
    CHARITY(8, AppStrings.string.help_charity_title),
    BILL_PAY(9, AppStrings.string.help_bill_title),
    BILL_MANAGEMENT(11, AppStrings.string.help_bill_management_title),
    BILL_AUTOMATIC_MANAGEMENT(12, AppStrings.string.help_bill_auto_title),
    /**
     * MERCHANT_LOGIN and MERCHANT share one title and differ only by id.
     */
    MERCHANT_LOGIN(13, AppStrings.string.help_merchant_title),
    MERCHANT(14, AppStrings.string.help_merchant_title),
    BILL_MOBILE_PAY(15, AppStrings.string.help_bill_mobile_title),
    BILL_SERVICE_PAY(16, AppStrings.string.help_bill_service_title),
    /**
     * Declared among the bill entries, though its id is 27.
     */
    BILL_TEL_PAY(27, AppStrings.string.help_bill_tel_title),
    MULCT(17, AppStrings.string.help_mulct_title),
    TRAFFIC(19, AppStrings.string.help_traffic_title),
    THREE_G(20, AppStrings.string.help_three_g_title),
    FRIEND(21, AppStrings.string.help_friend_title),
    AGHSAT(22, AppStrings.string.help_aghsat_title),
    CARD_BALANCE(23, AppStrings.string.help_card_balance_title),
    CHARGE_CARD(24, AppStrings.string.help_charge_card_title),
    UPDATE(25, AppStrings.string.help_update_title),
    CITIZENSHIP(28, AppStrings.string.help_citizenship_title),
    CARD_TO_CARD(30, AppStrings.string.help_card_to_card),
    CARD_REMAIN(31, AppStrings.string.help_card_remain),

    /**
     * All four bus steps use the same title and are told apart only by id.
     */
    BUS_SELECT_STATES(32, AppStrings.string.help_bus_ticket),
    BUS_SELECT_BUS(33, AppStrings.string.help_bus_ticket),
    BUS_SELECT_SEATS(34, AppStrings.string.help_bus_ticket),
    BUS_SEND_DETAILS(35, AppStrings.string.help_bus_ticket),

    TRAIN_TICKET(36, AppStrings.string.help_train_ticket),
    TRAIN_TICKET_CHOOSE(37, AppStrings.string.help_train_choose_ticket),
    TRAIN_TICKET_PASSENGER(38, AppStrings.string.help_train_passenger_ticket),
    TRAIN_TICKET_CONFIRM(39, AppStrings.string.help_train_confirm_ticket),

    FLIGHT_TICKET(40, AppStrings.string.help_flight_ticket),

    FLIGHT_TICKET_SHOW(41, AppStrings.string.help_flight_show_ticket),
    FLIGHT_TICKET_INFO(42, AppStrings.string.help_flight_info_ticket),
    FLIGHT_TICKET_PASSENGER(43, AppStrings.string.help_flight_passenger_ticket),
    FLIGHT_TICKET_CONTACT(44, AppStrings.string.help_flight_contact_ticket),
    FLIGHT_TICKET_CONFIRM(45, AppStrings.string.help_flight_confirm_ticket),

    TOLL_CHOOSE_PLAQUE(46, AppStrings.string.help_toll_service_choose_plaque),
    TOLL_ADD_PLAQUE(47, AppStrings.string.help_toll_service_add_plague),
    TOLL_RESID_PLAQUE(48, AppStrings.string.help_toll_service_resid),

    /**
     * FRONT and BANK_FRONT both use the generic help title.
     */
    FRONT(49, AppStrings.string.help),
    PURCHASE(50, AppStrings.string.help_purchase_title),
    ANIRO(51, AppStrings.string.help_aniro_title),
    WALLET(52, AppStrings.string.help_wallet),
    BANK_FRONT(53, AppStrings.string.help),
    BILLING(54, AppStrings.string.bill_help_title),
    OTP(55, AppStrings.string.otp_help_title),
    ICE(56,AppStrings.string.ice_help_title);

    public final int title;
    public final int id;

    /**
     * Nothing here checks that ids are unique, so a new constant must take an unused number.
     */
    HelpType(int id, int title)
    {
        this.id = id;
        this.title = title;
    }
}
