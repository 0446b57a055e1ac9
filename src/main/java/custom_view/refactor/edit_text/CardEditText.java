/*
 * An EditText with the "iransans.ttf" font and black text that clears a shown error as soon as its
 * text changes. After a paste it replaces its whole content with the clipboard text stripped to
 * digits and dots. The hasError flag links the setError override to onTextChanged.
 */
package custom_view.refactor.edit_text;

import pec.App;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardEditText extends EditText{
	boolean hasError;
	public CardEditText(Context context) {
		super(context);
		applyFont();
	}
	public CardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont();
	}
	public CardEditText(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		applyFont();
	}
	@Override
	public void setError(CharSequence error) {
		// The flag mirrors whether an error is currently shown, so onTextChanged only calls
		// setError when there is something to clear.
		this.hasError = error != null;
		super.setError(error);
	}
	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// Any edit made after an error is shown removes the error, including the setText done
		// after a paste.
		if (hasError)
			setError(null);
	}
	
	@Override
	public void setBackground(Drawable background) {
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(background);
        } else {
            //noinspection deprecation
            setBackgroundDrawable(background);
        }
	}

	private void applyFont() {
		Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
		super.setTypeface(font);
		setTextColor(Color.BLACK);
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		// The default paste runs first, then its result is overwritten. For example, clipboard
		// text "6037-9911 2345" leaves the field holding "603799112345", whatever was typed
		// before.
		boolean consumed = super.onTextContextMenuItem(id);
		switch (id) {
			case android.R.id.paste:
				//Keep only digits and dots from the clipboard text
				setText(getTextFromClipboard().replaceAll("[^0-9.]", ""));
		}
		return consumed;
	}

	private String getTextFromClipboard() {
		// The clipboard service comes from the App instance rather than this view's context.
		ClipboardManager clipboardManager = (ClipboardManager) App.getInstance()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		String pastedData = clipboardManager.getText().toString();

		return pastedData;
	}

}
