/*
 * Shows a list of CardKahroba entries as RecyclerView rows and sends row actions back out.
 * onCreateViewHolder inflates each row, and bindHolder passes the card at that position to
 * CardViewHolder.bind, which fills in the number, bank name and icon, picks the placeholder or
 * registered layout by id, and highlights the card stored as default. The activate button calls
 * OnCardActionListener. The status icon opens CardOptionsSheet: delete confirms through
 * ErrorDialog and then calls CardActivationPresenter.deleteToken, while set-default rewrites the
 * flags, stores the id and posts CardsUpdatedEvent. Both sheets cast context to FragmentActivity,
 * so the adapter needs an activity context.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.model.CardKahroba;

import java.util.ArrayList;

public class CardAdapter2 extends HolderAdapter<CardAdapter2.CardViewHolder> {
    /**
     * Holds the caller's list by reference, so changes to the flags here are visible to the
     * caller; only getItemCount handles a null list.
     */
    private ArrayList<CardKahroba> cards;
    private final Context context;
    private final boolean isDeletable;
    /**
     * Package-visible and replaceable through setCallback; it is read when the button is clicked,
     * so it must be non-null by then.
     */
    OnCardActionListener callback;
    private CardActivationPresenter removalListener;

    public CardAdapter2(Context context, ArrayList<CardKahroba> accounts,
                        boolean isDeletable, CardActivationPresenter callback, OnCardActionListener cardActionListener) {
        this.cards = accounts;
        this.context = context;
        this.isDeletable = isDeletable;
        this.removalListener = callback;
        this.callback = cardActionListener;
    }

    /**
     * Each action reads cards.get(position) when it runs, so it acts on whatever card is at that
     * index at that moment.
     */
    private void showCardOptions(int position) {
        CardOptionsSheet bottomSheet = CardOptionsSheet.newInstance(cards.get(position));
        bottomSheet.setListener(new CardOptionsSheet.CardActionListener() {
            @Override
            public void onDelete() {
                final String title = "حذف کارت";
                String message = context.getResources().getString(R.string.card_delete_card);
                String cancelText = context.getResources().getString(R.string.yes_delete);
                ErrorDialog dialog = ErrorDialog.newInstance(title, message, cancelText);
                dialog.setDialogCallback(new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        forwardCardRemoval(cards.get(position));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "delete");
            }

            @Override
            public void onSetDefault() {
                // Leaves exactly one card flagged true. For example, with three cards and position
                // 1, the flags become false, true, false.
                for (int i = 0; i < cards.size(); i++) {
                    if (i == position)
                        cards.get(i).tsm = true;
                    else
                        cards.get(i).tsm = false;
                }
                // Stores the id as a string under the default-card key, which bind reads back to
                // pick the highlighted row.
                DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.ID_DEFAULT_CARD_KAHROBA, String.valueOf(cards.get(position).id));
                // The adapter calls no notify method here, so any redraw depends on whoever
                // handles CardsUpdatedEvent.
                MainThreadDispatcher.getInstance().post(new CardsUpdatedEvent());
            }
        });
        bottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), "s_m");
    }

    private void forwardCardRemoval(CardKahroba card) {
        removalListener.deleteToken(card);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return cards != null ? cards.size() : 0;
    }

    @Override
    public void bindHolder(@NotNull CardViewHolder holder, int position) {
        holder.bind(cards.get(position), position);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kahroba_pager_adapter, parent, false);
        return new CardViewHolder(view);
    }

    public void setCallback(OnCardActionListener cardActionListener) {
        this.callback = cardActionListener;
    }

    public interface OnCardActionListener {
        void onCardAction();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {

        private TextViewPersianBold amountText, notEnteredText, bankNameText;
        private ImageView statusLogo;
        private ButtonPersian activateButton;
        private ImageView statusIcon;
        RelativeLayout clickLayout;
        private ImageView logoView;
        private final ColorStateList notEnteredColors;

        public CardViewHolder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.amount);
            activateButton = itemView.findViewById(R.id.activation);
            logoView = itemView.findViewById(R.id.image);
            statusLogo = itemView.findViewById(R.id.logo);
            statusIcon = itemView.findViewById(R.id.status);
            clickLayout = itemView.findViewById(R.id.click_lay);
            notEnteredText = itemView.findViewById(R.id.vared_nashode);
            bankNameText = itemView.findViewById(R.id.bank_name);
            // Keeps the layout's original colors so that a recycled row that was highlighted as
            // default can be reset in the else branch of bind.
            notEnteredColors = notEnteredText.getTextColors();
        }

        public void bind(CardKahroba item, int position) {
            amountText.setText(BankCardUtils.maskAndFormat(item.number));

            // Calling isEmpty means number must be non-null. Clearing the text for an empty number
            // stops a recycled row from keeping the previous bank name.
            if (!item.number.isEmpty())
                bankNameText.setText("بانک " + BankCardUtils.getBankName(context, item.number));
            else
                bankNameText.setText("");
            statusLogo.setImageDrawable(context.getResources().getDrawable(BankCardUtils.getBankIcon(context, item.number)));

            // An id of -1 marks the add-card row. It shows the activate button and prompt, and
            // hides the status icon, so the options sheet cannot be opened from that row.
            if (item.id == -1) {
                activateButton.setVisibility(View.VISIBLE);
                statusLogo.setVisibility(View.GONE);
                notEnteredText.setVisibility(View.VISIBLE);
                statusIcon.setVisibility(View.GONE);
                notEnteredText.setText("کارت جدیدی ثبت کنید");
            } else {
                statusLogo.setVisibility(View.VISIBLE);
                notEnteredText.setVisibility(View.GONE);
                statusIcon.setVisibility(View.VISIBLE);
                activateButton.setVisibility(View.GONE);
            }

            // An empty stored value becomes -10000 so that no card matches; otherwise the value is
            // parsed, and a non-numeric value would throw NumberFormatException. For example, a
            // stored "42" highlights the card with id 42. This runs after the branch above and
            // re-shows notEnteredText for the default card.
            int defaultCardId = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.ID_DEFAULT_CARD_KAHROBA).isEmpty() ? -10000 :
                    Integer.parseInt(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.ID_DEFAULT_CARD_KAHROBA));
            if (item.id == defaultCardId) {
                notEnteredText.setVisibility(View.VISIBLE);
                notEnteredText.setText("کارت پیش فرض");
                notEnteredText.setTextColor(context.getResources().getColor(R.color.primary_color));
            } else {
                notEnteredText.setTextColor(notEnteredColors);
            }

            // Listeners are set again on every bind, so a recycled holder acts on its current
            // position rather than an old one.
            activateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onCardAction();
                }
            });

            statusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCardOptions(position);
                }
            });
        }
    }
}
