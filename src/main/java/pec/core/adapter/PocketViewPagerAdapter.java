/*
 * Shows each Pocket as a pager page with its image and a check mark when selected, built on
 * RecycledPagerAdapter, which reuses holders. The selected flags on the shared pockets list are
 * the only selection state that is read: binds and getSelectedItemPosition both use them. Tapping
 * a selected pocket clears it. Tapping any other pocket clears every flag, selects that one and
 * passes its product id and name to the fragment.
 */
package pec.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.model.Pocket;
import pec.fragment.view.GiftCardPreviewPocketFragment;

public class PocketViewPagerAdapter extends RecycledPagerAdapter<PocketViewPagerAdapter.ViewHolder> {

    private List<Pocket> pockets;
    private Context context;
    GiftCardPreviewPocketFragment fragment;

    public PocketViewPagerAdapter(GiftCardPreviewPocketFragment fragment, List<Pocket> pockets) {
        this.pockets = pockets;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_pocket_view_pager, viewGroup, false);
        return new PocketViewPagerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.show(i);
    }

    @Override
    public int getCount() {
        return pockets.size();
    }

    /**
     * A linear scan returns the first pocket flagged selected, or -1 when none is; for example,
     * flags [false, true, true] give 1.
     */
    public int getSelectedItemPosition() {
        for (int i = 0; i < pockets.size(); i++) {
            if (pockets.get(i).isSelected())
                return i;
        }
        return -1;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes three quarters of the pager width, so part of the neighbouring page
        // shows beside the current one.
        return 0.75f;
    }

    public class ViewHolder extends RecycledPagerAdapter.ViewHolder {

        private SimpleDraweeView imageView;
        private View rootView;
        ImageView checkBox;
        int selectedPosition = -1;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            imageView = view.findViewById(R.id.gitCardImage);
            checkBox = view.findViewById(R.id.checkbox);
        }

        public void show(final int position) {

            imageView.setImageURI(pockets.get(position).getImageUrl());
            // Visibility is set on both branches because a recycled holder may still show the
            // check mark from the page it last displayed.
            if (pockets.get(position).isSelected()) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected pocket clears it and returns early, so no other
                    // pocket changes and the fragment is not called.
                    if (pockets.get(position).isSelected()) {
                        selectedPosition = -1;
                        pockets.get(position).setSelected(false);
                        checkBox.setVisibility(View.GONE);
                        return;
                    } else {
                        selectedPosition = position;
                    }
                    // Clearing every flag before setting the tapped one leaves exactly one pocket
                    // selected, even if several were flagged before.
                    for (int i = 0; i < pockets.size(); i++) {
                        pockets.get(i).setSelected(false);
                    }
                    pockets.get(position).setSelected(true);
                    // A null fragment only skips the callback; the selection flags have already
                    // changed.
                    if (fragment != null) {
                        fragment.updateViewPager(pockets.get(position).getProductID(), pockets.get(position).getProductName());
                    }


                }
            });
        }
    }

}
