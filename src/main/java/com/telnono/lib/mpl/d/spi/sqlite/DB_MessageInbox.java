package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.MessageInboxDAO;
import com.telnono.lib.mpl.d.model.MessageInbox;

import java.util.ArrayList;

/**
 * Message inbox DAO that forwards every call to AppDatabase.
 */
public class DB_MessageInbox implements MessageInboxDAO {
    @Override
    public void delete(long id) {
        AppDatabase.getInstance().deleteMessage(id);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllMessages();
    }

    @Override
    public ArrayList<MessageInbox> getAll() {
        return AppDatabase.getInstance().getAllMessages();
    }

    @Override
    public int getAllUnreadCount() {
        return AppDatabase.getInstance().getAllUnreadCount();
    }

    @Override
    public MessageInbox getLastMessage() {
        return AppDatabase.getInstance().getLastMessage();
    }

    @Override
    public MessageInbox getMessage(int id) {
        return AppDatabase.getInstance().getMessage(id);
    }

    @Override
    public long insert(MessageInbox messages) {
        return AppDatabase.getInstance().insertMessage(messages);
    }

    @Override
    public boolean isExist(long id) {
        return AppDatabase.getInstance().isMessageExist(id);
    }

    @Override
    public void setRead(MessageInbox message, boolean isRead) {
        AppDatabase.getInstance().setMessageRead(message, isRead);
    }

    @Override
    public void setReadAll() {
        AppDatabase.getInstance().setAllMessagesRead();
    }

    @Override
    public void setRead(int messageId) {
        AppDatabase.getInstance().setMessageRead(messageId);
    }
}
