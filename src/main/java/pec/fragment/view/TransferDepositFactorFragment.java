/*
 * Shows a final confirmation screen for a deposit transfer under a fixed Persian title, with
 * fields for exporter, name, deposit, price, withdrawal, date, time and status. All binding
 * happens in onViewCreated. It finds each view in the inflated layout, hides help and shows the
 * title. It then attaches click listeners built from TransferDepositFactorFragment_3, _1 and _5,
 * each given this fragment, to the root layout, the confirm button and the close button. bindView
 * and setHeader are empty, and getServiceIdCode returns 0.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.fragment.ref.BaseChildFragment;

public class TransferDepositFactorFragment extends BaseChildFragment
{
    private ImageView helpButton;
    private ImageView closeButton;
    private TextView titleView;

    private RelativeLayout rootLayout;
    private TextViewPersian exporterView;
    private TextViewPersian nameView;
    private TextViewPersian depositView;
    private TextViewPersian priceView;
    private TextViewPersian withDrawView;
    private TextViewPersian calendarView;
    private TextViewPersian clockView;
    private TextViewPersian statusView;

    private TextViewPersianBold confirmButton;

    public TransferDepositFactorFragment()
    {
        super();
    }

    /**
     * Returns a fresh instance with no argument Bundle set.
     */
    public static TransferDepositFactorFragment newInstance()
    {
        TransferDepositFactorFragment fragment = new TransferDepositFactorFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates with the inflater passed in, with no getTheme step. attachToRoot is false so
        // the fragment framework attaches the view itself.
        return inflater.inflate(R.layout.fragment_kaspian_transfer_deposit_factor , container , false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = (RelativeLayout) view.findViewById(R.id.root);
        calendarView = (TextViewPersian) view.findViewById(R.id.calendar);
        clockView = (TextViewPersian) view.findViewById(R.id.clock);
        statusView = (TextViewPersian) view.findViewById(R.id.status);


        helpButton = (ImageView) view.findViewById(R.id.imgHelp);
        closeButton = (ImageView) view.findViewById(R.id.imgClose);
        titleView = (TextView) view.findViewById(R.id.txtTitle);

        exporterView = (TextViewPersian) view.findViewById(R.id.tvExporter);
        nameView = (TextViewPersian) view.findViewById(R.id.tvName);
        depositView = (TextViewPersian) view.findViewById(R.id.tvDeposit);
        priceView = (TextViewPersian) view.findViewById(R.id.tvPrice);
        withDrawView = (TextViewPersian) view.findViewById(R.id.tvWithDraw);

        confirmButton = (TextViewPersianBold) view.findViewById(R.id.confirm);

        helpButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("تایید نهایی اطلاعات");

        // The root layout, the confirm button and the close button each get their own listener
        // object, and each holds a reference to this fragment.
        this.rootLayout.setOnClickListener(new TransferDepositFactorFragment_3(this));

        this.confirmButton.setOnClickListener(new TransferDepositFactorFragment_1(this));

        this.closeButton.setOnClickListener(new TransferDepositFactorFragment_5(this));
    }

    @Override
    public int getServiceIdCode()
    {
        return 0;
    }

    /**
     * Empty, since all views are bound in onViewCreated.
     */
    @Override
    public void bindView()
    {

    }

    @Override
    public void setHeader()
    {

    }
}
