/*
 * Dialog callback that, on confirm, removes one plaque from the adapter's list and reports it
 * through onPlaqueRemoved; on cancel it does nothing.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.PlaqueDto;

class DeleteActionListener implements DialogCallback {
    final PlaqueAdapter adapter;
    final PlaqueDto plaque;

    DeleteActionListener(PlaqueAdapter adapter, PlaqueDto plaque) {

        this.adapter = adapter;
        this.plaque = plaque;
    }

    @Override
    public void onCancel() {}

    @Override
    public void onConfirm() {
        // ArrayList.remove(Object) drops the first equal entry and leaves the list unchanged if
        // nothing matches; the listener is notified either way.
        PlaqueAdapter.getPlaques(this.adapter).remove(this.plaque);
        PlaqueAdapter.getListener(this.adapter).onPlaqueRemoved(this.plaque);
    }
}
