/*
 * Fetches the user's deposit list with the stored token and reports the outcome to a CardListView.
 */
package com.github.io;

public class CardListLoader {
    CardListView presenter;

    public CardListLoader(CardListView presenter) {
        this.presenter=presenter;
    }

    public void load() {
        presenter.hideProgress2();
        ApiRequest request=new ApiRequest(presenter.getContext2(), RequestType.DEPOSITS, new ErrorResponseListener(
                presenter.getContext2(),new ResultCallback6<DepositResponse>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }
            @Override
            public void onResult(ApiResponse<DepositResponse> result) {
                presenter.hideLoading();
                // Status 0 delivers the deposit beans and -6 calls onSuccess2. Any other status
                // leaves the view untouched here, after loading was hidden.
                switch (result.status){
                    case 0:presenter.onCardsLoaded(result.data.getDepositBeans());break;
                    case -6:presenter.onSuccess2();break;
                }
            }
        }));
        // The token is read from configuration and passed through StringUtils.decode before
        // sending.
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }
}
