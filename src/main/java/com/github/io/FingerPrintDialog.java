/*
 * Shows a dialog built from the dialog_finger_print layout. The constructor keeps the context and
 * message, and showDialog3 inflates the layout, installs it as the content view, hides the
 * keyboard and then shows the dialog through BaseDialog.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class FingerPrintDialog extends BaseDialog {


    TextViewPersian titleView;


    ProgressBar progressBar;

    ImageView iconView;

    Context context;

    private final String message;

    public FingerPrintDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    private void initViews() {

    }

    private void initListeners() {

    }


    public void showDialog3() {
        // The layout is inflated with a null parent, so it is attached only by setContentView, and
        // that happens before showDialog so the dialog opens with this content.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_finger_print, null);
        setContentView(contentView);
        UiHelper.hideKeyboard(context);
        showDialog();
        initViews();
        initListeners();
    }


}
