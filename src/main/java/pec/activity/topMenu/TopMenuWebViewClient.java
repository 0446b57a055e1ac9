/*
 * Watches a WebView's navigation. A loading indicator is shown when a page starts and closed when
 * it finishes. Any URL containing "top.ir/newpayment?" ends the screen: the URL is stored on the
 * presenter, put into a result Intent with the transaction type, and the activity view is
 * finished. A load error blanks the page and shows a non-cancelable dialog whose button also
 * finishes the view.
 */
package pec.activity.topMenu;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.appcompat.app.AlertDialog;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TopMenuWebViewClient extends WebViewClient implements DialogInterface.OnClickListener {
    private TopMenuPresenter presenter;

    TopMenuWebViewClient(TopMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        String url = request.getUrl().toString();
        // Not every load passes through this method, for example loadUrl calls, so onPageStarted
        // repeats the same check to catch the payment URL on those paths too.
        if (url.contains("top.ir/newpayment?")) {
            presenter.pageUrl = url;

            Intent returnIntent = new Intent();
            // 200: result request code
            returnIntent.putExtra("RequestCode", 200);
            returnIntent.putExtra(TopMenuPresenter.PAYLA_URL, presenter.pageUrl);
            returnIntent.putExtra(TopMenuPresenter.TRANS_TYPE, presenter.activityView.getTransactionType());
            presenter.activityView.setIntentWithResult(returnIntent);
            presenter.activityView.finishUp();

            // Returning true stops the WebView from loading the payment page itself, because the
            // URL is handed back in the result Intent instead.
            return true;
        }


        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onPageFinished(WebView view, String loadedUrl) {
        presenter.activityView.closeLoading();
        super.onPageFinished(view, loadedUrl);
    }

    @Override
    public final void onPageStarted(WebView view, String loadedUrl, Bitmap favicon) {
        presenter.activityView.showLoading();
        // This is the same payment-URL handling as in shouldOverrideUrlLoading. If a URL passes
        // through both callbacks, the result Intent is built and finishUp is called twice.
        if (loadedUrl.contains("top.ir/newpayment?")) {
            presenter.pageUrl = loadedUrl;

            Intent returnIntent = new Intent();
            // 200: result request code
            returnIntent.putExtra("RequestCode", 200);
            returnIntent.putExtra(TopMenuPresenter.PAYLA_URL, presenter.pageUrl);
            returnIntent.putExtra(TopMenuPresenter.TRANS_TYPE, presenter.activityView.getTransactionType());
            presenter.activityView.setIntentWithResult(returnIntent);
            presenter.activityView.finishUp();
        }


        super.onPageStarted(view, loadedUrl, favicon);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description,
                                      String failingUrl) {

        // Loading a blank page replaces the WebView's own error content before the dialog appears.
        view.loadUrl("about:blank");

        // Any exception while building or showing the dialog is ignored, so the super call below
        // still runs.
        try {
            AlertDialog.Builder alertdialog = new AlertDialog.Builder(view.getContext());
            alertdialog.setMessage("آدرس مورد نظر در دسترس نمی باشد.");
            alertdialog.setCancelable(false);
            // Passing this routes the button press to onClick. Since the dialog cannot be
            // cancelled, that button is the only way to dismiss it, and it closes the screen.
            alertdialog.setPositiveButton("تایید", this);
            AlertDialog alert = alertdialog.create();
            alert.show();
        } catch (Exception ex) {

        }

        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        presenter.activityView.finishUp();
    }
}
