/*
 * Sends a segment-by-card request for a selected segment and card number, and drives the loading
 * indicator of the given SegmentsContract view. On a non-null result it opens the segment item
 * view when settlements exist, or the plain segment view otherwise.
 */
package com.github.io;

public class ChequeInquiryHelper {
    SegmentsContract fragment;

    public ChequeInquiryHelper(SegmentsContract fragment) {
        this.fragment = fragment;
    }

    public void requestCardSegment(IdTitleItem selectedItem ,final String selectedCardNum ) {
        fragment.showLoading();
        ApiRequest request = new ApiRequest(fragment.getContext2(), RequestType.SEGMENT_BY_CARD, new ErrorResponseListener(fragment.getContext2(), new ResultCallback6<SettlementResponse>() {
            @Override
            public void onStart() {
                fragment.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<SettlementResponse> result) {
             fragment.hideLoading();

                // Null data leaves the screen unchanged; an empty settlement list goes to
                // openSegment.
                if (result.data!=null){
                    if ( result.data.settlements.size() > 0){
                        fragment.openSegmentItem(result.data  , selectedItem);
                    }else {
                        fragment.openSegment(result.data);
                    }
                }


            }
        }));


        request.addParam("segmentId", selectedItem.id);
        request.addParam("cardNumber", selectedCardNum);
        request.send();
    }


    public void refresh() {

        fragment.onRefresh();
        fragment.hideProgress();
    }
}
