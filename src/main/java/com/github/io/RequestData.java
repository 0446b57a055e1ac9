package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One card request of the parent/child request list (RequestListResponse.RequestGroup.requests).
 * title and type are not sent: the list screen sets title to the group's title and type to the
 * row kind (0 the group header, 1..4 the group: activation in progress, active, issuance in
 * progress, rejected), which the adapter and the detail page read to pick the row and the colour.
 */
public class RequestData implements Serializable {
    public String title;
    public int type;

    @SerializedName("Status")
    public String status;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("Description")
    public String description;
    @SerializedName("DateDay")
    public String dateDay;
    @SerializedName("DateMonth")
    public String dateMonth;
    @SerializedName("Count")
    public String count;
    @SerializedName("Note")
    public String note;
    @SerializedName("Subtitle")
    public String subtitle;
    @SerializedName("Hint")
    public String hint;
    @SerializedName("Value")
    public String value;
    @SerializedName("Female")
    public boolean female;
    @SerializedName("Label")
    public String label;
    @SerializedName("Amount")
    public String amount;
}
