package com.github.io;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;

import java.util.ArrayList;

/** What TransactionPresenter (a stored transaction's receipt, with its refund and ticket actions) asks of its screen. */
public interface TransactionView2 {
    Context getViewContext();

    AppCompatActivity getHostActivity();

    /** The screen's arguments; "transaction" holds the Transaction shown. */
    Bundle getExtras();

    void setupToolbar();

    void setupViews();

    void setTitle(String title);

    void setTime(String time);

    void setDate(String date);

    void setSuccessful(boolean successful);

    void showDetails(ArrayList<TransactionFields> details);

    void setTicketButtonVisible(boolean visible);

    void setRefundButtonVisible(boolean visible);

    void setRefundedLabelVisible(boolean visible);

    void close();
}
