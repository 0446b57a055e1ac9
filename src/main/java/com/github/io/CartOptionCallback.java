/*
 * Bottom-sheet listener bound to one plaque row of PlaqueAdapter2: select forwards the plaque to
 * the adapter's listener, while delete opens a confirmation dialog whose confirm removes the
 * plaque from the adapter's list and then reports the removal.
 */
package com.github.io;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.mpl.co.model.PlaqueDto;

class CartOptionCallback implements PlaqueActionsBottomSheet.Listener {
    final PlaqueAdapter2 host;
    final PlaqueDto plaque;

    CartOptionCallback(PlaqueAdapter2 host, PlaqueDto plaque) {
        this.host = host;
        this.plaque = plaque;
    }

    @Override
    public void onDelete() {
        // The adapter's fields are private, so its mode, list, listener and context are read only
        // through PlaqueAdapter2's static accessors.
        DeletePlaqueDialog jg = DeletePlaqueDialog.newInstance("آیا از حذف این پلاک اطمینان دارید؟", this.plaque, PlaqueAdapter2.getMode(this.host));
        jg.setListener(new DialogListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                PlaqueAdapter2.getPlaques(CartOptionCallback.this.host).remove(CartOptionCallback.this.plaque);
                PlaqueAdapter2.getListener(CartOptionCallback.this.host).onPlaqueRemoved(CartOptionCallback.this.plaque);
            }
        });
        // The adapter's context must be an AppCompatActivity for this cast to succeed.
        jg.show(((AppCompatActivity) PlaqueAdapter2.getContext(this.host)).getSupportFragmentManager(), "delete");
    }

    @Override
    public void onSelect() {
        PlaqueAdapter2.getListener(this.host).onPlaqueSelected(this.plaque);
    }
}
