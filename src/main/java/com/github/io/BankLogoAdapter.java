package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * The bank logos of BanksGallery (drawable ids, repeats dropped). Once there are at least as many
 * as the visible count, the count is endless so the gallery loops.
 */
public class BankLogoAdapter extends BaseAdapter {
    private ArrayList<Integer> logos = new ArrayList<>();
    private final LayoutInflater inflater;
    private int visibleCount;

    public BankLogoAdapter(Context context, ArrayList<Integer> logos) {
        for (Integer logo : logos) {
            if (!this.logos.contains(logo)) this.logos.add(logo);
        }
        inflater = LayoutInflater.from(context);
    }

    private boolean rotates() {
        return logos.size() > visibleCount - 1;
    }

    @Override
    public int getCount() {
        return rotates() ? Integer.MAX_VALUE : logos.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? inflater.inflate(R.layout.gallery_items, parent, false) : convertView;
        int index = rotates() && position >= logos.size() ? position % logos.size() : position;
        ((ImageView) view).setImageResource(logos.get(index));
        return view;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    /** Puts an empty slot at the index, so the logos are centred; one more logo is then needed to loop. */
    public void setCenterIndex(int index) {
        logos.add(index, R.drawable.bank_empty);
        visibleCount++;
        notifyDataSetChanged();
    }
}
