/*
 * Shows a searchable list of assets in a dialog. showDialog inflates the layout, copies every
 * asset into filteredAssets and hands that same list object to a SelectionDialogAdapter. A text
 * watcher then rebuilds filteredAssets in place on each edit and asks the adapter to redraw. The
 * adapter holds the filteredAssets reference, so the list must be changed in place and not
 * replaced. The adapter handles row taps: it calls back and dismisses this dialog, and dismiss
 * hides the soft keyboard before closing.
 */
package pec.fragment.profile.dialog;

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
import pec.core.tools.Util;
import pec.fragment.interfaces.OnInputTextCleanCallback;
import pec.fragment.profile.data.Asset;

public class SelectionDialog extends ParsianDialog {
    ArrayList<? extends Asset> allAssets;
    /**
     * The adapter shares this list by reference, and this class only clears and refills it, so the
     * adapter sees every filter result.
     */
    ArrayList<Asset> filteredAssets = new ArrayList<>();
    SelectionDialogAdapter adapter;
    private String hint;
    private Context context;
    private RecyclerView recyclerView;
    private View dialogView;
    private ImageView closeImage;
    private EditTextPersian searchEditText;
    private OnSelectionDialogItemClickListener itemClickListener;
    private OnInputTextCleanCallback cleanCallback;

    public SelectionDialog(Context context, ArrayList<? extends Asset> allAssets, String hint, OnSelectionDialogItemClickListener itemClickListener, OnInputTextCleanCallback cleanCallback) {
        super(context);
        this.context = context;
        this.hint = hint;
        this.itemClickListener = itemClickListener;
        this.allAssets = allAssets;
        this.cleanCallback = cleanCallback;
    }

    /**
     * Builds and displays the UI, since the constructor only stores its arguments. dismiss reads
     * searchEditText, so it expects this method to have run first.
     */
    public void showDialog() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.search_list_dialog, null);
        setParentView(dialogView);
        Util.UI.hideKeyboard(context);
        recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        searchEditText = (EditTextPersian) dialogView.findViewById(R.id.etSearch);
        searchEditText.setHint(hint);

        Util.UI.hideKeyboard(getContext(), searchEditText);

        closeImage = (ImageView) dialogView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(view -> dismiss());

        // Starts from the full list and drops whatever an earlier showDialog call left in
        // filteredAssets.
        filteredAssets.clear();
        filteredAssets.addAll(allAssets);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectionDialogAdapter(context, filteredAssets, itemClickListener, SelectionDialog.this, cleanCallback);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filteredAssets.clear();
                for (int j = 0; j < allAssets.size(); j++) {
                    // The match is a case-sensitive substring test against the typed text. For
                    // example, typing "ab" keeps a name "cabin" but not "Abby".
                    if (allAssets.get(j).getName().contains(charSequence)) {
                        filteredAssets.add(allAssets.get(j));
                        adapter.notifyDataSetChanged();
                    }
                }
                // An empty query shows every asset again.
                if (charSequence.length() <= 0) {
                    filteredAssets.clear();
                    filteredAssets.addAll(allAssets);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        show();
        // A zero delay still defers the keyboard hide to a later turn of this thread's message
        // loop, so it runs after show() has returned.
        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }, 0);
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard through both the input method manager and the project helper
        // before the dialog closes.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        Util.UI.hideKeyboard(getContext());
        super.dismiss();
    }
}
