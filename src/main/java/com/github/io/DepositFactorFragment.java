/*
 * A screen that inflates its layout directly in onCreateView and then, in onViewCreated, binds its
 * views, sets the header and wires the listeners. The base-class hooks setupViews, init, refresh
 * and hideProgress have empty bodies here. getLayoutId returns 0, so the inflated layout does not
 * depend on that id.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.model.CarModelType;

public class DepositFactorFragment extends LoadingBaseFragment{

    public static DepositFactorFragment newInstance() {
        return new DepositFactorFragment();
    }

    private TextViewPersian calendarView,clockView,statusView;
    private ImageView helpIcon,closeButton;
    private TextView titleView;
    private RelativeLayout rootLayout;
    private TextViewPersian exporterView,nameView,depositView,priceView,withdrawView;
    private TextViewPersianBold confirmButton;
    private CarModelType carModelType;

    /**
     * Must run before setupHeader and setupListeners, which call methods on these fields. An id
     * missing from the inflated layout leaves its field null, and those calls then fail.
     */
    private void bindViews(View v) {
        rootLayout = (RelativeLayout)v.findViewById(R.id.root);
        calendarView = (TextViewPersian) v.findViewById(R.id.calendar);
        clockView = (TextViewPersian) v.findViewById(R.id.clock);
        statusView = (TextViewPersian)v.findViewById(R.id.status);
        helpIcon = (ImageView)v.findViewById(R.id.imgHelp);
        closeButton = (ImageView)v.findViewById(R.id.imgClose);
        titleView = (TextView)v.findViewById(R.id.txtTitle);
        exporterView = (TextViewPersian)v.findViewById(R.id.tvExporter);
        nameView = (TextViewPersian)v.findViewById(R.id.tvName);
        depositView = (TextViewPersian)v.findViewById(R.id.tvDeposit);
        priceView = (TextViewPersian)v.findViewById(R.id.tvPrice);
        withdrawView = (TextViewPersian)v.findViewById(R.id.tvWithDraw);
        confirmButton = (TextViewPersianBold)v.findViewById(R.id.confirm);
    }

    /**
     * Hides the help icon and shows the title with a fixed text, not a text read from a service as
     * CultureFragment does.
     */
    private void setupHeader() {
        helpIcon.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("تایید نهایی اطلاعات");
    }

    private void setupExtras() {

    }

    private void setupListeners() {
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A close tap only calls showProgress, the same as the close button in
                // CultureFragment.
                showProgress();
            }
        });

    }

    @Override
    public void setupViews() {

    }

    // The factor is shown once from its arguments; there is nothing to reload.
    @Override
    public void refresh() {
    }

    // The views are set up in onViewCreated (bindViews, setupHeader, setupListeners, setupExtras).
    @Override
    public void init() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        // The layout is not chosen through this value; onCreateView names
        // fragment_kaspian_transfer_deposit_factor directly.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the plain inflater with attachToRoot false; the fragment machinery attaches the
        // returned view.
        return inflater.inflate(R.layout.fragment_kaspian_transfer_deposit_factor, container, false);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters, because every setup step reads the fields that bindViews assigns.
        bindViews(view);
        setupHeader();
        setupListeners();
        setupExtras();
    }

}
