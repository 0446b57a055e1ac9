/*
 * RecyclerView adapter for OtpCard rows. setCards replaces the held list and rebinds everything,
 * and onCreateViewHolder inflates a row sized from the screen width. onBindViewHolder fills the
 * number and comment and forwards button clicks to the OtpCardView listener. The context given to
 * the constructor is cast to AppCompatActivity when rows are created.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.OtpCard;

import java.util.ArrayList;

public class OtpCardAdapter extends RecyclerView.Adapter<OtpCardAdapter.OtpCardViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    OtpCardView listener;
    /**
     * The adapter's own list: setCards copies entries into it instead of keeping the caller's
     * list.
     */
    private ArrayList<OtpCard> cards;

    public OtpCardAdapter(Context context, OtpCardView listener) {
        this.context = context;
        this.listener = listener;
        this.cards = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Looks up the row's views once, so binding only sets text and listeners.
     */
    public class OtpCardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextViewPersian editView;
        TextViewPersian cardNumberView;
        TextViewPersian cardNameView;
        TextViewPersian blockView;
        TextViewPersian generate1View;
        TextViewPersian generate2View;

        public OtpCardViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rlItem);
            editView = view.findViewById(R.id.tvEdit);
            cardNumberView = view.findViewById(R.id.tvCardNumber);
            cardNameView = view.findViewById(R.id.tvCardName);
            blockView = view.findViewById(R.id.tvBlock);
            generate1View = view.findViewById(R.id.tvGenerate1);
            generate2View = view.findViewById(R.id.tvGenerate2);
        }
    }

    /**
     * The block button asks the listener to remove the card. The first generate button passes 2 to
     * updateCardPosition and the second passes 1.
     */
    @Override
    public void onBindViewHolder(OtpCardViewHolder otpCardViewHolder, int i) {
        otpCardViewHolder.cardNumberView.setText(cards.get(i).number);
        otpCardViewHolder.cardNameView.setText(cards.get(i).comment);


        otpCardViewHolder.blockView.setOnClickListener(view -> listener.removeCard(cards.get(i)));

        otpCardViewHolder.generate1View.setOnClickListener(view -> {
            listener.updateCardPosition(cards.get(i), 2);
        });

        otpCardViewHolder.generate2View.setOnClickListener(view -> {
            listener.updateCardPosition(cards.get(i), 1);
        });
    }

    /**
     * The inflater is created once from the parent's context. Row height is the screen width
     * divided by 1.6 and truncated, so a width of 1080 gives 675.
     */
    @Override
    public OtpCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(R.layout.item_otp_card, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) (UiHelper.getScreenWidth((AppCompatActivity) context) / 1.6f)
        );

        view.findViewById(R.id.rlItem).setLayoutParams(layoutParams);
        return new OtpCardViewHolder(view);
    }

    /**
     * Clears and refills the held list, then notifyDataSetChanged rebinds every row.
     */
    public void setCards(ArrayList<OtpCard> cards) {
        this.cards.clear();
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }
}
