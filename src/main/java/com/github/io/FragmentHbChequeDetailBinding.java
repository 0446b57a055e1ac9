/*
 * Binding type for fragment_hb_cheque_detail that only forwards its component and root to
 * PlainBinding, adding no fields or methods.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_hb_cheque_detail, which binds no variables. */
public class FragmentHbChequeDetailBinding extends PlainBinding {

    public FragmentHbChequeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
