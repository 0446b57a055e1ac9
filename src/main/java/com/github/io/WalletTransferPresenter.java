package com.github.io;

/**
 * Moves part of a wallet's cashable balance to the wallet of a mobile number (WalletTransferFragment). Sends
 * WALLET_TRANSFER with the wallet token, the amount in rials, the mobile number and the description; on
 * success the wallet-changed event is posted and the screen closes, otherwise the reply's message is shown.
 */
public class WalletTransferPresenter {
    private final CoroutineHolder view;

    public WalletTransferPresenter(CoroutineHolder view) {
        this.view = view;
    }

    public void transfer(String walletToken, String amount, String mobile, String description) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.WALLET_TRANSFER, new ErrorResponseListener<>(view.getContext2(), new ResultCallback6<BaseModel>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<BaseModel> response) {
                view.hideLoading();
                if (response.status != ResultCodes.VALUE_0) {
                    ToastHelper.show(view.getActivityCompat(), response.message, AppConstants5.MessageType.ERROR);
                    return;
                }
                ToastHelper.show(view.getActivityCompat(), response.message, AppConstants5.MessageType.SUCCESSFUL);
                MainThreadDispatcher.getInstance().post(new WalletUpdateEvent());
                view.onSuccess();
            }
        }));
        request.addParam("WalletToken", walletToken);
        request.addParam("Amount", amount);
        request.addParam("Mobile", mobile);
        request.addParam("Description", description);
        request.send();
    }
}
