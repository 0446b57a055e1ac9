/*
 * Shows cancellation follow-up records read-only in the same item_cancel_list row layout used for
 * picking flights to cancel. setList hands in the FollowUp items and rebinds. Each ViewHolder
 * hides the selection checkbox and the Latin-name row, then fills in the member name, e-ticket
 * number and refund status. Nothing here records user input, so the list is only read.
 */
package pec.fragment.buyPlaneTicket.cancelFlight.followup;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import o.ResourceTracer;

import pec.core.custom_view.old.TextViewPersian;
import pec.model.trainTicket.FollowUp;

public class CancelFollowUpAdapter
      extends RecyclerView.Adapter<CancelFollowUpAdapter.ViewHolder> {

   Context                                      context;
   private CancelFollowUpFlightFragmentnterface listener;
   public List<FollowUp> list = new ArrayList<>();

   public CancelFollowUpAdapter(Context context,
                                CancelFollowUpFlightFragmentnterface _listener) {
      this.context = context;
      listener = _listener;
   }

   /**
    * Holds the caller's list itself, not a copy; a null list would make getItemCount throw.
    */
   public void setList(List<FollowUp> list1) {
      list = list1;
      notifyDataSetChanged();
   }

   @Override
   public CancelFollowUpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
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
   public void onBindViewHolder(CancelFollowUpAdapter.ViewHolder holder,
                                final int position) {
      holder.load(holder, position, list.get(position));
   }

   public class ViewHolder extends RecyclerView.ViewHolder {

      /**
       * The checkbox and linear_layout_latin are looked up only so that load can hide them.
       */
      private CheckBox checkBox;
      private TextViewPersian valueView_name,
                      valueView_latin,
                      valueView_type,
                      valueView_ticket,
                      titleView_type;
      private LinearLayout linear_layout_latin;

      public ViewHolder(View itemView) {
         super(itemView);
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

      private void load(final ViewHolder holder, final int position, final
      FollowUp item) {


         // These two views are hidden on every bind because this list offers no selection and no
         // Latin name, even though it uses the same row layout as the cancel list.
         holder.checkBox.setVisibility(View.GONE);
         holder.linear_layout_latin.setVisibility(View.GONE);
         ResourceTracer.trace(R.string.flight_status,
                  "pec.fragment.buyPlaneTicket.cancelFlight.followup.CancelFollowUpAdapter$ViewHolder");
         // The type column's title becomes the flight status label, and its value below holds the
         // refund status text instead of a leg direction.
         holder.titleView_type.setText(context.getString(R.string.flight_status));

         // The name comes as one string from getMemberName. valueView_latin is never set because
         // its row is hidden.
         holder.valueView_name.setText(item.getMemberName());
         holder.valueView_ticket.setText(item.geteTicketNumber());
         holder.valueView_type.setText(item.getRefundStatusPersian());

      }

   }

}
