/*
 * Carries out the delete, edit and share choices of the card options dialog for one row, looking
 * the card up each time by the position it was created with in the adapter's cards list.
 */
package com.github.io;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;

class CardOptionsHandler implements CardOptionsDialog.OnCardActionListener {

    final CardListAdapter5 adapter;
    final int position;

    CardOptionsHandler(CardListAdapter5 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDelete() {
        ErrorDialog dlg = ErrorDialog.newInstance(
                adapter.context.getString(R.string.card_delete_card)
        );
        dlg.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {}
            @Override
            public void onConfirm() {
                try {
                    // Runs only after the user confirms; any exception, such as a position no
                    // longer in the list, is swallowed and nothing is deleted.
                    CardListAdapter5.removeCard(adapter, adapter.cards.get(position));
                } catch (Exception ignored) {}
            }
        });
        dlg.show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "delete");
    }

    @Override
    public void onEdit() {
        CardEditDialog.newInstance(adapter.cards.get(position))
                .show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "ed_ca");
    }

    @Override
    public void onShare() {
        String name;
        // Same name fallback as the adapter's rows: a blank or "null" name is replaced by the bank
        // name for the number.
        if (!adapter.cards.get(position).name.equals("") && !adapter.cards.get(position).name.equals("null")) {
            name = adapter.cards.get(position).name;
        } else {
            name = BankCardUtils.getBankName(adapter.context, adapter.cards.get(position).number);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Shares plain text holding the card number with the name on the next line, through the
        // system chooser.
        intent.putExtra(Intent.EXTRA_TEXT, adapter.cards.get(position).number + "\n" + name);
        adapter.context.startActivity(Intent.createChooser(intent,
                adapter.context.getResources().getString(R.string.alert_share_reciept_title)));
    }
}
