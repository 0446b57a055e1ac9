/*
 * Deprecated menu screen with a fixed title and a close icon, whose five buttons each open another
 * fragment through FragmentNavigator. Views are looked up in init() from rootView, so onCreateView
 * must run first, and init() must run before setupHeader() and setupButtons(), which dereference
 * those fields. onCreate also calls showError with the class's simple name on every creation.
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
public class DepositOperationFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Kept from onCreateView so init() and setupButtons() can look up views later.
     */
    private View rootView;
    private TextView titleView;
    private ImageView closeImage , helpImage;

    /**
     * Returns an instance with empty arguments; the buttons below build their fragments with plain
     * constructors instead.
     */
    public static DepositOperationFragment newInstance() {

        DepositOperationFragment authBiometricFragment = new DepositOperationFragment();
        authBiometricFragment.setArguments(new Bundle());
        return authBiometricFragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, passing the simple class name.
        showError(getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_deposit_operation, container, false);

       return rootView;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupHeader dereferences titleView, helpImage and closeImage, which stay null until
        // init() runs.
        init();
        setupHeader();
        setupButtons();
    }

    public void onRefresh() {

    }

    @Override
    public int getLayoutId() {
        return 203;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void hideProgress() {

    }

    private void setupButtons(){

        // Each tap builds a new fragment instance rather than reusing one.
        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentNavigator.showFragment(getContext2(), new BalanceFragment());

            }
        });
        rootView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentNavigator.showFragment(getContext2(), new KaspianDepositStatementFragment());

            }
        });
        rootView.findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentNavigator.showFragment(getContext2(), new KaspianPayaTransferFragment());

            }
        });
        rootView.findViewById(R.id.btn4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentNavigator.showFragment(getContext2(), new DepositCardFragment());

            }
        });
        rootView.findViewById(R.id.btn5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentNavigator.showFragment(getContext2(), new DepositIbanFragment());

            }
        });

    }

    private void setupHeader() {

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("عملیات حساب");
        helpImage.setVisibility(View.GONE);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing calls showProgress(), as DepositCardFragment's close icon does.
                showProgress();
            }
        });

    }

    public void init() {

        titleView = rootView.findViewById(R.id.txtTitle);
        closeImage = rootView.findViewById(R.id.imgClose);
        helpImage = rootView.findViewById(R.id.imgHelp);

    }



}
