/*
 * Binds a list of BankInfo entries to RecyclerView rows, each showing a bank icon chosen from the
 * entry's bin, its title and its formatted daily transfer limit. The constructor fixes the list,
 * context and mode. getItemCount and onBindViewHolder both read the list by position, and
 * onCreateViewHolder inflates item_bank_list, whose views the holder looks up once.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class BankListAdapter3 extends RecyclerView.Adapter<BankListAdapter3.BankViewHolder> {

    public ArrayList<BankInfo> items;

    private Context context;

    /**
     * Only 2 and 3 change rendering, hiding the limit line; any other value shows it.
     */
    private final int mode;

    private ChargePackageListView listener;

    public BankListAdapter3(Context context,ChargePackageListView listener,ArrayList<BankInfo> items,int mode){
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(BankViewHolder bankViewHolder, final int position) {
        // Marks this holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        bankViewHolder.setIsRecyclable(false);

        // The numeric bin is turned into a string for the icon lookup, and the returned drawable
        // resource id is resolved through the context.
        bankViewHolder.logoView.setImageDrawable(context.getResources().getDrawable( BankCardUtils.getBankIcon(context,String.valueOf(items.get(position).bin) )));
        bankViewHolder.numberView.setText(items.get(position).title);
        // Persian label reading daily transaction limit, then the formatted maxTransfer, then the
        // rial unit.
        bankViewHolder.nameView.setText("سقف تراکنش روزانه: "+ AmountFormatter.format(items.get(position).maxTransfer)+" ریال");
        // The hub section is hidden in every mode.
        bankViewHolder.hubLayout.setVisibility(View.GONE);


        // Modes 2 and 3 hide the daily limit line
        if(mode == 2 || mode ==3 ){
            bankViewHolder.nameView.setVisibility(View.GONE);
        }else {
            bankViewHolder.nameView.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new BankViewHolder(inflater.inflate(R.layout.item_bank_list, viewGroup, false));
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {

        ImageView logoView;

        TextViewPersian nameView;

        TextViewPersianBold numberView;

        LinearLayout mainLayout;

        RelativeLayout hubLayout;

        public BankViewHolder(View view) {
            super(view);
            mainLayout = (LinearLayout) view.findViewById(R.id.main);
            logoView = (ImageView) view.findViewById(R.id.logo_imgview);
            nameView = (TextViewPersian) view.findViewById(R.id.name_tv);
            numberView = (TextViewPersianBold) view.findViewById(R.id.number_tv);
            hubLayout = (RelativeLayout) view.findViewById(R.id.hub);
        }
    }

    public interface OnCardsListener {

         void onCardsLoaded(ArrayList<Card> items);

    }
}
