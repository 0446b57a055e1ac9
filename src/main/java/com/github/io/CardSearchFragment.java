/*
 * Shows two account lists, one from the "mylist" argument and one from "otherlist", plus a
 * typed-in account number, and reports the chosen account to a CardListView3 found in onAttach.
 * newInstance packs the lists and a search flag into the arguments. onViewCreated reads them back
 * and either builds the views at once with init or, when the my-list is empty, starts a
 * TransferController load whose results return through onCardsLoaded. init picks the visible card,
 * attaches adapters to both RecyclerViews and installs text watchers that filter from the two full
 * lists.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class CardSearchFragment extends BaseFragment implements BankListAdapter2.OnBankClickListener, CardListView {

    /**
     * Adapter for accountList; the text watchers replace its items with filtered copies of
     * mMyList.
     */
    private BankListAdapter2 mMyAdapter;
    /**
     * Adapter for secondList, filtered from mOtherList; init assigns it twice and the second
     * assignment is the one that stays.
     */
    private BankListAdapter2 mOtherAdapter;
    private SelDesAccountBinding mBinding;
    /**
     * Stays null if neither the parent fragment nor the host implements CardListView3;
     * notifyItemSelected skips the call in that case.
     */
    private CardListView3 mListener;
    private TransferController mPresenter;
    /**
     * Read from the "search" argument; true shows secondCard and hides firstCard and the confirm
     * button.
     */
    private boolean mSearchMode;
    /**
     * Full lists from the arguments or from onCardsLoaded; filters always read from these, so
     * shortening the query can widen the results again.
     */
    private ArrayList<SourceItem> mOtherList;
    private ArrayList<SourceItem> mMyList;


    /**
     * Keeps items whose getValue contains the query as a case-sensitive substring, in list order,
     * in a new list; an empty query keeps every item. Example: query "3456" keeps the value
     * "123456789" and drops "987654".
     */
    private ArrayList<SourceItem> filterByPrimary(ArrayList<SourceItem> list, String query) {
        ArrayList<SourceItem> filtered = new ArrayList<>();

        for (SourceItem item : list) {
            if (item.getValue().contains(query)) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    /**
     * Like filterByPrimary, but an item also passes when getComment contains the query, so the
     * other-list can be searched by comment text while the my-list is searched by value only.
     */
    private ArrayList<SourceItem> filterByPrimaryOrSecondary(ArrayList<SourceItem> list, String query) {
        ArrayList<SourceItem> filtered = new ArrayList<>();

        for (SourceItem item : list) {
            if (item.getValue().contains(query) || item.getComment().contains(query)) {
                filtered.add(item);
            }
        }

        return filtered;
    }


    /**
     * The bundle keys here must match the ones read in onViewCreated; the lists travel as
     * Serializable values.
     */
    public static CardSearchFragment newInstance(ArrayList<SourceItem> list, ArrayList<SourceItem> otherList, boolean search) {
        CardSearchFragment fragment = new CardSearchFragment();
        Bundle args = new Bundle();
        args.putBoolean("search", search);
        args.putSerializable("mylist", list);
        args.putSerializable("otherlist", otherList);

        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Forwards to the listener with action code 1. predefined is true only for a number typed and
     * confirmed, and false for a row tapped in either list.
     */
    private void notifyItemSelected(SourceItem account, boolean predefined, boolean mine) {
        if (mListener != null) {
            mListener.onCardAction(account, 1, predefined, mine);
        }
    }

    @Override
    public void showEmpty() {
        mListener.showEmpty();
    }

    @Override
    public void showLoading() {
        mListener.showLoading();
    }

    @Override
    public void showError() {
        mListener.showError();
    }

    /**
     * Any type other than 2 is handled as the my-list.
     */
    @Override
    public void onCardsLoaded(ArrayList<SourceItem> list, int type) {

        // type 2 delivers the other accounts list
        if (type == 2) {
            mListener.showCardsUpdated(list);
            mOtherList = list;
            // After the other list arrives, the own list is requested. Its arrival takes the else
            // branch and calls init, so views are built only once both lists are held.
            mPresenter.loadTransferTypeOne();
        } else {
            mListener.showSearchResults(list);
            mMyList = list;
            init();
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onBankSelected(SourceItem account) {
        // Membership is decided by an equal getValue in the full mMyList, not by which list was
        // tapped. An account whose value also appears there counts as mine even when it is picked
        // from the other list.
        boolean isMine = false;
        for (int i = 0; i < mMyList.size(); i++) {
            if (mMyList.get(i).getValue().equals(account.getValue())) {
                isMine = true;
                break;
            }
        }
        notifyItemSelected(account, false, isMine);
    }

    @Override
    public void onAttach(Context context) {
        // The parent fragment is checked first, so a host activity that also implements
        // CardListView3 is used only when no such parent exists.
        super.onAttach(context);
        if (getParentFragment() instanceof CardListView3) {
            mListener = (CardListView3) getParentFragment();
        } else if (context instanceof CardListView3) {
            mListener = (CardListView3) context;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself; init
        // relies on mBinding, so it can only run after this.
        mBinding = SelDesAccountBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        // Search mode shows only the search card; otherwise the card with the number field and the
        // confirm button is shown.
        if (mSearchMode) {
            mBinding.firstCard.setVisibility(View.GONE);
            mBinding.secondCard.setVisibility(View.VISIBLE);
            mBinding.confirmButton.setVisibility(View.GONE);
        } else {
            mBinding.secondCard.setVisibility(View.GONE);
            mBinding.firstCard.setVisibility(View.VISIBLE);
            mBinding.confirmButton.setVisibility(View.VISIBLE);
        }

        // This first setup of secondList runs again after the account list below; the later
        // adapter and the firstLabel state set there are what remain.
        mBinding.secondList.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (mOtherList.size() > 0) {
            mBinding.secondList.setVisibility(View.VISIBLE);
            mOtherAdapter = new BankListAdapter2(getActivity(), mOtherList, true, this);
            mBinding.secondList.setAdapter(mOtherAdapter);
        } else {
            mOtherAdapter = new BankListAdapter2(getActivity(), new ArrayList<>(), true, this);
            mBinding.secondList.setAdapter(mOtherAdapter);
            mBinding.secondList.setVisibility(View.GONE);
            mBinding.firstLabel.setVisibility(View.GONE);
        }

        mBinding.accountList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.accountList.setNestedScrollingEnabled(false);

        // An empty adapter is still attached when the list is empty, so the text watchers always
        // have an adapter whose items they can replace.
        if (mMyList.size() > 0) {
            mBinding.titleText.setVisibility(View.VISIBLE);
            mBinding.accountList.setVisibility(View.VISIBLE);
            mMyAdapter = new BankListAdapter2(getActivity(), mMyList, true, this);
            mBinding.accountList.setAdapter(mMyAdapter);
        } else {
            mMyAdapter = new BankListAdapter2(getActivity(), new ArrayList<>(), true, this);
            mBinding.accountList.setAdapter(mMyAdapter);
            mBinding.accountList.setVisibility(View.GONE);
            mBinding.titleText.setVisibility(View.GONE);
        }

        mBinding.secondList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.secondList.setNestedScrollingEnabled(false);

        if (mOtherList.size() > 0) {
            mBinding.secondList.setVisibility(View.VISIBLE);
            mOtherAdapter = new BankListAdapter2(getActivity(), mOtherList, true, this);
            mBinding.secondList.setAdapter(mOtherAdapter);
            mBinding.firstLabel.setVisibility(View.VISIBLE);
        } else {
            mOtherAdapter = new BankListAdapter2(getActivity(), new ArrayList<>(), true, this);
            mBinding.secondList.setAdapter(mOtherAdapter);
            mBinding.secondList.setVisibility(View.GONE);
            mBinding.firstLabel.setVisibility(View.GONE);
        }

        // An empty field shows an error toast. Otherwise dashes are stripped and the number is
        // reported as a new SourceItem; for example, "1234-5678" becomes "12345678".
        mBinding.confirmButton.setOnClickListener(v -> {

            if (mBinding.firstInput.getText().toString().isEmpty()) {
                ToastHelper.show(getActivityCompat(), "شماره حساب را به درستی وارد کنید", ((AppConstants5.MessageType)null).ERROR);
            } else {
                SourceItem detail = new SourceItem();
                detail.setValue(mBinding.firstInput.getText().toString().replaceAll("-", ""));
                notifyItemSelected(detail, true, false);
            }

        });

        mBinding.firstInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mBinding.iconView.setImageResource(R.drawable.bank_parsian);
        mBinding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering starts at two characters, counted before dashes are removed; with zero
                // or one character both adapters get their full lists back. Example: "6-" has
                // length 2 and filters by "6".
                if (editable.length() > 1) {
                    // The other list matches on value or comment, and firstLabel hides when no row
                    // is left.
                    mOtherAdapter.items = filterByPrimaryOrSecondary(mOtherList, editable.toString().replaceAll("-", ""));
                    if (mOtherAdapter.items.size() == 0) {
                        mBinding.firstLabel.setVisibility(View.GONE);
                    } else {
                        mBinding.firstLabel.setVisibility(View.VISIBLE);
                    }
                    mOtherAdapter.notifyDataSetChanged();

                    // The my-list matches on value only, and titleText follows whether any row is
                    // left.
                    mMyAdapter.items = filterByPrimary(mMyList, editable.toString().replaceAll("-", ""));
                    mMyAdapter.notifyDataSetChanged();
                    if (mMyAdapter.items.size() == 0) {
                        mBinding.titleText.setVisibility(View.GONE);
                    } else {
                        mBinding.titleText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The adapters get the original list objects back, not copies.
                    mOtherAdapter.items = mOtherList;
                    mOtherAdapter.notifyDataSetChanged();

                    mMyAdapter.items = mMyList;
                    mMyAdapter.notifyDataSetChanged();
                }
            }
        });


        // Applies the same filtering as firstInput. Both watchers write the same two adapters, so
        // the field edited last decides what the lists show.
        mBinding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 1) {
                    mOtherAdapter.items = filterByPrimaryOrSecondary(mOtherList, editable.toString().replaceAll("-", ""));
                    if (mOtherAdapter.items.size() == 0) {
                        mBinding.firstLabel.setVisibility(View.GONE);
                    } else {
                        mBinding.firstLabel.setVisibility(View.VISIBLE);
                    }
                    mOtherAdapter.notifyDataSetChanged();

                    mMyAdapter.items = filterByPrimary(mMyList, editable.toString().replaceAll("-", ""));
                    mMyAdapter.notifyDataSetChanged();
                    if (mMyAdapter.items.size() == 0) {
                        mBinding.titleText.setVisibility(View.GONE);
                    } else {
                        mBinding.titleText.setVisibility(View.VISIBLE);
                    }
                } else {
                    mOtherAdapter.items = mOtherList;
                    mOtherAdapter.notifyDataSetChanged();

                    mMyAdapter.items = mMyList;
                    mMyAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no lists are read, no presenter is made and init never runs.
        if (getArguments() != null) {
            mSearchMode = getArguments().getBoolean("search");
            // Unchecked casts; the values are the lists put in by newInstance.
            mMyList = ((ArrayList<SourceItem>) getArguments().getSerializable("mylist"));
            mOtherList = ((ArrayList<SourceItem>) getArguments().getSerializable("otherlist"));

            // The presenter is created only here, and onCardsLoaded calls it to fetch the second
            // list.
            mPresenter = new TransferController(this);
            // With no own cards, the other list is fetched first, and onCardsLoaded chains the
            // rest. Otherwise views are built from the passed lists at once.
            if (mMyList.size() == 0)
                mPresenter.loadTransferTypeTwo();
            else {
                init();
            }

        }

    }


}
