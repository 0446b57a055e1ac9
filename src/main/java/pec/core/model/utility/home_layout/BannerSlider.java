package pec.core.model.utility.home_layout;

import java.io.Serializable;

import o.rz;

public class BannerSlider implements Serializable{

    @o.rz("ImageUrl")
    public String ImageUrl;

    @o.rz("WebUrl")
    public String WebUrl;

    @o.rz("WebViewUrl")
    public String WebViewUrl;

    @o.rz("ServiceId")
    public int ServiceId;


    /**
     * The value stays 0 unless something assigns it.
     */
    @o.rz("ParentServiceId")
    public int ParentServiceId = 0;

}
