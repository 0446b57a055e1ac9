/*
 * Shows a vertical feed of mixed rows: a category slider with a page indicator, two horizontal
 * gift-card carousels, an activate button, titles and category tiles. Each ItemEntity's type code
 * picks a row kind through getItemViewType, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder hands the position to that holder's showData. The holders assign the adapter's
 * sliderAdapter, giftCardAdapter and giftCard2Adapter fields when they are built or bound, so
 * notifyData needs a row of each of those three kinds to exist first. Taps on the button and
 * category rows open fragments through Util.Fragments.
 */
package pec.core.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import pec.core.interfaces.BadgeEventListener;
import pec.core.model.ItemEntity;
import pec.core.model.responses.GiftCardCategoryModel;
import pec.core.model.responses.MainGiftCardModel;
import pec.core.model.utility.IndicatorUtils;
import pec.core.tools.Util;
import pec.fragment.view.ActivateCardFragment;
import pec.fragment.view.GiftCardListFragment;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes; an item's getType value must equal one of these to get a holder, and the
     * same number serves as the RecyclerView view type.
     */
    private final int typeGiftViewPager = 10;
    private final int typeSectionHeader = 11;
    private final int typeGift = 12;
    private final int typeButton = 13;
    private final int typeTitle = 14;
    private final int typeCategory = 15;
    private Context context;
    private List<ItemEntity> items;
    private LayoutInflater inflater;
    /**
     * Nested adapters stay null until the holder that creates them runs, and each new holder of
     * that kind replaces the instance held here.
     */
    private SliderViewPagerAdapter sliderAdapter;
    private GiftCardAdapter giftCardAdapter;
    private GiftCard2Adapter giftCard2Adapter;
    IndicatorUtils indicatorUtils;
    private List<MainGiftCardModel> giftCards;
    private List<MainGiftCardModel> giftCards2;
    private List<GiftCardCategoryModel> categories;
    private BadgeEventListener badgeListener;


    /**
     * The lists are kept as given, so callers that change them must call notifyData or another
     * notify method to refresh the rows; the inflater takes the RecyclerView's context, while the
     * context argument is used for fragments and sizing.
     */
    public FeedAdapter(RecyclerView recyclerView, List<ItemEntity> items, Context context, List<GiftCardCategoryModel> categories, List<MainGiftCardModel> giftCards, List<MainGiftCardModel> giftCards2, BadgeEventListener badgeListener) {
        this.context = context;
        this.items = items;
        this.categories = categories;
        this.giftCards = giftCards;
        this.giftCards2 = giftCards2;
        this.badgeListener = badgeListener;
        inflater = LayoutInflater.from(recyclerView.getContext());
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) != null) {
            if (items.get(position).getType() == typeGiftViewPager) {
                return typeGiftViewPager;
            } else if (items.get(position).getType() == typeSectionHeader) {
                return typeSectionHeader;
            } else if (items.get(position).getType() == typeGift) {
                return typeGift;
            } else if (items.get(position).getType() == typeButton) {
                return typeButton;
            } else if (items.get(position).getType() == typeTitle) {
                return typeTitle;
            } else if (items.get(position).getType() == typeCategory) {
                return typeCategory;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Section-header and gift rows share R.layout.list and differ only in the title and data
        // set chosen in their constructors.
        if (viewType == typeGiftViewPager) {
            return new ItemGiftViewPagerViewHolder(inflater.inflate(R.layout.view_pager_gift, parent, false));
        } else if (viewType == typeSectionHeader) {
            return new ItemSectionHeaderViewHolder(inflater.inflate(R.layout.list, parent, false));
        } else if (viewType == typeGift) {
            return new ItemGiftViewHolder(inflater.inflate(R.layout.list, parent, false));
        } else if (viewType == typeButton) {
            return new ButtonViewHolder(inflater.inflate(R.layout.item_gift_card_activate_button, parent, false));
        } else if (viewType == typeTitle) {
            return new TitleViewHolder(inflater.inflate(R.layout.item_gift_card_title, parent, false));
        } else if (viewType == typeCategory) {
            return new CategoryViewHolder(inflater.inflate(R.layout.item_gift_card_category, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only four kinds need binding; section-header and button holders finish all setup in
        // their constructors and show no per-item data.
        if (getItemViewType(position) == typeGiftViewPager) {
            ((ItemGiftViewPagerViewHolder) holder).showData(position);
        } else if (getItemViewType(position) == typeGift) {
            ((ItemGiftViewHolder) holder).showData(position);
        } else if (getItemViewType(position) == typeTitle) {
            ((TitleViewHolder) holder).showData(position);
        } else if (getItemViewType(position) == typeCategory) {
            ((CategoryViewHolder) holder).showData(position);
        }
    }

    /**
     * Refreshes the three nested adapters before this feed; each of those fields must already have
     * been set by a created holder.
     */
    public void notifyData() {
        sliderAdapter.notifyDataSetChanged();
        giftCardAdapter.notifyDataSetChanged();
        giftCard2Adapter.notifyDataSetChanged();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Hosts the category slider; showData rebuilds its adapter and indicator on every bind.
     */
    public class ItemGiftViewPagerViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ViewPager viewPager;
        private CircleIndicator indicator;
        private LinearLayoutCompat indicatorLayout;
        private ViewPager.OnPageChangeListener pageListener;

        ItemGiftViewPagerViewHolder(View view) {
            super(view);
            this.view = view;
            viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            indicator = (CircleIndicator) view.findViewById(R.id.ciIndicator);
            indicatorLayout = (LinearLayoutCompat) view.findViewById(R.id.llIndicator);
        }

        public void showData(final int position) {
            // A fresh slider adapter and indicator are built from categories on each bind, and the
            // indicator is reset to the first dot.
            sliderAdapter = new SliderViewPagerAdapter(categories, context, badgeListener);
            viewPager.setAdapter(sliderAdapter);
            indicatorUtils = new IndicatorUtils(indicatorLayout, categories);
            indicatorUtils.initIndicator();
            indicatorUtils.selectIndicator(0);

            // Dropping the listener from the previous bind keeps a recycled holder from stacking
            // listeners that would each drive an indicator.
            if (pageListener != null) {
                viewPager.removeOnPageChangeListener(pageListener);
            }
            pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int pagePosition, float v, int i1) {
                    // onPageScrolled reports the index of the first visible page while dragging,
                    // so the dot follows the swipe as it happens rather than waiting for
                    // onPageSelected.
                    indicatorUtils.selectIndicator(pagePosition);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.addOnPageChangeListener(pageListener);
        }
    }


    /**
     * Tapping the activate row opens a new ActivateCardFragment through Util.Fragments with the
     * adapter's context.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout activatedView;

        public ButtonViewHolder(View view) {
            super(view);
            this.activatedView = (LinearLayout) view.findViewById(R.id.imgActivated);
            activatedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivateCardFragment activateCardFragment = ActivateCardFragment.newInstance();
                    Util.Fragments.addFragment(context, activateCardFragment);
                }
            });
        }
    }

    /**
     * Carousel over giftCards2 under a fixed title; all setup runs once in the constructor, so
     * showData has nothing to do on rebind.
     */
    public class ItemGiftViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView list;
        private AppCompatImageView image;

        ItemGiftViewHolder(View view) {
            super(view);
            image = (AppCompatImageView) view.findViewById(R.id.gitCardImage);
            list = (RecyclerView) view.findViewById(R.id.rvList);
            title = (TextView) view.findViewById(R.id.textTitle);
            title.setText("محبوب‌ترین‌ها");
            // The third argument reverses the layout so cards run from right to left; the snap
            // helper below settles the nearest card into place after a fling.
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
            // Writing the shared field means notifyData refreshes the carousel of the most
            // recently created holder of this kind.
            giftCard2Adapter = new GiftCard2Adapter(context, giftCards2, badgeListener);
            list.setAdapter(giftCard2Adapter);
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(list);
            giftCard2Adapter.notifyDataSetChanged();
        }

        public void showData(final int position) {
        }
    }


    /**
     * Same layout and setup as ItemGiftViewHolder, but over giftCards with a different fixed
     * title, filling giftCardAdapter instead.
     */
    public class ItemSectionHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private RecyclerView list;
        private AppCompatImageView image;

        public ItemSectionHeaderViewHolder(View view) {
            super(view);

            image = (AppCompatImageView) view.findViewById(R.id.gitCardImage);
            list = (RecyclerView) view.findViewById(R.id.rvList);
            title = (TextView) view.findViewById(R.id.textTitle);
            title.setText("تازه‌ترین‌ها");
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
            giftCardAdapter = new GiftCardAdapter(context, giftCards, badgeListener);
            list.setAdapter(giftCardAdapter);
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(list);
            giftCardAdapter.notifyDataSetChanged();
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public TitleViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.textTitle);
        }

        public void showData(final int position) {
            // Uses the item's own title, unlike the carousels, whose titles are fixed in code.
            title.setText(items.get(position).getTitle());
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tvTitle);
            // The item is looked up with getAdapterPosition when tapped, so the click uses the
            // row's current position rather than the one it was last bound at; the group id and
            // title reach the fragment as arguments under "id" and "categoryName".
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GiftCardListFragment fragment = GiftCardListFragment.newInstance(badgeListener);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", items.get(getAdapterPosition()).getCategoryModel().getGroupId());
                    bundle.putString("categoryName", items.get(getAdapterPosition()).getCategoryModel().getGroupTitle());
                    fragment.setArguments(bundle);
                    Util.Fragments.addFragment(context, fragment);
                }
            });
        }

        public void showData(int position) {
            title.setText(items.get(position).getCategoryModel().getGroupTitle());
            // The context must be a FragmentActivity for this cast. Height keeps width at 4.368
            // times height, e.g. a 1080 px wide screen gives 1080 / 4.368 = 247.25, truncated to
            // 247 px.
            int width = Util.UI.getScreenWidth((FragmentActivity) context);
            int height = (int) (width / 4.368f);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            // Parity of the feed position, which counts every row kind and not just categories,
            // picks the side of the 12 dp margin: even positions get it on the right, odd ones on
            // the left, with 2 dp elsewhere.
            if (position % 2 == 0) {
                params.setMargins((int) Util.Convert.convertDpToPixel(2, context), (int) Util.Convert.convertDpToPixel(2, context), (int) Util.Convert.convertDpToPixel(12, context), (int) Util.Convert.convertDpToPixel(2, context));
            } else {
                params.setMargins((int) Util.Convert.convertDpToPixel(12, context), (int) Util.Convert.convertDpToPixel(2, context), (int) Util.Convert.convertDpToPixel(2, context), (int) Util.Convert.convertDpToPixel(2, context));
            }

            // The params go on the categoryImage child rather than the row itself;
            // RelativeLayout.LayoutParams suit it only when its parent is a RelativeLayout.
            itemView.findViewById(R.id.categoryImage).setLayoutParams(params);
        }
    }

}
