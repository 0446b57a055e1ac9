/*
 * A Spinner whose constructors all pass their attribute set, or null, to initAttributes, which
 * does nothing in the layout editor and otherwise reads the EditTextPersian attributes. It also
 * offers an SVG background setter and an open-initiated flag. SpinnerView holds one of these as
 * its drop-down and calls its public onDetachedFromWindow after each pick.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Spinner;

import common.SvgLoader;
import com.telnono.lib.binding.R;

public class SpinnerTextView extends Spinner {


    /**
     * Nothing in this class changes it; only setmOpenInitiated writes it and isOpenInitiated reads
     * it.
     */
    boolean openInitiated;

    public SpinnerTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    public SpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);

    }

    public SpinnerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mode) {
        super(context, attrs, defStyleAttr, defStyleRes, mode);
        initAttributes(attrs);
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SpinnerTextView(Context context, int mode) {
        super(context, mode);
        initAttributes(null);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initAttributes(AttributeSet attrs) {

        // Returning here in the layout editor skips both styled-attribute reads.
        if (isInEditMode()) {
            return;
        }
        setTypeFace(attrs);

        // Unlike setTypeFace, this read also runs when attrs is null.
        getContext().obtainStyledAttributes(attrs, R.styleable.EditTextPersian).recycle();

    }

    private void setTypeFace(AttributeSet attrs) {
        if (attrs != null) {
            // Each TypedArray is recycled right after use, which returns its pooled storage.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextPersian, 0, 0);
            ta.getInteger(R.styleable.EditTextPersian_typefaceName, 0);
            ta.recycle();
        }

    }



    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setSvg(int id) {

        // In the layout editor no SVG is loaded and the background is left as it is.
        if (isInEditMode()) {
            return;
        }

        // The SVG at resource id is rendered into a PictureDrawable, which becomes the whole
        // background.
        setBackground(SvgLoader.getSVGFromResource(getResources(), id).createPictureDrawable());
    }

    public boolean isOpenInitiated() {
        return openInitiated;
    }

    public void setmOpenInitiated(boolean opened) {
        this.openInitiated = opened;

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
