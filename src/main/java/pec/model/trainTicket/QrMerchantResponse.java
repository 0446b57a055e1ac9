package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Keys are snake_case, unlike the PascalCase keys of the other QR responses. Only the QR and its
 * account id have accessors; the other fields are reached only through JSON mapping.
 */
public class QrMerchantResponse implements Serializable
{
	@SerializedName (value = "can_offline_pay")
	private boolean canOfflinePay;
	@SerializedName (value = "can_online_pay")
	private boolean canOnlinePay;
	@SerializedName (value = "shop_term_no")
	private int shopTermNo;
	@SerializedName (value = "internet_term_no")
	private int internetTermNo;
	@SerializedName (value = "qr")
	private Qr qr;

	/**
	 * qr_type is read as an int and sequence_number as a String. The key "_id" must keep its
	 * leading underscore to match.
	 */
	public static class Qr implements Serializable
	{
		@SerializedName (value = "_id")
		private String id;
		@SerializedName (value = "value")
		private String value;
		@SerializedName (value = "account_id")
		private String accountId;
		@SerializedName (value = "sequence_number")
		private String sequenceNumber;
		@SerializedName (value = "qr_type")
		private int type;
		@SerializedName (value = "disable")
		private boolean isDisabled;

		public String getAccountId() {
			return accountId;
		}
	}

	public Qr getQr() {
		return qr;
	}
}
