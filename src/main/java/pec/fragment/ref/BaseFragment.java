/*
 * Abstract base for screens hosted in MainActivity. It keeps a typed reference to the activity
 * between attach and detach, subscribes to AppBus only while started, and supplies shared back
 * navigation and per-service theming. onBack walks the activity's back stack: a
 * BuyPlaneTicketFragment on top first handles its own inner steps, two or more entries cause a
 * pop, and otherwise the activity finishes or FrontFragment is shown. getTheme turns the ColorId
 * of the service chosen by getServiceIdCode into one of five styles and returns an inflater bound
 * to that style. The loading helpers cope with a detached state by checking for, or catching, the
 * null activity.
 */
package pec.fragment.ref;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import pec.App;
import pec.activity.main.MainActivity;
import pec.bus.AppBus;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment;
import pec.fragment.view.FrontFragment;

public abstract class BaseFragment extends Fragment implements BaseFragmentInterface {

    /**
     * Starts as "BaseFragment" for every subclass, because it names this class rather than
     * getClass(); setFragmentTAG replaces it.
     */
    public String TAG = BaseFragment.class.getSimpleName();

    private MainActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e("Page", "........................................" +
                                this.getClass().getSimpleName() +
                                "........................................");
    }

    /**
     * Subclasses return the id that getTheme uses to look up their service record and its color.
     */
    public abstract int getServiceIdCode();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other context throws ClassCastException here.
        this.activity = (MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The drawer is reset before the reference is cleared, because the call needs the
        // activity.
        activity.resetDrawer();
        this.activity = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so bus events reach the fragment only
        // while it is started; the two calls must stay paired.
        AppBus.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppBus.getInstance().unregister(this);
    }

    public abstract void setHeader();

    public abstract void bindView();

    /**
     * Prefers the stored activity and falls back to getActivity(), which is null once detached.
     */
    public Context getAppContext() {return (activity != null) ? activity : getActivity();}

    @Override
    public void showToast(String message) {
        Toast.makeText(getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        if (activity != null)
            activity.startLoading();
    }

    @Override
    public void finish() {
        onBack();
    }

    @Override
    public String getFragmentTAG() {return TAG;}

    @Override
    public void setFragmentTAG(String fragmentTag) {
        this.TAG = fragmentTag;
    }

    @Override
    public Bundle getLastBundle() {
        return getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBack() {
        // Worked case: with one back-stack entry, App.force false and a saved mobile number, the
        // branches below add FrontFragment instead of closing the activity; with an empty number
        // the activity finishes instead.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() != 0) {
            // The fragment in R.id.container is checked first, so a plane-ticket flow can step
            // back within itself before its entry is popped.
            if (activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BuyPlaneTicketFragment)
                if (((BuyPlaneTicketFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).canGoBack())
                    ((BuyPlaneTicketFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).goBack();
                else
                    activity.getSupportFragmentManager().popBackStackImmediate();
            else {
                // With two or more entries, one is popped and the activity stays open.
                if (activity.getSupportFragmentManager().getBackStackEntryCount() >= 2) {
                    activity.getSupportFragmentManager().popBackStackImmediate();
                } else {
                    if (!App.force) {
                        if (TextUtils.isEmpty(Dao.getInstance().Preferences.getString(Preferenses.Mobile, "")))
                            activity.finish();
                        else
                            Util.Fragments.addFragmentWithoutDisablingDrawer(getContext(), new FrontFragment());
                    } else {
                        activity.finish();
                    }
                }
            }
        } else {
            // With an empty back stack the activity is closed and a fresh MainActivity is started.
            activity.finish();
            startActivity(new Intent(getContext(), MainActivity.class));
        }
    }

    @Override
    public void hideLoading() {
        try {
            // A null activity after detach is caught here rather than checked beforehand.
            activity.stopLoading();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("UseSparseArrays")
    public LayoutInflater getTheme(Context context, LayoutInflater inflater) {
        ContextThemeWrapper contextThemeWrapper;
        // Example: a ColorId of 3 selects AppTheme_Base_Three, while 0 or any value above 5 falls
        // to the default, AppTheme_Base_One.
        switch (Dao.getInstance().Service.getService(getServiceIdCode()).ColorId) {
            case 1:
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_Base_One);
                break;
            case 2:
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_Base_Two);
                break;
            case 3:
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_Base_Three);
                break;
            case 4:
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_Base_Four);
                break;
            case 5:
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_Base_Five);
                break;
            default:
                contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_Base_One);
                break;
        }
        // The clone inflates layouts with the chosen theme and leaves the original inflater
        // unchanged.
        return inflater.cloneInContext(contextThemeWrapper);
    }
}
