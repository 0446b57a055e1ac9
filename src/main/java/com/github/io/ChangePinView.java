package com.github.io;

import java.util.ArrayList;

/**
 * The card PIN change screens (ChangePinFragment2: card and new PIN; ChangePinFragment: the SMS
 * code steps) as PinPresenter and ChangePinPresenter see them. Each screen answers the steps it
 * shows; the others do nothing there.
 */
public interface ChangePinView extends BaseCallbacks {

    // the user's cards, for the card picker
    void onItemsLoaded(ArrayList<CardBalance> items);

    // the server accepted the new PIN for the card and sent a code: stepId is its challenge key,
    // data the new PIN the code step confirms
    void onStepResult(String stepId, CardBalance card, String data);

    // the code was accepted and a second code was sent: the last step follows
    default void showOtpMessage() {
    }

    default void showSuccess() {
    }

    default void clearFields() {
    }
}
