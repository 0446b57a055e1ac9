/*
 * Receives download starts from the WebView of TopMenuWebViewActivity and asks Dexter for
 * WRITE_EXTERNAL_STORAGE before anything is saved. A DownloadPermissionListener receives the URL,
 * user agent, Content-Disposition and MIME type and acts on the outcome; the content length is not
 * used.
 */
package pec.activity.topMenu;

import android.Manifest;
import android.webkit.DownloadListener;

import com.karumi.dexter.Dexter;

final class DownloadStartListener implements DownloadListener
{

    final TopMenuWebViewActivity activity;

    DownloadStartListener(TopMenuWebViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
    {
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(new DownloadPermissionListener(
                this,
                url,
                mimeType,
                userAgent,
                contentDisposition
            )).check();
    }
}
