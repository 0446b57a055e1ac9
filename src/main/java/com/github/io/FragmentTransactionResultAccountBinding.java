/*
 * Gives typed access to two views of fragment_transaction_result_account. After PlainBinding gets
 * the component and root, the constructor finds the card number text and the RecyclerView by id.
 * bind wraps an existing view using the library's default component.
 */
package com.github.io;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;

/**
 * Binding of fragment_transaction_result_account (AccountTransactionFragment2, the statement rows): the views found by their ids.
 */
public class FragmentTransactionResultAccountBinding extends PlainBinding {
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTransactionResultAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Both lookups search only root's subtree; an id the layout lacks gives null.
        this.cardNumberText = root.findViewById(R.id.cardNumberText);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @NonNull
    public static FragmentTransactionResultAccountBinding bind(@NonNull View view) {
        // Only the root view is needed, so a view inflated by other means can be wrapped.
        return new FragmentTransactionResultAccountBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
