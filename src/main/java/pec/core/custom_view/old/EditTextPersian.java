/*
 * Extends AppCompat's EditText with the app's normal typeface and black text. Any error set on the
 * field is cleared as soon as the text changes. An optional mode pins the cursor a fixed distance
 * from the end. The background setter picks the platform call that suits the API level.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import pec.core.custom_view.Fonts;

import pec.App;

public class EditTextPersian extends AppCompatEditText {

	/**
	 * Tracks whether an error is showing, so edits clear it only when needed.
	 */
	private boolean hasError;
	private boolean blockSelection = false;
	private int selectionOffset = 0;

	/**
	 * Every constructor repeats the same font and colour setup, so a change must go in all three.
	 */
	public EditTextPersian(Context context) {
		super(context);
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
		setTextColor(Color.parseColor("#000000"));
	}

	public EditTextPersian(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
		setTextColor(Color.parseColor("#000000"));

	}

	public EditTextPersian(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		super.setTypeface(App.getTypeFace(Fonts.fontNormal));
		setTextColor(Color.parseColor("#000000"));
	}

	@Override
	public void setError(CharSequence error) {
		// Passing null through here also resets the flag.
		hasError = error != null;
		super.setError(error);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// This setError(null) resets hasError, so later edits skip the call.
		if (hasError)
			setError(null);
	}

	/**
	 * While blocking is on, every cursor move is forced back to length() - selectionOffset, but
	 * never before 0. For example, with length 10 and offset 2 the cursor sits at 8. Empty text
	 * is left alone.
	 */
	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		if (blockSelection && length() > 0)
			setSelection(Math.max(0, length() - selectionOffset));

	}

	/**
	 * selectionOffset must not be negative, or setSelection throws IndexOutOfBoundsException.
	 */
	public void setShouldBlockSelection(boolean blockSelection, int selectionOffset) {
		// Takes effect at the next selection change; the current cursor is not moved here.
		this.blockSelection = blockSelection;
		this.selectionOffset = selectionOffset;
	}

	@Override
	public void setBackground(Drawable background) {
		// View.setBackground exists only from API 16; older devices fall back to
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			super.setBackground(background);
		else
			setBackgroundDrawable(background);
	}
}
