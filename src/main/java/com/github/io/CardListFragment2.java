/*
 * Shows the summary items returned for one deposit account and lets the user switch accounts.
 * onCreateView inflates and binds the views, then onViewCreated creates presenter98 before it
 * calls init, requests the report or loads accounts, because init's title click and the result
 * listener both use the presenter. The presenter answers through showItems, which swaps in a new
 * adapter and toggles between the list and the toolbar that serves as the empty state. Tapping the
 * title opens a picker built from presenter98.accounts. The picked Deposit comes back under
 * "selectCard3", updates the title and requests that account's report.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class CardListFragment2 extends BaseFragment implements ReceiptListView {
    private FragmentChequeRegisterStatusBinding binding;
    private View rootView;
    ChequeInfoAdapter adapter;
    /**
     * Starts as an empty Deposit and is replaced by the "list" argument in onViewCreated or by the
     * card picked in the result listener.
     */
    Deposit selectedCard = new Deposit();
    private ArrayList<ReceiptModel.CardSummary> cardItems = new ArrayList<>();
    /**
     * Null until onViewCreated, so the title click and the result listener rely on the view
     * already being created.
     */
    private AccountsPresenter presenter98;

    @Override
    public int getLayoutId() {
        return 634;
    }

    /**
     * The Deposit is read back under "list" in onViewCreated, which calls getNumber().equals on
     * it, so its number must not be null.
     */
    public static CardListFragment2 newInstance(Deposit list) {
        CardListFragment2 f = new CardListFragment2();
        Bundle args = new Bundle();
        args.putSerializable("list", list);

        f.setArguments(args);
        return f;
    }

    @Override
    public void init() {
        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the title text once, here. Because onViewCreated sets the title
        // before calling init, a preselected account's number is the text passed in.
        adapter = new ChequeInfoAdapter(getActivityCompat(), new ArrayList<>(), binding.titleText.getText().toString());
        binding.recyclerView.setAdapter(adapter);

        binding.titleText.setOnClickListener(v -> {
            // presenter98 is created in onViewCreated, so this click assumes the view has already
            // been created.
            // The account picker (AccountsContactFragment) lists SourceItems and answers "selectCard3" with a Deposit.
            ArrayList<SourceItem> accounts = new ArrayList<>();
            for (Deposit account : presenter98.accounts) {
                SourceItem item = new SourceItem();
                item.setValue(account.getNumber());
                item.setComment(account.getName());
                accounts.add(item);
            }
            FragmentNavigator.showFragment(getContext2(), AccountsContactFragment.newInstance(accounts));
        });


    }

    @Override
    public void openPage() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void showItems(ArrayList<ReceiptModel.CardSummary> chequeItems) {
        // cardItems holds only the latest batch, matching the adapter. The empty state follows
        // its count.
        cardItems.clear();
        cardItems.addAll(chequeItems);
        // A new adapter is built for each batch rather than updating the old one, so it picks up
        // the current title, which after a pick is the card number.
        adapter = new ChequeInfoAdapter(getActivityCompat(), chequeItems, binding.titleText.getText().toString());
        binding.recyclerView.setAdapter(adapter);
        updateEmptyState();

    }

    /**
     * The toolbar doubles as the empty-state view: it shows when there are no items and hides once
     * any arrive.
     */
    @Override
    public void updateEmptyState() {
        if (cardItems.size() > 0) {
            binding.toolbar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is tied to this fragment's lifecycle on the parent manager, so a result
        // under "selectCard3" is delivered only while this fragment is at least started.
        getParentFragmentManager().setFragmentResultListener("selectCard3", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {

                try {
                    // A missing or non-Deposit value fails in the lines that follow and is caught
                    // below, which leaves the title and icon as they were and sends no request.
                    selectedCard = (Deposit) bundle.getSerializable("card");
                    binding.toolbar.setVisibility(View.GONE);
                    binding.titleText.setText("" + selectedCard.getNumber());
                    binding.icon.setImageResource(com.telnono.lib.binding.R.drawable.parsian_new);
                    binding.icon.setVisibility(View.VISIBLE);

                    // cardItems is not cleared here; showItems replaces it with the items for the
                    // newly picked card.
                    presenter98.requestChequeReport(selectedCard.getNumber());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(com.telnono.lib.binding.R.layout.fragment_hb_cheque_register_status, container, false);
        binding = FragmentChequeRegisterStatusBinding.bind(rootView);
        showError(getClass().getSimpleName());
        return rootView;
    }

    /**
     * Sets up the header views: the close button, the title taken from the service record looked
     * up by getLayoutId(), and hiding the help and history icons.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.imgClose)).setOnClickListener(v -> showProgress());
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(com.telnono.lib.binding.R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.imgHelp)).setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.imgHistory)).setVisibility(View.GONE);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter98 = new AccountsPresenter(this);

        // Without arguments, nothing is set up: no adapter, no title click and no account loading.
        if (getArguments() != null) {

            selectedCard = (Deposit) getArguments().getSerializable("list");
            cardItems.clear();

            // An empty number skips the report request, but init still runs, so the list starts
            // empty.
            if (!selectedCard.getNumber().equals("")) {

                binding.titleText.setText("" + selectedCard.getNumber());
                binding.icon.setImageResource(com.telnono.lib.binding.R.drawable.parsian_new);
                binding.icon.setVisibility(View.VISIBLE);
                presenter98.requestChequeReport(selectedCard.getNumber());
            }

            init();
            hideProgress();
            // Fills presenter98.accounts, which the title click turns into the picker's list.
            presenter98.loadJariAccounts();
        }
    }
}
