/*
 * Lists the user's saved cards in a reorderable list, with delete, edit, copy and a drag handle on
 * each row. The public cards list starts empty, so its contents come from outside this class.
 * Delete and edit write through Dao and then rebind every row, and delete also asks the fragment
 * to refresh. The handle starts a drag through StartDragListener, and the item-move callback then
 * drives onRowMoved, onRowSelected and onRowClear. Every move hands the reordered list to
 * CallBack.savePosition.
 */
package pec.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import pec.fragment.interfaces.CardsMyCardsFragmentnterface;

public class MyCardsAdapter extends RecyclerView.Adapter<MyCardsAdapter.ViewHolder> implements MyCardsItemMoveCallback.ItemTouchHelper {
	Context                       context;
	CardsMyCardsFragmentnterface fragment;

	/**
	 * This list is the adapter's only data source. Item count, binding, deletion and reordering
	 * all index it directly.
	 */
	public ArrayList<Card> cards;
	private final StartDragListener dragListener;
	private       CallBack          callBack;

	public MyCardsAdapter(Context context, CardsMyCardsFragmentnterface fragment, StartDragListener dragListener, CallBack callBack) {
		this.context = context;
		this.fragment = fragment;
		cards = new ArrayList<>();
		this.dragListener = dragListener;
		this.callBack = callBack;
	}

	@Override
	public MyCardsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.item_my_card_list, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return cards.size();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder(ViewHolder ved, final int position) {
		// The edit action is made visible on every bind, so a recycled row never keeps an earlier
		// hidden state.
		ved.editLayout.setVisibility(View.VISIBLE);

		ved.nameText.setTextColor(CardClass.getCardBackColor(cards.get(position).number));
		ved.logoImage.setImageDrawable(context.getResources().getDrawable(CardClass.getBnakLogo(context, cards.get(position).number)));
		// An empty name or the literal text "null" falls back to the bank name derived from the
		// card number.
		if (cards.get(position).name.equals("") || cards.get(position).name.equals("null")) {
			ved.nameText.setText(CardClass.getBankName(context, cards.get(position).number));
		}else {
			ved.nameText.setText(cards.get(position).name);
		}
		// Only the characters from index 12 onward are shown, which is the last four of a 16-digit
		// number. A number shorter than 12 characters makes substring throw.
		ved.numberText.setText("**** **** **** " + cards.get(position).number.substring(12));

		ved.deleteLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Dialogs d = new Dialogs(context);
				ResourceTracker.track(R.string.card_delete_card, "pec.fragment.adapter.MyCardsAdapter$4");
				// Of the listener's overloads, only the no-argument OK acts here; the others are
				// left empty.
				d.removeItem(context.getResources().getString(R.string.card_delete_card), new SmartDialogButtonClickListener() {

					@Override
					public void OnOkButtonClickedListener() {

						// The id is read for the database delete before the entry is removed from
						// the list, so the order of these steps matters.
						Dao.getInstance().Card.delete(cards.get(position).id);
						cards.remove(position);
						notifyDataSetChanged();
						fragment.refresh();

					}

					@Override
					public void OnOkButtonClickedListener(String password, Card course) {

					}

					@Override
					public void OnOkButtonClickedListener(String Name, String number) {

					}

					@Override
					public void OnCancelButtonClickedListener() {

					}
				});

			}
		});
		ved.editLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				CardDialog cardDialog = new CardDialog(context);
				// Only the name-and-number overload acts. It updates the same Card object held in
				// the list, so the list and the database stay in step.
				cardDialog.editCard(cards.get(position), new SmartDialogButtonClickListener() {
					@Override
					public void OnOkButtonClickedListener() {

					}

					@Override
					public void OnOkButtonClickedListener(String password, Card course) {

					}

					@Override
					public void OnOkButtonClickedListener(String Name, String Number) {
						cards.get(position).name = Name;
						// The entered number is reduced with getPureNumber before saving, so the
						// masking and bank lookups on the next bind see the normalized form.
						cards.get(position).number = CardClass.getPureNumber(Number);
						Dao.getInstance().Card.update(cards.get(position));

						notifyDataSetChanged();
					}

					@Override
					public void OnCancelButtonClickedListener() {

					}
				});
			}
		});
		ved.copyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				// The full stored number is copied, not the masked text, under an empty clip
				// label.
				android.content.ClipData clip = ClipData.newPlainText("", cards.get(position).number);
				clipboard.setPrimaryClip(clip);
				Toast.makeText(context, "شماره کارت کپی شد", Toast.LENGTH_SHORT).show();
			}
		});
		ved.dragHandle.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Only ACTION_DOWN starts a drag. Returning false leaves the touch unconsumed for
				// other handlers.
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					dragListener.requestDrag(ved);
				}
				return false;
			}
		});


	}

	@Override
	public void onRowMoved(int fromPosition, int toPosition) {
		// Adjacent swaps move one item and shift those in between by one place. Moving from 1 to 3
		// in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
		if (fromPosition < toPosition) {
			for (int i = fromPosition; i < toPosition; i++) {
				Collections.swap(cards, i, i + 1);
			}
		} else {
			for (int i = fromPosition; i > toPosition; i--) {
				Collections.swap(cards, i, i - 1);
			}
		}
		// The new order is saved before the view is told about the move, and this happens on every
		// step of a drag.
		callBack.savePosition(cards);
		notifyItemMoved(fromPosition, toPosition);
	}

	@Override
	public void onRowSelected(MyCardsAdapter.ViewHolder myViewHolder) {
		// The gray background marks the row being dragged until onRowClear restores white.
		myViewHolder.mainLayout.setBackgroundColor(Color.GRAY);
	}

	@Override
	public void onRowClear(MyCardsAdapter.ViewHolder myViewHolder) {
		myViewHolder.mainLayout.setBackgroundColor(Color.WHITE);
		// The full rebind after a drag gives each row's listeners the position that row now holds.
		notifyDataSetChanged();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		LinearLayout       mainLayout;
		ImageView logoImage;
		TextViewPersian    nameText;
		TextViewPersian    numberText;
		LinearLayout       deleteLayout;
		LinearLayout       editLayout;
		LinearLayout       copyLayout;
		ImageView          dragHandle;

		public ViewHolder(View v) {
			super(v);
			mainLayout = (LinearLayout) v.findViewById(R.id.main);
			logoImage = (ImageView) v.findViewById(R.id.logo_imgview);
			nameText = (TextViewPersian) v.findViewById(R.id.name_tv);
			numberText = (TextViewPersian) v.findViewById(R.id.number_tv);
			deleteLayout = (LinearLayout) v.findViewById(R.id.delete_linear);
			editLayout = (LinearLayout) v.findViewById(R.id.edit_linear);
			copyLayout = (LinearLayout) v.findViewById(R.id.copy_linear);
			dragHandle =  v.findViewById(R.id.drag_handle);
		}
	}

	/**
	 * Receives the whole reordered list after each move, not just the two positions involved.
	 */
	public interface CallBack {
		void savePosition(ArrayList<Card> orders);
	}

}
