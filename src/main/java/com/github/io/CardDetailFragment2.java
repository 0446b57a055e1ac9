/*
 * Shows a card's detail menu: it masks and displays the card number with its bank icon, and each
 * menu container opens a separate fragment built from the same card number. newInstance stores the
 * number in the arguments under "card", and init and onViewCreated read it back. onCreateView
 * inflates and binds the layout, so binding and rootView exist before init or hideProgress use
 * them. onViewCreated then creates a RequestPresenter for this fragment and submits the card
 * number.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class CardDetailFragment2 extends BaseFragment implements SubMarker {

    private ParentChildFragmentBinding binding;
    private String cardNumber;
    private RequestPresenter presenter20;
    private View rootView;

    /**
     * Use this factory rather than the constructor, because init expects the "card" argument it
     * sets.
     */
    public static CardDetailFragment2 newInstance(String cardNumber) {
        CardDetailFragment2 fragment = new CardDetailFragment2();
        Bundle args = new Bundle();
        args.putString("card", cardNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideProgress() {
        // The title comes from the service whose id is the value returned by getLayoutId, looked
        // up through the DAO registry.
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        // A click on the close icon calls showProgress.
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> showProgress());
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void init() {
        Bundle arguments = getArguments();
        this.cardNumber = arguments.getString("card");

        // Dashes are removed before the bank lookup, so "1234-5678-9012-3456" becomes
        // "1234567890123456", which is then passed through stripSeparators.
        int bankIcon = BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(cardNumber.replace("-", "")));
        binding.iconImage.setImageResource(bankIcon);
        binding.iconImage.setVisibility(View.VISIBLE);

        // The displayed title uses the masked form built from the original, dashed number.
        String maskWithDashes = BankCardUtils.maskWithDashes(cardNumber);
        binding.titleText.setText(maskWithDashes);

        // Each listener passes the captured cardNumber to its target fragment's factory and shows
        // that fragment through FragmentNavigator.
        binding.rightContainer.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), ChildCardFragment.newInstance(cardNumber)));

        binding.footerContainer.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), ParentChildRequestFragment.newInstance(cardNumber)));

        binding.leftContainer.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), CardActivationFragment2.newInstance(cardNumber, true)));

        binding.startContainer.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), CardDetailFragment3.newInstance(cardNumber)));

        binding.actionContainer.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), CardTransactionFragment.newInstance(cardNumber)));

        binding.headerContainer.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), CardActivationFragment3.newInstance(cardNumber)));

        binding.endContainer.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), CardPasswordFragment.newInstance(cardNumber)));

        binding.bottomContainer.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), CardChangeMobileFragment.newInstance(cardNumber)));

        binding.topContainer.setOnClickListener(view -> FragmentNavigator.showFragment(getContext2(), CardCloseFragment.newInstance(cardNumber)));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_parent_child, container, false);
        // The binding wraps the inflated view directly, so its fields refer to views under
        // rootView.
        binding = ParentChildFragmentBinding.bind(rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        if (getArguments() == null)
            showProgress();
        presenter20 = new RequestPresenter(this);
        // finish is called on the presenter before the card number is submitted.
        presenter20.finish();
        presenter20.submitRequest(getArguments().getString("card"));


    }
}
