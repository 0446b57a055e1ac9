/*
 * Shows a service's web page in a WebView and links it to a TopMenuPresenter that holds the page
 * URL, version and file-chooser callbacks. onCreate loads the Service record named by the
 * ServiceId extra and wires the views. It then creates the presenter and sets its activityView and
 * context before calling showWebpage. showWebpage configures the WebView, builds pageUrl from
 * intent extras and stored settings, and loads it. The presenter and WebView clients call back
 * through the view-interface methods to switch the loading overlay, show errors, open the payment
 * dialog or relaunch with a callback URL.
 */
package pec.activity.topMenu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import ir.quavilin.cynevik.R;

import o.LogHelper;
import pec.activity.interfaces.TopMenuWebViewActivityView;
import o.PaymentListener;
import o.CloseClickListener;
import o.HelpClickListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import o.PaymentDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import common.DialogManager;

import pec.core.custom_view.old.TextViewPersian;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Service;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;

public class TopMenuWebViewActivity extends FragmentActivity implements TopMenuWebViewActivityView
{
    private WebView webView;
    /**
     * Set in onCreate. getServiceId, callSupport and loadCallbackWebViewUrl read it, so they
     * depend on onCreate having set it.
     */
    private Service service;
    private TextViewPersian txtTitle;
    private ImageView imgLoadingBig, imgLoadingSmall, imgClose, imgHelp;
    private FrameLayout frmLoading;
    /**
     * Created in onCreate before showWebpage runs. showWebpage and onActivityResult dereference
     * it.
     */
    private TopMenuPresenter presenter;
    private DownloadListener downloadListener;
    public TopMenuWebViewActivity() {
        // Created in the constructor so it already exists when showWebpage attaches it to the
        // WebView.
        downloadListener = new DownloadStartListener(this);
    }

    /**
     * Static forwarders that call the instance methods of the activity passed in.
     */
    public static void loadCallbackUrl(TopMenuWebViewActivity activity, String callbackUrl) {
        activity.loadCallbackWebViewUrl(callbackUrl);
    }

    public static void pressBack(TopMenuWebViewActivity activity) {
        activity.onBackPressed();
    }

    /**
     * ACTION_DIAL only opens the dialer with the service's Tel number filled in. Any failure, such
     * as no app to handle the intent, is logged and shown as a short toast.
     */
    public static void callSupport(TopMenuWebViewActivity activity) {
        String phone_number = activity.service.Tel;

        try {

            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
            activity.startActivity(callIntent);


        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(activity, "امکان تماس وجود ندارد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from DownloadPermissionListener.retryDownload. Its dialog button is wired to
     * EmptyDialogListener.
     */
    static void showPermissionError(TopMenuWebViewActivity activity) {
        MessageButtonDialog permissionError = new MessageButtonDialog();
        permissionError.setMessage(activity.getResources().getString(R.string.permission_error));
        permissionError.setButtonText(activity.getResources().getString(R.string.permission_error_button));
        permissionError.setListener(new EmptyDialogListener());
        DialogManager.instance.ShowDialogs(permissionError, activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        TopMenuPresenter presenter = this.presenter;

        // Request code 100 carries file-chooser results. On API 21+ the array callback gets the
        // parsed Uris, and it is then cleared. The single-Uri callback, if set, receives one Uri
        // and is also cleared, so no result is delivered twice.
        if (requestCode == 100) {
            ValueCallback<Uri> mUploadMessage;
            if (presenter.filePathCallback == null)
                return;
            // for android 5.0+
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                presenter.filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            }
            presenter.filePathCallback = null;
            if (presenter.uploadMessage == null)
                return;
            // Null when the user cancels (resultCode is not RESULT_OK) or no data came back.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            mUploadMessage = presenter.uploadMessage;
            mUploadMessage.onReceiveValue(result);
            presenter.uploadMessage = null;
        }
    }

    @Override
    public void startActivityWithResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public int getTransactionType() {
        // Returns 0 when the TRANS_TYPE extra is absent.
        return getIntent().getIntExtra(TopMenuPresenter.TRANS_TYPE, 0);
    }

    @Override
    public int getServiceId() {
        return service.Id;
    }

    @Override
    public void showPayment(String amount, String meetType, String bill) {
        // Long.parseLong throws NumberFormatException for a non-numeric amount, and nothing here
        // catches it. Cancel steps back in WebView history. The OK callbacks do nothing here, and
        // the payment outcome goes to the PaymentListener.
        new PaymentDialog(TopMenuWebViewActivity.this, Long.parseLong(amount), new SmartDialogButtonClickListener() {
            @Override
            public void OnCancelButtonClickedListener() {
                if (webView.canGoBack())
                    webView.goBack();
            }

            @Override
            public void OnOkButtonClickedListener(String lo, String enc) {

            }
            
            @Override
            public void OnOkButtonClickedListener(String s, Card card) {

            }

            @Override
            public void OnOkButtonClickedListener() {
            }
        }, getServiceId(), meetType, bill, new PaymentListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            setContentView(R.layout.festival_activity);

            // An absent ServiceId extra looks up service 0.
            int serviceId = getIntentParams().getIntExtra("ServiceId", 0);
            service = Dao.getInstance().Service.getService(serviceId);

            imgLoadingBig = (ImageView) findViewById(R.id.imgLoading_big);
            findViewById(R.id.toolbar);
            imgLoadingSmall = (ImageView) findViewById(R.id.imgLoading_small);
            frmLoading = (FrameLayout) findViewById(R.id.frmLoading);
            imgClose = (ImageView) findViewById(R.id.imgClose);
            imgHelp = (ImageView) findViewById(R.id.imgHelp);
            imgClose.setVisibility(View.VISIBLE);
            imgClose.setOnClickListener(new CloseClickListener(this));

            imgHelp.setOnClickListener(new HelpClickListener(this));

            txtTitle = (TextViewPersian) findViewById(R.id.txtTitle);
            txtTitle.setVisibility(View.VISIBLE);
            // activityView and context must be assigned before showWebpage, because showWebpage
            // reads the intent through presenter.activityView.
            presenter = new TopMenuPresenter();
            presenter.activityView = this;
            presenter.context = this;
            TopMenuPresenter presenter = this.presenter;
            presenter.activityView.showWebpage();
            String title;
            // The configured default title is shown first and replaced by the `title` extra when
            // one is present.
            title = Dao.getInstance().Configuration
                    .get(Configuration.config_webservice_top_menu_title);
            presenter.activityView.showTitle(title);
            title = presenter.activityView.getIntentParams().getStringExtra("title");
            if (title != null)
                presenter.activityView.showTitle(presenter.activityView.getIntentParams().getStringExtra("title"));
            showLoading();

        } catch (Exception e) {

            // An exception whose message contains "webview" closes the activity. Any other
            // exception is only printed, and the activity stays open with its views possibly half
            // set up.
            if (e.getMessage() == null || !e.getMessage().contains("webview"))
                e.printStackTrace();
            else
                finishUp();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void showWebpage() {
        webView = (WebView) findViewById(R.id.webView1);
        // Later calls override earlier ones: overview mode and wide viewport end up false, and
        // zoom controls stay off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // Exposes the presenter's JsBridge to page JavaScript as the global object `android`.
        webView.addJavascriptInterface(presenter.new JsBridge(), "android");
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.setWebViewClient(new TopMenuWebViewClient(presenter));
        webView.setWebChromeClient(new TopMenuChromeClient(presenter));
        webView.setDownloadListener(downloadListener);

        String key;
        // A VersionId of -1 leaves presenter.versionId unchanged. Otherwise the extra is used, or
        // 0 if it is absent.
        if (!(presenter.activityView.getIntentParams().getIntExtra("VersionId", 0) == -1)) {
            presenter.versionId =
                    presenter.activityView.getIntentParams().getIntExtra("VersionId", 0);
        }
        key = presenter.activityView.getIntentParams().getStringExtra("key");
        // A missing key, or the literal string "null", takes this path. A missing `url` extra
        // throws NullPointerException, which onCreate's catch only prints.
        if ((key == null) || (key.equals("null"))) {
            if ((!presenter.activityView.getIntentParams().getStringExtra("url").contains("topservice"))) {
                String ff = Dao.getInstance().Configuration.get(Configuration.app_token);
                presenter.pageUrl =
                        Dao.getInstance().Configuration.get(Configuration.config_webservice_top_menu_url) + "?UserId=" + ff + "&VersionId=" + presenter.versionId;
                presenter.pageUrl = presenter.activityView.getIntentParams().getStringExtra("url");
                if (presenter.pageUrl.contains("?"))
                    presenter.pageUrl = presenter.pageUrl.concat("?UserId=".replace("?", "&") + ff + "&VersionId=" + presenter.versionId);
                else
                    presenter.pageUrl = presenter.pageUrl.concat("?UserId=" + ff + "&VersionId=" + presenter.versionId);

            } else {
                String MobileNumber = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");
                presenter.pageUrl = Dao.getInstance().Configuration.get(Configuration.config_webservice_top_menu_url)
                        + "?Mno=" + presenter.encrypt(MobileNumber + "&VersionId=" + presenter.versionId);

                // For `topservice` URLs the encrypted stored mobile number is sent as Mno instead
                // of the app token. `&` is used when the URL already has a query.
                presenter.pageUrl = presenter.activityView.getIntentParams().getStringExtra("url");
                if (presenter.pageUrl.contains("?"))
                    presenter.pageUrl += "?".replace("?", "&") + "Mno=" + presenter.encrypt(MobileNumber) + "&VersionId=" + presenter.versionId;
                else
                    presenter.pageUrl += "?Mno=" + presenter.encrypt(MobileNumber) + "&VersionId=" + presenter.versionId;
            }
        } else {
            String MobileNumber = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");

            presenter.pageUrl = Dao.getInstance().Configuration.get(Configuration.config_webservice_top_menu_url)
                    + "?Mno=" + presenter.encrypt(MobileNumber + "&VersionId=" + presenter.versionId);

            // When a key extra is present, the same Mno and VersionId query is added to the `url`
            // extra whether or not it contains `topservice`.
            presenter.pageUrl = presenter.activityView.getIntentParams().getStringExtra("url");
            if (presenter.pageUrl.contains("?"))
                presenter.pageUrl += "?".replace("?", "&") + "Mno=" + presenter.encrypt(MobileNumber) + "&VersionId=" + presenter.versionId;
            else
                presenter.pageUrl += "?Mno=" + presenter.encrypt(MobileNumber) + "&VersionId=" + presenter.versionId;

        }

        // A `callback_url` extra replaces every URL built above. loadCallbackWebViewUrl sets it
        // when relaunching.
        if (presenter.activityView.getIntentParams().getStringExtra("callback_url") != null) {
            presenter.pageUrl = presenter.activityView.getIntentParams().getStringExtra("callback_url");
        }
        LogHelper.logger.i("url", presenter.pageUrl);
        webView.loadUrl(presenter.pageUrl);
    }

    @Override
    public void showTitle(String title) {

        try {
            // Keeps the text before the first underscore, so `Charge_2` shows as `Charge`. A null
            // title throws inside the try and is only printed.
            if (title.contains("_"))
                txtTitle.setText(title.split("_")[0]);
            else
                txtTitle.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

        // Both spinner images run opposite animations over a frame brought to the front, so the
        // overlay covers the WebView until closeLoading hides it.
        imgLoadingBig.setVisibility(View.VISIBLE);
        imgLoadingBig.bringToFront();
        Animation animLoding = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
        imgLoadingBig.startAnimation(animLoding);
        imgLoadingSmall.setVisibility(View.VISIBLE);
        imgLoadingSmall.bringToFront();
        Animation animLodingInverse = AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse);
        imgLoadingSmall.startAnimation(animLodingInverse);
        frmLoading.setVisibility(View.VISIBLE);
        frmLoading.bringToFront();
    }

    @Override
    public void closeLoading() {
        imgLoadingBig.clearAnimation();
        imgLoadingBig.setVisibility(View.GONE);
        imgLoadingSmall.clearAnimation();
        imgLoadingSmall.setVisibility(View.GONE);
        frmLoading.setVisibility(View.GONE);
    }

    @Override
    public void setIntentWithResult(Intent intent) {
        setResult(RESULT_OK, intent);
    }

    @Override
    public void finishUp() {
        finish();
    }

    @Override
    public Intent getIntentParams() {
        return getIntent();
    }

    @Override
    public void showError(String message) {
        DialogWebserviceResponse ed = new DialogWebserviceResponse(this, false, false);
        ed.DialogShowError(message);
    }

    @Override
    public void loadCallbackWebViewUrl(String value) {
        // Starts a fresh instance of this activity with `callback_url` and `url` both set to
        // value, a fixed title and the same ServiceId, then finishes this one. The new instance
        // loads value through the callback_url override in showWebpage.
        Intent intent = new Intent(this, TopMenuWebViewActivity.class);
        intent.putExtra("callback_url", value);
        String url = value;
        intent.putExtra("url", url);
        intent.putExtra("title", "نتیجه تراکنش");
        intent.putExtra("ServiceId", service.Id);
        startActivityForResult(intent, 200);

        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finishUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps through WebView history and only leaves the activity when there is
        // none. Returning true consumes the key so the default back handling does not also run.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView != null && webView.canGoBack())
                        webView.goBack();
                    else
                        onBackPressed();
                    return true;
            }

            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide transition after the activity finishes.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
