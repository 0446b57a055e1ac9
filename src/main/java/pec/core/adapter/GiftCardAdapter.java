package pec.core.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.interfaces.BadgeEventListener;
import pec.core.model.responses.MainGiftCardModel;
import pec.core.tools.Util;
import pec.fragment.view.GiftCardPriceFragment;

/**
 * Lists gift card images and opens the price screen for the tapped card. The list is kept by
 * reference, so callers must notify after changing it.
 */
public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.ListItemViewHolder>
{
	Context context;
	private List<MainGiftCardModel> tagEntityList;
	private int image;
	private LayoutInflater inflater;
	private int lastPosition;
	private GiftCardAdapter.FeedEventListener listener;
	private boolean selected = false;
	private boolean isLarge = false;
	private BadgeEventListener badgeEventListener;

	/**
	 * This constructor uses normal-size rows.
	 */
	public GiftCardAdapter(Context context, List<MainGiftCardModel> tagEntityList, BadgeEventListener badgeEventListener)
	{
		this.listener = listener;
		this.tagEntityList = tagEntityList;
		this.context = context;
		this.badgeEventListener = badgeEventListener;
		this.isLarge = false;
	}

	public GiftCardAdapter(Context context, List<MainGiftCardModel> tagEntityList, boolean isLarge, BadgeEventListener badgeEventListener)
	{
		this.listener = listener;
		this.tagEntityList = tagEntityList;
		this.badgeEventListener = badgeEventListener;
		this.context = context;
		this.isLarge = isLarge;
	}

	@NonNull
	@Override
	public GiftCardAdapter.ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		if (inflater == null)
		{
			inflater = LayoutInflater.from(parent.getContext());
		}
		View rootView = inflater.inflate(R.layout.item_gift_card, parent, false);
		// Large rows have a height of screen width divided by 1.54, for example 1080 px giving 701
		// px. They get 4dp side margins and 8dp top and bottom margins. The context must be a
		// FragmentActivity.
		if (isLarge)
		{
			RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (Util.UI.getScreenWidth((FragmentActivity) context) / (float) 1.54));
			rlParam.setMargins((int) Util.Convert.convertDpToPixel(4, context), (int) Util.Convert.convertDpToPixel(8, context), (int) Util.Convert.convertDpToPixel(4, context), (int) Util.Convert.convertDpToPixel(8, context));
			rootView.findViewById(R.id.gitCardImage).setLayoutParams(rlParam);
		}
		return new GiftCardAdapter.ListItemViewHolder(rootView);
	}

	@Override
	public void onBindViewHolder(@NonNull GiftCardAdapter.ListItemViewHolder holder, int position)
	{
		holder.bindView(position);
	}

	@Override
	public int getItemCount()
	{
		return tagEntityList.size();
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
			// With an empty list the image is not set, so a recycled view keeps its previous
			// image.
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
			// getAdapterPosition is the row's current index. It is -1 while the adapter has
			// pending changes.
			bundle.putString("image", tagEntityList.get(getAdapterPosition()).getImageUrl());
			bundle.putInt("productId", tagEntityList.get(getAdapterPosition()).getProductId());
			giftCardPriceFragment.setArguments(bundle);
			Util.Fragments.addFragment(context, giftCardPriceFragment);
		}
	}
}
