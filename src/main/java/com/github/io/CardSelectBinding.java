/*
 * Hand-written view binding for the card selection layout. inflate builds the view tree, and bind
 * wraps a root that already exists. The private constructor resolves each child by id once, so
 * callers reuse the references instead of searching the tree again.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of fragment_card_select (CardSelectionFragment): its root and the views with the ids below.
 */
public final class CardSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View btnSearch;
    @NonNull
    public final View btnCloseSearch;
    @NonNull
    public final LinearLayout layoutCardInput;
    @NonNull
    public final EditText edtCardNumber;
    @NonNull
    public final View btnAddCard;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final TextView txtListTitle;
    @NonNull
    public final RecyclerView rvCards;

    /**
     * From bind, rootView and root are the same object. The first is kept typed as LinearLayout
     * for getRoot, and the second is searched by id. findViewById returns null for an id absent
     * from the layout, and that null is stored as is.
     */
    private CardSelectBinding(@NonNull LinearLayout rootView, @NonNull View root) {
        this.rootView = rootView;
        this.txtTitle = root.findViewById(R.id.txtTitle);
        // btnSearch, btnCloseSearch and btnAddCard are typed as plain View, so any view class in
        // the layout fits them. Without a cast, only generic View operations such as click
        // listeners and visibility are available.
        this.btnSearch = root.findViewById(R.id.btnSearch);
        this.btnCloseSearch = root.findViewById(R.id.btnCloseSearch);
        this.layoutCardInput = root.findViewById(R.id.layoutCardInput);
        this.edtCardNumber = root.findViewById(R.id.edtCardNumber);
        this.btnAddCard = root.findViewById(R.id.btnAddCard);
        this.layoutSearch = root.findViewById(R.id.layoutSearch);
        this.edtSearch = root.findViewById(R.id.edtSearch);
        this.txtListTitle = root.findViewById(R.id.txtListTitle);
        this.rvCards = root.findViewById(R.id.rvCards);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflation passes false so the root is not attached yet; it is added explicitly on the next
     * line. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static CardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_select, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CardSelectBinding bind(@NonNull View rootView) {
        // The layout's root must be a LinearLayout; any other root makes this cast throw
        // ClassCastException.
        return new CardSelectBinding((LinearLayout) rootView, rootView);
    }
}
