/*
 * Message inbox store covering insert, lookup, read-state updates, counting and deletion, each a
 * one-line call on DatabaseHelper.getInstance(). No fields are kept, so every result comes
 * straight from the helper.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.MessageInboxDAO;
import pec.database.model.MessageInbox;

public class DB_MessageInbox implements MessageInboxDAO {
    @Override
    public void delete(long packageId) {
        DatabaseHelper.getInstance().deleteMessageInbox(packageId);
    }

    @Override
    public boolean isExist(long itemId) {
        return DatabaseHelper.getInstance().isMessageExist(itemId);
    }

    /**
     * Returns the long that insertMessageInbox2 gives back, unchanged.
     */
    @Override
    public long insert(MessageInbox item) {
        return DatabaseHelper.getInstance().insertMessageInbox2(item);
    }

    @Override
    public ArrayList<MessageInbox> getAll() {
        return DatabaseHelper.getInstance().getMessageInboxes();
    }

    @Override
    public MessageInbox getMessage(int id) {
        return DatabaseHelper.getInstance().getMessage(id);
    }

    /**
     * Reports whatever getMessageCount returns; this layer applies no filter of its own.
     */
    @Override
    public int getAllUnreadCount() {
        return DatabaseHelper.getInstance().getMessageCount();
    }

    /**
     * There are two setRead overloads: this one passes the item and the status flag, and the other
     * passes only an int id.
     */
    @Override
    public void setRead(MessageInbox item, boolean status) {
        DatabaseHelper.getInstance().updateMessageInboxSetRead(item, status);
    }

    @Override
    public void setRead(int id) {
        DatabaseHelper.getInstance().updateMessageInboxSetRead(id);
    }

    @Override
    public void setReadAll() {
        DatabaseHelper.getInstance().updateMessageInboxSetReadAll();
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteMessageAll();
    }

}
