/*
 * Shows a card statement: a list of bills in a RecyclerView, with the current time, the current
 * date and the card number above it. The fragment should be built with newInstance, which stores
 * the bills and card number in plain fields and refreshes the shared token. On view creation it
 * checks the token and shows a toast if there is none, then findViews binds the views, fills the
 * header and attaches the adapter. Both close handlers just call finish.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.KaspianBill;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.adapter.KaspianBillDetailAdapter;
import pec.fragment.ref.BaseFragment;

public class KaspianCardStatementDetailsFragment extends BaseFragment {
    private NestedScrollView nestedScrollView;
    /**
     * Starts as an empty list, so a fragment made with the plain constructor still hands the
     * adapter a non-null list. In that case cardNumber stays null.
     */
    private ArrayList<KaspianBill> bills = new ArrayList<>();
    private KaspianBillDetailAdapter billAdapter;
    private RecyclerView rvList;
    private String cardNumber;
    private TextView titleView;
    private ImageView closeImage;
    private TextViewPersian clockView, calendarView, cardNumberView;
    /**
     * Static, so every instance shares it. newInstance sets it from the stored config value, or
     * clears it when that value is empty.
     */
    private static String kaspianToken;

    public KaspianCardStatementDetailsFragment() {

    }

    /**
     * Reads the config value up to three times. A null or empty value sets the token to null.
     * Because the token is static, the latest call decides it for every instance already created.
     */
    public static KaspianCardStatementDetailsFragment newInstance(ArrayList<KaspianBill> bills, String cardNumber) {
        KaspianCardStatementDetailsFragment fragment = new KaspianCardStatementDetailsFragment();

        if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null
                && !Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty())
            kaspianToken = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        else
            kaspianToken = null;
        fragment.bills = bills;
        fragment.cardNumber = cardNumber;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_bill_details, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The check only shows a toast. The views are still bound and the bill list is still shown
        // whether or not a token exists.
        if (kaspianToken == null || kaspianToken.equals(""))
            Toast.makeText(getAppContext(), "دسترسی برای استفاده از این بخش داده نشده است", Toast.LENGTH_SHORT).show();

        // Kept in a local final variable so the anonymous listener can call finish on this
        // fragment.
        final KaspianCardStatementDetailsFragment fragment = this;

        findViews(view);

        // Runs after findViews, so this listener replaces the one findViews set on the same close
        // image. Both call finish, so the result is the same.
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });

    }


    private void findViews(View view) {
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
        // With nested scrolling off, the list scrolls as part of the enclosing NestedScrollView
        // instead of scrolling on its own.
        rvList.setNestedScrollingEnabled(false);
        clockView = (TextViewPersian) view.findViewById(R.id.clock);
        calendarView = (TextViewPersian) view.findViewById(R.id.calendar);
        cardNumberView = (TextViewPersian) view.findViewById(R.id.tvCard);
        titleView = (TextView) view.findViewById(R.id.txtTitle);
        closeImage = (ImageView) view.findViewById(R.id.imgClose);

        // Time and date are taken once, when the view is created, and are not updated afterwards.
        clockView.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
        calendarView.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
        cardNumberView.setText(cardNumber);

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("جزییات صورتحساب کارت");
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same list object that newInstance stored, not a copy.
        billAdapter = new KaspianBillDetailAdapter(bills, getContext());
        rvList.setAdapter(billAdapter);
        billAdapter.notifyDataSetChanged();

        final KaspianCardStatementDetailsFragment fragment = this;

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });

    }

    @Override
    public int getServiceIdCode() {

        return 125;

    }


    /**
     * Left empty. All view setup happens in findViews, which onViewCreated calls.
     */
    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {


    }

}
