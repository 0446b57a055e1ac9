/*
 * Scans QR codes with the back camera (CameraX preview plus ML Kit analysis) or takes a typed
 * merchant code, and passes either to a BillPaymentPresenter, whose callbacks lead to navigation
 * or more presenter calls. onCreateView creates the analysis executor and scanner. onViewCreated
 * builds the presenter and calls init, which asks for camera access; startCamera then gets the
 * provider asynchronously and bindCamera binds the preview and analysis to the view lifecycle. The
 * scanning flag is shared by the analysis path and the UI handlers: stopScanning clears it and
 * unbinds the camera, and resetScan (reached through showProgress2) sets it again and rebinds.
 */
package com.github.io;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import com.squareup.otto.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.media.Image;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.ListenableFuture;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.binding.R;

import java.util.Objects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@ExperimentalGetImage
public class ScannerFragment extends BaseFragment implements BillingView {

    private TaxiScannerBinding binding;
    private Camera camera;
    private ProcessCameraProvider cameraProvider;
    /**
     * True while frames should be decoded. It is checked both in analyzeFrame on the analysis
     * executor and again inside the UI-thread task, so frames already in flight after a stop are
     * ignored.
     */
    private boolean scanning = true;
    /**
     * Starts false and flips on each bottom-bar click. It is not reset when the camera is rebound.
     */
    private boolean torchOn;

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is created. requestCameraAccess launches it and onPermissionResult
     * receives the answer.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    this::onPermissionResult
            );

    /**
     * If permission is denied the camera is never bound, so camera stays null and the torch click
     * handler returns early.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            startCamera();
        } else {
            ToastHelper.show(getActivityCompat(), "دسترسی دوربین فعال نمی باشد", AppConstants5.MessageType.ERROR);
        }
    }


    private BillPaymentPresenter presenter12;
    /**
     * With one thread, analyzer calls run one after another. The executor is shut down in
     * onDestroyView.
     */
    private ExecutorService analysisExecutor;
    private BarcodeScanner barcodeScanner;
    private View rootView;

    /**
     * Set only when the device reports a camera feature, and used after a successful decode.
     */
    private CameraHelper cameraHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because hideProgress looks up header views by id on it.
        rootView = inflater.inflate(R.layout.fragment_top_scanner_taxi, container, false);
        binding = TaxiScannerBinding.bind(rootView);
        analysisExecutor = Executors.newSingleThreadExecutor();
        // 256: QR code format flag
        barcodeScanner = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(256)
                        .build()
        );
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        this.presenter12 = new BillPaymentPresenter(this, (AppCompatActivity) getActivity());
        // Must run after presenter12 is assigned, because the listeners it installs call the
        // presenter.
        init();
        hideProgress();
        presenter12.onCancel();

        DaoRegistry daoRegistry = DaoRegistry.getInstance(getActivity());
        String shown = daoRegistry.configurationDao.get(PrefKeys.QR_INTRO_IS_SHOWN);

        // parseBoolean gives false for null or any text other than "true" (case-insensitive), so a
        // missing key shows the intro dialog.
        boolean isShow = Boolean.parseBoolean(shown);
        if (!isShow) {
            ConfirmOnceDialogFragment dialog = ConfirmOnceDialogFragment.newInstance();
            dialog.show(getChildFragmentManager(), "confirm");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Camera use cases are bound to the view lifecycle owner and stop with the view. Only the
        // executor and ML Kit client need explicit release here.
        if (analysisExecutor != null) analysisExecutor.shutdown();
        if (barcodeScanner != null) barcodeScanner.close();
    }

    @Override
    public int getLayoutId() {
        // The same value is used as the service key in hideProgress and as the help dialog
        // argument.
        return 338;
    }


    @SuppressLint("UnsupportedChromeOsCameraSystemFeature")
    private void requestCameraAccess() {
        PackageManager pm = getActivity().getPackageManager();
        // Without a camera feature, the title, gallery icon and bottom bar are hidden, and
        // cameraHelper stays null.
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            cameraHelper = new CameraHelper(getActivity());
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA);
            }
        } else {
            setControlsVisible(false);
            ToastHelper.show(getActivityCompat(), getString(R.string.no_camera_found), AppConstants5.MessageType.ERROR);
        }
    }

    @ExperimentalGetImage
    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(getActivityCompat());
        // The listener runs on the main executor, so bindCamera can touch views.
        provider.addListener(() -> {
            try {
                cameraProvider = provider.get();
                bindCamera();
            } catch (Exception e) {
                // Any exception from get() or bindCamera ends here. The toast is shown only while
                // the fragment is attached, because getString needs a context.
                if (isAdded()) {
                    ToastHelper.show(getActivityCompat(), getString(R.string.no_camera_found), AppConstants5.MessageType.ERROR);
                }
            }
        }, ContextCompat.getMainExecutor(getActivityCompat()));
    }

    // region ===== Binding =====

    @ExperimentalGetImage
    private void bindCamera() {
        // The provider future can complete after the view is gone.
        if (!isAdded() || getView() == null) return; // Fragment detach شده
        if (cameraProvider == null) return;

        // Unbinding first lets resetScan call this repeatedly without binding use cases twice.
        cameraProvider.unbindAll();

        boolean isDestroyed = getViewLifecycleOwner().getLifecycle().getCurrentState()
                == Lifecycle.State.DESTROYED;
        if (isDestroyed) return;

        CameraSelector selector = new androidx.camera.core.CameraSelector.Builder()
                .requireLensFacing(androidx.camera.core.CameraSelector.LENS_FACING_BACK)
                .build();

        Preview preview = new Preview.Builder()
                .setTargetRotation(binding.previewView.getDisplay().getRotation())
                .build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        // KEEP_ONLY_LATEST delivers no new frame until the current ImageProxy is closed, and
        // scanBarcode closes it only when ML Kit finishes. So analysis runs at the decoder's pace
        // on the newest frame.
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setTargetResolution(new android.util.Size(1280, 720))
                .setTargetRotation(binding.previewView.getDisplay().getRotation())
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();

        analysis.setAnalyzer(analysisExecutor, new ImageAnalyzerAdapter(this));

        // camera is kept so the torch handler can reach its CameraControl.
        camera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), selector, preview, analysis);
    }

    /**
     * Every path must close imageProxy: this early return when scanning is off, or scanBarcode's
     * completion listener. Otherwise no further frames arrive.
     */
    public static void analyzeFrame(ScannerFragment fragment, ImageProxy imageProxy) {
        if (!fragment.scanning) {
            imageProxy.close();
            return;
        }
        Image image = imageProxy.getImage();
        // Fails fast with NullPointerException when the proxy has no backing media image.
        Objects.requireNonNull(image);
        // Passing the frame's rotation lets ML Kit decode the image upright.
        InputImage input = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
        fragment.scanBarcode(input, imageProxy);
    }

    // endregion

    // region ===== Scanning =====

    private void scanBarcode(InputImage input, ImageProxy imageProxy) {
        barcodeScanner
                .process(input)
                .addOnSuccessListener(barcodes -> {
                    // An empty result only skips handling; the completion listener still closes
                    // the frame.
                    if (barcodes.isEmpty()) return;
                    for (Barcode barcode : barcodes) {
                        String rawValue = barcode.getRawValue();
                        barcode.getValueType();

                        // Each barcode posts its own UI task, and the scanning check decides which
                        // one acts. A code with a null value shows the unknown-data toast even if
                        // another code in the same frame is accepted.
                        requireActivity().runOnUiThread(() -> {
                            if (!scanning) return;
                            if (rawValue == null) {
                                ToastHelper.show(getActivityCompat(), getString(R.string.data_unknown), AppConstants5.MessageType.ERROR);
                            } else {
                                // Stops first so later frames are dropped and the preview is
                                // unbound. Only the first non-null code reaches this branch.
                                stopScanning();
                                cameraHelper.notifySuccess();
                                // The scanned text goes in the first argument with an empty second
                                // and 0. The typed path in init uses the opposite slots and 2.
                                presenter12.requestQrCode(rawValue, "", 0);
                            }
                        });
                    }
                })
                .addOnFailureListener(e -> {
                })
                .addOnCompleteListener(task -> imageProxy.close());
    }

    private void stopScanning() {
        // Also called when typing starts and when manual input is confirmed. The overlay then
        // covers the preview, and tapping it restarts scanning.
        scanning = false;
        binding.overlayLayout.setVisibility(View.VISIBLE);
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    /**
     * Undoes stopScanning: re-enables decoding, clears and hides manual input, hides the overlay,
     * clears the footer background and rebinds the camera.
     */
    private void resetScan() {
        scanning = true;
        // TextWatcher رو موقت غیرفعال کن
        binding.codeInput.removeTextChangedListener(textWatcher);
        binding.codeInput.setText(""); // fire نمیشه
        binding.inputLayout.setVisibility(View.GONE);

        binding.codeInput.addTextChangedListener(textWatcher); // دوباره فعال
        binding.overlayLayout.setVisibility(View.GONE);
        binding.footerLayout.setBackgroundResource(0);
        // If cameraProvider was never obtained, bindCamera returns without binding anything.
        bindCamera();
    }

    // endregion

    // region ===== UI =====

    private void setControlsVisible(boolean visible) {
        // GONE is used, so hidden controls take no layout space.
        int v = visible ? View.VISIBLE : View.GONE;
        binding.titleText.setVisibility(v);
        binding.iconGallery.setVisibility(v);
        binding.bottomBar.setVisibility(v);
    }

    private boolean validateInput() {
        // Fewer than three characters is rejected: for example "12" shows a toast, focuses the
        // field and returns false.
        if (binding.codeInput.getText().toString().length() < 3) {
            ToastHelper.show(getActivityCompat(), "کد پذیرنده را وارد نمایید", AppConstants5.MessageType.ERROR);
            binding.codeInput.requestFocus();
            return false;
        }
        return true;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The first typed character shows the input panel and stops scanning. Clearing the
            // field hides the confirm button and restarts scanning through showProgress2.
            if (s.length() > 0) {
                binding.confirmButton.setVisibility(View.VISIBLE);
                setLoading(true);
                stopScanning();
            } else {
                binding.confirmButton.setVisibility(View.GONE);
                setLoading(false);
                showProgress2();
            }
        }
    };

    // endregion

    @Override
    public void init() {
        requestCameraAccess();
        binding.bottomBar.setOnClickListener(v -> {
            binding.codeInput.clearFocus();
            // Until bindCamera has run, there is no camera control, so the click only clears
            // focus.
            if (camera == null) return;
            torchOn = !torchOn;
            camera.getCameraControl().enableTorch(torchOn);
            // The icon text follows the new torch state.
            binding.iconFlash.setText(torchOn ? R.string.flash : R.string.flash_off);
        });

        binding.codeInput.addTextChangedListener(textWatcher);
        binding.confirmButton.setOnClickListener(v -> {
            // Validation runs before stopScanning, so a rejected code leaves the camera state
            // unchanged.
            if (!validateInput()) return;
            UiHelper.hideKeyboardFor(getContext2(), binding.codeInput);
            stopScanning();
            presenter12.requestQrCode("", binding.codeInput.getText().toString(), 2);
        });

        // Tapping the overlay shown by stopScanning restarts scanning.
        binding.overlayLayout.setOnClickListener(v -> showProgress2());

        // The back icon hides the input panel and keyboard, then restarts scanning.
        binding.iconBack.setOnClickListener(v -> {
            setLoading(false);
            UiHelper.hideKeyboardFor(getContext2(), binding.codeInput);
            showProgress2();

        });

    }

    @Override
    public void showProgress2() {
        // Despite its name, this restarts scanning. The overlay, back icon, text watcher and
        // restart event all reach resetScan through here.
        this.resetScan();
    }

    @Override
    public void hideProgress() {
        // Sets up the header: the close icon calls showProgress, and the title comes from the
        // service record keyed by getLayoutId.
        ImageView close = rootView.findViewById(R.id.imgClose);
        close.setOnClickListener(v -> this.showProgress());

        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(this.getLayoutId()).getTitle());

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> new HelpDialog(getActivity()).show(HelpType.BILL_PAY, getLayoutId()));
        // The help listener is installed, but the icon is hidden, so it cannot be clicked.
        imgHelp.setVisibility(View.GONE);

        title.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWarning(ApiResponse<PaymentResult> id) {
        // Each presenter response is passed straight back to the presenter: this one to
        // showQrResult, showInformation to showInvoice and showConfirmation to showReceipt, each
        // with id.data.
        presenter12.showQrResult(id.data);
    }

    @Override
    public void dismissDialog2() {

    }

    @Override
    public void showInformation(ApiResponse<PaymentResult> id) {
        presenter12.showInvoice(id.data);
    }

    @Override
    public void showMessage2(String message) {

    }


    @Override
    public void showConfirmation(ApiResponse<PaymentResult> id) {
        presenter12.showReceipt(id.data);
    }

    @Override
    public void showError(PaymentResult result) {
        // Builds a bill item from result.details.billId with fixed payment-kind and operator codes
        // and empty text fields, then submits it with 102.
        BillingItem item = new BillingItem();
        item.type = AppConstants5.PaymentKind.GHABZ.getCode();
        item.isActive = true;
        item.name = "";
        item.phone = "";
        item.shenaseh = result.details.billId;
        item.n_code = "";
        item.billTypeId = AppConstants5.OperatorKind.BARGH.getCode();
        item.isAutoPay = false;
        presenter12.submitBillPayment(item, 102);
    }

    @Override
    public void onPurchaseResult(int transactionId, BillingItem billingItem, String message) {
        // Replaces this fragment with the inquiry screen first, then shows a non-empty message as
        // an info toast.
        FragmentNavigator.replaceFragment(getContext2(), this, BillingInquiryOtherFragment.newInstance(transactionId, billingItem));

        if (message.length() > 0) {
            ToastHelper.show(getActivityCompat(), message, AppConstants5.MessageType.INFO);
        }
    }

    @Override
    public void onPurchaseSuccess(BillData billData, BillingItem item, int transactionId, String message) {
        // Replaces this fragment with the bill detail screen.
        FragmentNavigator.replaceFragment(getContext2(), this, BillInquiryDetailFragment.newInstance(billData, item, transactionId, message));
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Despite its name, this shows or hides the manual-input panel and the footer gradient
        // that goes with it.
        if (isLoading){
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setBackground(getResources().getDrawable(R.drawable.gradient_select_card));
        } else {
            binding.inputLayout.setVisibility(View.GONE);
            binding.footerLayout.setBackground(null);
        }
    }

    @Subscribe
    public void onRestart(RestartDecodingMarker event) {
        this.showProgress2();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setupViews() {
    }
}
