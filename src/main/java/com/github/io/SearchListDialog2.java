/*
 * Shows a dialog with a search field, a close icon and a list of SearchItem entries, filtering the
 * list as the user types. The constructor only stores its arguments. show() then inflates the
 * layout, looks up the views, fills the adapter's list with every item, installs the text watcher
 * and displays the dialog, and that order matters because each step uses fields set by the one
 * before. filteredItems is the same list instance given to the adapter, and the watcher rewrites
 * it in place before calling notifyDataSetChanged. Closing hides the soft keyboard through the
 * search field's window token, so dismissal relies on show() having run.
 */
package com.github.io;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;

import java.util.ArrayList;

@Deprecated
public class SearchListDialog2 extends BaseDialog {

    private RecyclerView recyclerView;
    private EditTextPersian searchEditText;
    private CarNameAdapter adapter;
    /**
     * This list instance is handed to the adapter and only ever cleared and refilled, never
     * replaced.
     */
    private ArrayList<SearchItem> filteredItems = new ArrayList<>();
    private Context dialogContext;
    private String hint;
    private ItemClickListener listener;
    private ArrayList<? extends SearchItem> items;
    private ImageView closeButton;
    private BeforeClickListener callback;


    /**
     * Nothing is inflated here. The view fields stay null until show() runs bindViews.
     */
    public SearchListDialog2(Context context, ArrayList<? extends SearchItem> items, String hint, ItemClickListener listener, BeforeClickListener callback) {
        super(context);
        this.dialogContext = context;
        this.hint = hint;
        this.listener = listener;
        this.items = items;
        this.callback = callback;
    }


    private void setupRecyclerView() {
        // Starts from the full item list, so every entry is listed before anything is typed.
        filteredItems.clear();
        filteredItems.addAll(items);

        recyclerView.setLayoutManager(new LinearLayoutManager(dialogContext));
        // The dialog itself and callback are passed to the adapter together with listener and the
        // shared filteredItems list.
        adapter = new CarNameAdapter(dialogContext, filteredItems, listener, this, callback);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private View dialogView;

    /**
     * dialogView must already be inflated, which show() does before calling this.
     */
    private void bindViews() {
        this.recyclerView = dialogView.findViewById(R.id.recyclerView);
        this.searchEditText = dialogView.findViewById(R.id.etSearch);
        searchEditText.setHint(hint);
        UiHelper.hideKeyboardFor(getContext(), searchEditText);
        closeButton = dialogView.findViewById(R.id.imgClose);
        // The close icon goes through this class's dismissDialog, so the keyboard is hidden before
        // the dialog closes.
        closeButton.setOnClickListener(view -> dismissDialog());
    }

    private void addSearchTextWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

                // Every keystroke rebuilds the list from items rather than narrowing the previous
                // result. Deleting characters therefore brings entries back.
                filteredItems.clear();

                for (int index = 0; index < items.size(); index++) {

                    // Matching uses String.contains on getName(), so it is case-sensitive and
                    // finds the text anywhere in the name. For example, typing "an" keeps both
                    // "Dan" and "Anna" only if each contains that exact lowercase pair, so "Anna"
                    // matches through its "an" ending.
                    if (items.get(index).getName().contains(sequence)) {

                        filteredItems.add(items.get(index));

                        adapter.notifyDataSetChanged();
                    }
                }
                // Cleared text restores the full list.
                if (sequence.length() < 1) {
                    filteredItems.clear();
                    filteredItems.addAll(items);

                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void dismissDialog() {
        // The keyboard is hidden by the search field's window token and then again through
        // UiHelper, before the base class dismisses the dialog. searchEditText is null unless
        // show() ran first.
        Runnable runnable = () -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        };
        runnable.run();
        UiHelper.hideKeyboard(getContext());
        super.dismissDialog();
    }

    public void show() {
        // Inflated with a null parent, so the dialog content gets no container layout parameters.
        this.dialogView = LayoutInflater.from(dialogContext).inflate(R.layout.search_list_dialog, null);
        setContentView(dialogView);
        UiHelper.hideKeyboard(dialogContext);
        bindViews();
        setupRecyclerView();
        addSearchTextWatcher();
        showDialog();
        // The zero-delay post on a Handler for the current thread's looper hides the keyboard
        // again after the pending messages, which run after showDialog() returns.
        new Handler().postDelayed(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }, 0);
    }
}
