/*
 * Callback that receives upload progress as a single int value.
 */
package ir.norrivio.raadcore;

public interface OnUploadProgressListener {
    void onProgressUpdate(int progress);
}
