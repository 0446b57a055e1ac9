/*
 * Shows a transaction's detail fields as a RecyclerView list, choosing one of nine row layouts
 * from each TransactionFields item's type value, and a plain empty row for any other value.
 * onCreateViewHolder builds the holder for a type, and getItemViewType reads that type from the
 * shared items list. onBindViewHolder dispatches to one bind method per type, which fills text,
 * images, QR or barcode bitmaps, a plate view, a bill row or a click-to-open link. Most bind
 * methods hide a view when its string is empty and swallow exceptions, so a bad field leaves a row
 * partly filled instead of failing the list.
 */
package com.github.io;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;

import java.util.ArrayList;

public class TransactionDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These values are compared with TransactionFields.type. getItemViewType returns that field
     * unchanged, so any other number falls to the empty row in both create and bind.
     */
    private static final int TYPE_LABEL = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_LINK = 3;
    private static final int TYPE_IMAGE = 4;
    private static final int TYPE_LINE = 5;
    private static final int TYPE_QR = 6;
    private static final int TYPE_BARCODE = 7;
    private static final int TYPE_PLAQUE = 8;
    private static final int TYPE_BILL = 9;
    /**
     * Held by reference as passed in. getItemCount and every bind method read it live, so changing
     * its contents needs a matching notify call to keep positions valid.
     */
    private final ArrayList<TransactionFields> items;
    /**
     * Used to start the link activity and to look up bill logos. The inflater comes from the
     * parent's context instead.
     */
    private final Context context;


    public TransactionDetailsAdapter(Context context, ArrayList<TransactionFields> items) {
        this.items = items;
        this.context = context;
    }



    /**
     * Static, so it needs no adapter instance. The bitmap is made from fixed numbers rather than
     * the view's measured size, and it is set synchronously on the calling thread.
     */
    public static void loadBarcodeImage(String content, ImageView imageBarcode) {

        imageBarcode.setImageBitmap(BarcodeImageGenerator.createBitmap(content,
                800,
                300));
    }

    /**
     * Encodes the text synchronously. If encoding throws, the exception is dropped and the
     * ImageView keeps whatever image it had.
     */
    private void loadQrImage(String content, ImageView imageQrCode) {
        androidmads.library.qrgenearator.QRGEncoder qrCodeEncoder = new androidmads.library.qrgenearator.QRGEncoder(content, null, "TEXT_TYPE", 900);
        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            imageQrCode.setImageBitmap(bitmap);
        } catch (Exception e) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each branch pairs a type with its layout and holder class, and the casts in
        // onBindViewHolder depend on this pairing. For example, type 9 must yield a BillHolder or
        // the cast before bindBill fails.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == TYPE_TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.item_trans_title_adapter, parent, false));
        } else if (viewType == TYPE_LABEL) {
            return new LabelHolder(inflater.inflate(R.layout.item_trans_label_adapter_p, parent, false));
        } else if (viewType == TYPE_LINK) {
            return new LinkHolder(inflater.inflate(R.layout.item_trans_link_adapter, parent, false));
        }else if (viewType == TYPE_IMAGE) {
            return new ImageHolder(inflater.inflate(R.layout.item_trans_image_adapter, parent, false));
        }
        else if (viewType == TYPE_LINE) {
            return new LineHolder(inflater.inflate(R.layout.item_trans_line_adapter, parent, false));
        }
        else if (viewType == TYPE_QR) {
            return new QrHolder(inflater.inflate(R.layout.item_trans_qr_adapter, parent, false));
        }
        else if (viewType == TYPE_BARCODE) {
            return new BarcodeHolder(inflater.inflate(R.layout.item_trans_barcode_adapter, parent, false));
        }
        else if (viewType == TYPE_PLAQUE) {
            return new PlaqueHolder(inflater.inflate(R.layout.item_trans_plaque_adapter, parent, false));
        }
        else if (viewType == TYPE_BILL) {
            return new BillHolder(inflater.inflate(R.layout.item_trans_bill_adapter, parent, false));
        }
        else {  //empty
            // Unknown types reuse the label layout but get an EmptyHolder, which bindEmpty leaves
            // untouched.
            return new EmptyHolder(inflater.inflate(R.layout.item_trans_label_adapter_p, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored type without checking it. For example, type 0 or 10 selects the empty
        // row.
        return this.items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are not recycled because the bind methods set views to GONE but never back to
        // VISIBLE. A reused holder would therefore keep views hidden by an earlier item. Only
        // bindPlaque toggles a view both ways, its autoPay icon.
        holder.setIsRecyclable(false);

        // Switches on the holder's own type, which matches the item at this position because both
        // come from getItemViewType.
        switch (holder.getItemViewType()) {
            case TYPE_TITLE: {
                bindTitle((TitleHolder) holder, position);
                break;
            }
            case TYPE_LABEL: {
                bindLabel((LabelHolder) holder, position);
                break;
            }
            case TYPE_LINK: {
                bindLink((LinkHolder) holder, position);
                break;
            }
            case TYPE_IMAGE: {
                bindImage((ImageHolder) holder, position);
                break;
            }
            case TYPE_LINE: {
                bindLine((LineHolder) holder, position);
                break;
            }
            case TYPE_QR: {
                bindQr((QrHolder) holder, position);
                break;
            }
            case TYPE_BARCODE: {
                bindBarcode((BarcodeHolder) holder, position);
                break;
            }
            case TYPE_PLAQUE: {
                bindPlaque((PlaqueHolder) holder, position);
                break;
            }
            case TYPE_BILL: {
                bindBill((BillHolder) holder, position);
                break;
            }
            default: {  //empty
                bindEmpty((EmptyHolder) holder, position);
                break;
            }
        }
    }

    /**
     * An empty name hides the title and an empty value hides the image. A null name or value
     * throws inside the try and leaves the row partly bound.
     */
    private void bindBarcode(BarcodeHolder holder, int position) {

        try {
            if (!this.items.get(position).name.isEmpty()) {
                holder.title.setText(this.items.get(position).name);
            } else {
                holder.title.setVisibility(View.GONE);
            }
            if (!this.items.get(position).value.isEmpty()) {
                loadBarcodeImage(this.items.get(position).value, holder.value);
            } else {
                holder.value.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Follows the same hide-on-empty pattern as bindBarcode, with the value drawn as a QR bitmap
     * by loadQrImage.
     */
    private void bindQr(QrHolder holder, int position) {
        try {
            if (!this.items.get(position).name.isEmpty()) {
                holder.title.setText(this.items.get(position).name);
            } else {
                holder.title.setVisibility(View.GONE);
            }
            if (!this.items.get(position).value.isEmpty()) {
                loadQrImage(this.items.get(position).value, holder.value);
            } else {
                holder.value.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * The line layout has nothing to fill.
     */
    private void bindLine(LineHolder holder, int position) {
        //nothing;
    }

    /**
     * Picasso loads the value into the view asynchronously. An empty value hides the view instead
     * of starting a load.
     */
    private void bindImage(ImageHolder holder, int position) {
        try {
            if (!this.items.get(position).name.isEmpty()) {
                holder.title.setText(this.items.get(position).name);
            } else {
                holder.title.setVisibility(View.GONE);
            }
            if (!this.items.get(position).value.isEmpty()) {
                Picasso.get().load(this.items.get(position).value).into(holder.value);
            } else {
                holder.value.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The whole row acts as the link. A click opens the value with ACTION_VIEW, and when no
     * activity can handle it the click does nothing. An empty value hides the entire row.
     */
    private void bindLink(LinkHolder holder, int position) {
        try {
            if (!this.items.get(position).name.isEmpty()) {
                holder.title.setText(this.items.get(position).name);
            } else {
                holder.title.setVisibility(View.GONE);
            }
            if (!this.items.get(position).value.isEmpty()) {

                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the item again at click time, using the position captured at bind
                        // time. If items changes before the click, a different entry's value may
                        // be opened.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).value));
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });

            } else {
                holder.root.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the other binders, this one hides nothing on empty strings: an empty name or value
     * leaves the view's previous text in place.
     */
    private void bindLabel(LabelHolder holder, int position) {
        try {
            if (!this.items.get(position).name.isEmpty()) {
                holder.title.setText(this.items.get(position).name);
            }
            if (!this.items.get(position).value.isEmpty()) {
                holder.value.setText(this.items.get(position).value);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Title and value are hidden independently, so a row with only a value shows just the value.
     */
    private void bindTitle(TitleHolder holder, int position) {
        try {

            if (!this.items.get(position).name.isEmpty()) {
                holder.title.setText(this.items.get(position).name);
            } else {
                holder.title.setVisibility(View.GONE);
            }
            if (!this.items.get(position).value.isEmpty()) {
                holder.value.setText(this.items.get(position).value);
            } else {
                holder.value.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Builds the plate text as part1, letter name and part2 joined by spaces. For example, part1
     * 12, letter name ABCD and part2 345 gives "12 AB 345", because names longer than three
     * characters are cut to their first two, while a three-character name is kept whole. A null
     * dto leaves everything but the title untouched.
     */
    private void bindPlaque(PlaqueHolder holder, int position) {
        try {
            if (!this.items.get(position).name.isEmpty()) {
                holder.title.setText(this.items.get(position).name);
            } else {
                holder.title.setVisibility(View.GONE);
            }
            if (this.items.get(position).dto != null) {
                String ss = String.valueOf(this.items.get(position).dto.getPart1()) + " ";
                if (this.items.get(position).dto.getLetterName().length() > 3) {
                    ss = ss + this.items.get(position).dto.getLetterName().substring(0, 2);
                } else {
                    ss = ss + this.items.get(position).dto.getLetterName();
                }
                ss = ss + " " + this.items.get(position).dto.getPart2();
                // The code goes into its own view, separate from the plate text.
                holder.stateValue.setText(String.valueOf(this.items.get(position).dto.getCode()));
                holder.plaqueValue.setText(ss);

                if (this.items.get(position).dto.isAutoPay()) {
                    holder.autoPay.setVisibility(View.VISIBLE);
                } else {
                    holder.autoPay.setVisibility(View.GONE);
                }

                // Type 1 shows the car icon. Every other type, including 0, shows the truck icon.
                if (this.items.get(position).dto.getType() == 1) {
                    holder.carType.setImageResource(R.drawable.car_icon);
                } else {
                    holder.carType.setImageResource(R.drawable.truck_icon);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Picks the shown number and logo from the bill's payment kind. MOBILE and PHONE show the
     * phone number with an operator logo. GHABZ shows shenaseh, or sh_gaz when shenaseh is empty.
     * OTHERS shows shenaseh. Only a missing resource is caught here, so a null bill or null field
     * propagates to the caller.
     */
    private void bindBill(BillHolder holder, int position) {

        try {
            // A name that is empty or the literal text "null" is shown as blank.
            if (this.items.get(position).bill.name.equals("") || this.items.get(position).bill.name.equals("null")) {
                holder.title.setText("");
            } else {
                holder.title.setText(this.items.get(position).bill.name);
            }

            if (this.items.get(position).bill.type == AppConstants5.PaymentKind.MOBILE.getCode() || this.items.get(position).bill.type == AppConstants5.PaymentKind.PHONE.getCode()) {
                holder.numberTv.setText(this.items.get(position).bill.phone);
                if (this.items.get(position).bill.type == AppConstants5.PaymentKind.MOBILE.getCode()) {
                    holder.logo.setImageDrawable(context.getResources().getDrawable(UiHelper.getOperatorLogoRes(items.get(position).bill.phone)));
                } else {
                    holder.logo.setImageDrawable(context.getResources().getDrawable(UiHelper.getOperatorLogoRes(items.get(position).bill.phone)));
                }


            } else if (this.items.get(position).bill.type == AppConstants5.PaymentKind.GHABZ.getCode()) {
                // If both shenaseh and sh_gaz are empty, neither the text nor the logo is set.
                if (!this.items.get(position).bill.shenaseh.isEmpty()) {
                    holder.numberTv.setText(this.items.get(position).bill.shenaseh);
                    holder.logo.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(items.get(position).bill.shenaseh)));
                } else if (!this.items.get(position).bill.sh_gaz.isEmpty()) {
                    holder.numberTv.setText(this.items.get(position).bill.sh_gaz);
                    holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.bill_gaz));
                }

            } else if (this.items.get(position).bill.type == AppConstants5.PaymentKind.OTHERS.getCode()) {
                holder.numberTv.setText(this.items.get(position).bill.shenaseh);
                holder.logo.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(items.get(position).bill.shenaseh)));
            }

        } catch (Resources.NotFoundException e) {

        }
    }

    private void bindEmpty(EmptyHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Counts every item, including those whose type maps to the empty row.
        return this.items.size();
    }

    //region ViewHolders
    public class TitleHolder extends RecyclerView.ViewHolder {

        TextViewPersianBold title;
        TextViewPersian value;

        public TitleHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
        }
    }

    public class LabelHolder extends RecyclerView.ViewHolder {

        TextViewPersian title;
        TextViewPersianBold value;

        public LabelHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
        }
    }

    public class LinkHolder extends RecyclerView.ViewHolder {

        /**
         * LinkHolder has no value view; bindLink attaches the click and hides the row through
         * root.
         */
        TextViewPersianBold title;
        LinearLayout root;

        public LinkHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            title = itemView.findViewById(R.id.title);
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        TextViewPersianBold title;
        ImageView value;

        public ImageHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
        }
    }

    public class LineHolder extends RecyclerView.ViewHolder {

        public LineHolder(View itemView) {
            super(itemView);
        }
    }

    public class QrHolder extends RecyclerView.ViewHolder {

        TextViewPersianBold title;
        ImageView value;

        public QrHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
        }
    }

    public class BarcodeHolder extends RecyclerView.ViewHolder {

        TextViewPersianBold title;
        ImageView value;

        public BarcodeHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
        }
    }

    public class PlaqueHolder extends RecyclerView.ViewHolder {

        /**
         * These are looked up once per holder. An id missing from the layout gives null, and
         * bindPlaque's catch absorbs the resulting exception.
         */
        TextViewPersianBold title, plaqueValue, stateValue;
        ImageView carType, autoPay;

        public PlaqueHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            plaqueValue = itemView.findViewById(R.id.plaqueValue);
            stateValue = itemView.findViewById(R.id.stateValue);
            carType = itemView.findViewById(R.id.car_type);
            autoPay = itemView.findViewById(R.id.auto_pay);
        }
    }

    public class BillHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by bindBill: the title shows the bill name, and numberTv shows the phone or bill
         * number.
         */
        ImageView logo;
        TextViewPersianBold title;
        TextViewPersian numberTv;

        public BillHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            numberTv = itemView.findViewById(R.id.number_tv);
            logo = itemView.findViewById(R.id.logo);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    //endregion

}
