/*
 * Shows available buses as rows with bus type, company, departure time, free seats, price and full
 * price, each copied unchanged from a GetAvailableBusResponse in busses. A tap on the row or on
 * the price passes that bus to the fragment interface's goToSeatsFragment. The description line
 * and its divider appear only when the bus has a non-empty Description. busses is public and
 * starts empty, so the owner fills it and notifies the adapter.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.seperators.TextViewSeperator;
import pec.core.tools.Util;
import pec.fragment.interfaces.BusTicketSelectBusFragmentnterface;
import pec.webservice.models.GetAvailableBusResponse;

public class BusTicketBusAdapter extends RecyclerView.Adapter<BusTicketBusAdapter.ViewHolder> {

    public ArrayList<GetAvailableBusResponse> busses;
    BusTicketSelectBusFragmentnterface selectBusFragment;
    private Context context;

    public BusTicketBusAdapter(Context context, BusTicketSelectBusFragmentnterface selectBusFragment) {
        this.context = context;
        this.selectBusFragment = selectBusFragment;
        busses = new ArrayList<>();
    }

    @Override
    public BusTicketBusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new BusTicketBusAdapter.ViewHolder(inflater.inflate(R.layout.bus_ticket_bus_adapter, parent, false));

    }

    @Override
    public void onBindViewHolder(final BusTicketBusAdapter.ViewHolder holder, final int position) {
        holder.busTypeView.setText(busses.get(position).BusType);
        holder.priceView.setText(busses.get(position).Price);
        holder.timeView.setText(busses.get(position).DepartTime);
        holder.seatView.setText(busses.get(position).FreeSeatCount);
        holder.companyNameView.setText(busses.get(position).CompanyName);
        holder.fullPriceView.setText(busses.get(position).FullPrice);

        // The title is written only when present, with a colon appended; a null PriceTitle leaves
        // whatever text the recycled row already held.
        if (busses.get(position).PriceTitle != null) {
            holder.priceTitleView.setText(busses.get(position).PriceTitle + ":");
        }

        // Both branches set the text and visibility, so a recycled row never keeps the previous
        // bus's description or divider.
        if (busses.get(position).Description != null && busses.get(position).Description.length() > 0) {
            holder.descriptionView.setText(busses.get(position).Description);
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionDivider.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionView.setText("");
            holder.descriptionView.setVisibility(View.GONE);
            holder.descriptionDivider.setVisibility(View.GONE);
        }

        // The ripple background is set only when the version check with 19 passes; otherwise the
        // inflated background stays.
        if (Util.System.checkAndroidVersion(19))
            holder.mainLayout.setBackgroundResource(R.drawable.ripple);

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBusFragment.goToSeatsFragment(busses.get(position));
            }
        });

        // Tapping the price opens seat selection for the same bus as tapping the row.
        holder.priceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBusFragment.goToSeatsFragment(busses.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return busses.size();
    }

    /**
     * Holds the row's views, found once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private BusTicketBusAdapter adapter;
        LinearLayout mainLayout;
        TextViewPersian companyNameView;
        TextViewPersian busTypeView, timeView, seatView, priceView, priceTitleView, fullPriceView, descriptionView;
        View descriptionDivider;
        private TextViewSeperator priceSeparator;
        private TextViewSeperator fullPriceSeparator;

        public ViewHolder(View itemView) {
            super(itemView);

            adapter = BusTicketBusAdapter.this;

            mainLayout = (LinearLayout) itemView.findViewById(R.id.main);
            busTypeView = (TextViewPersian) itemView.findViewById(R.id.busTypeView);
            companyNameView = (TextViewPersian) itemView.findViewById(R.id.companyNameView);
            timeView = (TextViewPersian) itemView.findViewById(R.id.timeView);
            seatView = (TextViewPersian) itemView.findViewById(R.id.seatView);
            priceView = (TextViewPersian) itemView.findViewById(R.id.priceView);
            fullPriceView = (TextViewPersian) itemView.findViewById(R.id.fullPriceView);
            priceTitleView = (TextViewPersian) itemView.findViewById(R.id.priceTitleView);
            descriptionView = (TextViewPersian) itemView.findViewById(R.id.descriptionView);
            descriptionDivider = itemView.findViewById(R.id.descriptionDivider);
            // Each holder passes priceView and fullPriceView to its own TextViewSeperator, with an
            // empty first string and a suffix string, and keeps both objects in fields.
            priceSeparator = new TextViewSeperator(priceView, "", " ریال ");
            fullPriceSeparator = new TextViewSeperator(fullPriceView, "", " ریال ");

        }
    }
}
