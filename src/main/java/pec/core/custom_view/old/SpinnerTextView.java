/*
 * Spinner that can take an SVG background from an XML attribute and carries a flag for whether it
 * has been opened. Every constructor calls initAttributes. It reads the EditTextPersian styleable
 * and, when index 0 holds a non-zero resource id, renders that SVG through setSvg.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Spinner;

import ir.quavilin.cynevik.R;
import common.SvgLoader;

public class SpinnerTextView extends Spinner {
	public SpinnerTextView(Context context) {
		super(context);
		initAttributes(null);
	}

	public SpinnerTextView(Context context, int mode) {
		super(context, mode);
		initAttributes(null);
	}

	public SpinnerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(attrs);
	}

	public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
		super(context, attrs, defStyleAttr, mode);
		initAttributes(attrs);
	}

	public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mode) {
		super(context, attrs, defStyleAttr, defStyleRes, mode);
		initAttributes(attrs);
	}

	private void initAttributes(AttributeSet attrs) {
		if (isInEditMode()) return;
		setTypeFace(attrs);

		// With null attrs, as from the code-only constructors, the lookup returns the default 0
		// and no SVG is set.
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextPersian);
		int svgFile = ta.getResourceId(0, 0);
		ta.recycle();

		if (svgFile > 0) {
			// Picture drawing is not supported by hardware-accelerated canvases on older API
			// levels, so this view is drawn in software.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				setLayerType(LAYER_TYPE_SOFTWARE, null);
			setSvg(svgFile);
		}
	}

	private void setTypeFace(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray TA = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextPersian, 0, 0);
			TA.getInteger(1, 0);
			TA.recycle();
		}
	}

	public void setSvg(int resId) {
		if (isInEditMode()) return;
		setBackground(SvgLoader.getSVGFromResource(getResources(), resId).createPictureDrawable());
	}

	@Override
	public void setBackground(Drawable background) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			super.setBackground(background);
		else
			setBackgroundDrawable(background);
	}

	/**
	 * Changed only from outside through setmOpenInitiated and read back by hasBeenOpened.
	 */
	private boolean openInitiated;

	/**
	 * Public, unlike the View method, which lets SpinnerView and SpinnerViewSmall call it directly
	 * after an item is picked.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void setmOpenInitiated(boolean t){
		openInitiated=t;
	}
	public boolean hasBeenOpened(){
		return openInitiated;
	}
}
