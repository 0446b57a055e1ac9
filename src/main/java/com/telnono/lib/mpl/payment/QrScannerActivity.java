/*
 * Shows a back-camera preview and decodes QR codes from its frames, returning the first decoded
 * text to the caller as the SCAN_RESULT extra with RESULT_OK. onCreate loads the layout, creates a
 * single-thread executor, limits the shared reader to QR_CODE and starts CameraX. Once the
 * provider is ready, a Preview and an ImageAnalysis are bound to this activity's lifecycle. Frames
 * reach processImage on the executor thread, decoded text is posted to the UI thread, and
 * resultDelivered lets only one result finish the activity. A camera setup failure or a back press
 * ends the activity with RESULT_CANCELED.
 */
package com.telnono.lib.mpl.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.github.io.BarcodeScannerFragment;
import com.github.io.QrFrameAnalyzer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.telnono.lib.binding.R;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QrScannerActivity extends AppCompatActivity {

    private PreviewView previewView;
    /**
     * One reader serves every frame. It is used only on the single analysis thread, so decodes
     * never overlap.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private ExecutorService analysisExecutor;

    /**
     * Read and set only on the UI thread inside returnResult. It stops several frames that decode
     * before finish takes effect from each setting a result.
     */
    private boolean resultDelivered = false;

    private String lastResult = "";
    private long lastScanTime = 0;
    private static final long SCAN_TIMEOUT_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);

        previewView = findViewById(R.id.preview_view);
        analysisExecutor = Executors.newSingleThreadExecutor();

        initAnalyzer();
        startCamera();
    }

    private void initAnalyzer() {
        // Limiting POSSIBLE_FORMATS to QR_CODE keeps the reader from trying other barcode formats
        // on each frame.
        reader.setHints(Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE)));
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future =
                ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor once the future completes, so future.get returns
        // without blocking and binding happens on the UI thread.
        future.addListener(() -> {
            try {
                ProcessCameraProvider provider = future.get();

                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

                // KEEP_ONLY_LATEST drops frames that arrive while one is still being analyzed, so
                // a slow decode never builds up a queue.
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(
                                ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

                analysis.setAnalyzer(analysisExecutor, new QrFrameAnalyzer(this));

                CameraSelector cameraSelector =
                        CameraSelector.DEFAULT_BACK_CAMERA;

                // Any use cases bound earlier are cleared first. Binding to this lifecycle then
                // stops the camera when the activity is destroyed.
                provider.unbindAll();
                provider.bindToLifecycle(this, cameraSelector, preview, analysis);

            } catch (Exception e) {
                // A failed or interrupted provider future, or any exception while binding, ends
                // the screen as cancelled.
                setResult(RESULT_CANCELED);
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    // Called by the frame analyzer for every camera frame.
    public static void onImageProxy(QrScannerActivity release, ImageProxy imageProxy) {
        release.processImage(imageProxy);
    }

    private void processImage(ImageProxy imageProxy) {
        // Frames come one at a time on the analysis thread; each is closed after it is read, or CameraX
        // delivers no further frames. A frame without a code keeps scanning going with the next one.
        try {
            String value = BarcodeScannerFragment.readFrame(reader, imageProxy).getText();
            // setResult and finish must run on the UI thread, so the decoded value is posted there
            // rather than returned from the analysis thread.
            runOnUiThread(() -> returnResult(value));
        } catch (NotFoundException ignored) {
        } finally {
            imageProxy.close();
        }
    }

    private void returnResult(String result) {

        // Later decodes that arrive before the activity is gone are ignored, so the first code
        // read is the one returned.
        if (resultDelivered) return;

        resultDelivered = true;

        Intent data = new Intent();
        data.putExtra("SCAN_RESULT", result);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown refuses new frames but lets an analysis already submitted run to its end.
        analysisExecutor.shutdown();

    }
}
