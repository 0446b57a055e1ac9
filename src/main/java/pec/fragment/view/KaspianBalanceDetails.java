/*
 * Shows a balance summary built from three strings handed to the factory: a withdrawal amount, a
 * reference code and a balance, plus the current time and Shamsi date. Those strings are only
 * copied into views in onViewCreated. The help icon starts a chain that asks for storage write
 * permission through Dexter. If it is granted, newShare renders the scroll view's content into a
 * bitmap, and shareBitmap saves it as a JPEG on external storage and offers it through an
 * ACTION_SEND chooser. If it is denied, an error dialog is shown instead.
 */
package pec.fragment.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import trace.ResourceTracer;

import pec.core.classes.DownloadFileProvider;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

public class KaspianBalanceDetails extends BaseFragment {

    private String withdrawAmount, refCode, balance;
    private TextViewPersian withdrawView, refView, clockView, calendarView, balanceView;
    private View rootView;
    private ScrollView scrollView;

    /**
     * Stores the values directly in fields rather than in an arguments bundle, so they exist only
     * on this instance and are read later by onViewCreated.
     */
    public static KaspianBalanceDetails newInstance(String withdrawAmount, String refCode, String balance) {
        KaspianBalanceDetails transactionsResultDetails = new KaspianBalanceDetails();
        transactionsResultDetails.withdrawAmount = withdrawAmount;
        transactionsResultDetails.refCode = refCode;
        transactionsResultDetails.balance = balance;
        return transactionsResultDetails;
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through getTheme so the layout picks up the inflater that BaseFragment provides
        // for the activity; the root is kept in a field.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_balance_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        withdrawView = view.findViewById(R.id.tvWithDraw);
        refView = view.findViewById(R.id.tvRef);
        clockView = view.findViewById(R.id.clock);
        calendarView = view.findViewById(R.id.calendar);
        balanceView = view.findViewById(R.id.tvBalance);
        scrollView = view.findViewById(R.id.scrollView);

        // The close icon delegates to onBack from BaseFragment.
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        // The help icon is wired to the permission-and-share flow, not to a help screen.
        view.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermission();
            }
        });

        withdrawView.setText(withdrawAmount);
        refView.setText(refCode);
        // Balance must be numeric text: null becomes "null" via String.valueOf and, like any
        // non-numeric value, makes parseDouble throw. The pattern groups by threads of three with
        // no fraction digits, so "1234567.6" shows as 1,234,568 before the suffix.
        balanceView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(balance)))));
        // Time and date come from the moment the view is created, not from any value passed in.
        clockView.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
        calendarView.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
    }

    /**
     * Dexter calls back exactly one of the granted or denied branches after check(); the rationale
     * branch just continues the request without extra UI.
     */
    private void checkStoragePermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        hideLoading();
                        // Share work is delayed 200 ms on a new Handler after hideLoading, so it
                        // runs after the permission callback returns.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                newShare();
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        hideLoading();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    // Any exception while showing the dialog is swallowed, so a
                                    // denied permission can end with nothing shown.
                                    showPermissionErrorDialog();
                                } catch (Exception e) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Builds a one-button message dialog whose OK handler does nothing, so tapping it only
     * dismisses the dialog.
     */
    final void showPermissionErrorDialog() {
        MessageButtonDialog transactionErrorDialog = new MessageButtonDialog();
        ResourceTracer.trace(R.string.permission_error, "pec.fragment.view.KaspianBalanceDetails");
        transactionErrorDialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
        ResourceTracer.trace(R.string.permission_error_button, "pec.fragment.view.KaspianBalanceDetails");
        transactionErrorDialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
        transactionErrorDialog.setListener(new MessageButtonDialogListener() {
            @Override
            public void onOkButtonClicked() {
            }
        });
        Util.UI.ShowDialogs(transactionErrorDialog, getAppContext());
    }

    final void newShare() {
        // Sizes the bitmap to the scroll view's first child, its full content, rather than the
        // visible viewport; the child must exist and have been laid out with non-zero size or
        // createBitmap fails.
        Bitmap bitmap = getBitmapFromView(scrollView, scrollView.getChildAt(0).getHeight(), scrollView.getChildAt(0).getWidth());

        // The third argument is only a caption suffix appended to the receipt text; shareBitmap
        // names it price but uses it as text.
        shareBitmap(getContext(), bitmap, " موجودی کارت سرویس کاسپین");
    }

    private Bitmap getBitmapFromView(View view, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // Paints the view's background, or white when it has none, before the view itself. This
        // gives the JPEG, which has no alpha channel, an opaque backdrop.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    private void shareBitmap(Context context, Bitmap bitmap, String price) {
        showLoading();
        try {
            // Uses one fixed file name, so each share overwrites the previous image.
            File file = new File(Environment.getExternalStorageDirectory(), "KaspianBalance.jpg");
            OutputStream out = new FileOutputStream(file);
            // The finally block closes the stream even when compress or flush throws; that
            // exception then reaches the outer catch.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            // Exposes the file through a content URI from the file provider so other apps can read
            // it without direct file access.
            Uri contentUri = DownloadFileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            ResourceTracer.trace(R.string.reciept, "pec.fragment.view.KaspianBalanceDetails");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getActivity().getResources().getString(R.string.reciept) + price);
            shareIntent.setType("image/jpeg");
            // Grants read and write access on the URI to every activity that resolves the send
            // intent, so whichever one the user picks can open the image.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            hideLoading();
            context.startActivity(shareIntent);
        } catch (Exception e) {
            hideLoading();
            e.printStackTrace();
        }
    }

}
