/*
 * Binds a list of Transaction2 records into receipt cards in a RecyclerView and lets the user
 * share a card as a JPEG image. onBindViewHolder fills one TransactionViewHolder per record and
 * switches rows on and off by transaction type, discount and status. The share button goes through
 * onShareRequested and startShareFlow to a Dexter storage permission check, which runs against the
 * held activity. shareScreenshot turns a view into a bitmap, and saveAndShareBitmap writes that
 * bitmap to external storage and offers it through a share chooser. The context field is replaced
 * in onCreateViewHolder and is used by all of these steps.
 */
package com.github.io;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.telnono.lib.binding.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/******************************************************************************************************************
 *			                                 	TransactionReceiptAdapter			        				            *
 ******************************************************************************************************************/
@Deprecated
public class TransactionReceiptAdapter extends RecyclerView.Adapter<TransactionReceiptAdapter.BaseViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly, so it must not
     * be null.
     */
    private List<Transaction2> items;
    /**
     * Set in the constructor but replaced by the parent's context on each onCreateViewHolder call,
     * so binding, dialogs and sharing all use whichever context was set last.
     */
    private Context context;
    /**
     * The activity that Dexter needs to run its permission request.
     */
    AppCompatActivity activity;
    /**
     * Stored by setTitle; the sharing path in this class gets its title as a parameter instead.
     */
    private String title;

    //-------------------------------------------------------------------------------------------------- Constructor
    public TransactionReceiptAdapter(List<Transaction2> items, Context ctx, AppCompatActivity activity) {
        this.items = items;
        this.context = ctx;
        this.activity=activity;
    }

    /**
     * Static bridge used by the share button's click handler; it forwards to the private share
     * flow of the given adapter.
     */
    static void onShareRequested(TransactionReceiptAdapter adapter, int position, LinearLayout layout) {
        adapter.startShareFlow(position, layout);
    }

    /**
     * Static bridge that opens the permission error dialog of the given adapter, for code in this
     * package that holds only the adapter.
     */
    static void showPermissionError(TransactionReceiptAdapter adapter) {
        adapter.showPermissionDialog();
    }

    /**
     * Asks Dexter to check write access to external storage; StoragePermissionListener receives
     * this adapter and the layout so it can act on the result.
     */
    private void requestStoragePermission(LinearLayout relativeLayout) {
        Dexter.withActivity(activity)
                .withPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new StoragePermissionListener(this, relativeLayout)).check();

    }

    private void shareFile(File file) {

        Intent intentShareFile = new Intent();
        intentShareFile.setAction(Intent.ACTION_SEND);
        intentShareFile.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intentShareFile.setType("image/*");
        context.startActivity(Intent.createChooser(intentShareFile, "Share image"));

    }

    /**
     * Writes the bitmap to the root of external storage as a JPEG at quality 100, then sends it
     * through a chooser with the receipt string plus the title as text. Any exception, including a
     * failed write, is only printed and nothing is shared.
     */
    private void saveAndShareBitmap(Context context, Bitmap bitmap, String title, String fileName) {
        try {

            File imageFile = new File(Environment.getExternalStorageDirectory(), fileName);
            FileOutputStream fout = new FileOutputStream(imageFile);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();

            // The Uri comes from a FileProvider under the "ir.quavilin.cynevik" authority, which
            // must match the provider declared for this file location.
            Uri bmpUri = FileProvider.getUriForFile(context, "ir.quavilin.cynevik", imageFile);
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.reciept)+title);
            intent.setType("image/jpeg");

            // Each app that can handle the send intent is granted read and write access to the Uri
            // explicitly, so whichever one the user picks can open the image.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, bmpUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(Intent.createChooser(intent, "Share image"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof TransactionViewHolder) {

            // Equal prices hide both the discount text and the discount row; otherwise both are
            // shown. Amounts go through String.valueOf and Double.parseDouble into a pattern that
            // groups digits by three with no decimals, so 1500000 shows as 1,500,000 followed by
            // the currency word. The discount text is set again after this branch, so it is filled
            // even when hidden.
            if (items.get(position).getPrice() == items.get(position).getDiscountedPrice()){
                ((TransactionViewHolder) holder).discountsText.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).pricesDiscountLayout.setVisibility(View.GONE);
            }else {
                ((TransactionViewHolder) holder).pricesDiscountLayout.setVisibility(View.VISIBLE);
                ((TransactionViewHolder) holder).discountsText.setVisibility(View.VISIBLE);
                ((TransactionViewHolder) holder).discountsText.setText( String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format( Double.parseDouble(String.valueOf(items.get(position).getDiscountedPrice())))));
            }

            ((TransactionViewHolder) holder).pricesText.setText( String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format( Double.parseDouble(String.valueOf(items.get(position).getPrice())))));
            ((TransactionViewHolder) holder).discountsText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format( Double.parseDouble(String.valueOf(items.get(position).getDiscountedPrice())))));

            // A null or empty comment hides the comment view.
            if (items.get(position).getComment() != null && items.get(position).getComment().length() >= 1) {
                ((TransactionViewHolder) holder).commentText.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
                ((TransactionViewHolder) holder).commentText.setVisibility(View.VISIBLE);

                // The comment is split on LF or CRLF, and each line is shaped with
                // TextShaper.shapeArabic and followed by a newline. For example, "a\r\nb" becomes
                // two shaped lines with a trailing newline.
                String[] lines = items.get(position).getComment().split("\\r?\\n");
                StringBuilder out_text = new StringBuilder();
                for (int i = 0; i < lines.length; i++) {
                    out_text.append(TextShaper.shapeArabic(lines[i])).append("\n");
                }
                ((TransactionViewHolder) holder).commentText.setText(out_text);

            } else {
                ((TransactionViewHolder) holder).commentText.setVisibility(View.GONE);
            }
            ((TransactionViewHolder) holder).transNameText.setText(items.get(position).getTransactionName());

            // Types 1 to 5 each set which of the bill, payment, mobile and serial rows show, and
            // each sets or may set the type label. Any other type changes none of them, so a
            // recycled holder keeps the rows and label from its previous bind.
            if (items.get(position).getTransactionType() == 1) {
                ((TransactionViewHolder) holder).identityLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).paymentLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).identityText.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).paymentText.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).mobileNumberLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).serialLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).transTypeText.setText("خرید");
            } else if (items.get(position).getTransactionType() == 2) {
                ((TransactionViewHolder) holder).identityLayout.setVisibility(View.VISIBLE);
                ((TransactionViewHolder) holder).paymentLayout.setVisibility(View.VISIBLE);
                ((TransactionViewHolder) holder).identityText.setVisibility(View.VISIBLE);
                ((TransactionViewHolder) holder).paymentText.setVisibility(View.VISIBLE);
                ((TransactionViewHolder) holder).mobileNumberLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).serialLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).paymentText.setText(items.get(position).getPaymentId());
                ((TransactionViewHolder) holder).identityText.setText(items.get(position).getBillId());
                ((TransactionViewHolder) holder).transTypeText.setText("قبض");
            } else if (items.get(position).getTransactionType() == 3) {
                ((TransactionViewHolder) holder).identityLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).paymentLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).identityText.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).paymentText.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).mobileNumberLayout.setVisibility(View.VISIBLE);
                ((TransactionViewHolder) holder).serialLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).mobileNumberText.setText(String.valueOf(items.get(position).getMobileNumber()));
                ((TransactionViewHolder) holder).transTypeText.setText("شارژ مستقیم");
            }  else if (items.get(position).getTransactionType() == 4) {
                ((TransactionViewHolder) holder).identityLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).paymentLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).identityText.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).paymentText.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).mobileNumberLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).serialLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).transTypeText.setText("مانده\u200cگیری");
            }else if (items.get(position).getTransactionType() == 5) {
                ((TransactionViewHolder) holder).identityLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).paymentLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).identityText.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).paymentText.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).mobileNumberLayout.setVisibility(View.GONE);
                ((TransactionViewHolder) holder).serialLayout.setVisibility(View.VISIBLE);
                // A null type title leaves the label as it was, which on a recycled holder is the
                // previous record's label.
                if (items.get(position).getTypeTitle() != null)
                    ((TransactionViewHolder) holder).transTypeText.setText(items.get(position).getTypeTitle());

                // The inflater comes from the current context and builds one row per serial.
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                ((TransactionViewHolder) holder).serialLayout.removeAllViews();
                // The serial layout was cleared just above so a recycled holder does not stack old
                // rows; a null serial list leaves it empty.
                if (items.get(position).getSerials() != null) {
                    for (int i = 0; i < items.get(position).getSerials().size(); i++) {

                        // Inflated with the serial layout as parent so it gets that layout's
                        // params, but not attached until the addView below.
                        LinearLayout child = (LinearLayout) inflater.inflate(R.layout.item_serial_receipt,
                                ((TransactionViewHolder) holder).serialLayout, false);

                        TextView tvSerial = child.findViewById(R.id.tvSerial);
                        // Each element is cast to CharSequence, so an element of any other type
                        // throws ClassCastException.
                        tvSerial.setText((CharSequence) items.get(position).getSerials().get(i));

                        ((TransactionViewHolder) holder).serialLayout.addView(child);
                    }
                }
            }

            ((TransactionViewHolder) holder).cardNoTitleText.setText( BankCardUtils.getBankName(context, items.get(position).getCardNumber()));
            ((TransactionViewHolder) holder).cardNoText.setText(items.get(position).getCardNumber());
            ((TransactionViewHolder) holder).rnnText.setText(items.get(position).getRrn());
            ((TransactionViewHolder) holder).transNoText.setText(String.valueOf(items.get(position).getTransactionNumber()));
            ((TransactionViewHolder) holder).payIdText.setText(String.valueOf(items.get(position).getPayId()));
            ((TransactionViewHolder) holder).transSerialText.setText(items.get(position).getTransactionSerial());

            // Only status 1 counts as success; every other value shows the failure text, the red
            // color and the retry icon.
            if (items.get(position).getStatus() == 1) {
                ((TransactionViewHolder) holder).statusImage.setImageResource(R.drawable.ic_circle_check_green_20);
                ((TransactionViewHolder) holder).statusText.setText("تراکنش موفق");
                ((TransactionViewHolder) holder).statusText.setTextColor(Color.parseColor("#26AD7C"));
            } else {
                ((TransactionViewHolder) holder).statusText.setText("تراکنش ناموفق");
                ((TransactionViewHolder) holder).statusText.setTextColor(Color.parseColor("#d32f2f"));
                ((TransactionViewHolder) holder).statusImage.setImageResource(R.drawable.ic_try_again_24);
            }

            // The date-time string gets "Z" appended before Jalali formatting, so the formatter
            // receives it with a UTC marker.
            String momentTime = DateUtil.formatCalendarAsJalali(items.get(position).getDateTime().concat("Z"), false);
            // The time part is everything from the first "T" onward, with the T turned into a
            // space, so "...T10:15:00" gives " 10:15:00". A string without "T" makes indexOf
            // return -1, and substring then throws.
            String nowTime = items.get(position).getDateTime().substring(items.get(position).getDateTime().indexOf("T")).replace("T", " ");
            ((TransactionViewHolder) holder).dateTransText.setText(momentTime+" - "+nowTime);

            ((TransactionViewHolder) holder).shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View shareView) {
                    // The position and content layout are captured from this bind; each rebind
                    // replaces the listener, so the captured values always match the current
                    // record.
                    onShareRequested(TransactionReceiptAdapter.this, position, ((TransactionViewHolder) holder).contentLayout);
                }
            });

        }
    }


    /**
     * Only the layout is handed on to the permission request.
     */
    private void startShareFlow(int position, LinearLayout relativeLayout) {
        requestStoragePermission(relativeLayout);
    }

    /**
     * Builds a message dialog with the permission error text and button label. Both callbacks do
     * nothing here, and the dialog is shown through UiHelper.showLoadingDialog with the current
     * context.
     */
    private void showPermissionDialog() {

        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setMessage(context.getResources().getString(R.string.permission_error));
        dialog.setConfirmText(context.getResources().getString(R.string.permission_error_button));
        dialog.setListener(new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
        UiHelper.showLoadingDialog(dialog, context);

    }


    //-------------------------------------------------------------------------------------------------- Basic methods
    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list passed to the constructor was null.
        return items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replacing the context here ties later binds and sharing to the RecyclerView's context.
        context = parent.getContext();

        // There is only one view type, so every holder is a TransactionViewHolder over the same
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pos_trans_detail, parent, false);
        return new TransactionViewHolder(view);

    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Copies the view's drawing cache into a new bitmap before the cache is turned off, so the
     * bitmap stays usable afterwards. The name pattern uses hh, a 12-hour hour field with no AM/PM
     * marker.
     */
    public void shareScreenshot(View view){
        Date date = new Date();

        CharSequence fileTime = DateFormat.format("yyyy-MM-dd_hh-mm-ss", date);
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            // The file name is the formatted date plus ".jpg", with no spaces or colons.
            // Throwable is caught, so errors as well as exceptions are only printed.
            saveAndShareBitmap(context, bitmap, " دستگاه POS", fileTime+".jpg");

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //-------------------------------------------------------------------------------------------------- BaseViewHolder
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Parent type of all holders; onBindViewHolder checks for TransactionViewHolder before
         * casting.
         */
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
    //-------------------------------------------------------------------------------------------------- TransactionViewHolder
    public class TransactionViewHolder extends BaseViewHolder {
        /**
         * Views are looked up once in the constructor and reused on every bind of this holder.
         */
        ImageView statusImage;
        TextView statusText;
        RelativeLayout transNameLayout;
        TextView transNameText,transTypeText;
        TextView transNoText;
        TextView transSerialText;
        TextView cardNoText, cardNoTitleText;
        TextView payIdText;
        TextView dateTransText;
        TextView rnnText;
        TextView pricesText;
        TextView discountsText;
        RelativeLayout pricesDiscountLayout;
        TextView transTimeText;
        RelativeLayout shareButton;
        LinearLayout contentLayout;

        RelativeLayout paymentLayout;
        RelativeLayout identityLayout;
        TextView paymentText;
        TextView identityText;
        TextView mobileNumberText;
        RelativeLayout mobileNumberLayout;
        TextView commentText;
        LinearLayout serialLayout;

        /**
         * Each field is found by id in item_pos_trans_detail. An id missing from that layout
         * leaves its field null, and the first use in onBindViewHolder throws.
         */
        public TransactionViewHolder(View itemView) {
            super(itemView);
            statusImage = itemView.findViewById(R.id.ivStatus);
            transTypeText = itemView.findViewById(R.id.tvTransType);
            shareButton = itemView.findViewById(R.id.ivShare);
            statusText = itemView.findViewById(R.id.tvStatus);
            transNameLayout = itemView.findViewById(R.id.rlTransName);
            transNameText = itemView.findViewById(R.id.tvTransName);
            transNoText = itemView.findViewById(R.id.tvTransNo);
            transSerialText = itemView.findViewById(R.id.tvTransSerial);
            cardNoText = itemView.findViewById(R.id.tvCardNo);
            payIdText = itemView.findViewById(R.id.tvPayId);
            dateTransText = itemView.findViewById(R.id.tvDateTrans);
            rnnText = itemView.findViewById(R.id.tvRnn);
            pricesText = itemView.findViewById(R.id.tvPrices);
            commentText = itemView.findViewById(R.id.tvComment);
            discountsText = itemView.findViewById(R.id.tvDiscounts);
            pricesDiscountLayout = itemView.findViewById(R.id.rlPricesDiscount);
            transTimeText = itemView.findViewById(R.id.tvTransTime);
            contentLayout = itemView.findViewById(R.id.rlLayout);
            paymentLayout = itemView.findViewById(R.id.rlPardakht);
            identityLayout = itemView.findViewById(R.id.rlShenase);
            paymentText = itemView.findViewById(R.id.tvPardakht);
            identityText = itemView.findViewById(R.id.tvShenase);
            mobileNumberText = itemView.findViewById(R.id.tvMobileNumb);
            mobileNumberLayout = itemView.findViewById(R.id.rlMobileNumb);
            serialLayout = itemView.findViewById(R.id.linearSerial);

            // Shows the bank name that BankCardUtils derives from the card number, which is set
            // beside it.
            cardNoTitleText = itemView.findViewById(R.id.tvCardNo_title);
        }
    }

}
