/*
 * Keeps typed references to the three views of the delete-card dialog layout, so the dialog
 * reaches its buttons without looking them up again. A caller either inflates the layout through
 * inflate or wraps a view it already has through bind; both paths end in the private constructor,
 * so each binding is built the same way.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

/**
 * View binding of delete_card_dialog (DeleteCardDialog): its root, the cancel button and the delete
 * button (id delete, which the dialog's onClick tells apart).
 */
public final class DeleteCardDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MainButtonPersian cancelButton;
    @NonNull
    public final MainButtonPersian deleteButton;

    private DeleteCardDialogBinding(@NonNull LinearLayout rootView, @NonNull MainButtonPersian cancelButton, @NonNull MainButtonPersian deleteButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and only then added to the parent when
        // attachToParent is true, so both paths share bind; with attachToParent true the parent
        // must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.delete_card_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DeleteCardDialogBinding bind(@NonNull View rootView) {
        // The root view is cast to LinearLayout, so the layout's root must be one; the delete
        // button is found by the id delete and the cancel button by cancelButton.
        return new DeleteCardDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.cancelButton), rootView.findViewById(R.id.delete));
    }
}
