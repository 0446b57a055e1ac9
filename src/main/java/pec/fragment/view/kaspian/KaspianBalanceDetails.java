/*
 * Shows a withdrawal amount, a reference code and a balance grouped into thousands, along with the
 * current time and date, and lets the user share the scrolled content as a JPEG. newInstance puts
 * the three strings into the arguments, onCreate reads them back, and onViewCreated binds the
 * views and fills them. The help icon asks for external storage write permission through Dexter.
 * When permission is granted, a delayed task draws the ScrollView into a bitmap and passes it to
 * shareBitmap, which writes the file and starts a send intent. When it is denied, a message dialog
 * appears instead.
 */
package pec.fragment.view.kaspian;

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
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.core.classes.DownloadFileProvider;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

public class KaspianBalanceDetails extends BaseFragment {

    /*-********************************************************************
     1 - fields
     ********************************************************************-*/
    private View rootView;
    /**
     * Bound in onViewCreated, so they are null until the view exists.
     */
    private TextViewPersian tvWithdrawView , tvRefView , tvTimeView , tvDateView , tvBalanceView;
    private String withdrawAmount;
    private String refCode;
    private String balance;
    /**
     * The capture source, whose first child sets the bitmap size.
     */
    ScrollView scrollView;
    /*-********************************************************************
     1 - constructure
     ********************************************************************-*/
    public KaspianBalanceDetails(){

    }

    /**
     * The values are held in plain fields and in the arguments. balance must parse as a number, or
     * onViewCreated throws.
     */
    public static KaspianBalanceDetails newInstance(String withdrawAmount, String refId, String balance)
    {
        KaspianBalanceDetails fragment = new KaspianBalanceDetails();
        fragment.withdrawAmount = withdrawAmount;
        fragment.refCode = refId;
        fragment.balance = balance;
        // The arguments survive when the system recreates the fragment through the empty
        // constructor, but the plain fields set above do not.
        Bundle args = new Bundle();
        args.putString("withdrawAmount", withdrawAmount);
        args.putString("refCode", refId);
        args.putString("balance", balance);
        fragment.setArguments(args);
        return fragment;
    }
    /*-********************************************************************
     2 - super methods
     ********************************************************************-*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-reads the values so a recreated fragment still has them; with no arguments, the
        // fields keep whatever newInstance set.
        if (getArguments() != null) {
            withdrawAmount = getArguments().getString("withdrawAmount");
            refCode = getArguments().getString("refCode");
            balance = getArguments().getString("balance");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the inflater from BaseFragment's getTheme; attachToRoot is false
        // because the fragment manager adds the returned view to the container itself.
        rootView = getTheme(getActivity(),inflater).inflate(R.layout.fragment_kaspian_balance_details,container,false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvWithdrawView = (TextViewPersian)view.findViewById(R.id.tvWithDraw);
        tvRefView = (TextViewPersian)view.findViewById(R.id.tvRef);
        tvTimeView = (TextViewPersian)view.findViewById(R.id.clock);
        tvDateView = (TextViewPersian)view.findViewById(R.id.calendar);
        tvBalanceView = (TextViewPersian)view.findViewById(R.id.tvBalance);
        scrollView = (ScrollView)view.findViewById(com.karumi.dexter.R.id.scrollView);

        // Closing leaves the screen through BaseFragment's onBack.
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // The help icon shows no help: it requests WRITE_EXTERNAL_STORAGE and, once granted,
        // shares a picture of the content.
        view.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // Hides any loading indicator first; shareBitmap shows its own and
                                // hides it again on both success and failure.
                                hideLoading();
                                // The capture runs 200 ms later on the looper of the thread
                                // running this callback, rather than inside the callback itself.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        View capturedView = scrollView;
                                        // The bitmap takes the first child's full size rather than
                                        // the ScrollView's, so content scrolled out of sight still
                                        // fits; a 1080 by 2400 child gives an ARGB_8888 bitmap of
                                        // 1080 × 2400 × 4 = 10,368,000 bytes. A zero width or
                                        // height makes createBitmap throw.
                                        int totalHeight = scrollView.getChildAt(0).getHeight();
                                        int totalWidth = scrollView.getChildAt(0).getWidth();
                                        Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
                                        Canvas canvas = new Canvas(returnedBitmap);
                                        Drawable bgDrawable = capturedView.getBackground();
                                        // Paints the background first, so areas the view leaves
                                        // transparent come out white when there is no background
                                        // drawable, since JPEG has no alpha channel.
                                        if (bgDrawable != null) {
                                            bgDrawable.draw(canvas);
                                        } else {
                                            canvas.drawColor(Color.WHITE);
                                        }
                                        capturedView.draw(canvas);
                                        // The third argument is only appended to the share text;
                                        // it is not a file path.
                                        shareBitmap(getContext() , returnedBitmap , " موجودی کارت سرویس کاسپین");
                                    }
                                },200);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // Denial shows a one-button message dialog 200 ms later; the
                                // button listener does nothing, and any exception while building
                                // or showing the dialog is swallowed.
                                hideLoading();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            MessageButtonDialog dialog = new MessageButtonDialog();
                                            // Each string lookup here is preceded by
                                            // ResourceTracker.track with the same id and this
                                            // class's name.
                                            ResourceTracker.track(R.string.permission_error, "pec.fragment.view.kaspian.KaspianBalanceDetails");
                                            dialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                                            ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.kaspian.KaspianBalanceDetails");
                                            dialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                                            dialog.setListener(new MessageButtonDialogListener() {
                                                @Override
                                                public void onOkButtonClicked() {

                                                }
                                            });
                                            Util.UI.ShowDialogs(dialog, getAppContext());

                                        } catch (Exception ex) {
                                        }
                                    }
                                },200);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues straight to the system permission prompt without
                                // showing any rationale of its own.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });
        // Amount and reference are shown unchanged; only the balance is reformatted. "1234567"
        // parses to 1234567.0 and the pattern prints 1,234,567 in an English locale, while "12.5"
        // prints 12, because the pattern keeps no fraction digits and rounds half-even.
        tvWithdrawView.setText(withdrawAmount);
        tvRefView.setText(refCode);
        // String.valueOf turns a null balance into "null", which makes parseDouble throw. A double
        // holds integers exactly up to 2^53, so balances are grouped without rounding.
        tvBalanceView.setText(String.format(Locale.getDefault(), "%s ریال", new String(new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(balance))))));
        // Time and date come from the device clock when the view is built, not from the
        // transaction, and are formatted by the two Util helpers.
        tvTimeView.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
        tvDateView.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
    }

    @Override
    public int getServiceIdCode() {
        // Fixed code returned to BaseFragment for this screen.
        return 201;
    }

    /**
     * Left empty because the views are bound in onViewCreated.
     */
    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    /*-********************************************************************
     3 - class methods
     ********************************************************************-*/
    final void shareBitmap(Context context, Bitmap image, String PATH)
    {
        // Shows loading at once; every exit path below hides it, and on success it is hidden
        // before the share activity starts.
        showLoading();
        try {
            // The file has a fixed name in the external storage root, so each share overwrites the
            // previous image.
            File file = new File(Environment.getExternalStorageDirectory(), "KaspianBalance.jpg");
            FileOutputStream fOut = new FileOutputStream(file);
            // The inner finally closes the stream even if compression or flushing fails, and the
            // outer catch then handles the error; quality 100 is the JPEG maximum.
            try {
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }

            // Exposes the file as a content URI through DownloadFileProvider instead of a file
            // URI, so receivers need a URI grant to read it.
            Uri uri = DownloadFileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);

            Intent intentShareFile = new Intent(Intent.ACTION_SEND);
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
            ResourceTracker.track(R.string.reciept, "pec.fragment.view.kaspian.KaspianBalanceDetails");
            // The share text is the R.string.reciept string followed directly by PATH with no
            // separator, so PATH supplies its own leading space.
            intentShareFile.putExtra(android.content.Intent.EXTRA_TEXT, new StringBuilder().append(getActivity().getResources().getString(R.string.reciept)).append(PATH).toString());
            intentShareFile.setType("image/jpeg");

            // Grants read and write on the URI to the package of every activity that can take this
            // send intent, so whichever one the user picks can open the image.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intentShareFile, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            hideLoading();
            context.startActivity(intentShareFile);
        } catch (Exception e) {
            // Any failure, such as a storage error or no matching activity, is printed and only
            // hides loading; nothing is shown to the user.
            e.printStackTrace();
            hideLoading();
        }
    }
}
