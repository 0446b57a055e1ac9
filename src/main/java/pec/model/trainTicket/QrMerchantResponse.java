package pec.model.trainTicket;

import java.io.Serializable;

import o.JsonKey;

/**
 * Keys are snake_case, unlike the PascalCase keys of the other QR responses. There are no
 * accessors, so fields are reached only through JSON mapping.
 */
public class QrMerchantResponse implements Serializable
{
	@JsonKey (value = "can_offline_pay")
	private boolean canOfflinePay;
	@JsonKey (value = "can_online_pay")
	private boolean canOnlinePay;
	@JsonKey (value = "shop_term_no")
	private int shopTermNo;
	@JsonKey (value = "internet_term_no")
	private int internetTermNo;
	@JsonKey (value = "qr")
	private QRResponseTop.Qr qr;

	/**
	 * qr_type is read as an int and sequence_number as a String. The key "_id" must keep its
	 * leading underscore to match.
	 */
	public static class Qr implements Serializable
	{
		@JsonKey (value = "_id")
		private String id;
		@JsonKey (value = "value")
		private String value;
		@JsonKey (value = "account_id")
		private String accountId;
		@JsonKey (value = "sequence_number")
		private String sequenceNumber;
		@JsonKey (value = "qr_type")
		private int type;
		@JsonKey (value = "disable")
		private boolean isDisabled;
	}
}
