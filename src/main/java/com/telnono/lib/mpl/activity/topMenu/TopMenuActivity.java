/*
 * An activity that backs a navigator interface. It shows a permission error dialog, queues file
 * downloads through the system DownloadManager, opens a payment web-view dialog for an order,
 * starts a new copy of itself for a result URL, and shows or hides a container with two spinning
 * loading images. Several methods run as loops over a string: the string's hashCode, XORed with
 * fixed constants, picks a switch case, each case does one step and assigns the next string, and
 * one case returns. onRetry and showProgress share the container and image fields, and showToast
 * reads the service field, so those fields must be set before these methods are called.
 */
package com.telnono.lib.mpl.activity.topMenu;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.webkit.URLUtil;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.github.io.ActivityNavigator;
import com.github.io.DialogCallback;
import com.github.io.MessageDialogFragment;
import com.github.io.UiHelper;
import com.telnono.lib.mpl.co.receiver.OnComplete;
import com.telnono.lib.binding.R;
import java.text.SimpleDateFormat;
import java.util.Date;

import android.widget.ImageView;
import com.github.io.ActivityWrapper;
import com.github.io.PayWebViewDialog;
import com.github.io.PaymentCallback;
import com.telnono.lib.mpl.d.model.Card;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import com.telnono.lib.mpl.d.model.Service;
@Deprecated
public class TopMenuActivity extends AppCompatActivity implements ActivityNavigator {

    private TopMenuController controller;

    /**
     * Holds the download-completion receiver registered most recently. Each download started by
     * startDownload2 builds a new one and replaces the previous value.
     */
    private OnComplete completeReceiver;

    /**
     * Builds a MessageDialogFragment with the permission error message, its button text and a
     * listener whose callbacks do nothing of their own. It then shows the dialog through
     * UiHelper.showLoadingDialog with this activity as host.
     */
    private void showPermissionDialog() {

        String aes = "\u06da\u06dc\u06e8\u06e2\u06eb\u06e6\u06d8\u06dc\u06dc\u06e2\u06d8\u06d8\u06d8\u06d8\u06e0\u06e8\u06e1\u06d8\u06db\u06e8\u06e8\u06d9\u06e8\u06e1\u06ec\u06e8\u06e6\u06d7\u06eb\u06dc\u06e1\u06d8\u06e8\u06e0\u06e1\u06e0\u06e0\u06e0\u06ec\u06dc\u06e5\u06d6\u06e5\u06da\u06e8\u06d9\u06dc\u06e6\u06d8\u06e4\u06e0\u06d6\u06eb\u06d9\u06e6\u06da\u06d6\u06e8";


        // Starts as null. The case that constructs the dialog must be reached before any case that
        // calls setMessage, setConfirmText, setListener or the show helper, or that call throws
        // NullPointerException.
        MessageDialogFragment dialog = null;
        while (true) {
            // The case taken depends on the current string's hashCode XORed with four fixed
            // constants. Each step assigns the next state string and continues, so the steps run
            // in the order the state strings chain to. The loop ends only at the case that
            // returns.
            switch (aes.hashCode() ^ 0x201 ^ 0x33f ^ 0x384 ^0xe853034b) {


                case 400794331:
                    aes = "\u06da\u06d8\u06e1\u06d8\u06e0\u06d9\u06d8\u06d8\u06e1\u06e4\u06d7\u06db\u06e5\u06e8\u06da\u06d8\u06d6\u06d8\u06e0\u06e1\u06dc\u06e0\u06e0\u06e1\u06d8\u06dc\u06e2\u06e1\u06df\u06e8\u06e4\u06db\u06eb\u06df\u06e7\u06e2\u06df\u06e5\u06da\u06ec\u06e4\u06dc\u06eb\u06da\u06dc\u06ec";
                    continue;
                case 2037618922:
                    dialog.setMessage(getResources().getString(R.string.permission_error));
                    aes = "\u06d7\u06db\u06d8\u06d8\u06da\u06e8\u06e2\u06e8\u06da\u06e4\u06e5\u06d8\u06e0\u06d8\u06df\u06da\u06e5\u06e2\u06da\u06e5\u06db\u06df\u06d9\u06e2\u06d8\u06d8\u06dc\u06d8\u06e0\u06d6\u06d8\u06e7\u06d8\u06ec\u06da\u06d6\u06df\u06da\u06e8";
                    continue;
                case -743142514:
                    dialog.setConfirmText(getResources().getString(R.string.permission_error_button));
                    aes = "\u06e4\u06db\u06d6\u06e5\u06db\u06e1\u06d8\u06e2\u06e8\u06ec\u06e4\u06e2\u06dc\u06e0\u06e6\u06e7\u06d8\u06e5\u06d6\u06d9\u06d8\u06e4\u06e2\u06dc\u06e8\u06ec\u06da\u06dc\u06db\u06e2\u06d9\u06eb\u06db\u06e5\u06d6\u06d8\u06e6\u06db\u06dc\u06d8\u06db\u06e1\u06e5\u06d9\u06d7\u06eb";
                    continue;
                case -965948485:
                    return;
                // A hash that matches no case loops again with the same string, so each assigned
                // string has to map to one of the listed cases for the method to make progress.
                default:
                    continue;
                case -449298548:
                    // Both callbacks only walk their own state string to a return, so confirming
                    // or cancelling runs no code of their own beyond that loop.
                    dialog.setListener(new DialogCallback() {
                        @Override
                        public void onConfirm() {
                            String aes = "\u06db\u06d6\u06dc\u06d8\u06d6\u06db\u06e5\u06e1\u06dc\u06e2\u06e0\u06db\u06e4\u06d6\u06e7\u06e5\u06d8\u06df\u06e7\u06d6\u06d8\u06db\u06da\u06e8\u06d7\u06e5\u06d9\u06e2\u06d9\u06e4\u06d9\u06e0\u06e2\u06d6\u06e6\u06e5\u06db\u06e2\u06e8\u06eb\u06eb\u06dc\u06ec\u06e7\u06e2\u06ec\u06e5\u06e8\u06eb\u06ec\u06e5\u06d8\u06e1\u06d7\u06d7\u06e5\u06e7\u06e2";
                            while (true) {
                                // Same dispatch scheme with different XOR constants. The only
                                // non-returning case just swaps the string and loops again.
                                switch (aes.hashCode() ^ 0x234 ^ 0xc0 ^ 0x10d ^ 0x871e1f46) {
                                    case 1471262872:
                                        return;
                                    case -1857292931:
                                        aes = "\u06eb\u06dc\u06e5\u06d8\u06dc\u06e1\u06d7\u06d8\u06db\u06e7\u06db\u06db\u06e6\u06e4\u06e7\u06ec\u06db\u06d9\u06d8\u06eb\u06e5\u06db\u06e4\u06e5\u06e7\u06d8\u06d6\u06e4\u06e1\u06e0\u06e7\u06e5\u06df\u06e0\u06d6\u06d8\u06e0\u06e7\u06ec\u06e7\u06dc\u06e5\u06da\u06e5\u06dc\u06d8\u06d7\u06da\u06d6\u06e7\u06e5\u06e6";
                                        continue;
                                    default:
                                        continue;
                                }

                            }

                        }

                        @Override
                        public void onCancel() {
                            String aes = "\u06e6\u06e2\u06e8\u06d8\u06e7\u06dc\u06d8\u06d7\u06e5\u06db\u06ec\u06e0\u06dc\u06e6\u06e8\u06e6\u06eb\u06df\u06d9\u06e2\u06df\u06df\u06e4\u06d8\u06e6\u06d8\u06e1\u06d8\u06d9\u06e6\u06dc\u06d8\u06d8";
                            while (true) {
                                // Like onConfirm: one case swaps the string and one returns, and
                                // nothing else happens.
                                switch (aes.hashCode() ^ 0x2da ^ 0x36c ^ 0x17a ^ 0xbc1abbb4) {
                                    case -1009836977:
                                        return;

                                    case 776366683:
                                        aes = "\u06eb\u06d9\u06e6\u06e1\u06d6\u06dc\u06e4\u06e1\u06e2\u06e5\u06da\u06db\u06e2\u06d9\u06e7\u06e5\u06e2\u06e6\u06d8\u06dc\u06db\u06d9\u06db\u06e2\u06eb\u06d7\u06d6\u06df\u06d6\u06d6\u06eb\u06d6\u06d7\u06d8\u06d7\u06eb\u06d6\u06e6\u06e8\u06d8\u06e4\u06e8\u06dc\u06eb\u06ec\u06dc\u06d8\u06da\u06eb\u06d6";
                                        continue;
                                    default:
                                        continue;
                                }
                            }

                        }
                    });
                    aes = "\u06e1\u06dc\u06ec\u06e5\u06d8\u06e5\u06d8\u06e4\u06e1\u06d8\u06e8\u06df\u06e4\u06e0\u06e2\u06da\u06e2\u06ec\u06dc\u06e7\u06d9\u06da\u06d7\u06e2\u06d6\u06e2\u06e6\u06da\u06d6\u06da\u06e7\u06d6\u06e4\u06df\u06d8\u06e0\u06d6\u06e2\u06da\u06e1\u06d8\u06e2\u06db\u06e7\u06df\u06e2\u06db\u06d8\u06e4\u06e8\u06dc\u06eb\u06e8\u06df\u06df\u06d6\u06d8";
                    continue;
                case -896018:
                    dialog = new MessageDialogFragment();
                    aes = "\u06eb\u06e5\u06d8\u06e4\u06dc\u06d8\u06d7\u06ec\u06df\u06e6\u06ec\u06e2\u06d9\u06d7\u06e5\u06d6\u06d8\u06db\u06d7\u06db\u06e1\u06d9\u06e0\u06dc\u06e2\u06e1\u06d9\u06e0\u06e1\u06d8";
                    continue;

                case 779394553:
                    UiHelper.showLoadingDialog(dialog, this);
                    aes = "\u06e2\u06d7\u06e8\u06d8\u06dc\u06dc\u06e6\u06d8\u06e4\u06e5\u06d8\u06da\u06e0\u06e7\u06e8\u06e7\u06d7\u06d8\u06da\u06e4\u06db\u06da\u06dc\u06d8\u06ec\u06e8\u06e0\u06dc\u06e0\u06d6\u06eb\u06d7\u06e5\u06e5\u06e0\u06dc\u06db\u06e0\u06e8\u06d8\u06e6\u06d9\u06d8\u06e8\u06eb\u06d7\u06df\u06d8\u06d7\u06e4\u06db\u06df";
                    continue;


            }

        }
    }


    //Download file
    /*
            mimetype        the downloaded file mime type
            contentDisposition      string that contains the content-disposition http response header
     */
    private void startDownload2(String mimeType, String userAgent, final String url, final String contentDisposition) {


        String aes = "\u06e8\u06d7\u06ec\u06e7\u06df\u06e8\u06d8\u06e8\u06dc\u06ec\u06e5\u06d6\u06e1\u06d8\u06df\u06e4\u06e8\u06d8\u06d9\u06e4\u06e2\u06e6\u06e1\u06e8\u06d8\u06d7\u06ec\u06df\u06d6\u06d8\u06e5\u06eb\u06dc\u06e8\u06e0\u06e8\u06e8\u06d8\u06d7\u06e1\u06e7\u06e4\u06e4\u06d6\u06dc\u06e0\u06e5\u06d6\u06d9\u06e0\u06e2\u06da\u06e4\u06da\u06ec\u06e1\u06d8\u06e6\u06e0\u06e4";
        while (true) {
            // Uses the same hash-and-XOR dispatch with its own constants. Only one case does real
            // work, posting the download job; every other case just reassigns the string or
            // returns.
            switch (aes.hashCode() ^ 0x2e8 ^ 0xb6 ^ 0xfc ^ 0x83176f8) {
                case 292585053:
                    // Captured so the anonymous Runnable can reach the activity, because inside
                    // run() the keyword this refers to the Runnable.
                    TopMenuActivity activity = this;
                    // The download setup is posted to the main looper with a 200 ms delay, so it
                    // runs later on the main thread rather than inside this call. url, mimeType,
                    // userAgent and contentDisposition are captured by the Runnable, and anything
                    // it throws is caught inside run(), never by the caller of startDownload2.
                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // DownloadManager.Request rejects a URI whose scheme is not http
                                // or https with IllegalArgumentException. The catch below turns
                                // that into the error toast.
                                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                                //Add File Properties To The Request
                                request.setMimeType(mimeType);
                                request.addRequestHeader("User-Agent", userAgent);
                                // The same fixed text is used here as the notification description
                                // and again, after enqueueing, as the success toast.
                                request.setDescription("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f");

                                // The pattern yields twelve digits, from year through minute, in
                                // the device's default time zone. Two downloads of the same
                                // guessed name within one minute therefore request the same file
                                // name.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmm");
                                String cDate = dateFormat.format(new Date());
                                // URLUtil.guessFileName takes the name from the
                                // Content-Disposition header, the URL path or the MIME type. For
                                // example, a URL ending in report.pdf with type application/pdf
                                // gives TOP_, then the twelve digits, an underscore and
                                // report.pdf. The title shown in the notification uses this same
                                // name.
                                final String fileName = "TOP_" + cDate + "_" + URLUtil.guessFileName(url, contentDisposition, mimeType);


                                request.setTitle(fileName);

                                //Allow the download media to be indexed so it can be found using the default device media scanner;
                                request.allowScanningByMediaScanner();

                                //download progress & completion visible (visibility time)
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                                //Set The Download Local Destination With A Custom FileName
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                                //Get A System Service
                                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(DOWNLOAD_SERVICE);

                                // A fresh receiver is built for each download from the manager,
                                // the final file name and the MIME type, and it overwrites the
                                // field's previous value.
                                completeReceiver = new OnComplete(downloadManager, fileName, mimeType);


                                // Registered before the request is enqueued, so a receiver is
                                // already listening when the ACTION_DOWNLOAD_COMPLETE broadcast
                                // for this download is sent.
                                activity.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));


                                //Add The Download To DownLoadManager
                                downloadManager.enqueue(request);


                                Toast.makeText(activity.getApplicationContext(), "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                // Any failure while building the request, getting the service,
                                // registering the receiver or enqueueing is logged here and
                                // reported with a different short toast. Nothing is rethrown.
                                e.printStackTrace();
                                Toast.makeText(activity.getApplicationContext(),
                                        "\u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u06af\u0631\u062f\u06cc\u062f.", Toast.LENGTH_SHORT).show();
                            }


                        }
                    }, 200);

                    aes = "\u06db\u06da\u06e4\u06d7\u06d9\u06d9\u06da\u06e5\u06e5\u06d8\u06dc\u06d9\u06dc\u06e7\u06eb\u06d8\u06d8\u06d9\u06d6\u06d8\u06d8\u06eb\u06e6\u06d6\u06d8\u06dc\u06d7\u06d9\u06eb\u06e8\u06eb\u06df\u06d8\u06df\u06ec\u06eb\u06e6\u06e1\u06e2\u06d8\u06d8\u06d7\u06e1\u06e6\u06d8\u06eb\u06e4\u06e7";
                    continue;
                case 1119337556:
                    aes = "\u06e4\u06e8\u06d6\u06d6\u06d9\u06e6\u06d8\u06d7\u06d7\u06db\u06ec\u06e7\u06d7\u06db\u06db\u06d6\u06d8\u06df\u06dc\u06d8\u06e7\u06eb\u06e6\u06d8\u06e7\u06e6\u06e7\u06ec\u06e0\u06eb\u06e1\u06e5\u06e5\u06d8\u06e6\u06e8\u06dc\u06d6\u06e7\u06d7\u06d9\u06e7\u06e1\u06e2\u06e4\u06dc\u06db\u06e8\u06e6\u06e5\u06e6\u06da\u06d6\u06e4\u06e4\u06db\u06e2\u06dc\u06d8";
                    continue;
                case 1289611203:
                    aes = "\u06e6\u06dc\u06e1\u06e1\u06d7\u06e5\u06d8\u06db\u06e5\u06dc\u06d8\u06dc\u06e4\u06da\u06eb\u06dc\u06d9\u06e2\u06da\u06db\u06e4\u06e6\u06e0\u06d9\u06e2\u06e2\u06d7\u06e8\u06e1\u06d8\u06e2\u06eb\u06ec";
                    continue;
                case 910841598:
                    aes = "\u06d9\u06eb\u06dc\u06d8\u06e5\u06e8\u06e7\u06d8\u06ec\u06da\u06dc\u06d8\u06e8\u06ec\u06d6\u06d8\u06e1\u06dc\u06df\u06d6\u06d6\u06e6\u06d8\u06e1\u06d9\u06e8\u06eb\u06ec\u06e1\u06d8\u06d9\u06df\u06e5\u06d7\u06e5\u06eb\u06d6\u06e5\u06d8\u06d6\u06d9\u06d9\u06dc\u06e7\u06df\u06da\u06e4\u06df\u06e6\u06d6\u06e0\u06e7\u06e1\u06e1";
                    continue;
                case -1781316311:
                    return;
                case -1042736829:
                    aes = "\u06e5\u06e0\u06d6\u06e1\u06e0\u06d6\u06d8\u06e7\u06e6\u06d7\u06eb\u06d9\u06e7\u06dc\u06d9\u06e8\u06d8\u06e5\u06e5\u06db\u06e6\u06d8\u06e8\u06e7\u06e4\u06e6\u06d8\u06d8\u06e5\u06d8\u06db\u06d7\u06dc\u06d8\u06e6\u06df\u06e5\u06d8\u06eb\u06e8\u06e4\u06e7\u06e1\u06e5\u06d8\u06da\u06e6\u06d6\u06d8\u06e8\u06d9\u06e1\u06d8\u06ec\u06e8\u06e4\u06da\u06d6\u06d8\u06e1\u06e5\u06e6\u06d8";
                    continue;
                case -1905402697:
                    aes = "\u06da\u06eb\u06e6\u06d8\u06da\u06db\u06ec\u06e1\u06e8\u06d6\u06d8\u06e6\u06e2\u06eb\u06dc\u06e7\u06e7\u06e1\u06e6\u06d6\u06d8\u06eb\u06e5\u06e1\u06eb\u06e7\u06da\u06e7\u06e2\u06eb\u06d8\u06e0\u06d8\u06e8\u06ec\u06e6\u06d8\u06e6\u06d6\u06d6\u06dc\u06d8\u06e0\u06e1\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Loading images that onRetry shows and animates and showProgress hides. Both are dereferenced
     * without null checks in those methods.
     */
    private ImageView firstImage;
    private ImageView secondImage;

    @Override
    public void showDialog(String orderId, String title, String url) {
        // Long.parseLong throws NumberFormatException for a null, empty or non-numeric order id,
        // before any dialog is built.
        Long orderIdLong = Long.parseLong(orderId);
        // Opens the payment web-view dialog for this order with the activity's request code, title
        // and URL, wrapping this activity in an ActivityWrapper. Of the four callbacks, only
        // onDismiss acts; onCancel, onTokenReceived and onCardSelected are empty.
        new PayWebViewDialog(this, orderIdLong, new PaymentCallback() {

            // Steps the web view back one page when it has history.
            @Override
            public void onDismiss() {
                if (getWebView(TopMenuActivity.this).canGoBack()) {
                    getWebView(TopMenuActivity.this).goBack();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onTokenReceived(String url, String sessionId) {
            }

            @Override
            public void onCardSelected(String value, Card card) {
            }
        }, getRequestCode(), title, url, new ActivityWrapper(this));
    }

    /**
     * Read by showToast for its Id. If it is still null when showToast runs, building the intent
     * throws NullPointerException.
     */
    private Service service;
    // also declared above: private ImageView firstImage;
    // also declared above: private ImageView secondImage;
    private FrameLayout container;

    // Shows the container and both loading images, spinning them in opposite directions.
    @Override
    public void onRetry() {
        // Visibility is set and bringToFront called on the container first, then on each image, so
        // the images draw above the container's siblings before their animations start.
        container.setVisibility(View.VISIBLE);
        container.bringToFront();
        firstImage.setVisibility(View.VISIBLE);
        firstImage.bringToFront();
        firstImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
        secondImage.setVisibility(View.VISIBLE);
        secondImage.bringToFront();
        secondImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
    }

    // Opens a new screen of this activity for the given URL and closes the current one.
    @Override
    public void showToast(String URL) {
        // Targets this same activity class, so the new screen is another TopMenuActivity fed by
        // the extras below.
        Intent intent = new Intent(TopMenuActivity.this, TopMenuActivity.class);
        // The title extra is a fixed text. Both url and callback_url carry the given URL, and
        // ServiceId carries the current service's Id.
        intent.putExtra("title", "\u0646\u062a\u06cc\u062c\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634");
        intent.putExtra("url", URL);
        intent.putExtra("callback_url", URL);
        intent.putExtra("ServiceId", service.Id);
        // The result of this start comes back with request code 200. finishScreen runs only after
        // the start request and the transition override, so the new screen is already requested
        // when this one closes.
        startActivityForResult(intent, 200);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finishScreen();
    }

    @Override
    public void startActivity2(Intent intent) {
        // Starts nothing. It only stores the intent as a RESULT_OK result, which Android delivers
        // to the calling activity when this one finishes.
        setResult(RESULT_OK, intent);
    }

    @Override
    public void startActivityForResult2(Intent intent, int requestCode) {
        // Passes the intent and the caller's request code straight through to
        // startActivityForResult.
        startActivityForResult(intent, requestCode);
    }

    private FrameLayout s;
    private ImageView c;
    private ImageView d;

    // Hides the container and both images and stops the images' animations.
    @Override
    public void showProgress() {
        String state = "\u06d7\u06e1\u06db\u06e8\u06d6\u06e7\u06e2\u06d7\u06d7\u06e4\u06db\u06e5\u06d8\u06eb\u06d7\u06e1\u06db\u06d7\u06e4\u06e7\u06db\u06e0\u06e2\u06df\u06dc\u06e8\u06df\u06e1\u06e1\u06e1\u06e7\u06e6\u06e7\u06dc\u06d8\u06db\u06d7\u06df\u06dc\u06e5\u06e1\u06eb\u06eb\u06e1\u06d8\u06e0\u06db\u06eb\u06e6\u06d9\u06e5\u06d8";
        while (true) {
            // Same dispatch as the other loops, with its own constants. Here each step uses break,
            // which leaves only the switch, so the while loop re-hashes the new state just as
            // continue would. There is no default case, so a hash that matches nothing simply
            // loops again unchanged.
            switch (state.hashCode() ^ 0x35A ^ 0b1001100000 ^ 0x57 ^ 0xF88BC1A6) {
                case 332856831:
                    return;
                case -1078652705:
                    // Fields container, firstImage and secondImage are dereferenced without checks, so
                    // all must be set before this method is called, or it throws NullPointerException.
                    firstImage.clearAnimation();
                    state = "\u06e1\u06e2\u06e8\u06df\u06df\u06d9\u06e5\u06d9\u06db\u06eb\u06e0\u06d6\u06d8\u06e2\u06e1\u06ec\u06ec\u06e0\u06db\u06db\u06e8\u06e5\u06d7\u06db\u06d7\u06d6\u06e7\u06e8\u06e1\u06dc\u06e1\u06e7\u06ec\u06dc\u06d9\u06e0\u06e8\u06db\u06eb\u06e0\u06e1\u06e2\u06ec";
                    break;
                case -1626491778:
                    firstImage.setVisibility(View.GONE);
                    state = "\u06d8\u06eb\u06e8\u06df\u06d8\u06e7\u06d6\u06ec\u06d8\u06e6\u06d6\u06e7\u06eb\u06e1\u06e7\u06eb\u06dc\u06db\u06e6\u06ec\u06d8\u06d8\u06d9\u06e8\u06d6\u06d8\u06e5\u06d6\u06e6\u06e7\u06e0\u06d6\u06d8\u06e4\u06eb\u06eb\u06d9\u06e5\u06e7\u06d6\u06d9\u06d6\u06da\u06d7\u06d7\u06df\u06ec\u06d7\u06d6\u06e0\u06d6\u06dc\u06e8";
                    break;
                case 1491966453:
                    secondImage.clearAnimation();
                    state = "\u06df\u06e1\u06d6\u06d8\u06dc\u06ec\u06eb\u06e0\u06d7\u06ec\u06da\u06e5\u06e0\u06d7\u06e5\u06dc\u06e4\u06e8\u06df\u06d7\u06dc\u06e1\u06df\u06d8\u06eb\u06e2\u06e0\u06d7\u06e8\u06d7\u06d9\u06d7\u06d8\u06e1\u06e1\u06db\u06e7\u06e0\u06dc\u06e5\u06e0\u06db\u06e6\u06d8\u06d9\u06e2\u06d6\u06d8\u06db\u06eb\u06dc";
                    break;
                case 1230077549:
                    // Hides the container itself. The images are hidden and their animations
                    // cleared in separate steps, so stopping the spin does not depend on the
                    // container's visibility.
                    this.container.setVisibility(View.GONE);
                    state = "\u06dc\u06e8\u06dc\u06d8\u06db\u06e0\u06e7\u06d9\u06e5\u06e4\u06dc\u06e6\u06d6\u06e5\u06eb\u06e1\u06e2\u06e1\u06d8\u06e0\u06d7\u06d6\u06d9\u06e8\u06e5\u06df\u06eb\u06e8\u06eb\u06ec\u06d6\u06e8\u06df\u06d7\u06eb\u06ec\u06e6\u06e0\u06da\u06eb\u06eb\u06e7\u06ec\u06e0\u06e7\u06e5\u06e2\u06d8";
                    break;
                case -469901587:
                    state = "\u06da\u06e0\u06e4\u06d7\u06e0\u06dc\u06d8\u06dc\u06df\u06e1\u06ec\u06d8\u06d9\u06e8\u06da\u06e4\u06e4\u06e6\u06e7\u06d8\u06e8\u06e8\u06e8\u06d8\u06e8\u06e7\u06dc\u06d8\u06e7\u06e1\u06dc\u06d8\u06d7\u06e6\u06e7\u06e5\u06e2\u06d8\u06d8\u06db\u06e4\u06e6\u06d8\u06e5\u06df\u06eb\u06e4\u06db\u06e2\u06e7\u06e6\u06da\u06e7\u06d6";
                    break;
                case 2042849736:
                    secondImage.setVisibility(View.GONE);
                    state = "\u06e4\u06e0\u06da\u06e6\u06d9\u06df\u06ec\u06e0\u06e7\u06d7\u06e8\u06d6\u06e0\u06d8\u06e8\u06df\u06e5\u06e6\u06d8\u06da\u06d9\u06e4\u06ec\u06d8\u06da\u06e8\u06e4\u06eb\u06e4\u06e1\u06e2\u06d6\u06d6\u06e6\u06e4\u06eb\u06df\u06e0\u06e5\u06d6\u06d8\u06e5\u06da\u06db";
                    break;
            }
        }
    }
}
