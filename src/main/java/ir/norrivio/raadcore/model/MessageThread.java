/*
 * Serializable chat thread record holding its members, a list of messages and a separate
 * lastMessage field.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageThread implements Serializable {
    public String id;
    public String applicationId;
    public String name;
    public String image;
    public ArrayList<Account> members;
    public ArrayList<RaadMessage> messages;
    public RaadMessage lastMessage;
}
