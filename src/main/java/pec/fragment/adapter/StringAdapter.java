/*
 * Lists installments by title, reusing the car search dialog's item layout and its tvCarName text
 * view. Each row registers itself as a click listener, but onClick has an empty body, so tapping a
 * row has no effect.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.Installments;

public class StringAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private ArrayList<Installments> installments;
	private Context context;

	public StringAdapter(Context context, ArrayList<Installments> installments) {
		this.context = context;
		this.installments = installments;
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Reuses the car search item layout, so the title goes into the view with id tvCarName.
		View view = LayoutInflater.from(context).inflate(R.layout.item_insurance_search_car_dialog, parent, false);
		return new ViewHolder(view);
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// onCreateViewHolder only creates this holder type, so the check always passes here.
		if (holder instanceof ViewHolder) {
			ViewHolder viewHolder = ((ViewHolder) holder);
			Installments model = installments.get(position);
			viewHolder.titleView.setText(model.getTitle());
		}
	}

	@Override public int getItemCount() {
		return installments.size();
	}


	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		TextView titleView;
		private StringAdapter adapter;
		public ViewHolder(View itemView) {
			super(itemView);
			adapter = StringAdapter.this ;
			// The row becomes clickable, which consumes taps even though the handler does nothing.
			itemView.setOnClickListener(this);
			titleView = itemView.findViewById(R.id.tvCarName);
		}

		@Override public void onClick(View view) {

		}
	}
}
