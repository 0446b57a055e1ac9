/*
 * Lists the user's cards in a spinner for a card statement request, and opens a card info dialog
 * for the chosen card when submit is pressed. onCreateView inflates the layout; onViewCreated then
 * binds the widgets, creates the presenter and calls its init before it attaches the listeners.
 * The presenter talks back through KaspianBillInterface; fillDepositNumSpinner, for example, fills
 * the spinner with card strings. selectedPan and selectedPosition hold the current choice, and
 * both the spinner listener and the submit listener use it.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.CardStatementCloseListener;
import o.CardInfoDialogCallback;
import o.ResourceTracker;

import pec.core.dialog.KaspianCardInfoDialog;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.tools.Util;
import pec.fragment.interfaces.KaspianBillInterface;
import pec.fragment.presenter.KaspianCardStatementFragmentPresenter;
import pec.fragment.ref.BaseFragment;

public class KaspianCardStatementFragment extends BaseFragment implements KaspianBillInterface {
    public static final String TAG = "KaspianBillFragment";
    KaspianCardStatementFragmentPresenter presenter;
    private RelativeLayout rootLayout;
    private ImageView helpImage;
    private TextView titleText;
    private TextView submitButton;
    private ImageView bankLogo, closeImage;
    private View rootView;
    private Spinner cardSpinner;
    /**
     * Package-visible, so same-package code can set it. The submit listener and getSelectedPan
     * read it.
     */
    String selectedPan;
    /**
     * -1 means no card has been picked yet. While it stays -1, a submit click does nothing.
     */
    int selectedPosition = -1;
    /**
     * Inside this anonymous class, "this" is the listener, so CardInfoDialogCallback is given the
     * fragment as KaspianCardStatementFragment.this.
     */
    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Skips the dialog until a spinner item has been chosen.
            if (selectedPosition != -1) {
                new KaspianCardInfoDialog(getContext(), KaspianCardStatementFragment.this.selectedPan, new CardInfoDialogCallback(KaspianCardStatementFragment.this));
            }
        }
    };

    /**
     * Static accessor that returns the current PAN of the given fragment.
     */
    public static String getSelectedPan(KaspianCardStatementFragment fragment) {
        return fragment.selectedPan;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bill_kaspian, container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(TAG);
        // The presenter gets this fragment as its KaspianBillInterface view, so its callbacks run
        // in the methods below.
        this.presenter = new KaspianCardStatementFragmentPresenter(this);
        this.helpImage = (ImageView) this.rootView.findViewById(R.id.imgHelp);
        this.closeImage = (ImageView) this.rootView.findViewById(R.id.imgClose);
        this.bankLogo = (ImageView) this.rootView.findViewById(R.id.ivBankLogo);
        this.titleText = (TextView) this.rootView.findViewById(R.id.txtTitle);
        this.submitButton = (TextView) this.rootView.findViewById(R.id.tvSubmit);
        this.rootLayout = (RelativeLayout) this.rootView.findViewById(R.id.rlRoot);
        this.cardSpinner = (Spinner) this.rootView.findViewById(R.id.spinner);
        // Called only after every widget has been found, so a view callback made during init can
        // use them.
        this.presenter.init();
        this.helpImage.setVisibility(View.GONE);
        this.titleText.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.kaspian_bill_title, "pec.fragment.view.kaspian.KaspianCardStatementFragment");
        this.titleText.setText(R.string.kaspian_bill_title);
        // The item-selected listener receives the fragment itself and can reach its
        // package-visible selection fields.
        this.cardSpinner.setOnItemSelectedListener(new KaspianCardStatementFragment_4(this));
        this.submitButton.setOnClickListener(this.submitListener);
        this.closeImage.setOnClickListener(new CardStatementCloseListener(this));
    }

    @Override
    public int getServiceIdCode() {
        // Service id 207 is specific to this screen; the deposit fragments in this package return
        // 205.
        return 207;
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void bindView() {
    }

    @Override
    public void fillDepositNumSpinner(ArrayList<String> cards) {
        Util.UI.fillWhiteSpinnerNoPadding(getActivity(), this.cardSpinner, cards);
        // The presenter maps selectedPan to its index in the new list, so refilling the spinner
        // keeps the same card selected.
        this.cardSpinner.setSelection(this.presenter.findPositionForSelectedText(this.selectedPan));
        // Opens the spinner dropdown straight away so the user picks a card.
        this.cardSpinner.performClick();
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void showLocalPassDialog() {
        // Only shows the local password dialog. Unlike the deposit fragments, this one does not
        // finish itself afterwards.
        new KaspianLocalPasswordDialog(getActivity()).showDialog();
    }

    /**
     * Static helper that finishes the given fragment.
     */
    public static void closeFragment(KaspianCardStatementFragment fragment) {
        fragment.finish();
    }
}
