/*
 * Binds a list of NewsList records to RecyclerView rows built from item_news_message. Each row
 * shows the record's title and message text, a tappable link row and a date row.
 * onCreateViewHolder inflates a row and caches its views in NewsItemViewHolder, and
 * onBindViewHolder then fills those views from the record at the bound position. The link row is
 * hidden when moreLink is null or empty, and the date row is hidden when the timestamp is zero.
 * Tapping the link opens it through an ACTION_VIEW intent started on the stored context.
 */
package pec.core.adapter.old;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.helper.CurrentDate;
import pec.database.model.NewsList;

public class NewsMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * The caller's list is kept by reference, not copied. Every bind reads from it, and a link tap
     * writes back into its items, so the caller and the adapter see the same records.
     */
    ArrayList<NewsList> newsList;
    Context context;


    public NewsMessageAdapter(Context context,ArrayList<NewsList> newsList)
    {

        this.context=context;
        this.newsList=newsList;
    }


    static final class NewsItemViewHolder extends RecyclerView.ViewHolder
    {
        TextViewPersian titleView, descriptionView, dateView;
        LinearLayout linkLayout;
        private TextViewPersian linkView;

        public NewsItemViewHolder(View itemView)
        {
            super(itemView);

            linkLayout = (LinearLayout) itemView.findViewById(R.id.linearLink);
            titleView = (TextViewPersian) itemView.findViewById(R.id.txtTitle);
            descriptionView = (TextViewPersian) itemView.findViewById(R.id.txtDescription);
            linkView = (TextViewPersian) itemView.findViewById(R.id.txtLink);
            dateView = (TextViewPersian) itemView.findViewById(R.id.txtDate);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new NewsItemViewHolder(inflater.inflate(R.layout.item_news_message, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        NewsItemViewHolder viewHolder = (NewsItemViewHolder) holder;
         viewHolder.titleView.setText(this.newsList.get(position).title);
         viewHolder.descriptionView.setText(this.newsList.get(position).messageContent);

        // Both branches set visibility because a recycled row keeps whatever state its previous
        // binding left.
        if (this.newsList.get(position).moreLink == null || TextUtils.isEmpty(this.newsList.get(position).moreLink))
            viewHolder.linkLayout.setVisibility(View.GONE);
        else
            viewHolder.linkLayout.setVisibility(View.VISIBLE);


        // The listener captures the final position from this bind, so a tap uses the index the row
        // had when it was bound.
        viewHolder.linkLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Lower-case the link's leading part (scheme and host prefix) before opening it
                        int prefixEnd = Math.min(11, newsList.get(position).moreLink.length());
                        newsList.get(position).moreLink = newsList.get(position).moreLink.substring(0, prefixEnd).toLowerCase() + newsList.get(position).moreLink.substring(prefixEnd, newsList.get(position).moreLink.length());
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newsList.get(position).moreLink));
                        context.startActivity(intent);
                    }
                }
        );


        // A timestamp of zero means the record has no date to show, so the date row is hidden.
        // Otherwise the row is made visible and filled, again in both branches so recycled rows
        // are reset.
        if(Long.valueOf(this.newsList.get(position).messageDateTime)==0)
            viewHolder.dateView.setVisibility(View.GONE);
        else
            {
            viewHolder.dateView.setVisibility(View.VISIBLE);
            CurrentDate currentDate=new CurrentDate();
            // The timestamp is parsed to a long again and formatted by
            // CurrentDate.convertToShamsiDate. The returned string is placed on the row unchanged.
            String date = currentDate.convertToShamsiDate(Long.valueOf(this.newsList.get(position).messageDateTime));
            String k=date;
            viewHolder.dateView.setText(String.valueOf(k));
        }
    }




    @Override
    public int getItemCount() {
        return this.newsList.size();
    }
}
