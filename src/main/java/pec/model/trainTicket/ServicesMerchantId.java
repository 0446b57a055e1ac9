package pec.model.trainTicket;

import java.io.Serializable;

import o.JsonKey;

/**
 * Read-only. Both ids come only from the JSON keys TopMetroMerchant and TopEliteMerchant.
 */
public class ServicesMerchantId implements Serializable
{

	@JsonKey (value = "TopMetroMerchant")
	private String topMetroMerchantId;

	@JsonKey (value = "TopEliteMerchant")
	private String topEliteMerchantId;

	public String getTopEliteMerchantId()
	{
		return topEliteMerchantId;
	}

	public String getTopMetroMerchantId()
	{
		return topMetroMerchantId;
	}

}
