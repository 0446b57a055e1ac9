/*
 * Callbacks a payment screen implements so other code can clear its fields, toggle an option, and
 * show dialogs, values, warnings, success messages, loading and a logo. Other code can also reach
 * the screen's Context and host activity through it.
 */
package com.github.io;



import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
public interface PaymentView extends BaseCallbacks {

    void clearFields();

    void setOptionEnabled(Boolean paymentType0, String value);

    void showDialog(String title, String description);

    void showLabel(String s);

    void showValue(String value);

    void showWarning(String msg);

    void showSuccess(String msg);

    Context getAppContext();

    AppCompatActivity getHostActivity();

    void showLoading();

    /** The destination bank's logo (CardToCardPresenter2). */
    void showBankLogo(String logo, String color);
}
