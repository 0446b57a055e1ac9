package com.telnono.lib.mpl.co.classes;

import android.content.Context;

import com.github.io.BankCardUtils;
import com.github.io.DaoRegistry;
import com.telnono.lib.mpl.d.model.Card;

/**
 * The card helpers the payment replies call: saving the paying card after a purchase and the card
 * number in the forms the receipt stores. The shared work is BankCardUtils'.
 */
public class CardUtils {

    /** Saves or updates the card; a stored expiry is kept (BankCardUtils.saveOrUpdateCard). */
    public static void updateCard(Context context, Card card, boolean destination) {
        BankCardUtils.saveOrUpdateCard(context, card, destination);
    }

    /**
     * Saves a source card after a failed payment: named from its bin, and an existing card's
     * expiry is cleared, so it is asked again next time.
     */
    public static void saveCard(Context context, Card card) {
        card.is_destination = String.valueOf(false);
        card.number = BankCardUtils.stripSeparators(card.number);
        card.name = BankCardUtils.getBankName(context, card.number);
        if (!DaoRegistry.getInstance(context).cardDao.isCardExist(card.number, String.valueOf(false))) {
            DaoRegistry.getInstance(context).cardDao.insert(card);
        } else {
            card.id = DaoRegistry.getInstance(context).cardDao.getCardByNumber(card.number, false).id;
            card.ExpY = "";
            card.ExpM = "";
            DaoRegistry.getInstance(context).cardDao.update(card);
        }
    }

    /** "****-****-****-7890" for a 16-digit number, else "". */
    public static String formatCardNumber(String cardNumber) {
        return BankCardUtils.maskCardNumber(cardNumber);
    }

    public static String cleanCardNumber(String cardNumber) {
        return BankCardUtils.stripSeparators(cardNumber);
    }

    public static String normalizeCardNumber(String cardNumber) {
        return BankCardUtils.stripSeparators(cardNumber);
    }
}
