/*
 * Shows a balance-inquiry screen for a deposit chosen from a spinner. onViewCreated looks up the
 * views, creates the presenter with this fragment as its view, calls presenter.init and then wires
 * the spinner, submit and close handlers. Choosing any spinner entry except the first copies that
 * deposit's PAN into both the presenter and the pan field. Submit opens a card-info dialog for
 * that PAN, and confirming it hands the entered PayInfo to presenter.callAPI. The other interface
 * methods let the presenter fill the spinner, close the screen, ask for the local password or show
 * the available balance.
 */
package pec.fragment.view.kaspian;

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

import common.ResourceTracker;

import pec.core.dialog.KaspianCardInfoDialog;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.dialog.old.SuccessBalanceDialog;
import pec.core.interfaces.KaspianCardInfoListener;
import pec.core.model.old.structure.PayInfo;
import pec.core.model.responses.KaspianBalanceResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.KaspianBalanceInterface;
import pec.fragment.presenter.KaspianBalanceFragmentPresenter;
import pec.fragment.ref.BaseFragment;

public class KaspianBalanceFragment extends BaseFragment implements KaspianBalanceInterface {
    @NonNull
    private ArrayList<String> stringValues = new ArrayList<>();
    @NonNull
    private ArrayList<Integer> integerValues = new ArrayList<>();
    /**
     * PAN of the chosen deposit, read at click time by the submit dialog and passed on to
     * KaspianBalanceDetails; it stays null until an entry other than the first is picked.
     */
    String pan;
    public static final String TAG = "KaspianBalanceFragment";
    private ImageView bankLogo;
    private ImageView helpImage;
    TextView hintView;
    private Spinner depositSpinner;
    @NonNull
    private android.view.View.OnClickListener submitClickListener = new SubmitClickListener();
    private ImageView closeImage;
    private RelativeLayout rootLayout;
    private View contentView;
    private TextView titleView;
    private TextView submitButton;
    KaspianBalanceFragmentPresenter presenter;


    /**
     * Opens KaspianCardInfoDialog for the PAN held at the moment of the click, so a later spinner
     * change is picked up; the PayInfo from the dialog's OK button goes straight to
     * presenter.callAPI.
     */
    class SubmitClickListener implements android.view.View.OnClickListener {
        SubmitClickListener() {
        }

        @Override
        public void onClick(@NonNull View v) {
            new KaspianCardInfoDialog(getContext(), pan, new KaspianCardInfoListener() {
                @Override
                public void OnOkButtonClickedListener(PayInfo payInfo) {
                    presenter.callAPI(payInfo);
                }
            });
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_balance_kaspian, container, false);

        return contentView;
    }

    @Override
    public int getServiceIdCode() {
        return 207;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(TAG);

        // The presenter is created before init and before any listener is attached, because the
        // spinner and submit handlers both dereference it.
        presenter = new KaspianBalanceFragmentPresenter(this);

        helpImage = contentView.findViewById(R.id.imgHelp);
        closeImage = contentView.findViewById(R.id.imgClose);
        bankLogo = contentView.findViewById(R.id.ivBankLogo);
        titleView = contentView.findViewById(R.id.txtTitle);
        submitButton = contentView.findViewById(R.id.tvSubmit);
        rootLayout = contentView.findViewById(R.id.rlRoot);
        hintView = contentView.findViewById(R.id.hint);
        depositSpinner = contentView.findViewById(R.id.spinner);


        // Runs only after every view has been looked up, so a callback from the presenter into
        // this fragment, such as fillDepositNumSpinner, finds depositSpinner already set.
        presenter.init();

        helpImage.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.balance_title, "pec.fragment.view.kaspian.KaspianBalanceFragment");
        titleView.setText(R.string.balance_title);
        depositSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, @NonNull View view, int i, long l) {
                hintView.setVisibility(View.GONE);

                // Position 0 is not treated as a deposit, so picking it leaves pan and the term
                // number as they were; picking position 2 reads
                // kaspianDepositModelArrayList.get(2), so that list must line up with the
                // spinner's entries.
                if (i != 0) {
                    presenter.setTermNo(presenter.kaspianDepositModelArrayList.get(i).getPan());
                    pan = presenter.kaspianDepositModelArrayList.get(i).getPan();
                }
            }
        });
        // An empty listener makes the root clickable, so taps on blank space are consumed here
        // instead of reaching views behind the fragment.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        this.submitButton.setOnClickListener(this.submitClickListener);
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KaspianBalanceFragment.this.finish();
            }
        });
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void fillDepositNumSpinner(@NonNull ArrayList<String> kaspianDepositModelArrayList) {
        // After filling, the spinner is moved to the position the presenter finds for the current
        // pan, and performClick opens its dropdown at once.
        pec.core.tools.Util.UI.fillWhiteSpinnerNoPadding(getActivity(), depositSpinner, kaspianDepositModelArrayList);
        depositSpinner.setSelection(presenter.findPositionForSelectedText(pan));
        depositSpinner.performClick();
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void showLocalPassDialog() {
        new KaspianLocalPasswordDialog(getActivity()).showDialog();
    }

    @Override
    public void showSuccessDialog(KaspianBalanceResponse kaspianBalanceResponse) {
        @NonNull
        View dialogView;
        @NonNull final SuccessBalanceDialog dialog = new SuccessBalanceDialog(getContext());
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_succes_balance, null, false);
        dialog.setParentView(dialogView);
        @NonNull
        TextView payView = dialogView.findViewById(R.id.pay);
        @NonNull
        TextView tvBalance = dialogView.findViewById(R.id.showDetails);
        @NonNull
        final TextView textViewPersian = dialogView.findViewById(R.id.tvBalanceTotal);
        @NonNull
        TextView textViewBashiPersian = dialogView.findViewById(R.id.tvBalance);
        tvBalance.setVisibility(View.GONE);
        // The grouping pattern puts a comma every three digits, so a value of 12345678 is shown as
        // "12,345,678" followed by the rial suffix.
        textViewPersian.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(kaspianBalanceResponse.getAvailableBalance().getValue())));
        textViewBashiPersian.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(kaspianBalanceResponse.getAvailableBalance().getValue())));
        dialog.showDialog();
        // Captured because inside the anonymous listeners below, this refers to the listener
        // rather than the fragment.
        final KaspianBalanceFragment fragment = this;
        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Closes both the dialog and this screen before adding the details page, so the details
        // page is not stacked on top of the balance screen.
        tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                fragment.finish();

                // The balance is passed as the already formatted text, including separators and
                // suffix, not as the raw number.
                final KaspianBalanceDetails page2 = KaspianBalanceDetails.newInstance(fragment.pan, "3.1415", textViewPersian.getText().toString());

                Util.Fragments.addFragment(fragment.getContext(), page2);
            }
        });
    }
}
