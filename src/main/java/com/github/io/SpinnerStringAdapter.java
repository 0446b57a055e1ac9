/*
 * List adapter that shows each string of a list as a spinner row, with its digits turned into
 * Persian digits and set in the bundled iransans font.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

import java.util.List;

/**
 * The Adapter class
 */
public class SpinnerStringAdapter extends BaseAdapter {
    /**
     * The Inflater.
     */
    private LayoutInflater inflater;
    /**
     * The Context.
     */
    private Context context;
    /**
     * The List of items;
     */
    private List<String> items;

    /**
     * Public constructor
     *
     * @param context The Context.
     * @param items   The items to show
     */
    public SpinnerStringAdapter(Context context, List<String> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressLint("ViewHolder")
    /**
     * Get view
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, which the
        // ViewHolder lint suppression above covers. The font is also loaded from assets again on
        // every call.
        convertView = inflater.inflate(R.layout.view_simple_spinner_list_item, null);
        TextView textView = (TextView) convertView.findViewById(R.id.textView_view_simple_spinner_item);
        Typeface face = Typeface.createFromAsset(convertView.getContext().getAssets(), "iransans.ttf");
        textView.setText(PersianDigits.toPersianDigits(items.get(position)));
        textView.setTypeface(face);
        // The size is 15 in scaled pixels, the unit setTextSize(float) uses.
        textView.setTextSize(15);
        return convertView;
    }
}
