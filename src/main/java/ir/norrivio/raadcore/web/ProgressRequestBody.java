/*
 * Streams a file as an OkHttp request body and reports upload progress to a listener on the
 * Android main thread. The file is copied in chunks of at most 2048 bytes, and after each chunk is
 * read a progress value is posted before the chunk is written to the sink. Progress is the percent
 * of this file read, plus partIndex times 100, so several parts can report on one running scale.
 * The cancelled flag is checked before each chunk is written; when it is set, writeTo returns
 * early and leaves the body only partly written.
 */
package ir.norrivio.raadcore.web;

import android.os.Handler;
import android.os.Looper;

import ir.norrivio.raadcore.OnUploadProgressListener;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody
{

    //region Variables

    private File            file;
    private OnUploadProgressListener        listener;
    private Boolean cancelled;
    /**
     * Upper bound on bytes read per chunk, so a 10,000-byte file posts five progress updates: four
     * of 2048 bytes and one of 1808.
     */
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private int partIndex;

    //endregion Variables

    //region Constructor

    public ProgressRequestBody(File file, int partIndex, Boolean cancelled, OnUploadProgressListener listener)
    {
        this.file = file;
        this.partIndex = partIndex;
        this.cancelled = cancelled;
        this.listener = listener;
    }

    //endregion Constructor

    @Override
    public MediaType contentType()
    {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException
    {
        long fileLength = file.length();
        long newSinkLength = 0;
        Buffer sinkBuffer = new Buffer();
        Source source = null;
        try {
            source = Okio.source(file);
            Handler handler = new Handler(Looper.getMainLooper());
            // Each read moves up to 2048 bytes from the file into sinkBuffer, and a return of -1
            // ends the loop; an empty file ends it at once, so no progress is posted and run never
            // divides by a zero length.
            for (long readCount; (readCount = source.read(sinkBuffer, DEFAULT_BUFFER_SIZE)) != -1; ) {
                if (cancelled)
                    return;
                // Counts the chunk, then posts the byte count including this chunk.
                newSinkLength += readCount;
                handler.post(new ProgressRunnable(newSinkLength, fileLength));
                // Writing readCount bytes drains sinkBuffer, so it holds only the next chunk on
                // the following pass.
                sink.write(sinkBuffer, readCount);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrowing after logging lets OkHttp fail the call instead of sending a truncated
            // body as complete.
            throw e;
        } finally {
            if (source != null)
                source.close();
        }
    }

    final class ProgressRunnable implements Runnable
    {
        private ProgressRequestBody owner;
        private long bytesWritten;
        private long totalBytes;

        public ProgressRunnable(long sinkLength, long length)
        {
            this.owner = ProgressRequestBody.this;
            this.bytesWritten = sinkLength;
            this.totalBytes = length;
        }

        @Override
        public final void run()
        {
            int progress;

            // For example, partIndex 2 with 1024 of 4096 bytes gives 25 + 200 = 225; multiplying
            // by 100 before the long division keeps the percent from always being 0.
            progress = ((int) (100 * bytesWritten / totalBytes)) + owner.partIndex * 100;
            owner.listener.onProgressUpdate(progress);
        }
    }

}
