/*
 * RecyclerView adapter that lists bank cards and routes each card's actions (edit, delete, share,
 * add) through dialogs shown on the hosting activity's fragment manager. The cards list comes from
 * the caller and is changed in place when a card is deleted. The callback supplies the context,
 * loading hooks, dialog dismissal and a refresh after deletion. bind attaches click handlers to
 * each row, showCardActions opens the options dialog for a row, and a confirmed delete goes
 * through deleteCardFromServer, which updates the local store, the list and the screen when the
 * response arrives.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardListAdapter3 extends HolderAdapter<CardListAdapter3.CardViewHolder> {

    /**
     * Supplies the context for requests and the DAO, hides the loading state, dismisses the open
     * dialog and refreshes the card list after a delete.
     */
    CardsView callback;
    /**
     * Same list object the caller passed in, not a copy. Deleting a card removes it from here, so
     * the caller's list changes too.
     */
    private ArrayList<Card> cards;
    /**
     * Cast to AppCompatActivity wherever a dialog is shown or a share chooser is started, so it
     * must be an AppCompatActivity or those clicks throw ClassCastException.
     */
    private final Context context;
    private final boolean showDetails;

    public CardListAdapter3(Context context, ArrayList<Card> cards, boolean showDetails, CardsView callback) {
        this.cards = cards;
        this.context = context;
        this.showDetails = showDetails;
        this.callback = callback;
    }

    /**
     * Dismisses the current dialog first, then sends a DELETE_CARD request with the card number as
     * Pan and KindId 1. Local cleanup happens only in onResult, after the response arrives.
     */
    private void deleteCardFromServer(Card card) {
        callback.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(callback.getContext2(), RequestType.DELETE_CARD, new ErrorResponseListener(callback.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                callback.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                callback.hideLoading();

                // These four steps share one try block. If any of them throws, the remaining steps
                // are skipped and the exception is dropped. For example, a failing DAO delete
                // leaves the card in the list and on screen.
                try {
                    DaoRegistry.getInstance(callback.getContext2()).cardDao2.delete(card.id);
                    // ArrayList.remove(Object) removes the first element equal to card. This is
                    // the same list that getItemCount and bindHolder read, so the refresh that
                    // follows sees one row fewer.
                    cards.remove(card);
                    callback.refreshCards();
                    MainThreadDispatcher.getInstance().post(new DeletedCardLabel());
                } catch (Exception ignored) {
                }

            }
        }));
        apiRequest.addParam("Pan", card.number);
        apiRequest.addParam("KindId", 1);
        apiRequest.send();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        if (cards != null)
            return cards.size();
        else return 0;
    }

    @Override
    public void bindHolder(@NotNull CardViewHolder holder, int position) {
        // position indexes cards directly. getItemCount keeps it inside the list's bounds.
        holder.bind(cards.get(position), position);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.front_parsi_card_item, parent, false);
        return new CardViewHolder(v);
    }

    /**
     * position is the index passed at bind time. Each action reads cards.get(position) again when
     * it runs, so it acts on whatever card sits at that index at that moment.
     */
    private void showCardActions(int position) {
        CardOptionsDialog2 dialog = CardOptionsDialog2.newInstance(cards.get(position), true);
        dialog.setListener(new CardOptionsDialog2.CardOptionsListener() {
            @Override
            public void onEdit() {
                CardEditDialog dialog = CardEditDialog.newParsiInstance(cards.get(position), true);
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "ed_ca");
            }

            @Override
            public void onDelete() {
                // Builds a confirmation dialog from string resources and the card itself. The
                // actual delete waits for onConfirm, and onCancel does nothing.
                CardMessageDialog dialog2 = CardMessageDialog.newCardIconInstance(context.getResources().getString(R.string.card_delete_card), context.getResources().getString(R.string.card_delete_card_title), context.getResources().getString(R.string.yes_delete),
                        cards.get(position), context.getString(R.string.deletei));
                dialog2.setListener(new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        deleteCardFromServer(cards.get(position));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog2.show(((AppCompatActivity) context).getSupportFragmentManager(), "delete");
            }

            @Override
            public void onShare() {
                // Shares only the raw card number as plain text, through a system chooser titled
                // from a string resource.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, cards.get(position).number);
                context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.alert_share_reciept_title)));
            }

        });

        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "s_m");
    }

    /**
     * Looks up each row's child views once, when the row is inflated, so bind only sets text,
     * visibility and listeners on views it already holds.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mainLayout;
        private RelativeLayout clickLayout;
        private TextViewPersianBold amountText;
        private TextViewPersianBold registerText;
        private TextViewPersian amountInfoText;
        private TextViewPersian unverifiedText;
        private ImageView statusImage;
        private ImageView cardImage;
        private ImageView walletImage;
        private ButtonPersian activateButton;

        public CardViewHolder(View v) {
            super(v);
            mainLayout = v.findViewById(R.id.main);
            clickLayout = v.findViewById(R.id.click_lay);
            amountText = v.findViewById(R.id.amount);
            registerText = v.findViewById(R.id.sabt_konid);
            amountInfoText = v.findViewById(R.id.amountInfo);
            unverifiedText = v.findViewById(R.id.vared_nashode);
            cardImage = v.findViewById(R.id.image);
            statusImage = v.findViewById(R.id.status);
            walletImage = v.findViewById(R.id.walletImage);
            activateButton = v.findViewById(R.id.activation);
        }

        public void bind(Card card, int position) {
            amountText.setText(BankCardUtils.maskWithSpaces(card.number));
            amountInfoText.setText(card.name);

            // An id of -1 marks a placeholder row with no saved card: it shows the activate button
            // and two fixed prompts and hides the status icon. Both branches set visibility on all
            // four of these views because holders are reused and may still show the other state.
            if (card.id == -1) {
                activateButton.setVisibility(View.VISIBLE);
                statusImage.setVisibility(View.GONE);
                registerText.setVisibility(View.VISIBLE);
                unverifiedText.setVisibility(View.VISIBLE);
                unverifiedText.setText("پارسی کارتی وارد نشده");
                registerText.setText("کارت جدیدی ثبت کنید");
            } else {
                registerText.setVisibility(View.GONE);
                unverifiedText.setVisibility(View.GONE);
                statusImage.setVisibility(View.VISIBLE);
                activateButton.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind so that a reused holder points at its current
            // position rather than an earlier one.
            statusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCardActions(position);
                }
            });

            // The activate button opens an empty add-card dialog and does not depend on the bound
            // card.
            activateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardAddDialog cardAddDialog;
                    cardAddDialog = CardAddDialog.newInstance();
                    cardAddDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "add_card");
                }
            });
        }

    }
}
