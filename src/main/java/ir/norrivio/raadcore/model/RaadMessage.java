/*
 * Serializable chat message record with sender, recipient, thread id, an optional Account, an
 * attachment and the time as a string.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;

public class RaadMessage implements Serializable {

    public String id;
    public String threadId;
    public String message;
    public String from;
    public String to;
    public Account account;
    public RaadMessageAttach attach;
    public String time;
}
