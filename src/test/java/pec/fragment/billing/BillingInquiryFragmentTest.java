package pec.fragment.billing;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ir.quavilin.cynevik.R;
import pec.database.Dao;
import pec.database.model.BillingItem;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.old.BillFragmentServicesTest.home;
import static pec.fragment.view.old.BillFragmentServicesTest.in;
import static pec.fragment.view.old.BillFragmentServicesTest.on;
import static pec.fragment.view.old.BillFragmentServicesTest.payWithCard;

/**
 * Bill tile (100), tab "inquiry and pay": bills saved on the server (a number or a bill id), their
 * inquiry and payment, a prepaid number's top-up, renaming and deleting, and the sync of a new install.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingInquiryFragmentTest {

    Activity main;

    @Before
    public void openBills() throws Exception {
        main = home("tap:Bill");
    }

    @Test
    public void savedMobileBillIsInquiredAndEachBillPaidOnce() {
        save(1, "09121234567", null, "My phone");
        assertEquals(List.of("My phone"), texts(R.id.list, R.id.name_tv, BillingInquiryFragment.class));
        named("My phone").findViewById(R.id.click_lay).performClick();
        Start.settle(main, 2000);
        List<String> bills = texts(R.id.recyclerView, R.id.title, BillingDetailsPageOneFragment.class);
        assertEquals(2, bills.size());
        assertTrue(bills.get(0), bills.get(0).startsWith("Final-term bill: "));

        row(R.id.recyclerView, 0, BillingDetailsPageOneFragment.class).findViewById(R.id.imgSelected).performClick();
        on(main, BillingDetailsPageOneFragment.class, R.id.submit);
        String receipt = payWithCard(main);
        assertTrue(receipt, receipt.startsWith(main.getString(R.string.transaction_success) + "|Bill 91212345675"));
        assertTrue(receipt, receipt.contains(" of My phone paid, payment id "));

        ShadowDialog.getLatestDialog().dismiss();
        on(main, BillingDetailsPagerFragment.class, R.id.imgClose);
        openRow(0);
        bills = texts(R.id.recyclerView, R.id.title, BillingDetailsPageOneFragment.class);
        assertEquals(1, bills.size());
        assertTrue(bills.get(0), bills.get(0).startsWith("Mid-term bill: "));
    }

    @Test
    public void billIdCheckDigitNationalCodeAndRepeatsAreRefused() {
        save(2, "1234567890126", "", "Home power");
        assertEquals("The bill id is not valid", said());
        ShadowDialog.getLatestDialog().dismiss();

        type(R.id.edtBillId, "1234567890125");
        type(R.id.national_code_ghabz, "0012345678");
        on(main, BillingAddNewItem.class, R.id.submit);
        assertEquals(main.getString(R.string.error_message_national_code_is_not_correct),
                String.valueOf(((EditText) in(main, BillingAddNewItem.class).findViewById(R.id.national_code_ghabz)).getError()));
        type(R.id.national_code_ghabz, "0012345679");
        on(main, BillingAddNewItem.class, R.id.submit);
        assertEquals(List.of("Home power"), texts(R.id.list, R.id.name_tv, BillingInquiryFragment.class));

        save(2, "1234567890125", "", "Again");
        assertEquals("This bill is already saved as Home power", said());
    }

    @Test
    public void prepaidNumberAsksAnAmountAndIsToppedUp() {
        save(1, "09351234567", null, "Second line");
        openRow(0);
        on(main, BillingDetailsPageOneFragment.class, R.id.chargePrice, "5,000");
        on(main, BillingDetailsPageOneFragment.class, R.id.submit);
        assertEquals(main.getString(R.string.please_insert_charge_price_correctly),
                String.valueOf(((EditText) in(main, BillingDetailsPageOneFragment.class).findViewById(R.id.chargePrice)).getError()));
        on(main, BillingDetailsPageOneFragment.class, R.id.chargePrice, "20,000");
        on(main, BillingDetailsPageOneFragment.class, R.id.submit);
        assertEquals(main.getString(R.string.transaction_success) + "|Charge of 20000 for 09351234567 with card 603799******7893", payWithCard(main));
    }

    @Test
    public void renamedAndDeletedBillsAreKeptOnTheServerForANewInstall() {
        save(1, "09121234567", null, "My phone");
        save(2, "1234567890125", "", "Home power");
        named("My phone").findViewById(R.id.edit_linear).performClick();
        Start.settle(main, 500);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).setText("Office phone");
        Start.settle(Start.apply(main, "tap:linearOk"), 1000);
        named("Home power").findViewById(R.id.delete_linear).performClick();
        Start.settle(Start.apply(main, "tap:linearOk"), 1000);
        assertEquals(List.of("Office phone"), texts(R.id.list, R.id.name_tv, BillingInquiryFragment.class));

        for (BillingItem item : Dao.getInstance().Bill.getBillItems()) Dao.getInstance().Bill.deleteBillingItem(item.id); // a new install's empty table
        on(main, BillingTabFragment.class, R.id.imgClose);
        Start.settle(Start.apply(main, "tap:Bill"), 1000);
        assertEquals(List.of("Office phone"), texts(R.id.list, R.id.name_tv, BillingInquiryFragment.class));
    }

    /** Saves a bill through the add form: type 1 a phone number, 2 a bill id with a national code. */
    void save(int type, String number, String nationalCode, String title) {
        on(main, BillingInquiryFragment.class, R.id.tvAddCard);
        ((Spinner) in(main, BillingAddNewItem.class).findViewById(R.id.typesSpinner)).setSelection(type);
        Start.settle(main, 300);
        type(type == 1 ? R.id.mobileNumber : R.id.edtBillId, number);
        if (type == 2) type(R.id.national_code_ghabz, nationalCode);
        type(type == 1 ? R.id.mobile_title : R.id.title_ghabz, title);
        on(main, BillingAddNewItem.class, R.id.submit);
    }

    void type(int id, String text) {
        on(main, BillingAddNewItem.class, id, text);
    }

    void openRow(int index) {
        row(R.id.list, index, BillingInquiryFragment.class).findViewById(R.id.click_lay).performClick();
        Start.settle(main, 2000);
    }

    View row(int list, int index, Class<?> fragment) {
        return ((RecyclerView) in(main, fragment).findViewById(list)).getChildAt(index);
    }

    /** The saved bills' row with this title. */
    View named(String title) {
        RecyclerView recycler = in(main, BillingInquiryFragment.class).findViewById(R.id.list);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (title.contentEquals(((TextView) recycler.getChildAt(i).findViewById(R.id.name_tv)).getText())) return recycler.getChildAt(i);
        }
        throw new AssertionError("no saved bill " + title);
    }

    List<String> texts(int list, int text, Class<?> fragment) {
        RecyclerView recycler = in(main, fragment).findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) texts.add(((TextView) recycler.getChildAt(i).findViewById(text)).getText().toString());
        return texts;
    }

    static String said() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.errorView)).getText().toString();
    }
}
