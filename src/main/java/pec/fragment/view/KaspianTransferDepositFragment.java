/*
 * Runs an account-to-account transfer screen. The user picks a source deposit from an autocomplete
 * dropdown, types a destination number and an amount, and submits. The presenter supplies the
 * source deposits through fillDepositList. Submitting asks the webservice for the destination
 * owner's name; on success a confirmation fragment is opened with all four values. A Status of -1
 * opens an authorization web view, and its OK result in onActivityResult repeats the lookup.
 * onViewCreated must bind the views before presenter.init and initial run, because both use the
 * view fields.
 */
package pec.fragment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Gravity;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.refactor.KaspianCardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.KaspianDepositModel;
import pec.core.model.responses.KaspianAccountNameResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianTransferDepositInterface;
import pec.fragment.presenter.KaspianTransferDepositFragmentPresenter;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianTransferDepositFragment extends BaseFragment implements KaspianTransferDepositInterface {

    /**
     * Creates the fragment with no arguments; its data comes from the presenter and from what the
     * user types.
     */
    public static KaspianTransferDepositFragment newInstance() {
        KaspianTransferDepositFragment fragment = new KaspianTransferDepositFragment();
        return fragment;
    }

    private View rootView;
    private ImageView imgHelp;
    private ImageView imgClose;
    private TextView txtTitle;
    private EditText etDepositDestination;
    private EditText etDepositAmount;
    private TextView tvSubmit;
    private RelativeLayout rlRoot;
    private TextView hint;

    private String depositText;

    private KaspianTransferDepositFragmentPresenter presenter;


    @Override
    public int getServiceIdCode() {
        return 125;
    }


    CardAutoCompleteTextViewFont depositNumberInput;
    /**
     * Backs both the dropdown adapter and findPositionForSelectedText. After fillDepositList,
     * index 0 holds the placeholder entry and the real deposits follow it. Each call appends to
     * the list without clearing it first.
     */
    public ArrayList<KaspianDepositModel> kaspianDepositModelArrayList = new ArrayList<>();
    /**
     * Set only when a real dropdown entry is chosen. getAccountName reads the input's text rather
     * than this field.
     */
    String selectedDepositNumber;

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
        setHeader();

        presenter = new KaspianTransferDepositFragmentPresenter(this);
        setViews();
        presenter.init();
        initial();
        setListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int layout;

        layout = R.layout.fragment_deposit_transfer_kaspian;
        // Inflates through the inflater returned by getTheme instead of the raw inflater passed
        // in.
        rootView = getTheme(getActivity(), inflater).inflate(layout, container, false);

        return rootView;
    }


    private void setViews() {
        imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
        tvSubmit = (TextView) rootView.findViewById(R.id.tvSubmit);
        rlRoot = (RelativeLayout) rootView.findViewById(R.id.rlRoot);
        hint = (TextView) rootView.findViewById(R.id.hint);
        depositNumberInput = (CardAutoCompleteTextViewFont) rootView.findViewById(R.id.spinner);
        etDepositDestination = (EditText) rootView.findViewById(R.id.etDepositDestination);
        etDepositAmount = (EditText) rootView.findViewById(R.id.etPrice);
        // The amount watcher is attached once, here; getAccountName later strips commas from this
        // text, so "1,250,000" is sent as "1250000".
        etDepositAmount.addTextChangedListener(new TextWatcherNumber(etDepositAmount));
    }


    private void initial() {
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("حساب به حساب");

        depositNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        depositNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While fewer than 7 characters are present, focus is pulled back to the source
                // input. For example, 6 typed digits keep the cursor there.
                if (editable.toString().length() < 7) {
                    depositNumberInput.requestFocus();
                }
            }
        });


        solveSourceStarShowingProblem();

    }


    /**
     * The focus listener fires only when focus is gained, so a click listener also opens the
     * dropdown for taps on an already focused field. Gaining focus also clears any error shown on
     * the field. The selection callback returns false from onCreateActionMode, so no copy/paste
     * action mode starts on the source number.
     */
    private void solveSourceStarShowingProblem() {
        depositNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    depositNumberInput.showDropDown();
                    depositNumberInput.setError(null);
                }
            }
        });
        depositNumberInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                depositNumberInput.showDropDown();
            }
        });
        depositNumberInput.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });

    }


    @Override
    public void fillDepositNumSpinner(ArrayList<String> depositArrayList) {
    }


    @Override
    public void fillDepositList(ArrayList<KaspianDepositModel> depositArrayList) {
        // Fills kaspianDepositModelArrayList first, because the adapter below is built over that
        // same list.
        putValuesToView(depositArrayList);

        depositNumberInput.setThreshold(0);

        final KaspianCardAutoCompleteAdapter adapter = new KaspianCardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, kaspianDepositModelArrayList);
        depositNumberInput.setAdapter(adapter);
        depositNumberInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is the placeholder. Picking it empties the text and leaves
                // selectedDepositNumber as it was; any other pick writes its number both to the
                // input and to the field.
                KaspianCardAutoCompleteAdapter adapter = (KaspianCardAutoCompleteAdapter) depositNumberInput.getAdapter();
                String number = adapter.getNumber(position);
                if (number != null && number.equals(kaspianDepositModelArrayList.get(0).getDepositNumber())) {
                    depositNumberInput.setText("");
                    return;
                }

                depositNumberInput.setText(number);
                selectedDepositNumber = number;
            }
        });


    }

    /**
     * Puts the placeholder model ahead of the server deposits, so real entries start at index 1.
     * It then passes all deposit numbers, placeholder included, to fillDepositNumSpinner, whose
     * body here is empty.
     */
    private void putValuesToView(ArrayList<KaspianDepositModel> depositArrayList) {
        KaspianDepositModel noneSelection = new KaspianDepositModel();
        noneSelection.setDepositNumber("شماره حساب را انتخاب کنید");
        kaspianDepositModelArrayList.add(noneSelection);

        kaspianDepositModelArrayList.addAll(depositArrayList);

        ArrayList<String> depositNumberArray = getVipListNames();
        fillDepositNumSpinner(depositNumberArray);
    }

    /**
     * Returns deposit numbers in list order. Index 0 is the placeholder text.
     */
    private ArrayList<String> getVipListNames() {
        ArrayList<String> vipNameList = new ArrayList<>();

        for (int i = 0; i < kaspianDepositModelArrayList.size(); i++) {
            vipNameList.add(kaspianDepositModelArrayList.get(i).getDepositNumber());
        }

        return vipNameList;
    }

    /**
     * Returns the first index whose deposit number equals selectedText. It also returns 0 when
     * nothing matches, the same index as the placeholder, so "123" missing from the list and the
     * placeholder both give 0.
     */
    public int findPositionForSelectedText(String selectedText) {
        for (int i = 0; i < kaspianDepositModelArrayList.size(); i++) {
            if (kaspianDepositModelArrayList.get(i).getDepositNumber().equals(selectedText)) {
                return i;
            }
        }
        return 0;
    }


    private void getAccountName() {
        // The destination is read once for the confirm fragment. The request parameter reads the
        // same field again before start, while its text is unchanged.
        final String destination = etDepositDestination.getText().toString();
        showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.KASPIAN_GET_ACCOUNT_NAME, new Response.Listener<KaspianUniqueResponse<KaspianAccountNameResponse>>() {
            @Override
            public void onResponse(KaspianUniqueResponse<KaspianAccountNameResponse> result) {
                hideLoading();
                // On Status 0, a new token from the response replaces the stored one, so later
                // calls send it in AuthInfo. The confirm fragment then receives the source text,
                // the destination, the owner name from Data and the comma-free amount.
                if (result.Status == 0) {
                    if (result.token != null) {
                        Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, result.token);
                    }
                    Util.Fragments.addFragment(getContext(), KaspianTransferConfirmDataFragment.newInstance(

                            depositNumberInput.getText().toString(), destination, result.Data.getDepositOwnerName(), etDepositAmount.getText().toString().replace(",", "")
                    ));

                } else if (result.Status == -1) {
                    hideLoading();
                    // Request code 219 ties this web view to onActivityResult, which calls
                    // getAccountName again after RESULT_OK.
                    openWebView(219);
                } else {
                    hideLoading();
                    // Any Status other than 0 or -1 shows the server's Message in a dialog.
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), result.Message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error, loading is hidden and nothing else is shown to the user.
                hideLoading();
            }
        });

        // The destination number goes as DepositNumber. AuthInfo is a JSON object holding the
        // stored token under "tkn", passed through Util.Convert.EncryptJson before it is added.
        webserviceManager.addParams("DepositNumber", etDepositDestination.getText().toString());
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
        webserviceManager.addParams("AuthInfo", Util.Convert.EncryptJson(jsonObject));
        webserviceManager.start();

    }


    private void setListeners() {
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consumes clicks on the background
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting sends no local checks on the fields; the lookup uses whatever the
                // three inputs hold.
                getAccountName();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen through BaseFragment's finish.
                finish();
            }
        });

        etDepositDestination.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty destination is aligned right, and any typed text is aligned left. This
                // is re-evaluated after every edit.
                if (s.toString().isEmpty()) {
                    etDepositDestination.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                } else {
                    etDepositDestination.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void openWebView(int resultCode) {
        // Builds an OAuth2 authorization-code URL with the client id from Web and passes it as the
        // "url" extra. The activity is started for the caller's result code.
        Intent authUrl = new Intent(getContext(), BannerWebViewActivity.class);

        String url = "https://auth.example/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://redirect.example";

        authUrl.putExtra("url", url);
        startActivityForResult(authUrl, resultCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 219 repeats the account-name lookup after authorization, and 215 reloads the deposit
        // data through presenter.init. Both act only on RESULT_OK.
        if (requestCode == 219 && resultCode == Activity.RESULT_OK) {
            getAccountName();
        }
        if (requestCode == 215 && resultCode == Activity.RESULT_OK) {
            presenter.init();
        }
    }


}
