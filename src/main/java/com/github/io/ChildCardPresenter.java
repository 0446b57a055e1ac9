/*
 * Fetches the province list (C6) and then a chosen province's cities (C7) through ApiRequest
 * wrapped in ErrorResponseListener, and passes each non-null list to the fragment's matching
 * picker. Both loaders share one retry path: a -67 reply goes to retry, which shows LoadingDialog
 * for the parent card and registers a lambda that repeats the same call with the same arguments.
 * attach sets up the fragment and hides its progress.
 */
package com.github.io;

import java.util.ArrayList;

/**
 * ChildCardFragment's presenter (the child card request form): the province list (C6) and a
 * province's cities (C7) for the form's pickers. Status -67 (the parent card's mobile is not
 * registered) opens LoadingDialog, whose result repeats the request.
 */
public class ChildCardPresenter {

    /**
     * The fragment is held for the presenter's whole life; every callback reaches back into it for
     * its context, its loading state and its pickers.
     */
    private final ChildCardFragment view;

    public ChildCardPresenter(ChildCardFragment view) {
        this.view = view;
    }

    public void attach() {
        view.init();
        view.hideProgress();
    }

    public void loadStates(final String parentCard) {
        view.dismissDialog();
        // onStart and onResult both hide the loading state, so a reply always leaves it hidden
        // whatever its status.
        new ApiRequest(view.getContext2(), RequestType.C6, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<IssueItem>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<IssueItem>> response) {
                view.hideLoading();
                if (response.status == -67) {
                    // The lambda captures parentCard, so the repeated request uses the same card;
                    // each later -67 reply shows the dialog again.
                    retry(parentCard, () -> loadStates(parentCard));
                    return;
                }
                // A reply whose data is null, with any status other than -67, leaves the picker
                // closed and shows nothing else.
                if (response.data != null)
                    view.showStatePicker(response.data);
            }
        })).send();
    }

    public void loadCities(final IssueItem state, final String parentCard) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.C7, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<IssueItem>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<IssueItem>> response) {
                view.hideLoading();
                if (response.status == -67) {
                    // The picked state is captured too, so the repeat asks for the same province's
                    // cities.
                    retry(parentCard, () -> loadCities(state, parentCard));
                    return;
                }
                if (response.data != null)
                    view.showCityPicker(response.data);
            }
        }));
        // The province's id is added before send(), so the C7 request goes out carrying
        // ProvinceID.
        request.addParam("ProvinceID", state.id);
        request.send();
    }

    /**
     * Shows LoadingDialog for the parent card under the tag "pa_lo" in the activity's support
     * fragment manager; again is what runs when the dialog reports success.
     */
    private void retry(String parentCard, LoadingDialog.OnSuccessListener again) {
        LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCard);
        loadingDialog.setResultListener(again);
        loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
    }
}
