/*
 * Autocomplete field for card numbers, drawn in the app's normal font. On paste it replaces the
 * whole text with the clipboard value, cut down to digits and dots and formatted with dashes. The
 * suggestion dropdown opens only after a short delay.
 */
package com.telnono.lib.mpl.co.custom_view.autocomplete_textview;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.github.io.AmountFormatter;
import com.github.io.AppConfig;
import com.github.io.BankCardUtils;
import com.github.io.FontNames;

public class CardAutoCompleteTextViewFont extends AppCompatAutoCompleteTextView {
    public CardAutoCompleteTextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AppConfig.getTypeface(FontNames.fontNormal,getContext()));
    }

    /**
     * Returns the first clip item as text, whatever its MIME type; with no clipboard service or
     * no clip it returns an empty string.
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
    public boolean onTextContextMenuItem(int id) {
        // The default paste runs first. The text it inserts is then overwritten below, so the
        // field ends up holding the clipboard value alone, not merged at the cursor.
        boolean consumed = super.onTextContextMenuItem(id);
        // An empty clipboard leaves the default paste result in place.
        if (id == android.R.id.paste && !getTextFromClipboard().isEmpty()) {
            setText(BankCardUtils.formatWithDashes(AmountFormatter.normalize(getTextFromClipboard()).replaceAll("[^0-9.]", "")));
        }
        return consumed;
    }

    @Override
    public void showDropDown() {
        final Handler handler = new Handler();
        // Showing is put off by 400 ms and skipped if the view has no window token by then,
        // because a popup needs an attached window to show in.
        handler.postDelayed(() -> {
            if (getWindowToken() != null) {
                super.showDropDown();
            }
        }, 400);
    }
}
