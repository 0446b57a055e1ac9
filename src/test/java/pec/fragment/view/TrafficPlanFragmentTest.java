package pec.fragment.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import pec.core.custom_view.old.SpinnerView;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.old.BillFragmentServicesTest.home;
import static pec.fragment.view.old.BillFragmentServicesTest.in;
import static pec.fragment.view.old.BillFragmentServicesTest.on;
import static pec.fragment.view.old.BillFragmentServicesTest.payWithCard;
import static pec.fragment.view.old.BillFragmentServicesTest.pushed;

/**
 * Traffic plan (notification target 16): a quote for a plate and a day, bought with a card; the plans
 * bought for a day; a plate has one plan a day.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficPlanFragmentTest {

    Activity main;

    @Before
    public void openTrafficPlan() throws Exception {
        home();
        main = pushed("targetId", "16", "popup_title", "Traffic plan", "popup_text", "Buy today's plan");
    }

    @Test
    public void buysTodaysPlanForAPlateThenFindsItByDay() {
        assertEquals("230000", quote(0, "12", 2, "345", "67"));
        on(main, TrafficPlanPurchaseFragment.class, R.id.buyButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle(main, 500);
        String receipt = payWithCard(main);
        assertTrue(receipt, receipt.startsWith(main.getString(R.string.transaction_success) + "|Daily plan for plate 12-3-345-67 on "));

        ShadowDialog.getLatestDialog().dismiss();
        main = pushed("targetId", "16");
        ((ViewPager) in(main, TrafficPlanFragment.class).findViewById(R.id.pager)).setCurrentItem(0);
        Start.settle(main, 500);
        on(main, TrafficPlanEstelamFragment.class, R.id.timePickButton);
        Start.settle(Start.apply(main, "tap:ConfirmBtn"), 500);
        on(main, TrafficPlanEstelamFragment.class, R.id.estelamButton);
        assertEquals("Daily plan: plate 12-3-345-67",
                ((TextView) in(main, TrafficPlanEstelamFragment.class).findViewById(R.id.estelamResult)).getText().toString());
    }

    @Test
    public void plateAndDayAreCheckedBeforeAQuote() {
        on(main, TrafficPlanPurchaseFragment.class, R.id.estelamButton); // no day picked yet
        assertEquals("مقدار ورودی صحیح نمی باشد", String.valueOf(((TextView) in(main, TrafficPlanPurchaseFragment.class).findViewById(R.id.timePickButton)).getError()));
        assertEquals("", quote(1, "2", 0, "345", "67")); // a one-digit first number: the server refuses the plate
        assertEquals("The number plate is not valid", said());
    }

    /** Picks the plan type and today, types the plate and asks for a quote; returns the amount shown, or "". */
    String quote(int type, String first, int letter, String second, String iran) {
        spinner(R.id.spPlan).setSelection(type);
        on(main, TrafficPlanPurchaseFragment.class, R.id.timePickButton);
        Start.settle(Start.apply(main, "tap:ConfirmBtn"), 500);
        on(main, TrafficPlanPurchaseFragment.class, R.id.firstNumber, first);
        spinner(R.id.numberPlatesParent).setSelection(letter);
        on(main, TrafficPlanPurchaseFragment.class, R.id.secondNumber, second);
        on(main, TrafficPlanPurchaseFragment.class, R.id.iranNumber, iran);
        on(main, TrafficPlanPurchaseFragment.class, R.id.estelamButton);
        View results = in(main, TrafficPlanPurchaseFragment.class).findViewById(R.id.resultsLinear);
        return results.getVisibility() != View.VISIBLE ? ""
                : ((TextView) results.findViewById(R.id.resultAmountView)).getText().toString().split(" ")[0].replace(",", "");
    }

    /** The spinner in this container: the newest one, as a reset puts a new plate letter spinner in place of the old. */
    SpinnerView spinner(int container) {
        ViewGroup group = in(main, TrafficPlanPurchaseFragment.class).findViewById(container);
        return (SpinnerView) group.getChildAt(group.getChildCount() - 1);
    }

    static String said() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.errorView)).getText().toString();
    }
}
