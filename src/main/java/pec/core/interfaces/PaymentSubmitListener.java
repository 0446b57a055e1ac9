/*
 * Two onSubmit overloads: a balance with a card id, or a balance with a Card and a
 * PaymentLifeCycleListener.
 */
package pec.core.interfaces;

import pec.database.model.Card;

public interface PaymentSubmitListener {
    public void onSubmit(String cardBalance, String cardId);

    public void onSubmit(String cardBalance, Card card, PaymentLifeCycleListener paymentLifeCycleListener);
}
