/*
 * Actions-sheet listener bound to one plaque: select hands the plaque to the adapter's listener,
 * and delete shows a confirmation dialog whose confirm first removes the plaque from the adapter's
 * list and then announces the removal.
 */
package com.github.io;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.mpl.co.model.PlaqueDto;

class PlateOptionCallback implements PlaqueActionsBottomSheet.Listener {
    final PlaqueAdapter2 host;
    final PlaqueDto plaque;

    PlateOptionCallback(PlaqueAdapter2 host, PlaqueDto plaque) {
        this.host = host;
        this.plaque = plaque;
    }

    @Override
    public void onDelete() {
        // Reads the adapter's mode, list, listener and context only through PlaqueAdapter2's
        // static accessors.
        DeletePlaqueDialog jg = DeletePlaqueDialog.newInstance("آیا از حذف این پلاک اطمینان دارید؟", this.plaque, PlaqueAdapter2.getMode(this.host));
        jg.setListener(new DialogListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                PlaqueAdapter2.getPlaques(PlateOptionCallback.this.host).remove(PlateOptionCallback.this.plaque);
                PlaqueAdapter2.getListener(PlateOptionCallback.this.host).onPlaqueRemoved(PlateOptionCallback.this.plaque);
            }
        });
        // Requires the adapter's context to be an AppCompatActivity to reach its fragment manager.
        jg.show(((AppCompatActivity) PlaqueAdapter2.getContext(this.host)).getSupportFragmentManager(), "delete");
    }

    @Override
    public void onSelect() {
        PlaqueAdapter2.getListener(this.host).onPlaqueSelected(this.plaque);
    }
}
