/*
 * Builds the merchant home screen for a logged-in merchant and routes each button to its service.
 * onViewCreated fills a button row and an exit button, then loads the terminal list from the
 * fragment arguments into termSpinner. The shared field termNo holds the terminal currently chosen
 * in the spinner, and every request reads it at click time: the QR last-transactions call, the
 * repair and roll-request dialogs. bindView must run before setupTermSpinner, because termSpinner
 * is looked up at the end of bindView. The Shaparak button opens a date dialog whose result goes
 * to Merchant.getShaparakList.
 */
package pec.fragment.view.old;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.adapter.old.ArrayAdapterPersian;
import pec.core.custom_view.old.SpinnerTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewRezvan;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.Dialogs;
import pec.core.dialog.old.HelpDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.core.model.old.HelpType;
import pec.core.model.old.Merchant;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.LastTransactionsResponse;
import pec.webservice.models.MerchandLoginResponse_TermList;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Expects arguments holding a serializable ArrayList of MerchandLoginResponse_TermList under the
 * key "pec/core/model".
 */
public class MerchantFragment extends BaseFragment {
    private View rootView;
    private FrameLayout exitButton, lastTransactionsButton;
    private FrameLayout shaparakButton, roleRequestButton, posRepairButton;
    SpinnerTextView termSpinner;
    /**
     * TermNo of the terminal selected in termSpinner; starts as the first term's number and is
     * sent with each terminal-specific request.
     */
    int termNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_merchant, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("MERCHANT");
        terms = new ArrayList<>();
        // setupTermSpinner ends by calling MainActivity.stopLoading once the spinner is filled.
        showLoading();
        bindView();

        setHeader();
        // Must follow bindView, since it uses termSpinner, which bindView assigns.
        setupTermSpinner();

    }

    @Override
    public int getServiceIdCode() {
        // The same service id is returned by the other merchant fragments and is passed to
        // HelpDialog with the help type.
        return 112;
    }

    /**
     * Inflates four merchant_button views into ll_button_holder and one exit button into r2,
     * wiring each click listener.
     */
    @Override
    public void bindView() {
        final LinearLayout l1 = (LinearLayout) rootView.findViewById(R.id.ll_button_holder);
        // A weight sum of 4 matches the four buttons added to l1 below.
        l1.setWeightSum(4f);
        // Clears the holder first, so that binding again does not stack duplicate buttons.
        l1.removeAllViews();

        View v = LayoutInflater.from(getContext()).inflate(R.layout.merchant_button, l1, false);
        TextViewRezvan tv = (TextViewRezvan) v.findViewById(R.id.textView);
        tv.setText("خرابی ترمینال");
        posRepairButton = (FrameLayout) v.findViewById(R.id.btn_merchant);
        // The request type string tells showNationalCodeDialog which service this button asks for.
        posRepairButton.setOnClickListener(new PoseClickListener("PosRepair"));
        l1.addView(v);

        View v2 = LayoutInflater.from(getContext()).inflate(R.layout.merchant_button, l1, false);
        TextViewRezvan tv2 = (TextViewRezvan) v2.findViewById(R.id.textView);
        tv2.setText("درخواست رول");
        roleRequestButton = (FrameLayout) v2.findViewById(R.id.btn_merchant);
        roleRequestButton.setOnClickListener(new PoseClickListener("RoleRequest"));
        l1.addView(v2);

        View v3 = LayoutInflater.from(getContext()).inflate(R.layout.merchant_button, l1, false);
        TextViewRezvan tv3 = (TextViewRezvan) v3.findViewById(R.id.textView);
        tv3.setText("لیست آخرین تراکنش های Qr");
        lastTransactionsButton = (FrameLayout) v3.findViewById(R.id.btn_merchant);
        lastTransactionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Fetches the recent QR transactions for the selected terminal and shows them in a
               // new fragment.
               WebserviceManager webserviceManager=new WebserviceManager(getActivity(), Operation.GET_LAST_TRANSACTIONS, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        UniqueResponse responses = (UniqueResponse) response;
                        // Status 0 is the success case; any other status shows the server's
                        // Message text in a dialog.
                        if (responses.Status == 0) {
                            // Opens the list only if there is at least one transaction; an empty
                            // list shows a fixed notice instead.
                            if (((LastTransactionsResponse) responses.Data).Transactions.size() > 0) {
                                TransactionQrFragment   transactionQrFragment = new TransactionQrFragment();

                                Bundle b = new Bundle();
                                // The list is passed under the same "pec/core/model" key that this
                                // fragment reads its own arguments from.
                                b.putSerializable("pec/core/model",((LastTransactionsResponse) responses.Data).Transactions);
                                transactionQrFragment.setArguments(b);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container,transactionQrFragment , transactionQrFragment.getFragmentTAG())
                                        .addToBackStack(transactionQrFragment.getFragmentTAG())
                                        .commit();
                            }else
                                DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(),
                                        "تراکنشی جهت نمایش وجود ندارد");
                        } else
                            DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(),
                                    responses.Message);
                    }
                });
                // termNo is read when the button is clicked, so the request uses whichever
                // terminal the spinner shows at that moment.
                webserviceManager.addParams("Value",String.valueOf(termNo));
                webserviceManager.start();
            }
        });
        l1.addView(v3);

        View v4 = LayoutInflater.from(getContext()).inflate(R.layout.merchant_button, l1, false);
        TextViewRezvan tv4 = (TextViewRezvan) v4.findViewById(R.id.textView);
        tv4.setText("سرجمع واریزی های شاپرک");
        shaparakButton = (FrameLayout) v4.findViewById(R.id.btn_merchant);
        shaparakButton.setOnClickListener(new shaparakClickListener());
        l1.addView(v4);

        RelativeLayout r2 = (RelativeLayout) rootView.findViewById(R.id.r2);

        View v5 = LayoutInflater.from(getContext()).inflate(R.layout.merchant_button, r2, false);
        TextViewRezvan tv2tv = (TextViewRezvan) v5.findViewById(R.id.textView);
        tv2tv.setText("خروج");

        exitButton = (FrameLayout) v5.findViewById(R.id.btn_merchant);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out resets the stored merchant login flag, id and password before
                // leaving the page.
                Dao.getInstance().Preferences.setBoolean(Preferenses.MerchantLogin, false);
                Dao.getInstance().Preferences.setLong(Preferenses.MerchantId, 0L);
                Dao.getInstance().Preferences.setString(Preferenses.MerchantPassword, "");
                // Pops this page off the back stack first, so that pressing back from the login
                // page does not return to the signed-in merchant view.
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.container, new MerchantLoginFragment(), "MERCHANT_LOGIN_PAGE")
                        .addToBackStack("MERCHANT_LOGIN_PAGE").commit();
            }
        });

         int w = ViewGroup.LayoutParams.MATCH_PARENT;
         ResourceTracker.track(R.dimen.et_height, "pec.fragment.view.old.MerchantFragment");
         int h = (int) getResources().getDimension(R.dimen.et_height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        // Pins the exit button to the bottom of r2, at full width and et_height tall.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        r2.addView(exitButton, params);

        termSpinner = (SpinnerTextView) rootView.findViewById(R.id.sp);
    }

    private ImageView closeButton;

    @Override
    public void setHeader() {
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        ImageView helpButton = (ImageView) rootView.findViewById(R.id.imgHelp);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HelpDialog(getActivity()).addHelp(HelpType.MERCHANT, getServiceIdCode());
            }
        });

        TextViewPersian textViewPersian = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        textViewPersian.setText("دارندگان کارتخوان");
    }

    ArrayList<MerchandLoginResponse_TermList> terms;

    /**
     * Fills termSpinner with each term's Title, in list order, so a spinner position maps directly
     * to the same index in terms. At least one term is needed: terms.get(0) throws
     * IndexOutOfBoundsException on an empty list.
     */
    private void setupTermSpinner() {
        terms = (ArrayList<MerchandLoginResponse_TermList>) getArguments().getSerializable("pec/core/model");

        termNo = terms.get(0).TermNo;
        List<String> stringArrayList = new ArrayList<String>();
        for (int i = 0; i < terms.size(); i++) {
            stringArrayList.add(terms.get(i).Title);
        }

        ArrayAdapterPersian dataAdapter = new ArrayAdapterPersian<String>
                (getActivity(), R.layout.item_spinner_rtl_2, R.id.text1,
                        stringArrayList, new SpinnerItemClickListener() {
                    @Override
                    public void OnItemClickListener(int position) {
                        // Updates termNo from the clicked position; for example, picking the
                        // second title sets termNo to terms.get(1).TermNo.
                        termNo = terms.get(position).TermNo;
                        termSpinner.setSelection(position);
                        termSpinner.onDetachedFromWindow();
                    }
                });
        termSpinner.setAdapter(dataAdapter);
        ResourceTracker.track(R.string.merchant_spinner_title, "pec.fragment.view.old.MerchantFragment");
        termSpinner.setPrompt(getActivity().getResources().
                getString(R.string.merchant_spinner_title));
        ((MainActivity) getActivity()).stopLoading();
    }

    /**
     * Opens the national-code dialog for the current terminal, with the request type given at
     * construction ("PosRepair" or "RoleRequest").
     */
    public class PoseClickListener implements View.OnClickListener {
        /**
         * Holds the enclosing fragment so that onClick reads its live termNo rather than a copy
         * taken at construction.
         */
        private MerchantFragment outerFragment = MerchantFragment.this;
        private String requestType;

        public PoseClickListener(String requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onClick(View view) {
            Dialogs dialogs = new Dialogs(outerFragment.getActivity());
            dialogs.showNationalCodeDialog(outerFragment.termNo, requestType, null);
        }
    }

    /**
     * Opens a date dialog. Of its four callbacks, only the overload taking (String, Card) acts: it
     * builds a Merchant and asks it for the Shaparak list for the given string.
     */
    public class shaparakClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Dialogs dialogs = new Dialogs(getActivity());
            dialogs.showGetDateDialog(new SmartDialogButtonClickListener() {
                @Override
                public void OnOkButtonClickedListener(String name, String nationalCode) {

                }

                @Override
                public void OnOkButtonClickedListener() {

                }

                @Override
                public void OnOkButtonClickedListener(String des, Card card) {
                    Merchant merchant = new Merchant(getOuterFragment().getContext());
                    // Passes the enclosing fragment's FragmentManager, so that Merchant can
                    // navigate from this page.
                    merchant.getShaparakList(des, getOuterFragment().getFragmentManager());
                }

                @Override
                public void OnCancelButtonClickedListener() {

                }
            });
        }

        final MerchantFragment getOuterFragment() {
            return MerchantFragment.this;
        }
    }
}
