/*
 * A TabLayout that loads the "iransans.ttf" asset font when constructed and applies it to each
 * tab's title. When linked to a ViewPager, it lets the superclass set up the link. It then
 * rebuilds the tabs from the pager adapter's titles and sets the font on each tab's text view.
 */
package custom_view.refactor.tab_layout;

import android.content.Context;
import android.graphics.Typeface;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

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
        font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        if(font != null && viewPager != null) {
            // The tabs created by the superclass are dropped and rebuilt here, with the tab for
            // the pager's current item selected.
            this.removeAllTabs();

            // The first child is the strip holding one view per tab, in the same order as the
            // tabs.
            ViewGroup tabStrip = (ViewGroup) getChildAt(0);
            PagerAdapter adapter = viewPager.getAdapter();
            int tabsCount = adapter.getCount();

            for(int i = 0; i < tabsCount; i++) {
                this.addTab(newTab().setText(adapter.getPageTitle(i)), i == viewPager.getCurrentItem());

                // apply the font
                TextView tv = (TextView) ((ViewGroup)tabStrip.getChildAt(i)).getChildAt(1);
                tv.setTypeface(font);
            }
        }
    }
}
