/*
 * Shows the rows of one deposit statement in a list, under a header with the current time, the
 * current Shamsi date and the given card or deposit number. The caller builds the fragment through
 * newInstance, which stores the rows and the number on the instance and copies the access token
 * from the configuration into a static field. onViewCreated then warns with a toast when that
 * token is absent, and findViews binds every view, fills the header and attaches the adapter. The
 * close icon finishes the fragment.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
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
import pec.core.model.responses.StatementDetail;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.adapter.KaspianDepositBillDetailAdapter;
import pec.fragment.ref.BaseFragment;

public class KaspianDepositStatementDetailsFragment extends BaseFragment {

    private ArrayList<StatementDetail> statementDetails = new ArrayList<>();
    private TextViewPersian cardView;
    private TextViewPersian clockView;
    private TextViewPersian calendarView;

    private ImageView closeImage;
    private TextView titleView;

    private KaspianDepositBillDetailAdapter adapter;

    private RecyclerView rvList;
    private String cardNumber;

    /**
     * Static, so it is shared by all instances; newInstance only overwrites it with a non-empty
     * configured value, and nothing here resets it.
     */
    private static String kaspianToken;

    public static KaspianDepositStatementDetailsFragment newInstance(ArrayList<StatementDetail> statementDetails , String cardNumber ) {
        KaspianDepositStatementDetailsFragment fragment = new KaspianDepositStatementDetailsFragment();
        if(Dao.getInstance().Configuration.get(Configuration.config_kaspian_token)!= null && !Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty()){
            kaspianToken = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        }

        // A null list keeps the empty list from the field initializer, so the adapter never
        // receives null.
        if (statementDetails!= null) {
            fragment.statementDetails = statementDetails;
        }
        fragment.cardNumber = cardNumber;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_deposit_statement_details, container, false);
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void setHeader() {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toast only informs: the views are still bound and the rows still shown when the
        // token is missing.
        if ( (kaspianToken == null || kaspianToken.equals(""))) {
            Toast.makeText(getAppContext(), "دسترسی برای استفاده از این بخش داده نشده است",Toast.LENGTH_SHORT).show();
        }
        findViews(view);
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void findViews(View view) {
        rvList = view.findViewById(R.id.rvList);
        rvList.setNestedScrollingEnabled(false);
        clockView = view.findViewById(R.id.clock);
        calendarView = view.findViewById(R.id.calendar);
        cardView = view.findViewById(R.id.tvCard);
        titleView=view.findViewById(R.id.txtTitle);
        closeImage =view.findViewById(R.id.imgClose);

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("جزییات صورتحساب سپرده");
        // Both header values come from the device clock at the time the view is built, not from
        // the statement rows.
        clockView.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
        calendarView.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
        cardView.setText(cardNumber);

        // The adapter wraps the list set by newInstance; the notify call refreshes it once after
        // it is attached.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new KaspianDepositBillDetailAdapter(statementDetails, getContext());
        rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void bindView() {

    }
}
