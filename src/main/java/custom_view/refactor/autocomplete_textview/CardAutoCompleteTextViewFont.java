/*
 * An AppCompat auto-complete field in the regular asset font whose paste keeps only digits and
 * dots. onTextContextMenuItem lets the normal paste run, then overwrites the whole text with the
 * filtered clipboard text.
 */
package custom_view.refactor.autocomplete_textview;

import pec.App;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

public class CardAutoCompleteTextViewFont extends AppCompatAutoCompleteTextView {
	public CardAutoCompleteTextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iransans.ttf");
		setTypeface(typeface);
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		// The paste is applied by super first and then replaced, so for a clipboard of "12-34 5.6"
		// the field ends as "12345.6", and text typed before the paste is gone.
		boolean consumed = super.onTextContextMenuItem(id);
		switch (id) {
			case android.R.id.paste:
				//Keep only digits and dots from the clipboard text
				setText(getTextFromClipboard().replaceAll("[^0-9.]", ""));
		}
		return consumed;
	}

	private String getTextFromClipboard() {
		// The clipboard is read through the application instance, not this view's context.
		ClipboardManager clipboardManager = (ClipboardManager) App.getInstance()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		String pastedData = clipboardManager.getText().toString();

		return pastedData;
	}
}
