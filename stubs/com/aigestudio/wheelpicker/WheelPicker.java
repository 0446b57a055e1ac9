/*
 * Shows each item's String.valueOf text in a platform NumberPicker rather than the library's
 * self-drawn wheel; values are positions, and an empty list leaves the single value 0.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WheelPicker library's wheel (not served on Maven Central): a platform
 * NumberPicker that shows the given data items, with the members the app calls.
 */
public class WheelPicker extends NumberPicker {

    private List<Object> data = new ArrayList<>();

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> items) {
        data = new ArrayList<Object>(items);
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) setDisplayedValues(labels);
    }

    public List<Object> getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) ((EditText) child).setTypeface(typeface);
        }
    }
}
