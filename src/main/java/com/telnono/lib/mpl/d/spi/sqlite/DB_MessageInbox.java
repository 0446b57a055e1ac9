/*
 * Exposes the message inbox through the AppRepository singleton, where listing, single lookup,
 * unread counting, read marking and deletion each make one repository call. insert is the only
 * method that handles errors itself, and it turns any exception into the id -1.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.MessageInboxDAO;
import com.telnono.lib.mpl.d.model.MessageInbox;

import java.util.ArrayList;

public class DB_MessageInbox implements MessageInboxDAO {
    @Override
    public void delete(long id) {
        AppRepository.getInstance().deleteMessage(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearMessages();
    }

    @Override
    public ArrayList<MessageInbox> getAll() {
        return AppRepository.getInstance().getRecentMessages();
    }

    @Override
    public int getAllUnreadCount() {
        return AppRepository.getInstance().getUnreadMessageCount();
    }

    @Override
    public MessageInbox getLastMessage() {
        // Asks the repository for the most recent unread message rather than the most recent
        // message overall.
        return AppRepository.getInstance().getRecentUnreadMessage();
    }

    @Override
    public MessageInbox getMessage(int id) {
        return AppRepository.getInstance().getMessageById(id);
    }

    @Override
    public long insert(MessageInbox messages) {
        // Any Exception from the repository is caught and -1 is returned, so callers must test for
        // -1 instead of catching; otherwise the id from insertMessageAndGetId is passed back as it
        // is.
        try {
            return AppRepository.getInstance().insertMessageAndGetId(messages);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public boolean isExist(long id) {
        return AppRepository.getInstance().hasMessage(id);
    }

    @Override
    public void setRead(MessageInbox message, boolean isRead) {
        AppRepository.getInstance().updateMessageRead(message, isRead);
    }

    @Override
    public void setReadAll() {
        AppRepository.getInstance().markAllMessagesRead();
    }

    @Override
    public void setRead(int messageId) {
        // This overload marks a message read by id alone, while setRead(message, isRead) passes a
        // flag that can set either state.
        AppRepository.getInstance().markMessageRead(messageId);
    }
}
