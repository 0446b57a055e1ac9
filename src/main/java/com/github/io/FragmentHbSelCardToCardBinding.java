/*
 * Binding type for fragment_hb_sel_card_to_card; its one constructor passes the component and root
 * unchanged to PlainBinding and adds nothing else.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_hb_sel_card_to_card, which binds no variables. */
public class FragmentHbSelCardToCardBinding extends PlainBinding {

    public FragmentHbSelCardToCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
