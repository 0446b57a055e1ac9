package common;

/**
 * The payment screen an outside app starts (TransActivity): loading, errors and the result it
 * returns.
 */
public interface PaymentView {
    int getServiceId();

    void setResultOk();

    void setResultCanceled(String error);

    void showLoading();

    void closeLoading();

    void showError(String error);
}
