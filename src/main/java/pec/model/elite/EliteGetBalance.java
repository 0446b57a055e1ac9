package pec.model.elite;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of eliteGetBalance, read without an envelope: status, message and the toll tag's balance
 * with the tag service's error code and text (error 4 with no balance means no usable tag).
 */
public class EliteGetBalance implements Serializable {

    @SerializedName(value = "status", alternate = "Status")
    private boolean status;

    @SerializedName(value = "message", alternate = "Message")
    private String message;

    @SerializedName(value = "data", alternate = "Data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName(value = "balance", alternate = "Balance")
        private Long balance;

        @SerializedName(value = "error", alternate = "Error")
        private int error;

        @SerializedName(value = "errorMsg", alternate = "ErrorMsg")
        private String errorMsg;

        public Long getBalance() {
            return balance;
        }

        public int getError() {
            return error;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
