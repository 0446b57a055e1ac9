/*
 * Runs a two-step server exchange: a settlement request and then, once it returns data, a segment
 * request, with the segment response passed to the presenter for display. The presenter supplies
 * the context and handles dialog, loading and view updates, and no state is held besides that
 * presenter reference.
 */
package com.github.io;

public class SegmentSettlementController {
    SettlementPresenter presenter;
    public SegmentSettlementController(SettlementPresenter presenter){
        this.presenter = presenter;
    }
    public void requestSettlement(SettlementResponse.Settlement settlement, String invoice, String batch, String serial, IdTitleItem segment){
        presenter.dismissDialog();
        ApiRequest call = new ApiRequest(presenter.getContext2(), RequestType.SETTLEMENT, new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<SettlementResponse>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<SettlementResponse> SettlementResponseApiResponse) {
                presenter.hideLoading();
                // Only a response with data leads to the segment request, using the segment and
                // serial passed to requestSettlement; a null-data result just hides loading.
                if (SettlementResponseApiResponse.data!=null){
                    requestSegment(segment, serial);
                }
            }
        }));

        call.addParam("settlementId", settlement.settlementId);
        call.addParam("invoiceNumber", invoice);
        // The batch argument is sent under the name token.
        call.addParam("token", batch);
        call.send();




    }
    public void refresh(){
        presenter.resetView();
        presenter.hideProgress();

    }
    public void requestSegment(IdTitleItem segment, String serialNumber){
        presenter.dismissDialog();
        ApiRequest call = new ApiRequest(presenter.getContext2(), RequestType.SEGMENT, new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<SettlementResponse>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<SettlementResponse> SettlementResponseApiResponse) {
                presenter.hideLoading();
                if (SettlementResponseApiResponse.data!=null){

                    // Only a non-null body reaches the presenter; otherwise the view stays as it
                    // was.
                    presenter.showSettlement(SettlementResponseApiResponse.data);
                }

            }
        }));
        call.addParam("segmentId", segment.id);
        // The serial number is sent as the card number parameter.
        call.addParam("cardNumber", serialNumber);
        call.send();


    }
}
