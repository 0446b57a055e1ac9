package pec.fragment.view;

import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import pec.core.tools.Util;

/**
 * One-shot layout listener that stretches the divider between the centres of the first and last
 * step images.
 */
final class InsuranceThirdPMainFragment_4 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final InsuranceThirdPMainFragment fragment;

    InsuranceThirdPMainFragment_4(InsuranceThirdPMainFragment insuranceThirdPMainFragment) {
        this.fragment = insuranceThirdPMainFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the sizing runs only once, even though later layouts fire again.
        this.fragment.step1Image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Screen width split into seven equal slots, one per step. For example, 1080 px gives 154
        // px per slot after integer truncation.
        int width = Util.UI.getScreenWidth((FragmentActivity) this.fragment.getContext()) / 7;
        DisplayMetrics metrics = this.fragment.getResources().getDisplayMetrics();
        // Unit 1 is dip, so this is 9 dp converted to pixels for the current density.
        int topPadding = (int) TypedValue.applyDimension(1, 9.0f, metrics);
        // Full parent width and a height of 2 dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, (int) TypedValue.applyDimension(1, 2.0f, metrics));
        // Half a slot on each side puts the line's ends under the centres of steps one and seven.
        // With a 154 px slot, that is 77 px per side.
        layoutParams.setMargins(width / 2, topPadding, width / 2, 0);
        this.fragment.dividerLine.setLayoutParams(layoutParams);
    }
}
