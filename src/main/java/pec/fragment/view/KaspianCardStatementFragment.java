/*
 * Shows the card statement request screen. onViewCreated creates the presenter and binds views
 * before presenter.init, which fills the card spinner through fillDepositNumSpinner. Choosing a
 * card stores its PAN in depositText and in the presenter's term number. Submit opens a card-info
 * dialog whose OK sends the PayInfo to presenter.callAPI. showSuccessDialog closes this screen and
 * opens the details fragment with the returned bills and the chosen PAN.
 */
package pec.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracing.ResourceTracer;

import pec.core.dialog.KaspianCardInfoDialog;
import pec.core.interfaces.KaspianCardInfoListener;
import pec.core.model.KaspianBillDetails;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.fragment.interfaces.KaspianBillInterface;
import pec.fragment.presenter.KaspianCardStatementFragmentPresenter;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;

public class KaspianCardStatementFragment extends BaseFragment implements KaspianBillInterface {

    public static final String TAG = "KaspianBillFragment";

    private View rootView;

    private RelativeLayout rootLayout;

    private ImageView helpImage, closeImage, bankLogo;

    private Spinner depositSpinner;

    private TextView submitButton, titleView;

    /**
     * PAN of the chosen card; it stays null until a spinner entry other than position 0 is
     * selected.
     */
    String depositText;

    KaspianCardStatementFragmentPresenter presenter;

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bill_kaspian, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG(TAG);

        presenter = new KaspianCardStatementFragmentPresenter(this);

        setViews();

        // Runs after setViews so a callback into fillDepositNumSpinner finds depositSpinner bound,
        // and before initial, which attaches the selection listener.
        presenter.init();

        initial();

        setListeners();
    }


    private void setViews() {
        helpImage = rootView.findViewById(R.id.imgHelp);
        closeImage = rootView.findViewById(R.id.imgClose);
        bankLogo = rootView.findViewById(R.id.ivBankLogo);
        titleView = rootView.findViewById(R.id.txtTitle);
        submitButton = rootView.findViewById(R.id.tvSubmit);
        rootLayout = rootView.findViewById(R.id.rlRoot);
        depositSpinner = rootView.findViewById(R.id.spinner);
    }

    private void initial() {
        helpImage.setVisibility(View.GONE);

        titleView.setVisibility(View.VISIBLE);
        ResourceTracer.trace(R.string.kaspian_bill_title, "pec.fragment.view.KaspianCardStatementFragment");
        titleView.setText(R.string.kaspian_bill_title);
        solveStarShowingProblem();
    }

    private void setListeners() {
        final KaspianCardStatementFragment fragment = this;

        // The empty listener makes the root clickable, so taps on empty space are consumed by this
        // screen.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        submitButton.setOnClickListener(submitClickListener);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });
    }


    private void solveStarShowingProblem() {
        final KaspianCardStatementFragment fragment = this;

        depositSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions index presenter.cards directly, so position 3 stores the PAN of cards
                // element 3; position 0 changes nothing.
                if (position != 0) {
                    fragment.presenter.setTermNo(fragment.presenter.cards.get(position).getPan());
                    depositText = fragment.presenter.cards.get(position).getPan();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Gate checked before the card-info dialog opens; it returns true unconditionally, so every
     * submit click reaches the dialog.
     */
    final boolean validateSourceCard() {
        return true;
    }


    /**
     * Field initializer, so the listener exists before setListeners attaches it to submitButton.
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (validateSourceCard()) {
                new KaspianCardInfoDialog(getContext(), depositText, new KaspianCardInfoListener() {
                    @Override
                    public void OnOkButtonClickedListener(PayInfo payInfo) {
                        presenter.callAPI(payInfo);
                    }
                });
            }
        }
    };


    @Override
    public void showSuccessDialog(KaspianBillDetails kaspianBillDetails) {
        // This fragment finishes before the details fragment is added; depositText is passed as
        // the card number that the details header shows.
        finish();
        Util.Fragments.addFragment(getContext(), KaspianCardStatementDetailsFragment.newInstance(kaspianBillDetails.getKaspianBillArrayList(), depositText));
    }

    @Override
    public void fillDepositNumSpinner(ArrayList<String> list) {
        Util.UI.fillWhiteSpinnerNoPadding(getActivity(), depositSpinner, list);
        // Reselects the card matching depositText after the adapter is replaced.
        depositSpinner.setSelection(presenter.findPositionForSelectedText(depositText));
    }

    @Override
    public void openWebView(int requestCode) {
        Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
        intent.putExtra("url", "https://oauth2.auth-provider.example/oauth2/authorize?response_type=code&client_id="
                + Web.getInstance().getClientId() + "&redirect_uri=https://app-redirect.example");
        // Started from the application context without a request for a result, so requestCode goes
        // unused and no result comes back to this fragment.
        getAppContext().startActivity(intent);
    }
}
