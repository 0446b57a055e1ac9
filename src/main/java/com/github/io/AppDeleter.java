/*
 * Deletes the user's registration with the payment backend in two steps. deleteApp reads the
 * stored KHPAID value, has the TSP client build the request body from it, and passes that body to
 * sendDeleteRequest, which posts it as a KH10 API request. The response data goes back to the TSP
 * client, and only a non-null result from it clears local configuration entries, stored cards and
 * the payment service. Failures at either step end in an error toast.
 */
package com.github.io;

import com.google.gson.Gson;
import com.valvirix.cbps.AccessDeniedException;
import com.valvirix.cbps.CbpsSdk;
import com.valvirix.cbps.PaymentService;
import com.valvirix.cbps.impl.TspClient;

public class AppDeleter {

    TypedListener view;
    private PaymentService paymentService;
    private TspClient tspClient;

    public AppDeleter(TypedListener view) {
        this.view = view;
        // Both SDK objects are fetched once here and shared by every request this instance sends.
        paymentService = CbpsSdk.getPaymentService();
        tspClient = CbpsSdk.getTspClient(StringUtils.getSdkContext());
    }

    /**
     * The body is sent unchanged through setCustomBody, so no parameters are added; the loading
     * indicator is shown here and hidden again in either callback.
     */
    private void sendDeleteRequest(String body) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getViewContext(), RequestType.KH10,
                new ErrorResponseListener(view.getViewContext(), new ResultCallback6<ApiResponse6>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ApiResponse6> apiResponse) {
                        view.hideLoading();
                        try {
                            // The response data is turned back into JSON text and then UTF-8 bytes
                            // for the TSP client; a null result clears nothing and shows no
                            // message.
                            String serialized = new Gson().toJson(apiResponse.data);
                            if (tspClient.processDeleteAppResponse(serialized.getBytes("UTF-8")) != null) {
                                // Stored keys, transactions and cards are cleared before
                                // paymentService.wipe(). The success message and the navigation
                                // back to HomeFragment come last.
                                DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.LOPASFINKAH, "");
                                DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.LOPASKAH, "");
                                DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.KNC, "");
                                DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.KHPAID, "");
                                DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.TAPANDGO, "");
                                DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.ID_DEFAULT_CARD_KAHROBA, "");
                                DaoRegistry.getInstance(view.getViewContext()).kahrobaCardDao.deleteAllTransaction();
                                DaoRegistry.getInstance(view.getViewContext()).kahrobaCardDao.deleteAll();
                                paymentService.wipe();
                                ToastHelper.showMessage(view.getHostActivity(), "اطلاعات کاربری شما در کهربا حذف گردید",
                                        AppConstants5.MessageType.SUCCESSFUL);
                                FragmentNavigator.popBackStackUntil(view.getViewContext(), HomeFragment.class, null);

                            }
                        } catch (Exception e) {
                            // Exceptions from serializing, from the TSP client or from any cleanup
                            // step all end here; steps finished before the failure are not undone.
                            e.printStackTrace();
                            ToastHelper.showMessage(view.getHostActivity(), "خطا در برقراری ارتباط",
                                    AppConstants5.MessageType.ERROR);
                        }
                    }
                }));
        request.setCustomBody(body);
        request.send();
    }

    public void deleteApp() {
        try {
            // KHPAID is the only input to the request; the byte array the TSP client returns is
            // decoded as UTF-8 to form the request body.
            byte[] body = tspClient.createDeleteAppRequest(DaoRegistry.getInstance(view.getViewContext()).configurationDao.get(PrefKeys.KHPAID));
            sendDeleteRequest(new String(body, "UTF-8"));
        } catch (AccessDeniedException e) {
            // AccessDeniedException is caught before the general handler, so it gets a
            // sign-in-again message instead of the connection error.
            ToastHelper.showMessage(view.getHostActivity(), "لطفا مجددا وارد شوید", AppConstants5.MessageType.ERROR);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showMessage(view.getHostActivity(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
        }
    }

    public void finish() {
        view.closeView();
    }
}
