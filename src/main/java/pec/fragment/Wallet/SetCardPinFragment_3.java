package pec.fragment.Wallet;

import org.nordavex.wallet.web.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the recovery code request. It unlocks the inputs once the response or failure has
 * been handled; a null check result leaves them locked.
 */
final class SetCardPinFragment_3 implements Callback<Void> {
    private SetCardPinFragment fragment;

    SetCardPinFragment_3(SetCardPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        if (Web.checkResponse(this.fragment, call, response) != null) {
            this.fragment.setLoading(false);
        }
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable t) {
        if (Web.checkFailureResponse(this.fragment, call, t)) {
            this.fragment.setLoading(false);
        }
    }
}
