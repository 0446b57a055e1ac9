/*
 * Callbacks for a screen of OtpCard items: show the list, show a card's code with a timer, move,
 * relabel or remove a card, and show empty or error states.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.OtpCard;

import java.util.ArrayList;

public interface OtpCardView extends BaseCallback {
    void showCards(ArrayList<OtpCard> cardArrayList);
    void showCardStatus(OtpCard card, String otp, int timer);
    void updateCardPosition(OtpCard card, int position);
    void removeCard(OtpCard card);
    void showEmptyState();
    void setCardLabel(OtpCard card, String label);
    void showError(String message);
}
