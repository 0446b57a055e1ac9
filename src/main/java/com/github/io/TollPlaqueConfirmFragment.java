/*
 * Fragment for a toll plaque confirmation screen that hands payment off to a TollPaymentHandler.
 * onCreateView inflates the layout, and then onViewCreated runs setupViews. setupViews builds the
 * handler from the TollContainerPOJO argument, copies sType and the date values from the
 * arguments, binds the views and asks the handler to refresh them. The handler replies through the
 * ServiceCallbacks methods, which fill text views and the list or navigate to a receipt or result
 * fragment. Submitting requires the terms box to be ticked whenever its container is visible.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

@Deprecated
public class TollPlaqueConfirmFragment extends BaseFragment implements ServiceCallbacks, View.OnClickListener {
    private ConstraintLayout rootLayout;
    private View            rootView;
    /**
     * Created in setupViews, so it stays null until onViewCreated has run.
     */
    private TollPaymentHandler presenter27;
    private RecyclerView recyclerView;
    private TextViewPersian
            submitButton,
            stateView,
            priceView,
            linkView,
            plaqueView,
            dateView,
            descView;
    private CheckBox      termsCheckBox;
    private RelativeLayout termsContainer;
    /**
     * date is the text shown on screen, and dateLong is the numeric value passed to
     * showPaymentDialog. Both are read from the arguments in setupViews.
     */
    private String date;
    private long   dateLong;
    /**
     * Stays 0 until setupViews reads it, and Bundle.getInt also returns 0 when the sType key is
     * missing.
     */
    private int sType = 0;

    private void setupSubmitClick() {
        submitButton.setOnClickListener(v -> {
            // The terms check applies only while its container is visible. When the container is
            // hidden, the payment dialog opens directly.
            if (termsContainer.getVisibility() == View.VISIBLE) {
                if (!termsCheckBox.isChecked()) {
                    // Shows an error toast and returns, so the payment dialog cannot open until
                    // the box is ticked.
                    ToastHelper.show(getActivityCompat(),
                            "\u0627\u0628\u062a\u062f\u0627 \u0634\u0631\u0627\u06cc\u0637 \u0628\u06cc\u0645\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f.",
                            AppConstants5.MessageType.ERROR);
                    return;
                }
            }
            presenter27.showPaymentDialog(sType, dateLong);
        });
    }

    /**
     * Must run after onCreateView has set rootView and after date has been read, because it looks
     * views up from rootView and writes date into dateView.
     */
    public void init() {
        rootLayout = rootView.findViewById(R.id.root);
        rootLayout.setOnClickListener(this);

        termsContainer = rootView.findViewById(R.id.ch);
        termsCheckBox = rootView.findViewById(R.id.checkBox);
        linkView = rootView.findViewById(R.id.link);
        dateView = rootView.findViewById(R.id.date_value);
        submitButton = rootView.findViewById(R.id.submit);
        plaqueView = rootView.findViewById(R.id.plaqueValue);
        priceView = rootView.findViewById(R.id.totalPrice_value);
        stateView = rootView.findViewById(R.id.stateValue);
        descView = rootView.findViewById(R.id.desc);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext2());
        recyclerView.setLayoutManager(layoutManager);

        dateView.setText(date);
    }

    @Override
    public int getLayoutId() {
        return 176;
    }

    @Override
    public void setupViews() {
        // Requires arguments that hold a TollContainerPOJO under the POJO key, along with sType,
        // date and date_long, because getArguments() is dereferenced without a check.
        presenter27 = new TollPaymentHandler(this, getContext2(),
                (TollContainerPOJO) getArguments().getSerializable("POJO"));
        sType = getArguments().getInt("sType");
        date = getArguments().getString("date");
        dateLong = getArguments().getLong("date_long");
        init();
        setupSubmitClick();
        // Runs last, because the handler's callbacks write into views that init has only just
        // looked up.
        presenter27.updateView();
    }

    @Override
    public void showData(Bundle b) {
        TollReceiptFragment fragment = new TollReceiptFragment();
        fragment.setArguments(b);
        FragmentNavigator.showFragment(getContext(), fragment);
    }

    @Override
    public void showText(String value) {
        // Shows the text in an ErrorDialog registered under the tag check.
        ErrorDialog.newInstance(value).show(getParentFragmentManager(), "check");
    }

    @Override
    public void showMessage9(String txt) {
        // Puts the handler's message into the description view.
        descView.setText(txt);
    }

    @Override
    public void showTolls(ArrayList<TollResponse.TollItem.TollOption> options) {
        // Each call creates a new adapter that replaces any earlier one.
        ConfirmPlaqueAdapter adapter = new ConfirmPlaqueAdapter(getContext2(), options);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Writes the given text into the total price view.
     */
    @Override
    public void showWarning(String e) {
        priceView.setText(e);
    }

    @Override
    public void showStatus(int status, String plaque) {
        // The status number appears as plain text in the state view.
        stateView.setText(String.valueOf(status));
        plaqueView.setText(plaque);
    }

    @Override
    public void onClick(View v) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflates through wrapInflater and keeps the root in rootView, because init and
        // hideProgress look up views from it.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.confirm_plaque_ins, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // Relies on rootView, which onCreateView set just before this callback.
        setupViews();
        hideProgress();
    }

    @Override
    public void showResult(final BaseFragment resultFragment) {
        FragmentNavigator.showFragment(getContext2(), resultFragment);
    }

    /**
     * Sets up the header: the close icon calls onSuccess, the title shows R.string.m112, and the
     * help icon is made visible.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> onSuccess());
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setText(R.string.m112);
        title.setVisibility(View.VISIBLE);
        ImageView help = rootView.findViewById(R.id.imgHelp);
        help.setVisibility(View.VISIBLE);
        // Opens a HelpDialog2 with the TOLL_RESID_PLAQUE help type and this fragment's layout id,
        // registered under the tag hlp.
        help.setOnClickListener(v -> HelpDialog2.newInstance(HelpType.TOLL_RESID_PLAQUE, getLayoutId()).show(getParentFragmentManager(), "hlp"));
    }
}
