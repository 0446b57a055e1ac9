/*
 * Number-entry EditText with a fixed typeface and black text. Its error message is cleared by the
 * next edit, and pasted text is reduced to digits and dots. setError records whether an error is
 * shown, and onTextChanged reads that flag to clear it.
 */
package pec.core.custom_view.edit_text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import pec.core.custom_view.Fonts;

import pec.App;

public class CardEditText extends EditText {

    /**
     * True while an error message is set, so onTextChanged calls setError(null) only when there is
     * something to clear.
     */
    private boolean hasError;

    public CardEditText(Context context) {
        super(context);
        super.setTypeface(App.getTypeFace(Fonts.fontNormal));
        setTextColor(Color.parseColor("#000000"));
    }

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setTypeface(App.getTypeFace(Fonts.fontNormal));
        setTextColor(Color.parseColor("#000000"));
    }

    public CardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setTypeface(App.getTypeFace(Fonts.fontNormal));
        setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void setError(CharSequence error) {
        hasError = error != null;
        super.setError(error);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (hasError)
            setError(null);
    }

    @Override
    public void setBackground(Drawable background) {
        // setBackground exists from API 16 onward; older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            super.setBackground(background);
        else
            setBackgroundDrawable(background);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The platform paste runs first, and then the whole field is replaced with the clipboard
        // text filtered to digits and dots. For example, "1234-5678" becomes "12345678".
        boolean consumed = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste)
            setText(getTextFromClipboard().replaceAll("[^0-9.]", ""));
        return consumed;
    }

    /**
     * Returns "" on any failure, such as no primary clip or a first item that has no text.
     */
    private String getTextFromClipboard() {
        try {
            ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData abc = clipboard.getPrimaryClip();
            ClipData.Item item = abc.getItemAt(0);
            return item.getText().toString();
        } catch (Exception e) {
            return "";
        }
    }
}
