/*
 * Wraps an Android Dialog that uses the DialogSlideAnim style and closes it with an animation. A
 * caller first gives it a view with setContentView, then calls showDialog. showDialog sets up the
 * window, shows the dialog unless the Activity is finishing, and routes both the back key and the
 * imgClose view to animateCloseAndDismiss. That method rotates the close image, then calls
 * dismissListener.onCancel and dismissDialog. The fields contentView and closeButton are shared
 * between these steps, so showDialog must run before either close path can work.
 */
package com.github.io;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.lib.binding.R;

@Deprecated
public class BaseDialog {
    protected View contentView;
    protected PaymentCallback dismissListener;
    ImageView closeButton;
    LinearLayout contentLayout;
    private Context context;
    private Dialog dialog;
    /**
     * When true, touches outside the dialog do not close it. When false, which is the default,
     * they do.
     */
    private boolean cancelable = false;

    public BaseDialog(Context context) {
        this.context = context;
        try {
            // If construction throws NullPointerException, dialog stays null. isShowing and
            // dismissDialog both check for that case.
            this.dialog = new Dialog(context, R.style.DialogSlideAnim);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void animateCloseAndDismiss() {
        // contentView must already be set. The dialog is dismissed only in onAnimationEnd, so it
        // stays visible while the image rotates, and a cancelled animation does nothing.
        new ViewAnimations().rotateImage((ImageView) contentView.findViewById(R.id.imgClose), new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (dismissListener != null) {
                    dismissListener.onCancel();
                }
                dismissDialog();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });

    }

    public void dismissDialog() {
        try {
            // The keyboard and the dialog are handled in separate try blocks, so a failure here
            // does not stop the dismiss. If closeButton is null, the resulting
            // NullPointerException is caught and the keyboard is left as it is.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(closeButton.getRootView().getWindowToken(), 0);
        } catch (Exception e) {
        }
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setDismissListener(PaymentCallback dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    protected void showDialog() {
        if (dialog.getWindow() != null) {
            // Android requires requestWindowFeature to be called before content is added, so this
            // must stay ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(contentView);
            if (cancelable)
                dialog.setCanceledOnTouchOutside(false);
            else
                dialog.setCanceledOnTouchOutside(true);

            // The cast needs the context to be an Activity. A finishing Activity gets no show
            // call, but the listeners below are still attached.
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }

            // The lookup runs after setContentView, so it finds the close view inside contentView.
            // The result is null when the layout has no imgClose.
            closeButton = contentView.findViewById(R.id.imgClose);

            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only ACTION_DOWN acts. The matching ACTION_UP is still consumed, so one
                    // press closes the dialog once.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }

                    // Without a close view, the dialog is dismissed at once and
                    // dismissListener.onCancel is not called. Only the animated path calls
                    // onCancel.
                    if (closeButton == null) {
                        dismissDialog();
                    } else
                        animateCloseAndDismiss();

                    return true;
                }
                return false;
            });

            if (closeButton != null) {
                closeButton.setOnClickListener(v -> animateCloseAndDismiss());
            }
        }
    }

}
