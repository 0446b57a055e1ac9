/*
 * Sends a parent card number to the server and drives the view: loading is shown before the
 * request, and ParentCardCallback2, wrapped in an error listener, handles the reply and can
 * resubmit through this controller.
 */
package com.github.io;

public class ParentCardController {
    public String parentCardNumber;
    ResultCallback4 view;

    public ParentCardController(ResultCallback4 view) {
        this.view = view;
    }

    public void refreshView() {
        this.view.init();
        this.view.hideProgress();
    }

    public void submitParentCardNumber(String parentCardNumber) {
        this.view.showLoading();
        ApiRequest apiRequest = new ApiRequest(this.view.getContext2(), RequestType.PARENT_CARD, new ErrorResponseListener(this.view.getContext2(), new ParentCardCallback2(this, parentCardNumber)));
        apiRequest.addParam("parentCardNumber", parentCardNumber);
        apiRequest.send();
    }
}
