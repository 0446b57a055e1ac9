/*
 * Serializable envelope for chat socket traffic. It carries a type code matching its TYPE_
 * constants, thread, message and member payloads, and paging fields (lastId, perPage, hasNext). It
 * also carries an error plus authentication and requestId strings.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SocketMessage implements Serializable {

    public static final int TYPE_ERROR = -100;
    public static final int TYPE_THREADS = 1;
    public static final int TYPE_THREAD = 2;
    public static final int TYPE_MESSAGES = 3;
    public static final int TYPE_MESSAGE = 4;

    public String accountId;
    public int type;
    public String lastId;
    public String threadId;
    public MessageThread thread;
    public ArrayList<MessageThread> threads;
    public ArrayList<RaadMessage> messages;
    public ArrayList<Account> members;
    public RaadMessage message;
    public ErrorResponse error;
    public int perPage;
    public boolean hasNext;
    public String authentication;
    public String requestId;
}
