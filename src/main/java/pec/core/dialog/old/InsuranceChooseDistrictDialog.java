/*
 * Shows a fixed list of 22 districts in a searchable dialog and passes the AddDistrictInterface
 * listener on to the adapter. No web service is involved: showDialog builds the list locally with
 * ids 1 to 22, copies it into filteredDistricts and gives that list to a new adapter. Typing in
 * the search box rebuilds filteredDistricts from districts by substring match. dismiss hides the
 * keyboard through the search box before closing, so it expects showDialog to have run first.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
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
import pec.core.dialog.old.adapter.ChooseDistrictAdapter;
import pec.core.model.District;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddDistrictInterface;
import pec.fragment.ref.BaseFragment;

public class InsuranceChooseDistrictDialog extends ParsianDialog {
    Context context;
    private View dialogView;
    private ImageView exitButton;
    private RecyclerView recyclerView;
    /**
     * Full set of districts built by showDialog; the search filter reads only from it.
     */
    ArrayList<District> districts = new ArrayList<District>();
    /**
     * List given to the adapter; the search watcher clears and refills it in place.
     */
    private ArrayList<District> filteredDistricts = new ArrayList<>();
    EditTextPersian searchInput;
    private ChooseDistrictAdapter adapter;
    private BaseFragment fragment;
    private FragmentActivity activity;
    private AddDistrictInterface addDistrictListener;


    /**
     * Only stores references; nothing is inflated or shown until showDialog runs.
     */
    public InsuranceChooseDistrictDialog(@NonNull Context context, FragmentActivity activity, AddDistrictInterface lisBranch, BaseFragment fragment) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.addDistrictListener = lisBranch;
        this.fragment = fragment;
    }

    @Override
    public void dismiss() {
        final InsuranceChooseDistrictDialog dialog = this;
        // Created and run immediately rather than posted. It reads searchInput's window token,
        // which exists only after showDialog has set searchInput.
        new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }.run();


        // Hides the keyboard again through the shared utility before the base class closes the
        // window.
        Util.UI.hideKeyboard(getContext());
        super.dismiss();
    }

    /**
     * Order matters: the view is inflated and set before show(), and the views are looked up only
     * after show() has left the dialog showing.
     */
    public void showDialog() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_district, null);
        setParentView(dialogView);

        // The keyboard is hidden before the dialog appears and again, by the posted runnable at
        // the end, after the dialog has been laid out.
        Util.UI.hideKeyboard(context);

        show();

        if (isShowing()) {
            exitButton = (ImageView) dialogView.findViewById(R.id.dialog_choose_city_exit);
            recyclerView = (RecyclerView) dialogView.findViewById(R.id.dialog_choose_city_recycler);
            searchInput = (EditTextPersian) dialogView.findViewById(R.id.search);

            // Each entry pairs a fixed title string with its numeric id. Ids run from 1 through 22
            // in list order, and the search below matches against the title read through
            // getDistrict().
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1", 1));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f2", 2));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f3", 3));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f4", 4));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f5", 5));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f6", 6));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f7", 7));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f8", 8));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f9", 9));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f0", 10));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f1", 11));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f2", 12));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f3", 13));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f4", 14));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f5", 15));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f6", 16));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f7", 17));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f8", 18));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f1\u06f9", 19));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f2\u06f0", 20));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f2\u06f1", 21));
            districts.add(new District("\u0645\u0646\u0637\u0642\u0647 \u06f2\u06f2", 22));

            // The filtered list starts with every district, so an empty search box shows all 22.
            filteredDistricts.addAll(districts);

            // The adapter is built after the list is filled, so it starts with all entries and
            // needs no refresh for them.
            adapter = new ChooseDistrictAdapter(activity, context, filteredDistricts, this, addDistrictListener);

            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }


        // Refreshes the adapter once after setup, before any search text exists.
        adapter.notifyDataSetChanged();

        final InsuranceChooseDistrictDialog dialog = this;
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filteredDistricts.clear();
                for (int i = 0; i < districts.size(); i++) {
                    // Substring test on the title. A query equal to one whole title matches that
                    // entry and also any longer title that contains it, and an empty query keeps
                    // all 22.
                    if (districts.get(i).getDistrict().contains(editable.toString())) {
                        filteredDistricts.add(districts.get(i));
                    }
                }
                // Each keystroke rebuilds the list fully and refreshes the whole adapter, not
                // single rows.
                adapter.notifyDataSetChanged();
            }
        });

        // A zero delay queues the runnable behind the current work, so it runs after the dialog is
        // shown and the search box has a window token to hide the keyboard from.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.searchInput == null)
                    return;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);

    }
}
