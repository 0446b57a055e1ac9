/*
 * Drives the child card request preview in two steps: sendCardNumber fetches the fee description
 * to confirm, and submit sends the request itself. Both dismiss any open dialog first and report
 * back through CardFormContract. Only sendCardNumber handles status -67. It shows a LoadingDialog
 * keyed by the parent card, and that dialog's result listener repeats the same call.
 */
package com.github.io;

import com.google.gson.JsonObject;

/**
 * ParentChildAddCardFragment's presenter (the child card request preview). sendCardNumber asks for
 * the request's fee terms (GET_DESCRIPTION, as the other child card screens ask for theirs) and
 * hands them to the PIN confirmation; submit sends the request with the parent card and its PIN.
 * Status -67 (the parent card's mobile is not registered) opens LoadingDialog, whose result repeats
 * the request.
 */
public class CardFormPresenter {

    private final CardFormContract view;

    public CardFormPresenter(CardFormContract view) {
        this.view = view;
    }

    public void start() {
        view.init();
        view.hideProgress();
    }

    /**
     * parentCard is not sent with this request; it is kept only for the LoadingDialog and the
     * retry.
     */
    public void sendCardNumber(final String parentCard) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.GET_DESCRIPTION, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ApiDescription>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ApiDescription> response) {
                view.hideLoading();
                if (response.status == -67) {
                    LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCard);
                    // The retry captures the same parentCard, so each result the dialog reports
                    // starts a fresh description request with identical input.
                    loadingDialog.setResultListener(() -> sendCardNumber(parentCard));
                    loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                    // Returning here keeps confirmSubmit from running on a -67 reply.
                    return;
                }
                // A reply without data still opens the confirmation, with an empty description.
                view.confirmSubmit(response.data == null ? "" : response.data.description);
            }
        }));
        // The server chooses which description text to return by this name key.
        request.addParam("name", "AddChildCardFeeDescription");
        request.send();
    }

    public void submit(String pin, String firstName, String lastName, String firstNameEn, String lastNameEn,
                       String nationalCode, String shNumber, String birthDate, String fatherName, String mobile,
                       String parentCard, String postalCode, String address, int gender, int cityCode) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHILD_CARD_REQUEST, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                // Only status 0 reaches the view here. The server's message for the accepted
                // request is what onServerError shows before the screen leaves.
                if (response.status == 0)
                    view.onServerError(response.message);
            }
        }));
        // The parent card and its PIN travel nested under CardInfo as PAN and Pin2. Every other
        // field is a top-level parameter, and gender and city code are sent as numbers.
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN", parentCard);
        cardInfo.addProperty("Pin2", pin);
        request.addParam("CardInfo", cardInfo);
        request.addParam("FirstName", firstName);
        request.addParam("LastName", lastName);
        request.addParam("FirstNameEn", firstNameEn);
        request.addParam("LastNameEn", lastNameEn);
        request.addParam("NationalCode", nationalCode);
        request.addParam("ShNumber", shNumber);
        request.addParam("BirthDate", birthDate);
        request.addParam("FatherName", fatherName);
        request.addParam("MobileNo", mobile);
        request.addParam("PostalCode", postalCode);
        request.addParam("Address", address);
        request.addParam("Gender", gender);
        request.addParam("CityCode", cityCode);
        request.send();
    }
}
