package pec.core.dialog.searchablespinnerlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

/**
 * A spinner that, when tapped, lists its adapter's items in a SearchableListDialog and selects
 * the item picked there.
 */
public class CustomSearchableSpinner extends AppCompatSpinner implements View.OnTouchListener, SearchableListDialog.SearchableItem<Object> {

    private final ArrayList<Object> items = new ArrayList<>();
    private SearchableListDialog dialog;

    public CustomSearchableSpinner(Context context) {
        super(context);
        init();
    }

    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        dialog = SearchableListDialog.newInstance(items);
        dialog.setOnSearchableItemClickListener(this);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getAdapter() != null && !dialog.isAdded()) {
            items.clear();
            for (int i = 0; i < getAdapter().getCount(); i++) {
                items.add(getAdapter().getItem(i));
            }
            Context context = getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                dialog.show(((Activity) context).getFragmentManager(), "SearchableListDialog");
            }
        }
        return true;
    }

    @Override
    public void onSearchableItemClicked(Object item, int position) {
        setSelection(items.indexOf(item));
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setPositiveButton(String text) {
        dialog.setPositiveButton(text);
    }
}
