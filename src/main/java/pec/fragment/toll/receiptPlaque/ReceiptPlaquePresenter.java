/*
 * Supplies the receipt screen with the localized title used when sharing a toll transaction,
 * holding the fragment as its view along with the POJO that describes the transaction.
 */
package pec.fragment.toll.receiptPlaque;

import android.content.Context;

import ir.quavilin.cynevik.R;

import tracing.ResourceTracer;

import pec.fragment.toll.TollContainerPOJO;

class ReceiptPlaquePresenter {
    ReceiptPlaqueView view;
    Context context;
    private TollContainerPOJO tollContainerPOJO;

    public ReceiptPlaquePresenter(ReceiptPlaqueFragment fragment, Context context, TollContainerPOJO tollContainerPOJO){
        view = fragment;
        this.context = context;
        this.tollContainerPOJO = tollContainerPOJO;
    }

    /**
     * Records the string resource with ResourceTracer and then resolves it through the stored
     * context.
     */
    public String shareTitle(){
        Context context = this.context;
        ResourceTracer.trace(R.string.toll_transaction, "pec.fragment.toll.receiptPlaque.ReceiptPlaquePresenter");
        return context.getString(R.string.toll_transaction);
    }
}
