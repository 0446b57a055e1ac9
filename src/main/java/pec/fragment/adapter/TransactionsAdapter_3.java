package pec.fragment.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import pec.core.model.LifeTransactionResponse;

/**
 * Keeps ArrayList<LifeTransactionResponse> at runtime so Gson builds typed elements.
 */
final class TransactionsAdapter_3 extends TypeToken<ArrayList<LifeTransactionResponse>> {
    private TransactionsAdapter adapter;

    TransactionsAdapter_3(TransactionsAdapter adapter) {
        this.adapter = adapter;
    }
}
