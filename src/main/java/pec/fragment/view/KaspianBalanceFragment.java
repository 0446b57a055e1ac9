/*
 * Shows the balance screen for a selected deposit. onViewCreated builds the presenter and binds
 * views before calling presenter.init, which fills the spinner through fillDepositNumSpinner.
 * Picking a spinner entry stores its PAN in depositText and in the presenter's term number. Submit
 * opens a card-info dialog whose OK passes the entered PayInfo to presenter.callAPI, and
 * showSuccessDialog shows the returned available balance. openWebView and onActivityResult form a
 * round trip through a web view activity that either reloads the deposits or reopens the card-info
 * dialog.
 */
package pec.fragment.view;

import android.app.Activity;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import tracing.ResourceTracer;

import pec.core.dialog.KaspianCardInfoDialog;
import pec.core.dialog.old.SuccessBalanceDialog;
import pec.core.interfaces.KaspianCardInfoListener;
import pec.core.model.old.structure.PayInfo;
import pec.core.model.responses.KaspianBalanceResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.KaspianBalanceInterface;
import pec.fragment.presenter.KaspianBalanceFragmentPresenter;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;

public class KaspianBalanceFragment extends BaseFragment implements KaspianBalanceInterface {

    public static final String TAG = "KaspianBalanceFragment";

    private View rootView;

    private TextView titleView, submitButton;

    private ImageView helpImage, closeImage, bankLogo;

    private RelativeLayout rootLayout;

    private Spinner spinner;

    TextView hintView;

    /**
     * PAN of the deposit picked in the spinner, null until an entry other than position 0 is
     * chosen; it feeds the card-info dialog, the details screen and the restored spinner
     * selection.
     */
    String depositText;

    private ArrayList<String> depositList = new ArrayList<>();



    private ArrayList<Integer> depositIndexes = new ArrayList<>();

    KaspianBalanceFragmentPresenter presenter;

    /**
     * Each click builds a new card-info dialog seeded with the current depositText; the dialog's
     * OK callback hands the PayInfo it collected to the presenter's API call.
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new KaspianCardInfoDialog(getContext(), depositText, new KaspianCardInfoListener() {
                @Override
                public void OnOkButtonClickedListener(PayInfo payInfo) {
                    presenter.callAPI(payInfo);
                }
            });

        }
    };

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
        // Inflates through the theme-aware inflater from getTheme, with attachToRoot false because
        // the fragment framework attaches the returned view itself.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_balance_kaspian, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG(TAG);

        presenter = new KaspianBalanceFragmentPresenter(this);

        // setViews must run before presenter.init, so that a callback from init into
        // fillDepositNumSpinner finds the spinner already bound.
        setViews();

        presenter.init();

        // Runs after init, so the spinner's selection listener is installed only once the
        // presenter has been set up.
        initial();

        setListeners();
    }


    /**
     * Looks views up in rootView, so it depends on onCreateView having run first.
     */
    private void setViews() {
        helpImage = rootView.findViewById(R.id.imgHelp);
        closeImage = rootView.findViewById(R.id.imgClose);
        bankLogo = rootView.findViewById(R.id.ivBankLogo);
        titleView = rootView.findViewById(R.id.txtTitle);
        submitButton = rootView.findViewById(R.id.tvSubmit);
        rootLayout = rootView.findViewById(R.id.rlRoot);
        hintView = rootView.findViewById(R.id.hint);
        spinner = rootView.findViewById(R.id.spinner);

    }

    private void initial() {
        helpImage.setVisibility(View.GONE);

        titleView.setVisibility(View.VISIBLE);
        ResourceTracer.trace(R.string.gift_balance_title, "pec.fragment.view.KaspianBalanceFragment");
        titleView.setText(R.string.gift_balance_title);
        solveStarShowingProblem();
    }

    private void setListeners() {
        final KaspianBalanceFragment fragment = this;

        // The empty listener makes the root layout clickable, so taps on blank areas are consumed
        // here instead of reaching views behind this fragment.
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


    @Override
    public void fillDepositNumSpinner(ArrayList<String> list) {
        // After filling, the presenter maps depositText back to a spinner position so the earlier
        // choice is reselected; setSelection can fire onItemSelected, which hides the hint.
        Util.UI.fillWhiteSpinnerNoPadding(getActivity(), spinner, list);

        spinner.setSelection(presenter.findPositionForSelectedText(depositText));
    }

    @Override
    public void openWebView(int requestCode) {
        // The web view activity receives its target through the "url" extra, built with the client
        // id from Web, and is started for result so that onActivityResult receives requestCode.
        Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
        intent.putExtra("url", "https://oauth2.auth-provider.example/oauth2/authorize?response_type=code&client_id="
                + Web.getInstance().getClientId() + "&redirect_uri=https://app-redirect.example");
        startActivityForResult(intent, requestCode);
    }

    private void solveStarShowingProblem() {

        final KaspianBalanceFragment fragment = this;

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The hint is hidden on any selection, including the placeholder at position 0.
                hintView.setVisibility(View.GONE);
                // Spinner positions index kaspianDepositModelArrayList directly, so both lists
                // must line up; for example, position 2 stores the PAN of element 2, and position
                // 0 leaves depositText unchanged.
                if (i != 0) {
                    fragment.presenter.setTermNo(fragment.presenter.kaspianDepositModelArrayList.get(i).getPan());
                    depositText = fragment.presenter.kaspianDepositModelArrayList.get(i).getPan();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    @Override
    public void showSuccessDialog(KaspianBalanceResponse kaspianBalanceResponse) {
        // The layout is inflated with a null parent and handed to the dialog through setParentView
        // before any of its views are read.
        final SuccessBalanceDialog dialog = new SuccessBalanceDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_succes_balance, null, false);
        dialog.setParentView(view);

        TextView payButton, seeDetailButton, total, balanceInfoTv;
        payButton = view.findViewById(R.id.pay);
        seeDetailButton = view.findViewById(R.id.showDetails);

        total = view.findViewById(R.id.tvBalanceTotal);
        balanceInfoTv = view.findViewById(R.id.tvBalance);

        seeDetailButton.setVisibility(View.GONE);
        // Groups integer digits in threes with the default locale's separator, so a balance of
        // 1234567 shows as "1,234,567" followed by the fixed suffix from the format string.
        DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
        total.setText((String.format(Locale.getDefault(), "%s ریال", formatter.format(kaspianBalanceResponse.getAvailableBalance().getValue()))));
        balanceInfoTv.setText((String.format(Locale.getDefault(), "%s ریال", formatter.format(kaspianBalanceResponse.getAvailableBalance().getValue()))));


        dialog.showDialog();

        final KaspianBalanceFragment fragment = this;
        // Only closes the dialog, leaving this screen open.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Dismisses the dialog, finishes this fragment, and then adds the details fragment with
        // depositText and the total text as it is displayed.
        seeDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                fragment.finish();

                Util.Fragments.addFragment(getContext(), KaspianBalanceDetails.newInstance(depositText, "3.1415", total.getText().toString()));
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With code 212 and RESULT_OK, the deposits are loaded again. With code 213 and RESULT_OK,
        // the card-info dialog is reopened. Any other code, or a cancelled result, is ignored.
        if (requestCode == 212 && resultCode == Activity.RESULT_OK) {
            presenter.init();
        }

        if (requestCode == 213 && resultCode == Activity.RESULT_OK) {
            final KaspianBalanceFragment fragment = this;

            new KaspianCardInfoDialog(getContext(), depositText, new KaspianCardInfoListener() {
                @Override
                public void OnOkButtonClickedListener(PayInfo payInfo) {
                    fragment.presenter.callAPI(payInfo);
                }
            });

        }

    }

}
