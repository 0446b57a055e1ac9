package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the "top" QR lookup (pec.network.Web.qrTop): the lowercase envelope of WebResponse1
 * around the merchant data, whose qr field is a Qr of this class.
 */
public class QRResponseTop extends WebResponse1<QrMerchantResponse> {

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
}
