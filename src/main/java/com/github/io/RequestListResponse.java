/*
 * Gson-mapped response grouping requests by status into four RequestGroup fields, each with a
 * title and a RequestData list.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestListResponse implements Serializable {


    @SerializedName("ActiveRequestList")
    public RequestGroup activeRequests;

    @SerializedName("IssuanceInProgressRequestList")
    public RequestGroup issuanceInProgressRequests;

    @SerializedName("ActivationInProgressRequestList")
    public RequestGroup activationInProgressRequests;

    @SerializedName("RejectedRequestList")
    public RequestGroup rejectedRequests;


    /**
     * Non-static inner class, so constructing one in code needs an enclosing RequestListResponse
     * instance.
     */
    public class RequestGroup implements Serializable {


        @SerializedName("Title")
        public String title;

        @SerializedName("RequestList")
        public ArrayList<RequestData> requests;
    }

}
