/*
 * Wraps three card API calls for a ConnectionListener3 host: add, delete and list. Each call shows
 * loading, builds an ApiRequest whose callback is wrapped in an ErrorResponseListener, adds
 * parameters and sends. On status 0, add and delete call onCardsChanged, while the list call
 * replaces the cards field without notifying the host. Status -6 calls onSessionExpired, and other
 * statuses get no host call here. Delete and list read the stored MB_TOKEN from the configuration
 * DAO and decode it with StringUtils.
 */
package com.github.io;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class CardService {
    ConnectionListener3 host;
    /**
     * Replaced by a new list reference on each successful loadCards. Callers holding the old list
     * do not see the new data.
     */
    public ArrayList<CardBalance> cards = new ArrayList<>();
    public String cardToken;

    public CardService(ConnectionListener3 host) {
        this.host = host;
    }


    public void addCard(String cardNumber, String cvv2) {
        host.showLoading();
        ApiRequest request = new ApiRequest(host.getHostContext(), RequestType.ADD_CARD, new ErrorResponseListener(host.getHostContext(), new ResultCallback6<SubscriptionStatus>() {

            @Override
            public void onStart() {
                // Loading is hidden here at start and again in onResult.
                host.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<SubscriptionStatus> response) {
                host.hideLoading();

                if (response.status == 0) {
                    host.onCardsChanged();
                    return;
                }

                // Any status other than 0 or -6 ends without a host callback in this handler.
                if (response.status == -6) {
                    host.onSessionExpired();
                    return;
                }
            }
        }));

        // Card details are nested under "CardInfo" as PAN and Pin2; "Description" is always sent
        // empty.
        JsonObject card_info = new JsonObject();
        card_info.addProperty("PAN", cardNumber);
        card_info.addProperty("Pin2", cvv2);

        request.addParam("CardInfo", card_info);
        request.addParam("Description", "");
        request.send();
    }


    public void deleteCard(final String cardNumber) {
        host.showLoading();
        ApiRequest request = new ApiRequest(host.getHostContext(), RequestType.DELETE_CARD, new ErrorResponseListener(host.getHostContext(), new ResultCallback6<Object>() {

            @Override
            public void onStart() {
                host.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                host.hideLoading();

                if (response.status == 0) {
                    host.onCardsChanged();
                    return;
                }

                if (response.status == -6) {
                    host.onSessionExpired();
                    return;
                }
            }
        }));

        request.addParam("cardNumber", cardNumber);
        // The token is read from configuration and decoded on every call, so a token updated in
        // storage is picked up next time.
        request.addParam("token", StringUtils.decode(DaoRegistry.getInstance(host.getHostContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    public void loadCards() {
        host.showLoading();
        ApiRequest request = new ApiRequest(host.getHostContext(), RequestType.GET_CARDS, new ErrorResponseListener(host.getHostContext(), new ResultCallback6<ArrayList<CardBalance>>() {

            @Override
            public void onStart() {
                host.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardBalance>> response) {
                host.hideLoading();
                if (response.status == 0) {
                    // Only the field is updated; the host is not told, so it must read cards
                    // afterwards.
                    cards = response.data;
                    return;
                }

                if (response.status == -6) {
                    host.onSessionExpired();
                }
            }
        }));

        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(host.getHostContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }


    public void refreshCards() {
        // A refresh is a plain reload through the same request path.
        loadCards();
    }
}
