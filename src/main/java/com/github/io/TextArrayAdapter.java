/*
 * Deprecated adapter that builds each drop-down row from a layout and fills its text view from
 * either a list or an array of items. The constructor chosen decides which optional features
 * apply. A minimum width clamps the text width, a callback receives the clicked index, and a
 * textColor value is parsed as a color string to override the text color. Rows equal to the
 * more_charity string get a special color and centered text. Only getDropDownView is overridden,
 * so the collapsed view comes from ArrayAdapter.
 */
package com.github.io;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.List;

@Deprecated
public class TextArrayAdapter<T> extends ArrayAdapter<T> {
    private ValueCallback3 callback;
    private List<T> items;
    private int layoutResId;
    /**
     * Typed as T but used as a color: its string form is passed to Color.parseColor.
     */
    private T textColor;
    /**
     * Set only by the array constructor. It is read when items is null.
     */
    private T[] stringItems;
    private Context context;
    /**
     * Defaults to 0, which means no width constraint is applied.
     */
    private int minWidth;

    public TextArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects, ValueCallback3 callback ,int pixels) {
        super(context, resource, textViewResourceId, objects);
        this.layoutResId = resource;
        this.items = objects;
        this.callback = callback;
        this.context = context;
        this.minWidth = pixels;
    }

    public TextArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects, ValueCallback3 callback) {
        super(context, resource, textViewResourceId, objects);
        this.layoutResId = resource;
        this.items = objects;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Array form: items stays null, so rows take their text from stringItems.
     */
    public TextArrayAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.layoutResId = resource;
        this.stringItems = objects;
    }

    public TextArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
        this.layoutResId = resource;
        this.items = objects;
        this.context = context;
    }

    public TextArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects, T textColor) {
        super(context, resource, textViewResourceId, objects);
        this.layoutResId = resource;
        this.items = objects;
        this.textColor = textColor;
        this.context = context;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        // Casts the adapter's context to Activity, so the adapter must be created with an Activity
        // context or this throws ClassCastException.
        final LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
        // Inflates a new row on every call without reusing convertView.
        final View rowView = inflater.inflate(layoutResId, parent, false);

        TextViewPersian textView = rowView.findViewById(R.id.text1);
        // The text is kept 32 pixels narrower than the given width. For example, 300 gives both a
        // minimum and a maximum width of 268.
        if(minWidth > 0){
            textView.setMinimumWidth(minWidth-32);
            textView.setMaxWidth(minWidth-32);
        }
        if (items != null) {
            // Compares the item with a String, so only String items can match the charity label.
            if(items.get(position).equals(getContext().getString(R.string.more_charity))) {
                textView.setTextColor(getContext().getResources().getColor(R.color.charity_back_color));
                textView.setGravity(Gravity.CENTER);
            }
            textView.setText(items.get(position).toString());
        } else {
            textView.setText(stringItems[position].toString());
        }

        // Attaches the click handler to the text view and reports the row's position, not the item
        // itself.
        if(callback != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onIndexSelected(position);
                }
            });
        }

        // The "" comparison can only match when T is a String. This color is applied after the
        // charity color and overrides it. A string such as "#FF0000" parses, while an unknown
        // color string makes Color.parseColor throw IllegalArgumentException.
        if (textColor != null && !textColor.equals("")) {
            textView.setTextColor(Color.parseColor(textColor + ""));
        }

        return rowView;

    }
}
