package pec.fragment.Wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import ir.norrivio.raadcore.web.PostRequest;
import ir.norrivio.raadcore.widget.ProgressLayout;
import ir.quavilin.cynevik.R;

import org.nordavex.wallet.RaadApp;
import org.nordavex.wallet.web.Web;

import pec.core.model.old.CardClass;
import pec.fragment.ref.BaseFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a bank card to the wallet (WalletFragment's card button). After the card is saved the screen
 * closes and the listener reloads the wallet.
 */
public class AddCardFragment extends BaseFragment {

    public interface OnBackRefreshListener {
        void onBackRefresh();
    }

    private OnBackRefreshListener backListener;
    private EditText cardNumberInput;
    private Button confirmButton;
    private ProgressLayout progressLayout;

    public void setOnBackListener(OnBackRefreshListener listener) {
        this.backListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getTheme(getActivity(), inflater).inflate(R.layout.fragment_add_wallet_card, container, false);
        ((ImageView) view.findViewById(R.id.imgClose)).setOnClickListener(v -> finish());
        cardNumberInput = view.findViewById(R.id.card_number_input);
        confirmButton = view.findViewById(R.id.confirm_btn);
        progressLayout = view.findViewById(R.id.progress_bar);
        progressLayout.setStatus(1);
        confirmButton.setOnClickListener(v -> save());
        return view;
    }

    private void save() {
        String cardNumber = CardClass.getPureNumber(cardNumberInput.getText().toString());
        if (TextUtils.isEmpty(cardNumber) || cardNumber.length() != 16) {
            cardNumberInput.setError("شماره کارت را کامل وارد کنید");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("card_number", cardNumber);
        progressLayout.setStatus(0);
        confirmButton.setEnabled(false);
        Web.getInstance().getWebService().addCard(PostRequest.getRequestBody(params)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Boolean check = Web.checkResponse(AddCardFragment.this, call, response);
                if (check == null) return;
                progressLayout.setStatus(1);
                confirmButton.setEnabled(true);
                if (check) {
                    RaadApp.cards = null;
                    finish();
                    if (backListener != null) backListener.onBackRefresh();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (Web.checkFailureResponse(AddCardFragment.this, call, t)) {
                    progressLayout.setStatus(1);
                    confirmButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public int getServiceIdCode() {
        return 127;
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void bindView() {
    }
}
