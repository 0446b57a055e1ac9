package pec.database.spi.sqlite;

import java.util.ArrayList;

import o.DatabaseManager;

import pec.database.interfaces.MessageInboxDAO;
import pec.database.model.MessageInbox;

/**
 * Holds no state; every method forwards to DatabaseManager.getInstance() with its arguments
 * unchanged.
 */
public class DB_MessageInbox implements MessageInboxDAO {
    @Override
    public void delete(long packageId) {
        DatabaseManager.getInstance().deleteMessageInbox(packageId);
    }

    @Override
    public boolean isExist(long itemId) {
        return DatabaseManager.getInstance().isMessageExist(itemId);
    }

    /**
     * Returns the long that the manager's insert gives back, unchanged.
     */
    @Override
    public long insert(MessageInbox item) {
        return DatabaseManager.getInstance().insertMessageInbox2(item);
    }

    @Override
    public ArrayList<MessageInbox> getAll() {
        return DatabaseManager.getInstance().getMessageInboxes();
    }

    @Override
    public MessageInbox getMessage(int id) {
        return DatabaseManager.getInstance().getMessage(id);
    }

    @Override
    public int getAllUnreadCount() {
        return DatabaseManager.getInstance().getMessageCount();
    }

    /**
     * The two setRead overloads differ: this one passes the item and the flag, while the int
     * overload passes only an id.
     */
    @Override
    public void setRead(MessageInbox item, boolean status) {
        DatabaseManager.getInstance().updateMessageInboxSetRead(item, status);
    }

    @Override
    public void setRead(int id) {
        DatabaseManager.getInstance().updateMessageInboxSetRead(id);
    }

    @Override
    public void setReadAll() {
        DatabaseManager.getInstance().updateMessageInboxSetReadAll();
    }

    @Override
    public void deleteAll() {
        DatabaseManager.getInstance().deleteMessageAll();
    }

}
