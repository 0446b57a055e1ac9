/*
 * Dialog that shows an HTML text under a fixed title and subtitle, with a close control and a call
 * control. Each constructor sets the text pair and the optional listener. showHtml then inflates
 * the layout, wires both controls, fills the views and shows the dialog. The views are looked up
 * again on every showHtml call.
 */
package com.github.io;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

@Deprecated
public class RulesDialog extends BaseDialog  {

    /**
     * Passes no listener, so the call control only dismisses the dialog.
     */
    public RulesDialog(Context context) {
        super(context);
        dialogContext = context;
        clickListener = null;
        subtitleText = "قوانین و مقررات";
        titleText = "سوپر\u200cاپلیکیشن پرداخت نمونه";
    }

    /**
     * Uses the same subtitle as the other constructor but a different title, and the listener may
     * be null.
     */
    public RulesDialog(Context context, OnClickListener listener) {
        super(context);
        dialogContext = context;
        clickListener = listener;
        subtitleText = "قوانین و مقررات";
        titleText = "صدور مجدد یا تمدید پارسی کارت";
    }
    public void showHtml(String text){
        rootView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_rules, null);
        titleView = (TextViewPersian) rootView.findViewById(R.id.title1);
        subtitleView = (TextViewPersian) rootView.findViewById(R.id.title2);
        callView = rootView.findViewById(R.id.rlCall);
        closeView = (ImageView) rootView.findViewById(R.id.rlClose);
        contentView = (TextViewPersian) rootView.findViewById(R.id.content);
        closeView.setOnClickListener(view -> dismissDialog());
        // Dismisses first, then notifies the listener only when one was given.
        callView.setOnClickListener(view -> {
            dismissDialog();
            if(clickListener!=null)
                clickListener.onClick();
        });
        titleView.setText(titleText);
        subtitleView.setText(subtitleText);
        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView.setText(Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT));
        } else {
            contentView.setText(Html.fromHtml(text));
        }
        setContentView(rootView);
        showDialog();
    }
    private View rootView;
    private Context dialogContext;
    private TextViewPersian titleView;
    private TextViewPersian subtitleView;
    private View callView;
    private TextViewPersian contentView;
    private ImageView closeView;
    private OnClickListener clickListener;
    private String subtitleText;
    private String titleText;

    public interface OnClickListener {
        void onClick();
    }
}
