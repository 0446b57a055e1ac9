/*
 * Builds a merchant screen with four weighted action buttons, an exit button pinned below them, a
 * header with close and help icons, and a spinner of terminals taken from the fragment arguments.
 * onViewCreated resets the terminal list, builds the buttons in init, wires the header in
 * hideProgress and fills the spinner last, which also sets selectedId to the first terminal.
 * selectedId is shared state: the service dialogs and the transactions request read whichever
 * terminal number was chosen most recently. Exit clears the stored merchant login and replaces the
 * container with a DirectChargeFragment.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.SpinnerTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.model.old.Merchant;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.stats.Preferenses;
import com.telnono.lib.mpl.ws.models.MerchandLoginResponse_TermList;

import java.util.ArrayList;
import java.util.List;

public class MerchantFragment extends BaseFragment {

    View rootView;
    SpinnerTextView merchantSpinner;
    ArrayList<MerchandLoginResponse_TermList> merchants;
    /**
     * TermNo of the chosen terminal; set to the first entry in setupMerchantSpinner, updated on
     * each spinner pick, and read at click time by ServiceClickListener and loadTransactions.
     */
    int selectedId;
    FrameLayout roleButton;
    FrameLayout shaparakButton;
    FrameLayout transactionsButton;
    FrameLayout exitButton;
    FrameLayout posRepairButton;
    ImageView closeButton;
    ItemAdapter itemAdapter;

    @Override
    public int getLayoutId() {
        // The same value is passed to the help dialog in hideProgress.
        return 112;
    }

    @Override
    public void init() {
        // rootView must already be inflated, so init only works after onCreateView. The weight sum
        // of 4 matches the four buttons added below, and removeAllViews empties the holder so each
        // call starts with no buttons.
        LinearLayout buttons = rootView.findViewById(R.id.ll_button_holder);
        buttons.setWeightSum(4f);
        buttons.removeAllViews();

        // Each button inflates merchant_button with attachToRoot false and is then added by hand;
        // the clickable frame inside it is kept in a field.
        View buttonView = LayoutInflater.from(getContext()).inflate(R.layout.merchant_button, buttons, false);
        TextViewPersian title = buttonView.findViewById(R.id.textView);
        title.setText(getString(R.string.pose));
        posRepairButton = buttonView.findViewById(R.id.btn_merchant);
        // The POS repair and role buttons share ServiceClickListener and differ only in the
        // service name handed to the national code dialog.
        posRepairButton.setOnClickListener(new ServiceClickListener("PosRepair"));
        buttons.addView(buttonView);

        View buttonView2 = LayoutInflater.from(getContext()).inflate(R.layout.merchant_button, buttons, false);
        TextViewPersian title2 = buttonView2.findViewById(R.id.textView);
        title2.setText(getString(R.string.role));
        roleButton = buttonView2.findViewById(R.id.btn_merchant);
        roleButton.setOnClickListener(new ServiceClickListener("RoleRequest"));
        buttons.addView(buttonView2);

        View buttonView3 = LayoutInflater.from(getContext()).inflate(R.layout.merchant_button, buttons, false);
        TextViewPersian title3 = buttonView3.findViewById(R.id.textView);
        title3.setText(getString(R.string.last_transactions));
        transactionsButton = buttonView3.findViewById(R.id.btn_merchant);
        transactionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTransactions(MerchantFragment.this);
            }
        });
        buttons.addView(buttonView3);

        View buttonView4 = LayoutInflater.from(getContext()).inflate(R.layout.merchant_button, buttons, false);
        TextViewPersian title4 = buttonView4.findViewById(R.id.textView);
        title4.setText(getString(R.string.shaparak));
        shaparakButton = buttonView4.findViewById(R.id.btn_merchant);
        shaparakButton.setOnClickListener(new ShaparakClickListener());
        buttons.addView(buttonView4);

        // The exit button goes into a separate RelativeLayout, not the weighted holder, so it does
        // not count toward the weight sum of 4.
        addExitButton(rootView);
        // The spinner must be found here, before setupMerchantSpinner gives it an adapter.
        merchantSpinner = rootView.findViewById(R.id.sp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LayoutInflater themedInflater = wrapInflater(getActivity(), inflater);
        // Kept in a field because init, addExitButton and hideProgress all look up child views
        // from it.
        rootView = themedInflater.inflate(R.layout.fragment_merchant, container, false);
        return rootView;
    }

    /**
     * Static helper that forwards to the private loadTransactions of the given fragment.
     */
    static void handleTransactions(MerchantFragment fragment){
        fragment.loadTransactions();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(MerchantFragment.this.getClass().getSimpleName());
        // Replaced again from the arguments in setupMerchantSpinner.
        merchants = new ArrayList<>();
        dismissDialog();
        init();
        hideProgress();
        // Runs last because it needs merchantSpinner, which init looks up.
        setupMerchantSpinner();
    }

    /**
     * Opens the national code dialog for one named service, passing the terminal that is selected
     * at the moment of the click rather than when the listener was made.
     */
    public class ServiceClickListener implements View.OnClickListener {

        String serviceName;

        public ServiceClickListener(String serviceName) {
            this.serviceName = serviceName;
        }

        @Override
        public void onClick(View v) {

            new MessageDialog(getActivity()).showNationalCodeInput(
                    selectedId,
                    serviceName,
                    null
            );
        }
    }

    public class ShaparakClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Of the date dialog callbacks, only onCardPay does anything: it requests merchants by
            // date with the token it receives. Dismiss, cancel and pay info are ignored.
            new MessageDialog(getActivity()).showDateInput(
                    MerchantFragment.this,
                    new PaymentCallback() {
                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onCardPay(String token, Card selectedCard) {
                            new Merchant(getContext())
                                    .requestMerchantsByDate(token, getFragmentManager());
                        }

                        @Override
                        public void onPayInfo(String token, String errorDescription) {
                        }
                    });

        }
    }

    private void addExitButton(View rootView) {
        RelativeLayout layout = rootView.findViewById(R.id.r2);
        View buttonView0 = LayoutInflater
                .from(getContext())
                .inflate(R.layout.merchant_button, layout, false);
        TextViewPersian title0 = buttonView0.findViewById(R.id.textView);
        title0.setText(getString(R.string.exit));
        exitButton = buttonView0.findViewById(R.id.btn_merchant);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLogout(MerchantFragment.this);
            }
        });
        // Exit button spans the width and is pinned to the bottom of the layout
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.et_height));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(exitButton, layoutParams);
    }

    /**
     * Static helper that forwards to the private logout of the given fragment.
     */
    static void handleLogout(MerchantFragment fragment){
        fragment.logout();
    }

    /**
     * Sends a MERCHANT_TRANSACTIONS request for the selected terminal. A non-empty result replaces
     * the container with a DetailFragment that receives the list under the "pec/core/model" key,
     * using its title as both tag and back stack name. An empty list shows an error toast instead.
     */
    private void loadTransactions() {
        dismissDialog();
        ApiRequest apiRequest = new ApiRequest(
                getContext2(),
                RequestType.MERCHANT_TRANSACTIONS,
                new ErrorResponseListener(getContext2(), new ResultCallback6<TransactionsResponse>() {
                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<TransactionsResponse> response2) {
                        hideLoading();
                        if (response2.data.transactions.size() > 0) {
                            DetailFragment transactionFragment = new DetailFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pec/core/model", response2.data.transactions);
                            transactionFragment.setArguments(bundle);
                            getActivity()
                                    .getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(
                                            R.id.container,
                                            transactionFragment,
                                            transactionFragment.getTitle2())
                                    .addToBackStack(transactionFragment.getTitle2())
                                    .commit();
                        } else {
                            ToastHelper.showStatus(
                                    MerchantFragment.this.getActivityCompat(),
                                    "تراکنشی جهت نمایش وجود ندارد",
                                    AppConstants5.MessageType.ERROR
                            );
                        }
                    }
                })  );
        // The terminal number is sent as text; for example, selectedId 1024 becomes the Value
        // "1024". Parameters must be added before send.
        apiRequest.addParam("Value", String.valueOf(selectedId));
        apiRequest.send();
    }

    /**
     * Clears the merchant login flag, resets the stored merchant id to 0, pops the current back
     * stack entry, then pushes DirectChargeFragment under the tag "MERCHANT_LOGIN_PAGE".
     */
    private void logout() {
        Dao.getInstance(getContext2()).Preferences.setBoolean(Preferenses.MerchantLogin, false);
        Dao.getInstance(getContext2()).Preferences.setLong(Preferenses.MerchantId, 0L);
        // popBackStack is queued rather than run at once; the replace transaction below is
        // committed after it.
        getActivity().getSupportFragmentManager().popBackStack();
        DirectChargeFragment fragment = new DirectChargeFragment();
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, "MERCHANT_LOGIN_PAGE")
                .addToBackStack("MERCHANT_LOGIN_PAGE")
                .commit();
    }

    private void setupMerchantSpinner() {
        // Precondition: the arguments must hold an ArrayList of terminals under "pec/core/model"
        // with at least one entry, since get(0) is read straight away.
        merchants = (ArrayList<MerchandLoginResponse_TermList>) getArguments().getSerializable("pec/core/model");
        selectedId = merchants.get(0).TermNo;
        List<String> names = new ArrayList<>();
        // Names are built in the same order as merchants, so a selected index maps straight back
        // to its terminal; for example, picking index 2 sets selectedId to
        // merchants.get(2).TermNo.
        for (int i = 0; i < merchants.size(); i++) {
            names.add(merchants.get(i).Title);
        }

        ValueCallback3 callback = new ValueCallback3() {
            @Override
            public void onIndexSelected(int select) {
                selectedId = merchants.get(select).TermNo;
                merchantSpinner.setSelection(select);
                merchantSpinner.onDetachedFromWindow();
            }
        };
        TextArrayAdapter adapter = new TextArrayAdapter<>(getActivity(), R.layout.item_spinner_rtl_2, R.id.text1, names, callback);
        merchantSpinner.setAdapter(adapter);
        merchantSpinner.setPrompt(getActivity().getResources().getString(R.string.merchant_spinner_title));
        hideLoading();
    }

    @Override
    public void hideProgress() {
        // Overridden to wire the header: close calls onSuccess, help opens the merchant help
        // dialog, and the title text is set.
        closeButton = rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });
        View helpButton = rootView.findViewById(R.id.imgHelp);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog dialog = new HelpDialog(getActivity());
                dialog.show(HelpType.MERCHANT, getLayoutId());
            }
        });
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setText(getString(R.string.merchant_title));
    }
}
