/*
 * Receives each incoming Smack chat message and passes it to a static presenter method, along with
 * the sender's bare JID, the chat, and the PasswordView2 given at construction.
 */
package com.github.io;

import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jxmpp.jid.EntityBareJid;

/**
 * Forwards incoming chat messages to its handler.
 */
public final class ChatMessageListener implements IncomingChatMessageListener {

    public final PasswordView2 handler;

    public ChatMessageListener(PasswordView2 handler) {
        this.handler = handler;
    }

    @Override
    public final void newIncomingMessage(EntityBareJid entityBareJid, Message message, Chat chat) {
        MerchantQrScannerPresenter.onMessageReceived(handler, entityBareJid, message, chat);
    }
}
