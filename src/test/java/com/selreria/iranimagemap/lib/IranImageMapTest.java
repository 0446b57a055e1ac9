package com.selreria.iranimagemap.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The province map shows the chosen province's image and clears it. */
@RunWith(RobolectricTestRunner.class)
public class IranImageMapTest {

    @Test
    public void showsActiveProvince() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IranImageMap map = new IranImageMap(activity);
        map.onFinishInflate(); // as when the view is inflated from a layout
        map.setActiveProvince(new Province(7));
        ImageView image = map.findViewById(R.id.mapItem);
        assertEquals(R.drawable.item_map_07, shadowOf(image.getDrawable()).getCreatedFromResId());
        map.clearMap();
        assertNull(image.getDrawable());
    }

    // Built in code, not inflated from a layout: onFinishInflate never runs.
    @Test
    public void showsProvinceWhenBuiltInCode() {
        IranImageMap map = new IranImageMap(Robolectric.buildActivity(Activity.class).setup().get());
        map.setActiveProvince(new Province(7));
        ImageView image = map.findViewById(R.id.mapItem);
        assertEquals(R.drawable.item_map_07, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
