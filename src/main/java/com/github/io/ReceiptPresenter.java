package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.co.model.TollContainerPOJO;

/**
 * Presenter of the toll receipt (TollReceiptFragment): holds the screen, its context and the paid
 * toll container. attach hands it the screen and context again once the screen is set up.
 */
class ReceiptPresenter {
    ReceiptView view;
    Context context;
    private final TollContainerPOJO tollContainer;

    ReceiptPresenter(ReceiptView view, Context context, TollContainerPOJO tollContainer) {
        this.view = view;
        this.context = context;
        this.tollContainer = tollContainer;
    }

    void attach(ReceiptView view, Context context) {
        this.view = view;
        this.context = context;
    }
}
