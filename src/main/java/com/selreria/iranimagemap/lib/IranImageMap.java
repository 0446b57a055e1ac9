/*
 * A compound view that inflates the iran_image_map layout into itself and shows one province image
 * in its ImageView, or no image. All three constructors run initView, so mapImage is set before
 * setActiveProvince or clearMap use it.
 */
package com.selreria.iranimagemap.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class IranImageMap extends RelativeLayout {

    private ImageView mapImage;

    public IranImageMap(Context context) {
        super(context);
        initView(context);
    }

    public IranImageMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IranImageMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to this layout, so findViewById
        // on the next line can find mapItem.
        mInflater.inflate(R.layout.iran_image_map, this);
        mapImage = (ImageView) findViewById(R.id.mapItem);
    }

    public void clearMap() {
        // A resource id of 0 leaves the ImageView with no drawable.
        mapImage.setImageResource(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Reassigns mapImage; onFinishInflate runs when this view is inflated from
        // XML, and clearMap and setActiveProvince depend on mapImage.
        mapImage = (ImageView) findViewById(R.id.mapItem);

    }

    public void setActiveProvince(Province province) {
        // A null province throws NullPointerException when its id is read.
        mapImage.setImageResource(Province.fromId(province.id).imageRes);
    }
}
