/*
 * RecyclerView adapter that lists CardResult rows as title and value text pairs. getItemViewType
 * reports TYPE_LABEL for every position, so onCreateViewHolder inflates the label layout and
 * onBindViewHolder routes each row to bindLabel. The title and empty branches run only for other
 * view type values. Holders are marked non-recyclable when bound, so changes made to a holder's
 * views stay with that holder.
 */
package com.github.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.util.ArrayList;

public class TransactionAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 2;
    private static final int TYPE_LABEL = 1;
    /**
     * Held by reference, and each row must have a non-null title and value, because the bind
     * methods call isEmpty on both.
     */
    private final ArrayList<CardResult.Row> rows;
    private final Context context;

    public TransactionAdapter5(Context context, ArrayList<CardResult.Row> rows) {

        this.rows = rows;
        this.context = context;
    }


    /**
     * Encodes input as text into a QR bitmap with dimension 900 and shows it; if encoding throws,
     * the exception is swallowed and the image view keeps its previous content.
     */
    private void showQrCode(String input, ImageView imageViewQrCode) {
        androidmads.library.qrgenearator.QRGEncoder qrgEncoder = new androidmads.library.qrgenearator.QRGEncoder(input, null, "TEXT_TYPE", 900);
        try {
            Bitmap bitmap = qrgEncoder.encodeAsBitmap();
            imageViewQrCode.setImageBitmap(bitmap);
        } catch (Exception e) {
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Bound holders are not returned to the pool, so a view hidden by bindTitle or text set by
        // bindLabel is not reused for another row.
        holder.setIsRecyclable(false);
        switch (holder.getItemViewType()) {
            case TYPE_LABEL:
                bindLabel((LabelValueViewHolder) holder, position);
                break;
            case TYPE_TITLE:
                bindTitle((TitleValueViewHolder) holder, position);
                break;
            default:
                // Any view type other than 1 or 2 is cast to EmptyViewHolder and bound to nothing.
                bindEmpty((EmptyViewHolder) holder, position);
                break;
        }
    }

    private void bindEmpty(EmptyViewHolder holder, int position) {

    }

    /**
     * An empty title or value hides that view with GONE instead of setting text, so a row with
     * title "Fee" and an empty value shows only the title.
     */
    private void bindTitle(TitleValueViewHolder holder, int position) {
        if (!rows.get(position).title.isEmpty())
            holder.title.setText(rows.get(position).title);
        else
            holder.title.setVisibility(View.GONE);

        if (!rows.get(position).value.isEmpty()) {
            holder.value.setText(rows.get(position).value);
        } else
            holder.value.setVisibility(View.GONE);
    }

    /**
     * Unlike bindTitle, empty strings hide nothing here: the view keeps whatever text the layout
     * was inflated with.
     */
    private void bindLabel(LabelValueViewHolder holder, int position) {
        if (!rows.get(position).title.isEmpty()) {
            holder.title.setText(rows.get(position).title);
        }
        if (!rows.get(position).value.isEmpty()) {
            holder.value.setText(rows.get(position).value);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_LABEL, which is 1, whatever the row contains.
        return TYPE_LABEL;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (viewType == TYPE_TITLE) {
            view = inflater.inflate(R.layout.item_trans_title_adapter, parent, false);
            holder = new TitleValueViewHolder(view);
        } else if (viewType == TYPE_LABEL) {
            view = inflater.inflate(R.layout.item_trans_label_adapter, parent, false);
            holder = new LabelValueViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_trans_label_adapter, parent, false);
            holder = new EmptyViewHolder(view);
        }
        return holder;
    }

    /**
     * The three Image holders share one shape: a title from R.id.title and an ImageView from
     * R.id.value, so their layouts must put an ImageView under that id or the cast fails.
     */
    public class ImageCardViewHolder extends RecyclerView.ViewHolder {
        TextViewPersianBold title;
        ImageView icon;

        public ImageCardViewHolder(View itemView) {
            super(itemView);
            title = (TextViewPersianBold) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.value);
        }
    }

    public class ImageRowViewHolder extends RecyclerView.ViewHolder {
        TextViewPersianBold title;
        ImageView icon;

        public ImageRowViewHolder(View itemView) {
            super(itemView);
            title = (TextViewPersianBold) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.value);
        }
    }

    public class ImageTitleViewHolder extends RecyclerView.ViewHolder {
        TextViewPersianBold title;
        ImageView icon;

        public ImageTitleViewHolder(View itemView) {
            super(itemView);
            title = (TextViewPersianBold) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.value);
        }
    }

    /**
     * Looks up R.id.root as a LinearLayout and R.id.title as bold text.
     */
    public class RootTitleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextViewPersianBold title;

        public RootTitleViewHolder(View itemView) {
            super(itemView);
            root = (LinearLayout) itemView.findViewById(R.id.root);
            title = (TextViewPersianBold) itemView.findViewById(R.id.title);
        }
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Label rows use regular text for the title and bold text for the value, and
     * TitleValueViewHolder reverses that pairing on the same two ids.
     */
    public class LabelValueViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian title;
        TextViewPersianBold value;

        public LabelValueViewHolder(View v) {
            super(v);
            title = (TextViewPersian) v.findViewById(R.id.title);
            value = (TextViewPersianBold) v.findViewById(R.id.value);
        }
    }

    public class TitleValueViewHolder extends RecyclerView.ViewHolder {

        TextViewPersianBold title;
        TextViewPersian value;

        public TitleValueViewHolder(View itemView) {
            super(itemView);
            title = (TextViewPersianBold) itemView.findViewById(R.id.title);
            value = (TextViewPersian) itemView.findViewById(R.id.value);
        }
    }

}
