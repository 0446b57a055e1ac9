/*
 * Runs a camera barcode scanner for the wallet and turns each decoded or typed code into a server
 * lookup, which then opens a payment sheet or a gift voucher flow. onViewCreated creates
 * ScannerPresenter and calls init. bindView finds the views, wires the buttons and starts the
 * camera, and the permission result comes back into startCamera. startDecoding arms a one-shot
 * decode whose callback sorts the text by prefix, host and pattern, then schedules itself again
 * after 4000 ms. The scanEnabled flag is the shared gate: lookups and open dialogs clear it, while
 * callbacks, onResume and onFragmentResult set it again.
 */
package pec.fragment.Wallet;

import ir.norrivio.raadcore.app.AlertDialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import ir.norrivio.raadcore.OnFragmentInteraction;
import ir.norrivio.raadcore.model.QR;
import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.utils.Typefaces;
import ir.quavilin.cynevik.R;
import ir.quavilin.cynevik.databinding.CongratulationsDialogBinding;
import ir.quavilin.cynevik.databinding.QrVoucherDialogBinding;
import ir.quavilin.cynevik.databinding.UnsuccessfulDialogBinding;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tracking.ToastTracker;

import org.nordavex.wallet.model.ConfirmVoucherQr_Result;
import org.nordavex.wallet.model.QRResponse;
import org.nordavex.wallet.web.Web;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Logger;
import pec.core.tools.QRUtils;
import pec.core.tools.Util;
import pec.fragment.buyTrainTicket.util.SettingHelper;
import pec.fragment.ref.BaseFragment;
import pec.model.trainTicket.QRResponseTop;
import pec.network.GenerateRequestInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the view interface that ScannerPresenter drives, and OnFragmentInteraction, through
 * which onFragmentResult receives results from other fragments such as AccountPaymentDialog.
 */
public class ScannerFragment extends BaseFragment implements ScannerFragmentnterface, OnFragmentInteraction {
    /**
     * Gate read by the decode callback. While it is false, a decoded result is thrown away and
     * decoding is retried after 4000 ms. It is cleared before every network lookup and on pause.
     * It is set again when a lookup ends, when a dialog is dismissed, on resume, or from the
     * payment dialog's result.
     */
    boolean scanEnabled = true;
    /**
     * Which first-run tip is on screen: 0 is the scan frame, 1 the flash button, 2 the code button
     * and -1 none. The root view's click listener in showScannerTips moves it forward one step per
     * tap.
     */
    private int tipStep = -1;
    /**
     * Holds the same view as inflatedView, since onCreateView assigns both at once; bindView looks
     * up views through this one.
     */
    private View rootView;
    private View inflatedView;
    /**
     * Stays null when the device reports no camera feature, which is why onResume, onPause and the
     * flash button check it before use.
     */
    private BarcodeView barcodeView;
    /**
     * Torch state the flash button flips and then pushes to the camera, so it tracks the last
     * value sent rather than reading the hardware.
     */
    private boolean torchOn;
    /**
     * Created only in the camera branch of bindView, together with barcodeView; the decode
     * callback uses it to beep on every handled result.
     */
    private BeepManager beepManager;
    private TextView balanceText;
    private TextView scanLabel;
    private ImageView flashButton;
    private ImageView codeButton;
    /**
     * Anchor for the first tip, which showTip places below it.
     */
    private ImageView scanFrame;
    //Progress
    FrameLayout progressLayout;
    /**
     * The tip layout currently attached to contentLayout, kept so the next tap can remove it
     * before adding the next tip.
     */
    private View tipView;
    /**
     * Parent for the tip layouts; because it is a RelativeLayout, showTip can position each tip
     * with an ABOVE or BELOW rule against an anchor id.
     */
    private RelativeLayout contentLayout;
    /**
     * Created in onCreateView on the calling thread's looper, which is the main thread for
     * fragment callbacks. It posts the delayed restarts of decoding.
     */
    private Handler handler;
    private ScannerPresenter presenter;
    /**
     * Built once per view creation and sent with every lookup of a wallet-prefix code through
     * qrTop.
     */
    private String requestInfo;
    /**
     * Holds the text after the first "&" of the last scanned wallet QR code, or "" when it has
     * none.
     */
    private String extraParams = "";
    /**
     * Amount parsed from the "Amount=" parameter and passed to the payment sheet; 0 when the last
     * scanned wallet QR code has none.
     */
    private long amount = 0;
    /**
     * Binding and dialog fields are overwritten each time a dialog of that kind is built. The
     * click lambdas read the field, not a local, so they act on the newest dialog of that kind.
     */
    QrVoucherDialogBinding voucherBinding;
    Dialog voucherDialog;
    UnsuccessfulDialogBinding unsuccessfulBinding;
    Dialog unsuccessfulDialog;
    CongratulationsDialogBinding congratulationsBinding;
    /**
     * finishAll dismisses this field, so it has to hold the dialog whose confirm button triggered
     * the call.
     */
    Dialog congratulationsDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getTheme comes from BaseFragment and supplies the inflater used. Both view fields get
        // the same root, so either can be used for lookups.
        rootView = inflatedView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_scanner, container, false);
        // Computed once here and reused by every scan until the view is recreated.
        requestInfo = GenerateRequestInfo.getRequest(getContext());
        // No looper argument is given, so the handler binds to the thread running onCreateView.
        handler = new Handler();
        return inflatedView;
    }


    @Override
    public void onFragmentResult(Fragment fragment, Bundle result) {
        // Only results from AccountPaymentDialog are acted on. Its "Visible" boolean becomes the
        // scan gate directly, so a bundle without that key reads false through Bundle.getBoolean's
        // default and keeps scanning off. A null bundle turns scanning back on.
        if (fragment instanceof AccountPaymentDialog) {
            if (result != null) {
                scanEnabled = result.getBoolean("Visible");
            } else scanEnabled = true;
        }
    }

    @Override
    public int getServiceIdCode() {
        return 127;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter receives this fragment as its view; init runs once the view exists, so
        // rootView is already set for anything it calls back into.
        presenter = new ScannerPresenter(this);
        presenter.init();
    }

    @Override
    public void bindView() {
        // Finds and styles the views, starts the camera when the device has one, shows the balance
        // and wires the flash and manual-code buttons. Every lookup goes through rootView, so this
        // only works after onCreateView.
        Logger.i("toplog", "bindView: ");
        balanceText = (TextView) rootView.findViewById(R.id.balance);
        scanLabel = (TextView) rootView.findViewById(R.id.scan);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_layout);
        codeButton = (ImageView) rootView.findViewById(R.id.code);
        flashButton = (ImageView) rootView.findViewById(R.id.flash);
        scanFrame = (ImageView) rootView.findViewById(R.id.scan_frame);
        //Progress
        progressLayout = (FrameLayout) rootView.findViewById(R.id.progress_layout);
        // Gives the progress overlay a white rounded background through
        // RaadCommonUtils.getRectShape.
        ViewCompat.setBackground(progressLayout, RaadCommonUtils.getRectShape(getContext(), android.R.color.white, 8, 0));

        Typefaces.setTypeface(getContext(), 6, balanceText);
        Typefaces.setTypeface(getContext(), 5, scanLabel);
        // Without a camera, barcodeView and beepManager remain null and the scan indicators are
        // hidden. The null checks elsewhere depend on this branch.
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            beepManager = new BeepManager(getActivity());
            barcodeView = (BarcodeView) rootView.findViewById(R.id.zxing_barcode_surface);
            // startCamera may only request permission and return; scanning then starts from
            // onRequestPermissionsResult.
            startCamera();
        } else {
            setIndicatorsVisible(false);
            ToastTracker.track(R.string.no_camera_found, "pec.fragment.Wallet.ScannerFragment");
            Toast.makeText(getContext(), R.string.no_camera_found, Toast.LENGTH_SHORT).show();
        }

        // The balance line is written only when App holds a card object; otherwise the layout's
        // own text stays.
        if (App.nordavexCard != null)
            balanceText.setText("موجودی کیف پول\n" + RaadCommonUtils.formatPrice(App.nordavexCard.balance, true));

        // Named alias of the fragment, because inside the anonymous Callback classes below `this`
        // refers to the callback. Web.checkResponse and checkFailureResponse need the fragment.
        ScannerFragment fragment = this;

        // Works only once the camera is open; before that the tap changes nothing, not even
        // torchOn.
        flashButton.setOnClickListener(v -> {
            if (barcodeView != null && barcodeView.getCameraInstance() != null) {
                // The flag is flipped first and its new value is sent, so two taps give on then
                // off.
                torchOn = !torchOn;
                barcodeView.getCameraInstance().setTorch(torchOn);
            }
        });

        // Opens a number-only input dialog for typing a code by hand. The typed code follows the
        // same lookup and voucher flow as the scanned "jj=" fallback.
        codeButton.setOnClickListener(v -> {
            // The dialog cannot be dismissed by back or an outside tap, so the listener below
            // always gets an action.
            AlertDialog alertDialog =

                    new AlertDialog().setAlertCancelable(false).setAlertCancelableOnTouchOutside(false).setMode(1).setInputType(InputType.TYPE_CLASS_NUMBER).setTitle("کد پذیرنده").setPositiveAction("تایید").setNegativeAction("انصراف").setOnActionListener((action, data) -> {
                        // Action 1 with non-blank text starts a lookup. Action 0 re-enables
                        // scanning. Both return true, and any other case, including blank text,
                        // returns false.
                        if (action == 1) {
                            // The blank check uses the trimmed text, but the text is sent
                            // untrimmed, so " 123 " reaches getQRData with its spaces.
                            if (data instanceof String && !TextUtils.isEmpty(((String) data).trim())) {
                                // Scanning is turned off before the request so that barcodes
                                // decoded during the lookup are thrown away instead of starting a
                                // second one.
                                scanEnabled = false;
                                progressLayout.setVisibility(View.VISIBLE);
                                Web.getInstance().getWebService().getQRData(((String) data)).enqueue(new Callback<QRResponse>() {
                                    @Override
                                    public void onResponse(Call<QRResponse> call, Response<QRResponse> response) {
                                        // checkResponse gives three outcomes. Null skips this
                                        // whole block, leaving the overlay and the gate as they
                                        // are. True means a body to inspect. False re-enables
                                        // scanning.
                                        Boolean isValid = Web.checkResponse(fragment, call, response);
                                        if (isValid != null) {
                                            if (isValid) {
                                                QRResponse qrResponse = response.body();
                                                if (qrResponse != null) {
                                                    // Type 10 is treated as a gift voucher. Any other
                                                    // type with an account id opens the payment dialog,
                                                    // and anything else is reported as unknown data.
                                                    if (qrResponse.type == 10) {
                                                        if (getContext() != null) {
                                                            // The dialog is only built while the fragment is
                                                            // still attached, because a context is needed;
                                                            // otherwise the lookup ends with scanning still off.
                                                            voucherDialog = new Dialog(getContext());

                                                            if (voucherDialog.getWindow() != null) {
                                                                WindowManager.LayoutParams lp = voucherDialog.getWindow().getAttributes();

                                                                // requestWindowFeature has to run before
                                                                // setContentView, because Android rejects feature
                                                                // requests once content is set.
                                                                voucherDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                voucherDialog.getWindow().setAttributes(lp);
                                                                // Removing the dim and making the window background
                                                                // transparent lets the inflated layout draw the
                                                                // whole screen by itself.
                                                                voucherDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                voucherDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                voucherBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_voucher_dialog, null, false);

                                                                voucherDialog.setContentView(voucherBinding.getRoot());
                                                                voucherDialog.setCanceledOnTouchOutside(false);
                                                                // The template's "*" is the amount slot. For a value
                                                                // of "50000", formatPrice(50000, true) fills it in.
                                                                String message = "اعتبار هدیه پیگیر به مبلغ *.\nمایل به دریافت آن هستید؟";
                                                                try {
                                                                    // Long.parseLong throws on a null or non-numeric
                                                                    // value. The catch then keeps the template with the
                                                                    // "*" still in it, rather than failing the dialog.
                                                                    message = message.replace("*", RaadCommonUtils.formatPrice(Long.parseLong(qrResponse.value), true));
                                                                } catch (Exception ex) {
                                                                    message = "اعتبار هدیه پیگیر به مبلغ *.\nمایل به دریافت آن هستید؟";
                                                                }
                                                                voucherBinding.message.setText(message);

                                                                // The dialog window is centred and stretched to full
                                                                // width and height, so the transparent layout covers
                                                                // the scanner.
                                                                WindowManager.LayoutParams layoutParams = voucherDialog.getWindow().getAttributes();
                                                                layoutParams.gravity = Gravity.CENTER;
                                                                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                voucherDialog.show();

                                                                // Declining only closes the dialog and reopens
                                                                // scanning; no request is sent.
                                                                voucherBinding.ignore.setOnClickListener(v1 -> {
                                                                    voucherDialog.dismiss();
                                                                    scanEnabled = true;
                                                                });
                                                                // Accepting first closes the voucher prompt, then
                                                                // either reports the voucher as unusable or asks the
                                                                // server to apply it.
                                                                voucherBinding.confirmQr.setOnClickListener(v12 -> {
                                                                    voucherDialog.dismiss();

                                                                    // A voucher the lookup already marks as disabled is
                                                                    // refused locally with the "unsuccessful" dialog,
                                                                    // and confirmVoucherQr is never called.
                                                                    if (qrResponse.isDisabled){
                                                                        Context context = getContext();
                                                                        if(context != null){
                                                                            unsuccessfulDialog = new Dialog(context);
                                                                            WindowManager.LayoutParams lp1 = unsuccessfulDialog.getWindow().getAttributes();
                                                                            unsuccessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                            unsuccessfulDialog.getWindow().setAttributes(lp1);
                                                                            unsuccessfulDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                            unsuccessfulDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                            unsuccessfulBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsuccessful_dialog, null, false);
                                                                            unsuccessfulDialog.setContentView(unsuccessfulBinding.getRoot());
                                                                            unsuccessfulDialog.setCanceledOnTouchOutside(false);
                                                                            unsuccessfulBinding.message.setText("متاسفانه این Qr قابل استفاده نیست یا قبلا استفاده شده است");

                                                                            WindowManager.LayoutParams dialogParams = unsuccessfulDialog.getWindow().getAttributes();
                                                                            dialogParams.gravity = Gravity.CENTER;
                                                                            dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                            dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                            unsuccessfulDialog.show();

                                                                            unsuccessfulBinding.confirm.setOnClickListener(v13 -> {
                                                                                unsuccessfulDialog.dismiss();

                                                                            });
                                                                        }
                                                                        // Runs even when no context was available for the
                                                                        // dialog, so scanning never stays blocked on this
                                                                        // path.
                                                                        scanEnabled = true;
                                                                    }else {
                                                                        // The gate and the overlay are set again because the
                                                                        // outer lookup hid the overlay as soon as the
                                                                        // voucher prompt was shown.
                                                                        scanEnabled = false;
                                                                        progressLayout.setVisibility(View.VISIBLE);
                                                                        // The voucher is confirmed by the sequenceNumber
                                                                        // from the lookup response, not by the scanned text.
                                                                        Web.getInstance().getWebService()
                                                                                .confirmVoucherQr(qrResponse.sequenceNumber)
                                                                                .enqueue(new Callback<ConfirmVoucherQr_Result>() {
                                                                                    @Override
                                                                                    public void onResponse(Call<ConfirmVoucherQr_Result> call, Response<ConfirmVoucherQr_Result> response) {
                                                                                        // The same three-way check as the lookup. A null
                                                                                        // result skips everything, including the final reset
                                                                                        // of the overlay and the gate.
                                                                                        Boolean isValid = Web.checkResponse(fragment, call, response);
                                                                                        if (isValid != null) {
                                                                                            if (isValid) {
                                                                                                ConfirmVoucherQr_Result result = response.body();
                                                                                                if(result != null){
                                                                                                    // The success dialog shows the server's own message
                                                                                                    // text, unchanged.
                                                                                                    String message = result.message;
                                                                                                    if (getContext() != null) {
                                                                                                        congratulationsDialog = new Dialog(getContext());

                                                                                                        WindowManager.LayoutParams lp13 = congratulationsDialog.getWindow().getAttributes();

                                                                                                        congratulationsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                                        congratulationsDialog.getWindow().setAttributes(lp13);
                                                                                                        congratulationsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                                        congratulationsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                        congratulationsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.congratulations_dialog, null, false);

                                                                                                        congratulationsDialog.setContentView(congratulationsBinding.getRoot());
                                                                                                        congratulationsDialog.setCanceledOnTouchOutside(false);
                                                                                                        congratulationsBinding.message.setText(message);

                                                                                                        WindowManager.LayoutParams layoutParams = congratulationsDialog.getWindow().getAttributes();
                                                                                                        layoutParams.gravity = Gravity.CENTER;
                                                                                                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                        congratulationsDialog.show();

                                                                                                        // The success confirm button shows a wait toast and
                                                                                                        // clears the back stack through finishAll. It then
                                                                                                        // adds a fresh WalletFragment, so the wallet screen
                                                                                                        // ends up on top of an emptied stack.
                                                                                                        congratulationsBinding.confirm.setOnClickListener(v13 -> {
                                                                                                            Toast.makeText(getContext(), "برای اعمال اعتبار هدیه چند لحظه صبر کنید.", Toast.LENGTH_LONG).show();
                                                                                                                finishAll();
                                                                                                                WalletFragment walletFragment = new WalletFragment();
                                                                                                                Util.Fragments.addFragment(getAppContext(),walletFragment);
                                                                                                        });
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                // Only an HTTP 404 on an invalid response gets the
                                                                                                // "unsuccessful" dialog. Other error codes just fall
                                                                                                // through to the reset below.
                                                                                                if (response.code() == 404) {
                                                                                                    Context context = getContext();
                                                                                                    if (context != null) {
                                                                                                        unsuccessfulDialog = new Dialog(context);
                                                                                                        WindowManager.LayoutParams lp1 = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                        unsuccessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                                        unsuccessfulDialog.getWindow().setAttributes(lp1);
                                                                                                        unsuccessfulDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                                        unsuccessfulDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                        unsuccessfulBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsuccessful_dialog, null, false);
                                                                                                        unsuccessfulDialog.setContentView(unsuccessfulBinding.getRoot());
                                                                                                        unsuccessfulDialog.setCanceledOnTouchOutside(false);
                                                                                                        unsuccessfulBinding.message.setText("متاسفانه این Qr قابل استفاده نیست یا قبلا استفاده شده است");

                                                                                                        WindowManager.LayoutParams layoutParams = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                        layoutParams.gravity = Gravity.CENTER;
                                                                                                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                        unsuccessfulDialog.show();

                                                                                                        unsuccessfulBinding.confirm.setOnClickListener(v13 -> {
                                                                                                            unsuccessfulDialog.dismiss();

                                                                                                        });
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Runs for both valid and invalid results once
                                                                                            // checkResponse returned non-null, hiding the
                                                                                            // overlay and reopening scanning.
                                                                                            progressLayout.setVisibility(View.GONE);
                                                                                            scanEnabled = true;
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void onFailure(Call<ConfirmVoucherQr_Result> call, Throwable t) {
                                                                                        // The reset and the error dialog happen only when
                                                                                        // checkFailureResponse returns true; on false this
                                                                                        // callback changes nothing.
                                                                                        if (Web.checkFailureResponse(fragment, call, t)) {
                                                                                            scanEnabled = true;
                                                                                            progressLayout.setVisibility(View.GONE);
                                                                                            Context context = getContext();
                                                                                            if (context != null) {
                                                                                                unsuccessfulDialog = new Dialog(context);
                                                                                                WindowManager.LayoutParams lp1 = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                unsuccessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                                unsuccessfulDialog.getWindow().setAttributes(lp1);
                                                                                                unsuccessfulDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                                unsuccessfulDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                unsuccessfulBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsuccessful_dialog, null, false);
                                                                                                unsuccessfulDialog.setContentView(unsuccessfulBinding.getRoot());
                                                                                                unsuccessfulDialog.setCanceledOnTouchOutside(false);
                                                                                                unsuccessfulBinding.message.setText("متاسفانه این Qr قابل استفاده نیست یا قبلا استفاده شده است");

                                                                                                WindowManager.LayoutParams layoutParams = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                layoutParams.gravity = Gravity.CENTER;
                                                                                                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                unsuccessfulDialog.show();

                                                                                                unsuccessfulBinding.confirm.setOnClickListener(v13 -> {
                                                                                                    unsuccessfulDialog.dismiss();

                                                                                                });
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                });
                                                                        
                                                                    }
                                                                    

                                                                });

                                                            }


                                                        }
                                                    } else if (!TextUtils.isEmpty(qrResponse.accountId)) {
                                                        // Any non-voucher answer with an account id opens
                                                        // the payment dialog. The gate stays false here;
                                                        // onFragmentResult is the shown place that sets it
                                                        // from that dialog.
                                                        if (getActivity() != null)
                                                            AccountPaymentDialog.newInstance(qrResponse).show(getActivity().getSupportFragmentManager(), "AccountPaymentDialog");
                                                    } else {
                                                        // Neither a voucher nor an account: the toast is
                                                        // logged through ToastTracker, then shown, and
                                                        // scanning reopens.
                                                        ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$15");
                                                        Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                                                        scanEnabled = true;
                                                    }
                                                }
                                            } else {
                                                // An invalid response only reopens scanning; any
                                                // user-facing message is left to Web.checkResponse.
                                                scanEnabled = true;
                                            }
                                            // Hidden after every non-null check, including when a
                                            // voucher prompt or payment dialog has just opened.
                                            progressLayout.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<QRResponse> call, Throwable t) {
                                        // The gate and the overlay are reset only when
                                        // checkFailureResponse returns true.
                                        if (Web.checkFailureResponse(fragment, call, t)) {
                                            scanEnabled = true;
                                            progressLayout.setVisibility(View.GONE);
                                        }
                                    }
                                });

                                return true;
                            }
                        } else if (action == 0) {
                            scanEnabled = true;
                            return true;
                        }
                        return false;
                    });
            // The dialog is shown only while the fragment has an activity, since it needs the
            // activity's fragment manager.
            if (getActivity() != null)
                alertDialog.show(getActivity().getSupportFragmentManager());
        });

        // Any merchant left selected from an earlier screen is cleared each time the view is
        // bound.
        if (App.selectedMerchant != null) App.selectedMerchant = null;
    }

    @Override
    public void setHeader() {
        // The close icon finishes this fragment through BaseFragment.finish, and the title is made
        // visible with fixed text.
        ScannerFragment fragment = this;
        ((ImageView) inflatedView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });
        TextViewPersian txtTitle = (TextViewPersian) inflatedView.findViewById(R.id.txtTitle);
        txtTitle.setText("بارکد خوان");
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always reopens the gate, even if a lookup was still in flight when the fragment
        // paused. The camera restarts only when one was found in bindView.
        scanEnabled = true;
        if (barcodeView != null) {
            barcodeView.resume();
            startDecoding();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing closes the gate first, so a result that arrives while the camera stops is thrown
        // away.
        scanEnabled = false;
        if (barcodeView != null) {
            barcodeView.pause();
            barcodeView.stopDecoding();
        }
    }

    private void showScannerTips() {
        // Tips show only while the stored SCANNER_TIPS setting is true, which is also the default
        // when it has never been written.
        if (getContext() != null && SettingHelper.getBoolean(getContext(), SettingHelper.SCANNER_TIPS, true)) {
            // The flag is written false before the first tip appears, so leaving partway through
            // the sequence still means the tips never show again.
            SettingHelper.putBoolean(getContext(), SettingHelper.SCANNER_TIPS, false);
            tipStep = 0;
            showTip("کیوآر را اسکن کنید", Gravity.CENTER_HORIZONTAL, false, scanFrame);
            ScannerFragment fragment = this;
            // Taps anywhere on the root view move through the tips. After the last step tipStep is
            // -1 and further taps match no branch.
            inflatedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each step removes the current tip before adding the next one: step 0 goes to
                    // the flash tip above its button, and step 1 goes to the code-button tip.
                    if (tipStep == 0) {
                        tipStep = 1;
                        contentLayout.removeView(tipView);
                        showTip("چراغ قوه", Gravity.LEFT, true, fragment.flashButton);
                    } else if (tipStep == 1) {
                        tipStep = 2;
                        contentLayout.removeView(tipView);
                        showTip("ورود دستی کد راننده یا مغازه", Gravity.RIGHT, true, fragment.codeButton);
                    } else if (tipStep == 2) {
                        // The last tap removes the code-button tip and clears tipView, ending the
                        // sequence.
                        tipStep = -1;
                        contentLayout.removeView(tipView);
                        tipView = null;
                    }
                }
            });
        }

    }

    /**
     * Arms one decode and handles its result. It is only called where barcodeView has been set,
     * because it uses barcodeView without a null check.
     */
    final void startDecoding() {
        ScannerFragment fragment = this;
        try {
            // The try covers only arming the decode. Exceptions thrown later inside the callback
            // are not caught by it.
            barcodeView.decodeSingle(new BarcodeCallback() {
                @Override
                public void barcodeResult(BarcodeResult result) {
                    // A result decoded while the gate is closed is dropped without a beep.
                    // Decoding is re-armed after 4000 ms so the camera keeps trying.
                    if (!scanEnabled) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startDecoding();
                            }
                        }, 4000);
                    } else {
                        // The beep confirms that a result is being handled, whether or not it
                        // turns out to be usable.
                        beepManager.playBeepSoundAndVibrate();


                        String url = result.getText();
                        // The first branch handles codes that start with the wallet QR prefix, and
                        // checks for null first because getText can return null.
                        if (url != null && url.startsWith("https://qr.wallet.example/?qrcode=")) {
                            // The code begins 8 characters after "?qrcode=", which is the length
                            // of that marker.
                            int index = url.indexOf("?qrcode=");
                            String qrCode = url.substring(index + 8);

                            // Example: the tail "ABC123&Amount=5000" splits into "ABC123" and
                            // "Amount=5000". The first part becomes the code and the second
                            // becomes extraParams.
                            String[] splited = qrCode.split("&");
                            qrCode = splited[0];
                            // Both fields are reset on every wallet scan, so an amount from an
                            // earlier code never carries over.
                            extraParams = "";
                            amount = 0;
                            if (splited.length > 1) {
                                extraParams = splited[1];
                            }

                            if (!extraParams.isEmpty()) {
                                // For extraParams "Amount=5000", the marker is at 0 and 0 + 7
                                // skips "Amount=", leaving "5000", which is parsed to 5000.
                                index = extraParams.indexOf("Amount=");
                                if (index >= 0) {
                                    String amountStr = extraParams.substring(index + 7);
                                    amount = Long.parseLong(amountStr);
                                }
                            }

                            // An empty code, as when nothing follows the marker, gets the
                            // unknown-data toast instead of a request.
                            if (!qrCode.isEmpty()) {
                                if (getActivity() != null) {

                                    scanEnabled = false;
                                    progressLayout.setVisibility(View.VISIBLE);
                                    // The amount is copied into a final local, so a later scan
                                    // that overwrites the field cannot change what this request
                                    // passes to the payment dialog.
                                    final long finalAmount = amount;
                                    // This lookup goes through pec.network.Web with requestInfo,
                                    // unlike the other branches, which use the wallet Web service.
                                    pec.network.Web.getInstance().qrTop(requestInfo, qrCode).enqueue(new Callback<QRResponseTop>() {
                                        @Override
                                        public void onResponse(Call<QRResponseTop> call, Response<QRResponseTop> response) {
                                            // Only a successful HTTP response with a body is
                                            // inspected. An unsuccessful one reopens scanning, and
                                            // a null body leaves the gate closed.
                                            if (response != null) {
                                                if (response.isSuccessful()) {
                                                    if (response.body() != null) {
                                                        QRResponseTop qrResponseTop = response.body();

                                                        // The payment dialog needs both a QR object and a
                                                        // non-empty account id. Missing either gives the
                                                        // unknown-data toast and reopens scanning.
                                                        if (qrResponseTop.getData().getQr() != null) {
                                                            if (!TextUtils.isEmpty(qrResponseTop.getData().getQr().getAccountId())) {
                                                                // The parsed amount goes to the payment dialog with
                                                                // the response; with no "Amount=" parameter it is 0.
                                                                if (getActivity() != null)
                                                                    AccountPaymentDialog.newInstance(qrResponseTop, finalAmount).show(getActivity().getSupportFragmentManager(), "AccountPaymentDialog");
                                                            } else {
                                                                ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$12");
                                                                Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                                                                scanEnabled = true;
                                                            }
                                                        } else {
                                                            ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$12");
                                                            Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                                                            scanEnabled = true;
                                                        }
                                                    }
                                                } else {
                                                    scanEnabled = true;
                                                }
                                                // Hidden for every non-null response, whether or not
                                                // a dialog opened.
                                                progressLayout.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<QRResponseTop> call, Throwable t) {
                                            // Failures here always reopen scanning and hide the
                                            // overlay, with no checkFailureResponse call.
                                            scanEnabled = true;
                                            progressLayout.setVisibility(View.GONE);

                                        }
                                    });
                                }
                            } else {
                                // This toast leaves the gate open, so the next decode after the
                                // delay is handled normally.
                                ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$13");
                                Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                            }
                        } else if (url != null && url.startsWith("http")) {
                            // Everything after the first "jj=" is taken as the code; for
                            // "…?jj=XYZ" that is "XYZ", because index + 3 skips the marker.
                            int index = url.indexOf("jj=");

                            if (index >= 0) {
                                String qrCode = url.substring(index + 3);

                                // The code is first handed to QRUtils. A non-null result is
                                // handled locally, and only a null one falls back to a server
                                // lookup.
                                QR qr = QRUtils.getQRModel(qrCode);
                                if (qr != null) {
                                    // When QRUtils reports the code as handled, scanning is turned
                                    // off. Nothing in this branch turns it back on; onResume does.
                                    boolean handled = QRUtils.handleBarcode(getActivity(), qr);
                                    if (handled) {
                                        scanEnabled = false;
                                    }
                                } else {
                                    // The fallback lookup runs the same voucher, account and
                                    // unknown handling as the manual-code flow.
                                    scanEnabled = false;
                                    progressLayout.setVisibility(View.VISIBLE);
                                    Web.getInstance().getWebService().getQRData(qrCode).enqueue(new Callback<QRResponse>() {
                                        @Override
                                        public void onResponse(Call<QRResponse> call, Response<QRResponse> response) {
                                            // A null result leaves the overlay visible and the
                                            // gate closed.
                                            Boolean isValid = Web.checkResponse(fragment, call, response);
                                            if (isValid != null) {
                                                if (isValid) {
                                                    QRResponse qrResponse = response.body();
                                                    if (qrResponse != null) {
                                                        // Type 10 opens the voucher prompt, and scanning
                                                        // stays off until the user declines or the confirm
                                                        // request ends.
                                                        if (qrResponse.type == 10) {
                                                            if (getContext() != null) {
                                                                voucherDialog = new Dialog(getContext());

                                                                if (voucherDialog.getWindow() != null) {
                                                                    WindowManager.LayoutParams lp = voucherDialog.getWindow().getAttributes();

                                                                    // The feature request comes before content is
                                                                    // attached, as Android requires.
                                                                    voucherDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                    voucherDialog.getWindow().setAttributes(lp);
                                                                    voucherDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                    voucherDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                    voucherBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_voucher_dialog, null, false);

                                                                    voucherDialog.setContentView(voucherBinding.getRoot());
                                                                    voucherDialog.setCanceledOnTouchOutside(false);
                                                                    String message = "اعتبار هدیه پیگیر به مبلغ *.\nمایل به دریافت آن هستید؟";
                                                                    try {
                                                                        // A value that cannot be parsed leaves the "*"
                                                                        // placeholder in the text instead of failing the
                                                                        // dialog.
                                                                        message = message.replace("*", RaadCommonUtils.formatPrice(Long.parseLong(qrResponse.value), true));
                                                                    } catch (Exception ex) {
                                                                        message = "اعتبار هدیه پیگیر به مبلغ *.\nمایل به دریافت آن هستید؟";
                                                                    }
                                                                    voucherBinding.message.setText(message);

                                                                    WindowManager.LayoutParams layoutParams = voucherDialog.getWindow().getAttributes();
                                                                    layoutParams.gravity = Gravity.CENTER;
                                                                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                    voucherDialog.show();

                                                                    voucherBinding.ignore.setOnClickListener(v1 -> {
                                                                        voucherDialog.dismiss();
                                                                        scanEnabled = true;
                                                                    });
                                                                    // Accepting closes the prompt, then either refuses a
                                                                    // disabled voucher or sends the confirm request.
                                                                    voucherBinding.confirmQr.setOnClickListener(v12 -> {
                                                                        voucherDialog.dismiss();

                                                                        // Disabled vouchers are refused without any network
                                                                        // call.
                                                                        if (qrResponse.isDisabled){
                                                                            Context context = getContext();
                                                                            if(context != null){
                                                                                unsuccessfulDialog = new Dialog(context);
                                                                                WindowManager.LayoutParams lp1 = unsuccessfulDialog.getWindow().getAttributes();
                                                                                unsuccessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                unsuccessfulDialog.getWindow().setAttributes(lp1);
                                                                                unsuccessfulDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                unsuccessfulDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                unsuccessfulBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsuccessful_dialog, null, false);
                                                                                unsuccessfulDialog.setContentView(unsuccessfulBinding.getRoot());
                                                                                unsuccessfulDialog.setCanceledOnTouchOutside(false);
                                                                                unsuccessfulBinding.message.setText("متاسفانه این Qr قابل استفاده نیست یا قبلا استفاده شده است");

                                                                                WindowManager.LayoutParams dialogParams = unsuccessfulDialog.getWindow().getAttributes();
                                                                                dialogParams.gravity = Gravity.CENTER;
                                                                                dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                unsuccessfulDialog.show();

                                                                                unsuccessfulBinding.confirm.setOnClickListener(v13 -> {
                                                                                    unsuccessfulDialog.dismiss();

                                                                                });
                                                                            }
                                                                            // Scanning reopens whether or not the refusal dialog
                                                                            // could be shown.
                                                                            scanEnabled = true;
                                                                        }else {
                                                                            scanEnabled = false;
                                                                            progressLayout.setVisibility(View.VISIBLE);
                                                                            // The confirm request is sent with the
                                                                            // sequenceNumber returned by the lookup.
                                                                            Web.getInstance().getWebService()
                                                                                    .confirmVoucherQr(qrResponse.sequenceNumber)
                                                                                    .enqueue(new Callback<ConfirmVoucherQr_Result>() {
                                                                                        @Override
                                                                                        public void onResponse(Call<ConfirmVoucherQr_Result> call, Response<ConfirmVoucherQr_Result> response) {
                                                                                            Boolean isValid = Web.checkResponse(fragment, call, response);
                                                                                            if (isValid != null) {
                                                                                                if (isValid) {
                                                                                                    ConfirmVoucherQr_Result result = response.body();
                                                                                                    if(result != null){
                                                                                                        String message = result.message;
                                                                                                        if (getContext() != null) {
                                                                                                            congratulationsDialog = new Dialog(getContext());

                                                                                                            WindowManager.LayoutParams lp13 = congratulationsDialog.getWindow().getAttributes();

                                                                                                            congratulationsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                                            congratulationsDialog.getWindow().setAttributes(lp13);
                                                                                                            congratulationsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                                            congratulationsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                            congratulationsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.congratulations_dialog, null, false);

                                                                                                            congratulationsDialog.setContentView(congratulationsBinding.getRoot());
                                                                                                            congratulationsDialog.setCanceledOnTouchOutside(false);
                                                                                                            congratulationsBinding.message.setText(message);

                                                                                                            WindowManager.LayoutParams layoutParams = congratulationsDialog.getWindow().getAttributes();
                                                                                                            layoutParams.gravity = Gravity.CENTER;
                                                                                                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                            congratulationsDialog.show();

                                                                                                            // On success the user sees a wait toast, the back
                                                                                                            // stack is cleared through finishAll, and
                                                                                                            // WalletFragment is added.
                                                                                                            congratulationsBinding.confirm.setOnClickListener(v13 -> {
                                                                                                                Toast.makeText(getContext(), "برای اعمال اعتبار هدیه چند لحظه صبر کنید.", Toast.LENGTH_LONG).show();
                                                                                                                finishAll();
                                                                                                                WalletFragment walletFragment = new WalletFragment();
                                                                                                                Util.Fragments.addFragment(getAppContext(),walletFragment);
                                                                                                            });
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    // Of the invalid responses, only a 404 is explained
                                                                                                    // to the user with a dialog.
                                                                                                    if (response.code() == 404) {
                                                                                                        Context context = getContext();
                                                                                                        if (context != null) {
                                                                                                            unsuccessfulDialog = new Dialog(context);
                                                                                                            WindowManager.LayoutParams lp1 = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                            unsuccessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                                            unsuccessfulDialog.getWindow().setAttributes(lp1);
                                                                                                            unsuccessfulDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                                            unsuccessfulDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                            unsuccessfulBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsuccessful_dialog, null, false);
                                                                                                            unsuccessfulDialog.setContentView(unsuccessfulBinding.getRoot());
                                                                                                            unsuccessfulDialog.setCanceledOnTouchOutside(false);
                                                                                                            unsuccessfulBinding.message.setText("متاسفانه این Qr قابل استفاده نیست یا قبلا استفاده شده است");

                                                                                                            WindowManager.LayoutParams layoutParams = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                            layoutParams.gravity = Gravity.CENTER;
                                                                                                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                            unsuccessfulDialog.show();

                                                                                                            unsuccessfulBinding.confirm.setOnClickListener(v13 -> {
                                                                                                                unsuccessfulDialog.dismiss();

                                                                                                            });
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // The overlay and the gate are reset for every
                                                                                                // non-null outcome of the confirm call.
                                                                                                progressLayout.setVisibility(View.GONE);
                                                                                                scanEnabled = true;
                                                                                            }
                                                                                        }

                                                                                        @Override
                                                                                        public void onFailure(Call<ConfirmVoucherQr_Result> call, Throwable t) {
                                                                                            // On a reported network failure scanning reopens and
                                                                                            // the same refusal dialog is shown.
                                                                                            if (Web.checkFailureResponse(fragment, call, t)) {
                                                                                                scanEnabled = true;
                                                                                                progressLayout.setVisibility(View.GONE);

                                                                                                Context context = getContext();
                                                                                                if (context != null) {
                                                                                                    unsuccessfulDialog = new Dialog(context);
                                                                                                    WindowManager.LayoutParams lp1 = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                    unsuccessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                                    unsuccessfulDialog.getWindow().setAttributes(lp1);
                                                                                                    unsuccessfulDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                                    unsuccessfulDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                    unsuccessfulBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsuccessful_dialog, null, false);
                                                                                                    unsuccessfulDialog.setContentView(unsuccessfulBinding.getRoot());
                                                                                                    unsuccessfulDialog.setCanceledOnTouchOutside(false);
                                                                                                    unsuccessfulBinding.message.setText("متاسفانه این Qr قابل استفاده نیست یا قبلا استفاده شده است");

                                                                                                    WindowManager.LayoutParams layoutParams = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                    layoutParams.gravity = Gravity.CENTER;
                                                                                                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                    unsuccessfulDialog.show();

                                                                                                    unsuccessfulBinding.confirm.setOnClickListener(v13 -> {
                                                                                                        unsuccessfulDialog.dismiss();

                                                                                                    });
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    });
                                                                            
                                                                        }
                                                                        

                                                                    });

                                                                }


                                                            }
                                                        } else if (!TextUtils.isEmpty(qrResponse.accountId)) {
                                                            // Lookups that return an account id go to the
                                                            // payment dialog, and the gate stays closed while it
                                                            // is open.
                                                            if (getActivity() != null)
                                                                AccountPaymentDialog.newInstance(qrResponse).show(getActivity().getSupportFragmentManager(), "AccountPaymentDialog");
                                                        } else {
                                                            ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$15");
                                                            Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                                                            scanEnabled = true;
                                                        }
                                                    }
                                                } else {
                                                    // An invalid answer just reopens scanning.
                                                    scanEnabled = true;
                                                }
                                                progressLayout.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<QRResponse> call, Throwable t) {
                                            // A failed lookup resets state only when
                                            // checkFailureResponse returns true.
                                            if (Web.checkFailureResponse(fragment, call, t)) {
                                                scanEnabled = true;
                                                progressLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    });

                                }
                            } else if (!URLUtil.isValidUrl(url)) {

                            // Keeps the text from the last "/" onward, or the whole string when
                            // there is none, because Math.max turns -1 into 0. For
                            // "http:host/ref987" that leaves "/ref987".
                            index = url.lastIndexOf("/");
                            url = url.substring(Math.max(index, 0));

                            // The first run of digits in that tail is the code sent to the server;
                            // in the example it is "987". With no digits, no request is made and
                            // decoding simply re-arms.
                            Pattern pattern = Pattern.compile("\\d+");
                            Matcher matcher = pattern.matcher(url);
                            if (matcher.find()) {

                            // The digit code follows the same lookup, voucher prompt and payment
                            // dialog handling as the other fallback paths.
                            scanEnabled = false;
                            progressLayout.setVisibility(View.VISIBLE);
                            Web.getInstance().getWebService().getQRData(matcher.group()).enqueue(new Callback<QRResponse>() {
                                @Override
                                public void onResponse(Call<QRResponse> call, Response<QRResponse> response) {
                                    Boolean isValid = Web.checkResponse(fragment, call, response);
                                    if (isValid != null) {
                                        if (isValid) {
                                            QRResponse qrResponse = response.body();
                                            if (qrResponse != null) {
                                                // Type 10 answers start the voucher prompt; other
                                                // answers go to the account check below.
                                                if (qrResponse.type == 10) {
                                                    if (getContext() != null) {
                                                        voucherDialog = new Dialog(getContext());

                                                        if (voucherDialog.getWindow() != null) {
                                                            WindowManager.LayoutParams lp = voucherDialog.getWindow().getAttributes();

                                                            voucherDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                            voucherDialog.getWindow().setAttributes(lp);
                                                            voucherDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                            voucherDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                            voucherBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_voucher_dialog, null, false);

                                                            voucherDialog.setContentView(voucherBinding.getRoot());
                                                            voucherDialog.setCanceledOnTouchOutside(false);
                                                            String message = "اعتبار هدیه پیگیر به مبلغ *.\nمایل به دریافت آن هستید؟";
                                                            try {
                                                                // Formatting the server value can fail on null or
                                                                // non-numeric input, and the catch then keeps the
                                                                // raw template.
                                                                message = message.replace("*", RaadCommonUtils.formatPrice(Long.parseLong(qrResponse.value), true));
                                                            } catch (Exception ex) {
                                                                message = "اعتبار هدیه پیگیر به مبلغ *.\nمایل به دریافت آن هستید؟";
                                                            }
                                                            voucherBinding.message.setText(message);

                                                            WindowManager.LayoutParams layoutParams = voucherDialog.getWindow().getAttributes();
                                                            layoutParams.gravity = Gravity.CENTER;
                                                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                            voucherDialog.show();

                                                            voucherBinding.ignore.setOnClickListener(v1 -> {
                                                                voucherDialog.dismiss();
                                                                scanEnabled = true;
                                                            });
                                                            voucherBinding.confirmQr.setOnClickListener(v12 -> {
                                                                voucherDialog.dismiss();

                                                                // A disabled voucher gets the refusal dialog and
                                                                // scanning reopens without contacting the server.
                                                                if (qrResponse.isDisabled){
                                                                    Context context = getContext();
                                                                    if(context != null){
                                                                        unsuccessfulDialog = new Dialog(context);
                                                                        WindowManager.LayoutParams lp1 = unsuccessfulDialog.getWindow().getAttributes();
                                                                        unsuccessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                        unsuccessfulDialog.getWindow().setAttributes(lp1);
                                                                        unsuccessfulDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                        unsuccessfulDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                        unsuccessfulBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsuccessful_dialog, null, false);
                                                                        unsuccessfulDialog.setContentView(unsuccessfulBinding.getRoot());
                                                                        unsuccessfulDialog.setCanceledOnTouchOutside(false);
                                                                        unsuccessfulBinding.message.setText("متاسفانه این Qr قابل استفاده نیست یا قبلا استفاده شده است");

                                                                        WindowManager.LayoutParams dialogParams = unsuccessfulDialog.getWindow().getAttributes();
                                                                        dialogParams.gravity = Gravity.CENTER;
                                                                        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                        dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                        unsuccessfulDialog.show();

                                                                        unsuccessfulBinding.confirm.setOnClickListener(v13 -> {
                                                                            unsuccessfulDialog.dismiss();

                                                                        });
                                                                    }
                                                                    scanEnabled = true;
                                                                }else {
                                                                    scanEnabled = false;
                                                                    progressLayout.setVisibility(View.VISIBLE);
                                                                    // Confirming sends the voucher's sequenceNumber and
                                                                    // keeps the overlay up until the answer arrives.
                                                                    Web.getInstance().getWebService()
                                                                            .confirmVoucherQr(qrResponse.sequenceNumber)
                                                                            .enqueue(new Callback<ConfirmVoucherQr_Result>() {
                                                                                @Override
                                                                                public void onResponse(Call<ConfirmVoucherQr_Result> call, Response<ConfirmVoucherQr_Result> response) {
                                                                                    Boolean isValid = Web.checkResponse(fragment, call, response);
                                                                                    if (isValid != null) {
                                                                                        if (isValid) {
                                                                                            ConfirmVoucherQr_Result result = response.body();
                                                                                            if(result != null){
                                                                                                String message = result.message;
                                                                                                if (getContext() != null) {
                                                                                                    congratulationsDialog = new Dialog(getContext());

                                                                                                    WindowManager.LayoutParams lp13 = congratulationsDialog.getWindow().getAttributes();

                                                                                                    congratulationsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                                    congratulationsDialog.getWindow().setAttributes(lp13);
                                                                                                    congratulationsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                                    congratulationsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                    congratulationsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.congratulations_dialog, null, false);

                                                                                                    congratulationsDialog.setContentView(congratulationsBinding.getRoot());
                                                                                                    congratulationsDialog.setCanceledOnTouchOutside(false);
                                                                                                    congratulationsBinding.message.setText(message);

                                                                                                    WindowManager.LayoutParams layoutParams = congratulationsDialog.getWindow().getAttributes();
                                                                                                    layoutParams.gravity = Gravity.CENTER;
                                                                                                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                    congratulationsDialog.show();

                                                                                                    // The success confirm button empties the back stack
                                                                                                    // and then opens the wallet screen.
                                                                                                    congratulationsBinding.confirm.setOnClickListener(v13 -> {
                                                                                                        Toast.makeText(getContext(), "برای اعمال اعتبار هدیه چند لحظه صبر کنید.", Toast.LENGTH_LONG).show();
                                                                                                        finishAll();
                                                                                                        WalletFragment walletFragment = new WalletFragment();
                                                                                                        Util.Fragments.addFragment(getAppContext(),walletFragment);
                                                                                                    });
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            // A 404 on confirmation shows the refusal dialog;
                                                                                            // other failures only reset the overlay and the
                                                                                            // gate.
                                                                                            if (response.code() == 404) {
                                                                                                Context context = getContext();
                                                                                                if (context != null) {
                                                                                                    unsuccessfulDialog = new Dialog(context);
                                                                                                    WindowManager.LayoutParams lp1 = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                    unsuccessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                                    unsuccessfulDialog.getWindow().setAttributes(lp1);
                                                                                                    unsuccessfulDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                                    unsuccessfulDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                    unsuccessfulBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsuccessful_dialog, null, false);
                                                                                                    unsuccessfulDialog.setContentView(unsuccessfulBinding.getRoot());
                                                                                                    unsuccessfulDialog.setCanceledOnTouchOutside(false);
                                                                                                    unsuccessfulBinding.message.setText("متاسفانه این Qr قابل استفاده نیست یا قبلا استفاده شده است");

                                                                                                    WindowManager.LayoutParams layoutParams = unsuccessfulDialog.getWindow().getAttributes();
                                                                                                    layoutParams.gravity = Gravity.CENTER;
                                                                                                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                                    unsuccessfulDialog.show();

                                                                                                    unsuccessfulBinding.confirm.setOnClickListener(v13 -> {
                                                                                                        unsuccessfulDialog.dismiss();

                                                                                                    });
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        progressLayout.setVisibility(View.GONE);
                                                                                        scanEnabled = true;
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onFailure(Call<ConfirmVoucherQr_Result> call, Throwable t) {
                                                                                    // Network failures that checkFailureResponse accepts
                                                                                    // reopen scanning and show the refusal dialog.
                                                                                    if (Web.checkFailureResponse(fragment, call, t)) {
                                                                                        scanEnabled = true;
                                                                                        progressLayout.setVisibility(View.GONE);

                                                                                        Context context = getContext();
                                                                                        if (context != null) {
                                                                                            unsuccessfulDialog = new Dialog(context);
                                                                                            WindowManager.LayoutParams lp1 = unsuccessfulDialog.getWindow().getAttributes();
                                                                                            unsuccessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                            unsuccessfulDialog.getWindow().setAttributes(lp1);
                                                                                            unsuccessfulDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                                                            unsuccessfulDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                            unsuccessfulBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsuccessful_dialog, null, false);
                                                                                            unsuccessfulDialog.setContentView(unsuccessfulBinding.getRoot());
                                                                                            unsuccessfulDialog.setCanceledOnTouchOutside(false);
                                                                                            unsuccessfulBinding.message.setText("متاسفانه این Qr قابل استفاده نیست یا قبلا استفاده شده است");

                                                                                            WindowManager.LayoutParams layoutParams = unsuccessfulDialog.getWindow().getAttributes();
                                                                                            layoutParams.gravity = Gravity.CENTER;
                                                                                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                            unsuccessfulDialog.show();

                                                                                            unsuccessfulBinding.confirm.setOnClickListener(v13 -> {
                                                                                                unsuccessfulDialog.dismiss();

                                                                                            });
                                                                                        }
                                                                                    }
                                                                                }
                                                                            });
                                                                    
                                                                }
                                                                

                                                            });

                                                        }


                                                    }
                                                } else if (!TextUtils.isEmpty(qrResponse.accountId)) {
                                                    // An account id in the answer opens the payment
                                                    // dialog, with no extra amount or code.
                                                    if (getActivity() != null)
                                                        AccountPaymentDialog.newInstance(qrResponse).show(getActivity().getSupportFragmentManager(), "AccountPaymentDialog");
                                                } else {
                                                    ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$15");
                                                    Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                                                    scanEnabled = true;

                                                }
                                            }
                                        } else {
                                            scanEnabled = true;

                                        }
                                        // The overlay is hidden after every answer that passed the
                                        // three-way check.
                                        progressLayout.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onFailure(Call<QRResponse> call, Throwable t) {
                                    if (Web.checkFailureResponse(fragment, call, t)) {
                                        scanEnabled = true;
                                        progressLayout.setVisibility(View.GONE);
                                    }
                                }
                            });
                            }


                            } else if (hasHost(url, "nordavex.ir") || hasHost(url, "nordavex.org")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                // startActivity throws if no installed app handles the intent.
                                // That exception is not caught inside this callback.
                                startActivity(intent);
                            } else if (url.contains("merchant.example")) {
                                try {
                                    Uri uri = Uri.parse(url);
                                    List<String> params = uri.getPathSegments();
                                    // The first path segment is the amount and the second is the
                                    // code; for "/25000/ABC" that gives 25000 and "ABC". Too few
                                    // segments or a non-numeric amount throws, and the catch shows
                                    // the unknown-data toast.
                                    final long amount = Long.parseLong(params.get(0));
                                    final String qrCode = params.get(1);

                                    scanEnabled = false;
                                    progressLayout.setVisibility(View.VISIBLE);
                                    // The lookup uses the last path segment. It equals the code
                                    // read above only when the path has exactly two segments.
                                    Web.getInstance().getWebService().getQRData(uri.getLastPathSegment()).enqueue(new Callback<QRResponse>() {
                                        @Override
                                        public void onResponse(Call<QRResponse> call, Response<QRResponse> response) {
                                            Boolean isValid = Web.checkResponse(fragment, call, response);
                                            if (isValid != null) {
                                                if (isValid) {
                                                    QRResponse qrResponse = response.body();
                                                    // Voucher answers of type 10 are not offered on this
                                                    // path; they, like a null body, only reopen
                                                    // scanning.
                                                    if (qrResponse != null && qrResponse.type != 10) {
                                                        if (!TextUtils.isEmpty(qrResponse.accountId)) {
                                                            // The amount and code from the path go to the
                                                            // payment dialog together with the server response.
                                                            if (getActivity() != null)
                                                                AccountPaymentDialog.newInstance(qrResponse, amount, qrCode).show(getActivity().getSupportFragmentManager(), "AccountPaymentDialog");
                                                        } else {
                                                            ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$5");
                                                            Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                                                            scanEnabled = true;
                                                        }
                                                    } else {
                                                        scanEnabled = true;
                                                    }
                                                } else {
                                                    scanEnabled = true;
                                                }
                                                progressLayout.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<QRResponse> call, Throwable t) {
                                            if (Web.checkFailureResponse(fragment, call, t)) {
                                                scanEnabled = true;
                                                progressLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                } catch (Exception ex) {
                                    ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$13");
                                    Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$13");
                                Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Text that does not start with "http", or a null result, is reported
                            // as unknown data.
                            ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment$13");
                            Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
                        }

                        // decodeSingle stops after one result, so scanning is restarted after a delay
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startDecoding();
                            }
                        }, 4000);
                    }

                }

                @Override
                public void possibleResultPoints(List<ResultPoint> resultPoints) {
                }
            });
        } catch (Exception ex) {
            // Catches only failures while arming the decode, for example when the view cannot
            // start it.
            ToastTracker.track(R.string.data_unknown, "pec.fragment.Wallet.ScannerFragment");
            Toast.makeText(getContext(), R.string.data_unknown, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True when the URL's host is the domain itself or one of its subdomains. "pay.example.org"
     * matches "example.org" because it ends with ".example.org". "badexample.org" does not,
     * because the dot is required.
     */
    private static boolean hasHost(String url, String domain) {
        String host = Uri.parse(url).getHost();
        // Strings without a parsable host, such as text with no scheme or authority, never match.
        if (host == null) {
            return false;
        }
        // Locale.ROOT keeps lower-casing independent of the device language, for example Turkish
        // dotted and dotless i.
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(domain) || host.endsWith("." + domain);
    }

    private void startCamera() {
        // The runtime permission check applies only above API 22. On older versions the
        // install-time grant is assumed and the camera starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            setIndicatorsVisible(false);
            // Indicators stay hidden while waiting, and request code 200 is what
            // onRequestPermissionsResult matches on.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 200);
        } else {
            setIndicatorsVisible(true);
            // Tips appear only once the camera is usable, so they are never shown over a scanner
            // without permission.
            showScannerTips();
            // Pausing before resuming restarts the preview even if the view was already running,
            // then a fresh decode is armed.
            barcodeView.pause();
            barcodeView.resume();
            startDecoding();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 200 is handled here; any other code goes to the superclass.
        switch (requestCode) {
            case 200:
                // An empty result array means the request was cancelled. Both that case and a
                // denial leave the indicators hidden and the camera off.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    startCamera();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The scan label, frame and both buttons always change visibility together. GONE removes them
     * from layout rather than just hiding them.
     */
    private void setIndicatorsVisible(boolean visible) {
        scanLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        scanFrame.setVisibility(visible ? View.VISIBLE : View.GONE);
        codeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        flashButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a tip from a text bubble and a small indicator and adds it to contentLayout. It sits
     * above the anchor when bottom is true and below it otherwise, and it is stored in tipView for
     * removal.
     */
    private void showTip(String str, int gravity, boolean bottom, View anchor) {
        Context context = getContext();
        // Pixel sizes from RaadCommonUtils.getPx for 8 and 6 set the indicator size and side
        // margins; 16 sets the tip's side padding.
        int margin = RaadCommonUtils.getPx(8, context), halfMargin = RaadCommonUtils.getPx(6, context);
        int sidePadding = RaadCommonUtils.getPx(16, context);

        LinearLayout tipLayout = new LinearLayout(context);
        tipLayout.setOrientation(LinearLayout.VERTICAL);
        // The layout spans the full width, so the gravity set on its children decides whether the
        // bubble sits left, right or centred.
        tipLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        ((RelativeLayout.LayoutParams) tipLayout.getLayoutParams()).addRule(bottom ? RelativeLayout.ABOVE : RelativeLayout.BELOW, anchor.getId());
        tipLayout.setPadding(sidePadding, 0, sidePadding, 0);
        contentLayout.addView(tipLayout);

        // Stored before the children are added, so the click handler can always remove the whole
        // tip with one call.
        tipView = tipLayout;

        TextView textView = new TextView(context);
        // Both children receive the caller's gravity, which keeps the bubble and its indicator
        // aligned on the same side.
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams) textView.getLayoutParams()).gravity = gravity;
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTypeface(Typefaces.get(context, 5));
        // The bubble gets a rounded background in the tip_text_back color.
        ViewCompat.setBackground(textView, RaadCommonUtils.getRectShape(context, R.color.tip_text_back, 8, 0));
        textView.setPadding(sidePadding, margin, sidePadding, margin);
        textView.setText(str);

        View indicator = new View(context);
        // The indicator is three margins wide and one margin tall; with a margin of 8 that is 24
        // by 8 in getPx units.
        indicator.setLayoutParams(new LinearLayout.LayoutParams(margin * 3, margin));
        ((LinearLayout.LayoutParams) indicator.getLayoutParams()).setMargins(halfMargin, 0, halfMargin, 0);
        ((LinearLayout.LayoutParams) indicator.getLayoutParams()).gravity = gravity;
        indicator.setBackgroundResource(R.drawable.tip_text_indicator);

        // Above the anchor, the text comes first and the indicator sits under it. Below the
        // anchor, the indicator comes first and is rotated 180 degrees, so it faces the other way.
        if (bottom) {
            tipLayout.addView(textView);
            tipLayout.addView(indicator);
        } else {
            tipLayout.addView(indicator);
            tipLayout.addView(textView);
            indicator.setRotation(180);
        }

    }

    /**
     * Pops every back stack entry immediately and then dismisses the success dialog. It is called
     * from that dialog's confirm button before WalletFragment is added.
     */
    public void finishAll() {
        if(getActivity() != null){
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // The count is read once before the loop, so exactly the entries present at the start
            // are popped, one synchronous pop per entry.
            for (int i =0, count = fragmentManager.getBackStackEntryCount(); i < count; ++i) {
                fragmentManager.popBackStackImmediate();
            }
        }
        try {
            // A null pointer from a never-built dialog is caught and printed, so finishAll can be
            // called even when no success dialog exists.
            congratulationsDialog.dismiss();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
