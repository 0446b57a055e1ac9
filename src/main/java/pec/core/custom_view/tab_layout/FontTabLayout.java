/*
 * A tab layout that rebuilds its tabs after being linked to a ViewPager, so that each tab title
 * uses the app's normal typeface. The superclass call comes first and keeps the pager linkage. Its
 * tabs are then removed and recreated, one for each adapter page, and the pager's current page is
 * selected.
 */
package pec.core.custom_view.tab_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pec.core.custom_view.Fonts;

import pec.App;

public class FontTabLayout extends TabLayout {
    public FontTabLayout(Context context) {
        super(context);
    }

    public FontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // Without a pager there are no pages, so only the superclass call runs.
        if (viewPager == null) return;
        this.removeAllTabs();

        // The first child holds one view per tab in tab order, so index j matches the tab just
        // added.
        ViewGroup viewGroup = (ViewGroup) this.getChildAt(0);
        PagerAdapter adapter = viewPager.getAdapter();
        int tabsCount = adapter.getCount();

        for (int j = 0; j < tabsCount; j++) {
            Tab tab = this.newTab().setText(adapter.getPageTitle(j));
            // Only the current page's tab is selected; for example, with 3 pages and current item
            // 1, the middle tab starts out selected.
            this.addTab(tab, j == viewPager.getCurrentItem());
            ViewGroup vgTab = (ViewGroup) viewGroup.getChildAt(j);
            // The tab's title view is its second child
            ((TextView) vgTab.getChildAt(1)).setTypeface(App.getTypeFace(Fonts.fontNormal));
        }
    }
}
