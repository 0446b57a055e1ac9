/*
 * Shows the receipt of a toll payment for a vehicle plate, built from a Transaction and an
 * optional TollContainerPOJO, and lets the user save or share it as an image. newInstance copies
 * the transaction values and pulls the plaque and toll text out of the transaction's extra-fields
 * JSON. onCreateView inflates rootView, then onViewCreated calls init to bind views and create the
 * presenter, hideProgress to wire the header, and fillReceipt to write the values. Tapping the
 * share icon requests storage permission through Dexter, captureBitmap renders the whole scroll
 * content, and the image is written to external storage and handed out through a FileProvider URI.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionJsonHelper;
import com.telnono.lib.mpl.d.model.Transaction;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the ReceiptView for ReceiptPresenter, which can call back into showItems, calculateTotal
 * and the loading hooks.
 */
public class TollReceiptFragment extends BaseFragment implements ReceiptView{
    private TextViewPersian submitButton, trackCodeText, priceText, cardNoText, scoreText,
            dateText, statusText, totalPriceText, plaqueText, buyTollText, rafText, calendarText,clockText;
    ListView listView;
    LinearLayout shareLayout;
    /**
     * When non-null, the plaque and toll options come from here; when null, the plaque and
     * tollValue strings parsed in newInstance are shown instead.
     */
    private TollContainerPOJO container;
    private Transaction transaction;
    private ReceiptPresenter presenter11;
    private String invoiceNumber;
    private String point;
    private String traceNumber;
    private View rootView;
    private RelativeLayout itemsLayout;
    private String cardNumber;
    private RecyclerView recyclerView;
    private boolean pdf;
    /**
     * Reset to zero on every calculateTotal call, so it always holds the sum of the latest list
     * only.
     */
    private int totalAmount = 0;
    private ScrollView scrollView;
    /**
     * Default to empty so a transaction without Plaque or Toll fields leaves the texts blank
     * rather than null.
     */
    private String plaque = "";
    private String tollValue = "";
    ImageView shareIcon;
    private ServiceTextView desc;

    /**
     * The transaction must be non-null because its fields are read right away; a null container is
     * allowed and selects the fallback branch in fillReceipt.
     */
    public static BaseFragment newInstance(boolean pdf, TollContainerPOJO container, Transaction transaction) {
        TollReceiptFragment receiptPlaqueFragment = new TollReceiptFragment();
        receiptPlaqueFragment.pdf = pdf;
        receiptPlaqueFragment.container = container;
        receiptPlaqueFragment.transaction = transaction;
        receiptPlaqueFragment.cardNumber = transaction.card_number;
        receiptPlaqueFragment.traceNumber = transaction.trace_number;
        receiptPlaqueFragment.point = transaction.point;
        receiptPlaqueFragment.invoiceNumber = transaction.invoice_number;
        //fill other values
        ArrayList<TransactionFields> otherFields = TransactionJsonHelper.getFields(transaction.other_fields_json);
        // Only the first field named exactly "Plaque" is used; duplicates after it are ignored
        // because of the break.
        for (TransactionFields transactionFields:otherFields){
            if (transactionFields.name.equals("Plaque")){
                receiptPlaqueFragment.plaque = transactionFields.value;
                break;
            }
        }
        // A second pass does the same for "Toll"; if no field matches, tollValue keeps its empty
        // default.
        for (TransactionFields transactionFields:otherFields){
            if (transactionFields.name.equals("Toll")){
                receiptPlaqueFragment.tollValue = transactionFields.value;
                break;
            }
        }
        return receiptPlaqueFragment;
    }

    /**
     * The share flag is passed to PermissionHandler together with this fragment, so the handler
     * can tell a share request apart from a plain save.
     */
    private void requestStoragePermission(boolean share) {
        Dexter.withActivity(getActivity()).withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new PermissionHandler(this, share)).check();
    }

    /**
     * Overwrites the same fixed file name on every save; any failure, including a zero-sized view,
     * is caught, hides the loading state and only prints the trace.
     */
    void saveReceiptJpg(){
        try {
            // Height and width come from the scroll view's first child, so the whole receipt is
            // captured, not just the part visible on screen.
            Bitmap bm = captureBitmap(scrollView,scrollView.getChildAt(0).getHeight(), scrollView.getChildAt(0).getWidth());
            File file = new File (Environment.getExternalStorageDirectory(), "TollReceipt"+".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            hideLoading();
            ToastHelper.show(getActivityCompat(), "با موفقیت ذخیره شد", AppConstants5.MessageType.SUCCESSFUL);
        } catch (Exception e) {
            hideLoading();
            e.printStackTrace();
        }
    }

    /**
     * Draws the view's background first, or plain white when it has none, so the image has an
     * opaque backdrop behind the view's content. Bitmap.createBitmap throws for a width or height
     * of zero.
     */
    private Bitmap captureBitmap(View captureView, int height, int width) {
        Bitmap captureBitmap;
        captureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(captureBitmap);
        Drawable colorDrawable = captureView.getBackground();
        if (colorDrawable != null) {
            colorDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        captureView.draw(canvas);
        return captureBitmap;
    }

    // Reorders the dash-separated plaque parts for display
    private String formatPlaqueNumber(String number) {
        String[] plaque = null;
        try {
            plaque = number.split("-");
            number = plaque[1] + plaque[2] + " - " + plaque[3] + plaque[4] + plaque[0];
            return number;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike saveReceiptJpg, a failure while capturing here is not caught, because captureBitmap
     * runs outside any try block.
     */
    void shareReceipt(){
        Bitmap bm = captureBitmap(scrollView, scrollView.getChildAt(0).getHeight(),
                scrollView.getChildAt(0).getWidth());
        shareBitmapAsPng(getContext(), bm, "اشتراک گذاری - ");
    }

    /**
     * Writes the image as JPEG, grants URI access to every activity able to receive the send
     * intent, then starts the intent directly, without a chooser. The receipt label comes before
     * name in the extra text.
     */
    private void shareJpgReceipt(Context context, Bitmap bitmap, final String name) {
        dismissDialog();
        File file = null;

        try {
            file = new File (Environment.getExternalStorageDirectory(), "FireInsuranceReceipt"+".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            // The file is exposed through this FileProvider authority instead of a raw file path,
            // and the URI permissions granted below let the receiving app read it.
            Uri uri = FileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, getActivity().getResources().getString(R.string.reciept) + name);
            shareIntent.setType("image/png");
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            hideLoading();
            context.startActivity(shareIntent);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both callbacks are empty, so the dialog only informs the user and either button just closes
     * it.
     */
    void showPermissionDialog() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        errorDialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        errorDialog.show(getParentFragmentManager(), "check");
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void hideProgress() {
        // Sets up the header views inside rootView, so it must run after onCreateView and init.
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> showProgress());
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.m115);
        txtTitle.setVisibility(View.VISIBLE);
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);
        imgHelp.setOnClickListener((v) ->
                HelpDialog2
                        .newInstance(HelpType.TOLL_RESID_PLAQUE, getLayoutId())
                        .show(this.getParentFragmentManager(), "hlp")
        );
        shareIcon = rootView.findViewById(R.id.shareIcon);
        // Dismisses any open dialog before asking for permission, so the permission flow does not
        // start on top of it.
        shareIcon.setOnClickListener(v ->{
            dismissDialog();
            requestStoragePermission(true);
        });
    }
    /**
     * A null list returns early and leaves buyTollText and the recycler view as they were.
     */
    public void showItems(ArrayList<TollResponse.TollItem.TollOption> items) {
        if (items == null)
            return;
        buyTollText.setVisibility(View.GONE);
        ConfirmPlaqueAdapter itemsAdapter = new ConfirmPlaqueAdapter(getContext2(), items);
        recyclerView.setAdapter(itemsAdapter);
    }

    @Override
    public int getLayoutId() {
        // This value is also passed to desc.setServiceRelative and to HelpDialog2, so both depend
        // on it.
        return 500;
    }

    @Override
    public void init() {
        // The presenter is created and attached before the views are looked up, and it receives
        // the same container this fragment holds.
        presenter11 = new ReceiptPresenter(this, getContext2(),container);
        presenter11.attach(this, getContext2());
        itemsLayout = rootView.findViewById(R.id.itemsRoot);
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
        // The recycler view needs a layout manager before showItems sets an adapter, otherwise it
        // shows no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext2()));
        scrollView = rootView.findViewById(R.id.scrollView);
        desc = rootView.findViewById(R.id.desc);
        desc.setServiceRelative(getLayoutId());
        desc.setTextColor(Color.parseColor("#203d77"));
        desc.setTextSize(14f);
    }

    @Override
    public void onError(String s) {

    }
    /**
     * Compresses as PNG into a fixed file, makes it world-readable and grants URI access to every
     * matching activity. The chooser opens only when resolveActivity finds a handler; loading is
     * hidden in both the success and the failure path.
     */
    public void shareBitmapAsPng(Context context, Bitmap bitmap, final String name) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
            FileOutputStream outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();

            file.setReadable(true, false);

            Uri uri = FileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, name + getActivity().getResources().getString(R.string.reciept));
            shareIntent.setType("image/png");
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            if (shareIntent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }
            hideLoading();
        } catch (Exception e) {
            hideLoading();
            e.printStackTrace();
        }
    }
    /**
     * Sums the amount of each selected option: with amounts 1000 selected, 2000 not selected and
     * 500 selected, the total is 1500. A null list throws on size().
     */
    public void calculateTotal(ArrayList<TollResponse.TollItem.TollOption> arrayList) {
        totalAmount = 0;
        for (int i=0 ; i < arrayList.size(); i++) {
            if (arrayList.get(i).selected) {
                totalAmount = totalAmount + arrayList.get(i).amount;
            }
        }
        // The sum of the selected options is shown as the total.
        setTotalPrice(PriceFormatter.format(totalAmount, true));
    }


    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading12() {
        hideLoading();
    }

    /**
     * Any exception thrown here is printed by onViewCreated, which leaves the remaining fields
     * unfilled.
     */
    private void fillReceipt() throws Exception {
        if (transaction==null){
            clockText.setText(DateUtils.formatTime(Calendar.getInstance().getTimeInMillis()));
            calendarText.setText(DateUtils.formatPersianDate(Calendar.getInstance().getTimeInMillis()));
        }else {
            clockText.setText(transaction.time);
            calendarText.setText(transaction.date);
            scoreText.setText(String.valueOf(transaction.point));
            statusText.setText("موفق");
        }
        // dateText always shows today's Persian date, regardless of the transaction's own date.
        dateText.setText(DateUtils.formatPersianDate(Calendar.getInstance().getTimeInMillis()));
        trackCodeText.setText(transaction.trace_number);
        // The price goes through its string form into a double and is grouped by thousands with no
        // decimals, so 1234567 becomes "1,234,567" followed by the currency suffix.
        priceText.setText(String.format("%s ریال",new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(transaction.price)))));
        cardNoText.setText(cardNumber);
        if (container!=null) {
            // The plate text is built from the container's dto parts, with the code placed first
            // after the fixed prefix.
            String plaque11 = container.getDto().getPart1() + " " + container.getDto().getLetterName() + " " + container.getDto().getPart2();
            plaqueText.setText("ایران " + container.getDto().getCode() + " - " + plaque11);
            // An empty or missing toll list hides the whole items block; otherwise showItems fills
            // the recycler view and hides buyTollText.
            if (container.getTollList() == null || container.getTollList().size() == 0)
                itemsLayout.setVisibility(View.GONE);
            else
                showItems(container.getTollList());

        }else{
            // Without a container, the toll text and the reordered plaque parsed in newInstance
            // are shown instead of the item list.
            buyTollText.setVisibility(View.VISIBLE);
            plaqueText.setText(formatPlaqueNumber(plaque));
            buyTollText.setText(tollValue);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is stored because init, hideProgress and fillReceipt all look up their views
        // through it.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.receipt_plaque, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // init must come before hideProgress and fillReceipt, since both use the views and fields
        // that init binds.
        init();
        hideProgress();
        try {
            fillReceipt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from calculateTotal, so it relies on init having already bound totalPriceText.
     */
    public void setTotalPrice(String total) {
        totalPriceText.setText(total);
    }
}
