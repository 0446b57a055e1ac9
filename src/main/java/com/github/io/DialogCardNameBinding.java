/*
 * Keeps typed references to the views of the card name dialog: its root linear layout, close icon,
 * name input, error text and done button. inflateWithParent inflates detached and then optionally
 * adds the root to the parent; both it and bind build the binding through the private constructor.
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
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * View binding of dialog_card_name (CardInputDialog): the card name field, its error line, and the
 * close and done buttons.
 */
public final class DialogCardNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final IcoMoon closeButton;
    @NonNull
    public final EditTextPersian nameInput;
    @NonNull
    public final TextViewPersian errorText;
    @NonNull
    public final MainButtonPersian doneButton;

    private DialogCardNameBinding(@NonNull LinearLayout rootView, @NonNull IcoMoon closeButton, @NonNull EditTextPersian nameInput, @NonNull TextViewPersian errorText, @NonNull MainButtonPersian doneButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.nameInput = nameInput;
        this.errorText = errorText;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardNameBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps bind as the
        // single path; when attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.dialog_card_name, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogCardNameBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, so the layout's root must be one; each child is found
        // by the id matching its field name.
        return new DialogCardNameBinding((LinearLayout) rootView, rootView.findViewById(R.id.closeButton), rootView.findViewById(R.id.nameInput), rootView.findViewById(R.id.errorText), rootView.findViewById(R.id.doneButton));
    }
}
