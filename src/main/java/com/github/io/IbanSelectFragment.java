/*
 * Shows a list of account numbers the user can pick from or filter, and returns the chosen entry
 * to the parent fragment manager. `onCreateView` inflates and binds the layout. `onViewCreated`
 * reads the "search" argument into `searchMode` and asks a `TransferController` to load data. The
 * loader calls back `onCardsLoaded`, which strips "IR" from each value, stores the result as
 * `ibanList` and only then runs `init`, which wires the list, both filter inputs, the header
 * buttons and back handling. The `searchMode` and `searchActive` flags are shared by
 * `resetInputs`, the header buttons and the back callback, and together they decide which input
 * card is visible.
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
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class IbanSelectFragment extends BaseFragment implements BankListAdapter2.OnBankClickListener, CardListView {
    private FragmentHbSelIbanOperationBinding binding;
    /**
     * `searchMode` chooses which input card is shown. `searchActive` marks that the user entered
     * search through the info image, so a back press leaves search instead of leaving the screen.
     */
    private boolean searchMode, searchActive = false;
    private TransferController searchHelper;
    private BankListAdapter2 adapter;
    /**
     * The full list with "IR" removed. Every filter starts from it, and clearing a filter restores
     * it.
     */
    private ArrayList<SourceItem> ibanList;
    private CardListView3 listener;
    View rootView;

    /**
     * Keeps, in their original order, the items whose value contains `newText` anywhere. For
     * example, "123" keeps "0012345" but drops "0013245". An empty query matches every item.
     */
    private ArrayList<SourceItem> filterByNumber(ArrayList<SourceItem> items, String newText) {
        ArrayList<SourceItem> filteredList = new ArrayList<>();
        for (SourceItem item : items) {
            if (item.getValue().contains(newText)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    /**
     * Like `filterByNumber`, except an item also passes when its comment contains the query.
     */
    private ArrayList<SourceItem> filterByNumberOrTitle(ArrayList<SourceItem> items, String newText) {
        ArrayList<SourceItem> filteredList = new ArrayList<>();
        for (SourceItem item : items) {
            if (item.getValue().contains(newText) || item.getComment().contains(newText)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    /**
     * Clears both flags before calling `resetInputs`, so that `resetInputs` shows the first input
     * card again.
     */
    private void resetSearchState() {
        searchActive = false;
        searchMode = false;
        resetInputs();
    }


    /**
     * The "search" flag set here is read in `onViewCreated` and becomes the starting `searchMode`.
     */
    public static IbanSelectFragment newInstance(boolean search) {
        IbanSelectFragment hiFragment = new IbanSelectFragment();
        Bundle args = new Bundle();
        args.putBoolean("search", search);
        hiFragment.setArguments(args);
        return hiFragment;
    }

    /**
     * Delivers the item in the bundle key "card" under the result key "selectIban", then removes
     * this fragment through `FragmentNavigator`.
     */
    private void returnSelectedCard(SourceItem item, boolean isSearchActive) {
        Bundle result = new Bundle();
        result.putSerializable("card", item);
        getParentFragmentManager().setFragmentResult("selectIban", result);

        FragmentNavigator.removeFragment(getContext2(), this);
    }

    /**
     * Has side effects: it resets the title text on every call, and when search is not active it
     * also clears the inputs.
     */
    private boolean isSearchActive() {
        binding.titleText.setText("شماره مقصد");
        if (searchActive) {
            return true;
        } else {
            resetInputs();
            return false;
        }

    }

    /**
     * Depends on `rootView`, which is set in `onCreateView`.
     */
    @Override
    public void hideProgress() {
        TextViewPersian titleTxt = rootView.findViewById(R.id.txtTitle);
        ImageView back = rootView.findViewById(R.id.backButton);
        back.setOnClickListener(view -> showProgress());
    }


    @Override
    public void onCardsLoaded(ArrayList<SourceItem> items, int type) {
        ArrayList<SourceItem> iban = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SourceItem temp = new SourceItem();
            temp.setComment(items.get(i).getComment());
            temp.setValue(items.get(i).getValue().replace("IR", ""));
            iban.add(temp);
        }
        ibanList = iban;
        init();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void showEmpty() {
        hideLoading();
    }

    @Override
    public void showError() {
        UiHelper.showPage(getContext2(), IbanSelectFragment.this, null);
    }

    /**
     * Clearing the text fires the text watchers once `init` has added them. An empty text is under
     * both thresholds, so the adapter gets the full `ibanList` back.
     */
    public void resetInputs() {
        binding.firstInput.setText("");
        binding.secondInput.setText("");

        if (searchMode) {
            binding.firstCard.setVisibility(View.GONE);
            binding.secondCard.setVisibility(View.VISIBLE);
        } else {
            binding.secondCard.setVisibility(View.GONE);
            binding.firstCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        if (searchMode) {
            binding.firstCard.setVisibility(View.GONE);
            binding.secondCard.setVisibility(View.VISIBLE);
        } else {
            binding.secondCard.setVisibility(View.GONE);
            binding.firstCard.setVisibility(View.VISIBLE);
        }

        binding.optionsList.setLayoutManager(new LinearLayoutManager(getActivity()));

            // An adapter is created even for an empty list, so the watchers below always find one
            // when they assign `adapter.items`.
            if (ibanList.size() > 0) {
                binding.optionsList.setVisibility(View.VISIBLE);
                adapter = new BankListAdapter2(getActivity(), ibanList,false,this);
                binding.optionsList.setAdapter(adapter);
            } else {
                adapter = new BankListAdapter2(getActivity(), new ArrayList<>(),false,this);
                binding.optionsList.setAdapter(adapter);
                binding.optionsList.setVisibility(View.GONE);
                binding.firstLabel.setVisibility(View.GONE);
            }


            // Returns what the user typed, with dashes removed, as a new item whose comment is
            // never set.
            binding.submitButton.setOnClickListener(view -> {
                SourceItem item = new SourceItem();
                item.setValue(binding.firstInput.getText().toString().replaceAll("-", ""));
                returnSelectedCard(item, true);
            });

            binding.firstInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            binding.firstInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable charSequence) {
                    // Filters only from the third character on. "12" shows the whole list and
                    // "123" filters it. The bank icon is looked up from the raw text with only
                    // "IR" removed.
                    if (charSequence.length() > 2) {
                        adapter.items = filterByNumber(ibanList, charSequence.toString().replaceAll("-", ""));
                        adapter.notifyDataSetChanged();
                        binding.arrowImage.setImageDrawable(getResources().getDrawable(BankCardUtils.getIbanBankIcon(getContext2(), charSequence.toString().replace("IR", ""))));
                    } else {
                        adapter.items = ibanList;
                        adapter.notifyDataSetChanged();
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
                public void afterTextChanged(Editable charSequence) {
                    // The title-or-number search starts from the second character.
                    if (charSequence.length() > 1) {
                        adapter.items = filterByNumberOrTitle(ibanList, charSequence.toString().replaceAll("-", ""));
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.items = ibanList;
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            // Starts hidden. It appears only after the info image switches to search and then acts
            // as that screen's back button.
            binding.logoImage.setVisibility(View.GONE);


            // The title set here is overwritten right away, because `isSearchActive` sets its own
            // title text. Outside search, the tap behaves like a system back press.
            binding.logoImage.setOnClickListener(view -> {
                binding.infoImage.setVisibility(View.VISIBLE);
                binding.logoImage.setVisibility(View.GONE);
                binding.titleText.setText("شماره شبا");
                if (isSearchActive()) {
                    resetSearchState();
                } else {
                    requireActivity().onBackPressed();
                }
            });


            // Enters search: both flags become true, and `resetInputs` then swaps to the second
            // input card with empty fields.
            binding.infoImage.setOnClickListener(view -> {
                binding.titleText.setText("جستجو");
                binding.infoImage.setVisibility(View.GONE);
                binding.logoImage.setVisibility(View.VISIBLE);
                searchActive = true;

                searchMode = true;

                resetInputs();
            });

        // Bound to the view lifecycle, so it is dropped when the view is destroyed. Outside search
        // it disables itself before calling `onBackPressed`, so the dispatcher passes the press on
        // instead of sending it back to this callback.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isSearchActive()) {
                    resetSearchState();
                } else {
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }

            }
        });
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void onBankSelected(SourceItem bank) {
        returnSelectedCard(bank, false);
    }

    /**
     * A parent fragment that implements `CardListView3` takes priority over the activity. If
     * neither implements it, `listener` stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof CardListView3) {
            listener = (CardListView3) getParentFragment();
        } else if (context instanceof CardListView3) {
            listener = (CardListView3) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater = wrapInflater(getActivity(), inflater);
        // Inflated without attaching, because the fragment framework adds the returned view to
        // `container` itself.
        rootView = inflater.inflate(R.layout.fragment_hb_sel_iban_operation, container, false);
        binding = FragmentHbSelIbanOperationBinding.bind(rootView);
        showError(this.getClass().getSimpleName());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments nothing is loaded, so `onCardsLoaded` never fires and `init` never
        // wires the screen.
        if (getArguments() != null) {
            searchMode = getArguments().getBoolean("search");
            searchHelper = new TransferController(this);
            searchHelper.loadTransferTypeThree();
        }
    }
}
