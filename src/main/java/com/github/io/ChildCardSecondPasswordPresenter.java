/*
 * Presenter that drives a card password screen through three server requests: listing the child
 * cards of a parent card, fetching a fee description, and changing a child card's second password.
 * Each request method first dismisses the view's dialog, then builds an ApiRequest wrapped in an
 * ErrorResponseListener, adds parameters and sends it. Results come back through the callback,
 * which hides loading and updates the view. When a response carries status -67, a LoadingDialog
 * keyed by the parent card is shown instead, and its result listener calls the same method again
 * with the same arguments.
 */
package com.github.io;

import java.util.Objects;

import java.util.ArrayList;

public class ChildCardSecondPasswordPresenter {
    //region Global Variables
    public CardPasswordFragment view;
    //endregion


    //region Constructor
    public ChildCardSecondPasswordPresenter(CardPasswordFragment childCardChangeSecPasswordView) {
        this.view = childCardChangeSecPasswordView;
    }
    //endregion


    //region Card Step
    public void loadChildCards(String parentCard) {
        view.dismissDialog(); //dismiss dialog

        ApiRequest apiChildCard = new ApiRequest(view.getContext2(), RequestType.GET_CHILD_CARDS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<ChildCard>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<ChildCard>> apiCard) {
                view.hideLoading();

                // Status -67 diverts to a LoadingDialog instead of showing cards. Its listener
                // re-runs this method with the same parent card, and the return keeps the response
                // data from reaching showCards.
                if (apiCard.status == -67) {
                    LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCard);
                    loadingDialog.setResultListener(() ->
                            loadChildCards(parentCard));
                    loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                    return;
                }

                // Any other status passes apiCard.data straight to the view.
                view.showCards(apiCard.data); //show cards
            }
        }));
        apiChildCard.addParam("parentCardNumber", parentCard);
        apiChildCard.send();
    }
    //endregion

    //region Fee Description
    public void loadFeeDescription(String parentCard) {
        view.dismissDialog();

        ApiRequest apiFeeRequest = new ApiRequest(view.getContext2(), RequestType.GET_DESCRIPTION,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<ApiDescription>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ApiDescription> data) {
                        view.hideLoading();
                        // Same -67 handling as loadChildCards, retrying this method with the same
                        // parent card.
                        if (data.status == -67) {
                            LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCard);
                            loadingDialog.setResultListener(() ->
                                    loadFeeDescription(parentCard));
                            loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                            return;
                        }
                        // The fee text is shown through the view's error display, read directly
                        // from data.data.description.
                        view.showError7(data.data.description);
                    }
                }));

        // The fixed name value selects which description entry the server returns.
        apiFeeRequest.addParam("name", "ChangeChildCardSecondPasswordFeeDescription");
        apiFeeRequest.send();
    }
    //End region

    //region Refresh View Methode
    public void refreshView() {
        // Runs the view's init and then hideProgress, in that order.
        view.init();
        view.hideProgress();
    }
    //endregion

    //region Change Second Password

    public void changeSecondPassword(String parentCard, String childCard, String secondPass, String newSecondPass, String confirmNewSecondPass) {
        view.dismissDialog();

        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.CHANGE_CHILD_CARD_SECOND_PASSWORD, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Objects>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Objects> result) {
                view.hideLoading();//پنهان کردن دایرگرافیک انتظار

                // The retry listener captures all five arguments, so a repeated request sends the
                // same values as the first one.
                if (result.status == -67) {
                    LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCard);
                    loadingDialog.setResultListener(() ->
                            changeSecondPassword(parentCard, childCard, secondPass, newSecondPass, confirmNewSecondPass));
                    loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                    return;
                }

                // Any status other than -67 shows the success toast and then calls showProgress on
                // the view.
                ToastHelper.show(view.getActivityCompat(),
                        "\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u062f\u0648\u0645 \u06a9\u0627\u0631\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",
                        AppConstants5.MessageType.SUCCESSFUL);
                view.showProgress();
            }
        }));

        // Parameter keys are sent exactly as written, including their mixed capitalization; the
        // confirmation value is forwarded as given and is not compared with the new password here.
        apiRequest.addParam("parentCardNumber", parentCard);
        apiRequest.addParam("SecondPassword", secondPass);
        apiRequest.addParam("ChildCardNumber", childCard);
        apiRequest.addParam("NewSecondPassword", newSecondPass);
        apiRequest.addParam("ConfirmNewSecondPassword", confirmNewSecondPass);

        apiRequest.send();
    }
    //endregion
}
