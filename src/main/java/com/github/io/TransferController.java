/*
 * Fetches lists of transfer sources from the server and hands them to the view as SourceItem lists
 * tagged with the requested transfer type. Each load shows the view's loading state and sends an
 * authenticated request, and loading is hidden when the callback starts or returns. On status 0
 * the data passes through deliverItems to view.onCardsLoaded; status -6 shows the view's error,
 * and other statuses only hide loading. The type-specific loaders are fixed-argument wrappers:
 * types 1, 2, 3 and 5 ask for a transfer list, and 6 reloads the user's cards.
 */
package com.github.io;

import java.util.ArrayList;

public class TransferController {
    /**
     * Searched by indexOfItem.
     */
    public ArrayList<Deposit> items = new ArrayList<>();
    CardListView view;
    String filter = "";

    public TransferController(CardListView view) {
        this.view = view;
    }

    public void loadTransferTypeOne() {
        loadTransferList(1);
    }

    public void loadTransferTypeThree() {
        loadTransferList(3);
    }

    public void loadTransferTypeTwo() {
        loadTransferList(2);
    }

    public void loadTransferTypeFive() {
        loadTransferList(5);
    }

    public void reloadBanks() {
        loadBanks(6);
    }

    public void loadTransferList(int transferType) {
        view.showLoading();
        ApiRequest ar = new ApiRequest(view.getContext(), RequestType.TRANSFER_LIST, new ErrorResponseListener(view.getContext(), new ResultCallback6<ArrayList<SourceItem>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<SourceItem>> response) {
                view.hideLoading();
                if (response.status == 0) {
                    deliverItems(TransferController.this, response.data, transferType);
                } else if (response.status == -6) {
                    view.showError();
                }
            }
        }));
        // The stored token is read from the configuration store under MB_TOKEN and decoded before
        // it is sent as "Token".
        ar.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        ar.addParam("transferType", transferType);
        ar.send();
    }

    /**
     * transferType is not sent in this request; it only travels back with the result to tell the
     * view which list it got.
     */
    public void loadBanks(int transferType) {
        view.showLoading();
        ApiRequest ar = new ApiRequest(view.getContext(), RequestType.CARD_LIST, new ErrorResponseListener(view.getContext(), new ResultCallback6<ArrayList<CardBalance>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardBalance>> response) {
                view.hideLoading();
                if (response.status == 0) {


                    ArrayList<CardBalance> items = response.data;
                    ArrayList<SourceItem> result = new ArrayList<>();
                    // Each card becomes a SourceItem marked as the user's own, with the comment
                    // "first last".
                    for (int i = 0; i < items.size(); i++) {
                        SourceItem cd = new SourceItem();
                        // A null name part appears as the text "null" in the concatenated comment.
                        cd.setComment(items.get(i).getCustomerFirstName() + " " + items.get(i).getCustomerLastName());
                        cd.setValue(items.get(i).getPan());
                        cd.setMyCard(true);
                        result.add(cd);
                    }

                    deliverItems(TransferController.this, result, transferType);

                } else if (response.status == -6) {
                    view.showError();
                }
            }
        }));
        ar.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        ar.send();
    }


    /**
     * Linear search by exact description that returns the first match, and 0 when nothing matches,
     * the same as a match at index 0. A null description throws.
     */
    public int indexOfItem(String itemComment) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getDescription().equals(itemComment)) {
                return i;
            }
        }
        return 0;
    }

    private void showItems(ArrayList<SourceItem> items, int transferType) {
        view.onCardsLoaded(items, transferType);
    }

    /**
     * The raw list type lets both request paths pass their lists on. The elements are taken to be
     * SourceItem.
     */
    static void deliverItems(TransferController controller, ArrayList items, int transferType) {
        controller.showItems(items, transferType);
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
