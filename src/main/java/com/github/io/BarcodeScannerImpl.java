/*
 * Runs barcode detection on one image and reports each call's outcome through several loggers. run
 * casts its input and hands it to detect, which calls the backend under the instance lock and then
 * passes the status, start time, image and any results to publishMetrics. initialize stores
 * whether the backend is operational, and that flag picks the thick or thin model label in every
 * event built here. close releases the backend, resets the static cold-call flag and logs a close
 * event. Both the success and the failure paths go through publishMetrics; the failure path passes
 * a null list, so no formats or value types are recorded.
 */
package com.github.io;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzft;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.mlkit.common.MlKitException;

import java.util.List;

public final class BarcodeScannerImpl extends DetectionTask {

    /**
     * Static, so every scanner shares one instance; it is read only inside the per-call event
     * factory to size the image.
     */
    private static final ImageSizeUtil imageSizeUtil = ImageSizeUtil.getInstance();

    // True until the first successful detection since creation or close.
    @VisibleForTesting
    static boolean isColdCall = true;

    private final ScannerOptions options;

    /**
     * Every image given to detect is tracked before the backend runs, so failed detections are
     * tracked too.
     */
    private final FrameTracker frameTracker;

    private final BarcodeDetectorBackend detector;

    private final zzwp metricsLogger;

    private final zzwr eventLogger;

    /**
     * Set only by initialize and false until then, so events logged before initialize carry the
     * thin model label.
     */
    private boolean isThickModel;

    /**
     * Only the context and the options are checked for null here; the event logger is obtained
     * from the context after those checks pass.
     */
    public BarcodeScannerImpl(KitContext mlKitContext, ScannerOptions options, BarcodeDetectorBackend detector, zzwp metricsLogger) {
        frameTracker = new FrameTracker();
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(options, "BarcodeScannerOptions can not be null");
        this.options = options;
        this.detector = detector;
        this.metricsLogger = metricsLogger;
        eventLogger = zzwr.zza(mlKitContext.getContext());
    }

    /**
     * Collects the format and value type of every barcode, measures the elapsed time, then logs
     * three things: a per-call event built on demand by a factory, an aggregated event handed to
     * the worker executor, and a numeric event sent straight to eventLogger.
     */
    @WorkerThread
    private final void publishMetrics(final zzrb errorCode, final long startTime, @NonNull final VisionImage image, @Nullable final List<ScanResult> barcodes) {
        // Filled once and then read by both the per-call event and the aggregated event, so the
        // two always report the same barcodes.
        final zzcp formats = new zzcp();
        final zzcp valueTypes = new zzcp();
        if (barcodes != null) {
            for (final ScanResult barcode : barcodes) {
                formats.zzd(BarcodeProtoMapper.toFormatProto(barcode.getFormat()));
                valueTypes.zzd(BarcodeProtoMapper.toValueTypeProto(barcode.getValueType()));
            }
        }
        // Despite its name this is a duration, on the same clock detect used for startTime; for
        // example a start of 1000 and a current reading of 1045 give 45 ms.
        final long currentTimeMillis = SystemClock.elapsedRealtime() - startTime;

        final zzwo logEventFactory = new zzwo() {
            @Override
            public final zzwe zza() {
                final zzrp detectionEvent = new zzrp();
                final zzqo inferenceInfo = new zzqo();
                inferenceInfo.zzc(currentTimeMillis);
                inferenceInfo.zzd(errorCode);
                inferenceInfo.zze(BarcodeScannerImpl.isColdCall);
                inferenceInfo.zza(Boolean.TRUE);
                inferenceInfo.zzb(true);
                detectionEvent.zzh(inferenceInfo.zzf());
                detectionEvent.zzi(BarcodeProtoMapper.toOptionsProto(options));
                detectionEvent.zze(formats.zzf());
                detectionEvent.zzf(valueTypes.zzf());
                final int format = image.getFormat();
                final int imageSize = BarcodeScannerImpl.imageSizeUtil.getImageSize(image);
                final zzqh imageInfo = new zzqh();
                // Maps the image format constant to its logging value.
                final zzqi imageFormat;
                // Only these five format values get their own label; every other value falls
                // through to UNKNOWN_FORMAT, so a new format needs its own branch here to be
                // logged distinctly.
                if (format == -1) {
                    imageFormat = zzqi.BITMAP;
                } else if (format == 35) {
                    imageFormat = zzqi.YUV_420_888;
                } else if (format == 842094169) {
                    imageFormat = zzqi.YV12;
                } else if (format == 16) {
                    imageFormat = zzqi.NV16;
                } else if (format == 17) {
                    imageFormat = zzqi.NV21;
                } else {
                    imageFormat = zzqi.UNKNOWN_FORMAT;
                }
                imageInfo.zza(imageFormat);
                imageInfo.zzb(imageSize);
                detectionEvent.zzg(imageInfo.zzd());
                final zzrd logEvent = new zzrd();
                // The label follows isThickModel as set by initialize.
                logEvent.zze(isThickModel ? zzra.TYPE_THICK : zzra.TYPE_THIN);
                logEvent.zzg(detectionEvent.zzj());
                return zzws.zzf(logEvent);
            }
        };
        // The per-call event is logged under ON_DEVICE_BARCODE_DETECT; its contents come from the
        // factory above.
        metricsLogger.zzf(logEventFactory, zzrc.ON_DEVICE_BARCODE_DETECT);
        final zzfr aggregatedEvent = new zzfr();
        aggregatedEvent.zze(errorCode);
        aggregatedEvent.zzf(isColdCall);
        aggregatedEvent.zzg(BarcodeProtoMapper.toOptionsProto(options));
        aggregatedEvent.zzc(formats.zzf());
        aggregatedEvent.zzd(valueTypes.zzf());
        // The aggregated data is built here on the calling thread, so the executor task only reads
        // values that are already complete.
        final Object aggregatedData = aggregatedEvent.zzh();
        final ProtoParserAdapter parserAdapter = new ProtoParserAdapter(this);
        // Copied into locals so the lambda below captures only these values.
        final zzwp metricsLogger = this.metricsLogger;
        final zzrc on_DEVICE_BARCODE_DETECTION_AGGREGATED = zzrc.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        // Runs on the worker executor, so publishMetrics and detect return without waiting for
        // this log call.
        DetectionExecutors.getWorkerExecutor().execute(() -> metricsLogger.zzh(on_DEVICE_BARCODE_DETECTION_AGGREGATED, aggregatedData, currentTimeMillis, parserAdapter));
        final long currentTimeMillis2 = System.currentTimeMillis();
        // Code 24302 is sent for the thick model and 24301 for the thin one, together with the
        // numeric value of the error code and wall-clock times.
        this.eventLogger.zzc(isThickModel ? 24302 : 24301, errorCode.zza(), currentTimeMillis2 - currentTimeMillis, currentTimeMillis2);
    }

    /**
     * Synchronized like detect and close, so the model type cannot change while a detection is
     * running on this instance.
     */
    @WorkerThread
    @Override
    public final synchronized void initialize() throws MlKitException {
        isThickModel = detector.isOperational();
    }

    /**
     * Releases the backend first and then sets the shared isColdCall back to true, so the next
     * successful detection on any instance is reported as cold. The close event carries only the
     * model type and the options.
     */
    @WorkerThread
    @Override
    public final synchronized void close() {
        detector.release();
        isColdCall = true;
        final zzrd logEvent = new zzrd();
        final zzra modelType = isThickModel ? zzra.TYPE_THICK : zzra.TYPE_THIN;
        final zzwp metricsLogger = this.metricsLogger;
        logEvent.zze(modelType);
        final zzrp detectionEvent = new zzrp();
        detectionEvent.zzi(BarcodeProtoMapper.toOptionsProto(options));
        logEvent.zzg(detectionEvent.zzj());
        metricsLogger.zzd(zzws.zzf(logEvent), zzrc.ON_DEVICE_BARCODE_CLOSE);
    }

    /**
     * Any input that is not a VisionImage fails the cast with a ClassCastException before
     * detection starts.
     */
    @WorkerThread
    @Override
    public final Object run(@NonNull TaskInput input) throws MlKitException {
        return this.detect((VisionImage) input);
    }

    /**
     * Wraps the aggregated info, the int argument and the event info into a log event that carries
     * the current model type, and returns it through zzws.zzf in the same way as the other events
     * built here.
     */
    final zzwe buildMetadata(zzft aggregatedInfo, int i, zzqd eventInfo) {
        final zzrd logEvent = new zzrd();
        final zzra modelType = isThickModel ? zzra.TYPE_THICK : zzra.TYPE_THIN;
        final zzfq metadata = new zzfq();
        metadata.zza(i);
        metadata.zzc(aggregatedInfo);
        metadata.zzb(eventInfo);
        logEvent.zze(modelType);
        logEvent.zzd(metadata.zze());
        return zzws.zzf(logEvent);
    }

    /**
     * Synchronized, so detections on one instance run one at a time and never overlap initialize
     * or close.
     */
    @WorkerThread
    public final synchronized List detect(@NonNull VisionImage inputImage) throws MlKitException {
        long elapsedRealtime;
        final List<ScanResult> barcodes;
        // Taken before tracking, so the logged duration includes frame tracking as well as
        // detection.
        elapsedRealtime = SystemClock.elapsedRealtime();
        frameTracker.track(inputImage);
        try {
            barcodes = detector.detect(inputImage);
            // Metrics are published before isColdCall is cleared, so the first successful call
            // after creation or close is still reported as cold.
            publishMetrics(zzrb.NO_ERROR, elapsedRealtime, inputImage, barcodes);
            BarcodeScannerImpl.isColdCall = false;
            return barcodes;
        } catch (final MlKitException ex) {
            // Error code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR;
            // the exception is rethrown unchanged and isColdCall stays as it was.
            final zzrb errorCode = (ex.getErrorCode() == 14) ? zzrb.MODEL_NOT_DOWNLOADED : zzrb.UNKNOWN_ERROR;
            this.publishMetrics(errorCode, elapsedRealtime, inputImage, null);
            throw ex;
        }
    }
}
