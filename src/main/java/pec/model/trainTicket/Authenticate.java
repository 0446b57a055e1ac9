package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/PayGear/AuthenticateV3: the wallet user token (with its "bearer " prefix) and its
 * expiry, which callers keep in Auth.refreshToken.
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
