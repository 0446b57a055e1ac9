/*
 * Shows a list of phone-number strings in a RecyclerView and reports the tapped number to a
 * ResultCallback2. onCreateViewHolder inflates item_phone_new, and PhoneViewHolder looks up its
 * five views once. onBindViewHolder fills the number text and uses OperatorType to choose the
 * operator name, icon and background for each number.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.OperatorType;

import java.util.ArrayList;

public class PhoneNumberAdapter2 extends RecyclerView.Adapter<PhoneNumberAdapter2.PhoneViewHolder> {
    /**
     * Holds the caller's list reference, so item count and lookups follow changes made to that
     * list.
     */
    private ArrayList<String> phoneNumbers;
    private Context context;
    private ResultCallback2 listener;

    public PhoneNumberAdapter2(Context context, ArrayList<String> phoneNumbers, ResultCallback2 listener) {
        this.phoneNumbers = phoneNumbers;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return phoneNumbers.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(PhoneViewHolder holder, final int position) {
        // Holders are marked non-recyclable, so each bound row keeps its own view instead of being
        // reused.
        holder.setIsRecyclable(false);
        // Captured at bind time for the click handler; the displayed values use the position
        // argument.
        final int finalPosition = holder.getAdapterPosition();
        holder.phoneText.setText(phoneNumbers.get(position).toString());
        // Every operator resource is derived from the raw number string by OperatorType.
        holder.operatorText.setText(OperatorType.getNameResource(phoneNumbers.get(position).toString()));
        holder.operatorIcon.setImageResource(OperatorType.getDrawable(String.valueOf(phoneNumbers.get(position))));
        holder.operatorBackground.setBackgroundResource(OperatorType.getBackgroundResource(String.valueOf(phoneNumbers.get(position))));

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read when the row is tapped, at the position captured during
                // binding.
                listener.onResult(phoneNumbers.get(finalPosition));
            }
        });
    }


    @Override
    public PhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, not from the stored context field.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new PhoneViewHolder(layoutInflater.inflate(R.layout.item_phone_new,
                parent, false));
    }

    public class PhoneViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        TextViewPersian phoneText;
        TextViewPersian operatorText;
        ImageView operatorIcon;
        RelativeLayout operatorBackground;

        public PhoneViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder; binding reuses these references.
            rootLayout = itemView.findViewById(R.id.root);
            phoneText = itemView.findViewById(R.id.txtPhoneNumber);
            operatorText = itemView.findViewById(R.id.txt_operator);
            operatorIcon = itemView.findViewById(R.id.imgOperator);
            operatorBackground = itemView.findViewById(R.id.imgOperatorBg);
        }
    }

}
