/*
 * Shows a list of LabelValueItem rows, each drawn with a layout chosen by its typeId: label and
 * value, title, link, remote image, line, QR code or barcode. getItemViewType passes typeId
 * through unchanged, onCreateViewHolder maps it to a holder class and layout, and onBindViewHolder
 * calls the matching bind method. Any unknown typeId falls back to an EmptyViewHolder with nothing
 * bound. Most bind methods hide a view whose text is empty, and holders are pinned against
 * recycling so those hidden views never carry over to another row.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;

@Deprecated
public class TransactionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each constant is both a typeId value and the RecyclerView view type. onCreateViewHolder and
     * onBindViewHolder must map a number to the same holder class, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    private static final int LABEL_TYPE = 1;
    private static final int TITLE_TYPE = 2;
    private static final int LINK_TYPE = 3;
    private static final int IMAGE_TYPE = 4;
    private static final int LINE_TYPE = 5;
    private static final int QR_TYPE = 6;
    private static final int BARCODE_TYPE = 7;
    /**
     * The list is held by reference, not copied, so a caller that changes it must notify the
     * adapter.
     */
    private final ArrayList<LabelValueItem> items;
    private final Context context;

    public TransactionDetailAdapter(Context context, ArrayList<LabelValueItem> arrayList) {
        items = arrayList;
        this.context = context;
    }

    /**
     * Renders the string as an 800 by 300 bitmap through BarcodeImageGenerator and sets it on the
     * view in the same call.
     */
    public static void loadBarcode(String url, ImageView imageView) {
        imageView.setImageBitmap(BarcodeImageGenerator.createBitmap(url, 800, 300));
    }

    private void bindBarcode(BarcodeViewHolder holder, int position) {
        // label and value must be non-null, because isEmpty is called on them directly. An empty
        // label hides the title and an empty value hides the image.
        if (!items.get(position).label.isEmpty())
            holder.title.setText(items.get(position).label);
        else
            holder.title.setVisibility(View.GONE);

        if (!items.get(position).value.isEmpty())
            loadBarcode(items.get(position).value, holder.image);
        else
            holder.image.setVisibility(View.GONE);
    }

    private void bindEmpty(EmptyViewHolder holder, int position) {
    }

    private void bindImage(ImageViewHolder holder, int position) {
        if (!items.get(position).label.isEmpty())
            holder.title.setText(items.get(position).label);
        else
            holder.title.setVisibility(View.GONE);

        // Picasso loads the URL asynchronously and fills the image when it arrives; an empty value
        // hides the image instead of starting a request.
        if (!items.get(position).value.isEmpty())
            Picasso.get().load(items.get(position).value).into(holder.image);
        else
            holder.image.setVisibility(View.GONE);
    }

    private void bindLabel(LabelViewHolder holder, int position) {
        // Unlike the other bind methods, this one hides nothing on empty text, so the view keeps
        // whatever the layout supplied.
        if (!items.get(position).label.isEmpty())
            holder.title.setText(items.get(position).label);
        if (!items.get(position).value.isEmpty())
            holder.value.setText(items.get(position).value);
    }

    private void bindLine(LineViewHolder holder, int position) {
    }

    private void bindLink(LinkViewHolder holder, final int position) {
        if (!items.get(position).label.isEmpty())
            holder.title.setText(items.get(position).label);
        else
            holder.title.setVisibility(View.GONE);
        // A tap opens value as a URI with an ACTION_VIEW intent through the stored context. An
        // empty value hides the whole row, title included.
        if (!items.get(position).value.isEmpty())
            holder.root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(items.get(position).value));
                            context.startActivity(intent);
                        }
                    }
            );
        else
            holder.root.setVisibility(View.GONE);
    }

    private void bindQr(QrViewHolder holder, int position) {
        if (!items.get(position).label.isEmpty())
            holder.title.setText(items.get(position).label);
        else
            holder.title.setVisibility(View.GONE);
        // Encoding failures are swallowed inside loadQrCode, so a value that cannot be encoded
        // leaves the image as the layout drew it.
        if (!items.get(position).value.isEmpty()) {
            loadQrCode(items.get(position).value, holder.image);
        } else
            holder.image.setVisibility(View.GONE);
    }

    private void bindTitle(TitleViewHolder holder, int position) {
        if (!items.get(position).label.isEmpty()) {
            holder.title.setText(items.get(position).label);
        } else {
            holder.title.setVisibility(View.GONE);
        }
        // Only this bind method null-checks value, so a title row may carry a null value and still
        // have it hidden.
        if (items.get(position).value != null && !items.get(position).value.isEmpty()) {
            holder.value.setText(items.get(position).value);
        } else {
            holder.value.setVisibility(View.GONE);
        }
    }

    private void loadQrCode(String url, ImageView holder) {
        // Encodes the string as text at a requested size of 900, with no extra bundle. Any
        // exception from encodeAsBitmap is caught, and the image is then left unset.
        androidmads.library.qrgenearator.QRGEncoder generator = new androidmads.library.qrgenearator.QRGEncoder(url, null, "TEXT_TYPE", 900);
        try {
            holder.setImageBitmap(generator.encodeAsBitmap());
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // typeId is returned unchanged, and it is what onCreateViewHolder receives as the view
        // type.
        return items.get(i).typeId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The holder is never recycled, so a view hidden with GONE for one row cannot show up
        // hidden in another.
        viewHolder.setIsRecyclable(false);
        switch (viewHolder.getItemViewType()) {

            case LABEL_TYPE:
                this.bindLabel((LabelViewHolder) viewHolder, i);
                break;

            case TITLE_TYPE:
                this.bindTitle((TitleViewHolder) viewHolder, i);
                break;

            case LINK_TYPE:
                this.bindLink((LinkViewHolder) viewHolder, i);
                break;

            case IMAGE_TYPE:
                this.bindImage((ImageViewHolder) viewHolder, i);
                break;

            case LINE_TYPE:
                this.bindLine((LineViewHolder) viewHolder, i);
                break;

            case QR_TYPE:
                this.bindQr((QrViewHolder) viewHolder, i);
                break;

            case BARCODE_TYPE:
                this.bindBarcode((BarcodeViewHolder) viewHolder, i);
                break;

            // Any typeId outside 1 to 7 lands here. bindEmpty does nothing, so the row shows the
            // label layout exactly as it was inflated.
            default:
                this.bindEmpty((TransactionDetailAdapter.EmptyViewHolder) viewHolder, i);
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (i == TITLE_TYPE)
            return new TransactionDetailAdapter.TitleViewHolder(layoutInflater.inflate(R.layout.item_trans_title_adapter, viewGroup, false));

        else if (i == LABEL_TYPE)
            return new TransactionDetailAdapter.LabelViewHolder(layoutInflater.inflate(R.layout.item_trans_label_adapter, viewGroup, false));

        else if (i == LINK_TYPE)
            return new TransactionDetailAdapter.LinkViewHolder(layoutInflater.inflate(R.layout.item_trans_link_adapter, viewGroup, false));

        else if (i == IMAGE_TYPE)
            return new ImageViewHolder(layoutInflater.inflate(R.layout.item_trans_image_adapter, viewGroup, false));

        else if (i == LINE_TYPE)
            return new LineViewHolder(layoutInflater.inflate(R.layout.item_trans_line_adapter, viewGroup, false));

        else if (i == QR_TYPE)
            return new QrViewHolder(layoutInflater.inflate(R.layout.item_trans_qr_adapter, viewGroup, false));

        else if (i == BARCODE_TYPE)
            return new BarcodeViewHolder(layoutInflater.inflate(R.layout.item_trans_barcode_adapter, viewGroup, false));

        else
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.item_trans_label_adapter, viewGroup, false));
    }

    public class BarcodeViewHolder extends RecyclerView.ViewHolder {

        TextViewPersianBold title;
        ImageView image;

        public BarcodeViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            // The ImageView uses the id value, as in the image and QR holders.
            image = view.findViewById(R.id.value);
        }
    }

    /**
     * Holds no view references. It is used for unknown types and is given the label layout.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        TextViewPersianBold title;
        ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.value);
        }
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {

        TextViewPersian title;
        TextViewPersianBold value;

        public LabelViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            value = view.findViewById(R.id.value);
        }
    }

    /**
     * Line rows bind nothing, so the layout alone draws the row.
     */
    public class LineViewHolder extends RecyclerView.ViewHolder {

        public LineViewHolder(View view) {
            super(view);
        }
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {

        LinearLayout root;
        TextViewPersianBold title;

        public LinkViewHolder(View view) {
            super(view);
            // root is the clickable container that bindLink either wires up or hides.
            root = view.findViewById(R.id.root);
            title = view.findViewById(R.id.title);
        }
    }

    public class QrViewHolder extends RecyclerView.ViewHolder {

        TextViewPersianBold title;
        ImageView image;

        public QrViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.value);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        TextViewPersianBold title;
        TextViewPersian value;

        public TitleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            value = view.findViewById(R.id.value);
        }
    }
}
