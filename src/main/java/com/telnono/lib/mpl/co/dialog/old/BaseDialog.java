package com.telnono.lib.mpl.co.dialog.old;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.github.io.UiHelper;
import com.github.io.ViewAnimations;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.interfaces.SmartDialogButtonClickListener;

/**
 * Base of the old dialogs: wraps an Android Dialog showing parentView, which the subclass sets
 * (setParentView) before show(). The context must be an Activity. The close icon (imgClose) and the
 * back key close it with the close animation and tell the listener it was cancelled.
 */
public class BaseDialog {
    protected View parentView;
    protected SmartDialogButtonClickListener listener;
    private boolean force = false;
    private Dialog dialog;
    private final Context context;

    public BaseDialog(Context context) {
        this.context = context;
        try {
            dialog = new Dialog(context, R.style.DialogSlideAnim);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setListener(SmartDialogButtonClickListener listener) {
        this.listener = listener;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    /** With force set, a tap outside the dialog does not close it. */
    public void setForce(boolean force) {
        this.force = force;
    }

    protected void show() {
        if (dialog.getWindow() == null) return;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(parentView);
        dialog.setCanceledOnTouchOutside(!force);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
        final ImageView closeImage = parentView.findViewById(R.id.imgClose);
        dialog.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (closeImage == null) {
                    dismiss();
                } else {
                    cancelDialog();
                }
                return true;
            }
            return false;
        });
        if (closeImage != null)
            closeImage.setOnClickListener(v -> cancelDialog());
    }

    public void dismiss() {
        try {
            UiHelper.hideKeyboard(context);
        } catch (Exception ignore) {
            // the dialog is closed even when the keyboard cannot be hidden
        }
        dialog.dismiss();
    }

    /** Plays the close animation; then the listener hears the cancel and the dialog closes. */
    public void cancelDialog() {
        new ViewAnimations().rotateImage(parentView.findViewById(R.id.imgClose), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null)
                    listener.OnCancelButtonClickedListener();
                dismiss();
            }
        });
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public Context getContext() {
        return context;
    }
}
