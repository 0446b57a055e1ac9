/*
 * Sends a transfer request on behalf of the attached view and routes the outcome back to it.
 * sendTransfer shows loading and builds an ApiRequest with the amount, type, source, destination
 * and stored token, then sends it. The callback hides loading and then either opens confirmation
 * with the returned transfer data or cancels the view.
 */
package com.github.io;

public class TransferSender {
    TransferDetailsView client;

    public void sendTransfer(String debitNo,
                String depositNo, String amount, String desc, String ref, int type){
        client.showLoading();

        ApiRequest wr = new ApiRequest(client.getContext(), RequestType.TRANSFER,
            new ErrorResponseListener(client.getContext(), new ResultCallback6<TransferRequest>() {

        @Override
        public void onStart() {
            TransferSender.this.client.hideLoading();
        }

        @Override
        public void onResult(ApiResponse<TransferRequest> result) {
            TransferSender.this.client.hideLoading();
            // Status 0 copies the caller's description and reference onto the returned data before
            // confirmation opens. Status -6 cancels the view, and any other status only hides
            // loading.
            switch (result.status) {
                case 0:
                    result.data.setNote(desc);
                    result.data.setReference(ref);
                    TransferSender.this.client.openConfirmation(result.data);
                    break;
                case -6:
                    TransferSender.this.client.onCancel();
                    break;
                default:
                    break;
            }
            }

        }));

        wr.addParam("amount", amount);
        wr.addParam("transferType", type);
        wr.addParam("source", debitNo);
        wr.addParam("destination", depositNo);
        // The token is read from the configuration DAO under MB_TOKEN and passed through
        // StringUtils.normalize before it is added.
        wr.addParam("Token", StringUtils.normalize(DaoRegistry.getInstance(client.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));

        wr.send();
    }

    public void release() {
    }

    /**
     * The view is kept for the sender's whole life and supplies the context, the loading state and
     * the result handling.
     */
    public TransferSender(TransferDetailsView client) {
        this.client = client;
    }

}
