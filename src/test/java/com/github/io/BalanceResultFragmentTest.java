package com.github.io;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Version B's card balance result, which nothing opens yet.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceResultFragmentTest {

    // After rotation the recreated screen still shows the card number and one row per balance.
    @Test
    public void recreatedScreenKeepsCardNumberAndBalances() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ArrayList<AccountBalance> balances = new ArrayList<>();
        balances.add(new Gson().fromJson("{\"AccountName\":\"Savings\",\"BalanceAmount\":\"1500\"}", AccountBalance.class));
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BalanceResultFragment.newInstance(balances, "6221-0612-3456-7890"), "result").commit();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        BalanceResultFragment result = (BalanceResultFragment) controller.get().getSupportFragmentManager().findFragmentByTag("result");
        assertEquals("6221-0612-3456-7890", ((TextView) result.getView().findViewById(R.id.tvCardNumberValue)).getText().toString());
        assertEquals(1, ((LinearLayout) result.getView().findViewById(R.id.balance_list_layout)).getChildCount());
    }
}
