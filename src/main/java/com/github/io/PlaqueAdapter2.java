/*
 * RecyclerView adapter listing plaque rows and cart rows from one shared list, choosing the row
 * layout from each item's type. Binding wires clicks: in mode 0 a plaque row opens an actions
 * bottom sheet whose callbacks, through the static accessors, remove items from this adapter's
 * list or forward them to the PlaqueActionListener; in any other mode a click goes straight to the
 * listener. Cart rows confirm deletion in a dialog and then remove the item from the same list.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.model.PlaqueDto;

import java.util.ArrayList;

public class PlaqueAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PLAQUE = 0;
    private static final int TYPE_CART = 1;

    /**
     * Shared with the caller and with the option callbacks, which remove items from it; every
     * position used in this adapter indexes this list.
     */
    private ArrayList<PlaqueDto> plaques;
    private Context context;
    private PlaqueActionListener listener;
    private final SelectPlaqueView host;
    /**
     * 0 opens the actions bottom sheet on click and shows a dot icon; any other value sends clicks
     * to the listener and shows an arrow.
     */
    private final int mode;

    public PlaqueAdapter2(Context context,
                          SelectPlaqueView host,
                          int mode,
                          ArrayList<PlaqueDto> plaques,
                          PlaqueActionListener listener) {
        this.context = context;
        this.plaques = plaques;
        this.listener = listener;
        this.host = host;
        this.mode = mode;
    }

    // Accessors used by the option and dialog callbacks.
    static Context getContext(PlaqueAdapter2 adapter) {
        return adapter.context;
    }

    static PlaqueActionListener getListener(PlaqueAdapter2 adapter) {
        return adapter.listener;
    }

    static ArrayList<PlaqueDto> getPlaques(PlaqueAdapter2 adapter) {
        return adapter.plaques;
    }

    static int getMode(PlaqueAdapter2 adapter) {
        return adapter.mode;
    }

    @Override
    public int getItemViewType(int position) {
        PlaqueDto plaque = plaques.get(position);

        if (plaque.getType() == 4) {
            return TYPE_CART;
        }

        return TYPE_PLAQUE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_PLAQUE:
                return new PlaqueViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_plaque_list_item_new, viewGroup, false));

            case TYPE_CART:
                return new CartViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_cart_list_item, viewGroup, false));
        }

        // Reached only for a view type other than the two that getItemViewType returns.
        return null;
    }

    /**
     * Splits a PAN into four groups of four characters, e.g. "1234567812345678" becomes "1234 5678
     * 1234 5678"; a string shorter than 16 characters throws StringIndexOutOfBoundsException and
     * characters past the sixteenth are dropped.
     */
    private String formatPlaque(String plaque) {
        return plaque.substring(0, 4) + " " + plaque.substring(4, 8) + " " + plaque.substring(8, 12) + " " + plaque.substring(12, 16);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder's own view type, which matches the cast because
        // onCreateViewHolder built the holder for that type.
        switch (viewHolder.getItemViewType()) {
            case TYPE_PLAQUE:
                bindPlaqueView((PlaqueViewHolder) viewHolder, i);
                break;

            case TYPE_CART:
                bindCartView((CartViewHolder) viewHolder, i);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return plaques.size();
    }

    public interface PlaqueActionListener {
        void onPlaqueSelected(PlaqueDto plaque);

        void onPlaqueEdited(PlaqueDto plaque, boolean pay);

        void onPlaqueRemoved(PlaqueDto plaque);

        void onPlaqueClicked(PlaqueDto plaque);
    }

    private void bindCartView(CartViewHolder holder, int position) {
        // The lambdas below capture this item, so a later delete or click acts on the plaque shown
        // when the row was bound.
        PlaqueDto plaque = plaques.get(position);

        holder.panText.setText(formatPlaque(plaque.getPan()));
        holder.deleteIcon.setOnClickListener(v -> {

            // Deletion always asks for confirmation first; only onConfirm changes the list and
            // notifies the listener, in that order.
            ErrorDialog errorDialog = ErrorDialog.newInstance("آیا از حذف این پلاک اطمینان دارید؟");
            errorDialog.setListener(new DialogListener() {

                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    plaques.remove(plaque);
                    listener.onPlaqueRemoved(plaque);
                }
            });
            errorDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "delete");
        });

        holder.addNewPlaqueView.setOnClickListener(view -> {
            listener.onPlaqueClicked(plaque);
        });

    }

    private void bindPlaqueView(PlaqueViewHolder holder, int position) {
        PlaqueDto plaque = plaques.get(position);

        // Appending an empty string turns the code into text before it is set.
        holder.stateText.setText(plaque.getCode() + "");
        holder.titleText.setText(plaque.getTitle());

        if (mode != 0) {
            holder.optionMenuIcon.setImageResource(R.drawable.ic_action_arrow_left);
        } else {
            holder.optionMenuIcon.setImageResource(R.drawable.ic_dot);
        }

        holder.rootView.setOnClickListener(v -> {
            if (mode != 0) {
                listener.onPlaqueClicked(plaque);
            } else {
                PlaqueActionsBottomSheet actionsBottomSheetDialog = PlaqueActionsBottomSheet.newInstance(plaques.get(position), mode);
                // The row and the option icon open the same bottom sheet and differ only in the
                // callback class, whose delete and select behave alike.
                actionsBottomSheetDialog.setListener( new PlateOptionCallback(this, plaque));
                actionsBottomSheetDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "s_m");
            }
        });

        holder.optionMenuIcon.setOnClickListener(v -> {
            if (mode != 0) {
                listener.onPlaqueClicked(plaque);
            } else {
                PlaqueActionsBottomSheet actionsBottomSheetDialog = PlaqueActionsBottomSheet.newInstance(plaques.get(position), mode);
                actionsBottomSheetDialog.setListener(new CartOptionCallback(this, plaque));
                actionsBottomSheetDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "s_m");
            }
        });

        //last one
        if (position == plaques.size() - 1) {
            // Hides the separator under the final row only; other rows set it visible again
            // because holders are reused.
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Builds the text as part1, letter name and part2 separated by spaces; the two special
        // letter names are cut to their first two characters.
        String plaqueValue = plaque.getPart1() + " ";

        if (plaque.getLetterName().equals("تشریفات") || plaque.getLetterName().equals("معلولین"))
            plaqueValue = plaqueValue + plaque.getLetterName().substring(0, 2);
        else
            plaqueValue = plaqueValue + plaque.getLetterName();

        plaqueValue = plaqueValue + " " + plaque.getPart2();

        holder.plaqueValueText.setText(plaqueValue);

        // The auto-pay icon shows only when the plaque has auto-pay and mode is 0 or 1; every
        // other case sets it to GONE so a reused holder does not keep it.
        if (plaque.isAutoPay()) {
            if (mode == 1 || mode == 0)
                holder.autoPayIcon.setVisibility(View.VISIBLE);
            else
                holder.autoPayIcon.setVisibility(View.GONE);
        } else {
            holder.autoPayIcon.setVisibility(View.GONE);
        }

        // Type 1 gets the car icon; any other type gets the truck icon.
        if (plaque.getType() == 1)
            holder.carTypeIcon.setImageResource(R.drawable.car_icon);
        else
            holder.carTypeIcon.setImageResource(R.drawable.truck_icon);

    }

    /**
     * Holds the views of one plaque row, looked up once by id when the holder is created.
     */
    public class PlaqueViewHolder extends RecyclerView.ViewHolder {
        private TextViewPersianBold plaqueValueText;
        private TextViewPersianBold stateText;
        private ImageView optionMenuIcon;
        private View divider;
        private TextViewPersianBold titleText;
        private ImageView autoPayIcon;

        private ImageView carTypeIcon;

        private View addNewPlaqueView;
        private View rootView;

        public PlaqueViewHolder(@NonNull View itemView) {
            super(itemView);

            plaqueValueText = itemView.findViewById(R.id.plaqueValue);
            stateText = itemView.findViewById(R.id.stateValue);
            optionMenuIcon = itemView.findViewById(R.id.optionMenu);
            divider = itemView.findViewById(R.id.line2);
            titleText = itemView.findViewById(R.id.title);
            autoPayIcon = itemView.findViewById(R.id.auto_pay);
            carTypeIcon = itemView.findViewById(R.id.car_type);
            addNewPlaqueView = itemView.findViewById(R.id.addNewPlaque);
            rootView = itemView.findViewById(R.id.root);
        }
    }

    /**
     * Holds the PAN text, delete icon and add-new view of one cart row.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {
        private TextViewPersian panText;
        private ImageView deleteIcon;

        private View addNewPlaqueView;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);

            panText = itemView.findViewById(R.id.panValue);
            deleteIcon = itemView.findViewById(R.id.deleteImg);

            addNewPlaqueView = itemView.findViewById(R.id.addNewPlaque);
        }
    }

}
