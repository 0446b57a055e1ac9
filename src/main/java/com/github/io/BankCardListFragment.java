/*
 * Shows a card-number entry and two lists of saved card items, laid out in one of two modes chosen
 * by a "search" argument. newInstance stores the lists and mode in the arguments, and
 * onViewCreated reads them back. If the first list is empty, a TransferController is asked to load
 * items and its onCardsLoaded callback fills the lists. Otherwise init runs at once and wires the
 * views, the two DestinationAdapter2 lists and text watchers that filter both lists as the user
 * types. A typed or tapped card is passed to the listener through submitCard.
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

public class BankCardListFragment extends BaseFragment implements DestinationAdapter2.OnDestinationSelectedListener, CardListView {

    /**
     * Receives card actions and loading-state calls; onAttach takes it from the parent fragment in
     * preference to the host context, and setListener can replace it later.
     */
    private CardListView3 listener;
    private TransferController loader;
    private boolean searchMode;
    /**
     * Created in onCreateView, so init may only run once the view exists; it is called from
     * onViewCreated or from the load callback that follows it.
     */
    private FragmentSelCardBinding binding;
    private DestinationAdapter2 myAdapter;
    private DestinationAdapter2 otherAdapter;
    /**
     * Unfiltered source lists; the text watchers put these same objects back into the adapters
     * when the query becomes too short to filter.
     */
    private ArrayList<SourceItem> myList;
    private ArrayList<SourceItem> otherList;


    /**
     * Builds a new list of the items whose value contains the query as a case-sensitive substring,
     * keeping their order and leaving the input list unchanged; an empty query keeps every item
     * because contains("") is true.
     */
    private ArrayList<SourceItem> filterByHeader(ArrayList<SourceItem> list, String query) {

        ArrayList<SourceItem> newList = new ArrayList<>();

        for (SourceItem item : list) {
            if (item.getValue().contains(query)) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * Same as filterByHeader but also matches on the comment, so query "1234" keeps an item whose
     * comment holds "1234" even when its value does not.
     */
    private ArrayList<SourceItem> filterByHeaderOrBody(ArrayList<SourceItem> list, String query) {

        ArrayList<SourceItem> newList = new ArrayList<>();

        for (SourceItem item : list) {
            if (item.getComment().contains(query) || item.getValue().contains(query)) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * The keys "search", "mylist" and "otherlist" must match the ones read in onViewCreated;
     * renaming one side alone leaves that value missing.
     */
    public static BankCardListFragment newInstance(ArrayList<SourceItem> myList, ArrayList<SourceItem> newList, boolean search) {
        BankCardListFragment fragment = new BankCardListFragment();
        Bundle args = new Bundle();
        args.putBoolean("search", search);
        args.putSerializable("mylist", myList);
        args.putSerializable("otherlist", newList);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Forwards the card with the action code 2 and the card's own isMyCard flag; when no listener
     * is set, the card is dropped silently.
     */
    private void submitCard(SourceItem card, boolean fromSearch) {


        if (listener != null) {
            listener.onCardAction(card, 2, fromSearch, card.isMyCard());
        }
    }
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void init() {

        // Search mode shows the second input block and hides the first input and its submit
        // button; the other mode does the reverse.
        if (searchMode) {
            binding.firstCard.setVisibility(View.GONE);
            binding.secondCard.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.GONE);
        } else {
            binding.secondCard.setVisibility(View.GONE);
            binding.firstCard.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.VISIBLE);
        }
        binding.submitButton.setOnClickListener(v -> {
            // Dashes added by CardNumberFormatter are stripped before the Luhn check; a failing
            // number shows an error toast and returns focus to the input without submitting
            // anything.
            if (!BankCardUtils.isValidLuhn(String.valueOf(binding.firstInput.getText()).replaceAll("-", ""))) {
                ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.err_card_invalid), AppConstants5.MessageType.ERROR);
                binding.firstInput.requestFocus();
                return;
            }

            // The new item carries only the digit string as its value, and manual entry is
            // submitted with fromSearch set to true.
            SourceItem card = new SourceItem();
            card.setValue(binding.firstInput.getText().toString().replaceAll("-", ""));
            submitCard(card, true);
        });

        binding.cardList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.cardList.setNestedScrollingEnabled(false);
        // An adapter is created even for an empty list, so the text watchers below can always
        // assign items to it and notify it.
        if (myList.size() > 0) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.cardList.setVisibility(View.VISIBLE);
            myAdapter = new DestinationAdapter2(getActivity(), myList, this);
            binding.cardList.setAdapter(myAdapter);
        } else {
            myAdapter = new DestinationAdapter2(getActivity(), new ArrayList<>(), this);
            binding.cardList.setAdapter(myAdapter);
            binding.cardList.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }

        binding.secondList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.secondList.setNestedScrollingEnabled(false);
        if (otherList.size() > 0) {
            binding.secondList.setVisibility(View.VISIBLE);
            otherAdapter = new DestinationAdapter2(getActivity(), otherList, this);
            binding.secondList.setAdapter(otherAdapter);
            binding.labelOne.setVisibility(View.VISIBLE);
        } else {
            otherAdapter = new DestinationAdapter2(getActivity(), new ArrayList<>(), this);
            binding.secondList.setAdapter(otherAdapter);
            binding.secondList.setVisibility(View.GONE);
            binding.labelOne.setVisibility(View.GONE);
        }



        // Numeric keyboard without suggestions; the filtering watcher strips the formatter's
        // dashes so queries compare against plain digits.
        binding.firstInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.firstInput.addTextChangedListener(new CardNumberFormatter(binding.firstInput));
        binding.iconImage.setImageResource(R.drawable.bank_parsian);

        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts any dashes, so filtering starts at three characters: "123" filters
                // both lists, while "12" restores them in full. Each heading is hidden when its
                // filtered list comes out empty.
                if (s.length() > 2) {
                    otherAdapter.items = filterByHeader(otherList, s.toString().replaceAll("-", ""));
                    otherAdapter.notifyDataSetChanged();
                    myAdapter.items = filterByHeader(myList, s.toString().replaceAll("-", ""));
                    myAdapter.notifyDataSetChanged();
                    if (otherAdapter.items.size() == 0) {
                        binding.labelOne.setVisibility(View.GONE);
                    } else {
                        binding.labelOne.setVisibility(View.VISIBLE);
                    }
                    if (myAdapter.items.size() == 0) {
                        binding.titleText.setVisibility(View.GONE);
                    } else {
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Restores the original list objects rather than copies and sets each heading
                    // from the unfiltered size.
                    otherAdapter.items = otherList;
                    otherAdapter.notifyDataSetChanged();
                    myAdapter.items = myList;
                    myAdapter.notifyDataSetChanged();
                    binding.labelOne.setVisibility(otherList.size() > 0 ? View.VISIBLE : View.GONE);
                    binding.titleText.setVisibility(myList.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This input filters from two characters on; the second list matches on value or
                // comment, but the first list matches on value only.
                if (s.length() > 1) {
                    otherAdapter.items = filterByHeaderOrBody(otherList, s.toString().replaceAll("-", ""));
                    otherAdapter.notifyDataSetChanged();
                    myAdapter.items = filterByHeader(myList, s.toString().replaceAll("-", ""));
                    myAdapter.notifyDataSetChanged();
                    if (otherAdapter.items.size() == 0) {
                        binding.labelOne.setVisibility(View.GONE);
                    } else {
                        binding.labelOne.setVisibility(View.VISIBLE);
                    }
                    if (myAdapter.items.size() == 0) {
                        binding.titleText.setVisibility(View.GONE);
                    } else {
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                } else {
                    otherAdapter.items = otherList;
                    otherAdapter.notifyDataSetChanged();
                    myAdapter.items = myList;
                    myAdapter.notifyDataSetChanged();
                    binding.labelOne.setVisibility(otherList.size() > 0 ? View.VISIBLE : View.GONE);
                    binding.titleText.setVisibility(myList.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void showEmpty() {
        listener.showEmpty();
    }

    @Override
    public void showLoading() {
        listener.showLoading();
    }

    public void setListener(CardListView3 listener) {
        this.listener = listener;
    }

    @Override
    public void showError() {
        listener.showError();
    }


    /**
     * When type equals 5, the loaded items become otherList and the loader is asked to
     * reloadBanks. Any other type replaces myList and reruns init, which rebuilds both adapters
     * and sets visibility again.
     */
    @Override
    public void onCardsLoaded(ArrayList<SourceItem> list, int type) {
        if (type == 5) {
            listener.showCardsLoaded(list);
            otherList = list;
            loader.reloadBanks();
        } else {
            listener.showCardsPending(list);
            myList = list;
            init();
        }
    }

    /**
     * A tapped list item is submitted with fromSearch set to false, unlike typed entry.
     */
    @Override
    public void onDestinationSelected(SourceItem card) {
        submitCard(card, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked before the activity, so a nested use reports to its
        // parent even when the activity also implements CardListView3.
        if (getParentFragment() instanceof CardListView3) {
            this.listener = ((CardListView3) getParentFragment());
        } else if (context instanceof CardListView3) {
            this.listener = (CardListView3) context;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container.
        binding = FragmentSelCardBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, neither the lists nor the loader are set up and init is never called.
        // An empty first list triggers loadTransferTypeFive, whose results come back through
        // onCardsLoaded.
        if (getArguments() != null) {
            searchMode = getArguments().getBoolean("search");
            myList = (ArrayList<SourceItem>) getArguments().getSerializable("mylist");
            otherList = (ArrayList<SourceItem>) getArguments().getSerializable("otherlist");
            loader = new TransferController(this);
            if (myList.size() == 0) {
                loader.loadTransferTypeFive();
            } else {
                init();
            }

        }
    }
}
