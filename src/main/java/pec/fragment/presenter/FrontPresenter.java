/*
 * Drives the home screen. init binds the view and makes sure a layout JSON is stored, seeding the
 * helper's default when it is missing. It then renders the stored layout and requests a new layout
 * or news from the server only when the stored app and server version strings differ. Layout
 * replies are handled by onLayoutResponse, which stores the top and bank layouts and the service
 * list in configuration and redraws from the database. auth and getCard run asynchronous Retrofit
 * calls that show loading, then either pass results to the view or show a message dialog.
 */
package pec.fragment.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import support.LayoutResponseListener;
import support.ResourceTracker;

import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.web.WebService;

import pec.activity.main.MainActivity;
import pec.core.classes.LayoutJsonHelper;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.views.UpdateLogDialog;
import pec.core.model.utility.home_layout.HomeLayout_Main;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Service;
import pec.database.model.UpdateLog;
import pec.database.model.Version;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.FrontFragmentnterface;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FrontPresenter {
    /**
     * Every method and callback reports back through this view; the onFailure callbacks check it
     * for null before using it.
     */
    FrontFragmentnterface view;

    public FrontPresenter(FrontFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();

        //region set layout

        try {
            String json_layout_string = Dao.getInstance().Configuration.get(Configuration.main_layout_json);
            // A null or empty stored layout is replaced by the default JSON. Setting
            // layout_app_version to "0" makes the version check below differ from any server
            // version other than "0", so a fresh layout is requested.
            if (json_layout_string == null
                    || json_layout_string.length() == 0) {
                LayoutJsonHelper jsonHelper = new LayoutJsonHelper();
                String defaultJSONString = jsonHelper.getDefaultJSONString();
                Dao.getInstance().Configuration.set(Configuration.main_layout_json, defaultJSONString.toString());
                Dao.getInstance().Configuration.set(Configuration.layout_app_version, "0");
            }
        } catch (Exception ex) {
        }

        // Renders what is stored now, either the default or the cached layout, before any network
        // reply arrives. This keeps the screen filled while the fetch runs.
        setLayoutFromDatabase(true);

        String layoutServerVersion = Dao.getInstance().Configuration.get(Configuration.layout_server_version);
        String layoutAppVersion = Dao.getInstance().Configuration.get(Configuration.layout_app_version);
        // Plain string equality decides the fetch: app "3" and server "4" start GET_MAIN_LAYOUT
        // with loading shown, while equal strings skip the request.
        if (!layoutAppVersion.equals(layoutServerVersion)) {
            view.showLoading();
            new WebserviceManager(view.getAppContext(), Operation.GET_MAIN_LAYOUT
                    , new LayoutResponseListener(this)).start();
        }

        //endregion

        //region news
        String newsServerVersion = Dao.getInstance().Configuration.get(Configuration.news_server_version);
        String newsAppVersion = Dao.getInstance().Configuration.get(Configuration.news_app_version);
        // Same version check as the layout, for news. FrontPresenter_5 records the new version.
        if (!newsAppVersion.equals(newsServerVersion)) {
            view.showLoading();

            new WebserviceManager(view.getAppContext(), Operation.GET_NEWS
                    , new FrontPresenter_5(this)).start();
        }

        //endregion

        ((MainActivity) view.getAppContext()).checkConfig();

        // Stays "" if the package lookup throws, and that empty name is what Version is built from
        // below.
        String versionName = "";
        try {
            PackageInfo pInfo = view.getAppContext().getPackageManager().getPackageInfo(view.getAppContext().getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The stored log supplies the seen flag, version name and text used by the dialog check
        // below.
        UpdateLog updateLog = Dao.getInstance().UpdateLog.getVersionLog();

        Version version = new Version(versionName);

        // Boolean.valueOf yields true only for the text "true", ignoring case, so a null or any
        // other seen value shows the dialog. It also shows when the installed version compares
        // greater than the logged version_name.
        if (!Boolean.valueOf(updateLog.seen)
                || version.compareTo(new Version(Dao.getInstance().UpdateLog.getVersionLog().version_name)) > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("version_name", updateLog.version_name);
            bundle.putString("log", updateLog.log);
            UpdateLogDialog logDialog = new UpdateLogDialog();
            logDialog.setArguments(bundle);
            Util.UI.ShowDialogs(logDialog, view.getAppContext());
            // Marks the log seen so later calls to init skip the dialog unless the version
            // comparison still passes.
            Dao.getInstance().UpdateLog.updateSeenLatestLog();
        }
    }

    /**
     * Picks the converter by the stored activeLayout value, which is compared with "kaspian" by
     * equals. Any exception from the lookup or conversion is printed, and setupLayout is then not
     * called. The checkGiftCard argument does not affect the result.
     */
    public void setLayoutFromDatabase(boolean checkGiftCard) {
        try {
            LayoutJsonHelper jsonHelper = new LayoutJsonHelper();
            // The mobile bank (drawer) shows the bank's layout, else the top layout.
            view.setupLayout(Dao.getInstance().Configuration.get(Configuration.activeLayout).equals("kaspian")
                    ? jsonHelper.convertDatabaseJsonToKaspianLayout() : jsonHelper.convertDatabaseJsonToLayout());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the password through the Web singleton. A successful HTTP reply with status 0 passes
     * the body to view.authentication. Any other reply with a body shows the server's message, a
     * missing body shows a fixed text, and a network failure shows the timeout string.
     */
    public void auth(String password){
        view.hideLoading();
        view.showLoading();
        Web.getInstance().authenticate(password).enqueue(new Callback<WebResponse<Authenticate>>() {
            @Override
            public void onResponse(Call<WebResponse<Authenticate>> call, Response<WebResponse<Authenticate>> response) {
                view.hideLoading();

                if (response == null || response.body() == null) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(),
                            "\u067e\u0627\u0633\u062e\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                } else if (response.body() != null) {
                    // Both conditions must hold: a 2xx HTTP reply and a body status of 0.
                    if (response.isSuccessful() && response.body().getStatus() == 0)
                        view.authentication(response.body());
                    else {
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Authenticate>> call, Throwable t) {
                if (view != null) {
                    view.hideLoading();
                    Resources resources = view.getAppContext().getResources();
                    // Records the timeout string id under this callback's class name before the
                    // string is read for the dialog.
                    ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.presenter.FrontPresenter$1");
                    String message = resources.getString(R.string.webservice_timeout_error_normal);
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), message);
                }
            }
        });
    }
    /**
     * Fetches cards from the wallet web service with two null arguments and true. A reply with a
     * body is passed to view.shoWBalance only when isSuccessful is true. A missing body shows the
     * fixed text, and a network failure shows the timeout string.
     */
    public void getCard(){
        view.hideLoading();
        view.showLoading();

        WebService web = org.nordavex.wallet.web.Web.getInstance().getWebService();
        web.getCards(null, null, true).enqueue(new Callback<ArrayList<Card>>() {
            @Override
            public void onResponse(Call<ArrayList<Card>> call, Response<ArrayList<Card>> response) {
                view.hideLoading();

                if (response == null || response.body() == null) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(),
                            "\u067e\u0627\u0633\u062e\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                } else if (response.body() != null) {
                    // A body on an unsuccessful reply reaches neither the view nor a dialog.
                    if (response.isSuccessful())
                        view.shoWBalance(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Card>> call, Throwable t) {
                if (view != null) {
                    view.hideLoading();
                    Resources resources = view.getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.presenter.FrontPresenter$4");
                    String message = resources.getString(R.string.webservice_timeout_error_normal);
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), message);
                }
            }
        });

    }

    /**
     * Static, so the presenter is passed in as self. Status 0 stores the reply and redraws; any
     * other status shows the reply's Message.
     */
    public static void onLayoutResponse(FrontPresenter self,UniqueResponse response_unique){

        int responseStatus = response_unique.Status;
        self.view.hideLoading();
        if (responseStatus == 0) {

            // The server version is copied into the app version before the layouts are stored. It
            // therefore stays recorded even if a later step throws, and the next init will not
            // refetch.
            String layoutServerVersion = Dao.getInstance().Configuration.get(Configuration.layout_server_version);
            Dao.getInstance().Configuration.set(Configuration.layout_app_version, layoutServerVersion);

            try {

                LayoutJsonHelper jsonHelper = new LayoutJsonHelper();
                // Top and bank layouts go to separate keys; setLayoutFromDatabase later chooses
                // between them by activeLayout.
                Dao.getInstance().Configuration.set(Configuration.main_layout_json,
                        jsonHelper.convertResponseToJsonString(((HomeLayout_Main) response_unique.Data).topLayout));
                Dao.getInstance().Configuration.set(Configuration.kaspian_layout_json,
                        jsonHelper.convertResponseToJsonString(((HomeLayout_Main) response_unique.Data).bankLayout));

                //region Save Service List

                if (((HomeLayout_Main) response_unique.Data).serviceList.size() > 0) {

                    // Only a non-empty list clears the stored services. An empty list keeps the
                    // old rows, and the loop below then inserts nothing.
                    Dao.getInstance().Service.deleteAll();
                }

                for (Service service : ((HomeLayout_Main) response_unique.Data).serviceList) {
                    Dao.getInstance().Service.insert(service);
                }

                //endregion

                self.setLayoutFromDatabase(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Shows the server's Message from the reply.
            DialogWebserviceResponse.showDialogWebserviceResponse(self.view.getAppContext(), response_unique.Message);
        }
    }
}
