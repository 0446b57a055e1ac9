/*
 * Shows saved destination cards, each with a bank logo, a coloured name and a number grouped in
 * fours, plus copy, edit and delete actions. Delete and edit write to Dao and then redraw the
 * list, and delete also asks the fragment to refresh. Reordering starts from the drag handle or
 * from a long press. DestinationCardsItemMoveCallback reports each step to onRowMoved, which swaps
 * entries, passes the whole list to CallBack.savePosition and animates the move.
 */
package pec.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collections;

import o.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.CardDialog;
import pec.core.dialog.old.Dialogs;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.interfaces.CardsDestinationCardsFragmentnterface;

public class DestinationCardsAdapter extends RecyclerView.Adapter<DestinationCardsAdapter.ViewHolder> implements DestinationCardsItemMoveCallback.ItemTouchHelper {

    /**
     * Starts empty. The owner fills this public list, and every bind, action and move reads from
     * it by position.
     */
    public ArrayList<Card> cards;
    Context context;
    CardsDestinationCardsFragmentnterface fragmentInterface;
    private CallBack callBack;

    /**
     * Receives a request to start dragging when the drag handle is pressed.
     */
    private final StartDragListener dragListener;

    public DestinationCardsAdapter(Context context, CardsDestinationCardsFragmentnterface fragmentnterface, StartDragListener dragListener, CallBack back) {
        this.context = context;
        this.fragmentInterface = fragmentnterface;
        cards = new ArrayList<>();
        this.dragListener = dragListener;
        callBack = back;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater mInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = mInflater.inflate(R.layout.item_my_card_list, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        LinearLayout copyLayout;
        LinearLayout editLayout;
        LinearLayout deleteLayout;
        TextViewPersian nameView, numberView;
        ImageView logo;
        ImageView dragHandle;
        private DestinationCardsAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            adapter = DestinationCardsAdapter.this;
            this.mainLayout = itemView.findViewById(R.id.main);
            this.logo = itemView.findViewById(R.id.logo_imgview);
            this.nameView = itemView.findViewById(R.id.name_tv);
            this.numberView = itemView.findViewById(R.id.number_tv);
            this.deleteLayout = itemView.findViewById(R.id.delete_linear);
            this.editLayout = itemView.findViewById(R.id.edit_linear);
            this.dragHandle = itemView.findViewById(R.id.drag_handle);
            this.copyLayout = itemView.findViewById(R.id.copy_linear);

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.copyLayout.setVisibility(View.VISIBLE);

        // The name's text colour is derived from the card number by CardClass.
        holder.nameView.setTextColor(CardClass.getCardBackColor(cards.get(position).number));

        holder.logo.setImageDrawable(context.getResources().getDrawable(CardClass.getBnakLogo(context, cards.get(position).number)));

        // An empty name, or the literal text "null", falls back to the bank name derived from the
        // card number.
        if (cards.get(position).name.equals("") || cards.get(position).name.equals("null"))
            holder.nameView.setText(CardClass.getBankName(context, cards.get(position).number));
        else
            holder.nameView.setText(cards.get(position).name);
        // A 16-digit number such as "1111222233334444" is shown as "1111 2222 3333 4444". A number
        // shorter than 16 characters makes substring throw, and the catch block shows a masked
        // form instead.
        try {
            String card = cards.get(position).number.substring(0, 4) + " " +
                    cards.get(position).number.substring(4, 8) + " " +
                    cards.get(position).number.substring(8, 12) + " " +
                    cards.get(position).number.substring(12, 16);
            holder.numberView.setText(card);
        } catch (Exception e) {
            // The fallback masks the first groups and shows the characters from index 12 onward.
            holder.numberView.setText("**** **** **** " + cards.get(position).number.substring(12));
        }

        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialogs dialogs = new Dialogs(context);
                Resources res = context.getResources();
                ResourceTracker.track(R.string.card_delete_card, "pec.fragment.adapter.DestinationCardsAdapter$1");
                final String deleteMessage = res.getString(R.string.card_delete_card);
                // Only the plain OK callback acts here. The other overloads are required by
                // SmartDialogButtonClickListener and are left empty.
                dialogs.removeItem(deleteMessage, new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {
                        // The row is deleted from the database before it is removed from the list.
                        // A full notifyDataSetChanged follows because every later position shifts
                        // down by one.
                        Dao.getInstance().Card.delete(cards.get(position).id);
                        cards.remove(position);
                        notifyDataSetChanged();
                        fragmentInterface.refresh();
                    }

                    @Override
                    public void OnOkButtonClickedListener(String name, String number) {
                    }

                    @Override
                    public void OnOkButtonClickedListener(String message, Card recentSms) {
                    }

                    @Override
                    public void OnCancelButtonClickedListener() {
                    }
                });
            }
        });

        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardDialog cardDialog = new CardDialog(context);
                // Only the name-and-number overload is used. It is the one the edit dialog calls
                // with the new values.
                cardDialog.editCard(cards.get(position), new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {
                    }

                    @Override
                    public void OnOkButtonClickedListener(String name, String number) {
                        cards.get(position).name = name;
                        // The edited number is normalised by CardClass.getPureNumber before it is
                        // stored and saved through Dao.
                        cards.get(position).number = CardClass.getPureNumber(number);
                        Dao.getInstance().Card.update(cards.get(position));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void OnOkButtonClickedListener(String message, Card recentSms) {
                    }

                    @Override
                    public void OnCancelButtonClickedListener() {
                    }
                });
            }
        });

        holder.copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored number is copied as plain text without the display grouping, using an
                // empty clip label, and a short toast confirms the copy.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", cards.get(position).number);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(context, "شماره کارت کپی شد", Toast.LENGTH_SHORT).show();
            }
        });

        holder.dragHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN asks for a drag. Returning false does not consume the event, so
                // the touch still reaches the view's other handlers.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dragListener.requestDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift the rows in between. Moving from 1 to 3 in [A,B,C,D] gives
        // [A,C,B,D] and then [A,C,D,B], so B lands at 3 and C and D each move up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(cards, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(cards, i, i - 1);
            }
        }
        // The whole reordered list is handed to the callback on every move step, before the view
        // animates the change.
        callBack.savePosition(cards);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {
        // Gray marks the row while it is being dragged.
        myViewHolder.mainLayout.setBackgroundColor(Color.GRAY);

    }

    @Override
    public void onRowClear(ViewHolder myViewHolder) {
        // The background is reset to white, and a full rebind refreshes the rows after the drag.
        myViewHolder.mainLayout.setBackgroundColor(Color.WHITE);
        notifyDataSetChanged();
    }

    /**
     * Receives the full card list in its new order after each drag step.
     */
    public interface CallBack {
        void savePosition(ArrayList<Card> cards);
    }
}
