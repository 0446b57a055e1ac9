/*
 * Gives fragments that live inside a parent fragment's child fragment manager shared back
 * navigation, toasts, loading indicators and access to their tag and arguments, leaving setHeader
 * and bindView to subclasses. Back and finish both end in onBack, which pops the parent's child
 * back stack or, when it is empty, finishes the parent. Loading shows either through the host
 * MainActivity or through one full-screen dialog that is built lazily and reused, so
 * showLoadingDialog must run before hideLoadingDialog.
 */
package pec.fragment.ref;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import pec.activity.main.MainActivity;

public abstract class BaseChildFragment extends BaseFragment implements BaseFragmentInterface{

    private String fragmentTag;
    /**
     * Created on the first showLoadingDialog call and kept for later calls; hideLoadingDialog uses
     * it directly.
     */
    private Dialog dialog;

    @Override
    public void onBack()
    {
        try {
            // A missing parent, or a parent that is not a BaseFragment, throws here and is only
            // printed, so the back press then does nothing.
            if (getParentFragment().getChildFragmentManager().getBackStackEntryCount() != 0)
                getParentFragment().getChildFragmentManager().popBackStackImmediate();
            else
                ((BaseFragment) getParentFragment()).finish();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public abstract void setHeader();

    @Override
    public abstract void bindView();

    public Context getAppContext() {return getActivity();}

    @Override
    public void showToast(String message) {Toast.makeText(getAppContext(), message, Toast.LENGTH_LONG).show();}

    /**
     * Casts the host activity, so this works only when the fragment is hosted by MainActivity;
     * hideLoading has the same requirement.
     */
    public void showLoading(){
        ((MainActivity) getActivity()).startLoading();
    }

    @Override
    public void hideLoading(){
        ((MainActivity) getActivity()).stopLoading();
    }

    public void finish(){onBack();}

    @Override
    public String getFragmentTAG() {return fragmentTag;}

    @Override
    public void setFragmentTAG(String fragmentTag) {this.fragmentTag = fragmentTag;}

    @Override
    public Bundle getLastBundle() {return getArguments();}

    public void showLoadingDialog() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loading_full_screen);
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // No dimming plus a transparent window background keep the screen behind visible
            // around the loading images.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
        }

        dialog.show();

        // The animations start after show on every call, including when the dialog is reused.
        dialog.findViewById(R.id.imgLoading_big).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_anim_inverse));
        dialog.findViewById(R.id.imgLoading_small).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_anim));

    }

    public void hideLoadingDialog() {

        dialog.findViewById(R.id.imgLoading_big).clearAnimation();
        dialog.findViewById(R.id.imgLoading_small).clearAnimation();
        dialog.dismiss();

    }
}
