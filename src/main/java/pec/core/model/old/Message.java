/*
 * Keeps a Context for fetching inbox messages and provides a comparator that orders MessageInbox
 * items by MessageDateTime.
 */
package pec.core.model.old;

import android.content.Context;

import java.util.Comparator;

import pec.core.interfaces.DialogWebserviceResponceListener;

import pec.webservice.models.MessageInbox;

public class Message {

    private Context context;

    public Message(Context context) {
        this.context = context;
    }

    public void getMessages(DialogWebserviceResponceListener callback) {
    }

    static class dateComparator implements Comparator<MessageInbox> {

        @Override
        public int compare(MessageInbox o1, MessageInbox o2) {
            // Sorts ascending by MessageDateTime's own compareTo. A null value in o1 throws a
            // NullPointerException.
            return o1.MessageDateTime.compareTo(o2.MessageDateTime);
        }
    }


}
