/*
 * Spinner that can take an SVG background from XML. Each constructor calls applyAttributes, which
 * reads the EditTextPersian styleable. When a background resource is present, it is converted
 * through SvgLoader into a picture drawable and installed via the version-aware setBackground.
 * Nothing is applied in the layout editor.
 */
package custom_view.old;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;

import common.SvgLoader;

import ir.quavilin.cynevik.R;

public class SpinnerTextView extends Spinner {
    /**
     * Stored by setmOpenInitiated; it is not read within this class.
     */
    boolean openInitiated;

    public SpinnerTextView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public SpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public SpinnerTextView(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    @TargetApi(11)
    public SpinnerTextView(Context context, int mode) {
        super(context, mode);
        applyAttributes(null);
    }

    @TargetApi(11)
    public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr,
                           int mode) {
        super(context, attrs, defStyleAttr, mode);
        applyAttributes(attrs);
    }

    @TargetApi(21)
    public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes, int mode) {
        super(context, attrs, defStyleAttr, defStyleRes, mode);
        applyAttributes(attrs);
    }

    @TargetApi(11)
    private void applyAttributes(AttributeSet attrs) {
        if (!isInEditMode()) {
            setTypeFace(attrs);


            // Index 0 of the EditTextPersian styleable is read as a resource id, so the attribute
            // order in that styleable must stay as it is.
            TypedArray array = getContext().obtainStyledAttributes(attrs,
                    R.styleable.EditTextPersian);
            int bgRes = array.getResourceId(0, 0);

            array.recycle();
            // getResourceId returns the default 0 when the attribute is absent, so no background
            // is loaded.
            if (bgRes > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // Picture drawing is not supported by hardware acceleration on older releases,
                    // so this view is drawn in software.
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }

                setSvg(bgRes);
            }
        }
    }

    private void setTypeFace(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs,
                    R.styleable.EditTextPersian, 0, 0);
            array.getInteger(1, 0);

            array.recycle();
        }

    }

    /**
     * Parses the SVG resource on each call and replaces the current background; it is skipped in
     * the layout editor.
     */
    @TargetApi(16)
    public void setSvg(int resId) {

        if (!isInEditMode())
            setBackground(SvgLoader.getSVGFromResource(getResources(), resId).createPictureDrawable());
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    public void setBackground(Drawable background) {
        // Same split as the text views: setBackground from API 16, setBackgroundDrawable below
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(background);
        } else {
            setBackgroundDrawable(background);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setmOpenInitiated(boolean mOpenInitiated) {
        this.openInitiated = mOpenInitiated;
    }
}
