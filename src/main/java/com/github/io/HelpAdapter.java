package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Help;

import java.util.ArrayList;

/**
 * Renders Help entries in item_help rows, reusing views through a HelpViewHolder stored in each
 * row's tag. Though generic in T, bind casts every item to Help, so the list must hold only Help
 * objects. help_type 1 shows only the title. help_type 2 shows text_1 and, when a name is given,
 * an icon looked up as a drawable of that name.
 */
public class HelpAdapter<T> extends ArrayAdapter<T> {

    private Context context;
    private ArrayList<T> items;

    public HelpAdapter(Context context, ArrayList<T> items) {
        // The base ArrayAdapter gets the same list, so getItem and getCount read these items.
        super(context, R.layout.item_help, items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);

        HelpViewHolder viewHolder;
        // A new row is inflated and tagged with a fresh holder; a recycled row reuses the holder
        // in its tag and skips the view lookups.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_help, parent, false);
            viewHolder = new HelpViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HelpViewHolder) convertView.getTag();
        }

        viewHolder.bind(item, position);

        return convertView;
    }

    private class HelpViewHolder {
        ImageView icon;
        TextViewPersian title, content;

        public HelpViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.imgHelpIcon);
            title = (TextViewPersian) view.findViewById(R.id.txtHelpTitle);
            content = (TextViewPersian) view.findViewById(R.id.txtHelpContent);
        }

        public void bind(T item, int position) {
            Help helpItem = (Help) item;
            // Each branch sets the visibility of the views it touches, since recycled rows keep
            // the previous item's state; any other help_type resets nothing and shows that old
            // state.
            if (helpItem.help_type == 1) {
                title.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                title.setText(helpItem.title);
            } else if (helpItem.help_type == 2) {
                title.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                content.setText(helpItem.text_1);

                // A null or empty icon name hides the image instead of looking it up.
                if (helpItem.icon != null && !helpItem.icon.equals("")) {
                    icon.setVisibility(View.VISIBLE);

                    // the icon is stored as the name of a drawable resource
                    int resId = context.getResources().getIdentifier(helpItem.icon,
                            "drawable", context.getPackageName());
                    // getIdentifier returns 0 when no drawable has that name, and that 0 is passed
                    // on unchanged.
                    icon.setImageResource(resId);
                } else {
                    icon.setVisibility(View.GONE);
                }
            }
        }
    }
}
