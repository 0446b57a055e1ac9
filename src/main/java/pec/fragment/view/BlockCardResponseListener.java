/*
 * Volley success callback for the card-blocking request. It hides the fragment's loading indicator
 * first; on Status 0 it updates the fragment's saved cards and shows CardBlockDoneDialog, and on
 * any other status it shows the server's Message through DialogWebserviceResponse.
 */
package pec.fragment.view;

import com.android.volley.Response;

import pec.core.dialog.old.CardBlockDoneDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.database.Dao;
import pec.webservice.system.UniqueResponse;

final class BlockCardResponseListener implements Response.Listener {
    private ParsiCardBlockingCardFragment fragment;

    BlockCardResponseListener(ParsiCardBlockingCardFragment parsiCardBlockingCardFragment) {
        this.fragment = parsiCardBlockingCardFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        UniqueResponse uniqueResponse = (UniqueResponse) obj;
        this.fragment.hideLoading();
        // Status 0 is the success case; every other value falls through to the message dialog.
        if (uniqueResponse.Status == 0) {
            this.fragment.cardNumberInput.getText().toString().replace("-", "");
            // Scans the whole list without stopping, so every saved card equal to
            // fragment.cardNumber is marked inactive, given the blocked status text and persisted,
            // not just the first match.
            for (int i = 0; i < this.fragment.cards.size(); i++) {
                if (this.fragment.cardNumber.equals(this.fragment.cards.get(i).number)) {
                    this.fragment.cards.get(i).isActive = false;
                    this.fragment.cards.get(i).status = "مسدود";
                    Dao.getInstance().ParsiCard.update(this.fragment.cards.get(i));
                }
            }
            new CardBlockDoneDialog(this.fragment.getContext(), this.fragment).showDialog();
            return;
        }
        DialogWebserviceResponse.showDialogWebserviceResponse(this.fragment.getContext(), uniqueResponse.Message);
    }
}
