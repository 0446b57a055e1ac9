package pec.fragment.newPayment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.model.Card;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewPaymentFragmentTest {

    // Built with a dialog listener, the screen hands the card page's submission to that listener
    // (new_payment is a placeholder layout here, so the screen itself is not shown).
    @Test
    public void dialogListenerGetsTheSubmittedCard() {
        List<Object> submitted = new ArrayList<>();
        NewPaymentFragment payment = NewPaymentFragment.newInstance(120000, new SmartDialogButtonClickListener() {
            public void OnOkButtonClickedListener() {}
            public void OnOkButtonClickedListener(String billID, Card card) { submitted.add(billID); submitted.add(card); }
            public void OnOkButtonClickedListener(String billId, String paymentId) {}
            public void OnCancelButtonClickedListener() {}
        });
        Card card = new Card();
        payment.OnDataReady("encrypted", card, false);
        assertEquals(List.of("encrypted", card), submitted);
    }
}
