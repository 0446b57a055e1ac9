/*
 * Operations the receipt screen exposes to its presenter: loading, refresh, errors.
 */
package pec.fragment.toll.receiptPlaque;

public interface ReceiptPlaqueView
{
    void showProgressLoading();

    void hideProgressLoading();

    void update();

    void showErrorMsg(String error);
}
