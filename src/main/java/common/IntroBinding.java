/*
 * Inflates the intro layout once and keeps its pager, next button and page indicator in final
 * fields, so IntroActivity can use them without looking them up again.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import ir.quavilin.cynevik.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * View binding of layout intro (the onboarding slides of IntroActivity).
 */
public final class IntroBinding {

    private final View rootView;
    public final ViewPager2 viewPager;
    public final Button btnNext;
    public final CircleIndicator3 indicator;

    /**
     * Lookups run once here; an id missing from the layout leaves its field null.
     */
    private IntroBinding(View rootView) {
        this.rootView = rootView;
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.btnNext = rootView.findViewById(R.id.btnNext);
        this.indicator = rootView.findViewById(R.id.indicator);
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root gets no layout params until it is attached, for
        // example through setContentView(getRoot()).
        return new IntroBinding(inflater.inflate(R.layout.intro, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
