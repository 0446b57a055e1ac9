package pec.fragment.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import pec.core.model.TravelTransactionResponse;

/**
 * Keeps ArrayList<TravelTransactionResponse> at runtime so Gson builds typed elements.
 */
final class TransactionsAdapter_2 extends TypeToken<ArrayList<TravelTransactionResponse>> {
    private TransactionsAdapter adapter;

    TransactionsAdapter_2(TransactionsAdapter adapter) {
        this.adapter = adapter;
    }
}
