/*
 * Gson target for a QR response, with the QR type, info text, image URL, merchant name and code,
 * amount and token in public fields. Info, Image and MerchantCode default to empty strings and
 * Amount to 0, while QrType, MerchantName and Token stay null when absent.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class QrDiscoveryResponse implements Serializable
{
	@SerializedName (value = "QRType")
	public QRType QrType;
	@SerializedName (value = "QRInfo")
	public String Info = "";
	@SerializedName (value = "ImgUrl")
	public String Image = "";
	@SerializedName (value = "MerchantName")
	public String MerchantName;
	@SerializedName (value = "Amount")
	public int Amount = 0;
	@SerializedName (value = "MerchantCode")
	public String MerchantCode = "";
	@SerializedName (value = "QRToken")
	public String Token;

	public static class QRType implements Serializable
	{
		@SerializedName (value = "Name")
		public String Name;
		@SerializedName (value = "Id")
		public int id;
		@SerializedName (value = "Unit")
		public String Unit;
	}
}
