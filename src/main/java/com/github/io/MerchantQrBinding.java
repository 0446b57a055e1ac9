/*
 * Passes the component and root unchanged to PlainBinding and declares no fields or methods, so
 * all its behaviour comes from that class.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_merchant_qr, which binds no variables. */
public class MerchantQrBinding extends PlainBinding {

    public MerchantQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
