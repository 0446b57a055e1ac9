/*
 * Wraps the fragment_transaction_account view tree. The constructor passes the component and root
 * to PlainBinding and then looks up ten child views by id into public final fields. bind builds an
 * instance from an existing view using the library's default component, so callers that inflated
 * the layout themselves still get typed access to its views.
 */
package com.github.io;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

/**
 * Binding of fragment_transaction_account (BillFragment, the card statement request): the views found by their ids.
 */
public class FragmentTransactionAccountBinding extends PlainBinding {
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final View filterRow;
    @NonNull
    public final TextView fromDateInput;
    @NonNull
    public final TextView toDateInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView periodOneButton;
    @NonNull
    public final TextView periodTwoButton;
    @NonNull
    public final TextView periodThreeButton;
    @NonNull
    public final MainButtonPersian submitButton;

    public FragmentTransactionAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each lookup below searches root's subtree; an id absent from the layout leaves its field
        // null.
        this.bankIcon = root.findViewById(R.id.bankIcon);
        this.cardNumberText = root.findViewById(R.id.cardNumberText);
        // filterRow is held as a plain View, so any widget type with that id is accepted.
        this.filterRow = root.findViewById(R.id.filterRow);
        this.fromDateInput = root.findViewById(R.id.fromDateInput);
        this.toDateInput = root.findViewById(R.id.toDateInput);
        this.passwordInput = root.findViewById(R.id.passwordInput);
        this.periodOneButton = root.findViewById(R.id.periodOneButton);
        this.periodTwoButton = root.findViewById(R.id.periodTwoButton);
        this.periodThreeButton = root.findViewById(R.id.periodThreeButton);
        this.submitButton = root.findViewById(R.id.submitButton);
    }

    @NonNull
    public static FragmentTransactionAccountBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever component was set as the library default, which may
        // be null; the constructor parameter is marked as accepting null.
        return new FragmentTransactionAccountBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
