/*
 * Operations the car-services presenter drives on its screen: loading, errors, web view and root
 * visibility.
 */
package pec.fragment.toll.car;

public interface ICarView {
    void showProgressLoading();

    void hideProgressLoading();

    void loadWebView(String url);

    void showErrorMsg(String message);

    void showWebView();

    void hideWebView();

    void showRootLayout();

    void hiddenRootLayout();
}
