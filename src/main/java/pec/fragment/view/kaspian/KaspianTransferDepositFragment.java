/*
 * Lets the user pick a source and destination deposit number and an amount, looks up the
 * destination owner's name, then opens the confirmation screen. onViewCreated finds the views,
 * creates the presenter and calls its init. fillDepositList fills both autocomplete fields'
 * adapters and keeps a copy of the deposits in depositList. On submit, both numbers and the amount
 * must be non-empty. A destination that matches one of the listed deposits marks the transfer
 * skipAuth. A KASPIAN_GET_ACCOUNT_NAME request is then sent, and on status 0 it adds a
 * KaspianTransferConfirmDataFragment built from the current inputs.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.refactor.KaspianCardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.KaspianDepositModel;
import pec.core.model.responses.KaspianAccountNameResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianTransferDepositInterface;
import pec.fragment.presenter.KaspianTransferDepositFragmentPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianTransferDepositFragment extends BaseFragment implements KaspianTransferDepositInterface {

    private View rootView;
    private RelativeLayout rootLayout;
    private TextView titleText;
    private TextView hintText;

    private ImageView helpImage;
    private ImageView closeImage;

    CardAutoCompleteTextViewFont originSpinner;
    CardAutoCompleteTextViewFont destSpinner;
    private EditText priceInput;

    private TextView submitText;

    private KaspianTransferDepositFragmentPresenter presenter;
    /**
     * Grows through addAll in fillDepositList, so repeated calls append duplicates. Its only
     * reader is the skipAuth loop in the submit handler, which stops at the first match, so
     * duplicates do not change the result.
     */
    private ArrayList<KaspianDepositModel> depositList = new ArrayList<>();

    @Override
    public int getServiceIdCode() {
        return 204;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(),inflater).inflate(R.layout.fragment_deposit_transfer_kaspian,container,false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both methods are empty in this class, so calling them before the views are looked up has
        // no effect.
        bindView();
        setHeader();
        presenter = new KaspianTransferDepositFragmentPresenter(this);

        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);

        titleText = (TextView) rootView.findViewById(R.id.txtTitle);

        submitText = (TextView) rootView.findViewById(R.id.tvSubmit);
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.rlRoot);
        hintText = (TextView) rootView.findViewById(R.id.hint);

        originSpinner = (CardAutoCompleteTextViewFont) rootView.findViewById(R.id.spinner_origin);
        destSpinner = (CardAutoCompleteTextViewFont) rootView.findViewById(R.id.spinner_dest);

        priceInput = rootView.findViewById(R.id.etPrice);
        // This watcher edits the amount text. The submit handler removes every ',' from it before
        // passing the amount on.
        priceInput.addTextChangedListener(new TextWatcherNumber(priceInput));
        // Runs after originSpinner and destSpinner are assigned; fillDepositList, when invoked,
        // dereferences both.
        presenter.init();

        helpImage.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("حساب به حساب");

        // Restricts both fields to the numeric keyboard, since deposit numbers are compared and
        // sent as plain digit strings.
        originSpinner.setInputType(InputType.TYPE_CLASS_NUMBER);
        destSpinner.setInputType(InputType.TYPE_CLASS_NUMBER);

        originSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the text is shorter than 7 characters, focus is requested back on this
                // field. For example, after typing "123456" focus stays here; from the seventh
                // character on, no request is made.
                if (s.toString().length() < 7) {
                    originSpinner.requestFocus();
                }
            }
        });

        destSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() < 7) {
                    destSpinner.requestFocus();
                }
            }
        });

        // Open Drop down list when user click on spinner. like telephone number autocomplete textview.
        originSpinner.setOnFocusChangeListener((v, hasFocus) -> {
            // Besides opening the list on focus, this clears any error icon set on the field
            // earlier.
            if (hasFocus) {
                originSpinner.showDropDown();
                originSpinner.setError(null);
            }
        });

        // The focus listener fires only when focus changes, so a tap on an already-focused field
        // needs this handler to reopen the list.
        originSpinner.setOnClickListener((v) -> {
            originSpinner.showDropDown();
        });

        // Returning false from onCreateActionMode stops the text-selection action mode from
        // starting, so no copy or paste toolbar appears for this field.
        originSpinner.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        destSpinner.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                destSpinner.showDropDown();
                destSpinner.setError(null);
            }
        });

        destSpinner.setOnClickListener((v) -> {
            destSpinner.showDropDown();
        });

        destSpinner.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        submitText.setOnClickListener((v) ->{
            // An empty origin or destination shows the account-number toast; with both filled, an
            // empty amount shows the amount toast instead.
            if (!originSpinner.getText().toString().equals("") && !destSpinner.getText().toString().equals("")) {
                if (!priceInput.getText().toString().equals("")) {
                    // The destination text is read once here. The same value drives the skipAuth
                    // check and is passed to the confirm screen.
                    String destination = destSpinner.getText().toString();
                    // transfers to one of the user's own deposits need no transfer password
                    boolean skipAuth = false;
                    // Uses exact string equality. A destination of "123456789" matches a listed
                    // deposit "123456789", but the same number typed with any extra character does
                    // not match and keeps the password step.
                    for (KaspianDepositModel depositModel : depositList){
                        if (depositModel.getDepositNumber().equals(destination)) {
                            skipAuth = true;
                            break;
                        }
                    }
                    // The lambda below can only capture an effectively final variable, so the
                    // result of the loop is copied here.
                    boolean finalSkipAuth = skipAuth;
                    // Hidden again on the first line of the response callback or inside the error
                    // callback.
                    showLoading();
                    WebserviceManager accountNameManager = new WebserviceManager(getContext(),
                            Operation.KASPIAN_GET_ACCOUNT_NAME, (com.android.volley.Response.Listener<KaspianUniqueResponse>) response -> {
                                hideLoading();

                                if (response.Status == 0) {

                                    // Saves any refreshed token before moving on, so the confirm
                                    // screen's AuthInfo uses the latest value.
                                    if (response.token!=null) Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
                                    // The origin and amount texts are read again when the
                                    // response arrives. Edits made to them while loading end up on
                                    // the confirm screen.
                                    KaspianTransferConfirmDataFragment fragment = KaspianTransferConfirmDataFragment.newInstance(originSpinner.getText().toString(), destination,
                                            ((KaspianAccountNameResponse) response.Data).getDepositOwnerName(), priceInput.getText().toString().replace(",",""), finalSkipAuth);
                                    Util.Fragments.addFragment(getContext(), fragment);
                                } else if (response.Status == -5){
                                    // Same -5 handling as on the confirm screen: the local
                                    // password dialog is shown and this screen is finished.
                                    showLocalPassDialog();
                                    dismiss();
                                } else {
                                    hideLoading();
                                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                                }
                            }, error -> {
                        // Only clears the loading indicator. No message is shown, and the inputs
                        // stay in place for another attempt.
                        hideLoading();
                            });

                    // The deposit number is read from the field at request time, right after the
                    // destination was captured, so both hold the same text.
                    accountNameManager.addParams("DepositNumber", destSpinner.getText().toString());
                    accountNameManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
                    accountNameManager.start();

                } else { Toast.makeText(getAppContext(), "مبلغ را مشخص کنید", Toast.LENGTH_SHORT).show(); }
            } else { Toast.makeText(getAppContext(), "شماره حساب مبدا و مقصد را مشخص کنید", Toast.LENGTH_SHORT).show(); }
        });
        closeImage.setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void fillDepositNumSpinner(ArrayList<String> depositNumList) {

    }

    @Override
    public void fillDepositList(ArrayList<KaspianDepositModel> depositList) {
        originSpinner.setThreshold(0);
        destSpinner.setThreshold(0);

        // The list is appended to, not replaced.
        this.depositList.addAll(depositList);

        // Each adapter receives its own copy of the deposits rather than sharing one list.
        ArrayList<KaspianDepositModel> arrayList = new ArrayList();
        arrayList.addAll(depositList);

        ArrayList<KaspianDepositModel> arrayList2 = new ArrayList();
        arrayList2.addAll(depositList);

        KaspianCardAutoCompleteAdapter adapter = new KaspianCardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, arrayList);
        originSpinner.setAdapter(adapter);
        originSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replaces the field text with the string that the adapter's getNumber returns for
                // the picked row. That text is what the skipAuth comparison and both requests
                // later read.
                String selectedItemRawText = ((KaspianCardAutoCompleteAdapter) originSpinner.getAdapter()).getNumber(position);
                originSpinner.setText(selectedItemRawText);
            }
        });

        KaspianCardAutoCompleteAdapter adapter2 = new KaspianCardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, arrayList2);
        destSpinner.setAdapter(adapter2);
        destSpinner.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItemRawText = ((KaspianCardAutoCompleteAdapter) destSpinner.getAdapter()).getNumber(position);
            destSpinner.setText(selectedItemRawText);
        });
    }

    @Override
    public void dismiss(){
        finish();
    }

    @Override
    public void showLocalPassDialog(){
        KaspianLocalPasswordDialog dialog = new KaspianLocalPasswordDialog(getActivity());
        dialog.showDialog();
    }
}
