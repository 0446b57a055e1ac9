/*
 * Binds the bsh_hb_card_info_transfer layout through PlainBinding and adds nothing else. The
 * constructor only forwards the component and the root view.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of bsh_hb_card_info_transfer, which binds no variables. */
public class CardInfoTransferBinding extends PlainBinding {

    public CardInfoTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
