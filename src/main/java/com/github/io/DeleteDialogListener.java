/*
 * Reacts to the plaque options dialog. A delete request opens a ConfirmDialog for the same plaque
 * and the adapter's mode, and that dialog's confirm removes the plaque from the adapter's list and
 * calls onPlaqueRemoved. An edit request forwards the plaque to onPlaqueOptions.
 */
package com.github.io;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.mpl.co.model.PlaqueDto;

class DeleteDialogListener implements OptionsDialog.Listener {
    final PlaqueAdapter adapter;
    final PlaqueDto plaque;

    DeleteDialogListener(PlaqueAdapter adapter, PlaqueDto plaque) {

        this.adapter = adapter;
        this.plaque = plaque;
    }

    @Override
    public void onConfirmDelete() {
        ConfirmDialog dialog = ConfirmDialog.newInstance("آیا از حذف این پلاک اطمینان دارید؟", this.plaque, PlaqueAdapter.getMode(this.adapter));
        dialog.setListener(new DialogCallback() {

            @Override
            public void onCancel() {}

            @Override
            public void onConfirm() {
                PlaqueAdapter.getPlaques(DeleteDialogListener.this.adapter).remove(DeleteDialogListener.this.plaque);
                PlaqueAdapter.getListener(DeleteDialogListener.this.adapter).onPlaqueRemoved(DeleteDialogListener.this.plaque);
            }
        });
        // The adapter's context must be an AppCompatActivity, or this cast throws
        // ClassCastException; the dialog is shown under the tag "delete".
        dialog.show(((AppCompatActivity)PlaqueAdapter.getContext(this.adapter)).getSupportFragmentManager(), "delete");
    }

    @Override
    public void onEdit() {
        PlaqueAdapter.getListener(this.adapter).onPlaqueOptions(this.plaque);
    }
}
