package pec.fragment.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import pec.activity.view.SplashActivity;
import pec.database.model.Profile;
import pec.database.system.DatabaseHelper;
import pec.fragment.adapter.TravelInsuranceFactorAdapter;
import start.Start;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's insurance tile: buy third-party, fire, life and travel insurance through to the policy, its status and the delivery addresses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the document screens show the pictures they were given
public class InsuranceFragmentTest {

    static final String CODE = "0012345679";
    Activity main;

    @Test
    public void thirdPartyPolicyIsIssuedForTheCarAndItsDocuments() throws Exception {
        home();
        tap("Insurance");
        tap("tvThirdLife");
        tap("Peugeot");
        tap("206");
        tap("rbPersonal");
        tap("tvChooseYear");
        tap("positive_button");
        tap("tvChooseOffPeriod");
        tap("Two years without a claim");
        tap("tvLastDeadLine");
        tap("تایید");
        tap("tvChooseCoverage");
        tap("tvTitle");
        tap("tvSubmit");
        tap("confirm");
        String offer = text("tvTopPrice"); // the last insurer's offer, whose buy button is tapped
        tap("PayCash");
        person("name", "lastName");
        type("number", "02112345678");
        tap("confirm");
        for (String image : new String[]{"car_doc_bottom_img", "car_doc_top_img", "national_id_img", "car_insurance_img"}) photo(image);
        tap("confirm_btn");
        tap("confirmBtn");
        deliveryAddress();
        tap("tvSubmit");
        pay();
        tap("txtDetails");
        tap("dialog_exit");
        assertEquals("Peugeot 206", text("tvCarModel"));
        assertEquals(offer, text("tvInsurancePricee"));
        assertTrue(text("insurance_status").startsWith("Policy " + text("tvRaf") + " issued on "));
        assertEquals("Tehran Shemiran", text("tvProvince") + " " + text("tvCity")); // the delivery address chosen
        receiptIsSharedFromTheCache("ThirdPartyInsuranceReceipt.jpg");
    }

    @Test
    public void firePolicyIsIssuedAndItsReceiptAsksForItsStatus() throws Exception {
        home();
        tap("Insurance");
        tap("tvFire");
        keys("etPlaceArea", "120");
        tap("tvEachMeter");
        tap("35,000,000 ریال");
        type("etHomeStuffPrice", "500000000");
        tap("switchEarthQuake");
        tap("tvPlaceType");
        tap("Apartment");
        tap("switchTheft");
        tap("tvSubmit");
        String offer = text("tvTopPrice").replaceAll("[^0-9]", ""); // the discounted price of the last offer, the one tapped
        tap("tvPrice");
        person("name", "lastname");
        tap("fragment_gift_card_add_address_state_box");
        tap("Tehran");
        tap("fragment_gift_card_add_address_city_box");
        tap("Shemiran");
        type("postal", "1234567890");
        type("number", "02112345678");
        type("address", "تهران خیابان آزادی");
        tap("confirm");
        tap("tvSubmit");
        tap("tvSubmit");
        pay();
        assertTrue(text("messageView").contains("paid, " + offer + " rial"));
        tap("txtDetails"); // the receipt asks for the policy's status at once and shows it in a dialog
        String status = text("errorView");
        tap("txtDone");
        assertTrue(status.startsWith("Policy " + text("tvRaf") + " issued on "));
        assertEquals(status, text("insurance_status"));
        receiptIsSharedFromTheCache("FireInsuranceReceipt.jpg");
    }

    @Test
    public void fireFinalStepShowsAPriceOfHundredsOfMillionsToTheRial() throws Exception {
        home();
        tap("Insurance");
        tap("tvFire");
        keys("etPlaceArea", "9996");
        tap("tvEachMeter");
        tap("35,000,000 ریال");
        type("etHomeStuffPrice", "500000000");
        tap("switchEarthQuake");
        tap("tvPlaceType");
        tap("Apartment");
        tap("switchTheft");
        tap("tvSubmit");
        String price = text("tvPrice"); // the full price of the last offer, the one tapped
        tap("tvPrice");
        person("name", "lastname");
        tap("fragment_gift_card_add_address_state_box");
        tap("Tehran");
        tap("fragment_gift_card_add_address_city_box");
        tap("Shemiran");
        type("postal", "1234567890");
        type("number", "02112345678");
        type("address", "تهران خیابان آزادی");
        tap("confirm");
        tap("tvSubmit");
        assertEquals(price, text("total"));
    }

    @Test
    public void fireFormWithAirCrashCoverAsksForTheAirportDistance() throws Exception {
        home();
        tap("Insurance");
        tap("tvFire");
        keys("etPlaceArea", "120");
        tap("tvEachMeter");
        tap("35,000,000 ریال");
        type("etHomeStuffPrice", "500000000");
        tap("switchPlainCrash");
        tap("tvSubmit");
        assertEquals("فاصله تا فرودگاه را پر کنید", String.valueOf(((TextView) find("tvChooseDistance")).getError()));
    }

    @Test
    public void lifePoliciesAreIssuedForTheInsuredPerson() throws Exception {
        home();
        lifeForm("Asia", "600000");
        tap("confirm");
        tap("tvSubmit");
        deliveryAddress();
        assertEquals("7,200,000 ریال", text("totalPrice"));
        tap("tvSubmit");
        pay();
        tap("txtDetails");
        tap("dialog_exit");
        assertEquals("7,200,000 ریال", text("tvPrice"));
        assertTrue(text("insurance_status").startsWith("Policy " + text("tvRef") + " issued on "));
        receiptIsSharedFromTheCache("FireInsuranceReceipt.jpg");
        main.onBackPressed(); // home
        scrollToInsurance();
        tap("Insurance");
        tap("imgHistory");
        assertEquals(1, ((RecyclerView) find("recyclerView")).getAdapter().getItemCount()); // the paid policy
    }

    @Test
    public void travelPolicyIsIssuedForTheTraveller() throws Exception {
        home();
        travellers();
        person("first_name", "last_name");
        type("number", "02112345678");
        photo("passport_doc_top_img");
        tap("confirm");
        String price = text("message").replaceAll(".* ([0-9,]+ ریال) .*", "$1"); // the traveller's price, by birth date
        tap("confirm");
        tap("tvSubmit");
        deliveryAddress();
        tap("tvSubmit");
        pay();
        tap("txtDetails");
        tap("dialog_exit");
        assertEquals("Turkey", text("tvDestination"));
        assertEquals(price, text("tvInsuranceFee"));
        assertTrue(text("insurance_status").startsWith("Policy " + text("tvTrackingCode") + " issued on "));
        receiptIsSharedFromTheCache("TravelInsuranceReceipt.jpg");
    }

    @Test
    public void eachTravellerKeepsTheirOwnPassportPicture() throws Exception {
        home();
        travellers();
        traveller(CODE, 41, "addMore");
        traveller("0012345687", 42, "addMore");
        editTraveller(0);
        photo("passport_doc_top_img", 43); // the first traveller's picture changed on their edit screen
        tap("imgClose");
        traveller(CODE, 44, "confirm"); // the first traveller entered again, with another picture
        main.onBackPressed(); // from the final check back to the travellers
        editTraveller(0);
        assertEquals(44, ((ImageView) find("passport_doc_top_img")).getDrawable().getIntrinsicWidth());
        tap("imgClose");
        editTraveller(1);
        assertEquals(42, ((ImageView) find("passport_doc_top_img")).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void travelFinalCheckIsRebuiltFromItsSavedArguments() throws Exception {
        home();
        travellers();
        traveller(CODE, 40, "confirm"); // on the final check
        String insurer = text("tvInsuranceName");
        Fragment rebuilt = rebuild(InsuranceTravelFinalCheckFragment.class);
        assertEquals(insurer, ((TextView) rebuilt.getView().findViewById(id("tvInsuranceName"))).getText().toString());
    }

    @Test
    public void travelReceiptIsRebuiltFromItsSavedArguments() throws Exception {
        home();
        travellers();
        traveller(CODE, 40, "confirm");
        tap("tvSubmit");
        deliveryAddress();
        tap("tvSubmit");
        pay();
        tap("txtDetails");
        tap("dialog_exit");
        rebuild(InsuranceTravelFactorFragment.class);
        assertEquals("Turkey", text("tvDestination"));
    }

    @Test
    public void travelReceiptWithoutATransactionShowsItsDetailRow() throws Exception {
        home();
        TravelInsuranceFactorAdapter adapter = new TravelInsuranceFactorAdapter(new ArrayList<>(), null, null, null, "", null,
                "6037991234567893", null, "1500000", null, 0, 0, null); // as the receipt opened from its arguments builds it
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(main), adapter.getItemViewType(2));
        adapter.onBindViewHolder(row, 2);
        assertEquals("1,500,000 ریال", ((TextView) row.itemView.findViewById(id("tvTotalPrice"))).getText().toString());
    }

    @Test
    public void thirdPartyDetailsAreRebuiltFromTheirSavedArguments() throws Exception {
        home();
        tap("Insurance");
        tap("tvThirdLife");
        tap("Peugeot");
        tap("206");
        rebuild(InsuranceThirdPDetailFragment.class);
        assertEquals("Peugeot 206", text("carName"));
        tap("tvChooseOffPeriod"); // the offers are asked for this car
        tap("No previous policy");
        assertEquals("No previous policy", text("tvChooseOffPeriod"));
    }

    /** Rebuilds the shown screen of this class from its arguments, as the system does after it saved the screen. */
    Fragment rebuild(Class<? extends Fragment> type) throws Exception {
        Fragment shown = shown(((FragmentActivity) main).getSupportFragmentManager(), type);
        Parcel parcel = Parcel.obtain(); // the arguments as the system keeps them when it saves the screen
        parcel.writeBundle(shown.getArguments());
        parcel.setDataPosition(0);
        Fragment rebuilt = type.getDeclaredConstructor().newInstance();
        rebuilt.setArguments(parcel.readBundle(getClass().getClassLoader()));
        parcel.recycle();
        shown.getParentFragmentManager().beginTransaction().replace(shown.getId(), rebuilt).commitNow();
        idle(1000);
        return rebuilt;
    }

    static Fragment shown(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment found = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void lifeFinalCheckShowsTheInsurerAsTheCover() throws Exception {
        home();
        lifeForm("Asia", "600000");
        tap("confirm");
        tap("ivExtended");
        assertEquals("Asia", text("tvInsuranceCover"));
    }

    @Test
    public void lifePersonsAddedOneByOneAreEachSavedOnce() throws Exception {
        home();
        lifeForm("Asia", "600000");
        tap("addMore");
        lifePerson("0012345687", "600000");
        tap("confirm");
        assertEquals(1, saved(CODE));
        assertEquals(1, saved("0012345687"));
        backHome();
        tap("Insurance"); // the saved persons are read back from the server
        assertEquals(1, saved(CODE));
        assertEquals(1, saved("0012345687"));
    }

    /** How many saved persons have this national code. */
    static int saved(String nationalCode) {
        int count = 0;
        for (Profile profile : DatabaseHelper.getInstance().getProfiles()) if (nationalCode.equals(profile.getNationalCode())) count++;
        return count;
    }

    @Test
    public void deliveryAddressesAreKeptEditedAndRemoved() throws Exception {
        home();
        lifeForm("Dana", "600000");
        tap("confirm");
        tap("tvSubmit");
        addAddress();
        assertEquals("تهران خیابان آزادی", text("address_row_rb"));
        tap("address_row_edit");
        type("fragment_gift_card_add_address_address", "تهران خیابان انقلاب");
        tap("fragment_gift_card_add_address_confirm");
        assertEquals("تهران خیابان انقلاب", text("address_row_rb"));
        tap("imgClose");
        tap("tvSubmit"); // a new choose-details screen lists the addresses the server keeps
        assertEquals("تهران خیابان انقلاب", text("address_row_rb"));
        tap("address_row_delete");
        tap("yes");
        assertNull(find("address_row_rb"));
        tap("imgClose");
        tap("tvSubmit");
        assertNull(find("address_row_rb"));
        assertNotNull(find("rladdaddress"));
    }

    @Test
    public void thirdPartyDetailsNeedUsageAndCoverageAndANewCarNeedsNoLastPolicy() throws Exception {
        home();
        tap("Insurance");
        tap("tvThirdLife");
        tap("Saipa");
        tap("Pride");
        tap("tvSubmit");
        assertEquals("نوع کاربری خودرو را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        tap("rbInTaxi");
        tap("tvChooseYear");
        tap("positive_button");
        tap("tvChooseOffPeriod");
        tap("No previous policy");
        tap("tvSubmit");
        assertEquals("پوشش مالی را انتخاب کنید", String.valueOf(((TextView) find("tvChooseCoverage")).getError()));
        tap("tvChooseCoverage");
        tap("tvTitle");
        tap("tvSubmit");
        assertEquals("تاکسی درون شهری", text("usage"));
        assertEquals(View.GONE, main.findViewById(id("last_insurance")).getVisibility());
        tap("confirm");
        assertNotNull(find("PayCash")); // the offers for a new car
    }

    @Test
    public void aSavedPersonPickedOnTheThirdPartyFormKeepsTheirBirthDate() throws Exception {
        home();
        lifeForm("Asia", "600000");
        String born = text("birth_date");
        tap("confirm"); // the insured person is saved with this birth date
        backHome();
        tap("Insurance");
        tap("tvThirdLife");
        tap("Peugeot");
        tap("206");
        tap("rbPersonal");
        tap("tvChooseYear");
        tap("positive_button");
        tap("tvChooseOffPeriod");
        tap("No previous policy");
        tap("tvChooseCoverage");
        tap("tvTitle");
        tap("tvSubmit");
        tap("confirm");
        tap("PayCash");
        tap("add_national_code");
        tap("tvCarName"); // the saved person
        type("number", "02112345678");
        tap("confirm"); // the person is sent again, with their birth date
        backHome();
        tap("Insurance"); // the saved persons are read back from the server
        tap("tvLife");
        tap("Asia");
        tap("add_name");
        tap("tvCarName");
        assertEquals(born.replace("/0", "/"), text("birth_date")); // read back without leading zeros
    }

    @Test
    public void lifeFormRefusesAWrongNationalCodeAndAFeeBelowTheInsurersMinimum() throws Exception {
        home();
        lifeForm("Alborz", "510000");
        type("national_code", "0012345678");
        tap("confirm");
        assertEquals("کد ملی را صحیح وارد کنید", String.valueOf(((TextView) find("national_code")).getError()));
        type("national_code", CODE);
        tap("confirm");
        assertEquals("مبلغ میانگین حق بیمه ماهیانه کمتر از حد مجاز است", String.valueOf(((TextView) find("insuranceAvgMonthlyPrice")).getError()));
        type("insuranceAvgMonthlyPrice", "520000");
        tap("confirm");
        assertEquals("6,240,000 ریال", text("price")); // the yearly payment of the fee
    }

    // ---- helpers

    /** Registers (a user of its own, so its purchases count for no other test's user) and scrolls home to the insurance tile. */
    void home() throws Exception {
        Start.newInstall();
        StubServer.startForApp();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the host starts the manifest's providers
        main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        for (String step : new String[]{"type:edtMobile=09127654321", "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:09127654321"}) {
            Start.settle(Start.apply(main, step), 1000);
        }
        for (int i = 0; i < 30 && Start.find(main, "confirmButton") == null; i++) Start.settle(main, 1000);
        main = Start.settle(Start.apply(main, "tap:confirmButton"), 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        scrollToInsurance();
    }

    /** Backs out of the insurance screens to home, showing the insurance tile. */
    void backHome() {
        for (int i = 0; i < 10 && find("tvThirdLife") == null; i++) {
            main.onBackPressed();
            idle(1000);
        }
        main.onBackPressed();
        idle(1000);
        scrollToInsurance();
    }

    void scrollToInsurance() {
        RecyclerView tiles = (RecyclerView) find("recyclerView"); // the insurance tile is in a lower row: scroll down to it
        for (int row = 0; find("Insurance") == null && row < tiles.getAdapter().getItemCount(); row++) {
            tiles.scrollToPosition(row);
            idle(200);
        }
    }

    /** Fills the insured person's name (Persian, as the forms ask), national code, email and mobile. */
    void person(String firstName, String lastName) {
        type(firstName, "علی");
        type(lastName, "احمدی");
        type("national_code", CODE);
        type("email", "ali@example.com");
        type("mobile", "09121234567");
    }

    /** Opens life insurance with this insurer and fills the insured person's form with this monthly fee. */
    void lifeForm(String insurer, String monthlyFee) {
        tap("Insurance");
        tap("tvLife");
        tap(insurer);
        lifePerson(CODE, monthlyFee);
    }

    /** Fills the life form's insured person with this national code and their plan with this monthly fee. */
    void lifePerson(String nationalCode, String monthlyFee) {
        person("first_name", "last_name");
        type("national_code", nationalCode);
        tap("birth_date");
        tap("تایید");
        tap("insuranceDurationText");
        tap("10 years");
        tap("insurancePaymentMethodText");
        tap("Yearly");
        tap("insurancePriceIncText");
        tap("5 percent");
        type("insuranceAvgMonthlyPrice", monthlyFee);
    }

    /** Opens travel insurance for Turkey, up to 15 days, 30,000 euro, and the last insurer's offer: the travellers' form. */
    void travellers() {
        tap("Insurance");
        tap("tvTravel");
        tap("tvCountry");
        tap("Turkey");
        tap("tvStayDay");
        tap("Up to 15 days");
        tap("tvWarranty");
        tap("30,000 یورو");
        tap("tvLastDeadLine");
        tap("تایید");
        tap("tvSubmit");
        tap("tvPrice");
    }

    /** Fills the travellers' form for this national code with a passport picture this wide, then adds or confirms them and their price. */
    void traveller(String nationalCode, int width, String button) throws Exception {
        person("first_name", "last_name");
        type("national_code", nationalCode);
        type("number", "02112345678");
        tap("birth_date");
        tap("تایید");
        photo("passport_doc_top_img", width);
        tap(button);
        tap("confirm"); // the price
    }

    void editTraveller(int row) {
        ((RecyclerView) find("recycler")).getChildAt(row).findViewById(id("edit")).performClick();
        idle(1000);
    }

    /** Adds a delivery address on a choose-details screen, picks it and the courier. */
    void deliveryAddress() {
        addAddress();
        tap("address_row_rb");
        tap("send_row_rb");
        tap("choose_details_continue");
    }

    void addAddress() {
        tap("rladdaddress");
        tap("fragment_gift_card_add_address_state_box");
        tap("Tehran");
        tap("fragment_gift_card_add_address_city_box");
        tap("Shemiran");
        type("fragment_gift_card_add_address_numbercon", "02187654321");
        type("fragment_gift_card_add_address_postal", "1234567890");
        type("fragment_gift_card_add_address_address", "تهران خیابان آزادی");
        tap("fragment_gift_card_add_address_confirm");
    }

    /** Picks a picture from the gallery for the image view: a JPEG the test writes. */
    void photo(String image) throws Exception {
        photo(image, 40);
    }

    void photo(String image, int width) throws Exception {
        tap(image);
        tap("linear_choose_gallery");
        File jpeg = File.createTempFile("document", ".jpg");
        ImageIO.write(new BufferedImage(width, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        idle(500);
    }

    /** Shares the receipt shown (its help icon, storage allowed): other apps get the image from the app's cache folder. */
    void receiptIsSharedFromTheCache(String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        Map<?, ?> roots = (Map<?, ?>) cache.get(null);
        roots.clear(); // the provider keeps the folders it first reads, and each test has folders of its own
        tap("imgHelp");
        Intent share = null;
        for (int i = 0; i < 30 && share == null; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_SEND.equals(next.getAction())) share = next;
            else if (next != null && next.getComponent() != null) // the permission request's screen
                Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            idle(100);
        }
        roots.clear(); // nor are this test's folders kept for the tests after it
        assertEquals("content://ir.quavilin.cynevik/cache/" + name, String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertTrue(new File(main.getCacheDir(), name).length() > 0);
    }

    void pay() {
        type("autoTxt", "6037991234567893");
        type("edt2", "123456");
        typeIn("edt_cvv", "321");
        typeIn("edt_day", "07");
        typeIn("edt_month", "05");
        tap("txtDone");
        idle(3000);
    }

    void tap(String key) {
        View view = find(key);
        if (view == null) {
            dump();
            throw new AssertionError("no view " + key);
        }
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle(1000);
    }

    void type(String key, String text) {
        View view = find(key);
        if (!(view instanceof EditText)) {
            dump();
            throw new AssertionError("no text field " + key);
        }
        ((EditText) view).setText(text);
        idle(200);
    }

    /** Types key by key at the cursor, as a keyboard does (the area field's watcher adds its unit behind the cursor). */
    void keys(String key, String text) {
        EditText field = (EditText) find(key);
        for (char c : text.toCharArray()) {
            int at = field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd();
            field.getText().replace(at, at, String.valueOf(c));
        }
        idle(200);
    }

    void typeIn(String outer, String text) {
        ((EditText) find(outer).findViewById(id("edt"))).setText(text);
    }

    String text(String key) {
        return ((TextView) find(key)).getText().toString();
    }

    int id(String name) {
        return name.matches("\\d+") ? 0 : main.getResources().getIdentifier(name, "id", main.getPackageName()); // a number would be taken as an id
    }

    /** The top-most shown view with this id (or else this text), in the dialog on top if one shows. */
    View find(String key) {
        return search(top(), key, id(key));
    }

    View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : main.getWindow().getDecorView();
    }

    static View search(View view, String key, int id) {
        if (!view.isShown()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = search(((ViewGroup) view).getChildAt(i), key, id);
                if (found != null) return found;
            }
        }
        boolean match = id != 0 ? view.getId() == id : view instanceof TextView && key.contentEquals(((TextView) view).getText());
        return match ? view : null;
    }

    void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    void dump() {
        StringBuilder out = new StringBuilder("== screen\n");
        dump(top(), out, "");
        System.out.println(out);
    }

    void dump(View view, StringBuilder out, String indent) {
        if (!view.isShown()) return;
        String name = view.getId() > 0 ? safeName(view.getId()) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!name.isEmpty() || !text.isEmpty()) out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(name).append(" '").append(text).append("'\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), out, indent + " ");
        }
    }

    String safeName(int id) {
        try {
            return main.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }
}
