/*
 * Presenter whose init has the given fragment bind its views and then set its header, in that
 * order.
 */
package pec.fragment.Wallet;

public class ScannerPresenter {
    private ScannerFragmentnterface fragment;

    public ScannerPresenter(ScannerFragmentnterface fragment) {
        this.fragment = fragment;
    }

    public void init() {
        fragment.bindView();
        fragment.setHeader();
    }
}
