/*
 * A menu screen that finds each service row in its layout and wires it to open a separate fragment
 * through FragmentNavigator. onCreateView inflates the layout into rootView. onViewCreated then
 * runs the setup in a fixed order: it finds the balance row from the passed view, initViews caches
 * the title, help and close views, showTitle hides the help icon and sets a fixed title, and
 * setupClickListeners attaches the remaining row handlers. Every lookup in the helpers goes
 * through rootView, so none of them may run before onCreateView has returned.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

/**
 * A BankServicesFragment. Displays the list of all services which are available.
 */

@Deprecated
public class BankServicesFragment extends BaseFragment {


    /**
     * Inflated layout root kept from onCreateView; every findViewById in initViews and
     * setupClickListeners reads from it.
     */
    private View rootView;
    private boolean resumed = false;


    /**
     * The view fields stay null until onViewCreated runs: balanceLayout is set there directly, the
     * header views in initViews, and the S2Sh and bill rows in setupClickListeners.
     */
    private RelativeLayout s2shLayout;
    private RelativeLayout balanceLayout;
    private RelativeLayout billLayout;
    private TextView titleView;
    private ImageView helpImage;
    private ImageView closeImage;

    /**
     * Called from the refresh-login row; it only dismisses any open dialog through the base class.
     */
    private void reload() {

        dismissDialog();


    }

    /**
     * Factory with no arguments; the fragment reads no bundle state, so a plain constructor call
     * is all it needs.
     */
    public static BankServicesFragment newInstance() {
        return new BankServicesFragment();
    }


    /**
     * Swaps the help icon for the title text; initViews must have filled helpImage and titleView
     * first, or these calls throw NullPointerException.
     */
    private void showTitle() {
        helpImage.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("سرویس\u200cهای بانک پارسیان");
    }

    /**
     * Attaches a handler to each service row; each handler builds a fresh target fragment on every
     * click and passes it with the current context to FragmentNavigator.showFragment. closeImage
     * and balanceLayout must already be set by initViews and onViewCreated, while the S2Sh and
     * bill rows are looked up here.
     */
    private void setupClickListeners() {


        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });


        // balanceLayout is found in onViewCreated before this method runs, so it is never looked
        // up here.
        balanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalanceFragment balanceFragment = new BalanceFragment();
                FragmentNavigator.showFragment(getContext(), balanceFragment);
            }
        });


        s2shLayout = (RelativeLayout) rootView.findViewById(R.id.rlS2Sh);
        s2shLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(getContext(), new DepositCardFragment());
            }
        });


        billLayout = (RelativeLayout) rootView.findViewById(R.id.rlBill);
        billLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillFragment billInquiryFragment = new BillFragment();

                FragmentNavigator.showFragment(getContext(), billInquiryFragment);
            }
        });

        // Rows that are not kept in fields are looked up and wired in one step, since nothing else
        // in the class refers to them again.
        rootView.findViewById(R.id.rlSh2S).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new DepositIbanFragment());

            }
        });

        rootView.findViewById(R.id.rlAchTransactions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new DepositFilterFragment());

            }
        });


        rootView.findViewById(R.id.rlIbanOwner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new IbanOwnerFragment());


            }
        });

        rootView.findViewById(R.id.rlDepositBill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new KaspianDepositStatementFragment());


            }
        });

        // The refresh-login row calls reload, which dismisses any dialog that is showing.
        rootView.findViewById(R.id.rlRefreshLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();


            }
        });
    }


    /**
     * Caches the header views and wires the two transfer rows; it has to run before showTitle and
     * setupClickListeners, which read the header views cached here.
     */
    private void initViews() {
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);

        rootView.findViewById(R.id.rlRefreshToken).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // deposit transfer
        rootView.findViewById(R.id.rlTransferDeposit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new TransferFragment());

            }
        });

        // sheba transfer
        rootView.findViewById(R.id.rlTransferSheba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new KaspianPayaTransferFragment());

            }
        });


    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 125;
    }

    @Override
    public void init() {

    }

    /**
     * Opens this fragment as a page through UiHelper, using the context from the base class's
     * getContext2 and null as the third argument.
     */
    public void show2() {
        Context context = getContext2();
        UiHelper.showPage(context, this, null);
    }


    public void dismiss() {
        showProgress();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through the base class's wrapInflater around the activity; attachToRoot is
        // false because the fragment's container adds the returned view itself.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_main, container, false);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Order matters here: init and hideProgress run first, and balanceLayout is found so
     * setupClickListeners can use it. initViews must come before showTitle and setupClickListeners
     * because both read the header views it caches.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        hideProgress();
        balanceLayout = (RelativeLayout) view.findViewById(R.id.rlBalance);
        initViews();
        showTitle();
        setupClickListeners();


    }


}
