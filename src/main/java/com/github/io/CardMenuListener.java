/*
 * Handles the delete, edit and share choices from a card's options dialog for the card at one
 * fixed position in the adapter's list. Delete asks for confirmation first and then goes through
 * the adapter's static delete entry. Edit opens an edit dialog, and share sends the card number,
 * plus the name when there is one, through a system chooser.
 */
package com.github.io;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;

class CardMenuListener implements CardOptionsDialog2.CardOptionsListener {
    final CardListAdapter2 adapter;
    /**
     * Index captured when the row was bound; each action reads adapter.cards at this index when it
     * runs, not when the listener was made.
     */
    final int position;
    CardMenuListener(CardListAdapter2 adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onDelete() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(adapter.context.getString(R.string.card_delete_card));
        errorDialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Runs only on confirm; onCancel above does nothing.
                CardListAdapter2.deleteCardFromAdapter(adapter, adapter.cards.get(position));
            }
        });
        // The cast requires the adapter's context to be an AppCompatActivity, as in the edit and
        // share paths.
        errorDialog.show( ((AppCompatActivity)adapter.context).getSupportFragmentManager(), "delete");

    }

    @Override
    public void onEdit() {
        CardEditDialog editDialog = CardEditDialog.newInstance(adapter.cards.get(position));
        editDialog.show( ((AppCompatActivity)adapter.context).getSupportFragmentManager(), "ed_ca");

    }

    @Override
    public void onShare() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Same empty or "null" rule the adapter uses for display. With a name the text is the
        // number, a newline, then the name; otherwise just the number.
        if (!adapter.cards.get(position).name.equals("") && !adapter.cards.get(position).name.equals("null"))
        {
            String shareBody = adapter.cards.get(position).number+"\n"+adapter.cards.get(position).name;
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        }
        else
        {
            String shareBody = adapter.cards.get(position).number;
            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
        }

        adapter.context.startActivity(Intent.createChooser(sharingIntent, adapter.context.getResources().getString(R.string.alert_share_reciept_title)));

    }
}
