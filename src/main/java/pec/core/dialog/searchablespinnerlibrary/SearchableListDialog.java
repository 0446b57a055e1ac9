/*
 * A DialogFragment that lists Serializable items and narrows them with a SearchView through
 * ArrayAdapter's built-in filter. newInstance stores the list in the arguments bundle, and
 * onCreateDialog reads it back, builds and styles the views and wires the search and click
 * listeners. The click callback is set through setOnSearchableItemClickListener and kept across
 * recreation in the saved state as a Serializable. The dialog closes on the confirm button, an
 * item tap, a touch outside or a pause of the fragment.
 */
package pec.core.dialog.searchablespinnerlibrary;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.io.Serializable;
import java.util.List;

import helpers.ResourceTracker;

public class SearchableListDialog extends DialogFragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    private SearchView searchView;
    private String title;
    private ListView listView;
    private String positiveButtonText;
    SearchableItem searchableItem;
    ArrayAdapter adapter;
    private OnSearchTextChanged onSearchTextChanged;

    /**
     * items must also implement Serializable, for example an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static SearchableListDialog newInstance(List items) {
        SearchableListDialog multiSelectExpandableFragment = new SearchableListDialog();
        Bundle args = new Bundle();
        args.putSerializable("items", (Serializable) items);
        multiSelectExpandableFragment.setArguments(args);
        return multiSelectExpandableFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateDialog has already run when onCreateView is called, so getDialog returns the
        // window built there.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Fragment's default returns no view, so the content set in onCreateDialog remains the
        // dialog's layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater li = LayoutInflater.from(getActivity());
        // Restores the click callback after recreation, which works because SearchableItem extends
        // Serializable.
        if (savedInstanceState != null)
            searchableItem = (SearchableItem) savedInstanceState.getSerializable("item");
        View view = li.inflate(R.layout.searchable_list_dialog, null);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) view.findViewById(R.id.search);
        TextView titleView = (TextView) view.findViewById(R.id.search_title);
        Button positiveBtn = (Button) view.findViewById(R.id.confirm_btn);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Without a prior setTitle call the header reads "Select Item".
        titleView.setText((title == null) ? "Select Item" : title);
        // Uses the searchable configuration of the host activity, looked up by its component name.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        // Dropping focus keeps the query field from taking input focus as soon as the dialog
        // opens.
        searchView.clearFocus();
        int closeButtonId = com.karumi.dexter.R.id.search_close_btn;
        EditText searchText = (EditText) searchView.findViewById(com.karumi.dexter.R.id.search_src_text);
        searchView.findViewById(closeButtonId);
        // Each styling step below runs only if its view was found.
        View v = searchView.findViewById(com.karumi.dexter.R.id.search_plate);
        if (v != null) {
            Resources res = getResources();
            ResourceTracker.track(com.karumi.dexter.R.color.design_fab_shadow_end_color, "pec.core.dialog.searchablespinnerlibrary.SearchableListDialog");
            v.setBackgroundColor(res.getColor(com.karumi.dexter.R.color.design_fab_shadow_end_color));
        }
        if (searchText != null) {
            Resources res = getResources();
            ResourceTracker.track(R.color.Black, "pec.core.dialog.searchablespinnerlibrary.SearchableListDialog");
            searchText.setTextColor(res.getColor(R.color.Black));
        }
        InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        // The list newInstance stored; ArrayAdapter shows each element's toString in the row's
        // text view.
        List items = (List) getArguments().getSerializable("items");
        listView = (ListView) view.findViewById(R.id.listItems);
        adapter = new ArrayAdapter<Object>(getActivity(), R.layout.white_spinner_layout_right, com.karumi.dexter.R.id.text, items);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the filtered list, so position counts within the current results:
                // with items [apple, banana] filtered by "b", tapping the first row reports banana
                // at position 0.
                searchableItem.onSearchableItemClicked(adapter.getItem(position), position);
                getDialog().dismiss();
            }
        });
        // A new plain Dialog carries the inflated view and becomes the fragment's window.
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(view);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The callback is stored as a Serializable, so whatever implements it must serialize too.
        savedInstanceState.putSerializable("item", searchableItem);
        super.onSaveInstanceState(savedInstanceState);
    }

    public void setTitle(String strTitle) {
        this.title = strTitle;
    }

    public void setPositiveButton(String strPositiveButtonText) {
        this.positiveButtonText = strPositiveButtonText;
    }

    public void setPositiveButton(String strPositiveButtonText, DialogInterface.OnClickListener onClickListener) {
        this.positiveButtonText = strPositiveButtonText;
    }

    public void setOnSearchableItemClickListener(SearchableItem searchableItem) {
        this.searchableItem = searchableItem;
    }

    public void setOnSearchTextChangedListener(OnSearchTextChanged onSearchTextChanged) {
        this.onSearchTextChanged = onSearchTextChanged;
    }

    @Override
    public boolean onClose() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog closes whenever the host goes to the background instead of staying open.
        dismiss();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query filters with null, which restores the full list; otherwise ArrayAdapter
        // keeps items whose lowercased text starts with the query or has a space-separated word
        // that does.
        if (TextUtils.isEmpty(newText))
            ((ArrayAdapter) listView.getAdapter()).getFilter().filter(null);
        else
            ((ArrayAdapter) listView.getAdapter()).getFilter().filter(newText);
        // The optional listener gets every change, including the empty string.
        if (onSearchTextChanged != null)
            onSearchTextChanged.onSearchTextChanged(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting only clears focus and selects no item.
        searchView.clearFocus();
        return true;
    }

    /**
     * Extends Serializable so onSaveInstanceState can put the callback into the bundle.
     */
    public interface SearchableItem<T> extends Serializable {
        void onSearchableItemClicked(T item, int position);
    }

    /**
     * Optional hook that receives each raw query string before any trimming.
     */
    public interface OnSearchTextChanged {
        void onSearchTextChanged(String strText);
    }

}
