/*
 * Shows a vehicle's plaque and its outstanding bill, and lets the user pay it. newInstance stores
 * a serialized toll container under "POJO", and bindView hands it to CarBillPresenter. The
 * presenter's showPlaque formats the plaque and pushes it back through loadPlaque, then requests
 * the bill; the reply comes back through showCarBill or showErrorMsg. The submit button forwards
 * to presenter.submitPayment. Views must be looked up before showPlaque runs, because the
 * presenter calls straight back into them.
 */
package pec.fragment.toll.CarBill;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import pec.core.adapter.old.CarBillDetailAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.fragment.ref.BaseFragment;
import pec.fragment.toll.TollContainerPOJO;
import pec.webservice.responses.GetCarBillResponse;

public class CarBillFragment extends BaseFragment implements CarBillView, View.OnClickListener {

    private RelativeLayout rootLayout;
    private View rootView;
    private TextViewPersian plaqueValue, stateValue,billAmount,submitButton;
    private CarBillPresenter presenter;
    private RecyclerView detailRecycler;
    private CarBillDetailAdapter detailAdapter;

    public CarBillFragment() {
    }

    /**
     * The "POJO" key must match the one bindView reads back. putSerializable only compiles because
     * TollContainerPOJO is Serializable.
     */
    public static CarBillFragment newInstance(TollContainerPOJO tollContainerPOJO) {
        CarBillFragment fragment = new CarBillFragment();
        Bundle args = new Bundle();
        args.putSerializable("POJO", tollContainerPOJO);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with the inflater returned by getTheme and kept in rootView, so
        // bindView and setHeader can find children later.
        LayoutInflater theme = getTheme(getActivity(), inflater);
        rootView = theme.inflate(R.layout.fragment_car_bill, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("CarBillFragment");
        // bindView runs before setHeader, and both depend on rootView from onCreateView.
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        return 131;
    }

    @Override
    public void bindView() {
        presenter = new CarBillPresenter(this, getAppContext(), (TollContainerPOJO) getArguments().getSerializable("POJO"));

        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root);
        // Setting a listener makes the root clickable, so taps on empty areas stop here. onClick
        // ignores them.
        rootLayout.setOnClickListener(this);

        plaqueValue = (TextViewPersian) rootView.findViewById(R.id.plaqueValue);
        stateValue = (TextViewPersian) rootView.findViewById(R.id.stateValue);
        billAmount = (TextViewPersian) rootView.findViewById(R.id.tvBillAmount);
        submitButton = (TextViewPersian) rootView.findViewById(R.id.submit);
        detailRecycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        // Bill detail rows are listed vertically once showCarBill sets an adapter.
        detailRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // This is called only after every view is found. It synchronously calls loadPlaque, which
        // writes stateValue and plaqueValue, and it starts the bill request whose reply fills
        // billAmount and detailRecycler.
        presenter.showPlaque();

        // The presenter ignores this tap until a bill reply has set a nonzero total.
        submitButton.setOnClickListener(v -> submitPaymentClicked(CarBillFragment.this));

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void loadPlaque(int state, String plaque) {
        // The state code is converted to a String, because setText with an int would be read as a
        // resource id.
        stateValue.setText(String.valueOf(state));
        plaqueValue.setText(plaque);
    }



    @Override
    public void showCarBill(GetCarBillResponse carBillResponse) {

        // The label shows the server's toll message text, not the numeric total the presenter
        // keeps.
        billAmount.setText(carBillResponse.getTollMessage());
        // An adapter is set only for a non-empty detail list. Any exception here, such as a null
        // list, is swallowed and leaves the list unchanged.
        try {
            if (carBillResponse.getDetails().size() > 0){
                detailAdapter = new CarBillDetailAdapter(getContext(), carBillResponse.getDetails());
                detailRecycler.setAdapter(detailAdapter);
            }

        } catch (Exception ignore) {
        }

    }

    @Override
    public void viewIsReady() {
        // This re-runs the whole plaque display, which also issues a new bill request.
        presenter.showPlaque();
    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> goBack(CarBillFragment.this));
        TextViewPersian textViewTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        textViewTitle.setText("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0628\u062f\u0647\u06cc");
        textViewTitle.setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
    }

    @Override
    public void showErrorMsg(String message) {
        // Errors are shown in a dialog built from the application context.
        new DialogWebserviceResponse(getAppContext(), false, false).DialogShowError(message);
    }

    @Override
    public void showProgressLoading() {
        showLoading();
    }

    @Override
    public void hideProgressLoading() {
        hideLoading();
    }

    /**
     * Static helpers like this one are what the click lambdas call.
     */
    public static void goBack(CarBillFragment f) {
        f.onBack();
    }

    public static void submitPaymentClicked(CarBillFragment f) {
        f.presenter.submitPayment();
    }
}
