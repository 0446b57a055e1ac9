/*
 * Plays short property animations for dialogs: a half-turn rotation of an image, and a scale from
 * nothing to full size or back, where the scale-out dismisses the given dialog once it ends.
 */
package pec.core.classes;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class DialogAnimations {
    /**
     * Rotates the image from 0 to -180 degrees in 300 ms; the caller's listener receives the start
     * and end events, for example to close the dialog after the turn.
     */
    public void closeDialog(ImageView parent, Animator.AnimatorListener listener) {
        try {
            AnimatorSet set = new AnimatorSet();
            set.play(ObjectAnimator.ofFloat(parent, "rotation", 0, -180));
            set.setDuration(300);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.addListener(listener);
            set.start();
        } catch (Exception e) {

        }
    }

    public void parentAnimationIn(View view) {
        // Posted to the view's queue, so the 500 ms grow from zero to full size starts after the
        // current UI-thread work rather than inside the caller.
        view.post(() -> {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleY", 0, 1),
                    ObjectAnimator.ofFloat(view, "scaleX", 0, 1));
            set.setDuration(500);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.start();
        });
    }

    public void parentAnimationOut(View view, Dialog dialog) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleY", 1, 0),
                ObjectAnimator.ofFloat(view, "scaleX", 1, 0));
        set.setDuration(500);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
        // Attached after start() but still in time, since the end event comes 500 ms later;
        // dismissing only then keeps the dialog visible while it shrinks.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dialog.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

    }
}
