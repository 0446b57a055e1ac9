package pec.webservice.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pec.fragment.tourism.AmountTypeDto;

/**
 * One tourism place or province of the tourism lists (WebserviceTypes.TOURISM_RESPONSE).
 */
public class TourismResponse {
    @SerializedName("Id")
    public int Id;
    @SerializedName("Title")
    public String Title;
    @SerializedName("ImageUrl")
    public String ImageUrl;
    @SerializedName("model_id")
    public int ModelId;
    @SerializedName("Description")
    public String Description;
    @SerializedName("IsActive")
    public String IsActive;
    @SerializedName("LocationAddress")
    public String LocationAddress;
    @SerializedName("AmountTypeList")
    public List<AmountTypeDto> AmountTypeList;
}
