/*
 * Binds bill inquiry detail entries to rows. An entry whose Title has no "http" shows Code and
 * Title as a key and value pair. Otherwise the row shows only a button labelled with Code, which
 * opens Title with "&token=" and the token appended through an ACTION_VIEW intent. Both branches
 * set all three views' visibility, so a recycled row never keeps the layout of its previous entry.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.webservice.models.BillInquiryResponse;

public class DetailBillAdapter extends RecyclerView.Adapter<DetailBillAdapter.ViewHolder> {
    /**
     * The token is appended to every link opened from this list.
     */
    private final String token;
    private ArrayList<BillInquiryResponse.DetailList> details;
    private Context context;

    public DetailBillAdapter(Context context, String token, ArrayList<BillInquiryResponse.DetailList> details) {
        this.context = context;
        this.details = details;
        this.token = token;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mainGroup = mInflater.inflate(R.layout.detail_bill_list_item, parent, false);
        return new ViewHolder(mainGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BillInquiryResponse.DetailList detail = details.get(position);
        // The check looks for "http" anywhere in Title, not only at its start.
        if (!detail.Title.contains("http")) {
            holder.keyView.setText(detail.Code);
            holder.valueView.setText(detail.Title);
            holder.keyView.setVisibility(View.VISIBLE);
            holder.valueView.setVisibility(View.VISIBLE);
            holder.button.setVisibility(View.GONE);
        } else {
            holder.button.setText(detail.Code);
            holder.keyView.setVisibility(View.GONE);
            holder.valueView.setVisibility(View.GONE);
            holder.button.setVisibility(View.VISIBLE);
            // The entry is captured as final so that the click opens the link of the row as it was
            // bound.
            holder.button.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The URL is formed by plain string concatenation: Title, then "&token=", then the
                // token.
                intent.setData(Uri.parse(detail.Title + "&token=" + token));
                // The activity is started from the context passed to the constructor, and the
                // system picks the app that handles the URL.
                context.startActivity(intent);

            });
        }
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * A callback type that receives a whole BillInquiryResponse rather than a single detail row.
     */
    public interface OnItemClickListener {
        void onSelected(BillInquiryResponse detail);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private DetailBillAdapter adapter;
        /**
         * button is a TextViewPersian used as a link. It is shown only for entries whose Title
         * contains "http".
         */
        private TextViewPersian keyView, valueView, button;

        public ViewHolder(View itemView) {
            super(itemView);
            adapter = DetailBillAdapter.this;
            keyView = itemView.findViewById(R.id.key);
            valueView = itemView.findViewById(R.id.value);
            button = itemView.findViewById(R.id.btn);
        }
    }
}
