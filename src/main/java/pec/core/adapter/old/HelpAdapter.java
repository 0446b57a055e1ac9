package pec.core.adapter.old;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import runtime.ResourceLookup;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.database.model.Help;

/**
 * Renders help entries, and every item must be a Help. help_type 1 shows a title row. help_type 2
 * shows a text row with an optional icon.
 */
public class HelpAdapter<T> extends ArrayAdapter<T> {

    private ArrayList<T> items;
    private Context context;

    public HelpAdapter(Context context, ArrayList<T> items) {
        super(context, R.layout.item_help, items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        HelpAdapter.HelpViewHolder viewHolder; // view lookup cache stored in tag

        final T data = getItem(position);

        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            convertView = App.inflater.inflate(R.layout.item_help, parent, false);
            viewHolder = new HelpViewHolder(convertView);
            // Cache the data holder into the view tag
            convertView.setTag(viewHolder);
        } else {
            // View is being recycled, retrieve the view holder, instead of querying widgets
            viewHolder = (HelpViewHolder) convertView.getTag();
        }

        // Title rows hide the content and icon views, so a recycled text row does not leave them
        // showing.
        if(((Help)data).help_type == 1){
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setVisibility(View.GONE);
            viewHolder.iconView.setVisibility(View.GONE);
            viewHolder.titleView.setText(((Help)data).title);
        } else if (((Help)data).help_type == 2) {
            // On a text row the icon appears only when the item names one. A null or empty name
            // hides it.
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.contentView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setText(((Help)data).text_1);

            if (((Help)data).icon != null && !((Help)data).icon.equals("")){
                viewHolder.iconView.setVisibility(View.VISIBLE);

                Resources res = context.getResources();
                String icon = ((Help)data).icon;
                String packageName = context.getPackageName();
                ResourceLookup.onGetIdentifier(icon, "drawable", packageName, "pec.core.adapter.old.HelpAdapter$if");
                // the id of the drawable named by the help item
                int iconId = res.getIdentifier(icon, "drawable", packageName);
                viewHolder.iconView.setImageResource(iconId);
            } else
                viewHolder.iconView.setVisibility(View.GONE);
        }

        // Return the completed view to render on screen
        return convertView;
    }

    class HelpViewHolder {
        ImageView iconView ;
        TextViewPersian titleView ;
        TextViewPersian contentView ;

        public HelpViewHolder(View parent) {
            iconView = (ImageView) parent.findViewById(R.id.imgHelpIcon);
            titleView =(TextViewPersian) parent.findViewById(R.id.txtHelpTitle);
            contentView =(TextViewPersian)parent.findViewById(R.id.txtHelpContent);
        }
    }
}
