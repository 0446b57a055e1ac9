package pec.activity.web;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.net.URLDecoder;

final class PichackWebViewActivity_11
implements Runnable {
    private PichackWebViewActivity activity;
    private String contentDisposition;
    private String mimeType;
    private String url;
    private String userAgent;

    PichackWebViewActivity_11(PichackWebViewActivity activity, String url, String mimeType, String userAgent, String contentDisposition) {
        this.activity = activity;
        this.url = url;
        this.mimeType = mimeType;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
    }

    @Override
    public final void run() {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.url));
            request.setMimeType(this.mimeType);
            request.addRequestHeader("User-Agent", this.userAgent);
            request.setDescription("در حال دانلود");
            String fileName = URLDecoder.decode(this.contentDisposition.replaceAll("(?:inline|attachment); filename=", "").replaceAll(".+UTF-8''", "").replaceAll("\"", ""), "UTF-8");
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            File downloadDir = this.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File destination = new File(new StringBuilder().append(downloadDir).append(File.separator).append(fileName).toString());
            String basePath = new File(String.valueOf(downloadDir)).getCanonicalPath();
            if (!destination.getCanonicalPath().startsWith(basePath + File.separator)) {
                throw new IllegalArgumentException(fileName);
            }
            request.setDestinationUri(Uri.fromFile(destination));
            ((DownloadManager)this.activity.getSystemService("download")).enqueue(request);
            Toast.makeText(this.activity.getApplicationContext(), "در حال دانلود", Toast.LENGTH_LONG).show();
            return;
        }
        catch (Exception exception) {
            Toast.makeText(this.activity.getApplicationContext(), "دانلود فایل با خطا مواجه گردید.", Toast.LENGTH_LONG).show();
            return;
        }
    }
}
