/*
 * Shows a rules dialog whose body is the given HTML rendered as styled text. Both the close row
 * and the call row only dismiss the dialog.
 */
package com.telnono.lib.mpl.co.dialog.old;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class RulesDialog extends BaseDialog {

    private Context context;
    private View parentView;
    private View txtCall;
    private ImageView rlClose;
    private TextViewPersian content;

    public RulesDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflates a new layout on every call and shows the dialog at the end.
     */
    public void addHelp(String text) {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_rules, null);
        txtCall = parentView.findViewById(R.id.rlCall);
        rlClose = parentView.findViewById(R.id.rlClose);
        content  = parentView.findViewById(R.id.content);
        rlClose.setOnClickListener(lView -> {
            dismiss();
        });
        txtCall.setOnClickListener(lView -> {
            dismiss();
        });

        Spanned spanned;
        // The overload that takes FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older
        // devices use the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned =  Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned =  Html.fromHtml(text);
        }
        content.setText(spanned);

        setParentView(parentView);
        this.show();
    }

}
