/*
 * Turns card-screen actions into API requests and routes their responses back to the shared view.
 * Each request method first dismisses any open dialog, builds an ApiRequest of a fixed RequestType
 * on the view's context, and wraps its callback in an ErrorResponseListener. It then adds
 * parameters and sends the request. The view passed to the constructor is used by every method.
 */
package com.github.io;

public class CardPresenter2 {

    public CardScreen view;

    public CardPresenter2(CardScreen view) {
        this.view = view;
    }

    public void loadChildCards(final String parentCardNumber) {
        view.dismissDialog();
        // ChildCardsCallback2 gets this presenter and the parent card number, so it can update the
        // view through this presenter when the reply arrives.
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.U9, new ErrorResponseListener(view.getContext2(), new ChildCardsCallback2(this, parentCardNumber)));
        request.addParam("parentCardNumber", parentCardNumber);
        request.send();
    }

    public void loadMobileFeeDescription(final String parentCardNumber) {
        view.dismissDialog();
        // The parent card number goes only to MobileFeeCallback; the request itself carries just
        // the fixed description name.
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.U6, new ErrorResponseListener(view.getContext2(), new MobileFeeCallback(this, parentCardNumber)));
        request.addParam("name", "AddChildCardMobileFeeDescription");
        request.send();
    }

    public void close() {
        view.init();
        view.hideProgress();
    }

    public void addChildCard(String parentCardNumber, String childCardNumber, String mobileNo, String secondPassword) {

        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.U15,new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>(){

            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                // On status -67, shows the LoadingDialog keyed by the parent card. Its listener
                // resends the request once the dialog succeeds.
                if (response.status == -67) {
                    LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCardNumber);
                    // The retry passes the same four arguments, so each -67 reply opens a new
                    // dialog and, on success, sends another identical request.
                    loadingDialog.setResultListener(()->
                            addChildCard(parentCardNumber, childCardNumber, mobileNo, secondPassword));
                    loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                    return;
                }
                // Any status other than -67 is treated as success here.
                ToastHelper.showToast(view.getActivityCompat(),"\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", AppConstants5.MessageType.SUCCESSFUL);
                view.showProgress();



            }

        }));
        request.addParam("parentCardNumber", parentCardNumber);
        request.addParam("ChildCardNumber", childCardNumber);
        request.addParam("SecondPassword", secondPassword);
        request.addParam("MobileNo", mobileNo);
        request.send();

    }

}
