/*
 * Push notification payload that Gson reads from short keys such as i_dt and i_pi.
 */
package pec.core.model.old;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PushMessage implements Serializable {

    /**
     * Boxed Long, so a missing i_dt leaves null, while the primitive messageId defaults to 0.
     */
    @SerializedName("i_dt")
    public Long messageDateTime;

    @SerializedName("i_pi")
    public long messageId;

    @SerializedName("i_d")
    public String messageDescription;


    @SerializedName("i_pt")
    public int messageType;

    @SerializedName("i_t")
    public int messagetarget;

    @SerializedName("i_tl")
    public String messageTitle;

    public long getMessageId() {
        return messageId;
    }
}
