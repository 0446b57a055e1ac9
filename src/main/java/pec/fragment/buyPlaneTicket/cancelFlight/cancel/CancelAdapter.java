/*
 * Binds a list of CancleFlight passengers into rows of item_cancel_list so the user can tick which
 * tickets to cancel. The adapter holds the list passed to setList. Each ViewHolder fills one row
 * from one item and writes checkbox changes straight back into that item's selected flag, so the
 * selection can later be read from the list itself. Tapping anywhere on the row flips the
 * checkbox, which then runs the same write-back.
 */
package pec.fragment.buyPlaneTicket.cancelFlight.cancel;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import o.ResourceTracer;

import pec.core.custom_view.old.TextViewPersian;
import pec.model.trainTicket.CancleFlight;

public class CancelAdapter
      extends RecyclerView.Adapter<CancelAdapter.ViewHolder> {

   Context                             context;
   private CancelFlightFragmentnterface listener;
   public List<CancleFlight> list = new ArrayList<>();

   public CancelAdapter(Context context,
                        CancelFlightFragmentnterface _listener) {
      this.context = context;
      listener = _listener;
   }

   /**
    * Keeps the caller's list object rather than a copy, so selected flags set by the rows land in
    * the caller's items. It must not be null, because getItemCount calls size on it.
    * notifyDataSetChanged rebinds every visible row.
    */
   public void setList(List<CancleFlight> list1) {
      list = list1;
      notifyDataSetChanged();
   }

   @Override
   public CancelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
      LayoutInflater inflater = (LayoutInflater) parent.getContext()
               .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View v = inflater.inflate(R.layout.item_cancel_list, parent, false);
      return new ViewHolder(v);
   }

   @Override
   public int getItemCount() {
      return list.size();
   }

   @Override
   public void onBindViewHolder(CancelAdapter.ViewHolder holder,
                                final int position) {
      // The position is passed along as well as the item because the checkbox listener set up in
      // load later writes to list.get(position).
      holder.load(holder, position, list.get(position));
   }

   public class ViewHolder extends RecyclerView.ViewHolder {

      CheckBox checkBox;
      private TextViewPersian    valueView_name, valueView_latin, valueView_type,
               valueView_ticket, titleView_type;
      private LinearLayout       linear_layout_latin;
      private RelativeLayout     main;

      public ViewHolder(View itemView) {
         super(itemView);
         main = (RelativeLayout) itemView.findViewById(R.id.main);
         linear_layout_latin = (LinearLayout) itemView
                  .findViewById(R.id.linear_layout_latin);
         valueView_name = (TextViewPersian) itemView
                  .findViewById(R.id.valueView_name);
         valueView_latin = (TextViewPersian) itemView
                  .findViewById(R.id.valueView_latin);
         valueView_ticket = (TextViewPersian) itemView
                  .findViewById(R.id.valueView_ticket);
         valueView_type = (TextViewPersian) itemView
                  .findViewById(R.id.valueView_type);
         titleView_type = (TextViewPersian) itemView
                  .findViewById(R.id.titleView_type);
         checkBox = (CheckBox) itemView.findViewById(R.id.cancel_checkbox);

      }

      /**
       * Fills one row from item and wires its selection. The holder is re-bound whenever it is
       * recycled, so every view state and listener is set afresh here.
       */
      private void load(final ViewHolder holder, final int position, final
      CancleFlight item) {


         // Both views are made visible on every bind so a recycled row never keeps an earlier
         // visibility.
         holder.checkBox.setVisibility(View.VISIBLE);
         holder.linear_layout_latin.setVisibility(View.VISIBLE);
         ResourceTracer.trace(R.string.flight_type,
                  "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelAdapter$ViewHolder");
         holder.titleView_type.setText(context.getString(R.string.flight_type));

         // First and last names are joined with one space; a null part shows as the text null
         // through string concatenation.
         holder.valueView_name.setText(
                  item.getFirstName() + " " + item.getLastName());
         holder.valueView_latin.setText(
                  item.getLatinFirstName() + " " + item.getLatinLastName());
         holder.valueView_ticket.setText(item.geteTicketNumber());

         // The type value is a fixed Persian label for the return leg when getReturnFlight is
         // true, and the outbound label otherwise.
         if (item.getReturnFlight()) {
            holder.valueView_type.setText("برگشت");
         } else {
            holder.valueView_type.setText("رفت");
         }

         // The new listener is installed before setChecked below, so if setChecked fires it, it
         // writes to this row's item and not to the item the recycled holder was last bound to. It
         // uses the position captured at bind time.
         holder.checkBox
                  .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                     @Override
                     public void onCheckedChanged(CompoundButton buttonView,
                                                  boolean isChecked) {
                        if (isChecked) {
                           holder.outerAdapter().list.get(position)
                                    .setSelected(true);
                        } else {
                           holder.outerAdapter().list.get(position)
                                    .setSelected(false);
                        }
                     }
                  });

         // Restores the stored selection; if this changes the checkbox state, the listener above
         // only writes back the same value.
         holder.checkBox.setChecked(item.isSelected());

         // A tap on the whole row toggles the checkbox, so it passes through the same listener and
         // updates the item's selected flag.
         holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               holder.checkBox.setChecked(!holder.checkBox.isChecked());
            }
         });

      }

      /**
       * Lets the anonymous listener read the adapter's current list field when the click happens,
       * which is the list most recently given to setList.
       */
      final CancelAdapter outerAdapter() {return CancelAdapter.this;}
   }

}
