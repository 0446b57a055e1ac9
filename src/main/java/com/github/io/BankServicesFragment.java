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

import com.telnono.lib.binding.AppStrings;

/**
 * A BankServicesFragment. Displays the list of all services which are available.
 */

@Deprecated
public class BankServicesFragment extends BaseFragment {


    /**
     * Set in onCreateView. Every lookup in initViews and setupClickListeners depends on it.
     */
    private View rootView;
    private boolean resumed = false;


    private RelativeLayout s2shLayout;
    private RelativeLayout balanceLayout;
    private RelativeLayout billLayout;
    private TextView titleView;
    private ImageView helpImage;
    private ImageView closeImage;

    /**
     * Bound to the refresh-login row; it only dismisses the dialog.
     */
    private void reload() {

        dismissDialog();


    }

    public static BankServicesFragment newInstance() {
        BankServicesFragment fragment = new BankServicesFragment();
        return fragment;
    }


    private void showTitle() {
        helpImage.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("سرویس\u200cهای بانک پارسیان");
    }

    private void setupClickListeners() {


        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });


        // balanceLayout is found in onViewCreated before this runs. The other rows are found here.
        balanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalanceFragment balanceFragment = new BalanceFragment();
                FragmentNavigator.showFragment(getContext(), balanceFragment);
            }
        });


        s2shLayout = (RelativeLayout) rootView.findViewById(AppStrings.ViewIds.rlS2Sh);
        s2shLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(getContext(), new DepositCardFragment());
            }
        });


        billLayout = (RelativeLayout) rootView.findViewById(AppStrings.ViewIds.rlBill);
        billLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillFragment billInquiryFragment = new BillFragment();

                FragmentNavigator.showFragment(getContext(), billInquiryFragment);
            }
        });

        // Rows without a field are found and wired in one step, and each opens its own fragment.
        rootView.findViewById(AppStrings.ViewIds.rlSh2S).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new DepositIbanFragment());

            }
        });

        rootView.findViewById(AppStrings.ViewIds.rlAchTransactions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new DepositFilterFragment());

            }
        });


        rootView.findViewById(AppStrings.ViewIds.rlIbanOwner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new IbanOwnerFragment());


            }
        });

        rootView.findViewById(AppStrings.ViewIds.rlDepositBill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new KaspianDepositStatementFragment());


            }
        });

        rootView.findViewById(AppStrings.ViewIds.rlRefreshLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();


            }
        });
    }


    /**
     * Needs rootView. Must run before showTitle and setupClickListeners, which use titleView,
     * helpImage and closeImage.
     */
    private void initViews() {
        titleView = (TextView) rootView.findViewById(AppStrings.ViewIds.txtTitle);
        helpImage = (ImageView) rootView.findViewById(AppStrings.ViewIds.imgHelp);
        closeImage = (ImageView) rootView.findViewById(AppStrings.ViewIds.imgClose);

        rootView.findViewById(AppStrings.ViewIds.rlRefreshToken).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // deposit transfer
        rootView.findViewById(AppStrings.ViewIds.rlTransferDeposit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext(), new DepositTransferFragment());

            }
        });

        // sheba transfer
        rootView.findViewById(AppStrings.ViewIds.rlTransferSheba).setOnClickListener(new View.OnClickListener() {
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
    public int getPageId() {
        return 125;
    }

    @Override
    public void initData() {

    }

    /**
     * Opens this fragment through UiHelper.showPage with a null third argument.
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = wrapInflater(getActivity(), inflater).inflate(AppStrings.LayoutIds.fragment_kaspian_main, container, false);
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        hideProgress();
        balanceLayout = (RelativeLayout) view.findViewById(AppStrings.ViewIds.rlBalance);
        initViews();
        showTitle();
        setupClickListeners();


    }


}
