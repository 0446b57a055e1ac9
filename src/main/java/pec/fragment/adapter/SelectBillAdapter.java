/*
 * Shows bill inquiries as a single-choice list, where each row's image mirrors its bill's
 * isCurrent flag. The selection is stored in the bill models, not in the views. The static
 * selectItem clears every bill's flag, marks the tapped bill, resets each tracked image to
 * inactive, empties the tracking list, rebinds all rows and finally reports the bill to the
 * OnItemClickListener. onBindViewHolder refills selectedImages as rows bind, so the list holds the
 * images bound since the last selection.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.webservice.models.BillInquiryResponse;

public class SelectBillAdapter extends RecyclerView.Adapter<SelectBillAdapter.ViewHolder>{
	private Context context;
	private ArrayList<BillInquiryResponse.InqueryList> bills;
	/**
	 * Gains an entry on every bind and is emptied on every selection, so it can hold the same
	 * ImageView more than once.
	 */
	private ArrayList<ImageView> selectedImages ;
	private OnItemClickListener itemClickListener;

	public SelectBillAdapter(Context context, ArrayList<BillInquiryResponse.InqueryList> bills, OnItemClickListener listener) {
		this.context = context;
		this.bills = bills;
		this.itemClickListener = listener;
		selectedImages = new ArrayList<>();
	}

	@NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_bill_list_item, parent, false);
		return new ViewHolder(itemView);
	}

	@Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		BillInquiryResponse.InqueryList bill = bills.get(position);
		holder.titleView.setText(bill.Title);

		// The image is driven entirely by the model flag, so the rebind after a selection draws
		// the active state on the tapped bill.
		if (bill.isCurrent()) {
			holder.selectedImage.setImageResource(R.drawable.item_radiobutton_active_blue);
		}else {
			holder.selectedImage.setImageResource(R.drawable.item_radiobutton_deactive_blue);
		}
		selectedImages.add(holder.selectedImage);
		// The lambda captures the bill bound to this row at bind time.
		holder.selectedImage.setOnClickListener(v -> selectItem(SelectBillAdapter.this, bill));
	}

	@Override public int getItemCount() {
		return bills.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		private TextViewPersian titleView;
		private ImageView selectedImage;
		private SelectBillAdapter adapter ;
		public ViewHolder(View itemView) {
			super(itemView);
			adapter = SelectBillAdapter.this ;
			titleView = itemView.findViewById(R.id.title);
			selectedImage = itemView.findViewById(R.id.imgSelected);
		}
	}

	public interface OnItemClickListener{
		public void onSelected(BillInquiryResponse.InqueryList inqueryList);
	}

	/**
	 * Static, so it needs the adapter passed in explicitly to reach its bills, images and
	 * listener.
	 */
	public static void selectItem(SelectBillAdapter adapter, BillInquiryResponse.InqueryList bill){
		// Clearing every flag first keeps at most one bill current.
		for (BillInquiryResponse.InqueryList b : adapter.bills) b.setCurrent(false);
		bill.setCurrent(true);
		for (ImageView imageView : adapter.selectedImages){
			imageView.setImageResource(R.drawable.item_radiobutton_deactive_blue);
		}
		adapter.selectedImages.clear();
		// Rebinding redraws each image from the flags and repopulates selectedImages.
		adapter.notifyDataSetChanged();
		// The listener runs last, after the bill is already marked current.
		adapter.itemClickListener.onSelected(bill);
	}
}
