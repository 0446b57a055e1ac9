package pec.model.trainTicket;

import java.io.Serializable;

import o.u408u456;

/**
 * Amount is text here, not a number.
 */
public class IceHistory implements Serializable {
    @u408u456("PayMessage")
    public String PayMessage;
    @u408u456("Token")
    public String Token;
    @u408u456("Amount")
    public String Amount;
}
