package pec.fragment.view;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.CardServiceScreens.find;
import static pec.fragment.view.CardServiceScreens.register;
import static pec.fragment.view.CardServiceScreens.step;
import static pec.fragment.view.GiftCardFragmentTest.screen;

/**
 * The Parsi card services of the home tile: a card is added, activated and given a mobile number; its
 * balance, second PIN, blocking, turnover and renewal. The stand-in issues each 622106 card with its
 * last four digits as second PIN; each test uses cards of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ParsiCardServiceFragmentTest {

    @Test
    public void addedCardIsActivatedAfterItsMobileChangesAndIsDeleted() throws Exception {
        Activity main = register("09120000821");
        step(main, "tap:Parsi card", "tap:parsi card management", "tap:tvAddCard",
                "keys:card_pay_cardno=1000000010", "type:card_pay_pass=0010", "tap:tvAddCard");
        assertEquals("The card is not active yet | ok | ", screen(main));
        step(main, "tap:ok", "type:etChooseName=Gift", "tap:ok");
        assertTrue(screen(main), screen(main).contains("Gift | **** **** **** 0010"));

        step(main, "tap:Gift", "tap:change_phone", "type:card_pay_pass=0010", "tap:pay", "type:number=09127776655", "tap:ok");
        assertEquals("The mobile number is changed | ok | ", screen(main));
        step(main, "tap:ok", "tap:rlActiveCard", "type:card_pay_pass=0010", "tap:pay");
        assertEquals("The card is active | ok | ", screen(main));
        step(main, "tap:ok");
        assertTrue(screen(main), screen(main).contains("Gift | فعال"));

        step(main, "tap:delete", "tap:linearOk");
        assertTrue(screen(main), !screen(main).contains("Gift"));
    }

    @Test
    public void balanceAndTurnoverShowWhatTheCardHolds() throws Exception {
        Activity main = register("09120000822");
        step(main, "tap:Parsi card", "tap:parsi card balance", "keys:autoCompleteCardNumber=1000000028", "type:etSecondPassword=0028", "tap:tvSubmit");
        assertEquals("5,000,000 ریال | 5,000,000 ریال | Details | ok | ", screen(main));
        step(main, "tap:showDetails");
        assertTrue(screen(main), screen(main).endsWith("Parsi card 622106******0028 | 5,000,000 ریال | "));

        step(main, "tap:imgClose", "tap:parsi card transactions", "keys:autoCompleteCardNumber=1000000028",
                "type:autoCompleteSecondPassword=0028", "tap:tvFromDate", "tap:تایید", "tap:tvSubmit");
        assertTrue(screen(main), screen(main).contains("5,000,000 ریال | Card issued and charged"));

        step(main, "back", "tap:parsi card introduce");
        WebView description = (WebView) find(main, "webView");
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("Buy a Parsi gift card"));
    }

    @Test
    public void changedSecondPinReplacesTheOldOne() throws Exception {
        Activity main = register("09120000823");
        step(main, "tap:Parsi card", "tap:parsi card change pin", "keys:autoCompleteCardNumber=1000000036",
                "type:etSecondPassword=0036", "type:etNewPassword=4321", "type:etNewAgainPassword=4312", "tap:tvSubmit");
        assertEquals("رمزهای وارد شده باید یکی باشند", String.valueOf(((EditText) find(main, "etNewAgainPassword")).getError()));
        step(main, "type:etNewAgainPassword=4321", "tap:tvSubmit");
        assertEquals("The second PIN is changed | ok | ", screen(main));

        step(main, "tap:ok", "tap:parsi card balance", "keys:autoCompleteCardNumber=1000000036", "type:etSecondPassword=0036", "tap:tvSubmit");
        assertEquals("The second PIN is not correct | OK | ", screen(main));
        step(main, "back", "type:etSecondPassword=4321", "tap:tvSubmit");
        assertTrue(screen(main), screen(main).startsWith("5,000,000 ریال"));
    }

    @Test
    public void blockedCardIsRenewedAtTheChosenBranchButNotActivated() throws Exception {
        Activity main = register("09120000824");
        step(main, "tap:Parsi card", "tap:parsi card blocking", "keys:autoCompleteCardNumber=1000000044", "type:card_pay_pass=0044", "tap:tvAddCard");
        assertEquals("The card is blocked | ok | ", screen(main));

        step(main, "tap:ok", "tap:parsi card resend", "keys:autoCompleteCardNumber=1000000044", "type:tvSecondPassword=0044",
                "tap:renew", "tap:tvSubmit", "tap:fragment_gift_card_add_address_state_box", "tap:Isfahan",
                "tap:fragment_gift_card_add_address_city_box", "tap:Kashan", "tap:shobe", "tap:branch", "tap:Branch کاشان 2", "tap:submit");
        assertTrue(screen(main), screen(main).matches("Renewal request \\d+ is registered; receive the card at ش Branch کاشان 2 \\| OK \\| "));

        step(main, "back", "tap:parsi card management", "tap:tvAddCard", "keys:card_pay_cardno=1000000044", "type:card_pay_pass=0044",
                "tap:tvAddCard", "tap:ok", "type:etChooseName=Old", "tap:ok", "tap:Old", "tap:ivRefreshStatus", "type:card_pay_pass=0044", "tap:pay");
        assertTrue(screen(main), screen(main).contains("Old | مسدود"));
    }

    @Test
    public void branchPickedBeforeSwitchingToRepresentativeIsNotSent() throws Exception {
        Activity main = register("09120000826");
        step(main, "tap:Parsi card", "tap:parsi card resend", "keys:autoCompleteCardNumber=1000000069", "type:tvSecondPassword=0069",
                "tap:renew", "tap:tvSubmit", "tap:fragment_gift_card_add_address_state_box", "tap:Isfahan",
                "tap:fragment_gift_card_add_address_city_box", "tap:Kashan", "tap:shobe", "tap:branch", "tap:Branch کاشان 2",
                "tap:namayandegi", "tap:submit");
        assertEquals("لطفا شعبه یا نمایندگی را انتخاب کنید | OK | ", screen(main));
    }

    @Test
    public void cardNumberAndSecondPinAreCheckedBeforeAndByTheServer() throws Exception {
        Activity main = register("09120000825");
        step(main, "tap:Parsi card", "tap:parsi card management", "tap:tvAddCard", "keys:card_pay_cardno=1000000011",
                "type:card_pay_pass=0011", "tap:tvAddCard");
        assertEquals("شماره کارت وارد شده صحیح نمی باشد.", String.valueOf(((EditText) find(main, "card_pay_cardno")).getError()));
        step(main, "back", "back", "tap:parsi card balance", "keys:autoCompleteCardNumber=1000000051", "type:etSecondPassword=005", "tap:tvSubmit");
        assertEquals("رمز وارد شده صحیح نیست", String.valueOf(((EditText) find(main, "etSecondPassword")).getError()));
        step(main, "type:etSecondPassword=0050", "tap:tvSubmit");
        assertEquals("The second PIN is not correct | OK | ", screen(main));
    }
}
