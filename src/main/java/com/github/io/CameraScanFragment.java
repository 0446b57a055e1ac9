/*
 * Scans barcodes from the back camera with CameraX and ML Kit, or takes a typed code plus a type
 * picked from a list, and passes the value to BillPaymentPresenter. onCreateView creates the
 * analysis executor and the scanner, and onViewCreated builds the presenter before init starts the
 * permission check and camera binding. Frames go from the analyzer in bindCamera to
 * recognizeImage, where the first decoded value releases the camera and goes to the presenter.
 * Typing in the manual field also releases the camera and shows the type list. The scanning flag
 * gates frame work, and resetSearch (reached through showProgress2) sets it again and rebinds.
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
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.Objects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraScanFragment extends BaseFragment implements BillingView {
    private static final int MAX_SCAN_RESULTS = 200;
    private static final String ARG_SEGMENT = "rs";
    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is created. On grant the camera provider is loaded; on denial only an
     * error toast appears and nothing is bound.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    granted -> {
                        if (granted) {
                            initCamera();
                        } else {
                            ToastHelper.show(
                                    getActivityCompat(),
                                    "دسترسی دوربین فعال نمی باشد",
                                    AppConstants5.MessageType.ERROR
                            );
                        }
                    }
            );
    private Camera camera;
    private BillPaymentPresenter presenter60;
    /**
     * Mirrors the torch state for the flash toggle; bindCamera resets it to false on each bind so
     * it matches a freshly bound camera.
     */
    private boolean torchOn;
    private ProcessCameraProvider cameraProvider;
    private ExecutorService analysisExecutor;
    private BarcodeScanner barcodeScanner;
    private View rootView;
    private ScannerFragmentBinding binding;
    /**
     * Read by the analyzer on the executor thread and written on the main thread. releaseCamera
     * clears it so frames still in flight are dropped, and resetSearch sets it again.
     */
    private boolean scanning = true;
    private QrTypeAdapter itemAdapter;
    private CameraHelper cameraHelper;

    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any text switches to manual mode: the type list and loading look appear and the
            // camera is released. Clearing the text goes back to scanning through showProgress2.
            if (editable.length() > 0) {
                binding.resultList.setVisibility(View.VISIBLE);
                binding.scannerCard.setVisibility(View.VISIBLE);
                setLoading(true);
                binding.titleText.setVisibility(View.VISIBLE);
                releaseCamera();
            } else {
                binding.resultList.setVisibility(View.GONE);
                binding.scannerCard.setVisibility(View.GONE);
                setLoading(false);
                binding.titleText.setVisibility(View.GONE);
                showProgress2();
            }
        }
    };

    public static CameraScanFragment newInstance(RevealPoint segment) {
        CameraScanFragment fragment = new CameraScanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SEGMENT, segment);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindCamera() {
        // Returns quietly if the view is gone or initCamera has not yet delivered the provider, so
        // callers such as resetSearch may call it at any time.
        if (!isAdded() || getView() == null || cameraProvider == null) return;
        // Unbinds earlier use cases first so a repeat call from resetSearch does not stack a
        // second preview and analysis on the same camera.
        cameraProvider.unbindAll();
        // Skips binding when the view lifecycle is already destroyed, since bindToLifecycle would
        // attach the camera to an owner that never starts again.
        if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        Preview preview = new Preview.Builder()
                .setTargetRotation(binding.cameraPreview.getDisplay().getRotation())
                .build();

        preview.setSurfaceProvider(binding.cameraPreview.getSurfaceProvider());

        // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while one is still being decoded, so
        // at most the newest frame waits. No new frame arrives until the current proxy is closed.
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(1280, 720))
                .setTargetRotation(binding.cameraPreview.getDisplay().getRotation())
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();

        analysis.setAnalyzer(analysisExecutor, proxy -> {
            // The proxy is still closed when scanning is off; otherwise CameraX would stop
            // delivering frames to this analyzer.
            if (!scanning) {
                proxy.close();
                return;
            }

            Image mediaImage = proxy.getImage();
            Objects.requireNonNull(mediaImage);

            InputImage image =
                    InputImage.fromMediaImage(
                            mediaImage, proxy.getImageInfo().getRotationDegrees());

            // recognizeImage owns the proxy from here and closes it when the ML Kit task
            // completes.
            recognizeImage(image, proxy);
        });

        // Bound to the view lifecycle owner, so the camera stops when the view is destroyed, not
        // just when the fragment is.
        camera = cameraProvider.bindToLifecycle(
                getViewLifecycleOwner(),
                cameraSelector,
                preview,
                analysis
        );
        torchOn = false;
        binding.flashIcon.setText(R.string.flash_off);
    }

    @SuppressLint("UnsupportedChromeOsCameraSystemFeature")
    private void startCamera() {

        // Without a camera the overlay (hint, gallery button, flash area) is hidden and
        // cameraHelper is never created, leaving only manual entry.
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            setOverlayVisible(false);
            ToastHelper.show(
                    getActivityCompat(),
                    getString(R.string.no_camera_found),
                    AppConstants5.MessageType.ERROR
            );
            return;
        }

        cameraHelper = new CameraHelper(getActivity());
        // Permission already held goes straight to initCamera; otherwise the launcher's callback
        // calls initCamera once the user grants it.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            initCamera();
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    private void resetSearch() {
        scanning = true;

        // The watcher is removed before setText("") so clearing the field does not fire
        // afterTextChanged, which would call showProgress2 and re-enter resetSearch.
        binding.manualInput.removeTextChangedListener(searchWatcher);
        binding.manualInput.setText("");

        binding.resultList.setVisibility(View.GONE);
        binding.scannerCard.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.manualInput.addTextChangedListener(searchWatcher);
        binding.footerLayout.setVisibility(View.GONE);
        // Resource id 0 removes the gradient that setLoading(true) placed on emptyLayout.
        binding.emptyLayout.setBackgroundResource(0);

        bindCamera();
    }

    /**
     * Uses the scanner created with the view. The proxy is closed only when the task completes,
     * whether it succeeded or failed, so the analyzer then gets the next frame.
     */
    private void recognizeImage(InputImage image, ImageProxy proxy) {
        barcodeScanner.process(image)
                .addOnSuccessListener(barcodes -> {
                    if (!barcodes.isEmpty()) {
                        // Only the first barcode in the frame is posted; the loop stops after it.
                        for (Barcode result : barcodes) {
                            String value = result.getRawValue();
                            result.getValueType();
                            requireActivity().runOnUiThread(() -> {
                                // A barcode with no raw value only shows a toast and scanning
                                // continues. A value releases the camera first, so later frames
                                // are dropped, then is sent with an empty manual code and type 0;
                                // onItemSelected uses the opposite shape.
                                if (value != null) {
                                    releaseCamera();
                                    cameraHelper.notifySuccess();
                                    presenter60.requestQrCode(value, "", 0);
                                } else {
                                    ToastHelper.show(
                                            getActivityCompat(),
                                            getString(R.string.data_unknown),
                                            AppConstants5.MessageType.ERROR
                                    );
                                }
                            });
                            break;
                        }
                    }
                })
                .addOnFailureListener(e -> {
                })
                .addOnCompleteListener(task -> proxy.close());
    }

    /**
     * Toggles the hint, the gallery button and the flash area together; bottomLayout is also the
     * torch toggle.
     */
    private void setOverlayVisible(boolean visible) {
        binding.hintText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.galleryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.bottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The provider loads asynchronously. The listener runs on the main executor because bindCamera
     * touches views. A failure shows an error toast and the camera stays unbound.
     */
    private void initCamera() {
        ListenableFuture<ProcessCameraProvider> future =
                ProcessCameraProvider.getInstance(getActivityCompat());

        future.addListener(() -> {
            try {
                // future.get() does not block here because the listener runs only after the future
                // has completed; an exception lands in the catch below.
                cameraProvider = future.get();
                bindCamera();
            } catch (Exception e) {
                // The isAdded check keeps the toast from calling getString on a fragment that has
                // already been detached.
                if (isAdded()) {
                    ToastHelper.show(
                            getActivityCompat(),
                            getString(R.string.no_camera_found),
                            AppConstants5.MessageType.ERROR
                    );
                }
            }
        }, ContextCompat.getMainExecutor(getActivityCompat()));
    }

    private void releaseCamera() {
        scanning = false;
        // The footer becomes the way back: tapping it calls showProgress2, which rebinds the
        // camera.
        binding.footerLayout.setVisibility(View.VISIBLE);
        if (cameraProvider != null) cameraProvider.unbindAll();
        // With camera null the flash toggle in init does nothing until bindCamera runs again.
        camera = null;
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
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView =
                inflater.inflate(
                        R.layout.fragment_top_scanner,
                        container,
                        false);
        binding = ScannerFragmentBinding.bind(rootView);
        // One thread, so frames are analyzed one after another; onDestroyView shuts it down.
        analysisExecutor = Executors.newSingleThreadExecutor();
        // 256 selects the scanned barcode format
        BarcodeScannerOptions options =
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(256).build();
        // The client lives as long as the view and is closed in onDestroyView.
        barcodeScanner = BarcodeScanning.getClient(options);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return 1002;
    }

    @Override
    public void dismissDialog2() {

        // Fills the type list from the DAO; tapping a row calls onItemSelected. init calls this
        // once per created view, so the divider is added once.
        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext2()));
        binding.resultList.addItemDecoration(
                new DividerItemDecoration(
                        binding.resultList.getContext(),
                        DividerItemDecoration.VERTICAL
                )
        );

        itemAdapter = new QrTypeAdapter(getContext2(), DaoRegistry.getInstance(getContext2()).qrTypeDao.getAll(), this::onItemSelected);
        binding.resultList.setAdapter(itemAdapter);
    }

    @Override
    public void hideProgress() {
        // Sets up the toolbar in rootView: the close icon calls showProgress, the title is set and
        // the help icon is hidden.
        rootView.findViewById(R.id.imgClose).setOnClickListener((v) -> showProgress());
        TextViewPersian toolTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        toolTitle.setText(R.string.m128);
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        toolTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage2(String message) {
    }

    @Override
    public void init() {
        startCamera();
        dismissDialog2();
        // Back leaves manual mode: hides the list and keyboard, then showProgress2 clears the
        // input and restarts scanning.
        binding.backIcon.setOnClickListener((v) -> {
            binding.resultList.setVisibility(View.GONE);
            binding.scannerCard.setVisibility(View.GONE);
            setLoading(false);
            binding.titleText.setVisibility(View.GONE);
            UiHelper.hideKeyboardFor(getContext2(), binding.manualInput);
            showProgress2();
        });

        // Focus is cleared first so the keyboard does not stay on the input. The torch is toggled
        // only while a camera is bound, and the label follows the new state.
        binding.bottomLayout.setOnClickListener((v) -> {
            binding.manualInput.clearFocus();
            if (camera != null) {
                torchOn = !torchOn;
                camera.getCameraControl().enableTorch(torchOn);
                binding.flashIcon.setText(torchOn ? R.string.flash : R.string.flash_off);
            }
        });

        binding.manualInput.addTextChangedListener(searchWatcher);

        binding.footerLayout.setOnClickListener((v) -> {
            showProgress2();
        });
    }

    @Override
    public void showProgress2() {
        resetSearch();
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading shows progressLayout and puts the gradient card on emptyLayout; not loading
        // hides the layout and removes the background.
        if (loading) {
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setBackground(AppCompatResources.getDrawable(getActivityCompat(), (R.drawable.gradient_select_card)));

        } else {
            binding.progressLayout.setVisibility(View.GONE);
            binding.emptyLayout.setBackgroundResource(0);
        }
    }

    @Override
    public void onPurchaseSuccess(BillData bill, BillingItem item, int topupType, String mobile) {
        FragmentNavigator.replaceFragment(getContext2(), this, BillInquiryDetailFragment.newInstance(bill, item, topupType, mobile));
    }

    /**
     * The result screen replaces this one before the toast; m must be non-null because length() is
     * called on it.
     */
    @Override
    public void onPurchaseResult(int responseCode, BillingItem item, String m) {
        FragmentNavigator.replaceFragment(getContext2(), this, BillingInquiryOtherFragment.newInstance(responseCode, item));
        if (m.length() > 0) {
            ToastHelper.show(getActivityCompat(), m, AppConstants5.MessageType.ERROR);
        }
    }

    @Override
    public void showError(PaymentResult error) {
        // An error is turned into a new bill item: payment kind GHABZ, operator BARGH, the bill id
        // from error.details.billId as shenaseh, and every other text field empty. It is then
        // submitted straight to the presenter.
        final BillingItem item = new BillingItem();
        item.type = AppConstants5.PaymentKind.GHABZ.getCode();
        item.isActive = true;
        item.name = "";
        item.phone = "";
        item.shenaseh = error.details.billId;
        item.n_code = "";
        item.billTypeId = AppConstants5.OperatorKind.BARGH.getCode();
        item.isAutoPay = false;
        presenter60.submitBillPayment(item, 102);
    }

    @Override
    public void showInformation(ApiResponse<PaymentResult> result) {
        presenter60.showInvoice(result.data);
    }

    @Override
    public void showConfirmation(ApiResponse<PaymentResult> result) {
        presenter60.showReceipt(result.data);
    }

    @Override
    public void showWarning(ApiResponse<PaymentResult> error) {
        presenter60.showQrResult(error.data);
    }

    private boolean isInputValid() {
        // Fewer than three characters is rejected with a toast and focus on the field. For example
        // "12" fails and "123" passes.
        if (binding.manualInput.getText().toString().length() < 3) {
            ToastHelper.show(
                    getActivityCompat(),
                    "کد پذیرنده را وارد نمایید",
                    AppConstants5.MessageType.ERROR
            );
            binding.manualInput.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    public void onItemSelected(QrType item) {
        // On valid input the camera is released before the request, so a frame decoded later
        // cannot start a second request.
        if (isInputValid()) {
            UiHelper.hideKeyboardFor(getContext2(), binding.manualInput);
            releaseCamera();
            presenter60.requestQrCode("", binding.manualInput.getText().toString(), item.id);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        // The presenter must exist before init, since the watchers and list callbacks that init
        // wires up end in presenter60 calls.
        presenter60 = new BillPaymentPresenter(CameraScanFragment.this, (AppCompatActivity) getActivity());
        init();
        hideProgress();
        presenter60.onCancel();
    }

    /**
     * Otto event handler; a RestartDecodingMarker restarts scanning through showProgress2.
     */
    @Subscribe
    public void onRestart(RestartDecodingMarker marker) {
        showProgress2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // releaseCamera touches footerLayout, so it runs before binding is set to null.
        releaseCamera();
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
        }
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
        binding = null;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setupViews() {
    }
}
