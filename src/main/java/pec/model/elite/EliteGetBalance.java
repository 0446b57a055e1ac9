package pec.model.elite;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/Elite/GetBalance, read without the WebResponse envelope: a boolean status, its
 * message, and the plate's balance. A zero balance with error 4 means the plate has no account;
 * errorMsg then says why.
 */
public class EliteGetBalance implements Serializable {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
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

        @SerializedName("Balance")
        private Long balance;

        @SerializedName("Error")
        private int error;

        @SerializedName("ErrorMsg")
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
