/*
 * Shows a list of news messages in a RecyclerView. Each row gets a title, a shortened body that
 * the more button expands, an optional link that opens in a browser, and a date that is hidden
 * when it is zero. Rows bind straight from the shared items list, and a link click writes the
 * normalized link back into that item.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.NewsList;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Held by reference rather than copied, so the adapter reads the owner's list directly.
     */
    ArrayList<NewsList> items;

    public NewsAdapter(Context context, ArrayList<NewsList> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        NewsViewHolder holder = (NewsViewHolder) holder_;
        holder.txtTitle.setText(items.get(position).title);
        // Shows min(150, length - 10) characters, never fewer than zero, then "...": a
        // 100-character message shows 90, a 500-character one shows 150, and one of 10 or fewer
        // shows only "...".
        holder.txtDescription.setText(items.get(position).messageContent.substring(0,Math.max(0, Math.min(150, items.get(position).messageContent.length()-10)))+"...");


        // The link row appears only when the item has a non-empty link.
        if (items.get(position).moreLink != null && !TextUtils.isEmpty(items.get(position).moreLink))
            holder.linearLink.setVisibility(View.VISIBLE);
        else
            holder.linearLink.setVisibility(View.GONE);

        holder.linearLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String http = items.get(position).moreLink.substring(0,Math.min(11, items.get(position).moreLink.length())).toLowerCase();
                String link = items.get(position).moreLink.substring(Math.min(11, items.get(position).moreLink.length()),items.get(position).moreLink.length());
                // The result replaces the stored link, so later binds and clicks use the
                // normalized form.
                items.get(position).moreLink = http + link;

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).moreLink));
                context.startActivity(i);
            }
        });

        // A zero timestamp means no date, so the date view is hidden; otherwise the value is
        // formatted with CurrentDate.
        if (Long.valueOf(items.get(position).messageDateTime) == 0)
            holder.txtDate.setVisibility(View.GONE);
        else
        {
            holder.txtDate.setVisibility(View.VISIBLE);
            CurrentDate currentDate = new CurrentDate();
            String gregorianDate = currentDate.format(Long.valueOf(items.get(position).messageDateTime));
            holder.txtDate.setText(String.valueOf(gregorianDate));
        }



        // The button is reset on every bind because holders are recycled, so a row expanded
        // earlier would otherwise keep it hidden.
        holder.more.setVisibility(View.VISIBLE);
        holder.more.setOnClickListener(v->
        {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift when it expands.
            holder.more.setVisibility(View.INVISIBLE);
            holder.txtDescription.setText(items.get(position).messageContent);
        });




    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(com.telnono.lib.binding.R.layout.item_news_message, parent, false);
        return new NewsViewHolder(view);
    }

    /**
     * Looks up the row's views once per holder, so binding needs no further lookups.
     */
    private static class NewsViewHolder extends RecyclerView.ViewHolder
    {
        TextViewPersian txtTitle;
        TextViewPersian txtDescription;
        TextViewPersian txtLink;
        TextViewPersian txtDate;
        LinearLayout linearLink;
        ImageView more;

        public NewsViewHolder(View itemView) {
            super(itemView);

            linearLink = itemView.findViewById(com.telnono.lib.binding.R.id.linearLink);
            txtTitle = itemView.findViewById(com.telnono.lib.binding.R.id.txtTitle);
            txtDescription = itemView.findViewById(com.telnono.lib.binding.R.id.txtDescription);
            txtLink = itemView.findViewById(com.telnono.lib.binding.R.id.txtLink);
            txtDate = itemView.findViewById(com.telnono.lib.binding.R.id.txtDate);
            more = itemView.findViewById(com.telnono.lib.binding.R.id.more);
        }
    }

}
