package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of the authenticate call: the user token ("Bearer " and the token, callers cut the first
 * seven characters) and its expiry, kept as the refresh value.
 */
public class Authenticate implements Serializable {

    @SerializedName("UserToken")
    private String userToken;

    @SerializedName("ExpiredIn")
    private String expiredIn;

    public String getUserToken() {
        return userToken;
    }

    public String getExpiredIn() {
        return expiredIn;
    }
}
