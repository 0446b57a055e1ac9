/*
 * Supplies bank-logo images to an adapter-backed view, where each entry is a drawable resource id
 * shown in an inflated ImageView. The constructor taking a list removes repeated ids before the
 * adapter is used. Once the list holds at least itemsEnoughToAnimate entries, getCount reports
 * Integer.MAX_VALUE and getView wraps positions with modulo, so the logos repeat endlessly.
 * addEmptySpace inserts a placeholder logo and raises the threshold by one, so the insert alone
 * does not change whether the list rotates.
 */
package pec.core.custom_view.banks_slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

public class BanksGalleryAdapter extends BaseAdapter {
    /**
     * Drawable resource ids. getView passes each entry straight to setImageResource.
     */
    private ArrayList<Integer> arrayList = new ArrayList<>();
    private LayoutInflater inflater = null;
    /**
     * Defaults to 0, which makes every list size count as rotating until setItemsEnoughToAnimate
     * is called.
     */
    private int itemsEnoughToAnimate;

    public BanksGalleryAdapter(Context context, ArrayList<Integer> arrayList) {
        this.arrayList = arrayList;
        // removeDuplicates swaps in a newly built list, so later addEmptySpace calls do not modify
        // the caller's list.
        removeDuplicates();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the first occurrence of each id in its original order, comparing with equals. For
     * example, [3,5,3,7] becomes [3,5,7]. The nested scan is quadratic in the list size.
     */
    private void removeDuplicates() {
        ArrayList<Integer> noDubplicates = new ArrayList<>();
        boolean isContain;
        for (int i = 0; i < arrayList.size(); i++) {
            isContain = false;
            for (int j = 0; j < noDubplicates.size(); j++) {
                if (arrayList.get(i).equals(noDubplicates.get(j))) {
                    isContain = true;
                }
            }
            if (!isContain)
                noDubplicates.add(arrayList.get(i));
        }
        arrayList = noDubplicates;
        notifyDataSetChanged();
    }

    public BanksGalleryAdapter(Context context) {
        this.arrayList = new ArrayList<Integer>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // size > threshold - 1 is the same as size >= threshold. With a threshold of 4, four logos
        // rotate and three do not.
        boolean rotate = arrayList.size() > itemsEnoughToAnimate - 1;
        return rotate ? Integer.MAX_VALUE : arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the resource id stored there.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when one is given. The cast below requires the root of the
        // gallery_items layout to be an ImageView.
        View view = convertView;
        if (convertView == null)
            view = inflater.inflate(R.layout.gallery_items, parent, false);
        boolean rotate = arrayList.size() > itemsEnoughToAnimate - 1;
        // Positions below the size are used directly. Example: with 5 logos rotating, position 12
        // maps to 12 % 5 = 2.
        int id_bank_logo = rotate && position >= arrayList.size() ? position % arrayList.size() : position;
        ((ImageView) view).setImageResource(arrayList.get(id_bank_logo));
        return view;
    }


    public void setItemsEnoughToAnimate(int itemsEnoughToAnimate) {
        this.itemsEnoughToAnimate = itemsEnoughToAnimate;
    }

    /**
     * Shifts later logos right. ArrayList throws IndexOutOfBoundsException unless position is
     * between 0 and size.
     */
    public void addEmptySpace(int position) {
        arrayList.add(position, R.drawable.bank_empty);
        itemsEnoughToAnimate++;
        notifyDataSetChanged();
    }
}
