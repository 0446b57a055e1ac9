/*
 * Fills a RecyclerView with PlaqueDto rows in one of two layouts: items of type 4 use a cart
 * layout that shows a grouped number and a delete icon, and all others use a plaque layout with a
 * code, title, plaque text and icons. getItemViewType picks the layout, onCreateViewHolder
 * inflates it into the matching holder, and onBindViewHolder dispatches to bindPlaqueRow or
 * bindCartRow by that same type. The mode passed in decides what the option icon shows and does,
 * and whether the auto-pay icon may appear. Clicks reach the caller through PlaqueActionListener,
 * or through dialogs shown on the activity's fragment manager.
 */
package com.github.io;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.model.PlaqueDto;

import java.util.ArrayList;

public class PlaqueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is kept by reference, not copied, so changes the caller makes to it appear on the
     * next bind; RecyclerView still has to be notified of them.
     */
    public PlaqueAdapter(Context context, PlaqueView view, int mode, ArrayList<PlaqueDto> plaques, PlaqueActionListener listener) {
        this.context = context;
        this.plaques = plaques;
        this.listener = listener;
        this.selectionHandler = view;
        this.mode = mode;
    }

    static Context getContext(PlaqueAdapter adapter) {
        return adapter.context;
    }

    static PlaqueActionListener getListener(PlaqueAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the same list instance the adapter binds from, untyped.
     */
    static ArrayList getPlaques(PlaqueAdapter adapter) {
        return adapter.plaques;
    }

    static int getMode(PlaqueAdapter adapter) {
        return adapter.mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // getItemViewType only ever returns 0 or 1, so this adapter's own items never reach the
        // null default.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_plaque_list_item_new, parent, false);
                return new PlaqueViewHolder(itemView);
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_cart_list_item, parent, false);
                return new CartViewHolder(itemView);
            default:
                return null;
        }
    }

    /**
     * Needs at least 16 characters or substring throws, and characters past the sixteenth are
     * dropped; 1234567812345678 becomes 1234 5678 1234 5678.
     */
    private String formatPlaqueNumber(String plaqueNumber) {
        return plaqueNumber.substring(0, 4) + " " +
                plaqueNumber.substring(4, 8) + " " +
                plaqueNumber.substring(8, 12) + " " +
                plaqueNumber.substring(12, 16);
    }

    @Override
    public int getItemCount() {
        return plaques.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 4 marks a cart row (view type 1); every other type, unknown ones included, gets the
        // plaque layout (view type 0).
        if (plaques.get(position).getType() != 4) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, so each cast matches the holder
        // onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case 0:
                bindPlaqueRow((PlaqueViewHolder)holder, position);
                break;
            case 1:
                bindCartRow((CartViewHolder)holder, position);
                break;
        }
    }

    private void bindPlaqueRow(PlaqueViewHolder holder, int position) {
        final PlaqueDto dto = plaques.get(position);

        // Concatenating with an empty string passes a String, so setText never treats the code as
        // a resource id.
        holder.getStateValue(holder).setText("" + dto.getCode());
        holder.getTitle(holder).setText(dto.getTitle());

        // Mode 0 shows a dot icon that opens an options dialog; any other mode shows an arrow that
        // selects the plaque straight away.
        if (mode != 0)
            holder.getOptionMenu(holder).setImageResource(R.drawable.ic_action_arrow_left);
        else
            holder.getOptionMenu(holder).setImageResource(R.drawable.ic_dot);

        // Listeners are set on every bind, replacing those left by whatever row this recycled view
        // showed before.
        holder.getOptionMenu(holder).setOnClickListener(view -> {
            if(mode != 0) {
                listener.onPlaqueSelected(dto);
            } else {
                // The dialog gets the item read at click time and the current mode, while its
                // listener gets the dto captured at bind time; the cast requires context to be an
                // AppCompatActivity.
                OptionsDialog optionsDialog = OptionsDialog.newInstance(plaques.get(position), mode);
                optionsDialog.setListener(new DeleteDialogListener(this, dto));
                optionsDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "s_m");
            }
        });

        // The separator line is hidden only on the last row.
        if(position == plaques.size() -1) {
            PlaqueViewHolder.getLine2(holder).setVisibility(View.GONE);
        } else {
            PlaqueViewHolder.getLine2(holder).setVisibility(View.VISIBLE);
        }

        PlaqueViewHolder.getTitle(holder).setOnClickListener(view -> listener.onPlaqueSelected(dto));

        PlaqueViewHolder.getAddNewPlaque(holder).setOnClickListener(view -> listener.onPlaqueSelected(dto));

        // The shown text is part2, the letter name and part1 separated by single spaces; part2 12,
        // letter name ABCD and part1 345 give 12 ABCD 345.
        String mainValue = dto.getPart2() + " ";

        // Both branches append the letter name the same way and differ only in text size. Names
        // over three characters get size 11 in the default scaled-pixel unit. Others get back the
        // pixel size captured from the layout, which a recycled view needs after it has shown a
        // long name.
        if(dto.getLetterName().length() > 3) {
            mainValue = mainValue + dto.getLetterName();
            PlaqueViewHolder.getPlaqueValue(holder).setTextSize(11);
        } else {
            mainValue = mainValue + dto.getLetterName();
            PlaqueViewHolder.getPlaqueValue(holder).setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultPlaqueTextSize);
        }

        mainValue = mainValue + " " + dto.getPart1();

        PlaqueViewHolder.getPlaqueValue(holder).setText(mainValue);

        // The auto-pay icon shows only when the dto has auto-pay and the mode is 0 or 1; every
        // other case hides it so recycled rows don't keep it.
        if(dto.isAutoPay()) {
            if(mode == 1 || mode == 0) {
                PlaqueViewHolder.getAutoPayIcon(holder).setVisibility(View.VISIBLE);
            } else {
                PlaqueViewHolder.getAutoPayIcon(holder).setVisibility(View.GONE);
            }
        } else {
            PlaqueViewHolder.getAutoPayIcon(holder).setVisibility(View.GONE);
        }

        // Class id 1 gets the car icon; any other id gets the truck icon.
        if(dto.getClassId() == 1)
            PlaqueViewHolder.getCarTypeIcon(holder).setImageResource(R.drawable.car_icon);
        else
            PlaqueViewHolder.getCarTypeIcon(holder).setImageResource(R.drawable.truck_icon);
    }

    private void bindCartRow(CartViewHolder holder, int position) {
        PlaqueDto dto = plaques.get(position);
        // getPan must return at least 16 characters, or formatPlaqueNumber throws.
        CartViewHolder.getPanValue(holder).setText(formatPlaqueNumber(dto.getPan()));

        // Deletion waits for confirmation: the dialog carries a confirmation message and a
        // listener built with this adapter and the row's dto.
        CartViewHolder.getDeleteIcon(holder).setOnClickListener(view -> {
            ErrorDialog dialog = ErrorDialog.newInstance("آیا از حذف این پلاک اطمینان دارید؟");
            dialog.setListener(new DeleteActionListener(this, dto));

            dialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "delete");
        });

        CartViewHolder.getAddNewPlaque(holder).setOnClickListener(view -> listener.onPlaqueSelected(dto));
    }

    /**
     * Must be an AppCompatActivity for either dialog to be shown.
     */
    private Context context;
    private ArrayList<PlaqueDto> plaques;
    private PlaqueActionListener listener;
    /**
     * Fixed for the adapter's life; 0 selects the options-dialog flow.
     */
    private final int mode;
    private final PlaqueView selectionHandler;

    /**
     * The lambdas in this class call only onPlaqueSelected.
     */
    public interface PlaqueActionListener {
        void onPlaqueToggled(PlaqueDto plaque, boolean isChecked);
        void onPlaqueRemoved(PlaqueDto plaque);
        void onPlaqueSelected(PlaqueDto plaque);
        void onPlaqueOptions(PlaqueDto plaque);
    }

    public static class PlaqueViewHolder extends RecyclerView.ViewHolder {
        public PlaqueViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looks up every view the plaque layout might hold; findViewById returns null for any
            // id missing from the inflated layout, leaving that field null.
            plaqueValueView = itemView.findViewById(R.id.plaqueValue);
            // Captures the layout's text size in pixels before any bind changes it; bindPlaqueRow
            // restores it with COMPLEX_UNIT_PX.
            defaultPlaqueTextSize = plaqueValueView.getTextSize();
            stateValueView = itemView.findViewById(R.id.stateValue);
            optionMenuIcon = itemView.findViewById(R.id.optionMenu);
            selectView = itemView.findViewById(R.id.select);
            checkBox = itemView.findViewById(R.id.check);
            titleView = itemView.findViewById(R.id.title);
            addNewPlaqueView = itemView.findViewById(R.id.addNewPlaque);
            chLayout = itemView.findViewById(R.id.ch_lay);
            panValueView = itemView.findViewById(R.id.panValue);
            deleteIcon = itemView.findViewById(R.id.deleteImg);
            autoPayIcon = itemView.findViewById(R.id.auto_pay);
            carTypeIcon = itemView.findViewById(R.id.car_type);

            addNewPlaqueView = itemView.findViewById(R.id.addNewPlaque);
            line2View = itemView.findViewById(R.id.line2);
        }

        static ImageView getAutoPayIcon(PlaqueViewHolder holder) {
            return holder.autoPayIcon;
        }

        static ImageView getCarTypeIcon(PlaqueViewHolder holder) {
            return holder.carTypeIcon;
        }

        static TextViewPersianBold getStateValue(PlaqueViewHolder holder) {
            return holder.stateValueView;
        }

        static View getLine2(PlaqueViewHolder holder) {
            return holder.line2View;
        }

        static ImageView getOptionMenu(PlaqueViewHolder holder) {
            return holder.optionMenuIcon;
        }

        static View getAddNewPlaque(PlaqueViewHolder holder) {
            return holder.addNewPlaqueView;
        }

        static TextViewPersianBold getPlaqueValue(PlaqueViewHolder holder) {
            return holder.plaqueValueView;
        }

        static TextViewPersianBold getTitle(PlaqueViewHolder holder) {
            return holder.titleView;
        }

        private ImageView extraIcon;
        private TextViewPersianBold plaqueValueView;
        private TextViewPersianBold stateValueView;
        private ImageView optionMenuIcon;
        private View selectView;
        private CheckBox checkBox;
        private TextViewPersianBold titleView;
        private View addNewPlaqueView;
        private View chLayout;
        private TextViewPersian panValueView;
        private ImageView deleteIcon;
        private ImageView autoPayIcon;
        private ImageView carTypeIcon;
        private View line2View;
        private float defaultPlaqueTextSize;
    }

    public static class CartViewHolder extends RecyclerView.ViewHolder {
        public CartViewHolder(@NonNull View itemView) {
            super(itemView);

            // The cart layout exposes only the number, the delete icon and the add view.
            panValueView = itemView.findViewById(R.id.panValue);
            deleteIcon = itemView.findViewById(R.id.deleteImg);
            addNewPlaqueView = itemView.findViewById(R.id.addNewPlaque);
        }

        static ImageView getDeleteIcon(CartViewHolder holder) {
            return holder.deleteIcon;
        }

        static TextViewPersian getPanValue(CartViewHolder holder) {
            return holder.panValueView;
        }

        static View getAddNewPlaque(CartViewHolder holder) {
            return holder.addNewPlaqueView;
        }

        private TextViewPersian panValueView;
        private ImageView deleteIcon;
        private View addNewPlaqueView;
    }
}
