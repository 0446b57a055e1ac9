package com.telnono.lib.mpl.activity.topMenu;

import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import com.github.io.ActivityNavigator;
import com.github.io.ActivityWrapper;
import com.github.io.PayWebViewDialog;
import com.github.io.PaymentCallback;
import com.telnono.lib.mpl.d.model.Card;

@Deprecated
public class TopMenuActivity extends AppCompatActivity implements ActivityNavigator {
    private ImageView firstImage;
    private ImageView secondImage;

    /**
     * Opens the payment dialog for this order, passing this activity's request code along with
     * title and url.
     */
    @Override
    public void showDialog(String orderId, String title, String url) {
        // A null or non-numeric orderId throws NumberFormatException here, before any dialog is
        // built.
        Long orderIdLong = Long.parseLong(orderId);
        new PayWebViewDialog(this, orderIdLong, new PaymentCallback() {

            // Steps the web view back one page when it has history.
            @Override
            public void onDismiss() {
                // With no back history, dismissing leaves the web view on its current page.
                if (getWebView(TopMenuActivity.this).canGoBack()) {
                    getWebView(TopMenuActivity.this).goBack();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onTokenReceived(String url, String sessionId) {
            }

            @Override
            public void onCardSelected(String value, Card card) {
            }
        }, getRequestCode(), title, url, new ActivityWrapper(this));
    }
}
