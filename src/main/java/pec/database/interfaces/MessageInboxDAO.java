/*
 * Declares inbox storage. insert returns a long, and messages are deleted or checked by long id
 * but fetched or marked read by int id. It also declares marking all read, a per-message read
 * flag, and an unread count.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.MessageInbox;

public interface MessageInboxDAO {
    long insert(MessageInbox messageInbox);

    ArrayList<MessageInbox> getAll();

    void delete(long messageId);

    void deleteAll();

    void setReadAll();

    int getAllUnreadCount();

    void setRead(int messageId);

    MessageInbox getMessage(int messageId);

    boolean isExist(long messageId);

    void setRead(MessageInbox messageInbox, boolean readStatus);
}
