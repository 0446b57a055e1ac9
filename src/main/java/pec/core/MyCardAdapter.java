package pec.core;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.ItemEntity;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.fragment.interfaces.CardsMyCardsFragmentnterface;
import pec.fragment.view.ParsiCardDetailCardFragment;
import pec.fragment.view.ParsiCardManagementFragment;

/**
 * Holds its own card list, which starts empty and is replaced on each setCards call.
 */
public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.ListItemViewHolder>
{
	private List<ItemEntity> tagEntityList;
	private Context context;
	CardsMyCardsFragmentnterface fragment;
	private LayoutInflater inflater;
	private FeedEventListener listener;
	private String cardNumber;
	private ArrayList<Card> cards;

	/**
	 * Copies the given cards into the adapter's own list, so later edits to the caller's list are
	 * not shown until the next call.
	 */
	public void setCards(ArrayList<Card> cards)
	{
		this.cards.clear();
		this.cards.addAll(cards);
		notifyDataSetChanged();
	}

	public MyCardAdapter(Context c, CardsMyCardsFragmentnterface fragment)
	{
		this.context = c;
		this.fragment = fragment;
		cards = new ArrayList<>();
	}

	@NonNull
	@Override
	public MyCardAdapter.ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		if (inflater == null)
		{
			inflater = LayoutInflater.from(parent.getContext());
		}
		View rootView = inflater.inflate(R.layout.item_add_card, parent, false);
		// The row height is the screen width divided by 1.6. For example, 1080 px wide gives 675
		// px. The context must be a FragmentActivity or the cast throws.
		RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (Util.UI.getScreenWidth((FragmentActivity) context) / (float) 1.6));
		rootView.findViewById(R.id.rlItem).setLayoutParams(rlParam);
		return new ListItemViewHolder(rootView);
	}

	@Override
	public void onBindViewHolder(@NonNull MyCardAdapter.ListItemViewHolder holder, int position)
	{
		holder.bindView(position);
	}

	@Override
	public int getItemCount()
	{
		return cards.size();
	}


	public class ListItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private TextViewPersian cardNumberView;
		private TextViewPersian cardNameView;
		private TextViewPersian editView;
		private RelativeLayout itemLayout;

		public ListItemViewHolder(View itemView)
		{
			super(itemView);
			itemLayout = (RelativeLayout) itemView.findViewById(R.id.rlItem);
			editView = (TextViewPersian) itemView.findViewById(R.id.tvEdit);
			cardNumberView = (TextViewPersian) itemView.findViewById(R.id.tvCardNumber);
			cardNameView = (TextViewPersian) itemView.findViewById(R.id.tvCardName);
			itemLayout.setOnClickListener(this);
		}

		private void bindView(int pos)
		{
			// Only the characters from index 12 onward are shown, so a 16-digit number shows its
			// last four. A number shorter than 12 characters makes substring throw.
			cardNumberView.setText("**** **** **** " + cards.get(pos).number.substring(12));
			cardNameView.setText(cards.get(pos).name);

		}

		@Override
		public void onClick(View v)
		{
			// The fragment passed to the constructor must be a ParsiCardManagementFragment, or
			// this cast throws.
			ParsiCardDetailCardFragment parsiCardDetailCardFragment = ParsiCardDetailCardFragment.newInstance((ParsiCardManagementFragment) fragment);
			Bundle bundle = new Bundle();
			// Card must implement Serializable for this cast to succeed. getAdapterPosition is the
			// row's current index and is -1 while the adapter has pending changes.
			bundle.putSerializable("Card", (Serializable) cards.get(getAdapterPosition()));
			parsiCardDetailCardFragment.setArguments(bundle);
			Util.Fragments.addFragment(context, parsiCardDetailCardFragment);
		}
	}

	public interface FeedEventListener
	{
		void onItemSelected();

	}
}
