/*
 * Handles the result of a single permission request made for a WebView download. If permission is
 * granted, it waits 200 ms, builds a DownloadManager request from the captured URL, MIME type,
 * user agent and Content-Disposition, and saves the file under a cleaned name in the public
 * Downloads directory. It shows a toast on success and another on any failure. If permission is
 * denied, it posts a RetryDownloadRunnable after the same delay, and retryDownload shows the
 * activity's permission-error dialog.
 */
package pec.activity.topMenu;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.net.URLDecoder;

import o.RetryDownloadRunnable;

public final class DownloadPermissionListener implements PermissionListener
{

    /**
     * Supplies the activity used for the download service, the toasts and the error dialog.
     */
    final DownloadStartListener listener;
    /**
     * Download parameters from the start of the download, read later inside the delayed Runnable.
     */
    final String url;
    final String mimeType;
    final String userAgent;
    final String contentDisposition;

    DownloadPermissionListener(DownloadStartListener listener, String url, String mimeType, String userAgent, String contentDisposition )
    {
        this.listener = listener;
        this.url = url;
        this.mimeType = mimeType;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response)
    {

        // A Handler built with no Looper binds to the calling thread's Looper, so the request is
        // built on that thread 200 ms later.
        new Handler().postDelayed(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                            request.setMimeType(mimeType);
                            request.addRequestHeader("User-Agent", userAgent);
                            request.setDescription("در حال دانلود");
                            // Example: `attachment; filename="a%20b.pdf"` loses its prefix and
                            // quotes and decodes to `a b.pdf`. For `attachment;
                            // filename*=UTF-8''a%20b.txt` the first pattern does not match, the
                            // second removes everything through `UTF-8''`, and the result is `a
                            // b.txt`. A null header throws NullPointerException, which the catch
                            // below reports.
                            String filename = URLDecoder.decode(contentDisposition
                                .replaceAll("(?:inline|attachment); filename=", "")
                                .replaceAll(".+UTF-8''", "")
                                .replaceAll("\"", ""), "UTF-8");
                            // Keeps only the last path segment, so the title and destination are a
                            // bare file name inside Downloads.
                            filename = lastPathSegment(filename);

                            request.setTitle(filename);
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                            DownloadManager manager = (DownloadManager) listener.activity.getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(request);
                            Toast.makeText(
                                    listener.activity.getApplicationContext(), "در حال دانلود", Toast.LENGTH_LONG)
                                .show();

                        }
                        catch (Exception rex)
                        {
                            // Any exception from parsing, building or enqueueing the request ends
                            // here, and the user sees only a failure toast.
                            Toast.makeText(listener.activity.getApplicationContext(), "دانلود فایل با خطا مواجه گردید.", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                200
        );
    }

    /**
     * lastIndexOf returns -1 when a separator is absent, and -1 + 1 = 0 keeps the whole name.
     * `../x.apk` becomes `x.apk`. `dir/`, `.` or `..` fall back to a name guessed from the URL and
     * MIME type.
     */
    private String lastPathSegment(String name)
    {
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.isEmpty() || base.equals(".") || base.equals(".."))
        {
            return URLUtil.guessFileName(url, null, mimeType);
        }
        return base;
    }

    /**
     * Shows the owning activity's permission-error dialog and ignores any exception raised while
     * doing so.
     */
    public static void retryDownload(DownloadPermissionListener downloadPermissionListener) {
        try {
            TopMenuWebViewActivity.showPermissionError(downloadPermissionListener.listener.activity);
        } catch (Exception e) {
            // failures while showing the dialog are ignored
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response)
    {
        new Handler().postDelayed(new RetryDownloadRunnable(this), 200);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token)
    {
        // Continues the request without showing a rationale, so the system prompt is shown again.
        token.continuePermissionRequest();
    }
}
