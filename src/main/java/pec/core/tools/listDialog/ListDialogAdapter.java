/*
 * Shows a list of items in a RecyclerView, one inflated text row per item, and reports row taps
 * and long presses to an optional callback. String items are shown as they are and Station items
 * by their name. The callback can be set after construction, and touches are ignored until it is.
 */
package pec.core.tools.listDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.model.trainTicket.Station;

public class ListDialogAdapter<T> extends RecyclerView
		.Adapter<ListDialogAdapter<T>.ListDialogJourneyDateHolder>{

	private FragmentActivity activity;
	private List<T> items;
	/**
	 * Null until setListDialogAdapterCommunication is called, so both touch handlers check it
	 * before use.
	 */
	private ListDialogCallback communication;
	public ListDialogAdapter(FragmentActivity activity, List<T> items){
		this.activity = activity;
		this.items = items;
	}

	public void setListDialogAdapterCommunication(ListDialogCallback communication) {
		this.communication = communication;
	}

	public interface ListDialogCallback{
		void onListDialogClick(Object object);
		/**
		 * Receives the raw adapter position, which can be RecyclerView.NO_POSITION.
		 */
		void onListDialogLongClick(int index);
	}

	@Override
	public ListDialogJourneyDateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ListDialogJourneyDateHolder(LayoutInflater.from(activity).inflate(R.layout.view_dialog_list_item,parent,false));
	}

	@Override
	public void onBindViewHolder(ListDialogJourneyDateHolder holder, int position) {
		T item = items.get(position);
		// Rows are recycled, so an item that is neither a String nor a Station keeps the text from
		// the row's previous bind.
		if(item instanceof String)
			holder.text.setText((String)item);
		else if(item instanceof Station)
			holder.text.setText(((Station)item).getName());
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty rather than failing.
		return items==null? 0 : items.size();
	}

	public class ListDialogJourneyDateHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener,View.OnLongClickListener{
		TextView text;
		private ListDialogJourneyDateHolder(View itemView) {
			super(itemView);
			text = itemView.findViewById(R.id.textView_dialog_list_item);
			itemView.setOnClickListener(this);
			itemView.setOnLongClickListener(this);
		}

		@Override
		public void onClick(View v) {
			int position = getAdapterPosition();
			// Skipping NO_POSITION, which a row has while it is being removed or re-laid out,
			// avoids calling items.get(-1).
			if(communication!=null && position!=RecyclerView.NO_POSITION)
				communication.onListDialogClick(items.get(position));
		}

		@Override
		public boolean onLongClick(View v) {
			if(communication!=null)
				communication.onListDialogLongClick(getAdapterPosition());
			// Consumes the long press only when the row has a valid position, but the callback
			// above fires in either case.
			return getAdapterPosition()!=RecyclerView.NO_POSITION;
		}
	}
}
