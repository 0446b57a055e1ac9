package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.effects.EffectResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The rows of the effects list in one array: the total balance, the available balance (until
 * hidden), the column titles, then the effects.
 */
public class EffectssHeterogeneousArray {
    private final ArrayList<Object> array = new ArrayList<>();

    public EffectssHeterogeneousArray(TotalBalance totalBalance, AvailableBalance availableBalance,
                                      Pair<String, String> titles, List<EffectResponse> effects) {
        array.add(totalBalance);
        array.add(availableBalance);
        array.add(titles);
        array.addAll(effects);
    }

    public ArrayList<Object> getArray() {
        return array;
    }

    public void hideAvailableBalance() {
        array.removeIf(row -> row instanceof AvailableBalance);
    }

    public void updateTotalBalance(TotalBalance totalBalance) {
        array.set(0, totalBalance);
    }

    /** Replaces the effect rows with effects (the list may be the one already shown). */
    public void updateEffectsList(List<EffectResponse> effects) {
        ArrayList<EffectResponse> rows = new ArrayList<>(effects);
        array.removeIf(row -> row instanceof EffectResponse);
        array.addAll(rows);
    }
}
