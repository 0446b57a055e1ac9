package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * MessageDateTime is a boxed Long that may be null, and unboxing a null throws.
 */
public class MessageInbox implements Serializable {

    @rz("Id")
    public int Id;

    @rz("MessageContent")
    public String MessageContent;

    @rz("MessageDateTime")
    public Long MessageDateTime;

    @rz("Title")
    public String Title;

    @rz("MoreLink")
    public String MoreLink;
}
