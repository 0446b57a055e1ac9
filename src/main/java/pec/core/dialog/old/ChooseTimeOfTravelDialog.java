/*
 * Shows a list of travel times in a dialog and lets the user narrow it with a search field.
 * showDialog inflates the layout and shows the dialog, and binds the views only once the dialog is
 * showing. The adapter shares the items list, which the text watcher refills from allItems on
 * every keystroke. The keyboard is hidden both when the dialog opens and in dismiss, which reads
 * the searchField that showDialog sets.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import pec.core.model.IdNameResponse;
import pec.core.tools.Util;
import pec.fragment.adapter.ChooseTimeOfTravelAdapter;
import pec.fragment.interfaces.TravelTimeInterface;

/**
 * Dialog for choosing a time of travel, with a search field
 */
public class ChooseTimeOfTravelDialog extends ParsianDialog {

    private Context context;
    /**
     * Full list passed in by the caller; it is held as given and filtering never changes it.
     */
    ArrayList<IdNameResponse> allItems;
    /**
     * Filtered list that the adapter displays; it is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    ArrayList<IdNameResponse> items = new ArrayList<>();
    ChooseTimeOfTravelAdapter adapter;
    private TravelTimeInterface listener;
    private RecyclerView recyclerView;
    private View dialogView;
    private EditTextPersian searchField;
    private ImageView exitButton;
    private FragmentActivity activity;

    public ChooseTimeOfTravelDialog(Context context, FragmentActivity activity, TravelTimeInterface listener, ArrayList<IdNameResponse> times) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        allItems = times;
    }

    public void showDialog() {
        dialogView = LayoutInflater.from(context)
                .inflate(R.layout.travel_time_choose_dialog, null);
        setParentView(dialogView);

        show();
        // Views are bound only if show() actually left the dialog visible; otherwise searchField
        // stays null, which the delayed keyboard task checks for.
        if (isShowing()) {

            exitButton = (ImageView) dialogView
                    .findViewById(R.id.dialog_choose_state_exit);
            recyclerView = (RecyclerView) dialogView
                    .findViewById(R.id.dialog_choose_state_recycler);
            searchField = (EditTextPersian) dialogView
                    .findViewById(R.id.search);
            // Starts with every time listed, before any search text is typed.
            items.addAll(allItems);
            adapter = new ChooseTimeOfTravelAdapter(activity, context, items, this,
                    listener);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            exitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    ChooseTimeOfTravelDialog.this.dismiss();
                }
            });


            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps items whose name contains the typed text as an exact, case-sensitive
                    // substring; for example "10" keeps both "10:30" and "Before 10".
                    items.clear();
                    for (IdNameResponse item : allItems) {

                        if (item.getName().contains(s)) {
                            items.add(item);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // An empty query restores the full list, replacing whatever the loop
                    // collected.
                    if (s.length() <= 0) {
                        items.clear();
                        items.addAll(allItems);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }
        Util.UI.hideKeyboard(context);

        // Posting with zero delay queues the hide call on the current thread's looper, so it runs
        // after the current work, when the search field can have a window token.
        final ChooseTimeOfTravelDialog dialog = this;
        // hide the keyboard
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (dialog.searchField == null) {
                    return;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) dialog
                        .getContext()
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputMethodManager
                        .hideSoftInputFromWindow(dialog.searchField
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);

    }

    @Override
    public void dismiss() {
        final ChooseTimeOfTravelDialog dialog = this;
        // The Runnable is run at once on the calling thread, not posted, so the keyboard is hidden
        // before the dialog window goes away.
        new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) dialog
                        .getContext()
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputMethodManager
                        .hideSoftInputFromWindow(dialog.searchField
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }.run();
        // Called only after hiding the keyboard, since the search field's window token belongs to
        // this dialog's window.
        super.dismiss();
    }
}
