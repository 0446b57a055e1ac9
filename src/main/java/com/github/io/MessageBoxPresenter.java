package com.github.io;

import com.telnono.lib.mpl.d.model.MessageInbox;

import java.util.ArrayList;

/**
 * Inbox of MessageBoxFragment: the messages stored in the message inbox table, read by loadMessages.
 */
public class MessageBoxPresenter {
    private final MessageBoxFragment view;
    public ArrayList<MessageInbox> messages = new ArrayList<>();

    public MessageBoxPresenter(MessageBoxFragment view) {
        this.view = view;
    }

    public void loadMessages() {
        messages = DaoRegistry.getInstance(view.getContext2()).messageInboxDao.getAll();
    }
}
