/*
 * Runs short rotation and scale animations on views, each using a new AnimatorSet with an
 * accelerate-decelerate interpolator. rotateImage turns an image half a turn counterclockwise in
 * 300 ms and reports to the caller's listener. zoomIn grows a view from nothing to full size, and
 * zoomOut shrinks it and then dismisses a dialog.
 */
package com.github.io;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class ViewAnimations {

    public void rotateImage(ImageView imageView, Animator.AnimatorListener animatorListener) {
        try {
            AnimatorSet top_anim = new AnimatorSet();
            // The rotation starts from 0 on every call, so a second call snaps the image upright
            // before it turns, rather than continuing from -180.
            top_anim.play(ObjectAnimator.ofFloat(imageView, "rotation", 0f, -180f));
            top_anim.setDuration(300);
            top_anim.setInterpolator(new AccelerateDecelerateInterpolator());
            top_anim.addListener(animatorListener);
            top_anim.start();
        } catch (Exception ignore) {

        }
    }

    public void zoomIn(final View view) {

        // Posted to the view's queue, so it runs on the UI thread after any work already queued
        // there.
        view.post(new Runnable() {
            @Override
            public void run() {
                AnimatorSet top_anim = new AnimatorSet();
                top_anim.playTogether(ObjectAnimator.ofFloat(view, "scaleY", 0f, 1), ObjectAnimator.ofFloat(view, "scaleX", 0f, 1));
                top_anim.setDuration(500);
                top_anim.setInterpolator(new AccelerateDecelerateInterpolator());
                top_anim.start();
            }
        });
    }

    public void zoomOut(View view, final Dialog dialog) {

        AnimatorSet top_anim = new AnimatorSet();
        top_anim.playTogether(ObjectAnimator.ofFloat(view, "scaleY", 1, 0f), ObjectAnimator.ofFloat(view, "scaleX", 1, 0f));
        top_anim.setDuration(500);
        top_anim.setInterpolator(new AccelerateDecelerateInterpolator());
        top_anim.start();

        // Adding the listener after start() still works, because the end callback is delivered
        // later, once the 500 ms shrink has finished.
        top_anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // This also runs when the animation is cancelled, since Animator reports end after
                // cancel.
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
