/*
 * Applies the same digit-and-dot paste filtering as the other card field, but builds on the
 * Persian field, so it also gets black text and filtering from zero characters. When it gains
 * focus, it starts filtering with its current text, so suggestions can appear before anything is
 * typed.
 */
package pec.core.custom_view.autocomplete_textview;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import pec.core.custom_view.Fonts;

import pec.App;

public class NewCardAutoCompleteTextViewFont extends AutoCompleteTextViewPersian
{
	public NewCardAutoCompleteTextViewFont(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		setTypeface(App.getTypeFace(Fonts.fontNormal));
	}
	
	@Override
	public boolean onTextContextMenuItem(int id)
	{
		boolean consumed = super.onTextContextMenuItem(id);
		
		if (id == android.R.id.paste)
		{
			// Clipboard text such as "12 34.5a" is set as "1234.5"; a clipboard without plain text
			// leaves the field empty.
			setText(getTextFromClipboard().replaceAll("[^0-9.]", ""));
		}
		
		return consumed;
	}
	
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
				// Only the first item of a plain-text clip is read; a missing text becomes "null",
				// and the paste filter strips it to nothing.
				if (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
				{
					text = String.valueOf(clipData.getItemAt(0).getText());
				}
			}
		}
		
		return text;
	}
	
	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
	{
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		if (focused)
		{
			// Together with enoughToFilter always returning true, this filters with whatever text
			// is present, even an empty field, each time focus arrives.
			performFiltering(getText(), 0);
		}
	}
}
