/*
 * Shows a screen where the user picks or types a deposit number and asks the server to convert it
 * to an IBAN (sheba) number. When the view is created, it binds the views, requests the deposit
 * list with the stored token, fills the autocomplete input with the returned deposits and sets the
 * title. Submitting a non-blank number sends a second request with that number and the same token.
 * Status 0 opens a detail fragment with the returned IBAN and the number, while status -6 shows an
 * error page. The cards list is the shared state: the first request fills it, and the adapter and
 * the lookup methods read it.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class DepositCardFragment extends BaseFragment  {


    /**
     * Each list response is appended with addAll rather than replacing earlier entries; the
     * adapter, collectCardNumbers and indexOfCard all read this list.
     */
    public ArrayList<Deposit> cards = new ArrayList<>();


    private TextView titleView;
    private ImageView closeImage , helpImage;

    private MainButtonPersian submitButton;

    CardAutoCompleteTextViewFont cardInput;
    private TextViewPersian shebaText;


    /**
     * Set only by the dropdown item click, to the title of the chosen row; the submit button reads
     * the input text instead of this field.
     */
    public String selectedCard;

    /**
     * Read by getSelectedCard; while it is empty, the lookup falls back to index 0 unless
     * setSelectedCardNumber stores a matching number.
     */
    String selectedCardNumber = "";

    private String pendingToken;
    private static String lastCardNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_s2_sh, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first, because the calls after it dereference the views it assigns,
        // such as titleView in showSheba and closeImage in bindCloseButton.
        initViews(view);
        fetchTokenAndCards();
        setupEmpty();
        bindCloseButton();
        showSheba();

    }

    @Override
    public int getLayoutId() {
        return 204;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void init() {

    }

    private void showSheba() {

        helpImage.setVisibility(View.GONE);

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("تبدیل شماره حساب به شماره شبا");

    }

    private void fetchTokenAndCards() {
        dismissDialog();
        // In the callback, status 0 hands the deposits to addCards and -6 shows the error page;
        // any other status causes no action here.
        ApiRequest request = new ApiRequest(getContext2(), RequestType.DEPOSIT_LIST, new ErrorResponseListener(getContext2(), new ResultCallback6<DepositResponse>() {


            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<DepositResponse> apiResponse) {

                hideLoading();

                switch (apiResponse.status) {

                    case 0:
                        addCards(apiResponse.data.getDepositBeans());
                        break;

                    case -6:
                        showError();
                        break;

                }

            }

        }));

        // The token comes from the configuration store under the MB_TOKEN key and is passed
        // through StringUtils.format before it is sent.
        request.addParam("Token", StringUtils.format(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();

    }

    private void addCards(ArrayList<Deposit> list) {

        appendCardList(list);

    }

    private void appendCardList(ArrayList<Deposit> list) {

        cards.addAll(list);
        // The adapter is rebuilt after every append; the collected numbers are passed in, but
        // setupCardAdapter builds its adapter from the cards list directly.
        setupCardAdapter(collectCardNumbers());

    }

    public void onCardsLoaded(ArrayList<Card> cards){}

    private ArrayList<String> collectCardNumbers(){

        ArrayList<String> numbers = new ArrayList<>();

        // Produces one number per deposit, in the same order as cards.
        for (int i = 0; i < cards.size(); i++) {

            numbers.add(cards.get(i).getNumber());

        }

        return numbers;

    }

    private void initViews(View rootView) {

        titleView = rootView.findViewById(R.id.txtTitle);
        helpImage = rootView.findViewById(R.id.imgHelp);
        closeImage = rootView.findViewById(R.id.imgClose);

        shebaText = rootView.findViewById(R.id.tvSheba);
        submitButton = rootView.findViewById(R.id.submit);
        cardInput = rootView.findViewById(R.id.spinnerDeposit);
        submitButton.setCustomClickListener(new MainButtonPersian.CustomClickListener(){

            @Override
            public void onClick(View v) {

                // Blank or whitespace-only input shows a toast and stops here; otherwise the
                // untrimmed text is sent as the deposit number.
                if(cardInput.getText().toString().trim().equals("")){

                    ToastHelper.make(getContext2(),"شماره سپرده را به درستی وارد کنید",Toast.LENGTH_SHORT).show();
                        return;
                }

                startDeposit(cardInput.getText().toString());

            }
        });

        cardInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        cardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // This runs only while the text is shorter than seven characters: if the text,
                // with dashes removed, does not start with the given prefix, focus is requested
                // back onto the input, and a matching prefix does nothing.
                if(s.toString().length() < 7){

                    if(s.toString().replace("-", "").startsWith("622106")){


                    }else cardInput.requestFocus();


                }

            }
        });

        bindCardInput();

    }



    private void sendDepositRequest(String depositNumber) {
        dismissDialog();
        // This callback has the same structure as the list request: status 0 navigates and -6
        // shows the error page.
        ApiRequest request = new ApiRequest(getContext2(), RequestType.DEPOSIT_TO_IBAN, new ErrorResponseListener(getContext2(), new ResultCallback6<DepositAccount>() {


            @Override
            public void onStart() {

                hideLoading();

            }

            @Override
            public void onResult(ApiResponse<DepositAccount> apiResponse) {

                hideLoading();

                switch (apiResponse.status) {

                    case 0:

                        hideLoading();

                        // The second argument is the deposit number that was sent with the request.
                        FragmentNavigator.showFragment(getContext(), ShebaDetailFragment.newInstance(apiResponse.data.getIban(),depositNumber));

                        break;

                    case -6:
                        showError();
                        break;

                }

            }

        }));

        // The deposit is the raw input text that startDeposit passed through, so the detail
        // fragment receives exactly what was sent.
        request.addParam("Deposit", depositNumber);
        request.addParam("Token", StringUtils.format(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();

    }

    public void showError(){

        // The current fragment and a null argument are handed to UiHelper.showPage, which displays
        // the error page.
        UiHelper.showPage(getContext2(),this,null);

    }

    /**
     * Does a linear search by exact string equality and returns 0 when nothing matches, so a miss
     * resolves to the first deposit.
     */
    public int indexOfCard(String card) {

        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getNumber().equals(card)) {
                return i;
            }
        }
        return 0;
    }

    public Deposit getSelectedCard(){

        // Combines the stored number with indexOfCard, so an unset or unknown number yields the
        // first entry of cards.
        return cards.get(indexOfCard(this.selectedCardNumber));

    }

    private void startDeposit(String depositNumber) {

        sendDepositRequest(depositNumber);

    }

    private void setupEmpty(){

    }

    private void bindCloseButton()
    {

        closeImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showProgress();
            }
        });
    }

    public void dismiss(){
        showProgress();
    }

    public void setSelectedCardNumber(String selectedCardNumber){

        this.selectedCardNumber = selectedCardNumber;

    }

    public void setupCardAdapter(ArrayList<String> cardNumbers){

        cardInput.setThreshold(0);
        // The adapter receives the Deposit list itself, not the string list passed in, and its row
        // titles supply the text placed into the input on selection.
        BankListAdapter adapter = new BankListAdapter(getActivity(), R.layout.cards_auto_complete_layout, cards);
        cardInput.setAdapter(adapter);

        cardInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BankListAdapter adapter = (BankListAdapter) cardInput.getAdapter();
                String card = adapter.getItemTitle(position); // Get the selected card number

                // Set the selected card number as text
                cardInput.setText(card);

                // Store the selected card for further processing
                selectedCard = card;
            }
        });

    }

    private void bindCardInput()
    {

        cardInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                // Gaining focus opens the list and clears any error mark on the input; losing
                // focus changes nothing.
                if(b){
                    cardInput.showDropDown();
                    cardInput.setError(null);
                }


            }
        });

        cardInput.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A click also opens the list, which covers taps on an input that already has
                // focus, where no focus change fires.
                cardInput.showDropDown();

            }
        });

    }
}
