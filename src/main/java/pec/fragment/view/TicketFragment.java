/*
 * Shows a ticket menu whose three tappable rows open purchase flows for train, bus or plane
 * tickets. onCreateView inflates the layout into rootView, and onViewCreated then calls bindView
 * followed by setHeader, both of which find their views through that field. Each row click goes to
 * a static opener that reads a service record from the Dao by number and, if that record is marked
 * disabled, shows a response dialog instead of adding the next fragment.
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

import pec.core.custom_view.old.ServiceTextView;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment;
import pec.fragment.buyTrainTicket.BuyTrainTicketFragment;
import pec.fragment.ref.BaseFragment;

public class TicketFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by bindView and setHeader for every view lookup, so both must
     * run after inflation.
     */
    private View rootView;
    private RelativeLayout trainTicketLayout;
    private RelativeLayout busTicketLayout;
    private RelativeLayout planeTicketLayout;
    private RelativeLayout tv4Layout;
    private TextView titleView;
    private ImageView closeButton;

    /**
     * Attaches an empty Bundle, so getArguments on the result is non-null but holds no keys.
     */
    public static TicketFragment newInstance() {
        TicketFragment fragment = new TicketFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through the inflater that BaseFragment's getTheme returns rather
        // than the one passed in.
        inflater = this.getTheme(getActivity(), inflater);
        rootView = inflater.inflate(R.layout.fragment_ticket, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG(TicketFragment.class.getSimpleName());

        bindView();
        setHeader();

    }

    /**
     * Code 141 is the value handed to the desc ServiceTextView in both bindView and setHeader.
     */
    @Override
    public int getServiceIdCode()
    {
        return 141;
    }

    @Override
    public void bindView() {
        trainTicketLayout = (RelativeLayout) rootView.findViewById(R.id.tv1);
        busTicketLayout = (RelativeLayout) rootView.findViewById(R.id.tv2);
        planeTicketLayout = (RelativeLayout) rootView.findViewById(R.id.tv3);
        tv4Layout = (RelativeLayout) rootView.findViewById(R.id.tv4);

        ServiceTextView serviceTextView = (ServiceTextView) rootView.findViewById(R.id.desc);
        // setHeader later calls setServiceLinear on the same desc view, and onViewCreated always
        // runs it after this call.
        serviceTextView.setServiceRelative(getServiceIdCode());

        // Each listener passes this fragment to a static opener, which takes the activity from it
        // for dialogs and the app context for adding fragments.
        trainTicketLayout.setOnClickListener(view -> openTrainTicket(this));

        busTicketLayout.setOnClickListener((View v) -> openBusTicket(this));

        planeTicketLayout.setOnClickListener((View v) -> openPlaneTicket(this));

        tv4Layout.setOnClickListener((View v) -> onEmptyClick());
    }

    @Override
    public void setHeader()
    {
        ServiceTextView serviceTextView = (ServiceTextView) rootView.findViewById(R.id.desc);
        serviceTextView.setServiceLinear(getServiceIdCode());

        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("خرید بلیت");

        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        ImageView helpButton = (ImageView) rootView.findViewById(R.id.imgHelp);
        helpButton.setVisibility(View.GONE);
        helpButton.setImageResource(R.drawable.help_icon);

        helpButton.setOnClickListener((View v) -> onEmptyAction());

        closeButton.setOnClickListener((View v) -> closeFragment(this));
    }

    /**
     * Checks service record 126. If IsDisable is set, the opener shows the dialog and returns
     * without adding BuyPlaneTicketFragment.
     */
    public static void openPlaneTicket(TicketFragment parentFragment)
    {
        if(Dao.getInstance().Service.getService(126).IsDisable)
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(parentFragment.getActivity(), "سرویس در حال بروزرسانی می باشد.");
            return;
        }

        BuyPlaneTicketFragment buyPlaneFragment = new BuyPlaneTicketFragment();
        Util.Fragments.addFragment(parentFragment.getAppContext() , buyPlaneFragment);
    }

    /**
     * This is the same gate as openPlaneTicket but reads service record 115 and adds
     * BuyTrainTicketFragment when the record is enabled.
     */
    public static void openTrainTicket(TicketFragment parentFragment)
    {
        if(Dao.getInstance().Service.getService(115).IsDisable)
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(parentFragment.getActivity(), "سرویس در حال بروزرسانی می باشد.");
            return;
        }

        BuyTrainTicketFragment fragment = new BuyTrainTicketFragment();
        Util.Fragments.addFragment(parentFragment.getAppContext(), fragment);
    }

    /**
     * This is the same gate but reads service record 113 and adds BusTicketSelectStatesFragment
     * when the record is enabled.
     */
    public static void openBusTicket(TicketFragment parentFragment)
    {
        if(Dao.getInstance().Service.getService(113).IsDisable)
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(parentFragment.getActivity(), "سرویس در حال بروزرسانی می باشد.");
            return;
        }

        BusTicketSelectStatesFragment fragment = new BusTicketSelectStatesFragment();
        Util.Fragments.addFragment(parentFragment.getAppContext(), fragment);
    }

    /**
     * Wired to the header close button. It delegates to BaseFragment's finish.
     */
    public static void closeFragment(TicketFragment parentFragment)
    {
        parentFragment.finish();
    }

    public static void onEmptyClick()
    {
    }

    public static void onEmptyAction()
    {
    }
}
