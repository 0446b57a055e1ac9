/*
 * Shows a 3G internet bundle picker for one mobile number and acts as the passive view of
 * ThreeGSelectTypePresenter, which it creates and initializes in onViewCreated. The presenter
 * pushes state in through the interface methods: the operator logo, the number, the SIM type text,
 * the type and subtype lists, the price, and whether the subtype row, price and confirm row are
 * visible. It reads the user's choice back through getTypeSelection and getSubTypeSelection. User
 * actions flow the other way: picking a type calls fillSubTypes, picking a subtype calls
 * handleSubTypeSelection, and the confirm button calls goToPayment. bindView and setHeader look
 * views up through rootView, so they work only after onCreateView has assigned it.
 */
package pec.fragment.view;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextViewSeperator;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Util;
import pec.fragment.data.Internet3GOperatorTypes;
import pec.fragment.data.Internet3GSimTypes;
import pec.fragment.interfaces.ThreeGSelectTypeFragmentnterface;
import pec.fragment.presenter.ThreeGSelectTypePresenter;
import pec.fragment.ref.BaseFragment;

public class ThreeGSelectTypeFragment extends BaseFragment implements ThreeGSelectTypeFragmentnterface , View.OnClickListener
{

    /**
     * Created in onViewCreated with this fragment as its view. The spinner listeners and the
     * confirm click all forward to it, so they rely on it being set by the time they fire.
     */
    ThreeGSelectTypePresenter presenter;
    private ImageView backButton;
    private ImageView operatorLogo;
    private TextViewPersian mobileNumberView;
    private TextViewPersian simTypeView;
    private LinearLayout confirmLinear;
    private TextViewPersian confirmButton;

    private LinearLayout boltonTypesLinear;
    private Spinner boltonTypesSpinner;

    /**
     * Row that holds the subtype spinner. visibleSubTypes and invisibleSubTypes show or remove the
     * whole row, not just the spinner.
     */
    private LinearLayout boltonSubTypesLinear;
    private Spinner boltonSubTypesSpinner;

    private TextViewPersian priceView;

    public ThreeGSelectTypeFragment()
    {
        super();
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Swaps in the inflater returned by getTheme for this activity before inflating, so the
        // layout is built through that inflater rather than the one passed in.
        inflater = this.getTheme(getActivity(), inflater);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_three_g_select_type_fragment, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("3G_SELECT_TYPE");

        // The presenter gets this fragment as its view, and init runs right away. Any view calls
        // it makes during init therefore happen inside onViewCreated, after rootView exists.
        presenter = new ThreeGSelectTypePresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode()
    {
        // Fixed service id for this screen, reported through the BaseFragment contract.
        return 103;
    }

    @Override
    public void bindView()
    {
        operatorLogo = (ImageView) rootView.findViewById(R.id.operatorLogo);
        mobileNumberView = (TextViewPersian) rootView.findViewById(R.id.mobileNumberView);
        simTypeView = (TextViewPersian) rootView.findViewById(R.id.simTypeView);
        confirmLinear = (LinearLayout) rootView.findViewById(R.id.confirmLinear);
        confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirmButton);
        // Shares onClick with the back button, which tells the two apart by reference.
        confirmButton.setOnClickListener(this);

        boltonTypesLinear = (LinearLayout) rootView.findViewById(R.id.boltonTypesLinear);
        boltonTypesSpinner = (Spinner) rootView.findViewById(R.id.boltonTypesSpinner);
        // Each type pick hands its zero-based position to the presenter so it can rebuild the
        // subtype list. Android also fires this for the initial selection once the spinner has
        // items, so filling the types triggers fillSubTypes(0) without a user tap.
        boltonTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                presenter.fillSubTypes(position);
            }

            // Empty, so a cleared selection leaves the current subtype list and price as they are.
            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        boltonSubTypesLinear = (LinearLayout) rootView.findViewById(R.id.boltonSubTypesLinear);
        boltonSubTypesSpinner = (Spinner) rootView.findViewById(R.id.boltonSubTypesSpinner);
        // Subtype picks go to the presenter by position. As with the type spinner, this also fires
        // for the initial selection after showBoltonSubTypes sets new items.
        boltonSubTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                presenter.handleSubTypeSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        priceView = (TextViewPersian) rootView.findViewById(R.id.priceView);
        // Each string lookup in this class is preceded by a ResourceTracker.track call with the
        // same resource id and this class's name.
        Resources resources = getActivity().getResources();
        ResourceTracker.track(R.string.notification_title2, "pec.fragment.view.ThreeGSelectTypeFragment");
        String price = resources.getString(R.string.notification_title2);
        // The TextViewSeperator is attached to priceView with an empty first string and the
        // resource text. The instance is not stored, so nothing here refers to it afterwards.
        new TextViewSeperator(priceView,"" , price);

        // The ripple background is applied only when the version check for API level 19 passes;
        // otherwise the button keeps its layout background.
        if(Util.System.checkAndroidVersion(19))
        {
            confirmButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void setHeader()
    {
        backButton = (ImageView) rootView.findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Two independent checks on the clicked view. Since it can equal only one of the two
        // buttons, at most one action runs.
        if(v == backButton)
        {
            onBack();
        }

        if(v == confirmButton)
        {
            presenter.goToPayment();
        }
    }

    @Override
    public void showBoltonTypes(ArrayList<String> items)
    {
        // Replaces the type spinner's items through the shared white, centered spinner helper.
        Util.UI.fillWhiteSpinnerCenter(getActivity() , boltonTypesSpinner , items);
    }

    @Override
    public void showBoltonSubTypes(ArrayList<String> items)
    {
        Util.UI.fillWhiteSpinnerCenter(getActivity() , boltonSubTypesSpinner , items);

        try
        {
            // Opens the subtype dropdown right after it is refilled, so the user picks a subtype
            // next. Any exception from this is printed and swallowed, and the new items stay in
            // place.
            boltonSubTypesSpinner.performClick();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void visibleSubTypes()
    {
        boltonSubTypesLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void invisibleSubTypes()
    {
        // GONE rather than INVISIBLE, so the row takes no space while hidden.
        boltonSubTypesLinear.setVisibility(View.GONE);
    }

    @Override
    public void visibleConfirmButton()
    {
        this.confirmLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void invisibleConfirmButton()
    {
        this.confirmLinear.setVisibility(View.GONE);
    }

    @Override
    public void visiblePriceView()
    {
        this.priceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void invisiblePriceView()
    {
        this.priceView.setVisibility(View.GONE);
    }

    @Override
    public void showPrice(String price)
    {
        this.priceView.setText(price);
    }

    @Override
    public int getTypeSelection()
    {
        // Zero-based index into the list last passed to showBoltonTypes, or
        // Spinner.INVALID_POSITION (-1) when nothing is selected.
        return boltonTypesSpinner.getSelectedItemPosition();
    }

    @Override
    public int getSubTypeSelection()
    {
        // Same rule for the subtype list: a zero-based position, or -1 when nothing is selected.
        return boltonSubTypesSpinner.getSelectedItemPosition();
    }

    @Override
    public void showError(String message)
    {
        // Shows the message in the shared web service response dialog, using the context from
        // getAppContext.
        DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext() , message);
    }

    @Override
    public void showOperatorLogo(Internet3GOperatorTypes operatorType)
    {
        // Each of the three listed operators sets its own drawable. Any other value, including
        // null, leaves the previous image in place.
        if(operatorType == Internet3GOperatorTypes.Irancell)
        {
            operatorLogo.setImageResource(R.drawable.mtn_icon);
        }
        else if(operatorType == Internet3GOperatorTypes.HamrahAval)
        {
            operatorLogo.setImageResource(R.drawable.mci_logo);
        }
        else if(operatorType == Internet3GOperatorTypes.Rightel)
        {
            operatorLogo.setImageResource(R.drawable.rightel_logo);
        }
    }

    @Override
    public void showMobile(String mobile)
    {
        this.mobileNumberView.setText(mobile);
    }

    @Override
    public void showSimTypeText(Internet3GSimTypes simType)
    {
        // Two separate chains, one for Irancell values and one for Rightel values. A given value
        // matches at most one branch, so only one text is set. Home SIMs differ: IrancellHome
        // shows internet_3g_home_sim, while RightelHome shows internet_3g_data_sim. A value in
        // neither chain leaves the text unchanged.
        if(simType == Internet3GSimTypes.IrancellUnlimited)
        {
            ResourceTracker.track(R.string.internet_3g_unlimited_sim, "pec.fragment.view.ThreeGSelectTypeFragment");
            simTypeView.setText(getActivity().getResources().getString(R.string.internet_3g_unlimited_sim));
        }
        else if(simType == Internet3GSimTypes.IrancellCredit)
        {
            ResourceTracker.track(R.string.credit, "pec.fragment.view.ThreeGSelectTypeFragment");
            simTypeView.setText(getActivity().getResources().getString(R.string.credit));
        }
        else if(simType == Internet3GSimTypes.IrancellHome)
        {
            ResourceTracker.track(R.string.internet_3g_home_sim, "pec.fragment.view.ThreeGSelectTypeFragment");
            simTypeView.setText(getActivity().getResources().getString(R.string.internet_3g_home_sim));
        }

        if(simType == Internet3GSimTypes.RightelUnlimited)
        {
            ResourceTracker.track(R.string.internet_3g_unlimited_sim, "pec.fragment.view.ThreeGSelectTypeFragment");
            simTypeView.setText(getActivity().getResources().getString(R.string.internet_3g_unlimited_sim));
        }
        else if(simType == Internet3GSimTypes.RightelCredit)
        {
            ResourceTracker.track(R.string.credit, "pec.fragment.view.ThreeGSelectTypeFragment");
            simTypeView.setText(getActivity().getResources().getString(R.string.credit));
        }
        else if(simType == Internet3GSimTypes.RightelHome)
        {
            ResourceTracker.track(R.string.internet_3g_data_sim, "pec.fragment.view.ThreeGSelectTypeFragment");
            simTypeView.setText(getActivity().getResources().getString(R.string.internet_3g_data_sim));
        }
    }

    @Override
    public void hideSimType()
    {
        // Only visibility changes; the text set by showSimTypeText stays as it was.
        this.simTypeView.setVisibility(View.GONE);
    }

    @Override
    public void showSimType()
    {
        this.simTypeView.setVisibility(View.VISIBLE);
    }
}
