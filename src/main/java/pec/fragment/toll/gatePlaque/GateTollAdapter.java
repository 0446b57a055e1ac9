/*
 * Binds each toll's title, amount and checkbox to a row. A user toggle flips the toll's isEnabled
 * in the list it was given, which is the fragment's own list, and then calls
 * OnItemClickListener.onTollSelected. The fragment uses that callback to sync the horizontal strip
 * and recompute the total.
 */
package pec.fragment.toll.gatePlaque;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.CurrencyUtil;
import pec.webservice.responses.TollDataResponse;

public class GateTollAdapter extends RecyclerView.Adapter<GateTollAdapter.ViewHolder> {

  private Context context;
  private List<TollDataResponse.TollListResponse.Toll> tolls;
  private OnItemClickListener listener;


  GateTollAdapter(Context context, ArrayList<TollDataResponse.TollListResponse.Toll> tolls,
                  OnItemClickListener listener) {
    this.context = context;
    this.tolls = tolls;
    this.listener = listener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_gate_plaque_toll, parent, false);
    return new ViewHolder(v);
  }


  /**
   * Blocks the checkbox listener while onBindViewHolder sets the checked state. A recycled holder
   * still carries the listener from its previous position, so without this flag the setChecked
   * call would flip that earlier toll.
   */
  boolean ignoreCheckChanges = false;

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    TollDataResponse.TollListResponse.Toll toll = tolls.get(position);
    holder.titleView.setText(toll.TollTitle);
    holder.amountView.setText(CurrencyUtil.priceWithCurrency(toll.Amount, true));
    ignoreCheckChanges = true;
    if (toll.isEnabled) {
      holder.checkBox.setChecked(true);
    } else {
      holder.checkBox.setChecked(false);
    }
    ignoreCheckChanges = false;
    // The listener captures the position at bind time and toggles the stored flag instead of
    // reading b, so each real tap flips the state once.
    holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
      if (!ignoreCheckChanges) {
        if (tolls.get(position).isEnabled) {
          tolls.get(position).isEnabled = false;
        } else {
          tolls.get(position).isEnabled = true;
        }
        listener.onTollSelected();
      }
    });
  }

  @Override
  public int getItemCount() {
    // The count follows the shared list, so changes to it need a notify call from the owner.
    return tolls.size();
  }

  public interface OnItemClickListener {

    void onTollSelected();

  }

  public class ViewHolder extends RecyclerView.ViewHolder  {

    private TextViewPersian titleView;
    private TextViewPersian amountView;
    private CheckBox checkBox;

    public ViewHolder(View itemView) {
      super(itemView);

      titleView = itemView.findViewById(R.id.title);
      amountView = itemView.findViewById(R.id.amount);
      checkBox = itemView.findViewById(R.id.checkbox);
    }
  }
}
