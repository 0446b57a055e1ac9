/*
 * Gson model for one bus company group: its string id and group name.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBusCompanyGroups implements Serializable {
    @SerializedName("CompanyGroupId")
    public String CompanyGroupId;

    @SerializedName("GroupName")
    public String GroupName;
}
