/*
 * Holds shared numeric ids: a small set of service codes, a larger set of feature codes, and a map
 * from transaction type ids to those feature codes. It also has enums for billing type, a period
 * filter and a sort order. The int codes are static, but the map is an instance field filled in
 * the constructor, so callers must create a Constants object to use it.
 */
package pec.core.helper;

import java.util.HashMap;
import java.util.Map;

public class Constants {

	/**
	 * Service codes 1 to 5 are numbered separately from the feature codes below, so TOLL_SERVICE
	 * and TOLL, for example, are different values.
	 */
	public static final int TOLL_SERVICE = 1 ;
	public static final int ELITE_SERVICE = 2 ;
	public static final int CPAY_SERVICE = 3 ;
	public static final int ANIRO_SERVICE = 4 ;
	public static final int ZONE_SERVICE = 5 ;

	public static final int TOLL = 130;
	public static final int ELITE = 136;
	public static final int AGHSAT = 109;
	public static final int MERCHANT = 112;
	public static final int CHARGECARD = 111;
	public static final int CARDBALANCE = 110;
	public static final int CARDREMAIN = 114;
	public static final int THREEG = 103;
	public static final int CHARGE = 104;
	public static final int TRAFFIC_PLAN = 105;
	public static final int MULCT = 106;
	public static final int FRIEND = 107;
	public static final int QRPAY = 108;
	public static final int CART_TO_CARD = 101;
	public static final int CHARITY = 102;
	public static final int BILL = 100;
	public static final int INSURANCE = 121;
	public static final int BUS_TICKET = 113;
	public static final int BUYTRAINTICKET = 115;
	public static final int NORDAVEX = 117;
	public static final int KHODRO = 131;
	public static final int PARSI_CARD = 119;
	public static final int KASPIAN = 125;
	public static final int BUY_PLANE_TICKET = 126;
	public static final int WALLET = 127 ;
	public static final int OTP = 132;
    public static final int TOURISM = 129 ;
	public static final int FAV_LIST_CHARITY = 10 ;
	public static final int BANNER = 142 ;
	public static final int BANNER_SLIDER = 600 ;
	public static final int TICKET = 141 ;
	public static final int ZONE = 145 ;
	public static final int WEBIMEH = 144 ;
	public static final int ANIRO = 143 ;
	public static final int CPAY = 138 ;
	public static final int KASPIANBALANCE = 201 ;
	public static final int KASPIANSH2S = 202 ;
	public static final int KASPIANS2SH = 203 ;
	public static final int KASPIANTRANSFERDEPOSIT = 204 ;
	public static final int KASPIANPAYATRANSFER = 205 ;
	public static final int KASPIANPAYATRANSACTIONS = 206 ;
	public static final int KASPIANCARDSTATEMENT = 207 ;
	public static final int KASPIANDEPOSITSTATEMENT = 208 ;
	public static final int KASPIANIBANOWNER = 209 ;

	public static final int TRANSACTION_DETAIL = 500 ;
	/**
	 * A negative status code, outside the positive range used by every other code here.
	 */
	public static final int LOCAL_PASS_STATUS_CODE = -5 ;


	// maps transaction type ids to service ids
	public Map<Integer, Integer> transactionToServiceId= new HashMap<>();

	/**
	 * Transaction ids and feature codes share number ranges without meaning the same thing:
	 * transaction 100 maps to FRIEND (107), while feature code 100 is BILL. Several transaction
	 * types can share one feature code, as 121 to 124 all map to INSURANCE. A key with no entry,
	 * such as 3, gives null from get, so callers must check for null before unboxing.
	 */
	public Constants() {
		transactionToServiceId.put(1, CARDBALANCE);
		transactionToServiceId.put(2, CHARGE);
		transactionToServiceId.put(4, BILL);
		transactionToServiceId.put(6, QRPAY);
		transactionToServiceId.put(101, CART_TO_CARD);
		transactionToServiceId.put(100, FRIEND);
		transactionToServiceId.put(110, TRAFFIC_PLAN);
		transactionToServiceId.put(112, THREEG);
		transactionToServiceId.put(118, BUYTRAINTICKET);
		transactionToServiceId.put(117, BUS_TICKET);
		transactionToServiceId.put(119, PARSI_CARD);
		transactionToServiceId.put(120, BUY_PLANE_TICKET);
		transactionToServiceId.put(121, INSURANCE);
		transactionToServiceId.put(122, INSURANCE);
		transactionToServiceId.put(123, INSURANCE);
		transactionToServiceId.put(124, INSURANCE);
	}

	/**
	 * Each billing type carries a fixed int code, from 1 for MOBILE to 3 for GHABZ, which getCode
	 * returns.
	 */
	public enum BillingType {

		MOBILE(1),
		PHONE(2),
		GHABZ(3);
		private final int code;

		BillingType(int code) {
			this.code = code;
		}

		public final int getCode() {
			return code;
		}
	}

	public enum FilterMethod{
		SEMAHE,
		SHESHMAHE,
		YEKSALE
	}

	public enum SortMethod{
		POPULARITY,
		ASCENDING_PRICE,
		DESCENDING_PRICE
	}

}
