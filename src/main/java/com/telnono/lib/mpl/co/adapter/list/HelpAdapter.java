/*
 * Binds Help items to rows of one shared layout and reuses rows through a view holder kept in each
 * row's tag. The item's help_type decides which of the title, text and icon views are visible.
 */
package com.telnono.lib.mpl.co.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.d.model.Help;

import java.util.ArrayList;

/**
 * Renders the help entries of a help page: help_type 1 is a title row, help_type 2 a text row with
 * the drawable its icon names, if any.
 */
public class HelpAdapter extends ArrayAdapter<Help> {

    private final Context context;

    public HelpAdapter(Context context, ArrayList<Help> items) {
        super(context, R.layout.item_help, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HelpViewHolder viewHolder;
        final Help data = getItem(position);
        // A row is inflated and given a holder only when no recycled row is offered; a recycled
        // row already carries its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_help, parent, false);
            viewHolder = new HelpViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HelpViewHolder) convertView.getTag();
        }
        // Each branch sets every visibility it relies on, because a recycled row keeps the state
        // of the item it last showed; a help_type other than 1 or 2 leaves the row exactly as it
        // was.
        if (data.help_type == 1) {
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setVisibility(View.GONE);
            viewHolder.iconView.setVisibility(View.GONE);
            viewHolder.titleView.setText(data.title);
        } else if (data.help_type == 2) {
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.contentView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setText(data.text_1);
            // A null or empty icon name hides the icon. Any other name is looked up as a drawable
            // in this package at run time, and a name with no matching drawable gives resource id
            // 0.
            if (data.icon != null && !data.icon.equals("")) {
                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setImageResource(context.getResources().getIdentifier(data.icon, "drawable", context.getPackageName()));
            } else {
                viewHolder.iconView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Caches the three child views, so findViewById runs once per inflated row rather than on
     * every bind.
     */
    static class HelpViewHolder {
        final ImageView iconView;
        final TextView titleView;
        final TextView contentView;

        HelpViewHolder(View parent) {
            iconView = parent.findViewById(R.id.imgHelpIcon);
            titleView = parent.findViewById(R.id.txtHelpTitle);
            contentView = parent.findViewById(R.id.txtHelpContent);
        }
    }
}
