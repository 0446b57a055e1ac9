/*
 * Shows a list of OtpCard entries in a RecyclerView, one row per card with its number, its
 * comment, a block action and two generate actions. setCards replaces the adapter's own list and
 * rebinds every row. Each button gets a listener object that holds this adapter and the row index.
 * The static blockCardAt, generateCardMode1 and generateCardMode2 methods take an adapter and an
 * index, look up that card and pass it to the fragment interface, with generate mode 1 or 2.
 */
package pec.core.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import listeners.BlockCardClickListener;
import listeners.GenerateCardMode1ClickListener;
import listeners.GenerateCardMode2ClickListener;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.database.model.OtpCard;
import pec.fragment.interfaces.OtpCardsFragmentInterface;

public class OtpCardAdapter extends RecyclerView.Adapter<OtpCardAdapter.ListItemViewHolder>
{
    private Context context;
    private ArrayList<OtpCard> cards;
    private OtpCardsFragmentInterface fragmentInterface;
    private LayoutInflater inflater;

    public OtpCardAdapter(Context context, OtpCardsFragmentInterface fragmentInterface)
    {
        this.context = context;
        this.fragmentInterface = fragmentInterface;
        this.cards = new ArrayList<>();
    }

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's list,
     * so later changes to the caller's list do not show until setCards is called again. A null
     * argument makes addAll throw.
     */
    public void setCards(ArrayList<OtpCard> cards)
    {
        this.cards.clear();
        this.cards.addAll(cards);
        this.notifyDataSetChanged();
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // The inflater is made from the first parent's context and reused for every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(viewGroup.getContext());

        View view = inflater.inflate(R.layout.item_otp_card, viewGroup, false);
        // Each row is full width and as tall as the screen width divided by 1.6, so a
        // 1080-pixel-wide screen gives 675-pixel rows. The cast means the constructor must receive
        // a FragmentActivity as its context.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) (Util.UI.getScreenWidth((FragmentActivity) context) / 1.6f));

        view.findViewById(R.id.rlItem).setLayoutParams(layoutParams);

        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder listItemViewHolder, int i)
    {
        listItemViewHolder.cardNumberView.setText(cards.get(i).number);
        listItemViewHolder.cardNameView.setText(cards.get(i).comment);

        // Each listener keeps the position from bind time, so its index refers to the list as it
        // stood when the row was bound.
        listItemViewHolder.blockView.setOnClickListener(new BlockCardClickListener(this, i));

        listItemViewHolder.generateView1.setOnClickListener(new GenerateCardMode1ClickListener(this, i));
        listItemViewHolder.generateView2.setOnClickListener(new GenerateCardMode2ClickListener(this, i));
    }

    @Override
    public int getItemCount()
    {
        return cards.size();
    }

    /**
     * Finds the row's views once, when the row is created, so binding only has to set text and
     * listeners.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder
    {
        TextViewPersian cardNumberView;
        TextViewPersian cardNameView;

        TextViewPersian blockView;
        TextViewPersian generateView1;
        TextViewPersian generateView2;

        private LinearLayout itemLayout;
        private TextViewPersian editView;
        private OtpCardAdapter adapter;

        public ListItemViewHolder(View view)
        {
            super(view);

            adapter = OtpCardAdapter.this;

            itemLayout = view.findViewById(R.id.rlItem);
            editView = view.findViewById(R.id.tvEdit);
            cardNumberView = view.findViewById(R.id.tvCardNumber);
            cardNameView = view.findViewById(R.id.tvCardName);
            blockView = view.findViewById(R.id.tvBlock);
            generateView1 = view.findViewById(R.id.tvGenerate1);
            generateView2 = view.findViewById(R.id.tvGenerate2);
        }
    }

    /**
     * The adapter is passed in explicitly. The index must lie between 0 and getItemCount() - 1, or
     * get throws IndexOutOfBoundsException.
     */
    public static void blockCardAt(OtpCardAdapter otpCardAdapter, int index)
    {
        otpCardAdapter.fragmentInterface.onBlockClick(otpCardAdapter.cards.get(index));
    }

    /**
     * Passes the card to the fragment with mode 2; generateCardMode1 differs only in passing 1.
     */
    public static void generateCardMode2(OtpCardAdapter otpCardAdapter, int index)
    {
        otpCardAdapter.fragmentInterface.onGenerateClick(otpCardAdapter.cards.get(index), 2);
    }

    public static void generateCardMode1(OtpCardAdapter otpCardAdapter, int index)
    {
        otpCardAdapter.fragmentInterface.onGenerateClick(otpCardAdapter.cards.get(index), 1);
    }
}
