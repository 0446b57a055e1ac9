/*
 * Spinner adapter whose drop-down rows use a caller-given layout containing a TextViewPersian with
 * id text1. Each constructor picks which optional settings are stored: a click listener, a
 * drop-down width, a text color, and either a List or an array of items. getDropDownView reads
 * those fields to size, color and fill each row, and forwards taps on the text to the listener
 * with the row position. Only the drop-down view is overridden; the closed spinner uses
 * ArrayAdapter's own view with TextViewId.
 */
package pec.core.adapter.old;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ir.quavilin.cynevik.R;

import java.util.List;

import tracking.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.SpinnerItemClickListener;

public class ArrayAdapterPersian<T> extends ArrayAdapter<T> {

    private int layoutResId;
    /**
     * Set only by the array constructor; getDropDownView falls back to it when items is null.
     */
    private T[] stringItems;
    private List<T> items;
    private SpinnerItemClickListener listener;
    /**
     * Its string form is passed to Color.parseColor, so it must read like "#RRGGBB"; null keeps
     * the layout's color.
     */
    private T textColor;
    private Context context;
    /**
     * Zero, the value left by constructors that do not set it, turns off width fixing.
     */
    private int dropDownWidth;

    // this constructor sends item clicks to "SpinnerItemClickListener listener"
    public ArrayAdapterPersian(Context context, int Layout, int TextViewId, List<T> objects, SpinnerItemClickListener listener) {
        super(context, Layout, TextViewId, objects);
        this.layoutResId = Layout;
        this.items = objects;
        this.listener = listener;
        this.context = context;
    }

     // this constructor sends item clicks to "SpinnerItemClickListener listener" and takes dropDownWidth for measure width
    public ArrayAdapterPersian(Context context, int Layout, int TextViewId, List<T> objects, SpinnerItemClickListener listener,int dropDownWidth) {
        super(context, Layout, TextViewId, objects);
        this.layoutResId = Layout;
        this.items = objects;
        this.listener = listener;
        this.context = context;
        this.dropDownWidth = dropDownWidth;
    }

    // this constructor for use list items in spinner
    public ArrayAdapterPersian(Context context, int Layout, int TextViewId, List<T> objects) {
        super(context, Layout, TextViewId, objects);
        this.layoutResId = Layout;
        this.items = objects;
        this.context = context;
    }

    // this constructor for use array items in spinner
    public ArrayAdapterPersian(Context context, int Layout, int TextViewId, T[] objects) {
        super(context, Layout, TextViewId, objects);
        this.layoutResId = Layout;
        this.stringItems = objects;
    }

    // this constructor sends color for change item text color
    public ArrayAdapterPersian(Context context, int Layout, int TextViewId, List<T> objects, T color) {
        super(context, Layout, TextViewId, objects);
        this.layoutResId = Layout;
        this.items = objects;
        this.textColor = color;
        this.context = context;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
        View view = inflater.inflate(layoutResId, parent, false);
        final TextViewPersian textView = (TextViewPersian) view.findViewById(R.id.text1);
        // Pins the text to the drop-down width minus 32 pixels; for example, 400 gives 368 as both
        // the minimum and the maximum width.
        if (dropDownWidth > 0){
            textView.setMinimumWidth(dropDownWidth - 32);
            textView.setMaxWidth(dropDownWidth - 32);
        }
        if (items != null) {
            ResourceTracker.track(R.string.more_charity, "pec.core.adapter.old.ArrayAdapterPersian");
            // The item equal to the more_charity string is centered and given balance_back_color,
            // so it stands apart from the ordinary entries.
            if (items.get(position).equals(getContext().getString(R.string.more_charity))) {
                ResourceTracker.track(R.color.balance_back_color, "pec.core.adapter.old.ArrayAdapterPersian");
                textView.setTextColor(getContext().getResources().getColor(R.color.balance_back_color));
                textView.setGravity(Gravity.CENTER);
            }
            textView.setText(items.get(position).toString());
        } else
            textView.setText(stringItems[position].toString());

        // With a listener, taps on the text are sent to listener.OnItemClickListener with this
        // row's position, which the anonymous class reads through the final parameter.
        if(listener != null){
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
        }

        // Applied last, so a given textColor overrides the more_charity color; a value whose
        // equals("") is true counts as no color.
        if(textColor != null && !textColor.equals(""))
            textView.setTextColor(Color.parseColor(textColor + ""));

        return view;
    }
}
