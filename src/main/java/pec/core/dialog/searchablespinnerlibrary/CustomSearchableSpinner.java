/*
 * Replaces the spinner's own popup with a SearchableListDialog. When a touch is released, it
 * copies every adapter item into a list, sets the optional title and button text, and shows the
 * dialog on the hosting Activity. When the dialog reports a click, the first adapter item equal to
 * the clicked one becomes the selection.
 */
package pec.core.dialog.searchablespinnerlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

/**
 * A spinner that opens a SearchableListDialog of its adapter's items instead of the drop-down; the
 * tapped item becomes the selection.
 */
public class CustomSearchableSpinner extends AppCompatSpinner implements View.OnTouchListener, SearchableListDialog.SearchableItem {

    private String title;
    private String positiveButton;

    public CustomSearchableSpinner(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String text) {
        this.positiveButton = text;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SpinnerAdapter adapter = getAdapter();
        // Returning true for every event consumes the touch, so the base spinner never opens its
        // drop-down; only ACTION_UP with an adapter set opens the dialog.
        if (event.getAction() != MotionEvent.ACTION_UP || adapter == null) return true;
        ArrayList<Object> items = new ArrayList<>();
        // The items are copied on each open, so the dialog reflects the adapter's current
        // contents.
        for (int i = 0; i < adapter.getCount(); i++) items.add(adapter.getItem(i));
        SearchableListDialog dialog = SearchableListDialog.newInstance(items);
        dialog.setOnSearchableItemClickListener(this);
        if (title != null) dialog.setTitle(title);
        if (positiveButton != null) dialog.setPositiveButton(positiveButton);
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        if (context instanceof Activity) dialog.show(((Activity) context).getFragmentManager(), "TAG");
        return true;
    }

    @Override
    public void onSearchableItemClicked(Object item, int position) {
        SpinnerAdapter adapter = getAdapter();
        // Matching uses equals and stops at the first hit, so of two equal items the earlier is
        // selected; with no match the selection stays unchanged.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(item)) {
                setSelection(i);
                return;
            }
        }
    }
}
