package pec.webservice.system;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UniqueResponse<T> implements Serializable {
    @SerializedName("Message")
    public String Message;
    /**
     * If Status is missing it stays 0, which TopResponse handles as success.
     */
    @SerializedName("Status")
    public int Status;
    @SerializedName("Data")
    public T Data;
}
