/*
 * Shows a single-button dialog: show() inflates the dialog_card_deleted layout, makes it the
 * content, displays it through BaseDialog, then binds the ok button and exit icon so that either
 * one dismisses it.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class OkDialog extends BaseDialog {
    TextViewPersian okButton;
    Context context;

    public OkDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Needs contentView already assigned by show(), so it is called only after inflation; both
     * listeners just call dismissDialog().
     */
    private void bindViews() {
        okButton = contentView.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        View exitIcon = contentView.findViewById(R.id.dialog_exit);
        exitIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }

    public void show() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_card_deleted, null);
        setContentView(contentView);
        showDialog();
        bindViews();
    }

}
