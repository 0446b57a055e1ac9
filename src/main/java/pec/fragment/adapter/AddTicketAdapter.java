/*
 * Shows urban train tickets in a RecyclerView, one card per ticket. Each card has a fixed title
 * and an expiry line whose date comes from the Gregorian part of the ticket's expiry string,
 * converted through MiladiToShamsi. Callers fill the public data list. They can also register an
 * ItemClickListener, which receives the tapped view, the ticket and the adapter position when a
 * card's select button is pressed.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.tools.MiladiToShamsi;
import pec.model.urbanTrain.UrbanTrainTicketList;

public class AddTicketAdapter extends RecyclerView.Adapter<AddTicketAdapter.DrawerViewHolder> {

    /**
     * Public and replaceable by callers; getItemCount and onBindViewHolder both tolerate a null
     * list, which then shows no rows.
     */
    public List<UrbanTrainTicketList> data = new ArrayList<>();
    private Context context;
    /**
     * Read when a card is tapped, not when it is bound, so a listener set after binding still gets
     * taps; null means taps are ignored.
     */
    private ItemClickListener clickListener;

    public interface ItemClickListener {
        void TicketItemClick(View view, UrbanTrainTicketList data, int pos);
    }

    public AddTicketAdapter(Context context) {
        this.context = context;
    }

    class DrawerViewHolder extends RecyclerView.ViewHolder {
        private CardView selectButton;
        private TextView titleView;
        private TextView expireDateView;

        DrawerViewHolder(View pView) {

            super(pView);

            selectButton = (CardView) pView.findViewById(R.id.cv_select_btn);
            titleView = (TextView) pView.findViewById(R.id.txt_title);
            expireDateView = (TextView) pView.findViewById(R.id.txt_expire_date);

        }


        /**
         * Runs on every rebind of this recycled holder, so it replaces the click listener each
         * time to capture the ticket now shown.
         */
        private void Load(final UrbanTrainTicketList ticket) {

            titleView.setText("بلیط");

            String expire = "انقضا " + convertDate(ticket.getExpiryDate());

            expireDateView.setText(expire);

            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the reported index follows later
                    // data shifts; RecyclerView returns NO_POSITION if the holder is no longer
                    // bound.
                    if (outerAdapter().clickListener != null)
                        outerAdapter().clickListener.TicketItemClick(v, ticket, getAdapterPosition());
                }
            });

        }

        final AddTicketAdapter outerAdapter() {
            return AddTicketAdapter.this;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull DrawerViewHolder holder, int position) {
        if (data != null) holder.Load(data.get(position));
    }

    @NonNull
    @Override
    public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_ticket_adapter, parent, false);
        return new DrawerViewHolder(v);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return ((data == null) ? 0 : data.size());
    }

    /**
     * Keeps the text before the first 'T', splits it on '-' and parses year, month and day in that
     * order; a value shaped yyyy-MM-ddTHH:mm:ss gives three integers for GregorianToPersian, and
     * the converter's toString becomes the result. A null date, fewer than three parts or a
     * non-numeric part throws out of Load.
     */
    private String convertDate(String date) {

        String[] dateInfo = date.split("T")[0].split("-");

        int year = Integer.parseInt(dateInfo[0]);
        int month = Integer.parseInt(dateInfo[1]);
        int day = Integer.parseInt(dateInfo[2]);

        MiladiToShamsi miladiToShamsi = new MiladiToShamsi();

        miladiToShamsi.GregorianToPersian(year, month, day);

        return miladiToShamsi.toString();

    }

}
