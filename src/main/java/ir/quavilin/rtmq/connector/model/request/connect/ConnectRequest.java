/*
 * Builds the client_connect request that carries an API token and a device key, and turns it into
 * one newline-terminated JSON line. The params are serialized to JSON on their own, and that text
 * is stored as a string field inside the outer object.
 */
package ir.quavilin.rtmq.connector.model.request.connect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.quavilin.rtmq.connector.Rtmq;

public class ConnectRequest {
    @Expose
    @SerializedName("params")
    String params;
    @Expose
    @SerializedName("request")
    String action;

    /**
     * A Gson instance that honours Expose skips this field, so the params appear only as the
     * string in params.
     */
    @Expose(deserialize = false, serialize = false)
    ConnectParams connectParams;

    public ConnectRequest(String apiToken, String uniqueDeviceKey) {
        action = "client_connect";
        connectParams = new ConnectParams();
        connectParams.setApiToken(apiToken);
        connectParams.setUniqueDeviceKey(uniqueDeviceKey);
    }

    public String toJsonLine() {
        // params stays null until this runs, so this method is what fills it.
        params = Rtmq.getGson().toJson(connectParams);
        return Rtmq.getGson().toJson(this) + '\n';
    }

}
