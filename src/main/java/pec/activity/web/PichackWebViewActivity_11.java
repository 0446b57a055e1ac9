package pec.activity.web;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.net.URLDecoder;

final class PichackWebViewActivity_11
implements Runnable {
    private PichackWebViewActivity val$activity;
    private String val$contentDisposition;
    private String val$mimeType;
    private String val$url;
    private String val$userAgent;

    PichackWebViewActivity_11(PichackWebViewActivity pichackWebViewActivity, String string, String string2, String string3, String string4) {
        this.val$activity = pichackWebViewActivity;
        this.val$url = string;
        this.val$mimeType = string2;
        this.val$userAgent = string3;
        this.val$contentDisposition = string4;
    }

    @Override
    public final void run() {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.val$url));
            request.setMimeType(this.val$mimeType);
            request.addRequestHeader("User-Agent", this.val$userAgent);
            request.setDescription("در حال دانلود");
            String string = URLDecoder.decode(this.val$contentDisposition.replaceAll("(?:inline|attachment); filename=", "").replaceAll(".+UTF-8''", "").replaceAll("\"", ""), "UTF-8");
            request.setTitle(string);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            File downloadDir = this.val$activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File destination = new File(new StringBuilder().append(downloadDir).append(File.separator).append(string).toString());
            String basePath = new File(String.valueOf(downloadDir)).getCanonicalPath();
            if (!destination.getCanonicalPath().startsWith(basePath + File.separator)) {
                throw new IllegalArgumentException(string);
            }
            request.setDestinationUri(Uri.fromFile(destination));
            ((DownloadManager)this.val$activity.getSystemService("download")).enqueue(request);
            Toast.makeText(this.val$activity.getApplicationContext(), "در حال دانلود", Toast.LENGTH_LONG).show();
            return;
        }
        catch (Exception exception) {
            Toast.makeText(this.val$activity.getApplicationContext(), "دانلود فایل با خطا مواجه گردید.", Toast.LENGTH_LONG).show();
            return;
        }
    }
}
