/*
 * Shows a dialog that lists items and narrows the list as the user types, keeping each item whose
 * name contains the typed text. showDialog inflates the layout, copies allItems into
 * displayedItems and hands that same list object to a SearchTypeAdapter. The text watcher then
 * refills the shared list in place and notifies the adapter. A row tap is handled in the adapter,
 * which closes this dialog through its dismiss override. The keyboard is hidden when the dialog
 * opens and again when it closes.
 */
package pec.core.dialog.searchListDialog;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.dialog.old.ParsianDialog;
import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.core.tools.Util;
import pec.fragment.interfaces.OnInputTextCleanCallback;

public class SearchListDialog extends ParsianDialog {

    private SearchItemClickedInterface itemClickListener;

    private RecyclerView recyclerView;
    private EditTextPersian searchEditText;
    SearchTypeAdapter adapter;
    private String hint;
    private ImageView closeImage;
    /**
     * Full source list, only read here to rebuild displayedItems.
     */
    ArrayList<TypicalPolyMorphismDto> allItems;
    /**
     * The adapter keeps this exact instance, so filtering must clear and refill it rather than
     * assign a new list.
     */
    ArrayList<TypicalPolyMorphismDto> displayedItems = new ArrayList<TypicalPolyMorphismDto>();
    private Context context;
    private View dialogView;
    private OnInputTextCleanCallback cleanCallback;

    /**
     * Views and the adapter are created only in showDialog, so that method must run before the
     * dialog is used.
     */
    public SearchListDialog(Context context, ArrayList<TypicalPolyMorphismDto> allItems, String hint, SearchItemClickedInterface itemClickListener, OnInputTextCleanCallback cleanCallback) {
        super(context);
        this.context = context;
        this.hint = hint;
        this.itemClickListener = itemClickListener;
        this.allItems = allItems;
        this.cleanCallback = cleanCallback;
    }

    public void showDialog() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.search_list_dialog, null);
        setParentView(dialogView);
        Util.UI.hideKeyboard(context);
        recyclerView = dialogView.findViewById(R.id.recyclerView);
        searchEditText = dialogView.findViewById(R.id.etSearch);
        searchEditText.setHint(hint);
        Util.UI.hideKeyboard(getContext(), searchEditText);
        closeImage = dialogView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(view -> dismiss());
        // Clearing first keeps a repeated showDialog call from appending a second copy of
        // allItems.
        displayedItems.clear();
        displayedItems.addAll(allItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SearchTypeAdapter(context, displayedItems, itemClickListener, SearchListDialog.this, cleanCallback);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //when user type! perform search
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds from allItems with a case-sensitive substring match, so
                // typing "ab" keeps "Cab" but drops "AB".
                displayedItems.clear();
                for (TypicalPolyMorphismDto item : allItems) {
                    if (item.getName().contains(s)) {
                        displayedItems.add(item);
                        adapter.notifyDataSetChanged();
                    }
                }
                //when delete characters, reload default display
                if (s.length() <= 0) {
                    displayedItems.clear();
                    displayedItems.addAll(allItems);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        show();
        // A zero delay still defers the hide to a later pass of the current thread's looper, after
        // show() has returned, so the search field's window token belongs to the shown window.
        new Handler().postDelayed(
                () -> SearchListDialog.hideSearchKeyboard(this), 0);
    }

    private static void hideSearchKeyboard(SearchListDialog dialog) {
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(dialog.searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void dismiss() {
        // Both the search field's window and the Util helper are asked to drop the keyboard before
        // the base dismiss removes the window.
        SearchListDialog.hideSearchInput(SearchListDialog.this);
        Util.UI.hideKeyboard(getContext());
        super.dismiss();
    }

    private static void hideSearchInput(SearchListDialog dialog) {
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dialog.searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
