package pec.model.trainTicket;

import java.io.Serializable;

import o.JsonKey;

/**
 * Info, Image and MerchantCode start as empty strings and Amount as 0. QrType, MerchantName and
 * Token start null until filled.
 */
public class QrDiscoveryResponse implements Serializable
{
	@JsonKey (value = "QRType")
	public QRType QrType;
	@JsonKey (value = "QRInfo")
	public String Info = "";
	@JsonKey (value = "ImgUrl")
	public String Image = "";
	@JsonKey (value = "MerchantName")
	public String MerchantName;
	@JsonKey (value = "Amount")
	public int Amount = 0;
	@JsonKey (value = "MerchantCode")
	public String MerchantCode = "";
	@JsonKey (value = "QRToken")
	public String Token;

	public static class QRType implements Serializable
	{
		@JsonKey (value = "Name")
		public String Name;
		@JsonKey (value = "Id")
		public int id;
		@JsonKey (value = "Unit")
		public String Unit;
	}
}
