/*
 * Base for fragments that act as a BaseCallback and can show a full-screen loading dialog. Error
 * text passed to showError is kept and returned by getTitle2. onSuccess, which showProgress also
 * routes to, steps the parent fragment's child back stack back one entry, or asks the parent to
 * show progress when that stack is empty. The loading dialog is built lazily by showLoading and
 * reused afterwards, and hideLoading7 depends on it existing.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.telnono.lib.binding.R;

public abstract class LoadingBaseFragment extends BaseFragment implements BaseCallback {
    /**
     * Created on the first showLoading call and kept for later calls.
     */
    private Dialog loadingDialog;
    private BaseFragment parentFragment;
    String title;

    public LoadingBaseFragment() {
    }

    @Override
    public void showError(String ex) {
        this.title = ex;
    }

    @Override
    public void onSuccess() {
        try {
            // Any failure here, such as a missing parent or one that is not a BaseFragment, is
            // caught and printed instead of thrown.
            parentFragment = (BaseFragment) getParentFragment();
            if (parentFragment.getChildFragmentManager().getBackStackEntryCount() != 0) {
                // popBackStackImmediate runs synchronously, so the previous child entry is
                // restored when this returns.
                parentFragment.getChildFragmentManager().popBackStackImmediate();
            } else {

                parentFragment.showProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public abstract void hideProgress();

    @Override
    public Context getContext2() {
        return getActivity();
    }

    @Override
    public void showProgress() {
        onSuccess();
    }

    @Override
    public abstract void refresh();

    /**
     * Needs a prior showLoading call, since only that creates loadingDialog; the animations are
     * cleared before dismissing.
     */
    public void hideLoading7() {
        loadingDialog.findViewById(R.id.imgLoading_big).clearAnimation();
        loadingDialog.findViewById(R.id.imgLoading_small).clearAnimation();
        loadingDialog.dismiss();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getContext());
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_loading_full_screen);
            Window window = loadingDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // Removing the dim and using a transparent background keeps the screen behind visible
            // under the two animated images.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setCancelable(true);
        }

        loadingDialog.show();
        // Animations start after show so the views exist in the shown dialog, and they are
        // restarted on each call because hideLoading7 clears them.
        loadingDialog.findViewById(R.id.imgLoading_big).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_anim_inverse));
        loadingDialog.findViewById(R.id.imgLoading_small).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_anim));
    }

    @Override
    public String getTitle2() {
        return this.title;
    }

    @Override
    public Bundle getArgs() {
        return this.getArguments();
    }
}
