/*
 * Shows pocket images in a pager where each page is drawn at three quarters of the pager's width,
 * and lets the user pick at most one pocket by tapping. The selection lives only in the
 * `isSelected` flags of the shared `pockets` list: view holders read those flags when bound and
 * change them on click. When a pocket becomes selected, the owning fragment gets its product ID
 * and name through `updateViewPager`.
 */
package pec.fragment.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.adapter.RecycledPagerAdapter;
import pec.core.model.Pocket;

public class PocketViewPagerAdapter extends RecycledPagerAdapter<PocketViewPagerAdapter.ViewHolder> {

    private List<Pocket> pockets;
    GiftCardPreviewPocketFragment fragment;

    public PocketViewPagerAdapter(GiftCardPreviewPocketFragment fragment, List<Pocket> pockets) {
        this.pockets = pockets;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_pocket_view_pager, container, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.show(position);
    }

    @Override
    public int getCount() {
        return pockets.size();
    }


    /**
     * Scans from the start and returns the index of the first pocket whose flag is set, or -1 when
     * none is. Because a click clears every other flag first, there is normally at most one match.
     */
    public int getSelectedItemPosition() {
        for (int i = 0; i < pockets.size(); i++) {
            if (pockets.get(i).isSelected()) return i;
        }
        return -1;
    }

    @Override
    public float getPageWidth(int position) {
        // Returns the same fraction for every position, so each page fills 0.75 of the width and
        // part of the next page stays visible.
        return (float) 0.75;
    }

    public class ViewHolder extends RecycledPagerAdapter.ViewHolder {
        private View itemView;
        private ImageView pocketImage;
        ImageView checkBox;
        /**
         * Set to -1 when a tap deselects and to the tapped position when a tap selects.
         */
        int selectedPosition = -1;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            pocketImage = (ImageView) itemView.findViewById(R.id.gitCardImage);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
        }

        /**
         * The listener captures `position`, so a recycled holder must be bound again before its
         * click refers to the right pocket.
         */
        public void show(final int position) {
            pocketImage.setImageResource(pockets.get(position).getImgResource());

            if(pockets.get(position).isSelected()){
                checkBox.setVisibility(View.VISIBLE);
            }else {
                checkBox.setVisibility(View.GONE);
            }

            pocketImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on an already selected pocket only clears its flag and hides the mark,
                    // without calling the fragment.
                    if (getOuter().pockets.get(position).isSelected()) {
                        selectedPosition = -1;
                        getOuter().pockets.get(position).setSelected(false);
                        checkBox.setVisibility(View.GONE);
                    } else {
                        selectedPosition = position;
                        // Clears every flag before setting the tapped one, which keeps the
                        // single-selection rule.
                        for (int i = 0; i < getOuter().pockets.size(); i++) {
                            getOuter().pockets.get(i).setSelected(false);
                        }
                        getOuter().pockets.get(position).setSelected(true);
                        // The fragment is only notified when one was passed to the constructor.
                        if (getOuter().fragment != null) {
                            getOuter().fragment.updateViewPager(getOuter().pockets.get(position).getProductID(),getOuter().pockets.get(position).getProductName());
                        }
                    }
                }
            });
        }

        private PocketViewPagerAdapter getOuter() {
            return PocketViewPagerAdapter.this;
        }
    }
}
