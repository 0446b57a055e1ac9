/*
 * Lets the user pick a bank card, either from saved cards listed through SearchBankCardAdapter or
 * by typing a full card number. onCreate first builds a SearchBankCardPresenter and fills its
 * fields: context, this view, a Handler, the dash-free card number and the saved cards from Dao.
 * It does this before wiring the widgets, because the listeners read and write those fields. Each
 * text change stores the query and its extracted digits on the presenter and shows the confirm
 * button once there are at least 16 digits. It also posts a SearchFilterTask after a delay. A
 * chosen row and a confirmed typed number both reach onCardItemSelected, which notifies the
 * listener and closes the dialog.
 */
package pec.fragment.newPayment.fromBankCard.SearchCardBank;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import common.ResourceTracker;
import common.SearchFilterTask;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.interfaces.SearchBankCardListener;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;

public class SearchBankCardDialog extends Dialog implements SearchBankCardView {

    private SearchBankCardListener listener;
    private RecyclerView recyclerView;
    private SearchView searchView;
    private String cardNumber;
    private ImageView closeButton;
    private TextViewPersian okButton;
    private SearchBankCardAdapter adapter;

    SearchBankCardPresenter presenter;

    /**
     * cardNumber must not be null, since onCreate calls replace on it.
     */
    public SearchBankCardDialog(@NonNull Context context, int themeResId, String cardNumber, SearchBankCardListener listener) {
        super(context, themeResId);
        this.listener = listener;
        this.cardNumber = cardNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_bankcard_dialog);
        presenter = new SearchBankCardPresenter();
        presenter.context = getContext();
        presenter.view = this;
        presenter.handler = new Handler();
        String number = cardNumber;
        // The presenter gets the number without dashes, e.g. "1234-5678-1234-5678" becomes
        // "1234567812345678".
        presenter.cardNumber = number.replace("-", "");
        presenter.view.tempCardNumberUpdate(number);
        presenter.cards = Dao.getInstance().Card.getAllCards(false);
        presenter.handler.removeCallbacksAndMessages(null);
        // A touch outside does not close the dialog; the close button and the onBackPressed
        // override still do.
        setCancelable(false);

        recyclerView = findViewById(R.id.recycleViewSearch);
        searchView = findViewById(R.id.searchViewItem);
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        View searchPlate = searchView.findViewById(R.id.search_plate);
        ImageView searchCloseButton = searchView.findViewById(R.id.search_close_btn);
        searchCloseButton.setImageResource(R.drawable.ic_clear_grey);

        if (searchPlate != null) {
            Resources res = getContext().getResources();
            ResourceTracker.track(R.color.design_fab_shadow_end_color, "pec.fragment.newPayment.fromBankCard.SearchCardBank.SearchBankCardDialog");
            searchPlate.setBackgroundColor(res.getColor(R.color.design_fab_shadow_end_color));
        }

        if (searchEditText != null) {
            Resources res = getContext().getResources();
            ResourceTracker.track(R.color.Black, "pec.fragment.newPayment.fromBankCard.SearchCardBank.SearchBankCardDialog");
            searchEditText.setTextColor(res.getColor(R.color.Black));
            ResourceTracker.track(R.color.fire_insurance_hint, "pec.fragment.newPayment.fromBankCard.SearchCardBank.SearchBankCardDialog");
            searchEditText.setHintTextColor(res.getColor(R.color.fire_insurance_hint));
            // The cap of 16 characters is the length of an undashed card number.
            searchEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            searchEditText.setTypeface(App.getTypeFace(Fonts.fontNormal));
            // This text is set before the query listener is attached below, so it does not itself
            // run the filter or the button check.
            searchEditText.setText(presenter.cardNumber);
        }

        closeButton = findViewById(R.id.imgClose);
        okButton = findViewById(R.id.ok);
        // The button stays hidden until the query holds at least 16 extracted digits.
        okButton.setVisibility(View.INVISIBLE);


        closeButton.setOnClickListener(v -> dismiss());
        okButton.setOnClickListener(v -> {
            // Text matching both patterns is rejected; otherwise a match of the card pattern is accepted
            if (presenter.invalidPattern.matcher(presenter.query).find() && presenter.cardPattern.matcher(presenter.query).find()) {
                ResourceTracker.track(R.string.err_card_invalid, "o.\u05d7");
                presenter.view.showMessage(presenter.context.getString(R.string.err_card_invalid));
            } else if (presenter.cardPattern.matcher(presenter.query).find()) {
                // The digits extracted from the query become the card number; no name is set.
                Card card = new Card();
                card.number = presenter.extractedNumber;
                presenter.view.onCardItemSelected(card);
            }
        });

        // Picking a saved row goes through the same onCardItemSelected path as a typed number.
        adapter = new SearchBankCardAdapter(presenter.context, presenter.cards, card -> onCardItemSelected(card));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ResourceTracker.track(R.string.enter_your_card_number, "pec.fragment.newPayment.fromBankCard.SearchCardBank.SearchBankCardDialog");
        searchView.setQueryHint(getContext().getString(R.string.enter_your_card_number));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting from the keyboard is consumed and does nothing; only the ok button
                // confirms a typed number.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Cancelling the pending task on each keystroke means only the last change within
                // the delay leads to a filter run.
                presenter.handler.removeCallbacksAndMessages(null);
                presenter.query = s;
                presenter.extractedNumber = Util.Convert.extractNumber(s);
                // The threshold tests the extracted digits, not the raw query text.
                if (presenter.extractedNumber.length() >= 16) {
                    presenter.view.submitButtonVisibility(View.VISIBLE);
                } else {
                    presenter.view.submitButtonVisibility(View.INVISIBLE);
                }
                // Filtering runs only after typing has paused
                presenter.handler.postDelayed(new SearchFilterTask(presenter, s), 500L);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Because the dialog is not cancelable, super.onBackPressed does not close it, so dismiss
        // is called explicitly.
        this.dismiss();
    }

    @Override
    public void dismiss() {
        // Focus is cleared first, so the search field lets go of input focus before the window
        // closes.
        searchView.clearFocus();
        super.dismiss();
    }

    @Override
    public void showMessage(String message) {
        DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), message);
    }

    @Override
    public void onCardItemSelected(Card card) {
        // The listener is notified before the dialog is dismissed.
        listener.onBankCardHasBeenSelected(card);
        dismiss();
    }

    @Override
    public void submitButtonVisibility(int visibility) {
        okButton.setVisibility(visibility);
    }

    @Override
    public void filterIsReady(String s) {
        // The adapter filters in the background, then replaces its shown list and refreshes.
        adapter.getFilter().filter(s);
    }

    @Override
    public void tempCardNumberUpdate(String cardNumber) {
        // Only stores the value; onCreate passes the raw number here before its dashes are
        // removed.
        this.cardNumber = cardNumber;
    }
}
