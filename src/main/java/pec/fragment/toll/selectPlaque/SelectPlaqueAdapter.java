/*
 * Shows a RecyclerView list of saved entries in two row forms, vehicle plaques and 16-digit bank
 * cards, chosen by each entry's type. getItemViewType maps the entry type to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row text and
 * wires its two buttons. The add button hands the entry straight to the OnItemClickListener. The
 * delete button first opens a confirmation dialog and, only on OK, removes the entry from the
 * shared list and then tells the listener. The list passed to the constructor is stored by
 * reference, so removals also change the caller's list.
 */
package pec.fragment.toll.selectPlaque;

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
import pec.core.dialog.old.Dialogs;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.model.Card;
import pec.core.model.PlaqueDto;

public class SelectPlaqueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Receives the entry chosen with a row's add button and each entry removed after confirmation;
     * both paths call it without a null check, so it must be set before any button is pressed.
     */
    OnItemClickListener itemClickListener;

    /**
     * Both row kinds report through these same two methods, so a listener can tell a card from a
     * plaque only by the entry itself.
     */
    public interface OnItemClickListener {
        void onPlaqueSelected(PlaqueDto plaqueDto);
        void removePlaque(PlaqueDto plaqueDto);
    }

    SelectPlaqueAdapter(Context context, ArrayList<PlaqueDto> plaques, OnItemClickListener itemClickListener) {
        this.context = context;
        this.plaques = plaques;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Indexed directly by adapter position, so its order is the on-screen order and its size is
     * the item count.
     */
    ArrayList<PlaqueDto> plaques;

    @Override
    public int getItemViewType(int position) {
        // Only two view types come out of here, 1 for entries of type 4 and 0 for every other
        // type; onCreateViewHolder and onBindViewHolder both switch on these values.
        switch ((plaques.get(position).getType())) {

            // type 4 is shown as a bank card row
            case 4:
                return 1;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // View type 0 inflates the plaque row and 1 the card row, matching the only two values
        // getItemViewType returns.
        switch (viewType) {
            case 0:
                viewHolder = new ViewHolder0(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.select_plaque_list_item, viewGroup, false));
                break;
            case 1:
                viewHolder = new ViewHolder1(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.select_cart_list_item, viewGroup, false));
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case 0:
                ViewHolder0 plaqueViewHolder = (ViewHolder0) viewHolder;
                final PlaqueDto plaqueDto = plaques.get(position);
                // The state field shows the entry's numeric code as plain text.
                plaqueViewHolder.stateView.setText(String.valueOf(plaqueDto.getCode()));
                plaqueViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmRemovePlaque(SelectPlaqueAdapter.this, plaqueDto);
                    }
                });
                plaqueViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectPlaque(SelectPlaqueAdapter.this, plaqueDto);
                    }
                });
                // Builds the plaque text as part2, letter name and part1 separated by spaces; a
                // letter name longer than three characters is cut to its first two, so part2 12,
                // letter name ABCD and part1 345 give "12 AB 345", while a three-letter name is
                // kept whole.
                String plaqueString = String.valueOf(plaqueDto.getPart2()) + " ";

                if (plaqueDto.getLetterName().length() > 3)
                {

                    plaqueString = plaqueString + plaqueDto.getLetterName().substring(0, 2);
                }
                else
                    plaqueString = plaqueString + plaqueDto.getLetterName();
                plaqueString = plaqueString + " " + plaqueDto.getPart1();
                plaqueViewHolder.plaqueView.setText(plaqueString);
                break;
            case 1:
                ViewHolder1 bankViewHolder = (ViewHolder1) viewHolder;
                final PlaqueDto panDto = plaques.get(position);
                String pan = panDto.getPan();
                // Splits the card number into four groups of four, so 1234567812345678 becomes
                // "1234 5678 1234 5678"; a number shorter than 16 characters throws
                // StringIndexOutOfBoundsException, and characters after the sixteenth are not
                // shown.
                bankViewHolder.panView.setText(pan.substring(0, 4)+" "+pan.substring(4, 8)+" "+pan.substring(8, 12)+" "+pan.substring(12, 16));

                bankViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmRemovePlaqueFromHolder(SelectPlaqueAdapter.this, panDto);
                    }
                });

                bankViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPlaqueAlt(SelectPlaqueAdapter.this, panDto);
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        return plaques.size();
    }

    public class ViewHolder0 extends RecyclerView.ViewHolder {
        private TextViewPersian plaqueView, stateView;
        private ImageView deleteButton;
        private View addButton;

        /**
         * Looks up the row's views once so each later bind of this recycled holder can reuse them.
         */
        public ViewHolder0(View itemView) {
            super(itemView);
            plaqueView = itemView.findViewById(R.id.plaqueValue);
            stateView = itemView.findViewById(R.id.stateValue);
            deleteButton = itemView.findViewById(R.id.deleteImg);
            addButton = itemView.findViewById(R.id.addNewPlaque);
        }
    }

    /**
     * Only the plain OK callback acts: it removes the first entry equal to this one from the
     * shared list, then notifies the listener. Cancelling or the other OK variants leave the list
     * untouched. The adapter itself sends no change notification to the RecyclerView here.
     */
    public static void confirmRemovePlaque(final SelectPlaqueAdapter adapter, final PlaqueDto plaque) {
        new Dialogs(adapter.context).removeItem("آیا از پاک کردن این ردیف مطمئن هستید؟", new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {
                adapter.plaques.remove(plaque);
                adapter.itemClickListener.removePlaque(plaque);
            }

            @Override
            public void OnOkButtonClickedListener(String text, Card card) {

            }

            @Override
            public void OnOkButtonClickedListener(String text1, String text2) {

            }

            @Override
            public void OnCancelButtonClickedListener() {

            }
        });
    }

    /**
     * Forwards the tapped plaque unchanged to the listener; selecting opens no dialog and does not
     * change the list.
     */
    public static void selectPlaque(final SelectPlaqueAdapter adapter, final PlaqueDto plaque) {
        adapter.itemClickListener.onPlaqueSelected(plaque);
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private TextViewPersian panView;
        private ImageView deleteButton;
        private View addButton;

        public ViewHolder1(View itemView) {
            super(itemView);
            panView = itemView.findViewById(R.id.panValue);
            deleteButton = itemView.findViewById(R.id.deleteImg);
            addButton = itemView.findViewById(R.id.addNewPlaque);
        }
    }

    /**
     * Same confirm-then-remove flow as confirmRemovePlaque, used for card rows, with removal and
     * listener call happening only on OK.
     */
    public static void confirmRemovePlaqueFromHolder(final SelectPlaqueAdapter adapter, final PlaqueDto pan) {
        new Dialogs(adapter.context).removeItem("آیا از پاک کردن این ردیف مطمئن هستید؟", new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {
                adapter.plaques.remove(pan);
                adapter.itemClickListener.removePlaque(pan);
            }

            @Override
            public void OnOkButtonClickedListener(String text, Card card) {

            }

            @Override
            public void OnOkButtonClickedListener(String text1, String text2) {

            }

            @Override
            public void OnCancelButtonClickedListener() {

            }
        });
    }

    /**
     * Card rows are reported through the same onPlaqueSelected callback as plaques.
     */
    public static void selectPlaqueAlt(final SelectPlaqueAdapter adapter, final PlaqueDto pan) {
        adapter.itemClickListener.onPlaqueSelected(pan);
    }
}
