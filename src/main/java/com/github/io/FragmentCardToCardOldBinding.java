/*
 * Gives typed access to a card-to-card transfer form under a LinearLayout root. The form has
 * source and destination card inputs with bank icons, amount and description fields, a
 * save-destination check row, and clear and submit buttons. inflate() creates the layout
 * unattached, adds it to the parent when asked, and then calls bind(). bind() finds each view by
 * id and passes them to the private constructor in a fixed order. Every field is final, so a
 * binding always refers to the tree it was built from.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;

/**
 * View binding of fragment_card_to_card_old: its root and the views with the ids below.
 */
public final class FragmentCardToCardOldBinding implements ViewBinding {
    /**
     * Holds the inflated root itself; bind() casts the given view to LinearLayout, so a root of
     * any other type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ServiceTextView serviceHeader;
    @NonNull
    public final AutoScrollRecyclerView bankCarousel;
    @NonNull
    public final EditText sourceCardInput;
    @NonNull
    public final ImageView sourceBankIcon;
    @NonNull
    public final ImageView secondaryButton;
    @NonNull
    public final EditText destinationCardInput;
    @NonNull
    public final ImageView destinationBankIcon;
    @NonNull
    public final ImageView tertiaryButton;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final LinearLayout saveDestinationRow;
    @NonNull
    public final CheckBox saveDestinationCheck;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final Button submitButton;

    /**
     * The argument order must match bind()'s findViewById calls exactly. Several neighbours share
     * a type (three EditTexts, four ImageViews, two Buttons), so a swap still compiles but binds
     * the wrong view.
     */
    private FragmentCardToCardOldBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull ServiceTextView serviceHeader, @NonNull AutoScrollRecyclerView bankCarousel, @NonNull EditText sourceCardInput, @NonNull ImageView sourceBankIcon, @NonNull ImageView secondaryButton, @NonNull EditText destinationCardInput, @NonNull ImageView destinationBankIcon, @NonNull ImageView tertiaryButton, @NonNull EditText amountInput, @NonNull TextView amountText, @NonNull EditText descriptionInput, @NonNull LinearLayout saveDestinationRow, @NonNull CheckBox saveDestinationCheck, @NonNull Button clearButton, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.serviceHeader = serviceHeader;
        this.bankCarousel = bankCarousel;
        this.sourceCardInput = sourceCardInput;
        this.sourceBankIcon = sourceBankIcon;
        this.secondaryButton = secondaryButton;
        this.destinationCardInput = destinationCardInput;
        this.destinationBankIcon = destinationBankIcon;
        this.tertiaryButton = tertiaryButton;
        this.amountInput = amountInput;
        this.amountText = amountText;
        this.descriptionInput = descriptionInput;
        this.saveDestinationRow = saveDestinationRow;
        this.saveDestinationCheck = saveDestinationCheck;
        this.clearButton = clearButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // getRoot() returns the same LinearLayout that bind() received, not a copy or a wrapper.
        return rootView;
    }

    @NonNull
    public static FragmentCardToCardOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which is what bind() needs to cast.
        View root = inflater.inflate(R.layout.fragment_card_to_card_old, parent, false);
        // A true attachToParent requires a non-null parent; addView appends the root last among
        // the parent's children.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentCardToCardOldBinding bind(@NonNull View rootView) {
        // Each id is searched in the root's subtree, including the root itself. The lookups are
        // unchecked, so an id absent from the layout leaves that @NonNull field null.
        return new FragmentCardToCardOldBinding((LinearLayout) rootView, rootView.findViewById(R.id.scrollView), rootView.findViewById(R.id.serviceHeader), rootView.findViewById(R.id.bankCarousel), rootView.findViewById(R.id.sourceCardInput), rootView.findViewById(R.id.sourceBankIcon), rootView.findViewById(R.id.secondaryButton), rootView.findViewById(R.id.destinationCardInput), rootView.findViewById(R.id.destinationBankIcon), rootView.findViewById(R.id.tertiaryButton), rootView.findViewById(R.id.amountInput), rootView.findViewById(R.id.amountText), rootView.findViewById(R.id.descriptionInput), rootView.findViewById(R.id.saveDestinationRow), rootView.findViewById(R.id.saveDestinationCheck), rootView.findViewById(R.id.clearButton), rootView.findViewById(R.id.submitButton));
    }
}
