package com.telnono.lib.mpl.co.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telnono.lib.mpl.R;

/**
 * The dialog the result dialog's done and details buttons open after a successful payment
 * (layout dialog_call_you); its confirm text and exit icon both only dismiss it.
 */
public class ReceiptSaver extends BaseDialog {

    private final Context context;

    public ReceiptSaver(Context context) {
        super(context);
        this.context = context;
    }

    public void save() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call_you, null);
        setParentView(view);
        show();
        view.findViewById(R.id.confirm).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialog_exit).setOnClickListener(v -> dismiss());
    }
}
