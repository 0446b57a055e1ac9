package org.nordavex.wallet;

import java.util.ArrayList;

import org.nordavex.wallet.model.Card;

/**
 * State the wallet screens share: the user's cards as last fetched.
 */
public class RaadApp {
    public static ArrayList<Card> cards;
}
