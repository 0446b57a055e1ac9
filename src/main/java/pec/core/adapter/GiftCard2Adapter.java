package pec.core.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.interfaces.BadgeEventListener;
import pec.core.model.responses.MainGiftCardModel;
import pec.core.tools.Util;
import pec.fragment.view.GiftCardPriceFragment;

/**
 * Shows gift card images and opens the price screen for the tapped card.
 */
public class GiftCard2Adapter extends RecyclerView.Adapter<GiftCard2Adapter.ListItemViewHolder>
{
	Context context;
	private List<MainGiftCardModel> tagEntityList;
	private int image;
	private LayoutInflater inflater;
	private int lastPosition;
	private GiftCard2Adapter.FeedEventListener listener;
	private boolean firstItemSelected = false;
	private BadgeEventListener badgeEventListener;

	public GiftCard2Adapter(Context c, List<MainGiftCardModel> tagEntityList, BadgeEventListener badgeEventListener)
	{
		this.listener = listener;
		this.tagEntityList = tagEntityList;
		this.tagEntityList = tagEntityList;
		this.badgeEventListener = badgeEventListener;
		this.context = c;


	}


	@NonNull
	@Override
	public GiftCard2Adapter.ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{

		// The inflater is created from the first parent and reused for every later row.
		if (inflater == null)
		{
			inflater = LayoutInflater.from(parent.getContext());
		}

		View rootView = inflater.inflate(R.layout.item_gift_card, parent, false);
		return new GiftCard2Adapter.ListItemViewHolder(rootView);

	}

	@Override
	public void onBindViewHolder(@NonNull GiftCard2Adapter.ListItemViewHolder holder, int position)
	{
		holder.bindView(position);
	}

	@Override
	public int getItemCount()
	{
		// The row count is fixed at three and does not follow the size of tagEntityList.
		return 3;

	}

	/**
	 * Redraws only row 0 instead of the whole list.
	 */
	public void seletFirstItem()
	{
		lastPosition = 0;
		firstItemSelected = true;
		notifyItemChanged(0);

	}


	public interface FeedEventListener
	{
		void onItemSelected();

	}

	public class ListItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private SimpleDraweeView imageView;

		public ListItemViewHolder(View itemView)
		{
			super(itemView);
			imageView = (SimpleDraweeView) itemView.findViewById(R.id.gitCardImage);
			imageView.setOnClickListener(this);
		}

		private void bindView(int pos)
		{
			// With an empty list the image is left unchanged, so a recycled view keeps what it
			// showed before.
			if (tagEntityList.size() > 0)
			{
				imageView.setImageURI(tagEntityList.get(pos).getImageUrl());

			}
		}

		@Override
		public void onClick(View v)
		{
			GiftCardPriceFragment giftCardPriceFragment = GiftCardPriceFragment.newInstance(badgeEventListener);
			Bundle bundle = new Bundle();
			// With an empty list the price screen gets an empty bundle with no image or productId.
			if (tagEntityList.size() > 0)
			{
				bundle.putString("image", tagEntityList.get(getAdapterPosition()).getImageUrl());
				bundle.putInt("productId", tagEntityList.get(getAdapterPosition()).getProductId());
			}
			giftCardPriceFragment.setArguments(bundle);
			Util.Fragments.addFragment(context, giftCardPriceFragment);
		}
	}
}
