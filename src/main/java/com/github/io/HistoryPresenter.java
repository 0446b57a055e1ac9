/*
 * Loads a history list from the server through ApiRequest and hands the items to an
 * ItemsLoadedCallback, showing and hiding its loading indicator around the call. refresh clears
 * and resets the view before calling loadHistory, so a reload starts from an empty list.
 */
package com.github.io;

import android.widget.Toast;

import java.util.ArrayList;

public class HistoryPresenter {
    ItemsLoadedCallback view ;

    public HistoryPresenter(ItemsLoadedCallback view){
        this.view = view;
    }

    public void refresh() {
        view.clear();
        view.reset();
        loadHistory();
    }

    public void loadHistory() {
        view.showLoading();
        new ApiRequest(view.getContext(),
                RequestType.HISTORY,
                new ErrorResponseListener(view.getContext(),
                        new ResultCallback6<ArrayList<Transaction2>>(){
                            @Override
                            public void onStart() {
                                // The indicator shown above is hidden as soon as the request
                                // reports its start, and hidden again in onResult.
                                view.hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<ArrayList<Transaction2>> response) {
                                view.hideLoading();

                                // An empty list only shows a short toast, and onItemsLoaded is
                                // skipped, so the view keeps whatever it already shows.
                                // response.data is dereferenced directly, so it must be non-null
                                // here.
                                if(response.data.size() == 0){
                                    ToastHelper.make(view.getContext(),
                                            "موردی یافت نشد",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                view.onItemsLoaded(response.data);
                            }
                        })).send();

    }
}
