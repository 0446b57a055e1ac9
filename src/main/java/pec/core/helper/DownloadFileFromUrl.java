/*
 * Downloads the file at the first given URL on a background thread into the app's external files
 * directory as apk/top.apk, reports percent progress to a progress bar and a text view, then on
 * the UI thread launches the package installer for the saved file. The two threads share state
 * only through the success flag and apkFile. A caught exception clears apkFile, and unmounted
 * storage clears success. onPostExecute starts the install only when apkFile is set and success is
 * still true; in every other case it shows a toast.
 */
package pec.core.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import androidx.core.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Logger;

public class DownloadFileFromUrl extends AsyncTask<String, String, String> {


    private ProgressBar progressBar;
    private TextViewPersian textView;
    private Context context;
    /**
     * Starts true and is set false only when external storage is not mounted.
     */
    private Boolean success ;
    /**
     * Holds the path being written, and is reset to null when any exception is caught.
     */
    private File apkFile;

    public DownloadFileFromUrl(ProgressBar progressBar, TextViewPersian textView, Context context) {
        this.progressBar = progressBar;
        this.textView = textView;
        this.context = context;
        success = true;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected String doInBackground(String... f_url) {
        int count;
        InputStream input = null;
        OutputStream output = null;

        try {
            URL url = new URL(f_url[0]);
            // This connection is used only to read the Content-Length; the bytes come from a
            // second stream opened by url.openStream().
            URLConnection connection = url.openConnection();
            connection.connect();
            // getting file length
            int lengthOfFile = connection.getContentLength();
            // input stream to read file - with 8k buffer
            input = new BufferedInputStream(url.openStream());

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                // Creates the apk directory if needed, so the file lands at <external files
                // dir>/apk/top.apk and overwrites any earlier download.
                apkFile = new File(App.getContext().getExternalFilesDir(null), "apk");
                apkFile.mkdirs();
                apkFile = new File(apkFile, "top.apk");
                // Output stream to write file
                output = new BufferedOutputStream(new FileOutputStream(apkFile));
                byte data[] = new byte[8192];
                long total = 0;
                // writing file to external storage
                while ((count = input.read(data)) != -1) {
                    // Example: with lengthOfFile 200000 and total 50000, 100 * 50000 / 200000
                    // gives "25". total is a long, so 100 * total does not overflow on large
                    // files. An unknown length reads as -1 and publishes no progress.
                    total += count;
                    // publishing the progress....
                    // after this onProgressUpdate will be called
                    if (lengthOfFile > 0)
                        publishProgress("" + (int) ((100 * total) / lengthOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
            } else {
                success = false;
            }
        } catch (Exception e) {
            // Clearing apkFile here makes onPostExecute show the retry toast instead of
            // installing.
            Logger.i("", "doInBackground: " + e);   
            apkFile = null;
        } finally {
            // On the normal path the streams are already closed, and any error from closing them a
            // second time is ignored.
            try {
                if (output != null) output.close();
            } catch (Exception ignored) {
            }
            try {
                if (input != null) input.close();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // Parses the published percent back to an int; the text view shows, for example, "25/100".
        progressBar.setProgress(Integer.valueOf(progress[0]));
        textView.setText(progress[0] + "/100");
    }

    @Override
    protected void onPostExecute(String file_url) {
        Logger.d("toplog", "onPostExecute: uri" + apkFile);
        if (apkFile != null) {

            if (success) {

                Intent intent;
                // On API 24 and later the file is shared through a FileProvider content URI with
                // authority packageName + ".provider", and read permission is granted. Older
                // versions pass a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Logger.i("toplog", "onPostExecute: ");
                    intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri apkURI = FileProvider.getUriForFile(App.getContext(), App.getContext().getApplicationContext().getPackageName() + ".provider", apkFile);
                    Logger.i("toplog", "onPostExecute: " + apkURI);
                    intent.setDataAndType(apkURI, "application/vnd.android.package-archive");

                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                }
                // Started from the application context, which is why both branches set
                // FLAG_ACTIVITY_NEW_TASK.
                App.getContext().startActivity(intent);

            } else Toast.makeText(App.getContext(), "حافظه جهت ذخیره سازی وجود ندارد", Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(App.getContext(), "دوباره تلاش کنید ", Toast.LENGTH_LONG).show();
    }
}
