package com.github.io;

/**
 * The options of a plaque row (PlaqueAdapter): delete, which its listener confirms first, or edit. It is
 * ConfirmDialog's two-action form with these actions.
 */
public class OptionsDialog extends ConfirmDialog {

    public interface Listener {
        void onConfirmDelete();

        void onEdit();
    }

    public static OptionsDialog newInstance(Object item, int mode) {
        OptionsDialog dialog = new OptionsDialog();
        dialog.item = item;
        dialog.mode = mode;
        dialog.confirmText = "حذف";
        dialog.cancelText = "ویرایش";
        return dialog;
    }

    public void setListener(Listener listener) {
        setListener(new ConfirmDialog.Listener() {
            @Override
            public void onDelete() {
                listener.onConfirmDelete();
            }

            @Override
            public void onMarkRead() {
                listener.onEdit();
            }
        });
    }
}
