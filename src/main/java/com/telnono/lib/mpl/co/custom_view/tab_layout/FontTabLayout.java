package com.telnono.lib.mpl.co.custom_view.tab_layout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.io.AppConfig;
import com.github.io.FontNames;
import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose tab titles are drawn in the app's normal font; the tabs are rebuilt from the
 * pager's titles when a pager is set up.
 */
public class FontTabLayout extends TabLayout {
    private Typeface font;

    public FontTabLayout(Context context) {
        super(context);
        loadFont();
    }

    public FontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadFont();
    }

    public FontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadFont();
    }

    private void loadFont() {
        font = AppConfig.getTypeface(FontNames.fontNormal, getContext());
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        if (font != null && viewPager != null) {
            removeAllTabs();
            // child 0 is the tab strip; child 1 of each tab view is its title
            ViewGroup tabStrip = (ViewGroup) getChildAt(0);
            PagerAdapter adapter = viewPager.getAdapter();
            int tabsCount = adapter.getCount();
            for (int i = 0; i < tabsCount; i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)), i == viewPager.getCurrentItem());
                TextView tv = (TextView) ((ViewGroup) tabStrip.getChildAt(i)).getChildAt(1);
                tv.setTypeface(font);
            }
        }
    }
}
