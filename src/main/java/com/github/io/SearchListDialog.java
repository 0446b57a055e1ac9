/*
 * Shows a dialog with a search box over a list of NamedItems. show() inflates the layout, binds
 * the views, fills the adapter with every item and attaches a watcher that filters by substring.
 * It then opens the dialog and hides the soft keyboard 20 ms later. The adapter and the watcher
 * share filteredItems, so filtering edits that list in place and notifies the adapter. The close
 * button and dismissDialog also hide the keyboard before closing.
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

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

@Deprecated
public class SearchListDialog extends BaseDialog {
    private String hint;
    private ArrayList<NamedItem> items;
    /**
     * This list is passed to the adapter by reference; replacing this field instead of mutating it
     * would detach the adapter from filtering.
     */
    private ArrayList<NamedItem> filteredItems = new ArrayList<>();
    private Context context;
    private EditTextPersian searchEditText;
    private RecyclerView recyclerView;
    private CarSearchAdapter adapter;
    private ResultListener5 itemListener;
    private ImageView closeButton;
    private TextViewPersian subtitleView, titleView;
    private BeforeClickListener selectionListener;

    private View rootView;

    public SearchListDialog(Context context, ArrayList<NamedItem> items, String hint,
                            ResultListener5 itemListener, BeforeClickListener selectionListener) {
        super(context);
        this.context = context;
        this.hint = hint;
        this.itemListener = itemListener;
        this.items = items;
        this.selectionListener = selectionListener;
    }

    /**
     * This needs bindViews first, since it reads recyclerView, and it creates the adapter that
     * addSearchWatcher relies on.
     */
    private void refreshList() {
        filteredItems.clear();
        filteredItems.addAll(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CarSearchAdapter(context, filteredItems, itemListener, this, selectionListener);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        searchEditText = rootView.findViewById(R.id.etSearch);
        searchEditText.setHint(hint);
        UiHelper.hideKeyboardFor(getContext(), searchEditText);
        closeButton = rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(view -> dismissDialog());
    }

    private void addSearchWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Matching uses String.contains, so it is case-sensitive; for example, with items
                // Alpha and Beta, typing "ta" keeps only Beta.
                filteredItems.clear();
                for (NamedItem item : items) {
                    if (item.getName().contains(charSequence)) {
                        filteredItems.add(item);
                        adapter.notifyDataSetChanged();
                    }
                }
                // An empty query already matches every name, and this branch rebuilds the full
                // list in original order either way.
                if (charSequence.length() < 1) {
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

        // The Runnable is run directly on the calling thread, not posted.
        new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) SearchListDialog.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }.run();
        UiHelper.hideKeyboard(getContext());
        super.dismissDialog();
    }

    public void show() {
        // Each call inflates a fresh view, so views bound by an earlier call are replaced.
        rootView = LayoutInflater.from(context).inflate(R.layout.search_list_dialog, null);
        setContentView(rootView);
        UiHelper.hideKeyboard(context);
        bindViews();
        refreshList();
        addSearchWatcher();
        showDialog();
        // The Handler binds to the calling thread's looper, and the delay lets the dialog appear
        // before the keyboard is hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) SearchListDialog.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 20);
    }


}
