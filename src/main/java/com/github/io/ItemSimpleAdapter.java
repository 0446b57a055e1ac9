/*
 * Shows a list of KeyValuePair items as rows, each with a key text, a value text and a separator
 * line that is hidden under the last row. The adapter only reads the list it was given, and the
 * holder's bind reads that same list through the enclosing adapter.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.util.ArrayList;

public class ItemSimpleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private ArrayList<KeyValuePair> items;


        public ItemSimpleAdapter(ArrayList<KeyValuePair> items) {

            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Returns the position itself, so every row has its own view type and RecyclerView never
         * reuses a holder from one position at another.
         */
        @Override
        public int getItemViewType(int pos) {
            return pos;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder)holder).bind(items.get(position),position);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Keeps the parent's context; it is first set when the first holder is created.
            context=parent.getContext();
            View v = LayoutInflater.from(context).inflate(R.layout.item_simple_model, parent, false);
            return new ItemViewHolder(v);


        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private TextViewPersianBold key;
            private TextViewPersianBold value;
            private View line;


            public ItemViewHolder(View itemView) {
                super(itemView);

                this.key = (TextViewPersianBold) itemView.findViewById(R.id.key);
                this.value = (TextViewPersianBold) itemView.findViewById(R.id.value);
                this.line = itemView.findViewById(R.id.linear);

            }

            private void bind(KeyValuePair item, int position) {

                key.setText( items.get(position).getKey());
                value.setText(items.get(position).getValue());

                // Both branches set the visibility, so a holder that was last and is then rebound
                // at another position shows its line again.
                if (position==(items.size()-1)){
                    line.setVisibility(View.GONE);
                }else
                    line.setVisibility(View.VISIBLE);



            }
        }


}
