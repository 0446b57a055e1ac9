/*
 * Lists car models in a search dialog, one text row per car, from the list handed to the
 * constructor. Tapping a row passes that car and the category fixed at construction to the
 * InsuranceThirdPInterface callback, then hides the keyboard, dismisses the dialog and clears the
 * search input. All taps are handled in the holder, which reads its state through the enclosing
 * adapter.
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

import pec.core.dialog.old.InsuranceSearchCarDialog;
import pec.core.model.responses.Car;
import pec.core.model.responses.CarCategory;
import pec.core.tools.Util;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.interfaces.OnInputTextCleanCallback;

public class SearchCarTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private ArrayList<Car> cars;
	private Context context;
	private InsuranceThirdPInterface callback;
	private InsuranceSearchCarDialog dialog;
	private OnInputTextCleanCallback cleanCallback ;
	private CarCategory category ;


	/**
	 * callback2 is the callback that clears the search field after a choice; category is sent
	 * unchanged with every selected car.
	 */
	public SearchCarTypeAdapter(Context context, ArrayList<Car> cars, InsuranceThirdPInterface callback,
								InsuranceSearchCarDialog dialog, OnInputTextCleanCallback callback2, CarCategory category) {
		this.context = context;
		this.cars = cars;
		this.callback = callback;
		this.dialog = dialog;
		this.cleanCallback = callback2;
		this.category = category ;
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_insurance_search_car_dialog, parent, false);
		return new ViewHolder(view);
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// onCreateViewHolder only creates ViewHolder, so this check always passes for holders made
		// here.
		if (holder instanceof ViewHolder) {
			ViewHolder viewHolder = ((ViewHolder) holder);
			Car car = cars.get(position);
			viewHolder.nameView.setText(car.getCarModelName());
		}
	}

	@Override public int getItemCount() {
		return cars.size();
	}

	/**
	 * The holder is its own click listener, attached to the whole row in the constructor.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView nameView;
		private SearchCarTypeAdapter adapter ;
		public ViewHolder(View itemView) {
			super(itemView);
			adapter = SearchCarTypeAdapter.this ;
			itemView.setOnClickListener(this);
			nameView = (TextView) itemView.findViewById(R.id.tvCarName);
		}

		@Override public void onClick(View view) {
			// The car is read by the holder's current position at tap time. The callback runs
			// before the keyboard is hidden, the dialog dismissed and the search text cleared.
			// A tap while a list update is pending (NO_POSITION) is ignored.
			if (getAdapterPosition() == RecyclerView.NO_POSITION)
				return;
			adapter.callback.onCarTypeSelected(adapter.cars.get(getAdapterPosition()), adapter.category);
			Util.UI.hideKeyboard(adapter.context);
			adapter.dialog.dismiss();
			adapter.cleanCallback.clearInputSearch();
		}
	}
}
