/*
 * An EditText that forces AppConfig's normal font and black text, clears its error once the text
 * changes, and replaces pasted content with a cleaned copy. setError stores whether an error is
 * shown in hasError, and onTextChanged uses that flag to call setError(null), which resets it.
 */
package com.telnono.lib.mpl.co.custom_view.edit_text;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.github.io.AppConfig;
import com.github.io.FontNames;

public class CardEditText extends AppCompatEditText {

    public CardEditText(Context context) {
        super(context);
        applyStyle();
    }

    private void applyStyle() {
        super.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
        // Runs after the base constructor, so it overrides any text color set in XML.
        setTextColor(Color.parseColor("#000000"));
    }

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    public CardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle();
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }
    private String getTextFromClipboard() {
        try {
            // Any missing link in the chain, such as no clip or an item without text, is caught
            // and yields an empty string.
            return ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        }catch (Exception ignored){}
        return "";
    }

    boolean hasError;

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (hasError)
            setError(null);
    }
    String[] parts;
    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste) {
            String pvalue = getTextFromClipboard();
            // Keeps only digits and dots and replaces the whole field, e.g. "12-34 5.6" becomes
            // "12345.6".
            pvalue = pvalue.replaceAll("[^0-9.]", "");
            setText(pvalue);
        }
        return consumed;
    }

    @Override
    public void setError(CharSequence error) {
        this.hasError = error != null;
        super.setError(error);
    }
}
