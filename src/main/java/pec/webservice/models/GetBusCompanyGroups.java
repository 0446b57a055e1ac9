/*
 * One bus company group, holding its id and its name as strings.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GetBusCompanyGroups implements Serializable {

    @SerializedName("CompanyGroupId")
    public String CompanyGroupId;

 @SerializedName("GroupName")
    public String GroupName;

}
