/*
 * Shows a confirmation screen with toll options, plaque value, state and price, and starts payment
 * from its submit button. onCreateView inflates the layout and keeps its root. onViewCreated then
 * runs setupViews, which builds the TollPaymentHelper2 presenter from the arguments, looks up the
 * views, wires submit and binds the toll data. After that, hideProgress sets up the header. The
 * ServiceCallbacks methods write presenter output into those views or navigate to another
 * fragment.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

@Deprecated
public class PlaqueConfirmFragment extends BaseFragment implements ServiceCallbacks, View.OnClickListener {
    /**
     * Built in setupViews. The submit click calls showPaymentDialog on it.
     */
    private TollPaymentHelper2 presenter87;
    private ConstraintLayout rootLayout;
    private View rootView;
    private TextViewPersian submitButton;
    private TextViewPersian descView;

    /**
     * Read from the "sType" argument in setupViews. It stays 0 before that, or when the argument
     * is absent.
     */
    private int serviceType = 0;
    private TextViewPersian plaqueValueView;
    private TextViewPersian priceView;
    private TextViewPersian stateView;
    private RecyclerView recyclerView;

    /**
     * init must run first, because submitButton is null until then.
     */
    private void setupSubmitClick() {
        submitButton.setOnClickListener(view -> presenter87.showPaymentDialog(serviceType));
    }

    /**
     * Empty, but registering it on the root layout makes that view clickable, so taps on the root
     * end here.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Needs rootView from onCreateView. Every view field stays null until this runs, so the
     * callbacks that write to views depend on it.
     */
    public void init() {
        rootLayout = rootView.findViewById(R.id.root);
        rootLayout.setOnClickListener(this);
        submitButton = rootView.findViewById(R.id.submit);
        plaqueValueView = rootView.findViewById(R.id.plaqueValue);
        priceView = rootView.findViewById(R.id.totalPrice_value);
        stateView = rootView.findViewById(R.id.stateValue);
        descView = rootView.findViewById(R.id.desc);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext2()));
    }

    @Override
    public int getLayoutId() {
        return 131;
    }

    @Override
    public void setupViews() {

        // Arguments must be set and hold a TollContainerPOJO under "POJO", or the call or the cast
        // fails.
        presenter87 = new TollPaymentHelper2(this, getContext2(), (TollContainerPOJO) getArguments().getSerializable("POJO"));
        serviceType = getArguments().getInt("sType");
        init();
        setupSubmitClick();
        // Runs after init, so the view fields are assigned if the presenter calls back into this
        // fragment.
        presenter87.bindTollInfo();

    }

    @Override
    public void hideProgress() {
        // Configures the header rather than hiding anything: close calls onSuccess, the title is
        // shown, and help opens HelpDialog2 with this fragment's layout id.
        ImageView close = rootView.findViewById(R.id.imgClose);
        close.setOnClickListener(v -> onSuccess());
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setText(R.string.plaque_confirm_title);
        title.setVisibility(View.VISIBLE);
        ImageView help = rootView.findViewById(R.id.imgHelp);
        help.setVisibility(View.VISIBLE);
        help.setOnClickListener(v -> HelpDialog2.newInstance(HelpType.TOLL_RESID_PLAQUE, getLayoutId()).show(getParentFragmentManager(), "hlp"));
    }

    @Override
    public void showData(Bundle data) {
        // Opens TollReceiptFragment with the given bundle as its arguments.
        TollReceiptFragment presenter = new TollReceiptFragment();
        presenter.setArguments(data);
        FragmentNavigator.showFragment(getContext(), presenter);

    }

    @Override
    public void showMessage9(String message) {
        descView.setText(message);

    }

    @Override
    public void showTolls(ArrayList<TollResponse.TollItem.TollOption> list) {
        ConfirmPlaqueAdapter adapter = new ConfirmPlaqueAdapter(getContext2(), list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showResult(BaseFragment result) {

        FragmentNavigator.showFragment(getContext2(), result);
    }

    @Override
    public void showWarning(String warning) {

        // The warning goes into the total price field, not into a dialog.
        priceView.setText(warning);
    }

    @Override
    public void showStatus(int state, String plaqueState) {
        // The numeric state is shown as text in stateView, and plaqueState goes to
        // plaqueValueView.
        stateView.setText(String.valueOf(state));
        plaqueValueView.setText(plaqueState);
    }

    @Override
    public void showText(String error) {

        ErrorDialog.newInstance(error).show(getParentFragmentManager(), "check");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = wrapInflater(getActivity(), inflater).inflate(R.layout.confirm_plaque, container, false);
        rootView = view;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());
        setupViews();
        hideProgress();
    }
}
