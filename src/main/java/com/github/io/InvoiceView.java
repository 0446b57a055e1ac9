package com.github.io;

import android.content.Context;
import android.os.Bundle;

/** The contract InvoicePaymentFragment fulfils for its callers. */
public interface InvoiceView {
    Context getContext();
    Bundle getArguments();
    void initViews();
}
