/*
 * Drives a gift card screen where the user picks a card text and an amount from two spinners, and
 * also edits an existing basket item. init fetches both option lists from the server, puts a
 * placeholder in front of each and adds a custom-amount entry at the end of the prices, so a
 * spinner position is also the list index. The view reports each pick through the setters. The
 * validate methods check the picks against the placeholder values and show a toast when they fail,
 * and the find methods turn a stored text or amount back into a spinner position.
 * editTextAndPriceAPI sends the change and, on success, rebuilds the local basket table from the
 * server's basket.
 */
package pec.fragment.presenter;

import android.content.Context;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import support.ResourceTracker;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.helper.BasketHelper;
import pec.core.model.BasketItem;
import pec.core.model.CardPrice;
import pec.core.model.CardText;
import pec.core.model.responses.GetFinalCheckResponse;
import pec.database.Dao;
import pec.fragment.interfaces.GiftPriceFragmentInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class GiftPricePresenter {
    /**
     * Fragment-side interface; every UI action, and the Context used for requests and strings,
     * goes through it.
     */
    GiftPriceFragmentInterface view;
    /**
     * Once the text list response arrives, index 0 holds the placeholder and the server texts
     * follow in order, matching the spinner filled from the same list.
     */
    public ArrayList<CardText> textArrayList = new ArrayList<>();
    /**
     * Once the price response arrives, this holds the placeholder, then the server prices, then
     * the custom entry last.
     */
    public ArrayList<CardPrice> cardPriceArrayList = new ArrayList<>();
    /**
     * 0 points at the placeholder, which is also the state before any pick, so validateSelection
     * rejects it.
     */
    private int selectedTermIndex = 0;
    private String selectedText = "";
    private String selectedCardPriceText = "";
    /**
     * 0 means no amount picked; the custom entry's -1 is non-zero and passes validateCardPrice.
     */
    private long selectedCardPrice = 0;

    public GiftPricePresenter(GiftPriceFragmentInterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        view.showLoading();
        // The two requests are issued one after the other, each with its own showLoading and
        // hideLoading. The lists are only appended to, so each call to init adds another
        // placeholder and another copy of the server data.
        new WebserviceManager(view.getAppContext(), Operation.LIST_CARD_TEXT, new Response.Listener<UniqueResponse>() {
            @Override
            public void onResponse(UniqueResponse response) {
                view.hideLoading();
                if (response.Status == 0) {
                    CardText defaultCardText = new CardText();
                    defaultCardText.setSubjectTitle("متن مناسب را انتخاب کنید");
                    textArrayList.add(defaultCardText);
                    // response.Data is cast unchecked to a CardText list, and the placeholder
                    // stays ahead of it.
                    textArrayList.addAll((ArrayList<CardText>) response.Data);
                    view.showVipSpinner();
                    view.showPrice();
                    view.showPayButton();
                    // Only titles go to the spinner, in the same order as textArrayList, so the
                    // positions line up.
                    ArrayList<String> onlySubjectList = new ArrayList<>();
                    for (int i = 0; i < textArrayList.size(); i++) {
                        onlySubjectList.add(textArrayList.get(i).getSubjectTitle());
                    }
                    view.fillVipSpinner(onlySubjectList);
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
                }
            }
        }).start();

        view.showLoading();
        new WebserviceManager(view.getAppContext(), Operation.LIST_CARD_PRICES, new Response.Listener<UniqueResponse>() {
            @Override
            public void onResponse(UniqueResponse response) {
                view.hideLoading();
                if (response.Status == 0) {
                    // amount 0 marks the placeholder entry, -1 the custom amount entry
                    CardPrice defaultCardPrice = new CardPrice(0, 0);
                    cardPriceArrayList.add(defaultCardPrice);
                    cardPriceArrayList.addAll((ArrayList<CardPrice>) response.Data);
                    // Added after the server prices so that it sits last, the position
                    // findPositionForSelectedPrice falls back to.
                    CardPrice customCardPrice = new CardPrice(-1, -1);
                    cardPriceArrayList.add(customCardPrice);
                    ArrayList<String> mockCardPriceList = new ArrayList<>();
                    for (int i = 0; i < cardPriceArrayList.size(); i++) {
                        if (cardPriceArrayList.get(i).getPriceAmount() == 0)
                            mockCardPriceList.add("مبلغ مورد نظر را انتخاب کنید");
                        else if (cardPriceArrayList.get(i).getPriceAmount() == -1)
                            mockCardPriceList.add("مبلغ شارژ دلخواه");
                        else
                            mockCardPriceList.add(String.format(Locale.getDefault(), "" +
                                    new DecimalFormat("#,###,###,###,###").format(cardPriceArrayList.get(i).getPriceAmount())
                                    + " ریال"));
                    }
                    view.fillPriceSpinner(mockCardPriceList);
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
                }
            }
        }).start();
    }
    /**
     * Sends the basket id, the item id, the new amount and the new card text. Success replaces the
     * stored basket with the server's version and asks the view to refresh; any other status shows
     * the server message.
     */
    public void editTextAndPriceAPI(BasketItem basketItem, String newTextOnCard, String newAmount) {
        view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.EDIT_BASKET_ITEM, new Response.Listener<UniqueResponse>() {
            @Override
            public void onResponse(UniqueResponse response) {
                view.hideLoading();
                if (response.Status == 0) {

                    // The table is cleared before the items are inserted again, so it matches the
                    // server's basket exactly and ends up empty if the response has no items.
                    Dao.getInstance().Basket.deleteAll();

                    for (int i = 0; i < ((GetFinalCheckResponse) response.Data).getBasketItemsList().size(); i++) {
                        BasketItem basketItem = ((GetFinalCheckResponse) response.Data).getBasketItemsList().get(i);
                        // The pocket entity's image URL is copied onto the item before it is
                        // stored.
                        basketItem.setPocketImage(((GetFinalCheckResponse) response.Data).getBasketItemsList().get(i).getPocketEntity().getImageUrl());
                        Dao.getInstance().Basket.insert(basketItem);
                    }
                    view.updateBasketItem();
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
                }
            }
        });
        webserviceManager.addParams("BasketID", BasketHelper.getBasketId());
        webserviceManager.addParams("BasketItemID", basketItem.getBasketItemID());
        // Commas are removed before parsing, so "1,500,000" sends 1500000. Empty or non-numeric
        // text throws NumberFormatException here, after showLoading has run and before start.
        webserviceManager.addParams("ProductAmount", Long.parseLong(newAmount.replaceAll(",", "")));
        webserviceManager.addParams("TextOnCard", newTextOnCard);

        webserviceManager.start();
    }
    /**
     * Stores the chosen text together with its spinner index; validateSelection reads the index
     * and validateTextOnCard reads the text.
     */
    public void setTermNo(String text, int index) {
        selectedText = text;
        selectedTermIndex = index;
    }

    public void setSelectedCardPrice(long cardPrice) {
        this.selectedCardPrice = cardPrice;
    }

    public void setSelectedCardPriceText(String s) {
        this.selectedCardPriceText = s;
    }

    /**
     * Puts both text fields back into their unselected state, so both text validators fail until a
     * new pick is made.
     */
    public void resetVipSelection() {
        selectedText = "";
        selectedTermIndex = 0;
    }

    /**
     * Fails while the placeholder index is selected, showing the choose_card_text toast.
     */
    public boolean validateSelection() {
        if (selectedTermIndex == 0) {
            Context appContext = view.getAppContext();
            ResourceTracker.track(R.string.choose_card_text, "pec.fragment.presenter.GiftPricePresenter");
            view.showToast(appContext.getString(R.string.choose_card_text));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the first index whose title equals text, or 0, the placeholder, when nothing
     * matches.
     */
    public int findPositionForSelectedText(String text) {
        int result = 0;

        for (int i = 0; i < textArrayList.size(); i++) {
            if (textArrayList.get(i).getSubjectTitle().equals(text)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the first index with this amount. If none matches it returns the last index, the
     * custom entry: with amounts [0, 50000, 100000, -1], 75000 gives 3. With an empty list it
     * returns -1.
     */
    public int findPositionForSelectedPrice(long cardPrice) {
        int result = cardPriceArrayList.size() - 1;

        for (int i = 0; i < cardPriceArrayList.size(); i++) {
            if (cardPriceArrayList.get(i).getPriceAmount() == cardPrice) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Fails on an empty stored text, which is the state before setTermNo and after
     * resetVipSelection, and shows the same toast as validateSelection.
     */
    public boolean validateTextOnCard() {
        if (selectedText.equals("")) {
            Context appContext = view.getAppContext();
            ResourceTracker.track(R.string.choose_card_text, "pec.fragment.presenter.GiftPricePresenter");
            view.showToast(appContext.getString(R.string.choose_card_text));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only 0 fails; the toast repeats the placeholder's prompt text.
     */
    public boolean validateCardPrice() {
        if (selectedCardPrice == 0) {
            view.showToast("مبلغ مورد نظر را انتخاب کنید");
            return false;
        } else {
            return true;
        }
    }
}
