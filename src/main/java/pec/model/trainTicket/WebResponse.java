/*
 * A generic reply envelope with the keys Status, Message and Data. Gson fills data with the type T
 * fixed by the caller's declared type, such as WebResponse<List<Station>>.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public class WebResponse<T> implements Serializable {

    @SerializedName("Status")
    private int Status;


    @SerializedName("Message")
    private String Message;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @SerializedName("Data")
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
