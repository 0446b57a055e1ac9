/*
 * Wraps an Android Dialog built with a slide-animation style and gives subclasses one way to show
 * a prepared content view and to close it. A subclass or caller sets parentView first, then calls
 * show() or showFlight(). These configure the window, attach that view, show the dialog and wire
 * the back key and the optional imgClose button. dismiss() hides the keyboard before dismissing.
 * cancelDialog() and cancelFlightDialog() first run a close animation on imgClose and then report
 * to the SmartDialogButtonClickListener. The force flag only affects outside-touch cancelling in
 * show().
 */
package pec.core.dialog.old;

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
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.classes.DialogAnimations;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Logger;
import pec.core.tools.Util;

public class ParsianDialog {
    /**
     * Looked up by id imgClose in parentView during show or showFlight; null when the layout has
     * none, which makes the back key dismiss directly instead of animating.
     */
    ImageView closeImage;
    protected View parentView;
    /**
     * When true, show() keeps the dialog open on outside touches; showFlight() ignores this flag
     * and always blocks them.
     */
    private boolean force = false;
    /**
     * Created in the constructor; isShowing() tolerates it being null, while the other methods use
     * it directly.
     */
    private Dialog dialog;
    private Context context;
    /**
     * Gets the cancel callback from cancelDialog, cancelFlightDialog and simpleCancelDialog; each
     * checks for null, so it may stay unset.
     */
    protected SmartDialogButtonClickListener listener;

    public ParsianDialog(Context context) {
        this.context = context;
        try {
            // A NullPointerException while building the Dialog is printed and swallowed, leaving
            // dialog null.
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

    public void setForce(boolean force) {
        this.force = force;
    }

    /**
     * Lays out and shows the dialog. Subclasses that build their own view override it.
     */
    public void showDialog() {
        show();
    }

    /**
     * Call only after setParentView, because parentView becomes the content and is searched for
     * imgClose; all setup is skipped when the dialog has no window.
     */
    protected void show() {
        if (dialog.getWindow() != null) {
            // requestWindowFeature must run before setContentView on an Android dialog, so the
            // title bar is removed first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(parentView);
            if (force)
                dialog.setCanceledOnTouchOutside(false);
            else
                dialog.setCanceledOnTouchOutside(true);
            // The context is cast to Activity, so the dialog must be built with an Activity
            // context; showing is skipped while it is finishing, but the key and close listeners
            // below are still attached.
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
            closeImage = (ImageView) parentView.findViewById(R.id.imgClose);
            // Back key closes the dialog, animated when a close button exists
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
            // Tapping the close image runs the animated cancel, which notifies the listener before
            // dismissing.
            if (closeImage != null)
                closeImage.setOnClickListener(v -> cancelDialog());
        }

    }

    /**
     * Same setup as show() but without the window null check, the force flag or the finishing
     * check: outside touches never cancel, and any exception from dialog.show() is swallowed.
     */
    protected void showFlight() {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(parentView);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (Exception e) {

        }

        closeImage = (ImageView) parentView.findViewById(R.id.imgClose);
        // Back key closes the dialog, animated when a close button exists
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

        // Here the close image calls cancelFlightDialog(true), so with a listener set it is only
        // notified and this path does not dismiss; the back key still goes through cancelDialog.
        if (closeImage != null)
            closeImage.setOnClickListener(v -> cancelFlightDialog(true));
    }

    /**
     * A failure while hiding the keyboard is ignored, so the dialog is dismissed either way.
     */
    public void dismiss() {
        try {
            Util.UI.hideKeyboard(context);
        } catch (Exception ignore) {

        }
        dialog.dismiss();
    }

    /**
     * Plays the close animation on imgClose; only when it ends is the listener told of the cancel
     * and the dialog dismissed.
     */
    public void cancelDialog() {
        new DialogAnimations().closeDialog((ImageView) parentView.findViewById(R.id.imgClose), new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null)
                    listener.OnCancelButtonClickedListener();
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }


    /**
     * With semi true and a listener set, the animation end only notifies the listener and leaves
     * the dialog open; otherwise it dismisses without notifying, so semi=false with a listener
     * still just dismisses.
     */
    public void cancelFlightDialog(boolean semi) {
        new DialogAnimations().closeDialog((ImageView) parentView.findViewById(R.id.imgClose), new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.i("toplog", "onAnimationStart: ");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null && semi) {
                    Logger.i("toplog", "onAnimationEnd: ");
                    listener.OnCancelButtonClickedListener();
                } else
                    dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Logger.i("toplog", "onAnimationCancel: ");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Logger.i("toptog", "onAnimationRepeat: ");
            }
        });
    }

    /**
     * Same outcome as cancelDialog, but immediate and without the animation.
     */
    public void simpleCancelDialog() {
        if (listener != null)
            listener.OnCancelButtonClickedListener();
        dismiss();
    }

    public boolean isShowing() {
        // Also false when the Dialog could not be created in the constructor.
        return dialog != null && dialog.isShowing();
    }

    public Context getContext() {
        return context;
    }
}
