package network.request;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import network.model.InboxMessage;
import notification.model.BillInquiry;

/**
 * Gateway calls of the old helpers: operation and method of the address, and the reply's type.
 */
public enum ApiMethod {
    BILL_GETBILL("Bill", "GetBill", new TypeToken<ApiResponse<BillInquiry>>() {}.getType()),
    GET_MESSAGE_INBOX_LIST("Party", "GetMessageInbox", new TypeToken<ApiResponse<ArrayList<InboxMessage>>>() {}.getType());

    final String operation;
    final String method;
    final Type responseType;

    ApiMethod(String operation, String method, Type responseType) {
        this.operation = operation;
        this.method = method;
        this.responseType = responseType;
    }
}
