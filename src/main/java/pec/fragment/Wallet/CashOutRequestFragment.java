package pec.fragment.Wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.web.PostRequest;
import ir.norrivio.raadcore.widget.ProgressLayout;
import ir.quavilin.cynevik.R;

import org.nordavex.wallet.RaadApp;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.web.Web;

import pec.App;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.old.CardClass;

/**
 * One tab of CashOutFragment for one wallet card: type 0 charges the account, 1 is a normal
 * cash-out, 2 an instant cash-out, 3 a transfer to the wallet of the selected merchant. The user
 * enters the amount; the request goes to the wallet API for the card.
 */
public class CashOutRequestFragment extends Fragment {
    static Card mCard;
    private int type;
    private EditText amountInput;
    private Button confirmButton;
    private ProgressLayout progressLayout;

    public static CashOutRequestFragment newInstance(Card card, int type) {
        CashOutRequestFragment fragment = new CashOutRequestFragment();
        mCard = card;
        Bundle args = new Bundle();
        args.putSerializable("Card", card);
        args.putInt("Type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCard = (Card) getArguments().getSerializable("Card");
            type = getArguments().getInt("Type");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_out_request, container, false);
        TextView balanceText = view.findViewById(R.id.balance);
        amountInput = view.findViewById(R.id.amount_input);
        confirmButton = view.findViewById(R.id.confirm_btn);
        progressLayout = view.findViewById(R.id.progress_bar);
        progressLayout.setStatus(1);
        if (mCard != null)
            balanceText.setText(RaadCommonUtils.formatPrice(mCard.balance, true));
        confirmButton.setOnClickListener(v -> submit());
        return view;
    }

    private void submit() {
        String text = CardClass.getPureNumber(amountInput.getText().toString());
        if (TextUtils.isEmpty(text) || Long.parseLong(text) <= 0) {
            amountInput.setError("مبلغ را وارد کنید");
            return;
        }
        if (mCard == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("amount", Long.parseLong(text));
        params.put("type", type);
        if (type == 3 && App.selectedMerchant != null)
            params.put("to", App.selectedMerchant.get_id());
        progressLayout.setStatus(0);
        confirmButton.setEnabled(false);
        Web.getInstance().getWebService().cashOut(mCard.token, PostRequest.getRequestBody(params)).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                Boolean check = Web.checkResponse(CashOutRequestFragment.this, call, response);
                if (check == null) return;
                progressLayout.setStatus(1);
                confirmButton.setEnabled(true);
                if (check) {
                    // The balances changed: the wallet screen reloads its cards.
                    RaadApp.cards = null;
                    DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "درخواست شما ثبت شد");
                    if (getActivity() != null) getActivity().getSupportFragmentManager().popBackStack();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                if (Web.checkFailureResponse(CashOutRequestFragment.this, call, t)) {
                    progressLayout.setStatus(1);
                    confirmButton.setEnabled(true);
                }
            }
        });
    }
}
