/*
 * Supplies RecycledPagerAdapter with one item_gift_card_view_pager page per Pocket in the list it
 * is given. onCreateViewHolder inflates a page and wraps it in ViewHolder, and onBindViewHolder
 * passes the position to ViewHolder.show, which tags the page and paints its image black.
 */
package pec.core.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.model.Pocket;

public class GiftCardViewPagerAdapter extends RecycledPagerAdapter<GiftCardViewPagerAdapter.ViewHolder> {

    private List<Pocket> pockets;
    private LayoutInflater inflater;
    private Context context;

    public GiftCardViewPagerAdapter(List<Pocket> pockets) {
        this.pockets = pockets;
    }


    @Override
    public int getCount() {
        return pockets.size();
    }

    /**
     * Each page fills 87% of the pager's width, so 13% of the neighbouring page stays visible
     * beside it.
     */
    @Override
    public float getPageWidth(int position) {
        return 0.87f;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup container) {
        // context is refreshed from every container passed in, while the inflater is built once on
        // first use and then reused.
        context = container.getContext();
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }
        View view = inflater.inflate(R.layout.item_gift_card_view_pager, container, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.show(position);
    }

    public class ViewHolder extends RecycledPagerAdapter.ViewHolder {
        private View view;
        private AppCompatImageView image;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            this.image = (AppCompatImageView) view.findViewById(R.id.gitCardImage);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        public void show(final int position) {
            // The tag stores the bound position on the page view, so the view carries the index of
            // the pocket it shows.
            view.setTag(position);

            image.setBackgroundColor(Color.parseColor("#000000"));
        }
    }

}
