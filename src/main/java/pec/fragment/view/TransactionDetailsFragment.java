/*
 * Shows the details of one stored transaction and carries on the flight-ticket payment flow that
 * can follow from it. onViewCreated builds requestInfo and a TransactionDetailsPresenter around
 * this fragment, then calls init. From then on the presenter drives the screen through interface
 * callbacks. bindView and setHeader look up the views, and they must run before the setters that
 * write to those views. Clicks go back to the presenter, except share, which asks for storage
 * permission and sends a picture of the receipt. Payment results arrive through getLink and the
 * retry and after-2001 callbacks. These save the fields to the database, fill the parallel labels
 * and values lists, show a result dialog and then pop the back stack with finishAll.
 */
package pec.fragment.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.classes.DownloadFileProvider;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.Constants;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Card;
import pec.database.model.Service;
import pec.database.model.Transaction;
import pec.fragment.adapter.TransactionsFieldsAdapter;
import pec.fragment.interfaces.TransactionDetailsFragmentnterface;
import pec.fragment.presenter.TransactionDetailsPresenter;
import pec.fragment.ref.BaseFragment;
import pec.model.trainTicket.FlightTicketResult;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.RegisterFlightPayment;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;

public class TransactionDetailsFragment extends BaseFragment implements TransactionDetailsFragmentnterface, View.OnClickListener {

    /**
     * Created in onViewCreated. Every click handler and dialog callback calls through it, so a
     * click before onViewCreated would hit a null reference.
     */
    TransactionDetailsPresenter presenter;
    private View rootView;

    private RelativeLayout topLayout;
    private ListView listView;
    private TextViewPersian timeView;
    private TextViewPersian dateView;
    private TextViewPersian statusTitleView;
    private TextViewPersian statusView;
    private ImageView statusImage;
    private ImageView shareIcon;
    private ImageView deleteIcon;
    private TextViewPersian downloadTicketView;
    private TextViewPersian cancelTicketView;
    private TextViewPersian titleView;
    private LinearLayout downloadTicketLayout;
    private LinearLayout cancelTicketLayout;
    private LinearLayout tryAgainLayout;
    private TextViewPersian tryAgainView;
    private ImageView closeIcon;
    LinearLayout shareLayout;

    /**
     * Set only by getLink, from one of two field builders, and then saved as the transaction's
     * other-fields JSON.
     */
    private ArrayList<TransactionFields> transactionFields;

    private TransactionsFieldsAdapter adapter;
    /**
     * labels and values are replaced with fresh lists on each dialog path and filled in step, so
     * entry n of labels names entry n of values. The two lists line up only when addBalanceLabels
     * and addPaymentValues are given the same addErrorMessage flag.
     */
    private ArrayList<String> labels;
    private ArrayList<String> values;
    /**
     * Built once from the app context. It is passed to the presenter from the retry dialog and
     * from saveDataAfter2001.
     */
    String requestInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself. rootView is kept for the view lookups in bindView and setHeader.
        rootView = inflater.inflate(R.layout.transaction_details_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Computed before the presenter exists, so it is ready for any callback that init sets
        // off.
        requestInfo = GenerateRequestInfo.getRequest(getAppContext());

        setFragmentTAG("TRANSACTION_DETAILS");

        // init runs only after the tag is set and requestInfo is filled.
        presenter = new TransactionDetailsPresenter(this);
        presenter.init();
    }

    @Override
    public void bindView() {
        // Looks up every body view from rootView, so onCreateView must already have run. This
        // fragment is registered as the click listener for share, delete, download, cancel and
        // try-again, and onClick tells them apart by identity.
        shareLayout = (LinearLayout) rootView.findViewById(R.id.linearToShare);
        topLayout = (RelativeLayout) rootView.findViewById(R.id.llTop);
        shareIcon = (ImageView) rootView.findViewById(R.id.shareIcon);
        shareIcon.setOnClickListener(this);
        listView = (ListView) rootView.findViewById(R.id.listView);
        timeView = (TextViewPersian) rootView.findViewById(R.id.timeView);
        dateView = (TextViewPersian) rootView.findViewById(R.id.dateView);
        statusView = (TextViewPersian) rootView.findViewById(R.id.statusView);
        statusTitleView = (TextViewPersian) rootView.findViewById(R.id.statusTitle);
        statusImage = (ImageView) rootView.findViewById(R.id.statusImage);
        deleteIcon = (ImageView) rootView.findViewById(R.id.delete);
        deleteIcon.setOnClickListener(this);
        downloadTicketLayout = (LinearLayout) rootView.findViewById(R.id.downloadTicketLinear);
        downloadTicketView = (TextViewPersian) rootView.findViewById(R.id.downloadTicket);
        downloadTicketView.setOnClickListener(this);
        cancelTicketLayout = (LinearLayout) rootView.findViewById(R.id.cancleTicketLinear);
        cancelTicketView = (TextViewPersian) rootView.findViewById(R.id.cancelTicket);
        cancelTicketView.setOnClickListener(this);
        tryAgainLayout = (LinearLayout) rootView.findViewById(R.id.tryAgainLinear);
        tryAgainView = (TextViewPersian) rootView.findViewById(R.id.tryAgain);
        tryAgainView.setOnClickListener(this);

        // The ripple backgrounds are set only when Util.System.checkAndroidVersion(19) passes;
        // otherwise the layout's own backgrounds stay.
        if (Util.System.checkAndroidVersion(19)) {
            deleteIcon.setBackgroundResource(R.drawable.ripple_dark_circle);
            downloadTicketView.setBackgroundResource(R.drawable.ripple);
        }

        ServiceTextView descView = (ServiceTextView) rootView.findViewById(R.id.desc);
        // The description view is set up with the fixed service code from getServiceIdCode, which
        // is 500.
        descView.setServiceLinear(getServiceIdCode());
    }

    @Override
    public void finishFragment() {
        // getActivity returns null once the fragment is detached, so a late call does nothing. The
        // cast assumes the host is MainActivity.
        if (getActivity() != null)
            ((MainActivity) getActivity()).onBackPressed();
    }

    @Override
    public void setHeader() {
        // setTitle writes to titleView, so this lookup must come first or setTitle throws a
        // NullPointerException.
        titleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        closeIcon = (ImageView) rootView.findViewById(R.id.imgClose);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference against the six stored click targets. Any other view
        // falls through and nothing happens.
        if (v == closeIcon)
            finishFragment();
        else if (v == deleteIcon)
            presenter.delete();
        else if (v == shareIcon) {
            // shareBitmapOld writes its image to external storage, so share first asks for write
            // permission through Dexter. check() starts the request, and exactly one of the three
            // listener methods below gets the outcome.
            Dexter.withActivity(getActivity()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // A Handler made here posts to the current thread's looper. The
                            // capture therefore runs 200 ms after the permission callback has
                            // returned.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        View vw = shareLayout;
                                        // The bitmap takes the layout's current size. If the
                                        // layout has no size yet, a width or height of 0 makes
                                        // createBitmap throw, and the catch below only prints the
                                        // error.
                                        int h = shareLayout.getHeight();
                                        int w = shareLayout.getWidth();

                                        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                                        Canvas c = new Canvas(bm);
                                        // The background, or plain white when there is none, is
                                        // painted first. This gives the picture an opaque backdrop
                                        // under the child views that draw paints next.
                                        Drawable bgdr = vw.getBackground();
                                        if (bgdr != null)
                                            bgdr.draw(c);
                                        else// if we don't have a background,
                                            c.drawColor(0xffffffff);//fill the canvas with white
                                        vw.draw(c);

                                        // The prefix passed here goes in front of the receipt
                                        // string in the share intent's EXTRA_TEXT.
                                        shareBitmapOld(getContext(), bm, "اشتراک گذاری - ");

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }, 200);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // On denial, a one-button message dialog is shown after the same 200
                            // ms delay. Its OK handler is empty, so the dialog only informs the
                            // user, and any exception while building it is swallowed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
                                        ResourceTracker.track(R.string.permission_error, "pec.fragment.view.TransactionDetailsFragment");
                                        messageButtonDialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                                        ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.TransactionDetailsFragment");
                                        messageButtonDialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                                        messageButtonDialog.setListener(new MessageButtonDialogListener() {
                                            @Override
                                            public void onOkButtonClicked() {
                                            }
                                        });
                                        Util.UI.ShowDialogs(messageButtonDialog, getAppContext());
                                    } catch (Exception ignored) {
                                    }
                                }
                            }, 200);

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // The request goes straight on to the system prompt without showing a
                            // custom rationale first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else if (v == downloadTicketView) {
            // A failure inside downloadTicket is caught here and shown as a short toast with a
            // fixed message, so it does not crash the screen.
            try {
                presenter.downloadTicket();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
            }
        } else if (v == cancelTicketView)
            presenter.cancleTicket();
        else if (v == tryAgainView) {
            presenter.tryAgain();
        }
    }

    /**
     * Writes the bitmap as PNG to one fixed file in the external storage root, so each share
     * overwrites the last. The file is exposed through a content URI and sent with ACTION_SEND
     * behind a chooser. The quality argument of 100 has no effect for PNG. Any exception is only
     * printed, and hideLoading is then skipped.
     */
    public void shareBitmapOld(Context context, Bitmap bitmap, String title) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            // The file is made readable by everyone, not only by its owner.
            file.setReadable(true, false);
            // A content URI lets receiving apps open the image without needing a path to the file.
            final Uri photoURI = DownloadFileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            ResourceTracker.track(R.string.reciept, "pec.fragment.view.TransactionDetailsFragment");
            intent.putExtra(Intent.EXTRA_TEXT, (title + getActivity().getResources().getString(R.string.reciept)));
            intent.setType("image/png");
            // Every activity that can take this intent is granted read and write access to the URI
            // explicitly, so each chooser target can open it.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // When no app can take the intent, only a log line is written and the user sees
            // nothing.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "Share"));
            } else {
                Logger.e("TAG", "shareBitmap: ");
            }
            // Reached only when every step above succeeded.
            hideLoading();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setAdapter(ArrayList<TransactionFields> itemss) {
        // A new adapter is built over the given list on each call, replacing the old one.
        adapter = new TransactionsFieldsAdapter(getActivity(), itemss);
        listView.setAdapter(adapter);
    }

    @Override
    public void showTime(String time) {
        timeView.setText(time);
    }

    @Override
    public void showDate(String date) {
        dateView.setText(date);
    }

    @Override
    public void showStatus(boolean success) {
        // Success tints the status text, its title and the status icon green and shows the success
        // string. Failure does the same in red with the failed string.
        if (success) {
            ResourceTracker.track(R.color.Green, "pec.fragment.view.TransactionDetailsFragment");
            statusView.setTextColor(getActivity().getResources().getColor(R.color.Green));
            ResourceTracker.track(R.color.Green, "pec.fragment.view.TransactionDetailsFragment");
            statusTitleView.setTextColor(getActivity().getResources().getColor(R.color.Green));
            ResourceTracker.track(R.color.Green, "pec.fragment.view.TransactionDetailsFragment");
            statusImage.setColorFilter(getActivity().getResources().getColor(R.color.Green));
            ResourceTracker.track(R.string.success, "pec.fragment.view.TransactionDetailsFragment");
            statusView.setText(getActivity().getResources().getString(R.string.success));
        } else {
            ResourceTracker.track(R.color.Red, "pec.fragment.view.TransactionDetailsFragment");
            statusView.setTextColor(getActivity().getResources().getColor(R.color.Red));
            ResourceTracker.track(R.color.Red, "pec.fragment.view.TransactionDetailsFragment");
            statusTitleView.setTextColor(getActivity().getResources().getColor(R.color.Red));
            ResourceTracker.track(R.color.Red, "pec.fragment.view.TransactionDetailsFragment");
            statusImage.setColorFilter(getActivity().getResources().getColor(R.color.Red));
            ResourceTracker.track(R.string.failed, "pec.fragment.view.TransactionDetailsFragment");
            statusView.setText(getActivity().getResources().getString(R.string.failed));
        }
    }

    @Override
    public void setDownloadVisibility(boolean show) {
        // GONE rather than INVISIBLE, so a hidden button leaves no empty space in the layout.
        if (show)
            downloadTicketLayout.setVisibility(View.VISIBLE);
        else
            downloadTicketLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTryAgainVisibility(boolean show) {
        // Follows the same GONE rule as the download button.
        if (show)
            tryAgainLayout.setVisibility(View.VISIBLE);
        else
            tryAgainLayout.setVisibility(View.GONE);
    }

    @Override
    public void setCancleVisibility(boolean show) {
        // Follows the same GONE rule as the download button.
        if (show)
            cancelTicketLayout.setVisibility(View.VISIBLE);
        else
            cancelTicketLayout.setVisibility(View.GONE);
    }

    @Override
    public void openBrowser(String url) {
        // If no installed app handles the parsed URL, startActivity throws, and nothing here
        // catches it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public void changeColor(int serviceId) {
        try {
            // The transaction's service id is first mapped through
            // Constants.transactionToServiceId. Any exception from the mapped lookup, including a
            // missing service whose ColorId cannot be read, falls back to looking up the unmapped
            // serviceId. An exception in the fallback is not caught.
            int mappedServiceId = new Constants().transactionToServiceId.get(serviceId);
            Service service = Dao.getInstance().Service.getService(mappedServiceId);
            topLayout.setBackgroundColor(Util.Convert.getColorResourceFromService(getActivity(), service.ColorId));
        } catch (Exception e) {
            Service service = Dao.getInstance().Service.getService(serviceId);
            topLayout.setBackgroundColor(Util.Convert.getColorResourceFromService(getActivity(), service.ColorId));
        }
    }

    @Override
    public void changeColor(String serviceId) {

    }

    @Override
    public void onPaymentRequestFaild(String Message) {
        // A null message is replaced with the standard timeout text. After the dialog is shown,
        // finishAll pops the whole back stack.
        hideLoading();
        if (Message == null) {
            ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.view.TransactionDetailsFragment");
            Message = getContext().getResources().getString(R.string.webservice_timeout_error_normal);
        }
        DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), Message);

        finishAll();
    }

    /**
     * Fills four rows (score, invoice number, trace number and the message) and shows a try-again
     * dialog. OK sends the retry with the given invoiceNumber and response and shows loading.
     * Cancel hides loading and pops the whole back stack.
     */
    private void showRetryDialog(final String paymentMessage, final String invoiceNumber, final PaymentResponse response) {
        values = new ArrayList<>();
        labels = new ArrayList<>();

        addPaymentValues(response, true, paymentMessage);
        addBalanceLabels(true);

        ResourceTracker.track(R.string.try_Again, "pec.fragment.view.TransactionDetailsFragment");
        new DialogWebserviceResponse(getContext(),
                false,
                false,
                true,
                getContext().getString(R.string.try_Again),
                labels,
                values,
                false,
                new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {
                        // The retry request goes out before the loading indicator appears.
                        // getProductViewTryAgainResult hides it again when the presenter reports
                        // back.
                        presenter.getProductViewTryAgain(requestInfo, invoiceNumber, response);
                        showLoading();
                    }

                    @Override
                    public void OnOkButtonClickedListener(String cardNumber, Card card) {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String name, String message) {

                    }

                    @Override
                    public void OnCancelButtonClickedListener() {
                        hideLoading();
                        finishAll();
                    }
                });
    }

    @Override
    public void getProductViewTryAgainResult(WebResponse<PaymentResponse> response, RegisterFlightPayment registerFlightPayment, Card card) {
        // The transaction is saved under the response's invoice number with no field list. The
        // retry dialog is then shown again, so each reported retry result offers another try until
        // the user cancels. response.getData() must be non-null, because both
        // savePaymentTransaction and the dialog rows read it.
        hideLoading();
        savePaymentTransaction(response, null);

        showRetryDialog(response.getMessage(), registerFlightPayment.getFlightInvoiceNumber(), response.getData());
    }

    @Override
    public void saveFailDataAfter2001(int paymentStatus, String paymentMessage, String cardNumber, int InvoiceNumber, Long traceNo, int score) {
        hideLoading();
        PaymentResponse response = new PaymentResponse(traceNo, score, InvoiceNumber);
        values = new ArrayList<>();
        labels = new ArrayList<>();

        // Rows are filled only for -3006 and -32479. For 2001 the lists stay empty here, and
        // showRetryDialog refills them.
        if (paymentStatus == -3006 || paymentStatus == -32479) {
            addPaymentValues(response, true, paymentMessage);
            addBalanceLabels(true);
        }

        Transaction transaction = new Transaction();
        transaction.type = "بلیت هواپیما";
        transaction.invoice_number = String.valueOf(traceNo);
        // The status code, turned into a string, and the message are stored as the transaction's
        // other fields. The trace number serves as the transaction's invoice number.
        transaction.other_fields_json = TransactionJsonHelper.createJson(TransactionFieldsArrayHelper.getFlightMessageFields(String.valueOf(paymentStatus), paymentMessage));
        Dao.getInstance().Transaction.updateTransactionOtherFieldsJson(transaction);

        // -3006 shows the details with an OK button and pops the back stack. 2001 offers a retry.
        // -32479 and every other status only save, show no dialog and leave the fragment open.
        if (paymentStatus == -3006) {
            ResourceTracker.track(R.string.OK, "pec.fragment.view.TransactionDetailsFragment");
            new DialogWebserviceResponse(getContext(), false, false,
                    getContext().getString(R.string.OK), false, labels, values);
            finishAll();
        } else if (paymentStatus == 2001) {
            showRetryDialog(paymentMessage, cardNumber, response);
        }
    }

    @Override
    public void saveDataAfter2001(int score, String paymentMessage, int invoiceNumber, Long token, int traceNo) {
        hideLoading();
        WebResponse<PaymentResponse> webResponse = new WebResponse<>();
        webResponse.setData(new PaymentResponse(token, traceNo, invoiceNumber));
        webResponse.setStatus(0);

        presenter.getFlightTicketInfoByToken(Integer.valueOf(paymentMessage), requestInfo, webResponse);
        // The loading indicator shown here is hidden again at the start of getLink.
        showLoading();
    }

    /**
     * The results are saved and the outcome dialog is chosen by status: 0 is success, -3006 and
     * -32479 show the details with a message row, and any other status shows the failure message
     * only. The back stack is popped after the dialog is built. Requires non-null getData() and
     * getNoeBelit() values.
     */
    @Override
    public void getLink(WebResponse<FlightTicketResult> flightTicketResult, WebResponse<PaymentResponse> paymentResponse) {
        hideLoading();

        // When getNoeBelit equals this literal, the one-way field builder is used. Any other
        // value, including a different spelling, takes the round-trip builder, which also receives
        // the return-leg values.
        if (flightTicketResult.getData().getNoeBelit().equals("رفت"))
            transactionFields =
                    TransactionFieldsArrayHelper.getFlightTicketOtherFields("رفت",
                            flightTicketResult.getData().getNameMosafer(),
                            flightTicketResult.getData().getNameKhanevadegi(),
                            flightTicketResult.getData().getGheymat(),
                            flightTicketResult.getData().getTakhfif(),
                            flightTicketResult.getData().getGheymatNahaei(),
                            flightTicketResult.getData().getMabda(),
                            flightTicketResult.getData().getMaghsadeNahaei(),
                            flightTicketResult.getData().getRaftTedadBelit(),
                            flightTicketResult.getData().getRaftShomareParvaz(),
                            flightTicketResult.getData().getBargashtShomareMarja(),
                            flightTicketResult.getData().getRaftNameSherkateHavapeymaei(),
                            flightTicketResult.getData().getRaftTarikheHarkat(),
                            flightTicketResult.getData().getRaftSaateHarkat(),
                            flightTicketResult.getData().getShomareResid());
        else
            transactionFields =
                    TransactionFieldsArrayHelper.getRetFlightTicketOtherFields("رفت و برگشت",
                            flightTicketResult.getData().getNameMosafer(),
                            flightTicketResult.getData().getNameKhanevadegi(),
                            flightTicketResult.getData().getGheymat(),
                            flightTicketResult.getData().getTakhfif(),
                            flightTicketResult.getData().getGheymatNahaei(),
                            flightTicketResult.getData().getMabda(),
                            flightTicketResult.getData().getMaghsadeNahaei(),
                            flightTicketResult.getData().getRaftTedadBelit(),
                            flightTicketResult.getData().getRaftShomareParvaz(),
                            flightTicketResult.getData().getBargashtShomareMarja(),
                            flightTicketResult.getData().getRaftNameSherkateHavapeymaei(),
                            flightTicketResult.getData().getRaftTarikheHarkat(),
                            flightTicketResult.getData().getRaftSaateHarkat(),
                            flightTicketResult.getData().getBargashtTedadBelit(),
                            flightTicketResult.getData().getBargashtShomareParvaz(),
                            flightTicketResult.getData().getBargashtShomareMarja(),
                            flightTicketResult.getData().getBargashtNameSherkateHavapeymaei(),
                            flightTicketResult.getData().getBargashtTarikheHarkat(),
                            flightTicketResult.getData().getBargashtSaateHarkat(),
                            flightTicketResult.getData().getShomareResid());

        // The built fields are saved under the payment's invoice number before any dialog is
        // shown, so the record exists whichever branch follows.
        savePaymentTransaction(paymentResponse, transactionFields);

        final TransactionDetailsFragment fragment = this;

        // Both callbacks pop the back stack, and the call at the end then finds the fragment
        // detached and does nothing.
        PaymentStatusResponse paymentStatusResponse = new PaymentStatusResponse() {
            @Override
            public void OnSuccessResponse() {
                fragment.finishAll();
            }

            @Override
            public void OnFailureResponse() {
                fragment.finishAll();
            }
        };

        values = new ArrayList<>();
        labels = new ArrayList<>();

        // The same flag goes to both helpers, so both lists get four entries on these two statuses
        // and three entries otherwise.
        if (paymentResponse.getStatus() == -3006 || paymentResponse.getStatus() == -32479) {
            addPaymentValues(paymentResponse.getData(), true, paymentResponse.getMessage());
            addBalanceLabels(true);
        } else {
            addPaymentValues(paymentResponse.getData(), false, null);
            addBalanceLabels(false);
        }

        if (paymentResponse.getStatus() == 0) {
            Logger.i("toplog", "dialog: status == 0");
            ResourceTracker.track(R.string.OK, "pec.fragment.view.TransactionDetailsFragment");
            new DialogWebserviceResponse(getContext(),
                    false,
                    false,
                    getContext().getString(R.string.OK),
                    labels,
                    values,
                    true);
            paymentStatusResponse.OnSuccessResponse();
        } else if (paymentResponse.getStatus() == -3006 || paymentResponse.getStatus() == -32479) {

            ResourceTracker.track(R.string.OK, "pec.fragment.view.TransactionDetailsFragment");
            new DialogWebserviceResponse(getContext(),
                    false,
                    false,
                    getContext().getString(R.string.OK),
                    false,
                    labels,
                    values);

            paymentStatusResponse.OnSuccessResponse();
        } else {
            Logger.i("toplog", "dialog: status != 0");
            // The failure dialog shows only the server message; the rows filled above are not used
            // on this path.
            DialogWebserviceResponse failPaymentResponse = new DialogWebserviceResponse(getContext(), false, false, true);
            failPaymentResponse.DialogWebserviceFailedPaymentResponse(paymentResponse.getMessage());
        }
        // On the failure branch this is the only call that pops the back stack.
        finishAll();
    }


    @Override
    public int getServiceIdCode() {
        // A fixed code, also used to set up the description view in bindView.
        return 500;
    }

    @Override
    public void onServerRequestFaild(String message) {
        // A null message is shown as the timeout text built from getContext. A non-null message is
        // shown with the app context. Both paths then pop the whole back stack.
        hideLoading();
        if (message == null) {
            ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.view.TransactionDetailsFragment");
            String default_message = getContext().getResources().getString(R.string.webservice_timeout_error_normal);
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), default_message);
        } else {
            message.equals("بلیت مورد نظر یافت نشد.");
            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), message);
        }
        finishAll();
    }

    /**
     * Builds a Transaction with the fixed type label, the invoice number from the response data
     * and JSON made from the field list. The retry path passes null for the list.
     * updateTransactionOtherFieldsJson then writes it through the Dao. getData() must be non-null.
     */
    private static Transaction savePaymentTransaction(WebResponse<PaymentResponse> paymentResponseWebResponse, ArrayList<TransactionFields> transactionFields) {
        Transaction transaction = new Transaction();
        transaction.type = "بلیت هواپیما";
        transaction.invoice_number = String.valueOf(paymentResponseWebResponse.getData().getInvoiceNumber());
        transaction.other_fields_json = TransactionJsonHelper.createJson(transactionFields);
        Dao.getInstance().Transaction.updateTransactionOtherFieldsJson(transaction);

        return transaction;
    }

    /**
     * Adds labels in the order score, invoice number, trace number and, optionally, message. This
     * order must match addPaymentValues row for row.
     */
    private void addBalanceLabels(boolean addErrorMessage) {
        ResourceTracker.track(R.string.balance_score, "pec.fragment.view.TransactionDetailsFragment");
        labels.add(getContext().getResources().getString(R.string.balance_score));
        ResourceTracker.track(R.string.balance_invoice_number, "pec.fragment.view.TransactionDetailsFragment");
        labels.add(getContext().getResources().getString(R.string.balance_invoice_number));
        ResourceTracker.track(R.string.balance_trace_no, "pec.fragment.view.TransactionDetailsFragment");
        labels.add(getContext().getResources().getString(R.string.balance_trace_no));
        if (addErrorMessage) {
            ResourceTracker.track(R.string.balance_message, "pec.fragment.view.TransactionDetailsFragment");
            labels.add(getContext().getResources().getString(R.string.balance_message));
        }
    }

    /**
     * Adds values in the same order as addBalanceLabels. The message is added whenever the flag is
     * set, even when it is null.
     */
    private void addPaymentValues(PaymentResponse pResponse, boolean addErrorMessage, String message) {
        values.add(String.valueOf(pResponse.getScore()));
        values.add(String.valueOf(pResponse.getInvoiceNumber()));
        values.add(String.valueOf(pResponse.getTraceNo()));
        if (addErrorMessage)
            values.add(message);
    }

    /**
     * Pops every back-stack entry at once rather than just this fragment. When the fragment is
     * already detached it does nothing.
     */
    public void finishAll() {
        if (getActivity() == null)
            return;
        // the back stack shrinks while popping, so take its size first
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        int backStackCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackCount; ++i) {
            fragmentManager.popBackStackImmediate();
        }
    }
}
