/*
 * Loads the user's Kaspian deposits when the view is created and offers them as suggestions in the
 * deposit input. On submit, it sends the entered deposit number to the KASPIAN_GET_S2SH operation.
 * Both requests carry the stored mb_token. A status of 0 stores any returned token under
 * config_kaspian_token, -5 opens the local password dialog and closes the screen, and any other
 * status shows the server's message. A successful conversion adds a details fragment built from
 * the response's IBAN and the typed text. The deposit list field is shared by the loader callback,
 * the suggestion adapter and the position lookup.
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
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.refactor.KaspianCardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.KaspianDepositBeans;
import pec.core.model.KaspianDepositModel;
import pec.core.model.responses.S2ShResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianS2Sh extends BaseFragment {
    private ImageView helpImage;
    private ImageView closeImage;
    /**
     * Successful loads append to this list and nothing clears it, so each load adds its entries
     * after the earlier ones; the suggestion adapter is built over this same list object.
     */
    public ArrayList<KaspianDepositModel> kaspianDepositModelArrayList = new ArrayList<>();
    private TextViewPersian shebaView, submitView;
    CardAutoCompleteTextViewFont depositInput;
    /**
     * Holds the number of the suggestion the user last picked from the dropdown.
     */
    public String cartNumber;
    private TextView titleView;

    /**
     * Starts empty, so getSelectedDeposit resolves to the first deposit until setTermNo supplies a
     * number that matches one.
     */
    private String termNo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getServiceIdCode() {
        return 205;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,final ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_s2_sh, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = (TextView) view.findViewById(R.id.txtTitle);
        helpImage = (ImageView) view.findViewById(R.id.imgHelp);
        closeImage = (ImageView) view.findViewById(R.id.imgClose);

        shebaView = (TextViewPersian) view.findViewById(R.id.tvSheba);
        submitView = (TextViewPersian) view.findViewById(R.id.submit);
        depositInput = (CardAutoCompleteTextViewFont) view.findViewById(R.id.spinnerDeposit);

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input made only of spaces counts as empty and shows the error dialog, but any
                // other input is sent untrimmed, exactly as typed.
                if (depositInput.getText().toString().trim().equals("")) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "شماره سپرده را به درستی وارد کنید");
                } else {
                    showLoading();
                    // Both callbacks run after start(); each response path and the failure path
                    // calls hideLoading to close the indicator opened just above.
                    WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.KASPIAN_GET_S2SH,
                            object -> onS2ShResponse((KaspianUniqueResponse) object),
                            failedManager -> onS2ShRequestFailed());

                    manager.addParams("Deposit", depositInput.getText().toString());
                    manager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
                    manager.start();
                }

            }
        });

        depositInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        depositInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Requests focus while the text is shorter than 7 characters and, with dashes
                // removed, does not begin with 622106. For example "12" triggers it, while
                // "1234567" has 7 characters and does not.
                if (s.toString().length() < 7 && !s.toString().replace("-", "").startsWith("622106")) {
                    depositInput.requestFocus();
                }
            }
        });
        depositInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the suggestion list and clears any error shown on the field.
                if (hasFocus) {
                    depositInput.showDropDown();
                    depositInput.setError(null);
                }
            }
        });
        depositInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositInput.showDropDown();
            }
        });
        // Returning false from onCreateActionMode cancels the text-selection action mode, so no
        // copy or paste menu appears for this field.
        depositInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
        // The deposit list is requested on every view creation, before the user can pick a
        // suggestion; until it arrives the dropdown has no entries from the service.
        showLoading();
        WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.KASPIAN_GET_DEPOSITS,
                object -> onDepositsLoaded((KaspianUniqueResponse) object),
                failedManager -> onDepositsRequestFailed());

        manager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        manager.start();

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        helpImage.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("تبدیل شماره حساب به شماره شبا");
    }

    public void setAutoCompleteCards(ArrayList<Card> cards) {

    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    public void fillDepositNumSpinner(ArrayList<String> a) {
        depositInput.setThreshold(0);
        KaspianCardAutoCompleteAdapter adapter = new KaspianCardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, kaspianDepositModelArrayList);
        depositInput.setAdapter(adapter);
        depositInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The number is read through the adapter for the clicked position, then written
                // into the field and into cartNumber.
                String number = ((KaspianCardAutoCompleteAdapter) depositInput.getAdapter()).getNumber(position);
                depositInput.setText(number);
                cartNumber = number;
            }
        });
    }

    public void setTermNo(String s) {
        termNo = s;
    }

    public void dismiss() {
        finish();
    }

    public void showLocalPassDialog() {
        KaspianLocalPasswordDialog dialog = new KaspianLocalPasswordDialog(getActivity());
        dialog.showDialog();
    }

    /**
     * A linear scan that returns the index of the first deposit whose number equals the argument,
     * or 0 when none matches. For deposits [A, B, C] it returns 1 for "B" and 0 for "Z".
     */
    public int findPositionForSelectedText(String selectedDepositNumber) {
        int pos = 0;
        for (int i = 0; i < kaspianDepositModelArrayList.size(); i++) {
            if (kaspianDepositModelArrayList.get(i).getDepositNumber().equals(selectedDepositNumber)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    public KaspianDepositModel getSelectedDeposit() {
        // Because a missing match yields 0, an unknown termNo returns the first deposit; with an
        // empty list, get(0) throws IndexOutOfBoundsException.
        return kaspianDepositModelArrayList.get(findPositionForSelectedText(termNo));
    }

    public void onS2ShResponse(KaspianUniqueResponse kaspianUniqueResponse) {
        hideLoading();
        // Status 0 means success. The Data payload is cast to S2ShResponse, so a different payload
        // type would raise ClassCastException.
        if (kaspianUniqueResponse.Status == 0) {
            if (kaspianUniqueResponse.token != null) {
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, kaspianUniqueResponse.token);
            }
            hideLoading();
            // The details screen receives the field's current text, not cartNumber, so a number
            // edited after picking a suggestion is what it shows.
            Util.Fragments.addFragment(getContext(), KaspianS2ShDetailsFragment.newInstance(((S2ShResponse) kaspianUniqueResponse.Data).getIban(), depositInput.getText().toString()));
        } else if (kaspianUniqueResponse.Status == -5) {
            showLocalPassDialog();
            dismiss();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), kaspianUniqueResponse.Message);
        }
    }

    /**
     * A transport failure only closes the loading indicator; no message is shown and the input is
     * left as it was.
     */
    public void onS2ShRequestFailed() {
        hideLoading();
    }

    public void onDepositsLoaded(KaspianUniqueResponse depositResponse) {
        hideLoading();
        if (depositResponse.Status == 0) {
            if (depositResponse.token != null) {
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, depositResponse.token);
            }
            hideLoading();
            // Data must be a KaspianDepositBeans here. Its entries are appended to the shared
            // list, and the number list is then rebuilt from the whole list, including entries
            // from earlier loads.
            ArrayList<KaspianDepositModel> depositModels = ((KaspianDepositBeans) depositResponse.Data).getDepositBeans();
            kaspianDepositModelArrayList.addAll(depositModels);
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < kaspianDepositModelArrayList.size(); i++) {
                arrayList.add(kaspianDepositModelArrayList.get(i).getDepositNumber());
            }
            // Rebuilding the adapter here is what fills the dropdown; before this call, focus and
            // click open an empty list.
            fillDepositNumSpinner(arrayList);
        } else if (depositResponse.Status == -5) {
            showLocalPassDialog();
            dismiss();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), depositResponse.Message);
        }
    }

    /**
     * As with the conversion request, a failed load only closes the indicator, leaving the deposit
     * list unchanged and the suggestions empty if nothing loaded before.
     */
    public void onDepositsRequestFailed() {
        hideLoading();
    }

}
