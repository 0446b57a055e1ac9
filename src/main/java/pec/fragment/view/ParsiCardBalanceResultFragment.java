/*
 * Shows a balance breakdown: the card number, the current date and time, and one row per balance
 * entry. newInstance stores the list and number directly in fields, and onViewCreated reads them
 * once to fill the views. Nothing is fetched here; all data comes from the caller.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import pec.core.model.responses.GiftCardBalanceResponse;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

public class ParsiCardBalanceResultFragment extends BaseFragment {

    public static final String TAG = "ParsiCardBalanceResultFragment";
    private ArrayList<GiftCardBalanceResponse> balances;
    private LinearLayout rootLayout;
    private TextView titleText;
    private TextView subtitleText;
    private ImageView closeImage;
    private String cardNumber;
    private TextView cardNumberText;
    private TextView dateText;
    private TextView timeText;

    private LinearLayout balanceListLayout;
    private View rootView;

    /**
     * Sets the fields without using the arguments bundle, so balances and cardNumber are only
     * present on an instance built through this method.
     */
    public static ParsiCardBalanceResultFragment newInstance(
            ArrayList<GiftCardBalanceResponse> balances
            , String cardNumber
    ) {
        ParsiCardBalanceResultFragment fragment = new ParsiCardBalanceResultFragment();
        fragment.balances = balances;
        fragment.cardNumber = cardNumber;
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflation goes through BaseFragment.getTheme with the application context; rootView is
        // kept for the lookups in onViewCreated.
        rootView = this.getTheme(this.getAppContext(), inflater).inflate(R.layout.fragment_balance_result, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ParsiCardBalanceResultFragment fragment = this;
        this.rootLayout = rootView.findViewById(R.id.llRoot);
        this.titleText = rootView.findViewById(R.id.txtTitle);
        this.closeImage = rootView.findViewById(R.id.imgClose);
        this.cardNumberText = rootView.findViewById(R.id.tvCardNumberValue);
        this.dateText = rootView.findViewById(R.id.calendar);
        this.timeText = rootView.findViewById(R.id.clock);
        this.balanceListLayout = rootView.findViewById(R.id.balance_list_layout);
        this.subtitleText = rootView.findViewById(R.id.shit_title);

        this.setFragmentTAG(ParsiCardBalanceResultFragment.TAG);
        this.titleText.setVisibility(View.VISIBLE);
        this.titleText.setText("جزئیات موجودی");
        this.subtitleText.setVisibility(View.INVISIBLE);

        // The empty listener makes the root clickable, so taps on blank areas are consumed here
        // instead of reaching views beneath the fragment.
        this.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // do nothing
            }
        });

        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                fragment.finish();
            }
        });

        cardNumberText.setText(cardNumber);
        // Date and time come from the device clock when the screen is built, not from the balance
        // response.
        dateText.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
        timeText.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));

        // A null list leaves the rows empty; otherwise one row per entry is appended in list
        // order.
        if (balances != null) {
            for (int i = 0; i < balances.size(); i++) {
                // Each row is inflated without a parent and then added to balanceListLayout.
                View tempView = LayoutInflater.from(getContext()).inflate(R.layout.balance_list_item, null, false);
                TextView typeCard = tempView.findViewById(R.id.tvBalance);
                TextView balanceInCard = tempView.findViewById(R.id.tvBalanceValue);

                typeCard.setText(balances.get(i).getAccountName());
                // The amount is shown as received, with its commas kept, followed by the currency
                // text; unlike the total in ParsiCardBalanceFragment, it is not parsed.
                balanceInCard.setText(String.format(Locale.getDefault(), "%s ریال", balances.get(i).getBalanceAmount()));

                balanceListLayout.addView(tempView);
            }
        }

    }

    @Override
    public int getServiceIdCode() {
        return 0x77;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }
}
