/*
 * Gson-mapped banner carrying an image URL, two target URLs and service ids. ParentServiceId
 * starts at 0 and stays 0 when the key is absent.
 */
package pec.core.model.utility.home_layout;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BannerSlider implements Serializable{

    @SerializedName("ImageUrl")
    public String ImageUrl;

    @SerializedName("WebUrl")
    public String WebUrl;

    @SerializedName("WebViewUrl")
    public String WebViewUrl;

    @SerializedName("ServiceId")
    public int ServiceId;


    @SerializedName("ParentServiceId")
    public int ParentServiceId = 0;

}
