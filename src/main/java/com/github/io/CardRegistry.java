/*
 * Loads the user's deposits and then their card details from the server and hands both to an
 * ItemListView. loadCards sends a deposits request with the stored token. On status 0 the deposits
 * are kept in cards and shown, and a card-details request with code 3 follows, whose items go to
 * view.showItems. Status -6 on either request closes the view. The kept list backs the lookup of
 * the selected deposit by name.
 */
package com.github.io;

import java.util.ArrayList;

public class CardRegistry {

    public String title;

    public ArrayList<Deposit> cards = new ArrayList<Deposit>();

    /**
     * Defaults to "", so getSelectedCard called before setSelectedName falls back to the first
     * deposit.
     */
    String selectedName = "";

    ItemListView view;

    public CardRegistry(ItemListView presenter) {
        view = presenter;
    }


    private void requestCode(int code) {


        view.dismissDialog();

        // Calls dismissDialog first, then hideLoading both at start and on the result. Any status
        // other than 0 or -6 only hides the loading.
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.CARD_DETAILS, new ErrorResponseListener(
                view.getContext2(), new ResultCallback6<ArrayList<SourceItem>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<SourceItem>> result) {
                view.hideLoading();
                switch (result.status) {
                    case 0:
                        applyCards(result.data);
                        break;
                    case -6:
                        view.onClose();
                        break;
                }
            }
        }));
        apiRequest.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.addParam("Code", code);
        apiRequest.send();

    }


    private void fetchCards() {
        view.dismissDialog();


        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.DEPOSITS, new ErrorResponseListener(
                view.getContext2(), new ResultCallback6<DepositResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<DepositResponse> result) {
                view.hideLoading();
                switch (result.status) {
                    case 0:
                        saveCards(result.data.getDepositBeans());
                        // Card details are requested only after the deposits have loaded
                        // successfully.
                        requestCode(3);
                        break;
                    case -6:
                        view.onClose();
                        break;
                }
            }
        }));
        apiRequest.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }

    private ArrayList<String> getCardNames() {

        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            strings.add(cards.get(i).getName());
        }
        return strings;
    }


    private void applyCards(ArrayList<SourceItem> data) {
        this.view.showItems(data);
    }

    /**
     * The deposits go to the view and are kept in the cards field.
     */
    private void saveCards(ArrayList<Deposit> data) {
        cards.clear();
        if (data != null) {
            cards.addAll(data);
        }
        // The raw data goes to the view even when it is null and cards has been left empty.
        persistCards(data);

    }

    private void persistCards(ArrayList<Deposit> data) {
        view.showSourceItems(data);
    }

    private void clearState() {
    }


    /**
     * Returns 0 when no name matches, which cannot be told apart from a match on the first
     * deposit. For example, names ["A","B"] with "C" give 0.
     */
    public int indexOfName(String name) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    public Deposit getSelectedCard() {


        // With an empty cards list, get(0) throws IndexOutOfBoundsException.
        return cards.get(indexOfName(selectedName));
    }

    public void loadCards() {
        fetchCards();
    }

    public void setSelectedName(String t) {
        selectedName = t;
    }
}
