/*
 * Deprecated dialog that offers two charge choices. inflateView inflates the select layout, sets
 * and shows it, and only then binds the click listeners. Each choice calls its
 * PaymentSelectListener method and then dismisses the dialog.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class ChargeTypeDialog extends BaseDialog {

    Context context;
    private final PaymentSelectListener listener;

    public ChargeTypeDialog(Context context, PaymentSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reads views from contentView, so it only works after inflateView has assigned it.
     */
    private void bindClickListeners() {

        final TextViewPersian top = (TextViewPersian) contentView.findViewById(R.id.top);
        final TextViewPersian mobile = (TextViewPersian) contentView.findViewById(R.id.mobile);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before dismissal, so its handler runs while the dialog
                // is still showing.
                listener.onTopSelected();
                dismissDialog();
            }
        });
        mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMobileSelected();
                dismissDialog();
            }
        });

        contentView.findViewById(R.id.dialog_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    public void inflateView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_select, null);
        setContentView(contentView);
        showDialog();
        // Binding after showDialog means the views exist by then, since contentView was set just
        // above.
        bindClickListeners();
    }
}
