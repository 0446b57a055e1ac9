/*
 * Loads the card request list through an ApiRequest and passes the result to the ItemsCallback
 * host, which it also drives to toggle progress, loading and dialog UI.
 */
package com.github.io;

import java.util.ArrayList;

public class ListPresenter {
    ItemsCallback host;

    public ListPresenter(ItemsCallback host) {
        this.host = host;
    }

    public void refresh() {
        host.showProgress();
        host.hideProgress();
        loadItems();
    }

    public void loadItems() {

        host.dismissDialog();
        // Both onStart and onResult hide loading, and onResult then hands response.data to
        // onAgenciesLoaded.
        ApiRequest request = new ApiRequest(host.getContext2(), RequestType.CARD_REQUEST_LIST, new ErrorResponseListener<>(host.getContext2(), new ResultCallback6<ArrayList<Agency>>() {
            @Override
            public void onStart() {
                host.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<Agency>> response) {
                host.hideLoading();
                host.onAgenciesLoaded(response.data);
            }
        }));
        request.send();

    }



}
