/*
 * Runs a payment screen's XMPP chat session and payment requests on behalf of a view. The view's
 * owner calls init to open the chat connection; the connect callback stores the connection id and
 * clears the loading indicator. requestPayment later sends a merchant QR payment request carrying
 * that id, so the server can reach this session over chat. onMessageReceived parses incoming JSON
 * chat messages and updates the view. Because the class observes its lifecycle, ON_STOP
 * disconnects the client.
 */
package com.github.io;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Objects;

import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jxmpp.jid.EntityBareJid;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantQrScannerPresenter implements LifecycleObserver {
    private final PasswordView2 view;
    /**
     * Null until init runs, and replaced by a new client on each init call.
     */
    private XmppChatClient chatManager;
    private final ChatErrorCallback callback;
    private final IncomingChatMessageListener messageListener;
    private PaymentResult pendingTask = null;
    private static final String TAG = "MerchantQrScannerPresenter";
    /**
     * Holds the id passed to onConnected and keeps its initial value until the connection
     * succeeds.
     */
    private String connectionId = "";

    public MerchantQrScannerPresenter(PasswordView2 view) {
        this.view = view;
        // Both paths hide the loading indicator. On failure, an error toast is shown as well, and
        // a failure to show it is only printed, so hideProgress9 still runs.
        callback = new ChatErrorCallback() {
            @Override
            public void onError() {
                view.hideLoading();
                try {
                    ToastHelper.show(view.getActivity(), "خطا در برقراری ارتباط. لطفا دوباره تلاش کنید.", AppConstants5.MessageType.ERROR);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.hideProgress9();
            }

            @Override
            public void onConnected(String s) {
                startSession(MerchantQrScannerPresenter.this, s);
                view.hideLoading();
            }
        };
        messageListener = new ChatMessageListener(view);
    }

    /**
     * Static bridge that lets the anonymous callback set the private connection id.
     */
    static void startSession(MerchantQrScannerPresenter merchantQrScannerPresenter, String s) {
        merchantQrScannerPresenter.setConnectionId(s);
    }

    private void setConnectionId(String s) {
        this.connectionId = s;
    }

    /**
     * Lifecycle ON_STOP hook. It swallows any exception from release, including a
     * NullPointerException raised when init never ran.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void stop() {
        try {
            release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads ActionId, Message and Token from the message body. A missing key or a body that is not
     * JSON ends handling through the JSONException catch, so the view is left unchanged.
     */
    public static void onMessageReceived(PasswordView2 view, EntityBareJid action, Message message, Chat chat) {
        Objects.toString(action);
        message.getBody();
        try {
            JSONObject jsonObject = new JSONObject(message.getBody());
            int actionId = jsonObject.getInt("ActionId");
            String message1 = jsonObject.getString("Message");
            jsonObject.getString("Token");
            // The server reports the payment outcome through its action id
            if (actionId == 641) {
                view.onServerResponse();
                view.showResultMessage(message1);
                return;
            }
            // Action 641 shows Message as a result, 681 shows it as a status, 682 only hides
            // progress, and any other id is ignored.
            if (actionId == 681) {
                view.onServerResponse();
                view.showStatusMessage(message1);
            } else if (actionId == 682) {
                view.hideProgress9();
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * The request is built and sent asynchronously, and the callback reaches the view through the
     * static getView bridge.
     */
    public void requestPayment(long amount, String token) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext(), RequestType.MERCHANT_QR_PAYMENT, new ErrorResponseListener(view.getContext(), new ResultCallback6<QrTokenResponse>() {
            @Override
            public void onStart() {
                getView(MerchantQrScannerPresenter.this).hideLoading();
            }

            @Override
            public void onResult(ApiResponse<QrTokenResponse> response) {
                getView(MerchantQrScannerPresenter.this).showToast(response.message);
                getView(MerchantQrScannerPresenter.this).hideLoading();
            }
        }));
        request.addParam("token", token);
        request.addParam("amount", amount);
        // Sends the id saved from the chat connection, so calling this before onConnected sends
        // the initial value.
        request.addParam("connectionId", connectionId);
        request.send();
    }

    /**
     * Must run before release, which dereferences the client set here.
     */
    public void init() {
        view.showLoading();
        XmppChatClient client = new XmppChatClient(view.getContext(), messageListener, callback);
        chatManager = client;
        client.connect();
    }

    public void release() {
        chatManager.disconnect();
    }

    static PasswordView2 getView(MerchantQrScannerPresenter merchantQrScannerPresenter) {
        return merchantQrScannerPresenter.view;
    }
}
