package pec.fragment.Wallet;

import android.view.View;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import org.nordavex.wallet.web.Web;

import pec.App;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the recovery PIN request. On success it picks the message by the current field's
 * visibility, marks the card protected and pops this screen.
 */
class SetCardPinFragment_4 implements Callback<Void> {
    private SetCardPinFragment fragment;

    SetCardPinFragment_4(SetCardPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        Boolean result = Web.checkResponse(this.fragment, call, response);

        // A null result leaves the inputs locked, while a false result unlocks them for another
        // try.
        if (result != null) {
            if (result) {
                if (this.fragment.currentPassEdit.getVisibility() == View.VISIBLE) {
                    ResourceTracker.track(R.string.card_pin_changed, "pec.fragment.Wallet.SetCardPinFragment$4");
                    Toast.makeText(this.fragment.getContext(), R.string.card_pin_changed, Toast.LENGTH_SHORT).show();
                } else {
                    ResourceTracker.track(R.string.card_pin_saved, "pec.fragment.Wallet.SetCardPinFragment$4");
                    Toast.makeText(this.fragment.getContext(), R.string.card_pin_saved, Toast.LENGTH_SHORT).show();
                }
                if (this.fragment.card == null) {
                    App.nordavexCard.isProtected = true;
                } else {
                    // With a card argument, the flag is set on CashOutRequestFragment.mCard.
                    CashOutRequestFragment.mCard.isProtected = true;
                }
                this.fragment.getActivity().getSupportFragmentManager().popBackStack();
            }
            this.fragment.setLoading(false);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        if (Web.checkFailureResponse(this.fragment, call, t)) {
            this.fragment.setLoading(false);
        }
    }
}
