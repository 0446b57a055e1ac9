/*
 * Displays one SourceItem passed in the fragment arguments and lets the user send its value
 * onward. newInstance stores the item in the argument bundle, onCreateView inflates and binds the
 * layout, and onViewCreated then creates the TransactionRequester, shows the stored item and wires
 * the listeners. The binding must therefore exist before the presenter or listeners are used. The
 * action button sends the title text through the presenter with an "IR" prefix.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Shows one SourceItem taken from the fragment arguments and sends its value through
 * TransactionRequester.
 */
public class ContactDetailFragment extends BaseFragment implements ContactDetailView {
    private static String TAG;
    SourceItem contact;
    FragmentHbSh2Binding binding;
    TransactionRequester presenter;
    View rootView;

    public static ContactDetailFragment newInstance(SourceItem item) {
        ContactDetailFragment fragment = new ContactDetailFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onViewCreated, and SourceItem must be Serializable.
        args.putSerializable("contact", item);
        fragment.setArguments(args);
        return fragment;
    }

    public void init() {
        this.binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title opens IbanSelectFragment through FragmentNavigator instead of
                // editing in place.
                FragmentNavigator.showFragment(ContactDetailFragment.this.getActivityCompat(), IbanSelectFragment.newInstance(false));
            }
        });
        this.binding.actionButton.setCustomClickListener(v -> {
            // Blank or whitespace-only text shows an error toast, and no request is made.
            if (this.binding.titleView.getText().toString().trim().equals("")) {
                ToastHelper.show(getActivityCompat(), "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", AppConstants5.MessageType.ERROR);
            } else {
                // Every "IR" in the text is removed before a single "IR" is prepended, so "IR0120"
                // and "0120" both become "IR0120".
                this.presenter.requestIban("IR" + this.binding.titleView.getText().toString().replace("IR", ""));
            }
        });
    }

    @Override
    public void showTransferSources(ArrayList<SourceItem> arrayList, int type) {
    }

    @Override
    public void onSessionExpired() {
        UiHelper.showPage(getContext2(), this, null);
    }

    public void setupExtras() {
    }

    public void dismiss() {
        showProgress();
    }

    @Override
    public int getLayoutId() {
        return 204;
    }

    @Override
    public void reset() {
    }

    public void showContact(SourceItem contact) {
        // The bank icon is chosen from the value with "IR" removed, while the title keeps the full
        // value.
        this.binding.imageView.setImageDrawable(getResources().getDrawable(BankCardUtils.getIbanBankIcon(getActivityCompat(), contact.getValue().replace("IR", ""))));
        this.binding.imageView.setVisibility(View.VISIBLE);
        this.binding.titleView.setText(contact.getValue());
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = wrapInflater(getActivity(), inflater).inflate(com.telnono.lib.binding.R.layout.fragment_hb_sh2, container, false);
        // The binding is set here because onViewCreated, showContact and init all dereference it.
        this.binding = FragmentHbSh2Binding.bind(this.rootView);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before init, because the action button's listener calls it.
        this.presenter = new TransactionRequester(this);
        // With no arguments, contact stays null and showContact is skipped, but the listeners are
        // still wired.
        if (getArguments() != null) {
            this.contact = (SourceItem) getArguments().getSerializable("contact");
            showContact(this.contact);
        }
        init();
        setupExtras();
    }
}
