/*
 * Shows countries as RecyclerView rows and reports the one tapped. onCreateViewHolder inflates a
 * row and CountryViewHolder caches its name and divider views. onBindViewHolder fills them from
 * the public countries list and wires a click that first hands the id, as a string, and the name
 * to selectionListener, then asks the CountryChooserDialog to dismiss.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.CountryViewHolder>
{
    public List<Country> countries;
    /**
     * Finds the name and divider views once per inflated row, so rebinding a recycled row needs no
     * further lookups.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder
    {
        TextViewPersian nameView;
        View dividerView;
        public CountryViewHolder(View v)
        {
            super(v);
            nameView = (TextViewPersian) v.findViewById(R.id.dialog_choose_state_row_tv);
            dividerView = v.findViewById(R.id.lineView);

        }
    }
    Context context;
    AppCompatActivity activity;
    CountryChooserDialog listener;
    StringPairConsumer selectionListener;
    public CountryListAdapter(AppCompatActivity activity, Context context, ArrayList<Country> countries, CountryChooserDialog listener, StringPairConsumer selectionListener)
    {
        super();
        this.countries = countries;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.selectionListener = selectionListener;
    }
    @Override
    public int getItemCount()
    {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, final int position)
    {
        holder.nameView.setText(countries.get(position).getName());

        // A new listener replaces the old one on every bind, so a recycled row reports its current
        // position; the selection is delivered before the dialog closes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectionListener.accept(String.valueOf(countries.get(position).getId()), countries.get(position).getName());
                listener.dismissDialog();
            }
        });

        // Only the last row hides its divider; the else branch restores it, since a recycled
        // holder that last showed the final row would otherwise stay without one.
        if (position == countries.size() - 1)
        {
            holder.dividerView.setVisibility(View.GONE);
        }
        else
        {
            holder.dividerView.setVisibility(View.VISIBLE);
        }


    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies layout params.
        View rowView = inflater.inflate(R.layout.choose_state_row, viewGroup, false);
        return new CountryViewHolder(rowView);
    }
}
