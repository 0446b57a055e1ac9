/*
 * Confirmation-dialog listener for one plaque: confirming removes it from the adapter's list and
 * then reports the removal to the adapter's listener; cancelling does nothing.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.PlaqueDto;

class DeleteDialogListener2 implements DialogListener {
    final PlaqueAdapter2 host;
    final PlaqueDto plaque;

    DeleteDialogListener2(PlaqueAdapter2 host, PlaqueDto plaque) {
        this.host = host;
        this.plaque = plaque;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        PlaqueAdapter2.getPlaques(this.host).remove(this.plaque);
        PlaqueAdapter2.getListener(this.host).onPlaqueRemoved(this.plaque);
    }
}
