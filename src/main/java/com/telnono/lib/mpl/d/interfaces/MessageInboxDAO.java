/*
 * Declares storage for MessageInbox records with read-state tracking: per-message and bulk read
 * marks, an unread count, and lookups by id or of the latest message.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.MessageInbox;

import java.util.ArrayList;

public interface MessageInboxDAO {

    MessageInbox getMessage(int id);

    MessageInbox getLastMessage();

    void setRead(int id);

    void setRead(MessageInbox messageInbox, boolean isRead);

    int getAllUnreadCount();

    void setReadAll();

    ArrayList<MessageInbox> getAll();

    /**
     * Returns a long, while getMessage and setRead take int ids and delete and isExist take long
     * ids.
     */
    long insert(MessageInbox messageInbox);

    void delete(long id);

    void deleteAll();

    boolean isExist(long id);
}
