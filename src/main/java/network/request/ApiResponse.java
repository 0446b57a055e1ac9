package network.request;

import com.google.gson.annotations.SerializedName;

/** The gateway's reply envelope; status 0 is success. */
public class ApiResponse<T> {
    @SerializedName("Status")
    public int status;
    @SerializedName("Message")
    public String message;
    @SerializedName("Data")
    public T data;
}
