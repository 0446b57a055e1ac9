/*
 * Shows a list of terminal transactions as receipt cards in a RecyclerView and lets the user share
 * any card as a JPEG image. onCreateViewHolder inflates a single layout wrapped in NormalLayout.
 * onBindViewHolder fills in the amounts, the comment, the rows specific to each transaction type,
 * the card details, the status and the date for one list position, and wires the card's share
 * button. A share click asks Dexter for external-storage write permission, then after 200 ms
 * either captures the card through takeScreenShot and hands the image to shareImage, or shows a
 * permission dialog. The context field is shared state: each onCreateViewHolder replaces it, and
 * binding, capturing and dialogs all read it later.
 */
package pec.fragment.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import java.util.List;
import java.util.Locale;

import pec.core.classes.DownloadFileProvider;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.TerminalTrans;
import pec.core.model.old.CardClass;
import pec.core.tools.DateUtil;
import pec.core.tools.Farsi;
import pec.core.tools.Util;

public class PosTransDetailAdapter extends RecyclerView.Adapter<PosTransDetailAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor, not copied, so getItemCount and every bind see the
     * caller's current list; the adapter must be notified after changes to it.
     */
    private List<TerminalTrans> transactions;
    /**
     * Starts as the constructor argument, but onCreateViewHolder overwrites it with the
     * RecyclerView's context, so every later use goes through the parent's context.
     */
    Context context;
    /**
     * Used only as the host for Dexter's permission request in the share click handler.
     */
    private FragmentActivity activity;
    private String terminalName;

    public PosTransDetailAdapter(List<TerminalTrans> transactions, Context context, FragmentActivity activity) {
        this.transactions = transactions;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Reassigned before binding happens, so the serial-row inflater, CardClass.getBankName and
        // the share dialogs all use the context the list is attached to.
        context = parent.getContext();

        // There is one view type, so every holder is a NormalLayout; attachToRoot is false because
        // RecyclerView adds the item view itself.
        return new NormalLayout(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pos_trans_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Always true with the holder created above; the check guards the repeated casts to
        // NormalLayout in the rest of the bind.
        if (holder instanceof NormalLayout) {
            // Equal amount and SAmount hide the discount row; otherwise it is shown. Both
            // visibilities are set on every bind because a recycled holder keeps whatever the
            // previous item left. The amount is turned into a string, parsed as a double and
            // grouped in thousands, so 1500000 becomes 1,500,000 followed by the currency word.
            if (transactions.get(position).getAmount() == transactions.get(position).getSAmount()) {
                ((NormalLayout) holder).discountsText.setVisibility(View.GONE);
                ((NormalLayout) holder).pricesDiscountLayout.setVisibility(View.GONE);
            } else {
                ((NormalLayout) holder).pricesDiscountLayout.setVisibility(View.VISIBLE);
                ((NormalLayout) holder).discountsText.setVisibility(View.VISIBLE);
                ((NormalLayout) holder).discountsText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(
                        Double.parseDouble(String.valueOf(transactions.get(position).getSAmount())))));
            }
            ((NormalLayout) holder).pricesText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(
                    Double.parseDouble(String.valueOf(transactions.get(position).getAmount())))));

            ((NormalLayout) holder).discountsText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(
                    Double.parseDouble(String.valueOf(transactions.get(position).getSAmount())))));

            // A null or empty comment hides the comment view, so the branch below runs only with
            // at least one character of text.
            if (transactions.get(position).getComment() != null && transactions.get(position).getComment().length() > 0) {
                ((NormalLayout) holder).commentText.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
                ((NormalLayout) holder).commentText.setVisibility(View.VISIBLE);
                // Splits on LF or CRLF and runs each line through Farsi.Convert separately. The
                // builder adds a newline after every line, including the last, so "a\r\nb" turns
                // into two converted lines, each ending in a newline.
                String[] list = transactions.get(position).getComment().split("\\r?\\n");
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.length; i++) {
                    builder.append(Farsi.Convert(list[i])).append("\n");
                }
                ((NormalLayout) holder).commentText.setText(builder);
            } else {
                ((NormalLayout) holder).commentText.setVisibility(View.GONE);
            }

            ((NormalLayout) holder).transNameText.setText(transactions.get(position).getLocationTitle());

            // Each known type code sets all six optional rows explicitly, again because the holder
            // may be recycled from another type. Code 2 fills the pay and bill ids, code 3 the
            // mobile number, and code 5 the serial rows. Codes 1 and 4 show none of them. A code
            // outside 1 to 5 changes none of these rows and leaves the type label from the
            // previous bind.
            if (transactions.get(position).getTransType() == 1) {
                ((NormalLayout) holder).payLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).shenaseLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).shenaseText.setVisibility(View.GONE);
                ((NormalLayout) holder).payText.setVisibility(View.GONE);
                ((NormalLayout) holder).mobileLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).serialLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).transTypeText.setText("خرید");
            } else if (transactions.get(position).getTransType() == 2) {
                ((NormalLayout) holder).payLayout.setVisibility(View.VISIBLE);
                ((NormalLayout) holder).shenaseLayout.setVisibility(View.VISIBLE);
                ((NormalLayout) holder).shenaseText.setVisibility(View.VISIBLE);
                ((NormalLayout) holder).payText.setVisibility(View.VISIBLE);
                ((NormalLayout) holder).mobileLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).serialLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).payText.setText(transactions.get(position).getPayId());
                ((NormalLayout) holder).shenaseText.setText(transactions.get(position).getBillId());
                ((NormalLayout) holder).transTypeText.setText("قبض");
            } else if (transactions.get(position).getTransType() == 3) {
                ((NormalLayout) holder).payLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).shenaseLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).shenaseText.setVisibility(View.GONE);
                ((NormalLayout) holder).payText.setVisibility(View.GONE);
                ((NormalLayout) holder).mobileLayout.setVisibility(View.VISIBLE);
                ((NormalLayout) holder).serialLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).mobileNumberText.setText(String.valueOf(transactions.get(position).getMobileToCharge()));
                ((NormalLayout) holder).transTypeText.setText("شارژ مستقیم");
            } else if (transactions.get(position).getTransType() == 4) {
                ((NormalLayout) holder).payLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).shenaseLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).shenaseText.setVisibility(View.GONE);
                ((NormalLayout) holder).payText.setVisibility(View.GONE);
                ((NormalLayout) holder).mobileLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).serialLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).transTypeText.setText("مانده\u200cگیری");
            } else if (transactions.get(position).getTransType() == 5) {
                ((NormalLayout) holder).payLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).shenaseLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).shenaseText.setVisibility(View.GONE);
                ((NormalLayout) holder).payText.setVisibility(View.GONE);
                ((NormalLayout) holder).mobileLayout.setVisibility(View.GONE);
                ((NormalLayout) holder).serialLayout.setVisibility(View.VISIBLE);
                // With a null receipt title the type label is not set, so it keeps its earlier
                // text.
                if (transactions.get(position).getReceiptTitle() != null)
                    ((NormalLayout) holder).transTypeText.setText(transactions.get(position).getReceiptTitle());
                LinearLayout linearLayout;
                // The inflater comes from the shared context. removeAllViews clears the serial
                // rows from a previous bind, so rebinding the same holder does not add them twice.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ((NormalLayout) holder).serialLayout.removeAllViews();
                // Adds one inflated row per serial string, in list order. A null list leaves
                // serialLayout visible but empty.
                if (transactions.get(position).getSerialList() != null)
                    for (int i = 0; i < transactions.get(position).getSerialList().size(); i++) {
                        // Inflated against serialLayout so the row gets that parent's layout
                        // parameters, but not attached until addView below.
                        linearLayout = (LinearLayout) inflater.inflate(R.layout.item_serial_receipt, ((NormalLayout) holder).serialLayout, false);
                        ((TextView) linearLayout
                                .findViewById(R.id.tvSerial)).setText(transactions.get(position).getSerialList().get(i));
                        ((NormalLayout) holder).serialLayout.addView(linearLayout);
                    }
            }

            ((NormalLayout) holder).cardNoTitleText.setText(CardClass.getBankName(context, transactions.get(position).getCardNo()));
            ((NormalLayout) holder).cardNoText.setText(transactions.get(position).getCardNo());
            ((NormalLayout) holder).rrnText.setText(transactions.get(position).getRRN());
            ((NormalLayout) holder).transNoText.setText(String.valueOf(transactions.get(position).getTerminalNumber()));
            ((NormalLayout) holder).payIdText.setText(String.valueOf(transactions.get(position).getTraceNo()));
            ((NormalLayout) holder).transSerialText.setText(transactions.get(position).getTransSerial());

            // Only status 1 counts as success and gets the check icon and its color. Every other
            // value shows the failure text, color and retry icon.
            if (transactions.get(position).getTransStatus() == 1) {
                ((NormalLayout) holder).statusImage.setImageResource(R.drawable.ic_circle_check_green_20);
                ((NormalLayout) holder).statusText.setText("تراکنش موفق");
                ((NormalLayout) holder).statusText.setTextColor(Color.parseColor("#26AD7C"));
            } else {
                ((NormalLayout) holder).statusText.setText("تراکنش ناموفق");
                ((NormalLayout) holder).statusText.setTextColor(Color.parseColor("#d32f2f"));
                ((NormalLayout) holder).statusImage.setImageResource(R.drawable.ic_try_again_24);
            }

            // transTime is expected as a date and a time joined by a T. A trailing "Z" is appended
            // before it is handed to DateUtil for the Persian date.
            String date = DateUtil.getPersianDate(transactions.get(position).getTransTime() + "Z", false);
            // Keeps everything from the T onward and turns the T into a space, so "...T14:30:00"
            // gives " 14:30:00". Without a T, indexOf returns -1 and substring throws
            // StringIndexOutOfBoundsException.
            String time = transactions.get(position).getTransTime().substring(transactions.get(position).getTransTime().indexOf("T")).replace("T", " ");
            ((NormalLayout) holder).transDateText.setText(date + " - " + time);

            ((NormalLayout) holder).shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Captures the card's root layout (rlLayout) from this holder, so the
                    // screenshot covers whatever that holder shows when the delayed task runs.
                    final LinearLayout layout = ((NormalLayout) holder).layout;

                    // Dexter requests WRITE_EXTERNAL_STORAGE through the activity and reports
                    // through the listener below; the request starts only when check() is called.
                    Dexter.withActivity(activity).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // Posting with new Handler() runs the capture on the click thread's
                            // looper after 200 ms. Any exception is only printed, so a failed
                            // capture produces no share sheet and no message.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        takeScreenShot(layout);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 200);

                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // On denial a message dialog built from two string resources is shown
                            // after the same 200 ms delay. Its button callback is empty, and
                            // errors while building or showing it are swallowed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
                                        messageButtonDialog.setMessage(context.getResources().getString(R.string.permission_error));
                                        messageButtonDialog.setButtonText(context.getResources().getString(R.string.permission_error_button));
                                        messageButtonDialog.setListener(new MessageButtonDialogListener() {
                                            @Override
                                            public void onOkButtonClicked() {
                                            }
                                        });
                                        Util.UI.ShowDialogs(messageButtonDialog, context);
                                    } catch (Exception ex) {

                                    }
                                }
                            }, 200);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // No rationale of its own is shown; the request simply continues to
                            // the system prompt.
                            token.continuePermissionRequest();
                        }
                    }).check();

                }
            });

        }

    }


    /**
     * Works only while the view has been laid out and drawn. The drawing cache is switched on just
     * long enough to copy it.
     */
    public void takeScreenShot(View v) {

        java.util.Date now = new java.util.Date();
        // Names the file by the current time down to the second, in the form
        // year-month-day_hour-minute-second. Two captures in the same second get the same name and
        // the later one replaces the file.
        CharSequence fileTime = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

        try {
            // create bitmap screen capture
            v.setDrawingCacheEnabled(true);

            // createBitmap makes an independent copy, so the bitmap survives the cache being
            // disabled and freed on the next line.
            Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            // The file name is the formatted date plus ".jpg", with no spaces or colons; name is
            // appended to the receipt string in the share text.
            shareImage(context, bitmap, " دستگاه POS", fileTime + ".jpg");
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }
    }


    /**
     * Static, so it works only through the context passed in. Any failure in writing or launching
     * is printed and the method returns without notice to the user.
     */
    private static void shareImage(Context context, Bitmap bitmap, String name, String fileName) {
        try {
            // The image goes to the root of external storage under fileName, and an existing file
            // of that name is overwritten.
            File file = new File(Environment.getExternalStorageDirectory(), fileName);
            OutputStream fout = new FileOutputStream(file);

            // JPEG at quality 100. The stream is flushed and closed before the Uri is built, so
            // the whole image is on disk when receivers open it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();


            // The Uri from DownloadFileProvider under the fixed authority string, not the raw file
            // path, is what gets attached and granted below.
            Uri bmpUri = DownloadFileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK lets startActivity work even when the context passed in is not an activity.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            // The text extra is the receipt string resource with name appended directly, which is
            // why takeScreenShot passes a name beginning with a space.
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.reciept) + name);
            shareIntent.setType("image/jpeg");

            // Each activity that can take this ACTION_SEND intent gets read and write access to
            // the Uri granted explicitly, besides the read flag the intent itself carries.
            List<ResolveInfo> resolvedInfoActivities = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resolvedInfoActivities) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, bmpUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // The intent is wrapped in a chooser with a fixed English title, so the user picks the
            // target app every time.
            context.startActivity(Intent.createChooser(shareIntent, "Share image"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // One card per transaction, read from the shared list on each call.
        return transactions.size();
    }

    /**
     * Base holder with no views of its own; it keeps the adapter's generic type fixed while
     * NormalLayout carries the actual views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up every child view once in the constructor; onBindViewHolder then only sets text,
     * images and visibility on these fields.
     */
    public class NormalLayout extends ViewHolder {

        ImageView statusImage;
        TextView statusText, transTypeText;
        TextView transDateText, transNoText, payIdText, transSerialText, cardNoText, rrnText, cardNoTitleText;
        LinearLayout layout, serialLayout;
        TextView transNameText, pricesText, discountsText, commentText, shenaseText, payText, mobileNumberText;
        RelativeLayout shareButton, transNameLayout, pricesDiscountLayout;
        RelativeLayout payLayout, shenaseLayout, mobileLayout;
        private TextView transTimeText;

        public NormalLayout(View view) {
            super(view);
            statusImage = (ImageView) view.findViewById(R.id.ivStatus);
            transTypeText = (TextView) view.findViewById(R.id.tvTransType);
            shareButton = (RelativeLayout) view.findViewById(R.id.ivShare);
            statusText = (TextView) view.findViewById(R.id.tvStatus);
            transNameLayout = (RelativeLayout) view.findViewById(R.id.rlTransName);
            transNameText = (TextView) view.findViewById(R.id.tvTransName);

            transNoText = (TextView) view.findViewById(R.id.tvTransNo);
            transSerialText = (TextView) view.findViewById(R.id.tvTransSerial);
            cardNoText = (TextView) view.findViewById(R.id.tvCardNo);
            payIdText = (TextView) view.findViewById(R.id.tvPayId);
            transDateText = (TextView) view.findViewById(R.id.tvDateTrans);
            rrnText = (TextView) view.findViewById(R.id.tvRnn);

            pricesText = (TextView) view.findViewById(R.id.tvPrices);
            commentText = (TextView) view.findViewById(R.id.tvComment);
            discountsText = (TextView) view.findViewById(R.id.tvDiscounts);
            pricesDiscountLayout = (RelativeLayout) view.findViewById(R.id.rlPricesDiscount);

            transTimeText = (TextView) view.findViewById(R.id.tvTransTime);
            // This LinearLayout is the view the share click captures as the shared image.
            layout = (LinearLayout) view.findViewById(R.id.rlLayout);

            payLayout = (RelativeLayout) view.findViewById(R.id.rlPardakht);
            shenaseLayout = (RelativeLayout) view.findViewById(R.id.rlShenase);
            payText = (TextView) view.findViewById(R.id.tvPardakht);
            shenaseText = (TextView) view.findViewById(R.id.tvShenase);
            mobileNumberText = (TextView) view.findViewById(R.id.tvMobileNumb);
            mobileLayout = (RelativeLayout) view.findViewById(R.id.rlMobileNumb);
            // Container that onBindViewHolder clears and refills with one inflated row per serial
            // for type 5.
            serialLayout = (LinearLayout) view.findViewById(R.id.linearSerial);
            cardNoTitleText = (TextView) view.findViewById(R.id.tvCardNo_title);
        }
    }

    /**
     * Stores the given string in terminalName, replacing any previous value.
     */
    public void setTerminalName(String persianDate) {
        terminalName = persianDate;
    }
}
