/*
 * Wraps an EventListener client and issues two API requests, a token data fetch and a sign-out.
 * Both attach the stored MB_TOKEN configuration value as the "Token" parameter. Results come back
 * through callbacks that drive the client's progress UI and state methods.
 */
package com.github.io;

public class TokenFetcher {

    private EventListener client;

    public TokenFetcher(EventListener client) {
        this.client = client;
    }

    /**
     * The client's progress is hidden and init is called before the token fetch starts.
     */
    public void prepare(LoadingIndicator indicator) {
        client.hideProgress();
        client.init();
        fetchToken(indicator);
    }

    public void fetchToken(LoadingIndicator indicator) {
        indicator.hideLoading4();
        ApiRequest apiRequest = new ApiRequest(client.getContext(), RequestType.TOKEN_DATA,
                new ErrorResponseListener(client.getContext(), new ResultCallback6<AdditionalDataContainer>() {
                    @Override
                    public void onStart() {
                        indicator.showError();
                    }

                    @Override
                    public void onResult(ApiResponse<AdditionalDataContainer> response) {
                        indicator.showError();
                        // Only two statuses are acted on. Status 0 passes the returned data to
                        // onMessage and status -6 calls onOpen; any other status does nothing
                        // beyond the indicator call.
                        if (response.status == 0) {
                            client.onMessage(response.data);
                        } else if (response.status == -6){
                            client.onOpen();
                        }
                    }
                }));
        // The token is read from the configuration DAO and wrapped with StringUtils.orEmpty before
        // it is attached.
        apiRequest.addParam("Token", StringUtils.orEmpty(DaoRegistry.getInstance(client.getContext())
                .configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }

    public void signOut() {
        // Progress is shown here and hidden again in both onStart and onResult.
        client.showProgress();
        ApiRequest apiRequest = new ApiRequest(client.getContext(), RequestType.SIGN_OUT,
                new ErrorResponseListener(client.getContext(), new ResultCallback6<Object>() {
                    @Override
                    public void onStart() {
                        client.hideProgress();
                    }

                    @Override
                    public void onResult(ApiResponse<Object> response) {
                        client.hideProgress();
                        // onClose runs for every result, whatever the response status.
                        client.onClose();
                    }
                }));
        apiRequest.addParam("Token", StringUtils.orEmpty(DaoRegistry.getInstance(client.getContext())
                .configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }
}
