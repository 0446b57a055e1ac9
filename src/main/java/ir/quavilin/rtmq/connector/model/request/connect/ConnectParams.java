package ir.quavilin.rtmq.connector.model.request.connect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Credentials of a connect request; sent as a JSON string inside ConnectRequest.params.
 */
public class ConnectParams {
    @Expose
    @SerializedName("apiToken")
    String apiToken;
    @Expose
    @SerializedName("uniqueDeviceKey")
    String uniqueDeviceKey;

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setUniqueDeviceKey(String uniqueDeviceKey) {
        this.uniqueDeviceKey = uniqueDeviceKey;
    }
}
