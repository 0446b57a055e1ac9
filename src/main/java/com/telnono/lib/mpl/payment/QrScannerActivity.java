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

import com.github.io.BarcodeScannerProvider;
import com.github.io.CameraFrameImage;
import com.github.io.ClientOptions;
import com.github.io.QrFrameAnalyzer;
import com.github.io.TextRecognizerApi;
import com.google.common.util.concurrent.ListenableFuture;
import com.telnono.lib.binding.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans camera frames and returns the first decoded value in the "SCAN_RESULT" extra with
 * RESULT_OK. A back press or a camera setup failure returns RESULT_CANCELED instead.
 */
public class QrScannerActivity extends AppCompatActivity {

    private PreviewView previewView;
    private TextRecognizerApi scanner;
    private ExecutorService analysisExecutor;

    private boolean scanInProgress = false;
    private boolean resultDelivered = false;

    private String lastResult = "";
    private long lastScanTime = 0;
    private static final long SCAN_TIMEOUT_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);

        previewView = findViewById(R.id.preview_view);
        // A single analysis thread hands frames to processImage one at a time.
        analysisExecutor = Executors.newSingleThreadExecutor();

        initAnalyzer();
        startCamera();
    }

    private void initAnalyzer() {
        ClientOptions options = new ClientOptions.Builder()
                .addFlags(256)
                .build();
        scanner = BarcodeScannerProvider.createScanner(options);
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future =
                ProcessCameraProvider.getInstance(this);

        // The provider future completes later. Binding is done on the main executor because
        // CameraX use cases are bound from the main thread.
        future.addListener(() -> {
            try {
                ProcessCameraProvider provider = future.get();

                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

                // KEEP_ONLY_LATEST drops older frames while one is still open, so slow recognition
                // skips frames instead of queueing them.
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(
                                ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

                analysis.setAnalyzer(analysisExecutor, new QrFrameAnalyzer(this));

                CameraSelector cameraSelector =
                        CameraSelector.DEFAULT_BACK_CAMERA;

                // Removes earlier bindings so a repeated start does not bind the same use cases
                // twice.
                provider.unbindAll();
                provider.bindToLifecycle(this, cameraSelector, preview, analysis);

            } catch (Exception e) {
                // Any failure in getting the provider or binding ends the scan as cancelled.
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

        // Frames that arrive while a recognition is pending are closed at once. A frame left open
        // stops CameraX from delivering further frames.
        if (scanInProgress || imageProxy.getImage() == null) {
            imageProxy.close();
            return;
        }

        scanInProgress = true;

        CameraFrameImage image = CameraFrameImage.fromMediaImage(
                imageProxy.getImage(),
                imageProxy.getImageInfo().getRotationDegrees()
        );

        // The frame stays open until one of the listeners closes it, because the recognizer reads
        // from its image.
        scanner.processInputImage(image)
                .addOnSuccessListener(results -> {

                    // Only the first result is used. An empty list or a null value keeps scanning
                    // going with the next frame.
                    if (!results.isEmpty()) {
                        if (results.get(0).getValue() != null) {
                            returnResult(results.get(0).getValue());
                        }
                    }

                    imageProxy.close();
                    scanInProgress = false;
                })
                .addOnFailureListener(e -> {
                    imageProxy.close();
                    scanInProgress = false;
                });
    }

    private void returnResult(String result) {

        // More successful frames can arrive here before finish takes effect. This flag limits the
        // result and finish to a single call.
        if (resultDelivered) return;

        resultDelivered = true;

        Intent data = new Intent();
        data.putExtra("SCAN_RESULT", result);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, so the caller receives the cancelled result.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanner != null) scanner.close();
        // shutdown lets a running analysis task complete but takes no new ones.
        analysisExecutor.shutdown();

    }
}
