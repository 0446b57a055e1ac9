/*
 * Read-only pair of merchant ids filled by Gson from the TopMetroMerchant and TopEliteMerchant
 * keys; with no setters, a getter returns null when its key was absent.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ServicesMerchantId implements Serializable
{

	@SerializedName (value = "TopMetroMerchant")
	private String topMetroMerchantId;

	@SerializedName (value = "TopEliteMerchant")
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
