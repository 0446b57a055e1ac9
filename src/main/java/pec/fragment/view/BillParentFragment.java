/*
 * Shows a bill-payment menu marked deprecated with three entries, each opening its own bill
 * screen. onViewCreated creates BillParentPresenter with this fragment and calls init. bindView
 * links the mobile, telecom and service rows to BillMobileFragment, BillFragmentTel and
 * BillFragmentServices. setHeader sets the title and wires the close and help icons.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.fragment.interfaces.BillParentFragmentInterface;
import pec.fragment.presenter.BillParentPresenter;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.old.BillFragmentServices;
import pec.fragment.view.old.BillFragmentTel;

@Deprecated
public class BillParentFragment extends BaseFragment implements BillParentFragmentInterface
{
    //Private
    private View rootView;
    private BillParentPresenter presenter;

    //LifeCycle

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bill_parent, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BILL_PARENT");
        presenter = new BillParentPresenter(this);
        presenter.init();
    }

    @Override
    public void onResume()
    {
        // Only defers to the base class; no state is refreshed on return from a bill screen.
        super.onResume();
    }

    @Override
    public int getServiceIdCode()
    {
        // Same fixed code as BillMobileFragment, and it is passed to HelpDialog from the help
        // icon.
        return 100;
    }

    //Helper
    @Override
    public void bindView()
    {
        // Captured so the click listeners can reach this fragment's activity.
        final BillParentFragment fragment = this;
        View linearMobile = rootView.findViewById(R.id.linearMobile);
        linearMobile.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Each tap adds a fresh fragment instance on top of this one, so repeated taps
                // stack separate screens.
                Util.Fragments.addFragment(fragment.getActivity(), new BillMobileFragment());
            }
        });
        View linearFaste = rootView.findViewById(R.id.linearTelecom);
        linearFaste.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                Util.Fragments.addFragment(fragment.getActivity(), new BillFragmentTel());
            }
        });
        View linearService = rootView.findViewById(R.id.linearService);
        linearService.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                Util.Fragments.addFragment(fragment.getActivity(), new BillFragmentServices());
            }
        });
    }

    @Override
    public void setHeader()
    {
        final BillParentFragment fragment = this;
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        // Closes only this menu fragment.
        imgClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                fragment.finish();
            }
        });
        final TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("پرداخت قبض");
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                new HelpDialog(fragment.getActivity()).addHelp(HelpType.BILL_PAY, getServiceIdCode());
            }
        });
        // The icon and title are made visible only after their listeners and text are set.
        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }
}
