package pec.fragment.view;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ir.quavilin.cynevik.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.CardServiceScreens.find;
import static pec.fragment.view.CardServiceScreens.register;
import static pec.fragment.view.CardServiceScreens.step;
import static pec.fragment.view.CardServiceScreens.texts;
import static pec.fragment.view.CardServiceScreens.top;

/**
 * The gift card shop from the home tile (Parsi card, then its order row): a card of a category goes to
 * the basket, is edited and removed; a basket is sent to a new address, paid, and its order activated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class GiftCardFragmentTest {

    static final String CARD = "6037991234567893";

    @Test
    public void basketKeepsTheCardsEditsUntilItIsRemoved() throws Exception {
        Activity main = register("09120000811");
        step(main, "tap:Parsi card", "tap:parsi card order", "tap:Birthday", "tap:gitCardImage",
                "select:giftTextSpinner=1", "select:giftPriceSpinner=2", "tap:payButton", "tap:fragment_gift_card_preview_pocket_pay");
        assertTrue(screen(main), screen(main).startsWith("basket title | Balloons | Happy birthday | 1,000,000 ریال"));

        step(main, "tap:tvEdit", "tap:Edit text and amount", "select:giftTextSpinner=2",
                "select:giftPriceSpinner=5", "type:etYourCharge=750000", "tap:payButton");
        assertTrue(screen(main), screen(main).startsWith("basket title | Balloons | Congratulations | 750,000 ریال"));

        Spinner quantity = find(main, "spinnerView").findViewById(R.id.sp); // the row's quantity picker: a tap on "2"
        quantity.getAdapter().getDropDownView(1, null, quantity).findViewById(R.id.text1).performClick();
        step(main, "wait:1000");
        assertTrue(screen(main), screen(main).endsWith("1,500,000 ریال  | Go to checkout | "));

        step(main, "tap:tvEdit", "tap:Edit envelope", "tap:fragment_gift_card_preview_pocket_pay");
        assertTrue(screen(main), screen(main).contains("Congratulations | 750,000 ریال"));

        step(main, "tap:tvDelete", "tap:yes");
        assertTrue(screen(main), screen(main).contains("Your basket is empty | Start shopping"));
        step(main, "tap:Start shopping");
        assertTrue(screen(main), screen(main).contains("Activate a gift card"));
    }

    @Test
    public void paidOrderIsSentToTheNewAddressAndActivatedOnce() throws Exception {
        Activity main = register("09120000812");
        step(main, "tap:Parsi card", "tap:parsi card order", "tap:Wedding", "tap:gitCardImage",
                "select:giftTextSpinner=2", "select:giftPriceSpinner=1", "tap:payButton", "tap:fragment_gift_card_preview_pocket_pay",
                "tap:tvSubmit", "tap:rladdaddress");
        address(main, "09121112233");
        step(main, "tap:fragment_gift_card_add_address_confirm", "tap:address_row_rb", "tap:send_row_rb", "tap:choose_details_continue");
        assertTrue(screen(main), screen(main).contains("Rings | Congratulations | تعداد: 1 | 500,000 ریال"));
        assertTrue(screen(main), screen(main).contains("علی رضایی | 09121112233 | خیابان اول پلاک ۲ | Post (تحویل 3 الی 7 روز کاری)"));

        step(main, "tap:tvSubmit", "type:autoTxt=" + CARD, "type:edt2=123456", "type:edt_cvv/edt=321",
                "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone", "wait:2000");
        Matcher receipt = Pattern.compile("Request number (\\d+): 1 gift card\\(s\\) by Post to علی رضایی, 550000 rial").matcher(screen(main));
        assertTrue(screen(main), receipt.find());

        step(main, "tap:txtDone", "tap:Parsi card", "tap:parsi card order", "tap:ivBasket");
        assertTrue(screen(main), screen(main).contains("Your basket is empty")); // the paid basket was closed

        step(main, "back", "tap:Activate a gift card", "type:etRefCard=" + receipt.group(1), "tap:tvSubmit");
        assertTrue(screen(main), find(main, "cardno") != null);
        step(main, "tap:pay", "tap:tvSubmit");
        assertEquals("The gift cards of this order are already active | OK | ", screen(main));
    }

    @Test
    public void amountsOutsideTheRangeAndRepeatedCardsAreRefused() throws Exception {
        Activity main = register("09120000813");
        step(main, "tap:Parsi card", "tap:parsi card order", "tap:Nowruz", "tap:gitCardImage", "tap:payButton");
        assertEquals(main.getString(R.string.choose_card_text), ShadowToast.getTextOfLatestToast());

        step(main, "select:giftTextSpinner=3", "select:giftPriceSpinner=5", "type:etYourCharge=400000", "tap:payButton");
        assertEquals("مبلغ وارد شده کمتر از حد مجاز است", error(main, "etYourCharge"));
        step(main, "type:etYourCharge=5000001", "tap:payButton");
        assertEquals("مبلغ وارد شده بیش از حد مجاز است", error(main, "etYourCharge"));

        step(main, "type:etYourCharge=5000000", "tap:payButton", "tap:fragment_gift_card_preview_pocket_continue");
        assertTrue(screen(main), screen(main).contains("Activate a gift card")); // back in the shop, one card in the basket
        assertEquals("1", CardServiceScreens.text(main, "tvBadge"));
        step(main, "tap:Nowruz", "tap:gitCardImage", "select:giftTextSpinner=3", "select:giftPriceSpinner=5",
                "type:etYourCharge=5000000", "tap:payButton", "tap:fragment_gift_card_preview_pocket_pay");
        assertTrue(screen(main), screen(main).contains("این کارت به سبد خرید قبلا اضافه شده است"));

        step(main, "back", "back", "back", "back", "tap:Activate a gift card", "type:etRefCard=42", "tap:tvSubmit");
        assertEquals("No gift card order has this request number | OK | ", screen(main));
    }

    @Test
    public void anEditedAmountAboveTheRangeIsRefused() throws Exception {
        Activity main = register("09120000815");
        step(main, "tap:Parsi card", "tap:parsi card order", "tap:Birthday", "tap:gitCardImage",
                "select:giftTextSpinner=1", "select:giftPriceSpinner=2", "tap:payButton", "tap:fragment_gift_card_preview_pocket_pay",
                "tap:tvEdit", "tap:Edit text and amount", "select:giftPriceSpinner=5", "type:etYourCharge=5000001", "tap:payButton");
        assertEquals("مبلغ وارد شده بیش از حد مجاز است", error(main, "etYourCharge"));
    }

    @Test
    public void addressFormRefusesBadFieldsAndTheServerKeepsOnlyValidAddresses() throws Exception {
        Activity main = register("09120000814");
        step(main, "tap:Parsi card", "tap:parsi card order", "tap:Birthday", "tap:gitCardImage",
                "select:giftTextSpinner=1", "select:giftPriceSpinner=1", "tap:payButton", "tap:fragment_gift_card_preview_pocket_pay",
                "tap:tvSubmit", "tap:rladdaddress", "type:fragment_gift_card_add_address_name=Ali");
        assertEquals("", ((EditText) find(main, "fragment_gift_card_add_address_name")).getText().toString()); // names are Persian

        address(main, "0912111");
        step(main, "tap:fragment_gift_card_add_address_confirm");
        assertEquals("شماره همراه شما نامعتبر است", error(main, "fragment_gift_card_add_address_number"));
        step(main, "type:fragment_gift_card_add_address_number=09121112233", "type:fragment_gift_card_add_address_postal=12345",
                "tap:fragment_gift_card_add_address_confirm");
        assertEquals("کد پستی شما نامعتبر است", error(main, "fragment_gift_card_add_address_postal"));

        step(main, "type:fragment_gift_card_add_address_postal=1234567890", "tap:fragment_gift_card_add_address_confirm",
                "tap:address_row_rb", "tap:choose_details_continue");
        assertEquals("لطفا شیوه ارسال را انتخاب کنید", ShadowToast.getTextOfLatestToast());

        step(main, "tap:address_row_edit", "type:fragment_gift_card_add_address_address=خیابان دوم", "tap:fragment_gift_card_add_address_confirm");
        assertTrue(screen(main), screen(main).contains("Delivery address | خیابان دوم | Add an address"));
        step(main, "tap:address_row_delete", "tap:yes");
        assertTrue(screen(main), screen(main).contains("Delivery address | Add an address"));
    }

    /** Fills the new address form: a receiver in Shemiranat, Tehran, with this mobile number. */
    static void address(Activity main, String mobile) {
        step(main, "type:fragment_gift_card_add_address_name=علی", "type:fragment_gift_card_add_address_name_last=رضایی",
                "type:fragment_gift_card_add_address_number=" + mobile, "type:fragment_gift_card_add_address_numbercon=02188776655",
                "type:fragment_gift_card_add_address_postal=1234567890", "tap:fragment_gift_card_add_address_state_box", "tap:تهران",
                "tap:fragment_gift_card_add_address_city_box", "tap:شمیرانات", "type:fragment_gift_card_add_address_address=خیابان اول پلاک ۲");
    }

    static String screen(Activity main) {
        return texts(top(main));
    }

    static String error(Activity main, String id) {
        View view = find(main, id);
        return String.valueOf(((EditText) view).getError());
    }
}
