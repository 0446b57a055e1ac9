/*
 * Lets the user pick or type a deposit number, asks the service for its IBAN (sheba) and opens a
 * details fragment with the result. When the view is created it loads the user's deposits through
 * KASPIAN_GET_DEPOSITS, puts a prompt item first and hands the list to the auto-complete adapter;
 * the submit button then sends the field's text through KASPIAN_GET_S2SH. Both requests send the
 * stored token, encrypted, as AuthInfo, save any token returned with Status 0, and on Status -1
 * open an authorization web page. When that page returns, onActivityResult repeats the matching
 * request, keyed by request code 215 for the list and 217 for the conversion. The static
 * kaspianToken is read in newInstance and only decides whether a no-access toast is shown.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.refactor.KaspianCardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.KaspianDepositModel;
import pec.core.model.responses.S2ShResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class KaspianS2Sh extends BaseFragment {
    CardAutoCompleteTextViewFont depositInput;
    /**
     * Index 0 is always the prompt item added by putValuesToView, followed by the deposits from
     * the response. Nothing in this class clears the list, so a second successful load appends
     * another prompt item and the deposits again.
     */
    public ArrayList<KaspianDepositModel> kaspianDepositModelArrayList = new ArrayList<>();
    private ImageView imgClose, imgHelp;
    private TextView txtTitle;
    private TextViewPersian tvSheba, submit;
    /**
     * Static, so the value is shared by every instance. It is set from the stored token when that
     * token is non-empty, and cleared otherwise.
     */
    private static String kaspianToken;
    private Context context;
    private String depositText;
    /**
     * Set when a dropdown item is picked. Submit and the details screen read the field's current
     * text instead, so typed input works without a pick.
     */
    public String cartNumber;

    /**
     * The token is read from the stored configuration at this point, not when the view is created.
     * If the system recreates the fragment through its no-argument constructor, context stays null
     * and onViewCreated falls back to getAppContext().
     */
    public static KaspianS2Sh newInstance(Context applicationContext) {
        KaspianS2Sh fragment = new KaspianS2Sh();
        if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null && !Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty())
            kaspianToken = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        else
            kaspianToken = null;
        fragment.context = applicationContext;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    /**
     * Only set through setTermNo. getSelectedDeposit matches it against the deposit numbers, so
     * the empty default resolves to the prompt item at index 0.
     */
    private String termNo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_s2_sh, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (context == null)
            context = getAppContext();
        // The toast only warns; the deposit list is still requested below. The request itself
        // reads the token from the configuration, not from this static field.
        if (kaspianToken == null || kaspianToken.equals(""))
            Toast.makeText(context, "دسترسی برای استفاده از این بخش داده نشده است", Toast.LENGTH_SHORT).show();
        // findViews must run first, because setListener and setHeaderData use the views it
        // assigns. The asynchronous deposit response also fills depositInput.
        findViews(view);
        getDepositList();
        solveStarShowingProblem();
        setListener();
        setHeaderData();
        // A click listener makes the root clickable, so touches on empty space stop here instead
        // of reaching views behind the fragment.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void setHeaderData() {
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("تبدیل شماره حساب به شماره شبا");
    }

    private void setListener() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void findViews(View view) {
        txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        imgHelp = (ImageView) view.findViewById(R.id.imgHelp);
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        tvSheba = (TextViewPersian) view.findViewById(R.id.tvSheba);
        submit = (TextViewPersian) view.findViewById(R.id.submit);
        depositInput = (CardAutoCompleteTextViewFont) view.findViewById(R.id.spinnerDeposit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw field text is sent without any check, so an empty field or the prompt
                // text goes to the service as it is.
                S2ShAPI(depositInput.getText().toString());
            }
        });

        depositInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        depositInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Asks for focus again while the text is short and does not begin with 622106 once
                // dashes are removed. With "12" the length is 2 and the prefix differs, so focus
                // is requested. A string under six characters can never carry that prefix, so
                // every text of length 0 to 5 asks for focus. At length 6 only "622106" skips it,
                // and from seven characters on nothing happens.
                if (editable.toString().length() < 7 && !editable.toString().replace("-", "").startsWith("622106")) {
                    depositInput.requestFocus();
                }
            }
        });
        solveSourceStarShowingProblem();
    }

    private void solveSourceStarShowingProblem() {
        // Gaining focus opens the deposit dropdown and clears any error shown on the field.
        // Together with the click listener below, the list appears whichever way the field is
        // entered.
        depositInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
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
        // onCreateActionMode returns false, which cancels the text-selection toolbar, so copy, cut
        // and paste are never offered on this field.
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
    }

    public void setAutoCompleteCards(ArrayList<Card> myCards) {

    }

    /**
     * The response is handled in three ways. Status 0 saves any new token and opens the details
     * screen. Status -1 starts the authorization page. Any other status shows response.Message in
     * a dialog.
     */
    private void S2ShAPI(String deposit) {
        showLoading();
        WebserviceManager manager = new WebserviceManager(context, Operation.KASPIAN_GET_S2SH, new Response.Listener<KaspianUniqueResponse<S2ShResponse>>() {
            @Override
            public void onResponse(KaspianUniqueResponse<S2ShResponse> response) {
                hideLoading();
                if (response.Status == 0) {
                    if (response.token != null)
                        Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
                    hideLoading();
                    // The details screen gets the IBAN from the response and the field's text as
                    // read now, not the deposit argument that was sent.
                    Util.Fragments.addFragment(getContext(), KaspianS2ShDetailsFragment.newInstance(response.Data.getIban(),depositInput.getText().toString()));
                } else if (response.Status == -1) {
                    hideLoading();
                    Intent i = new Intent(getContext(), BannerWebViewActivity.class);
                    String session = Web.getInstance().getClientId();
                    // The authorization URL carries the client id from Web. When the page returns
                    // RESULT_OK under request code 217, onActivityResult sends the conversion
                    // again with the field's current text.
                    String url = "https://oauth2.parsian-bank.ir/oauth2/authorize?response_type=code&client_id=" + session + "&redirect_uri=https://app.example";
                    i.putExtra("url", url);
                    startActivityForResult(i, 217);
                } else
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse errors only hide the progress indicator; no message is shown
                // and the field keeps its text.
                hideLoading();
            }
        });
        // The token is read from the configuration when the request is built, so a token saved by
        // an earlier response is the one sent. It goes out as the JSON {"tkn": token}, encrypted
        // by Util.Convert.EncryptJson, under the AuthInfo key.
        JsonObject object = new JsonObject();
        object.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
        manager.addParams("AuthInfo", Util.Convert.EncryptJson(object));
        manager.addParams("Deposit", deposit);
        manager.start();
    }

    /**
     * The adapter is built from kaspianDepositModelArrayList, so the prompt item appears as the
     * first row of the dropdown.
     */
    public void fillDepositNumSpinner(ArrayList<String> myCards) {
        depositInput.setThreshold(0);
        KaspianCardAutoCompleteAdapter adapter = new KaspianCardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, (ArrayList<KaspianDepositModel>) kaspianDepositModelArrayList);
        depositInput.setAdapter(adapter);
        depositInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is fetched again from the field, and the number at the clicked
                // position replaces the text. It is also kept in cartNumber.
                KaspianCardAutoCompleteAdapter adapter = (KaspianCardAutoCompleteAdapter) depositInput.getAdapter();
                String myCartNumber = adapter.getNumber(position);
                depositInput.setText(myCartNumber);
                cartNumber = myCartNumber;
            }
        });
    }

    private void solveStarShowingProblem() {
    }

    public void setTermNo(String termNo)
    {
        this.termNo = termNo;
    }

    /**
     * Called from onViewCreated, and again from onActivityResult after authorization under request
     * code 215. It follows the same status handling and AuthInfo encoding as S2ShAPI.
     */
    private void getDepositList() {
        showLoading();
        WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.KASPIAN_GET_DEPOSITS, new Response.Listener<KaspianUniqueResponse<ArrayList<KaspianDepositModel>>>() {
            @Override
            public void onResponse(KaspianUniqueResponse<ArrayList<KaspianDepositModel>> response) {
                hideLoading();
                if (response.Status == 0) {
                    if (response.token != null)
                        Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
                    hideLoading();
                    // Status 0 is the only path that fills the dropdown. With any other status or
                    // an error, the adapter is never set.
                    handleResponse(response);

                } else if (response.Status == -1) {
                    hideLoading();
                    Intent i = new Intent(getContext(), BannerWebViewActivity.class);
                    String session = Web.getInstance().getClientId();
                    String url = "https://oauth2.parsian-bank.ir/oauth2/authorize?response_type=code&client_id=" + session + "&redirect_uri=https://app.example";
                    i.putExtra("url", url);
                    // Request code 215; onActivityResult reloads the deposit list once the page
                    // returns RESULT_OK.
                    startActivityForResult(i, 215);
                } else
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoading();
            }
        });
        JsonObject object = new JsonObject();
        object.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
        manager.addParams("AuthInfo", Util.Convert.EncryptJson(object));
        manager.start();
    }

    /**
     * The prompt item goes in before the deposits, so that position 0 always holds the placeholder
     * text rather than a real account.
     */
    private void putValuesToView(ArrayList<KaspianDepositModel> data) {
        KaspianDepositModel defaultItem = new KaspianDepositModel();
        defaultItem.setDepositNumber("شماره حساب را انتخاب کنید");
        kaspianDepositModelArrayList.add(defaultItem);
        kaspianDepositModelArrayList.addAll(data);
        fillDepositNumSpinner(getVipListNames());
    }

    /**
     * Returns the deposit numbers in list order, with the prompt text at index 0. For two deposits
     * the result is [prompt, first number, second number].
     */
    private ArrayList<String> getVipListNames() {
        ArrayList<String> depositList = new ArrayList<>();
        for (int i = 0; i < kaspianDepositModelArrayList.size(); i++) {
            depositList.add(kaspianDepositModelArrayList.get(i).getDepositNumber());
        }
        return depositList;
    }


    private void handleResponse(UniqueResponse<ArrayList<KaspianDepositModel>> response) {
        putValuesToView(response.Data);
    }

    /**
     * Returns the index of the first exact match. A miss also returns 0, so "not found" gives the
     * same position as the prompt item.
     */
    public int findPositionForSelectedText(String text) {
        for (int i = 0; i < kaspianDepositModelArrayList.size(); i++) {
            if (kaspianDepositModelArrayList.get(i).getDepositNumber().equals(text)) {
                return i;
            }

        }
        return 0;
    }

    public KaspianDepositModel getSelectedDeposit() {
        // Before a successful deposit load the list is empty and get(0) throws
        // IndexOutOfBoundsException. After a load, a termNo with no match returns the prompt item.
        return kaspianDepositModelArrayList.get(findPositionForSelectedText(termNo));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK under codes 217 and 215 triggers a retry. A cancelled page or any other
        // code is ignored.
        if (requestCode == 217 && resultCode == Activity.RESULT_OK) {
            S2ShAPI(depositInput.getText().toString());
        } else if (requestCode == 215 && resultCode == Activity.RESULT_OK) {
            getDepositList();
        }
    }
}
