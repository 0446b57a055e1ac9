/*
 * Shows the plaque and toll details for confirmation before payment. bindView reads the
 * TollContainerPOJO stored under "POJO" in the arguments and builds the presenter from it. It then
 * fills the state code, formatted plaque, toll list, credit message and total price through
 * presenter.view. onViewCreated runs bindView before setHeader, which wires the close and help
 * buttons. A tap on submit reaches showPaymentDialog, which hands off to presenter.submitPayment.
 * The view methods here let the presenter open a payment fragment or the receipt screen, or show a
 * failed-payment error.
 */
package pec.fragment.toll.confirmPlaque;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import ui.ConfirmCloseClickListener;
import ui.ConfirmHelpClickListener;
import ui.ConfirmSubmitClickListener;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.PayDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.toll.receiptPlaque.ReceiptPlaqueFragment;
import pec.webservice.responses.TollDataResponse;

public class ConfirmPlaqueFragment extends BaseFragment implements ConfirmPlaqueView, View.OnClickListener {

    private ConstraintLayout rootLayout;
    private View rootView;
    private TextViewPersian submitButton;
    private ConfirmPlaquePresenter presenter;
    private TextViewPersian plaqueValueView, stateValueView, totalPriceView, creditMessageView;
    private RecyclerView tollRecyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept because bindView and setHeader both find their views through it.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.confirm_plaque, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("ConfirmPlaqueFragment");
        bindView();
        setHeader();
    }


    @Override
    public int getServiceIdCode() {
        return 131;
    }

    @Override
    public void bindView() {

        // The arguments must exist and hold a TollContainerPOJO under "POJO". Otherwise this line
        // throws before the presenter is created.
        TollContainerPOJO pojo = (TollContainerPOJO) getArguments().getSerializable("POJO");
        presenter = new ConfirmPlaquePresenter(this, getAppContext(), pojo);

        rootLayout = rootView.findViewById(R.id.root);
        // The root layout gets this fragment as its listener, and onClick does nothing.
        rootLayout.setOnClickListener(this);
        submitButton = rootView.findViewById(R.id.submit);
        plaqueValueView = rootView.findViewById(R.id.plaqueValue);
        totalPriceView = rootView.findViewById(R.id.totalPrice_value);
        stateValueView = rootView.findViewById(R.id.stateValue);
        creditMessageView = rootView.findViewById(R.id.desc);
        tollRecyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        tollRecyclerView.setLayoutManager(layoutManager);

        submitButton.setOnClickListener(new ConfirmSubmitClickListener(this));

        ConfirmPlaquePresenter confirmPresenter = presenter;
        Logger.e("TAG", "viewIsReady: " + confirmPresenter.tollContainerPOJO.getDto().getCode());
        // plaque text: second part, letter (shortened when long) and first part
        String plaque = String.valueOf(confirmPresenter.tollContainerPOJO.getDto().getPart2()) + " ";
        // Letter names longer than 3 characters are cut to their first 2. A 4-character "abcd"
        // becomes "ab", while a 3-character "abc" stays whole. With part2 123, letter "ab" and
        // part1 45, the result is "123 ab 45".
        String plaqueWithLetter = confirmPresenter.tollContainerPOJO.getDto().getLetterName().length() > 3
                ? plaque + confirmPresenter.tollContainerPOJO.getDto().getLetterName().substring(0, 2)
                : plaque + confirmPresenter.tollContainerPOJO.getDto().getLetterName();
        String fullPlaque = plaqueWithLetter + " " + confirmPresenter.tollContainerPOJO.getDto().getPart1();
        // The DTO code goes in as the type and is shown in the state field.
        confirmPresenter.view.loadPlaque(confirmPresenter.tollContainerPOJO.getDto().getCode(), fullPlaque);
        confirmPresenter.view.loadData(confirmPresenter.tollContainerPOJO.getTollList());
        confirmPresenter.view.showCreditMessage(confirmPresenter.tollContainerPOJO.getCreditMessage());
        // The total is computed from the same toll list shown above. Any exception is printed and
        // the screen stays up.
        try {
            confirmPresenter.updatePrice(confirmPresenter.tollContainerPOJO.getTollList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new ConfirmCloseClickListener(this));
        TextViewPersian headerTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        headerTitle.setText("تایید اطلاعات");
        headerTitle.setVisibility(View.VISIBLE);
        ImageView helpBtn = (ImageView) rootView.findViewById(R.id.imgHelp);
        // The help button is shown here, unlike on the car menu, and leads to showHelpDialog.
        helpBtn.setVisibility(View.VISIBLE);

        helpBtn.setOnClickListener(new ConfirmHelpClickListener(this));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showProgressLoading() {
        showLoading();
    }

    @Override
    public void hideProgressLoading() {
        hideLoading();
    }

    @Override
    public void goToPayment(BaseFragment dialogFragment) {
        // The payment fragment chosen by the presenter is added with the application context,
        // while goToReceiptPlaque uses getContext().
        Util.Fragments.addFragment(getAppContext(), dialogFragment);
    }

    @Override
    public void showErrorMsg(String message) {
        DialogWebserviceResponse dialogWebserviceResponse = new DialogWebserviceResponse(
                getAppContext(),
                false,
                false);
        // Errors are shown as a failed-payment response, not as the generic error dialog.
        dialogWebserviceResponse.DialogWebserviceFailedPaymentResponse(message);
    }

    @Override
    public void goToReceiptPlaque(Bundle bundle) {
        // The receipt screen gets the presenter's bundle as its arguments unchanged.
        ReceiptPlaqueFragment receiptPlaqueFragment = new ReceiptPlaqueFragment();
        receiptPlaqueFragment.setArguments(bundle);
        Util.Fragments.addFragment(getContext(), receiptPlaqueFragment);

    }

    @Override
    public void loadPlaque(int type, String plaque) {
        // The numeric code is shown as decimal text, so 11 becomes "11".
        stateValueView.setText(String.valueOf(type));
        plaqueValueView.setText(plaque);
    }

    @Override
    public void loadData(ArrayList<TollDataResponse.TollListResponse.Toll> tollList) {
        // Each call builds a new adapter, which replaces the earlier list entirely.
        ConfirmPlaqueAdapter adapter = new ConfirmPlaqueAdapter(getAppContext(), tollList);
        tollRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updatePrice(String price) {
        totalPriceView.setText(price);
    }

    @Override
    public void showCreditMessage(String message) {
        creditMessageView.setText(message);
    }

    /*CALL_BACK METHODS*/

    public static void showPaymentDialog(ConfirmPlaqueFragment context) {
        // The submit path: ConfirmSubmitClickListener calls this method, which hands off to the
        // presenter.
        ConfirmPlaquePresenter confirmPresenter = context.presenter;
        confirmPresenter.submitPayment();
    }

    public static void goBack(ConfirmPlaqueFragment context) {
        // Goes back through BaseFragment.onBack.
        context.onBack();
    }

    public static void showHelpDialog(ConfirmPlaqueFragment context) {
        // Opens help of type TOLL_RESID_PLAQUE for the id code that getServiceIdCode returns.
        HelpDialog helpDialog = new HelpDialog(context.getActivity());
        helpDialog.addHelp(HelpType.TOLL_RESID_PLAQUE, context.getServiceIdCode());
    }

}
