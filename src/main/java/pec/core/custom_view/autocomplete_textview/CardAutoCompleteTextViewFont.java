/*
 * Autocomplete field drawn in the app's normal font that, after a context-menu paste, replaces all
 * its text with the clipboard's first item reduced to digits and dots.
 */
package pec.core.custom_view.autocomplete_textview;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import pec.core.custom_view.Fonts;

import pec.App;

public class CardAutoCompleteTextViewFont extends AppCompatAutoCompleteTextView
{
	public CardAutoCompleteTextViewFont(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		setTypeface(App.getTypeFace(Fonts.fontNormal));
	}
	
	@Override
	public boolean onTextContextMenuItem(int id)
	{
		// The default paste runs first and its result is returned as is; the setText below then
		// overwrites everything, so pasted text never merges with what was already typed.
		boolean consumed = super.onTextContextMenuItem(id);
		
		if (id == android.R.id.paste)
		{
			// For example, a clip of "12 34-56.7" becomes "123456.7"; an empty clipboard clears
			// the field.
			setText(getTextFromClipboard().replaceAll("[^0-9.]", ""));
		}
		
		return consumed;
	}
	
	/**
	 * Returns "" when there is no clip, and reads only the first item as text, whatever its MIME
	 * type.
	 */
	private String getTextFromClipboard()
	{
		String text = "";
		
		ClipboardManager clipboardManager = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		
		if (clipboardManager != null && clipboardManager.hasPrimaryClip())
		{
			ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
			ClipData clipData = clipboardManager.getPrimaryClip();
			
			if (clipData != null && clipDescription != null)
			{
				text = String.valueOf(clipData.getItemAt(0).coerceToText(getContext()));
			}
		}
		
		return text;
	}
}
