/*
 * Screen for entering a deposit number, prefilled from a SourceItem passed in the arguments. When
 * the view is created it binds the listeners, shows the contact, then asks TransactionRequester
 * for sources of type 2. showTransferSources keeps that result as pending and asks for type 1,
 * whose result becomes the list offered by the picker. The done button sends the entered number to
 * requestDeposit.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class ContactEditFragment extends BaseFragment implements ContactCallbacks {
    private static String savedValue;
    private String title;
    String input="";
    TransactionRequester presenter31;
    /**
     * Holds the type 1 sources from the second request; stays null until that result arrives.
     */
    private ArrayList<SourceItem> contacts;
    /**
     * Holds the type 2 sources from the first request.
     */
    private ArrayList<SourceItem> pendingContacts;
    View rootView;
    SourceItem contact;
    public String text;
    FragmentHbS2ShBinding binding;
    private void initCards()
    {


    }
    private void bindListeners(View view)
    {

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the number field opens a picker instead of accepting typed input.
                // DepositPickerFragment exists nowhere: B's account picker lists the loaded sources.
                FragmentNavigator.showFragment(getActivityCompat(), AccountsContactFragment.newInstance(contacts));

            }
        });
        binding.doneButton.setCustomClickListener(new MainButtonPersian.CustomClickListener() {
            @Override
            public void onClick(View view) {

                // Blank or whitespace-only input shows an error toast instead of sending a
                // request.
                if(binding.titleText.getText().toString().trim().equals(""))
                {
                    ToastHelper.showMessage(getActivityCompat(), "شماره سپرده را به درستی وارد کنید", AppConstants5.MessageType.ERROR);
                }else {
                    // The untrimmed field text is sent, while the emptiness check above used the
                    // trimmed text.
                    presenter31.requestDeposit(binding.titleText.getText().toString());
                }
            }
        });
    }
    public void init()
    {
    }
    /**
     * The contact travels as a Serializable argument under "contact" and is read back in
     * onViewCreated.
     */
    public static ContactEditFragment newInstance(SourceItem card) {
        ContactEditFragment frag = new ContactEditFragment();
        Bundle args = new Bundle();
        args.putSerializable("contact",card);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void showTransferSources(ArrayList<SourceItem> data, int type)
    {
        // Any type other than 2 is treated as the final list, so the chain runs type 2 and then
        // type 1 and stops there.
        if (type == 2) {
            pendingContacts = data;
            presenter31.requestTransactions(1);
        }else{
            contacts=data;
            refreshContent();
        }
    }

    @Override
    public int getLayoutId() {
        return 204;
    }

    @Override
    public void refreshContent() {

    }

    public void bindContact(SourceItem contact)
    {

        // The icon comes from a fixed prefix string, not from the contact, so each contact gets
        // the same logo; only the title text varies.
        String platformPan = BankCardUtils.stripSeparators("622106");
        int imageRes = BankCardUtils.getBankIcon(getContext2(), platformPan);
        // إضافة اللوغو
        binding.logo.setImageResource(imageRes);
        binding.logo.setVisibility(View.VISIBLE);

        binding.titleText.setText(contact.getValue());

    }
    public void setInput(String input) {
        this.input = input;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSessionExpired() {

        UiHelper.showPage(getContext2(),this,null);
    }

    public void dismiss() {
        showProgress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_s2_sh, container, false);
        binding=FragmentHbS2ShBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindListeners runs before presenter31 exists, which works because the listeners only
        // read it when clicked.
        bindListeners(view);
        if (getArguments() != null) {
           contact=(SourceItem)(getArguments().getSerializable("contact"));
            bindContact(contact);

        }
        // Starts the two-step source request; its results come back through showTransferSources.
        presenter31 = new TransactionRequester(this);
        presenter31.requestTransactions(2);

        initCards();
        init();
    }

    public void showCards(ArrayList<Card> cards) {

    }

}
