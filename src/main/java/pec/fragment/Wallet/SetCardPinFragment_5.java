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
 * Handles the set or change PIN request. On success it shows "changed" if the current field was
 * visible and "saved" otherwise, marks the card protected and pops this screen.
 */
class SetCardPinFragment_5 implements Callback<Void> {
    private SetCardPinFragment fragment;

    SetCardPinFragment_5(SetCardPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        Boolean result = Web.checkResponse(this.fragment, call, response);

        // A null result leaves the inputs locked, while a false result unlocks them so the user
        // can retry.
        if (result != null) {
            if (result) {
                if (this.fragment.currentPassEdit.getVisibility() == View.VISIBLE) {
                    ResourceTracker.track(R.string.card_pin_changed, "pec.fragment.Wallet.SetCardPinFragment$5");
                    Toast.makeText(this.fragment.getContext(), R.string.card_pin_changed, Toast.LENGTH_SHORT).show();
                } else {
                    ResourceTracker.track(R.string.card_pin_saved, "pec.fragment.Wallet.SetCardPinFragment$5");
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
