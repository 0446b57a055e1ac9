package pec.core.model.old;

import java.io.Serializable;

import shared.JsonKey;

/**
 * The payload keys are short codes that differ from the field names.
 */
public class PushMessage implements Serializable {

    /**
     * A boxed Long, so an absent date stays null while the other numbers default to 0.
     */
    @JsonKey("i_dt")
    public Long messageDateTime;

    @JsonKey("i_pi")
    public long messageId;

    @JsonKey("i_d")
    public String messageDescription;


    @JsonKey("i_pt")
    public int messageType;

    @JsonKey("i_t")
    public int messagetarget;

    @JsonKey("i_tl")
    public String messageTitle;

    public long getMessageId() {
        return messageId;
    }
}
