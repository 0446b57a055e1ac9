/*
 * Shows a searchable list of insurance states that is fetched from the web service before the
 * dialog ever appears. The constructor builds the adapter around filteredStates and starts the
 * request. Only a response with Status 0 fills allStates, copies it into filteredStates and calls
 * showDialog; any other status shows the response message instead, and this dialog is never shown.
 * showDialog wires the views and a text watcher that rebuilds filteredStates from allStates on
 * every edit. filteredStates is only cleared and refilled in place, never reassigned, and each
 * change is followed by notifyDataSetChanged.
 */
package pec.core.dialog.old;

import android.content.Context;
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

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collection;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.dialog.old.adapter.InsuranceChooseStateAdapter;
import pec.core.model.responses.StatesResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddStateInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;


public class InsuranceChooseStateDialog extends ParsianDialog {

    View dialogView;
    BaseFragment fragment;
    private FragmentActivity activity;
    private RecyclerView recyclerView;
    Context context;
    EditTextPersian searchField;
    /**
     * Full list from the last successful response; the search filter only reads it, and only
     * loadStates clears and refills it.
     */
    ArrayList<StatesResponse> allStates;
    /**
     * Handed to the adapter at construction, so it keeps the same object for the dialog's lifetime
     * and is changed only by clear and add.
     */
    ArrayList<StatesResponse> filteredStates = new ArrayList<>();

    private ImageView exitButton;

    private AddStateInterface stateListener;

    InsuranceChooseStateAdapter adapter;

    public InsuranceChooseStateDialog(Context context, FragmentActivity activity, AddStateInterface stateListener, BaseFragment fragment) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.stateListener = stateListener;
        this.fragment = fragment;
        Util.UI.hideKeyboard(this.context);
        allStates = new ArrayList<>();
        // The adapter is created before loadStates starts the request, so the response callback
        // can already notify it; it also receives this dialog and the state listener.
        adapter = new InsuranceChooseStateAdapter(this.activity, this.context, filteredStates,this, this.stateListener);
        loadStates();

    }

    @Override
    public void dismiss() {
        // The anonymous Runnable is run directly, so the keyboard is hidden synchronously on the
        // calling thread before super.dismiss(). searchField is assigned only in showDialog, so
        // this step relies on showDialog having run first.
        new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(searchField.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }.run();
        super.dismiss();
    }

    public void showDialog() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_choose_state, null);
        setParentView(dialogView);
        show();
        // View lookups and listeners below are set up only when show() actually left the dialog
        // visible.
        if (isShowing()) {
            Util.UI.hideKeyboard(getContext());
            //If you don't want keyboard show
            if (dialogView != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
            }
            exitButton = (ImageView) dialogView.findViewById(R.id.dialog_choose_state_exit);
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogView != null) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                    }
                    Util.UI.hideKeyboard(getContext());
                    dismiss();
                }
            });
            recyclerView = (RecyclerView) dialogView.findViewById(R.id.dialog_choose_state_recycler);
            searchField = (EditTextPersian) dialogView.findViewById(R.id.search);

            // Focus is cleared from the search field and the keyboard is hidden several ways,
            // keeping the soft keyboard closed when the list first appears.
            Util.UI.hideKeyboard(context, searchField);
            searchField.clearFocus();
            Util.UI.hideKeyboard(getContext());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Filtering is a case-sensitive substring match on each title over the full
                    // list: typing "Ka" keeps only titles containing "Ka", while empty text
                    // matches every title because contains("") is true, which restores the whole
                    // list.
                    String text = String.valueOf(s);
                    filteredStates.clear();
                    for (int i = 0; i < allStates.size(); i++) {
                        if (allStates.get(i).getTitle().contains(text) ) {
                            filteredStates.add(allStates.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void loadStates() {
        // The loading indicator is hidden at the start of the callback, for both the success and
        // the error branch.
        fragment.showLoading();
        new WebserviceManager(context.getApplicationContext(), Operation.GET_INSURANCE_STATES, new Response.Listener<UniqueResponse>() {
            @Override
            public void onResponse(UniqueResponse response) {
                fragment.hideLoading();

                // Status 0 is the only success case; Data is cast to a collection of
                // StatesResponse, and the dialog is shown only after both lists are filled and the
                // adapter notified.
                if (response.Status == 0) {
                    allStates.clear();
                    allStates.addAll((Collection<? extends StatesResponse>) response.Data);
                    filteredStates.addAll(allStates);
                    adapter.notifyDataSetChanged();
                    showDialog();
                } else {
                    // On failure only the message dialog appears, using the application context.
                    DialogWebserviceResponse.showDialogWebserviceResponse(context.getApplicationContext(), response.Message);
                }
            }
        }).start();
    }

}
