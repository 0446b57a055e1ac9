/*
 * The same envelope with lowercase keys and a boolean status. A capitalised reply parses here as
 * false, null and null, because Gson matches keys case-sensitively.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WebResponse1<T> implements Serializable {

    @SerializedName("status")
    private boolean Status;


    @SerializedName("message")
    private String Message;

    public String getMessage() {
        return Message;
    }

    public boolean getStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
