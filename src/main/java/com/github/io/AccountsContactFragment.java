/*
 * Shows a list of saved account entries passed in through the fragment arguments, lets the user
 * narrow it with two search fields, and hands the chosen entry back through the parent fragment
 * manager as a card result. The list is read once in init, which runs from onViewCreated after
 * onCreateView has inflated the binding, so every view access depends on that order. Both search
 * watchers filter the same full accounts list and replace the adapter's items, so the two fields
 * do not combine; whichever changed last decides what is shown. Selecting a row posts the result
 * and then removes this fragment.
 */
package com.github.io;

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

public class AccountsContactFragment extends BaseFragment implements DestinationAdapter2.OnDestinationSelectedListener {

    /**
     * Full, unfiltered list taken from the arguments. Filters always start from it, and clearing a
     * search points the adapter back at this same list.
     */
    private ArrayList<SourceItem> accounts;
    private ContactBinding binding;
    private DestinationAdapter2 adapter;

    /**
     * Case-sensitive substring match on getValue that keeps the original order; an empty query
     * matches every item.
     */
    private ArrayList<SourceItem> filterByPrimaryField(
            ArrayList<SourceItem> accounts, String query) {
        ArrayList<SourceItem> filteredList = new ArrayList<>();
        for (SourceItem account : accounts) {
            if (account.getValue().contains(query)) {
                filteredList.add(account);
            }
        }
        return filteredList;
    }

    /**
     * Same as the primary filter but matches on getComment.
     */
    private ArrayList<SourceItem> filterBySecondaryField(
            ArrayList<SourceItem> accounts, String query) {
        ArrayList<SourceItem> filteredList = new ArrayList<>();
        for (SourceItem account : accounts) {
            if (account.getComment().contains(query)) {
                filteredList.add(account);
            }
        }
        return filteredList;
    }

    /**
     * The list is stored under the "accountsContact" key that init reads back, so both names must
     * change together.
     */
    public static AccountsContactFragment newInstance(ArrayList<SourceItem> accounts) {
        AccountsContactFragment fragment = new AccountsContactFragment();
        Bundle args = new Bundle();
        args.putSerializable("accountsContact", accounts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideProgress() {
        // The close button is wired here, and tapping it calls showProgress.
        binding.closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgress();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {
        // Without arguments init stops before wiring any views, leaving adapter null and the
        // search fields without watchers.
        if (getArguments() == null) return;
        accounts = (ArrayList<SourceItem>) getArguments().getSerializable("accountsContact");
        hideProgress();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An empty list still gets an adapter over an empty list, so the search watchers never
        // assign items to a null adapter; the list and the search container are hidden instead.
        if (accounts.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter = new DestinationAdapter2(getActivity(), accounts, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = new DestinationAdapter2(getActivity(), new ArrayList<>(), this);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setVisibility(View.GONE);
            binding.searchContainer.setVisibility(View.GONE);
        }

        // Numeric keyboard, since the primary search is matched against account values with dashes
        // stripped.
        binding.searchValue.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        binding.imgBankLogo.setImageResource(R.drawable.bank_parsian);

        binding.searchValue.addTextChangedListener(
                new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Filter the list based on the search query
                        if (s.length() > 2) {
                            // Filtering starts at three characters, and shorter input restores the
                            // full list. Dashes are stripped first, so typing "12-34" (length 5)
                            // searches for "1234".
                            adapter.items =
                                    filterByPrimaryField(
                                            accounts, s.toString().replaceAll("-", ""));
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.items = accounts;
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

        binding.searchComment.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Filter the list based on the search query
                        if (s.length() > 1) {
                            // The comment search starts at two characters, one fewer than the
                            // value search, and also has its dashes removed before matching.
                            adapter.items =
                                    filterBySecondaryField(
                                            accounts, s.toString().replaceAll("-", ""));
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.items = accounts;
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestinationSelected(SourceItem dest) {
        // The entry's value becomes the card number and its family field becomes the card name.
        Deposit cardInfo = new Deposit();
        cardInfo.setNumber(dest.getValue());
        cardInfo.setName(dest.getFamily());

        Bundle result = new Bundle();
        result.putSerializable("card", cardInfo);
        result.putBoolean("isNew", false);
        result.putBoolean("isDest", false);
        // Posted under "selectCard3" for the listener held by the parent manager; both flags are
        // false for an entry picked from this list.
        getParentFragmentManager().setFragmentResult("selectCard3", result);
        FragmentNavigator.removeFragment(getContext2(), this);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        binding = ContactBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after the view exists, because it reads every view through binding.
        init();
    }
}
