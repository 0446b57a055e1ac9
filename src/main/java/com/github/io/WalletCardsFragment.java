/*
 * Shows a pager of wallet cards, with a paged transaction list and action buttons for the selected
 * card. onViewCreated creates a WalletController bound to this view, reads isNew and token from
 * the arguments, and requests services. It also attaches the transaction adapter and wires
 * scrolling and clicks. The controller calls back onCardsLoaded, which reverses the list and binds
 * the pager. Each page change goes through showCard, which sets selectedCard, clears the list,
 * toggles buttons by the wallet's flags, and loads page 1 for enabled cards. onItemsLoaded appends
 * each page. Event-bus handlers ask the controller to reload after charge or detail events.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.viewpager2.ViewPager2;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;
import java.util.Collections;

public class WalletCardsFragment extends BaseFragment implements WalletView {
    private FragmentTopWaBinding binding;
    private View rootView;
    /**
     * Stays null until the pager selects a card; every click handler and the scroll loader check
     * it before acting.
     */
    private Wallet selectedCard = null;
    private WalletTransactionAdapter adapter;
    /**
     * The same list instance is given to the adapter; it is cleared on each card change and
     * appended to by each loaded page.
     */
    private ArrayList<Transaction5> items = new ArrayList<>();
    /**
     * Token of the card to select first; when null or empty, setupPager picks the last card
     * instead.
     */
    private String token = null;
    private TextViewPersian titleView;
    private WalletController mPresenter;
    /**
     * Stays true when there are no arguments; it is forwarded to the controller on service loads
     * and wallet refreshes.
     */
    private boolean isNew = true;

    /**
     * This factory always marks the fragment as new, in addition to carrying the token.
     */
    public static WalletCardsFragment newInstanceWithToken(String cardToken) {
        WalletCardsFragment fragment = new WalletCardsFragment();
        Bundle extras = new Bundle();
        extras.putString("token", cardToken);
        extras.putBoolean("isNew", true);
        fragment.setArguments(extras);
        return fragment;
    }

    public static WalletCardsFragment newInstanceForNew(boolean isFromNew) {
        WalletCardsFragment fragment = new WalletCardsFragment();
        Bundle extras = new Bundle();
        extras.putBoolean("isNew", isFromNew);
        fragment.setArguments(extras);
        return fragment;
    }

    private void setupPager(ArrayList<Wallet> wallets, int side) {
        binding.cardPager.h(new ViewPager2.d_2() {
            @Override
            public void c(int position) {
                // Ignores positions outside the wallet list before showing a card.
                if (position < wallets.size() && position >= 0) {
                    super.c(position);
                    showCard(wallets.get(position));
                }
            }
        });
        binding.cardPager.setAdapter(new WalletAdapter(getContext2(), wallets, false));
        try {
            if (token == null || token.isEmpty()) {
                // After the reversal in onCardsLoaded, the last index is the first wallet
                // delivered; for delivered [A,B,C] the pager shows [C,B,A] and index 2 selects A.
                binding.cardPager.k(wallets.size() - 1, false);
            } else {
                // Selects the first wallet whose token matches; with no match, no explicit
                // selection is made here.
                for (int a = 0; a < wallets.size(); a++) {
                    if (wallets.get(a).walletToken.equals(token)) {
                        binding.cardPager.k(a, false);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return 127;
    }

    @Override
    public void init() {
        // Assumes the list already has a LinearLayoutManager, because the cast and the scroll
        // listener depend on it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.itemList.getLayoutManager();
        binding.itemList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Only enabled cards load further pages; page 1 is requested by showCard, and
                // later page numbers come from the scroll listener.
                if (selectedCard != null && selectedCard.isEnable) {
                    mPresenter.loadWalletTokens(selectedCard, page);
                }
            }
        });
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.layoutTop.setOnClickListener(v -> {
            if (selectedCard == null) return;
            // Non-chargeable wallets get an error toast instead of the charge screen.
            if (selectedCard.isChargeable) {
                FragmentNavigator.showFragmentWithTag(
                        getContext2(),
                        ChargeFragment.newInstance(selectedCard), ChargeFragment.class.getSimpleName());
            } else
                ToastHelper.show(getActivityCompat(), "این کیف پول قابل شارژ نمی باشد", AppConstants5.MessageType.ERROR);
        });
        binding.layoutA.setOnClickListener(v -> {
            if (selectedCard != null) mPresenter.getWalletDetails(selectedCard);
        });

        binding.fabAction.setOnClickListener(v -> {
            if (selectedCard != null)
                FragmentNavigator.showFragment(getContext(), TransactionsFragment.newInstance(selectedCard));
        });
        binding.layoutExtra.setOnClickListener(v -> {
            if (selectedCard == null) return;

            // This row is visible only for wallets that are not enabled (see updateButtons) and
            // hands the card to createWallet.
            mPresenter.createWallet(selectedCard);
        });
        binding.layoutSide.setOnClickListener(v -> {
            if (selectedCard == null) return;
            if (selectedCard.isTransfer) {
                FragmentNavigator.showFragmentWithTag(
                        getContext2(),
                        WalletTransferFragment.newInstance(selectedCard), WalletTransferFragment.class.getSimpleName());
            } else
                ToastHelper.show(getActivityCompat(), "موچودی این کیف پول قابل انتقال نمی باشد", AppConstants5.MessageType.ERROR);

        });
        binding.layoutLower.setOnClickListener(v -> {
            if (selectedCard == null) return;

            // Looks up a service record by fixed id and opens it in WebViewActivity, appending the
            // wallet token to the URL parameter; the result comes back with request code 200.
            Service model = DaoRegistry.getInstance(getContext2()).serviceDao.getService(228);
            Intent intent = new Intent(getContext2(), WebViewActivity.class);
            intent.putExtra("urlParam", "&wallet=" + selectedCard.walletToken);
            intent.putExtra("title", model.getOriginalTitle());
            intent.putExtra("ServiceId", model.Id);
            getActivity().startActivityForResult(intent, 200);
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        });
        binding.layoutB.setOnClickListener(v -> {
            if (selectedCard == null) return;
            // Same flow as the previous row, with a different service id.
            Service model = DaoRegistry.getInstance(getContext2()).serviceDao.getService(280);
            Intent intent = new Intent(getContext2(), WebViewActivity.class);
            intent.putExtra("urlParam", "&wallet=" + selectedCard.walletToken);
            intent.putExtra("title", model.getOriginalTitle());
            intent.putExtra("ServiceId", model.Id);
            getActivity().startActivityForResult(intent, 200);
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        });
        binding.layoutMiddle.setOnClickListener(v -> {
            if (selectedCard == null) return;
            // Same flow again, with another service id.
            Service model = DaoRegistry.getInstance(getContext2()).serviceDao.getService(336);
            Intent intent = new Intent(getContext2(), WebViewActivity.class);
            intent.putExtra("urlParam", "&wallet=" + selectedCard.walletToken);
            intent.putExtra("title", model.getOriginalTitle());
            intent.putExtra("ServiceId", model.Id);
            getActivity().startActivityForResult(intent, 200);
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        });
    }

    private void updateButtons(Wallet currentItem) {
        // Each action row shows only when its wallet flag is set; layoutExtra is the inverse,
        // showing only for wallets that are not enabled.
        binding.layoutB.setVisibility(currentItem.isWpg ? View.VISIBLE : View.GONE);
        binding.layoutTop.setVisibility(currentItem.isChargeable ? View.VISIBLE : View.GONE);//شارژ کیف پول
        binding.layoutSide.setVisibility(currentItem.isTransfer ? View.VISIBLE : View.GONE);
        //قابلیت انتقال وجه،انتقال موچودی
        binding.layoutA.setVisibility(currentItem.isSettlement ? View.VISIBLE : View.GONE);// تسویه
        binding.layoutLower.setVisibility(currentItem.isInvoiceable ? View.VISIBLE : View.GONE);// صدور فاکتور به اعتبار
        binding.layoutExtra.setVisibility(currentItem.isEnable ? View.GONE : View.VISIBLE);// ثبت نهایی
        binding.layoutMiddle.setVisibility(currentItem.isConnect ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showCard(Wallet item) {
        if (item != null) {
            selectedCard = item;
            onCardBound(selectedCard);
            // Clearing first keeps the previous card's transactions from mixing with the new
            // card's pages.
            items.clear();
            adapter.notifyDataSetChanged();
            updateButtons(item);

            // Cards that are not enabled keep an empty list and never request transactions.
            if (selectedCard.isEnable) mPresenter.loadWalletTokens(item, 1);
        }
    }

    private void onCardBound(Wallet item) {
    }

    @Override
    public void onCardsLoaded(ArrayList<Wallet> wallets, int side) {
        if (wallets != null && wallets.size() != 0) {
            // Reverses the caller's list in place, and setupPager's default index relies on this
            // order; a null or empty list leaves the pager untouched.
            Collections.reverse(wallets);
            setupPager(wallets, side);
        }
    }

    @Override
    public void onItemsLoaded(ArrayList<Transaction5> response) {
        // Appends rather than replaces, so pages accumulate; the empty-state text appears only
        // while the accumulated list is empty.
        items.addAll(response);
        adapter.notifyDataSetChanged();
        if (items.size() < 1) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.itemList.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        // Called once from onViewCreated; it only wires taps on imageLeft to showProgress.
        binding.imageLeft.setOnClickListener(view -> {
            showProgress();
        });
    }

    @Override
    public void showRegistrationDialog(String message, Wallet card) {
        AmountSheetFragment dialog = AmountSheetFragment.newInstance(message);
        // Confirming refreshes the card the dialog was opened for, using the current isNew value.
        dialog.setOnConfirmListener(() -> mPresenter.refreshWallet(card, isNew));
        dialog.setConfirmText("تایید قرارداد و فعالسازی");
        dialog.show(getParentFragmentManager(), "cr_ru");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.telnono.lib.binding.R.layout.fragment_top_wa, container, false);
        // The binding must exist before onViewCreated, because every other method reaches views
        // through it.
        binding = FragmentTopWaBinding.bind(rootView);
        return rootView;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        mPresenter = new WalletController(this);

        if (getArguments() != null) {
            // Bundle.getBoolean returns false when the key is missing, so an argument bundle
            // without isNew switches the default from true to false.
            isNew = getArguments().getBoolean("isNew");
        }
        mPresenter.refreshServices(isNew);

        // The adapter must exist before showCard runs, since showCard notifies it on every card
        // change.
        adapter = new WalletTransactionAdapter(getActivity(), items);
        binding.itemList.setHasFixedSize(false);
        binding.itemList.setAdapter(adapter);

        if (getArguments() != null) {
            token = getArguments().getString("token");
        }

        // init needs the adapter and the list's layout manager in place, so it runs after both are
        // set.
        init();
        hideProgress();
    }

    @Subscribe
    public void onWalletCharged(WalletChargedMessage event) {
        // A charge event reloads services, which in turn rebuilds the card list through the
        // controller's callbacks.
        mPresenter.loadServices(isNew);
    }

    @Subscribe
    public void onWalletCharged(IbanDisplayEvent event) {
        // Refetches details only when a card is selected.
        if (selectedCard != null) {
            mPresenter.getWalletDetails(selectedCard);
        }
    }
}
