/*
 * Links the banner list view to the web service. init binds the view and header, then sync shows
 * loading and starts a GET_BANNERS request with a listener built from this presenter.
 * onBannersResponse takes the presenter explicitly and turns the reply into a toast, the list or
 * an error dialog.
 */
package pec.fragment.banner;

import android.widget.Toast;

import java.util.ArrayList;

import listeners.BannerListResponseListener;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.fragment.interfaces.BannerListFragmentInterface;
import pec.webservice.models.BannerListResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BannerListPresenter
{
    private BannerListFragmentInterface view;

    public BannerListPresenter(BannerListFragmentInterface view)
    {
        this.view = view;
    }

    public void init()
    {
        // bindView must come before sync, because showData and showSyncView use the views it
        // assigns.
        view.bindView();
        view.setHeader();
        sync();
    }

    public void sync()
    {
        view.showLoading();
        WebserviceManager manager = new WebserviceManager(view.getAppContext(), Operation.GET_BANNERS, new BannerListResponseListener(this));
        manager.start();
    }

    public static void onBannersResponse(BannerListPresenter context, UniqueResponse webserviceResponse)
    {
        // Loading is hidden first, so every branch below leaves no indicator on screen.
        context.view.hideLoading();
        // Status 0 is treated as success. Any other status shows the server's Message in a dialog.
        if (webserviceResponse.Status == 0)
        {
            // An empty result only shows a short toast. showData is not called, so the view keeps
            // whatever it showed before.
            if (((ArrayList<BannerListResponse>)webserviceResponse.Data).size() == 0)
            {
                Toast.makeText(context.view.getAppContext(), "موردی یافت نشد", Toast.LENGTH_SHORT).show();
                return;
            }
            context.view.showData((ArrayList<BannerListResponse>)webserviceResponse.Data);
        }
        else
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(context.view.getAppContext(), webserviceResponse.Message);
        }
    }
}
