/*
 * Pairs each kind of transaction with an integer code and an Android string resource for its
 * label, and getType turns a code back into its constant. The codes 1 to 39 are unique and match
 * the cases in getType one for one, with NONE standing for every other code.
 */
package pec.database.stats;

import ir.quavilin.cynevik.R;

@Deprecated
public enum TransactionType {

	/**
	 * Each constant's first argument is its numeric code and the second is the R.string resource
	 * for its label; changing a code changes which constant getType returns for it.
	 */
	CHARGE(1,R.string.charge), BILL(2,R.string.bill),QR_PAY(3,R.string.qr_pay),MULCT(4,R.string.mulct_title),
	KHOSH(5,R.string.citizenship),CHARITY(6,R.string.charity),PURCHASE_RECEIVE(7,R.string.purchase_receive),
	POS_REQUEST(8,R.string.pose_merchant),ROLE_REQUEST(9,R.string.role_merchant),TRAFFIC_PLAN_PURCHASE(10,R.string.traffic_plan_purchase),
	CHARGE_CARD(11,R.string.fragment_charge_card_title),INVOICE_PAYMENT(12,R.string.fragment_aghsat_title),
	REGISTER_TOPUP(13,R.string.charge_internet),CARD_TO_CARD(14,R.string.card_transaction),
	BUS_TICKET(15,R.string.bus_transaction),TRAIN_TICKET(16,R.string.train_transaction),
	PARSICARD(17,R.string.parsicard_transaction),INSURANCE(18,R.string.insurance_transaction),
	Flight_TICKET(19,R.string.flight_transaction),
	WALLET(20,R.string.wallet_transaction),TOLL(21,R.string.toll_transaction),
	 TOURISM(22, R.string.tourism), BALANCE(23,R.string.card_remain_title),
	WEB_VIEW_PURCHASE(24,R.string.webViewPurchase),SABET(25,R.string.sabet),
	ELITE(26,R.string.elite_transaction),METRO(27,R.string.metro_transaction),
	QR(28,R.string.qr_transaction)
	,BARGH(29,R.string.ghabzBargh),
	CPAY(30,R.string.cpay_transaction),PAYLA(31,R.string.payla),
	ANIRO(32,R.string.aniro),WEBIMEH(33,R.string.webimeh),ZONE(34,R.string.zone),
    CashIn(35,R.string.cash_in_transaction),
    CreditPurchase(36,R.string.credit_purchase_transaction),
    CashPurchase(37,R.string.cash_purchase_transaction),
    WalletToWalletByMobileNo(38,R.string.wallet_to_wallet_by_mobile_transaction),
    WalletToWalletByQr(39,R.string.wallet_to_wallet_by_qr_transaction),


	/**
	 * NONE holds 0 in both fields, so unlike the other constants its name is not an R.string
	 * label.
	 */
	NONE(0,0);

    /**
     * Equals the case value that getType uses to return this constant.
     */
    public final int id;
    /**
     * Holds an R.string resource id rather than text, and is separate from the enum's built-in
     * name().
     */
    public final int name;

    TransactionType(int id, int name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Maps codes through an explicit switch rather than by order in values(), so a constant added
     * without its own case comes back as NONE. For example, getType(14) returns CARD_TO_CARD.
     */
    public static TransactionType getType(int id) {
        switch (id) {
            // Any code without a case, such as 0, 40 or a negative number, lands here and yields
            // NONE rather than null or an exception.
            default:
            	return NONE;
            case 1:
                return TransactionType.CHARGE;
            case 2:
                return BILL;
            case 3:
				return QR_PAY;
			case 4:
				return MULCT;
			case 5:
				return KHOSH;
			case 6:
				return CHARITY;
			case 7:
				return PURCHASE_RECEIVE;
			case 8:
				return POS_REQUEST;
			case 9:
				return ROLE_REQUEST;
			case 10:
				return TRAFFIC_PLAN_PURCHASE;
			case 11:
				return CHARGE_CARD;
			case 12:
				return INVOICE_PAYMENT;
			case 13:
				return REGISTER_TOPUP;
			case 14:
				return CARD_TO_CARD;
			case 15:
				return BUS_TICKET;
			case 16:
				return TRAIN_TICKET;
			case 17:
				return PARSICARD;
			case 18:
				return INSURANCE;
			case 19:
				return Flight_TICKET;
			case 20:
				return WALLET;
			case 21:
				return TOLL;
			case 22:
				return TOURISM;
			case 23:
				return BALANCE;
			case 24:
				return WEB_VIEW_PURCHASE;
			case 25:
				return SABET;
			case 26:
				return ELITE;
			case 27:
				return METRO;
			case 28:
				return QR;
			case 29:
				return BARGH;
			case 30:
				return CPAY;
			case 31:
				return PAYLA;
			case 32:
				return ANIRO;
			case 33:
				return WEBIMEH;
			case 34:
				return ZONE;
			case 35:
				return CashIn;
            case 36:
                return CreditPurchase;
            case 37:
                return CashPurchase;
            case 38:
                return WalletToWalletByMobileNo;
            // 39 is the highest code handled, so getType(40) falls to the default and yields NONE.
            case 39:
                return WalletToWalletByQr;
        }
    }
}
