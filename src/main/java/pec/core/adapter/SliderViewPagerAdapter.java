/*
 * Shows gift card category images in a recycling pager and opens that category's gift card list
 * when a page is tapped. show loads the category image and sets a click handler. The handler
 * builds a GiftCardListFragment with the badge listener and passes it the group id and title under
 * the keys "id" and "categoryName". It then adds the fragment through the context given to the
 * constructor. The category list is kept by reference, so the caller's changes affect the pages.
 */
package pec.core.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.interfaces.BadgeEventListener;
import pec.core.model.responses.GiftCardCategoryModel;
import pec.core.tools.Util;
import pec.fragment.view.GiftCardListFragment;

public class SliderViewPagerAdapter extends RecycledPagerAdapter<SliderViewPagerAdapter.ViewHolder> {

    private List<GiftCardCategoryModel> categories;
    private Context context;
    private BadgeEventListener badgeListener;

    public SliderViewPagerAdapter(List<GiftCardCategoryModel> categories, Context context,BadgeEventListener badgeListener) {
        this.categories = categories;
        this.context = context;
        this.badgeListener = badgeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view  = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_gift_card_view_pager,viewGroup,false);
        return new SliderViewPagerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.show(i);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    public class ViewHolder extends RecycledPagerAdapter.ViewHolder {

        private SimpleDraweeView imageView;
        private View rootView;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            imageView = view.findViewById(R.id.gitCardImage);
        }

        /**
         * The lambda captures the bound position, and every bind replaces the listener, so a
         * recycled holder does not keep the previous page's category.
         */
        public void show(final int position) {
            imageView.setImageURI(categories.get(position).getImageUrl());

            rootView.setOnClickListener(view -> {
                GiftCardListFragment mFragment = GiftCardListFragment.newInstance(badgeListener);
                Bundle mBundle = new Bundle();
                mBundle.putInt("id", categories.get(position).getGroupId());
                mBundle.putString("categoryName", categories.get(position).getGroupTitle());
                mFragment.setArguments(mBundle);
                // Adds the fragment through the constructor's context rather than the clicked
                // view's context.
                Util.Fragments.addFragment(context, mFragment);
            });
        }
    }

}
