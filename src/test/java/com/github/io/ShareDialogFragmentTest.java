package com.github.io;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Transaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Version B's share sheet, behind the start's licence check, opened from the receipt screen (TransactionDetailsFragment)
 * that FragmentNavigator shows with a transaction in its arguments, as the statement list builds one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogFragmentTest {

    // "Share text" in the sheet hands back to the receipt, which shares the receipt as text through a chooser.
    @Test
    public void shareTextSharesTheReceipt() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(main);
        container.setId(R.id.container);
        main.setContentView(container);
        Transaction transaction = new Transaction();
        transaction.title = "Mobile charge";
        transaction.date = "1403/01/15";
        transaction.time = "10:20";
        transaction.trans_id = "justTransaction";
        transaction.other_fields_json = new Gson().toJson(Collections.singletonList(
                new TransactionFields(0, "Amount", "", "10,000 Rial", 1)));
        Bundle arguments = new Bundle();
        arguments.putSerializable("transaction", transaction);
        TransactionDetailsFragment receipt = new TransactionDetailsFragment();
        receipt.setArguments(arguments);
        FragmentNavigator.showFragment(main, receipt);
        shadowOf(Looper.getMainLooper()).idle();

        receipt.getView().findViewById(R.id.emptyLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialogFragment sheet = (ShareDialogFragment) receipt.getChildFragmentManager().findFragmentByTag("share_items");
        sheet.getView().findViewById(R.id.shareText).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Mobile charge\n"));
        assertTrue(text.contains("Amount: 10,000 Rial\n"));
    }
}
