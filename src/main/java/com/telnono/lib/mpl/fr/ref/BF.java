package com.telnono.lib.mpl.fr.ref;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.io.DaoRegistry;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.d.model.Service;

/**
 * Base of the old top-level screens (receipts, merchant QR, banner and transaction lists): each
 * names its service (getServiceIdCode, whose colour picks the inflater theme), sets its header and
 * binds its views. Loading and the drawer go to the host activity when it takes them
 * (BaseFragmentCallbackListener).
 */
public abstract class BF extends Fragment {

    private String fragmentTag = BF.class.getSimpleName();
    private BaseFragmentCallbackListener host;

    public abstract int getServiceIdCode();

    public abstract void setHeader();

    public abstract void bindView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseFragmentCallbackListener)
            host = (BaseFragmentCallbackListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (host != null)
            host.resetDrawer();
        host = null;
    }

    /** The host activity, or getActivity() when not attached (which can be null too). */
    public Context getAppContext() {
        return (host instanceof Activity) ? (Activity) host : getActivity();
    }

    public void showToast(String message) {
        Toast.makeText(getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    public void showLoading() {
        if (host != null)
            host.startLoading();
    }

    public void hideLoading() {
        if (host != null)
            host.stopLoading();
    }

    public void finish() {
        onBack();
    }

    /** Pops this screen; on the last one the activity closes. */
    public void onBack() {
        if (getActivity() == null) return;
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        else
            getActivity().finish();
    }

    public String getFragmentTAG() {
        return fragmentTag;
    }

    public void setFragmentTAG(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    public Bundle getLastBundle() {
        return getArguments();
    }

    /** The inflater in the theme of the service's colour (1..5; any other value is the first). */
    public LayoutInflater getTheme(Context context, LayoutInflater inflater) {
        Service service = DaoRegistry.getInstance(context).serviceDao.getService(getServiceIdCode());
        int theme;
        switch (service.ColorId) {
            case 2:
                theme = R.style.AppTheme_Base_Two;
                break;
            case 3:
                theme = R.style.AppTheme_Base_Three;
                break;
            case 4:
                theme = R.style.AppTheme_Base_Four;
                break;
            case 5:
                theme = R.style.AppTheme_Base_Five;
                break;
            default:
                theme = R.style.AppTheme_Base_One;
                break;
        }
        return inflater.cloneInContext(new ContextThemeWrapper(context, theme));
    }
}
