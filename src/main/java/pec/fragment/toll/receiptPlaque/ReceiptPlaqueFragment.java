/*
 * Shows a toll payment receipt and lets the user share or save it as an image. `newInstance`
 * copies card, trace, point and invoice values from a `Transaction` and scans its JSON fields for
 * the plate and toll text. `onViewCreated` then binds views, builds the header and fills the
 * receipt, preferring the `TollContainerPOJO`'s plate and toll list when one was given. Tapping
 * share shows loading and requests storage write permission through Dexter. On grant it captures
 * the scroll content into a bitmap for a share chooser; on denial it shows a message dialog.
 */
package pec.fragment.toll.receiptPlaque;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import shared.ResourceTracker;

import pec.core.classes.DownloadFileProvider;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Transaction;
import pec.fragment.ref.BaseFragment;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.toll.confirmPlaque.ConfirmPlaqueAdapter;
import pec.webservice.responses.TollDataResponse;

public class ReceiptPlaqueFragment extends BaseFragment implements ReceiptPlaqueView
{
    private ReceiptPlaquePresenter presenter;

    /**
     * Null when no container was passed; `onViewCreated` then falls back to the `plaque` and
     * `toll` strings parsed from the transaction.
     */
    private TollContainerPOJO tollContainer;

    private TextViewPersian calendarText;
    private TextViewPersian clockText;
    private TextViewPersian statusText;
    private TextViewPersian submitButton;
    private TextViewPersian dateText;
    private TextViewPersian buyTollText;
    private TextViewPersian rafText;
    private TextViewPersian trackCodeText;
    private TextViewPersian priceText;
    private TextViewPersian cardNoText;
    private TextViewPersian scoreText;
    private TextViewPersian plaqueText;
    private TextViewPersian totalPriceText;

    private LinearLayout shareLayout;
    private ImageView shareIcon;

    private ListView listView;

    private RecyclerView recyclerView;

    private View rootView;
    private RelativeLayout itemsRoot;
    private Transaction transaction;
    private String cardNumber;
    private String traceNumber;
    /**
     * Starts empty, so with no `Plaque` field `formatPlaque` receives "" and returns "".
     */
    private String plaque = "";
    private boolean isHistory;
    private String point;

    /**
     * Read by the permission listener in `requestStoragePermission`, which captures the scroll
     * view's first child.
     */
    ScrollView scrollView;

    public ReceiptPlaqueFragment()
    {
    }

    /**
     * Fields are set directly on the new instance, not through arguments; `transaction` must be
     * non-null because its fields are read at once.
     */
    public static BaseFragment newInstance(boolean isHistory, TollContainerPOJO tollContainer, Transaction transaction)
    {
        ReceiptPlaqueFragment receiptResidPlaqueFragment = new ReceiptPlaqueFragment();
        receiptResidPlaqueFragment.isHistory = isHistory;
        receiptResidPlaqueFragment.tollContainer = tollContainer;
        receiptResidPlaqueFragment.transaction = transaction;
        receiptResidPlaqueFragment.cardNumber = transaction.card_number;
        receiptResidPlaqueFragment.traceNumber = transaction.trace_number;
        receiptResidPlaqueFragment.point = transaction.point;
        receiptResidPlaqueFragment.invoiceNumber = transaction.invoice_number;
        // Each loop stops at the first field with the matching name, so a repeated `Plaque` or
        // `Toll` keeps its first value; a missing name leaves the string empty.
        ArrayList<TransactionFields> otherFields = TransactionJsonHelper.getFields(transaction.other_fields_json);

        for (TransactionFields transactionFields : otherFields)
        {
            if (transactionFields.name.equals("Plaque"))
            {
                receiptResidPlaqueFragment.plaque = transactionFields.value;
                break;
            }
        }

        for (TransactionFields transactionFields : otherFields)
        {
            if (transactionFields.name.equals("Toll"))
            {
                receiptResidPlaqueFragment.toll = transactionFields.value;
                break;
            }
        }

        return receiptResidPlaqueFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // `rootView` is kept because `bindView` and `setHeader` find every child through it.
        return (rootView = getTheme(getActivity(), inflater).inflate(R.layout.receipt_plaque, container, false));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("ReceiptPlaqueFragment");

        // Must run before `setHeader` and the filling below, since those use the views `bindView`
        // assigns.
        bindView();
        setHeader();

        // Any exception while filling stops the rest silently, leaving later views as the layout
        // defines them.
        try
        {
            // Without a transaction, clock and calendar show the current time; with one, they show
            // its stored time and date, plus its point and a fixed status text.
            if (transaction == null)
            {
                clockText.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
                calendarText.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
            }
            else
            {
                clockText.setText(transaction.time);
                calendarText.setText(transaction.date);
                scoreText.setText(String.valueOf(transaction.point));
                statusText.setText("موفق");
            }
            // `dateText` always shows the current time through `convertTimeStampToShamsiDate`, not
            // the transaction's date.
            dateText.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
            trackCodeText.setText(transaction.trace_number);

            // The pattern groups digits in threes with no decimals, e.g. a price of 1250000
            // becomes "1,250,000" before the currency suffix is appended.
            String price = new DecimalFormat("#,###,###,###,###").format(Float.parseFloat(String.valueOf(transaction.price)));
            priceText.setText(String.format(Locale.getDefault(), "%s ریال", price));

            cardNoText.setText(cardNumber);
            if (tollContainer != null)
            {
                // The plate reads part2, letter, part1, and the full text is a fixed prefix, the
                // code, " - " and that plate; e.g. code 67, part2 12, letter "X", part1 345 gives
                // prefix + "67 - 12 X 345".
                String plqNo = String.valueOf(tollContainer.getDto().getPart2()) +
                        " " +
                        tollContainer.getDto().getLetterName() +
                        " " +
                        tollContainer.getDto().getPart1();
                plaqueText.setText(("ایران ") +
                        (tollContainer.getDto().getCode()) +
                        (" - ") + plqNo);
                // A null or empty toll list hides the whole items block instead of attaching an
                // adapter.
                if(tollContainer.getTollList() != null && tollContainer.getTollList().size() != 0)
                {
                    loadData(tollContainer.getTollList());
                }else{
                    itemsRoot.setVisibility(View.GONE);
                }

            }else{
                // Without a container, the receipt relies on the transaction's parsed strings: the
                // toll text is shown in `buyTollText` and the plate goes through `formatPlaque`.
                buyTollText.setVisibility(View.VISIBLE);

                plaqueText.setText(formatPlaque(plaque));
                buyTollText.setText(toll);
            }

        }
        catch (Exception ignored)
        {

        }
    }

    private String toll = "";
    private String invoiceNumber;

    // Reorders the dash-separated plate parts for display; empty when the value is malformed
    private static String formatPlaque(String plateNumber)
    {
        String formattedPlate = "";
        try
        {
            // With five parts, e.g. "11-22-B-333-44" gives "22B - 33344" + "11" = "22B - 3334411";
            // parts after the fifth are ignored, and fewer than five throws
            // `ArrayIndexOutOfBoundsException`, caught so the result stays "".
            String[] part = plateNumber.split("-");
            String plaque = part[1] + part[2] + " - " +
                    part[3] + part[4] + part[0];
            formattedPlate = plaque;
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
        return formattedPlate;
    }

    @Override
    public int getServiceIdCode()
    {
        return 500;
    }

    @Override
    public void bindView()
    {
        // The presenter gets this fragment and the app context in its constructor, and both are
        // then also assigned to its fields directly.
        presenter = new ReceiptPlaquePresenter(this, getAppContext(), tollContainer);
        presenter.view = this;
        presenter.context = getAppContext();


        itemsRoot = rootView.findViewById(R.id.itemsRoot);
        calendarText = rootView.findViewById(R.id.calendar);
        clockText = rootView.findViewById(R.id.clock);
        statusText = rootView.findViewById(R.id.status);
        submitButton = rootView.findViewById(R.id.submit);
        dateText = rootView.findViewById(R.id.tvDate);
        buyTollText = rootView.findViewById(R.id.tvBuyToll);
        rafText = rootView.findViewById(R.id.tvRaf);
        trackCodeText = rootView.findViewById(R.id.tvTrackCode);
        priceText = rootView.findViewById(R.id.tvPrice);
        cardNoText = rootView.findViewById(R.id.tvCardNo);
        scoreText = rootView.findViewById(R.id.tvScore);
        plaqueText = rootView.findViewById(R.id.tvPlaque);
        totalPriceText = rootView.findViewById(R.id.totalPrice_value);
        shareLayout = rootView.findViewById(R.id.linearToShare);
        listView = rootView.findViewById(R.id.listView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The layout manager must be set before `loadData` attaches an adapter, or the list lays
        // out nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        scrollView = rootView.findViewById(R.id.scrollView);

        ServiceTextView header = rootView.findViewById(R.id.desc);
        // The header text is chosen by the service id from `getServiceIdCode`.
        header.setServiceRelative(getServiceIdCode());
    }

    @Override
    public void setHeader()
    {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> onBack());
        TextViewPersian textViewPersian = rootView.findViewById(R.id.txtTitle);
        textViewPersian.setText("رسید تراکنش");
        textViewPersian.setVisibility(View.VISIBLE);
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);
        imgHelp.setOnClickListener(v -> new HelpDialog(getActivity()).addHelp(HelpType.TOLL_RESID_PLAQUE, getServiceIdCode()));

        this.shareIcon = rootView.findViewById(R.id.shareIcon);
        // Sharing always passes through the permission request; `shareBitmapOld` only runs after
        // permission is granted.
        shareIcon.setOnClickListener(v -> requestStoragePermission(this));
    }

    /**
     * Writes the bitmap as PNG (the quality argument has no effect on PNG) to a fixed file in the
     * external storage root, overwriting any earlier one. It then wraps the file in a content Uri
     * through `DownloadFileProvider` and sends it with the message and a receipt string.
     */
    public void shareBitmapOld(Context context, Bitmap bitmap, String message)
    {
        try
        {
            File file = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            Uri uri = DownloadFileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            ResourceTracker.track(R.string.reciept, "pec.fragment.toll.receiptPlaque.ReceiptPlaqueFragment");
            share.putExtra(Intent.EXTRA_TEXT, message + getActivity().getResources().getString(R.string.reciept));
            share.setType("image/png");
            // Grants read and write on the Uri to every package that can handle the send intent,
            // so whichever target the chooser picks can open the file.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList)
            {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // When no activity can handle the intent, it only logs and no chooser appears.
            if (share.resolveActivity(getContext().getPackageManager()) != null)
            {
                startActivity(Intent.createChooser(share, "Share"));
            }
            else
            {
                Logger.e("TAG", "shareBitmap: ");
            }
            hideLoading();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows loading and requests `WRITE_EXTERNAL_STORAGE` through Dexter; every listener branch
     * hides loading before posting its delayed work.
     */
    static void requestStoragePermission(final ReceiptPlaqueFragment receiptPlaqueFragment)
    {
        receiptPlaqueFragment.showLoading();

        Dexter.withActivity(receiptPlaqueFragment.getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener()
                {
                    // `initial` is never reassigned in the listener, so a granted request always
                    // takes the share branch of `shareOrSave`.
                    private boolean initial = true;

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse)
                    {
                        receiptPlaqueFragment.hideLoading();
                        // The share runs 200 ms later on a new `Handler`, after loading has been
                        // hidden.
                        new Handler().postDelayed(() -> shareOrSave(initial), 200);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse)
                    {
                        receiptPlaqueFragment.hideLoading();
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                try
                                {
                                    // The dialog shows the permission error message and button
                                    // text, and its OK callback does nothing; any exception while
                                    // showing it is swallowed.
                                    MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
                                    ResourceTracker.track(R.string.permission_error, "pec.fragment.toll.receiptPlaque.ReceiptPlaqueFragment");
                                    messageButtonDialog.setMessage(receiptPlaqueFragment.getAppContext().getResources().getString(R.string.permission_error));
                                    ResourceTracker.track(R.string.permission_error_button, "pec.fragment.toll.receiptPlaque.ReceiptPlaqueFragment");
                                    messageButtonDialog.setButtonText(receiptPlaqueFragment.getAppContext().getResources().getString(R.string.permission_error_button));
                                    messageButtonDialog.setListener(new MessageButtonDialogListener()
                                    {
                                        @Override
                                        public void onOkButtonClicked()
                                        {

                                        }
                                    });
                                    Util.UI.ShowDialogs(messageButtonDialog, receiptPlaqueFragment.getAppContext());
                                }
                                catch (Exception ignored)
                                {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken)
                    {
                        // Continuing the token lets the system permission prompt proceed without a
                        // rationale screen first.
                        permissionToken.continuePermissionRequest();
                    }

                    // Shares the captured receipt when true, otherwise saves it to external storage
                    private void shareOrSave(boolean shareOrSave)
                    {
                        ReceiptPlaqueFragment fragment = receiptPlaqueFragment;
                        if (shareOrSave)
                        {
                            try
                            {
                                // The scroll view's first child is captured at its own full
                                // height, so content scrolled out of view is included, not just
                                // the visible area.
                                Bitmap screen = ReceiptPlaqueFragment.captureView(fragment.scrollView.getChildAt(0), fragment.scrollView.getChildAt(0).getHeight(), fragment.scrollView.getChildAt(0).getWidth());
                                fragment.shareBitmapOld(fragment.getContext(), screen, "اشتراک گذاری - ");
                            }
                            catch (Exception e)
                            {
                                Logger.e("storage", e.getMessage());
                                e.printStackTrace();
                            }
                        }
                        else
                        {
                            try
                            {
                                Bitmap screen = ReceiptPlaqueFragment.captureView(fragment.scrollView.getChildAt(0), fragment.scrollView.getChildAt(0).getHeight(), fragment.scrollView.getChildAt(0).getWidth());
                                // The save branch writes JPEG at quality 100 to a fixed file in
                                // the external storage root, overwriting any earlier one, then
                                // hides loading and shows a toast.
                                File pictureFile = new File(Environment.getExternalStorageDirectory(), "TollReceipt.jpg");
                                FileOutputStream fos = new FileOutputStream(pictureFile);
                                screen.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                                fragment.hideLoading();
                                Toast.makeText(fragment.getContext(), "با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show();
                            }
                            catch (Exception e)
                            {
                                fragment.hideLoading();
                                e.printStackTrace();
                            }
                        }
                    }
                }).check();
    }

    // Draws the view onto a new bitmap, filling white where the view has no background
    static Bitmap captureView(View view, int height, int width)
    {
        // A zero or negative width or height makes `createBitmap` throw
        // `IllegalArgumentException`, which both callers in `shareOrSave` catch.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        // The background or white fill is drawn first so the view's content is painted over it.
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void showProgressLoading(){
        showLoading();
    }

    @Override
    public void hideProgressLoading(){
        hideLoading();
    }

    @Override
    public void update(){

    }

    /**
     * Resets `totalPrice` first so repeated calls do not accumulate, then adds the `Amount` of
     * enabled tolls only; e.g. enabled 1000 and 2500 with a disabled 400 give 3500. That sum is
     * formatted by `CurrencyUtil` and passed to the `String` overload.
     */
    public void updatePrice(ArrayList<TollDataResponse.TollListResponse.Toll> tolls) {
        totalPrice = 0;
        for (int i = 0; i < tolls.size(); i++)
        {
            boolean isCheked = tolls.get(i).isEnabled;
            if (isCheked)
            {
                totalPrice += tolls.get(i).Amount;
            }
        }
        updatePrice(CurrencyUtil.priceWithCurrency(totalPrice, true));
    }

    private int totalPrice = 0;

    @Override
    public void showErrorMsg(String error){

    }

    /**
     * A null list leaves the views untouched; otherwise `buyTollText` is hidden and a
     * `ConfirmPlaqueAdapter` over the given list is attached.
     */
    public void loadData(ArrayList<TollDataResponse.TollListResponse.Toll> tolls){
        if(tolls != null){
            buyTollText.setVisibility(View.GONE);
            ConfirmPlaqueAdapter print3SColAdapter = new ConfirmPlaqueAdapter(getAppContext(), tolls);

            recyclerView.setAdapter(print3SColAdapter);
        }
    }

    /**
     * Shows an already formatted total; no arithmetic happens here.
     */
    public void updatePrice(String price)
    {
        totalPriceText.setText(price);
    }
}
