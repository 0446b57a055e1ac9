/*
 * Variant of the card autocomplete field built on the Persian autocomplete base. It refreshes
 * suggestions each time it gains focus. On paste it replaces its text with the clipboard value cut
 * down to digits and dots, with no dash formatting.
 */
package com.telnono.lib.mpl.co.custom_view.autocomplete_textview;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.github.io.AmountFormatter;
import com.github.io.AppConfig;
import com.github.io.FontNames;

public class NewCardAutoCompleteTextViewFont extends AutoCompleteTextViewPersian {
    public NewCardAutoCompleteTextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AppConfig.getTypeface(FontNames.fontNormal,getContext()));
    }

    /**
     * Same lookup as the card field: the text of the first clip item, or an empty string when
     * there is no clipboard or no clip.
     */
    private String getTextFromClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipDescription != null) {
                return String.valueOf(clipData.getItemAt(0).coerceToText(getContext()));
            }
        }
        return "";
    }
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            try {
                // Filters against the current text as soon as focus arrives, so suggestions match
                // before any typing. A failure is only logged, and the focus change still
                // completes.
                performFiltering(getText(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = super.onTextContextMenuItem(id);
        // There is no emptiness check here, so a paste always rewrites the field from the
        // clipboard value.
        if (id == android.R.id.paste) {
            setText(AmountFormatter.normalize(getTextFromClipboard()).replaceAll("[^0-9.]", ""));
        }
        return consumed;
    }
}
