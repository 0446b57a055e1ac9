/*
 * Callbacks a card screen's host supplies: close, refresh, submission of a card title and PIN,
 * delivery of loaded cards, plus access to the context, activity and loading indicator.
 */
package com.github.io;



import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import java.util.ArrayList;

public interface CardActionListener2 extends BaseCallbacks {
    void onClose();
    void onRefresh();
    void onSubmit(String cardTitle, String cardPinNumber);

    void onCardsLoaded(ArrayList<AutoTransferResponse.AutoTransferDetail> cards);

    Context getContext();

    AppCompatActivity getHostActivity();

    void showLoading();
}
