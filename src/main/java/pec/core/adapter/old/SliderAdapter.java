/*
 * Drives the RecyclerView of a sliding menu with two kinds of row, headers (type 0) and items
 * (type 1), chosen from each StructDrawer's getType. A header without invisible children acts as a
 * plain entry whose text and icon change colour on focus, press or selection. A header with
 * children expands or collapses when tapped: it inserts the children into the shared drawers list
 * right after itself, or removes the type-1 rows that follow it, and notifies the matching range.
 * Taps on items and on plain headers call drawerItemClick on the context, so the context must be a
 * SlidingMenuActivity. bindOpenedDrawer and bindClosedDrawer set a header's look for each state
 * and are used both when binding and when toggling.
 */
package pec.core.adapter.old;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.activity.ref.SlidingMenuActivity;
import pec.core.custom_view.old.AwesomeTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.old.structure.StructDrawer;

public class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	Context context;
    /**
     * Changed in place when headers expand or collapse, so the list the caller passed in changes
     * with it.
     */
    ArrayList<StructDrawer> drawers;
	/**
	 * Both constants match the values StructDrawer.getType returns, which getItemViewType maps
	 * onto them.
	 */
	private static final int ITEM_TYPE_HEADER = 0;
	private static final int ITEM_TYPE_ITEM = 1;


    public SliderAdapter(Context context,ArrayList<StructDrawer> drawers)
    {
        this.context=context;
        this.drawers=drawers;
    }

    /**
     * Adds an arrow view that expandable headers use to show their open or closed state.
     */
    static final class DrawerHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextViewPersian titleView;
        public ImageView iconView;
        public LinearLayout container;
        public TextViewPersian notificationView;
        public AwesomeTextView arrowView;

        public DrawerHeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextViewPersian) itemView.findViewById(R.id.txtDrawer);
            iconView = (ImageView) itemView.findViewById(R.id.imgDrawer);
            container = (LinearLayout) itemView.findViewById(R.id.lnr);
            arrowView = (AwesomeTextView) itemView.findViewById(R.id.txtArrow);
            this.notificationView = ((TextViewPersian)itemView.findViewById(R.id.notification));
        }
    }

    static final class DrawerItemViewHolder extends RecyclerView.ViewHolder {
        public TextViewPersian titleView;
        public ImageView iconView;
        public LinearLayout container;
        public TextViewPersian notificationView;

        public DrawerItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextViewPersian) itemView.findViewById(R.id.txtDrawer);
            iconView = (ImageView) itemView.findViewById(R.id.imgDrawer);
            container = (LinearLayout) itemView.findViewById(R.id.lnr);
            this.notificationView = ((TextViewPersian)itemView.findViewById(R.id.notification));
        }
    }
	
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Any other viewType would return null, but getItemViewType only yields 0 or 1.
		RecyclerView.ViewHolder viewHolder = null;
		switch (viewType)
		{
		case ITEM_TYPE_ITEM:
			viewHolder = new DrawerItemViewHolder(inflater.inflate(R.layout.item_drawer_child, parent, false));
			break;
		case ITEM_TYPE_HEADER:
			viewHolder = new DrawerHeaderViewHolder(inflater.inflate(R.layout.item_drawer, parent, false));
			break;
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position)
	{
		// Final so the click listeners below can capture this drawer and read its current state
		// when tapped.
		final StructDrawer drawer = this.drawers.get(position);
		switch (holder.getItemViewType())
		{

		case ITEM_TYPE_ITEM:
			DrawerItemViewHolder viewHolder = (DrawerItemViewHolder) holder;
            View item = viewHolder.container;
            // Slide-in duration grows with the item's index: index 0 gives 5*5*5+300 = 425 ms and
            // index 2 gives 7*7*7+300 = 643 ms, so lower items take longer to arrive from one
            // parent-width to the right.
            int num = drawer.getIndex();
            int i = (num + 5) * (num + 5) * (num + 5) + 300;
            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
            anim.setDuration(i);
            anim.setInterpolator(new AccelerateInterpolator());
            item.startAnimation(anim);

			viewHolder.iconView.setImageDrawable(this.context.getResources().getDrawable(drawer.getImageName()));
			viewHolder.titleView.setText(drawer.getTitle());

			// The badge is shown only when the notification text is non-null, non-empty and not
			// "0".
			if(drawer.getNotification()!=null&&!drawer.getNotification().equals("")&&!drawer.getNotification().equals("0"))
			{
				viewHolder.notificationView.setText(drawer.getNotification()+"");
				viewHolder.notificationView.setVisibility(View.VISIBLE);
			}
			else
				viewHolder.notificationView.setVisibility(View.GONE);
			
			viewHolder.container.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
                    
					((SlidingMenuActivity)context).drawerItemClick(drawer.getId());
				}
			});
			break;
            
		case ITEM_TYPE_HEADER:
			final DrawerHeaderViewHolder headerHolder = (DrawerHeaderViewHolder) holder;
			// The header's container takes the drawer id as its view id.
			headerHolder.container.setId(drawer.getId());
			// A header with no children is a plain entry with a fixed background and no arrow; its
			// look depends on view state rather than on isOpen.
			if (drawer.getInvisibleChildren() == null)
			{
				headerHolder.arrowView.setVisibility(View.GONE);
				headerHolder.container.setBackgroundColor(Color.parseColor("#e5e5e5"));

				// ColorStateList uses the first entry whose states match, so the empty set must
				// come last as the default: white text when focused, pressed or selected,
				// otherwise #4c535d.
				int[][] states = new int[][]{
						new int[]{android.R.attr.state_focused},
						new int[]{android.R.attr.state_pressed},
						new int[]{android.R.attr.state_selected},
						new int[]{},
				};

				int[] colors = new int[]{
						Color.WHITE,
						Color.WHITE,
						Color.WHITE,
						Color.parseColor("#4c535d")
				};

				ColorStateList myList = new ColorStateList(states, colors);
				headerHolder.titleView.setTextColor(myList);
				headerHolder.titleView.setText(drawer.getTitle());
				// The icon follows the same rule: the clickable image for focused, selected or
				// pressed, and getImageName as the last, default entry.
				StateListDrawable drawables = new StateListDrawable();
				drawables.addState(new int[]{android.R.attr.state_focused}, this.context.getResources().getDrawable(drawer.getImageClickable()));
				drawables.addState(new int[]{android.R.attr.state_selected}, this.context.getResources().getDrawable(drawer.getImageClickable()));
				drawables.addState(new int[]{android.R.attr.state_pressed}, this.context.getResources().getDrawable(drawer.getImageClickable()));
				drawables.addState(new int[]{}, this.context.getResources().getDrawable(drawer.getImageName()));
				headerHolder.iconView.setImageDrawable(drawables);
			}
			else if (drawer.getInvisibleChildren() != null)
			{
				headerHolder.arrowView.setVisibility(View.VISIBLE);
				// Recycled holders may show another header's state, so the look is rebuilt from
				// the stored isOpen flag on every bind.
				if (drawer.isOpen())
				{
					bindOpenedDrawer(drawer, headerHolder);
				}
				else
				{
					bindClosedDrawer(drawer, headerHolder);
				}
			}
			if(drawer.getNotification()!=null&&!drawer.getNotification().equals("")&&!drawer.getNotification().equals("0"))
			{
				headerHolder.notificationView.setText(drawer.getNotification()+"");
				headerHolder.notificationView.setVisibility(View.VISIBLE);
			}
			else
				headerHolder.notificationView.setVisibility(View.GONE);
			headerHolder.container.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					// The branch is chosen again at tap time from the drawer's current fields, not
					// from what they were at bind time.
					if (drawer.getInvisibleChildren() != null)
					{
						if (drawer.isOpen())//when is open and have click.we must change it to close.
						{
							bindClosedDrawer(drawer, headerHolder);//change it to un-click state.
							// indexOf finds the header's current position, which shifts as other
							// headers expand or collapse above it.
							int index = drawers.indexOf(drawer);
							//remove it's child from list and from UIElements.
							int remove = 0;
							ArrayList<StructDrawer> temp = new ArrayList<StructDrawer>();
							// Removes the consecutive type-1 rows right after the header until a
							// non-item row or the end; with the header at 3, children at 4 and 5,
							// and a header at 6, it removes 2 rows and notifies the range (4, 2).
							// Expanding again re-inserts from getInvisibleChildren, not from the
							// removed rows.
							while (((index + 1) < drawers.size()) && (drawers.get(index + 1).getType() == 1))
							{
								temp.add(drawers.remove(index + 1));
								remove++;
							}
							notifyItemRangeRemoved(index + 1, remove);
							drawer.setOpen(false);
						}
						else
						{
							bindOpenedDrawer(drawer, headerHolder); // change it to clicked state.
							int index = drawers.indexOf(drawer); // find the item index.
							// Children are inserted in order directly after the header; with the
							// header at 3 and 2 children they land at 4 and 5, i ends at 6, and
							// the notified range is (4, 6-4 = 2).
							int i = index + 1;
							//add it's child into Lists and UIElement.
							for (StructDrawer child : drawer.getInvisibleChildren())
							{
								drawers.add(i, child);
								i++;
							}
							notifyItemRangeInserted(index + 1, i - (index + 1));
							// The flag changes after the list does, so the next tap takes the
							// collapse branch.
							drawer.setOpen(true);// change drawer before state to open.
						}
					}
					else
						((SlidingMenuActivity)context).drawerItemClick(drawer.getId());
				}
			});
			break;
		}
	}

	@Override
	public int getItemCount()
	{
		return this.drawers.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		// Starts as the header type, so any getType value other than 0 or 1 is shown as a header.
		int type = 0;
		switch (this.drawers.get(position).getType())
		{
		case ITEM_TYPE_HEADER:
			type = ITEM_TYPE_HEADER;
			break;

		case ITEM_TYPE_ITEM:
			type = ITEM_TYPE_ITEM;
		}
		return type;
	}

	/**
	 * Open look: balance_back_color background, white arrow and title, the clickable icon and the
	 * up-arrow glyph; each resource id is passed to ResourceTracker.track before it is read.
	 */
	private void bindOpenedDrawer(StructDrawer drawer, DrawerHeaderViewHolder headerHolder)
	{
		ResourceTracker.track(R.color.balance_back_color, "pec.core.adapter.old.SliderAdapter");
		headerHolder.container.setBackgroundColor(this.context.getResources().getColor(R.color.balance_back_color));
		headerHolder.arrowView.setTextColor(Color.WHITE);
		headerHolder.titleView.setTextColor(Color.WHITE);
		headerHolder.titleView.setText(drawer.getTitle());
		headerHolder.iconView.setImageResource(drawer.getImageClickable());
		ResourceTracker.track(R.string.ic_up_arrow, "pec.core.adapter.old.SliderAdapter");
		headerHolder.arrowView.setText(this.context.getString(R.string.ic_up_arrow));
	}

	/**
	 * Closed look: the arrow takes balance_back_color, shows the down-arrow glyph, and the title
	 * colour and background match a plain header's default state.
	 */
	private void bindClosedDrawer(StructDrawer drawer, DrawerHeaderViewHolder headerHolder)
	{
		ResourceTracker.track(R.color.balance_back_color, "pec.core.adapter.old.SliderAdapter");
		headerHolder.arrowView.setTextColor(this.context.getResources().getColor(R.color.balance_back_color));
		ResourceTracker.track(R.string.ic_down_arrow, "pec.core.adapter.old.SliderAdapter");
		headerHolder.arrowView.setText(this.context.getString(R.string.ic_down_arrow));
		headerHolder.titleView.setTextColor(Color.parseColor("#4c535d"));
		headerHolder.titleView.setText(drawer.getTitle());
		headerHolder.iconView.setImageResource(drawer.getImageName());
		headerHolder.container.setBackgroundColor(Color.parseColor("#e5e5e5"));
	}

}
