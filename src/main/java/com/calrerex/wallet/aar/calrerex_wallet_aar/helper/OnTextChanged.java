/*
 * A TextWatcher base class that leaves only onTextChanged to implement. The other two callbacks
 * only check, through the Kotlin runtime, that their argument is not null, and throw if it is.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class OnTextChanged implements TextWatcher {

    public OnTextChanged() {
        super();
    }

    public abstract void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter);

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        Intrinsics.checkParameterIsNotNull(text, "text");
    }

    public void afterTextChanged(Editable editable) {
        Intrinsics.checkParameterIsNotNull(editable, "editable");
    }
}
