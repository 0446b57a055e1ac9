/*
 * An autocomplete text field, created only through its attribute-set constructor, that replaces
 * its typeface with AppConfig's normal font right after the base constructor runs.
 */
package com.telnono.lib.mpl.co.custom_view.autocomplete_textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.github.io.AppConfig;
import com.github.io.FontNames;

public class AutoCompleteTextViewFont extends AppCompatAutoCompleteTextView {
      public AutoCompleteTextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
          setTypeface(AppConfig.getTypeface(FontNames.fontNormal,getContext()));
    }
}
