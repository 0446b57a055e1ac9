/*
 * Renders a bus seat map as a grid of cells from a list of SeatsResponse entries. A SeatId of 0 is
 * a hidden gap, and GenderId 0, 1 and 2 mark a free seat, a seat held by a woman and a seat held
 * by a man. Three parallel lists indexed by adapter position hold the seats, whether the user
 * picked each one and the sex chosen for it; setSeats sizes them before any bind. Tapping a free
 * seat opens BusSelectSexDialog through the inner Selector, and the chosen seat and sex code go to
 * the fragment interface. That interface also supplies the seat limit, the rule for women and
 * toasts.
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

import tracing.ResourceTracer;

import pec.core.custom_view.TextViewIcomoon;
import pec.core.dialog.interfaces.BusSelectSex;
import pec.core.dialog.views.BusSelectSexDialog;
import pec.core.tools.Util;
import pec.fragment.interfaces.BusTicketSelectSeatsFragmentnterface;
import pec.webservice.models.SeatsResponse;

public class BusSeatsAdapter extends RecyclerView.Adapter<BusSeatsAdapter.ViewHolder> {

    /**
     * Parallel to selections and sex: index i in all three lists is the same cell, so the three
     * must stay the same length.
     */
    public ArrayList<SeatsResponse> seats;
    public ArrayList<Boolean> selections;
    /**
     * Per-cell sex code chosen in the dialog: 0 for none, 1 for woman, 2 for man; it is only read
     * while the cell is selected.
     */
    public ArrayList<Integer> sex;
    Selector selector;
    Context context;
    BusTicketSelectSeatsFragmentnterface seatsFragment;

    public BusSeatsAdapter(Context context, BusTicketSelectSeatsFragmentnterface seatsFragment) {
        this.context = context;
        this.seatsFragment = seatsFragment;
        // Starts empty, so getItemCount is 0 until setSeats supplies data.
        seats = new ArrayList<>();
        selections = new ArrayList<>();
        sex = new ArrayList<>();
        selector = new Selector();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.bus_seats_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Gap cells are hidden and lose their click listener; other cells are made visible again
        // because a recycled holder may have shown a gap before.
        if (selector.isSpace(position)) {
            selector.setupSpaceSeat(holder);
        } else {
            selector.setupNotSpaceSeat(holder);

            // The base look comes from the server's GenderId; a GenderId outside 0 to 2 leaves the
            // holder's previous icon and color.
            if (selector.isSeatEmpty(position))
                selector.setupEmptySeat(holder);
            else if (selector.isWomanSeat(position))
                selector.setupWomanSeat(holder);
            else if (selector.isManSeat(position))
                selector.setupManSeat(holder);

            // A user pick replaces the base icon with the one for the chosen sex, then the color
            // is overwritten, so every picked seat shares one color whatever its sex.
            if (selector.isUserSelectedThisSeat(position)) {
                if (sex.get(position) == 1)
                    selector.setupWomanSeat(holder);
                else if (sex.get(position) == 2)
                    selector.setupManSeat(holder);

                ResourceTracer.trace(R.color.about_back_color, "pec.fragment.adapter.BusSeatsAdapter");
                holder.seatIcon.setTextColor(context.getResources().getColor(R.color.about_back_color));
            }

            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only free seats react. An unpicked seat is picked only while the number of
                    // picks is below the fragment's seat count; otherwise a toast is shown. A
                    // picked seat is unpicked. Seats already held on the server ignore taps.
                    if (selector.isSeatEmpty(position))
                        if (!selector.isUserSelectedThisSeat(position))
                            if (selector.canSelectNewSeat())
                                selector.selectSeat(position);
                            else {
                                ResourceTracer.trace(R.string.bus_ticket_plan_no_seat_error, "pec.fragment.adapter.BusSeatsAdapter$1");
                                seatsFragment.showToast(context.getString(R.string.bus_ticket_plan_no_seat_error));
                            }
                        else
                            selector.deselectSeat(position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    /**
     * Replaces the seat list and rebuilds selections and sex with one false and one 0 per seat, so
     * earlier picks are dropped; this method calls no removeSeat for them.
     */
    public void setSeats(ArrayList<SeatsResponse> seats) {
        this.seats = seats;
        this.selections = new ArrayList<>();
        this.sex = new ArrayList<>();
        for (int i = 0; i < this.seats.size(); i++) {
            this.selections.add(false);
            this.sex.add(0);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        TextViewIcomoon seatIcon;
        private BusSeatsAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            this.adapter = BusSeatsAdapter.this;
            mainLayout = (LinearLayout) itemView.findViewById(R.id.main);
            seatIcon = (TextViewIcomoon) itemView.findViewById(R.id.seatIcon);
        }
    }

    /**
     * Groups the seat-state checks and view setup helpers; it reads and writes the outer adapter's
     * lists directly.
     */
    class Selector {

        public void setupNotSpaceSeat(ViewHolder holder) {
            holder.mainLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Leaves the sex entry unchanged, which does not matter because sex is only read for
         * selected cells; the full refresh redraws the cell as a free seat.
         */
        private void deselectSeat(int position) {
            selections.set(position, false);
            notifyDataSetChanged();
            seatsFragment.removeSeat(String.valueOf(seats.get(position).SeatId));
        }

        /**
         * With a seat count of 2 and one seat picked, 1 < 2 allows a new pick; with two picked, 2
         * < 2 is false and the pick is refused.
         */
        private boolean canSelectNewSeat() {
            return getSelectionSize() < seatsFragment.getSeatsCount();
        }

        private int getSelectionSize() {
            int size = 0;
            for (int i = 0; i < selections.size(); i++)
                if (selections.get(i)) size++;
            return size;
        }

        /**
         * Nothing is recorded until the dialog's listener fires, so the pick count stays the same
         * while the dialog is open.
         */
        private void selectSeat(final int position) {
            final Selector selector = this;
            BusSelectSexDialog busSelectSexDialog = new BusSelectSexDialog();
            busSelectSexDialog.listener = new BusSelectSex() {
                @Override
                public void onManSelected() {
                    // Sets the selection, stores sex code 2, refreshes and reports the seat with
                    // "2", so the adapter and the fragment hold the same pick.
                    selector.outerAdapter().selections.set(position, true);
                    selector.outerAdapter().sex.set(position, 2);
                    selector.outerAdapter().notifyDataSetChanged();
                    selector.outerAdapter().seatsFragment.addNewSeat(String.valueOf(selector.outerAdapter().seats.get(position).SeatId), "2");
                }

                @Override
                public void onWomanSelected() {
                    // The fragment decides whether a woman may take this seat; if it refuses,
                    // nothing is recorded and a toast is shown instead.
                    if (selector.outerAdapter().seatsFragment.isSeatAllowedForWomen(selector.outerAdapter().seats.get(position).SeatId)) {
                        selector.outerAdapter().selections.set(position, true);
                        selector.outerAdapter().sex.set(position, 1);
                        selector.outerAdapter().notifyDataSetChanged();
                        selector.outerAdapter().seatsFragment.addNewSeat(String.valueOf(selector.outerAdapter().seats.get(position).SeatId), "1");
                    } else {
                        ResourceTracer.trace(R.string.bus_ticket_plan_women_error, "pec.fragment.adapter.BusSeatsAdapter$Selector$1");
                        selector.outerAdapter().seatsFragment.showToast(selector.outerAdapter().context.getString(R.string.bus_ticket_plan_women_error));
                    }
                }
            };
            Util.UI.ShowDialogs(busSelectSexDialog, context);
        }


        /**
         * Clearing the listener stops a recycled holder that once showed a seat from reacting to
         * taps while hidden.
         */
        private void setupSpaceSeat(ViewHolder holder) {
            holder.mainLayout.setVisibility(View.GONE);
            holder.mainLayout.setOnClickListener(null);
        }

        private void setupManSeat(ViewHolder holder) {
            ResourceTracer.trace(R.string.ic_bus_man, "pec.fragment.adapter.BusSeatsAdapter$Selector");
            holder.seatIcon.setText(context.getResources().getString(R.string.ic_bus_man));
            ResourceTracer.trace(R.color.bus_man, "pec.fragment.adapter.BusSeatsAdapter$Selector");
            holder.seatIcon.setTextColor(context.getResources().getColor(R.color.bus_man));
        }

        private void setupWomanSeat(ViewHolder holder) {
            ResourceTracer.trace(R.string.ic_bus_woman, "pec.fragment.adapter.BusSeatsAdapter$Selector");
            holder.seatIcon.setText(context.getResources().getString(R.string.ic_bus_woman));
            ResourceTracer.trace(R.color.bus_woman, "pec.fragment.adapter.BusSeatsAdapter$Selector");
            holder.seatIcon.setTextColor(context.getResources().getColor(R.color.bus_woman));
        }

        private void setupEmptySeat(ViewHolder holder) {
            ResourceTracer.trace(R.string.ic_bus_seat, "pec.fragment.adapter.BusSeatsAdapter$Selector");
            holder.seatIcon.setText(context.getResources().getString(R.string.ic_bus_seat));
            ResourceTracer.trace(R.color.darker_gray, "pec.fragment.adapter.BusSeatsAdapter$Selector");
            holder.seatIcon.setTextColor(context.getResources().getColor(R.color.darker_gray));
        }

        /**
         * Relies on selections having an entry for every seat, which setSeats builds.
         */
        private boolean isUserSelectedThisSeat(int position) {
            return selections.get(position);
        }

        private boolean isManSeat(int position) {
            return seats.get(position).GenderId == 2;
        }

        private boolean isWomanSeat(int position) {
            return seats.get(position).GenderId == 1;
        }

        private boolean isSeatEmpty(int position) {
            return seats.get(position).GenderId == 0;
        }

        /**
         * A SeatId of 0 marks a gap rather than a bookable seat; onBindViewHolder checks it before
         * any GenderId test.
         */
        private boolean isSpace(final int position) {
            return seats.get(position).SeatId == 0;
        }

        final BusSeatsAdapter outerAdapter() {
            return BusSeatsAdapter.this;
        }
    }
}
