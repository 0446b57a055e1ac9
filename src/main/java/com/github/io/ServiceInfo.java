/*
 * Gson-mapped, Serializable record of one service: its id, image URL, parent service id and two
 * web URLs, read from PascalCase JSON keys.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceInfo  implements Serializable {
    @SerializedName("ServiceId")
    public int serviceId;

    @SerializedName("ImageUrl")
    public String imageUrl;

    @SerializedName("ParentServiceId")
    public int parentServiceId = 0;

    @SerializedName("WebUrl")
    public String webUrl;

    @SerializedName("WebViewUrl")
    public String webViewUrl;
}
