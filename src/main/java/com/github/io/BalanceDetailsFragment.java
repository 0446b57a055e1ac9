/*
 * Shows a single balance receipt. newInstance stores the withdraw, reference and balance strings
 * both in fields and in the arguments Bundle, and onCreate reads them back. onViewCreated then
 * binds them, along with the current time and Persian date, to the inflated layout. The close icon
 * calls onSuccess. The help icon draws the scroll content into a bitmap and hands it to
 * Analytics2.shareImage. shareBitmap writes a bitmap to a JPEG file in external storage and sends
 * it with an ACTION_SEND intent.
 */
package com.github.io;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@Deprecated
public class BalanceDetailsFragment extends BaseFragment {


    /**
     * Set in onCreateView; the label lookups in onViewCreated use the view passed to that method
     * instead.
     */
    View rootView;

    TextViewPersian refLabel;
    TextViewPersian withdrawLabel;
    TextViewPersian calendarLabel;
    TextViewPersian balanceLabel;
    TextViewPersian clockLabel;
    ScrollView scrollContainer;

    /**
     * Filled by newInstance and again by onCreate from the arguments, so they have values whether
     * the factory built the instance or the system recreated it.
     */
    String withdraw;
    String reference;
    String balance;

    /**
     * Values are also kept in the arguments Bundle, so they are restored if the system recreates
     * the fragment.
     */
    public static BalanceDetailsFragment newInstance(String withdraw, String reference, String balance) {
        BalanceDetailsFragment balanceDetailsFragment = new BalanceDetailsFragment();
        balanceDetailsFragment.withdraw = withdraw;
        balanceDetailsFragment.reference = reference;
        balanceDetailsFragment.balance = balance;
        Bundle args = new Bundle();
        args.putString("withdraw", withdraw);
        args.putString("reference", reference);
        args.putString("balance", balance);
        balanceDetailsFragment.setArguments(args);
        return balanceDetailsFragment;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was constructed without newInstance; the
        // fields then stay null.
        if (getArguments() != null) {
            withdraw = getArguments().getString("withdraw");
            reference = getArguments().getString("reference");
            balance = getArguments().getString("balance");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through wrapInflater with the hosting activity; attachToRoot is false
        // because the fragment manager adds the returned view to the container itself.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_balance_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        withdrawLabel = view.findViewById(R.id.tvWithDraw);
        refLabel = view.findViewById(R.id.tvRef);
        clockLabel = view.findViewById(R.id.clock);
        calendarLabel = view.findViewById(R.id.calendar);
        balanceLabel = view.findViewById(R.id.tvBalance);
        scrollContainer = view.findViewById(R.id.scrollView);

        // Closing is handed to onSuccess from the base class.
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });

        // The help icon starts the screenshot-and-share flow.
        view.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureAndShare();
            }
        });

        withdrawLabel.setText(withdraw);
        refLabel.setText(reference);
        // balance must parse as a number, or parseDouble throws. The pattern adds grouping
        // separators and no decimals, e.g. "1500000" becomes 1,500,000 followed by the currency
        // word; the separator follows the default locale.
        balanceLabel.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(balance)))));
        // Both labels use the moment the view is created, not a time carried in the arguments.
        clockLabel.setText(DateUtils.formatTime(Calendar.getInstance().getTimeInMillis()));
        calendarLabel.setText(DateUtils.formatPersianDate(Calendar.getInstance().getTimeInMillis()));

    }


    /**
     * Paints the view's background first, or plain white when it has none, so transparent areas
     * show as white in the image. A width or height of 0 makes createBitmap throw. For example, a
     * 1080x2400 view needs 1080*2400*4 bytes, about 10.4 MB.
     */
    private Bitmap captureView(View v, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return returnedBitmap;
    }

    private void captureAndShare() {

        // The ScrollView's only child is drawn at its own size, so the whole scrollable content is
        // captured, not just the visible part.
        Bitmap capture = captureView(scrollContainer.getChildAt(0), scrollContainer.getChildAt(0).getHeight(), scrollContainer.getChildAt(0).getWidth());
        Analytics2.shareImage(getContext(), capture, "موجودی کارت سرویس کاسپین");
    }

    private void shareBitmap(Context context, Bitmap capture, String shareLink) {
        // Compresses at quality 100 to a fixed file name, so each share overwrites the previous
        // file. getUriForFile throws IllegalArgumentException unless the authority names a
        // FileProvider declared by the app.
        dismissDialog();
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "KaspianBalance.jpg");
            FileOutputStream fOut = new FileOutputStream(file);
            capture.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

            Uri imageFileUri = FileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);

            Intent intentShareFile = new Intent(Intent.ACTION_SEND);
            // setFlags on the next line replaces every flag set so far, leaving only
            // FLAG_ACTIVITY_NEW_TASK. Read access comes from the grantUriPermission loop below
            // instead.
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK lets startActivity work from a context that is not an activity.
            intentShareFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentShareFile.putExtra(Intent.EXTRA_STREAM, imageFileUri);
            intentShareFile.putExtra(Intent.EXTRA_TEXT, getActivity().getResources().getString(R.string.reciept) + shareLink);
            intentShareFile.setType("image/png");

            // Each activity that can handle the send intent gets read and write access to the URI,
            // so whichever one opens it can read the file.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intentShareFile, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, imageFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            hideLoading();
            context.startActivity(intentShareFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
