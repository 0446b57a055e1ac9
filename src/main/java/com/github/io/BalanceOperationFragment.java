/*
 * Deprecated fragment for a balance-operations screen. onCreateView inflates the layout into
 * rootView. onViewCreated then looks up the header views, sets up the title and the close and help
 * icons, and makes the first button open BalanceFragment. Every lookup goes through rootView, so
 * initLayout must run after inflation and before the other two setup calls.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

@Deprecated
public class BalanceOperationFragment extends BaseFragment implements View.OnClickListener {
    private TextView titleText;
    private View rootView;
    private ImageView closeIcon;
    private ImageView helpIcon;

    /**
     * Factory that attaches an empty argument Bundle; no values are passed in.
     */
    public static BalanceOperationFragment newInstance() {
        BalanceOperationFragment fragment = new BalanceOperationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only after onViewCreated has set rootView. btn1 pushes a new BalanceFragment through
     * FragmentNavigator, using getContext2() as the host.
     */
    private void bindButtons() {
        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext2(), new BalanceFragment());
            }
        });

        rootView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Shows the fixed title, hides the help icon and makes the close icon call showProgress. It
     * dereferences fields filled by initLayout, so calling it earlier throws a
     * NullPointerException.
     */
    private void setupBalanceView() {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("موجودی");
        helpIcon.setVisibility(View.GONE);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
    }

    private void initLayout() {
        titleText = rootView.findViewById(R.id.txtTitle);
        closeIcon = rootView.findViewById(R.id.imgClose);
        helpIcon=rootView.findViewById(R.id.imgHelp);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this class's simple name to the base class showError each time the fragment is
        // created.
        showError(getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through wrapInflater with the hosting activity. attachToRoot is false because
        // the fragment manager attaches the returned view itself.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_balance_operation, container, false);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return 202;
    }

    @Override
    public void init() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initLayout fills the view fields that the next two calls use.
        initLayout();
        setupBalanceView();
        bindButtons();
    }

    @Override
    public void hideProgress() {

    }

}
