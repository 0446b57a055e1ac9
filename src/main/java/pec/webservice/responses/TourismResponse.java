package pec.webservice.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pec.fragment.tourism.AmountTypeDto;

/**
 * One province, place or ticket service of the tourism operations (ProvinceList, LocationList,
 * ServiceList). The ticket types of a service are in AmountTypeList.
 */
public class TourismResponse {
    @SerializedName("Id")
    public int Id;
    @SerializedName("Title")
    public String Title;
    @SerializedName("ImageUrl")
    public String ImageUrl;
    /**
     * Unlike the other keys, this one is snake case.
     */
    @SerializedName("model_id")
    public int ModelId;
    @SerializedName("Description")
    public String Description;
    @SerializedName("LocationAddress")
    public String LocationAddress;
    @SerializedName("AmountTypeList")
    public List<AmountTypeDto> AmountTypeList;
}
