package com.github.io;

/**
 * Loads the customer's details for CustomerInfoFragment: the screen is set up (views, then header), then
 * TOKEN_DATA is asked with the stored MB_TOKEN, as TokenFetcher asks it. Status 0 shows the rows; an expired
 * session (-6) closes the screen.
 */
public class CustomerInfoPresenter {
    private final CustomerInfoView view;

    public CustomerInfoPresenter(CustomerInfoView view) {
        this.view = view;
    }

    public void load() {
        view.init();
        view.hideProgress();
        view.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.TOKEN_DATA,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<AdditionalDataContainer>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<AdditionalDataContainer> response) {
                        view.hideLoading();
                        if (response.status == 0) {
                            view.showItems(response.data);
                        } else if (response.status == -6) {
                            view.onCloseRequested();
                        }
                    }
                }));
        apiRequest.addParam("Token", StringUtils.orEmpty(DaoRegistry.getInstance(view.getContext2())
                .configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }
}
