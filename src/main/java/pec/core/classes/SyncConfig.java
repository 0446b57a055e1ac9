/*
 * Loads the server's initial configuration into the local database, then sets up the front screen.
 * checkIfUpdateNeeded compares the stored app and server version strings: if they match it goes
 * straight to prepareUI, otherwise sync requests GET_INITIAL_CONFIG. On a successful response,
 * sync copies card bins, traffic plan data, menu settings, internet bolton packages, messages and
 * bank API settings into Dao tables and Configuration keys. It then records the server version as
 * the app version, so the next check skips the request. A success, a non-zero status and a network
 * error each clear the shared syncing flag and end in prepareUI.
 */
package pec.core.classes;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pec.activity.main.MainActivity;
import pec.core.model.responses.BankApiConfig;
import pec.core.model.responses.TransactionStatus;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.BankBins;
import pec.database.model.Internet3GBoltonTypesSubList;
import pec.database.model.Internet3gBoltonTypes;
import pec.database.model.TrafficPlanNumberPlateChars;
import pec.database.model.TrafficPlanTypes;
import pec.database.model.ValidCardTransferBankBins;
import pec.database.stats.Configuration;
import pec.fragment.view.FrontFragment;
import pec.webservice.models.InitialConfigResponse;
import pec.webservice.models.IntialConfigResponse_InternetPacketConfig_BoltonTypeList;
import pec.webservice.models.IntialConfigResponse_PaymentConfig_Bins;
import pec.webservice.models.IntialConfigTrafficNumberPlateCharList;
import pec.webservice.models.IntialConfigTrafficPlanTypeList;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Calls on MainActivity go through casts of the stored context; if the context is not a
 * MainActivity, the cast fails, the exception is swallowed and only the loading indicator is
 * skipped.
 */
public class SyncConfig {
    /**
     * Filled lazily by getInstance, so the context from the first call is kept and contexts passed
     * on later calls are ignored.
     */
    public static SyncConfig instance = null;
    /**
     * Read only by checkIfUpdateNeeded, so a second check while a request is in flight does
     * nothing; sync itself does not test it.
     */
    boolean syncing = false;
    private Context context;

    public SyncConfig(Context context) {
        this.context = context;
    }

    public static SyncConfig getInstance(Context context) {
        if (instance == null) {
            instance = new SyncConfig(context);
        }
        return instance;
    }

    /**
     * Example: stored app version "5" and server version "6" differ, so sync runs; after a
     * successful sync both are "6" and the next call goes straight to prepareUI.
     */
    public void checkIfUpdateNeeded() {
        if (!syncing) {
            String server_version = Dao.getInstance().Configuration.get(Configuration.config_server_version);
            String app_version = Dao.getInstance().Configuration.get(Configuration.config_app_version);
            if (app_version.equals(server_version)) {
                prepareUI();
            } else {
                sync();
            }
        }
    }

    /**
     * sync does not call this itself, so a caller that wants the indicator must call it before
     * sync; the matching stopLoading runs in every listener and again in prepareUI.
     */
    public void startLoading() {
        try {
            ((MainActivity) context).startLoading();
        } catch (Exception ignored) {

        }
    }

    public void sync() {
        // The flag is cleared again by the error listener and by every server response.
        syncing = true;
        // Building the manager only registers the operation and the two listeners; nothing is sent
        // until wb.start() at the end of sync.
        WebserviceManager wb = new WebserviceManager(context, Operation.GET_INITIAL_CONFIG, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                UniqueResponse response = (UniqueResponse) o;
                try {
                    ((MainActivity) context).stopLoading();
                } catch (Exception ignored) {
                }
                // Status 0 is taken as success; any other status skips all storing and leaves the
                // app version unchanged, so the next checkIfUpdateNeeded requests again.
                if (response.Status == 0) {
                    //Set Configuration
                    Dao.getInstance().Configuration.set(Configuration.card_transfer_enable, String.valueOf(((InitialConfigResponse) response.Data).CardTransferConfig.IsEnable));
                    //Set 4Factor
                    ArrayList<IntialConfigResponse_PaymentConfig_Bins> bankBins = ((InitialConfigResponse) response.Data).PaymentConfig.BankBinsInfo;
                    // Both branches call insertBins, the empty branch with an empty list, so the
                    // table receives the server's list even when it has no entries.
                    if (bankBins.size() != 0) {
                        ArrayList<BankBins> fourFactorBankBinsList = new ArrayList<>();
                        for (int i = 0; i < bankBins.size(); i++) {
                            BankBins model = new BankBins();
                            // Ids are list positions, so the third bin in the response gets id 2;
                            // the numeric Bin is stored as its decimal string.
                            model.id = i;
                            model.number = String.valueOf(bankBins.get(i).Bin);
                            model.min_amount = bankBins.get(i).MinAmount;
                            fourFactorBankBinsList.add(model);
                        }
                        Dao.getInstance().FourFactorBankBins.insertBins(fourFactorBankBinsList);
                    } else {
                        Dao.getInstance().FourFactorBankBins.insertBins(new ArrayList<BankBins>());
                    }
                    //Set Card Transfer
                    Set<String> card_transfer_bins = ((InitialConfigResponse) response.Data).CardTransferConfig.BankBins;
                    if (card_transfer_bins.size() != 0) {
                        ArrayList<ValidCardTransferBankBins> validCardTransferBankBinsList = new ArrayList<>();
                        // A Set has no index, so it is turned into an array to pair each bin with
                        // a position id; the id order follows whatever order setToArray yields.
                        String[] binsArray = Util.Convert.setToArray(card_transfer_bins);
                        for (int i = 0; i < card_transfer_bins.size(); i++) {
                            ValidCardTransferBankBins model = new ValidCardTransferBankBins();
                            model.id = i;
                            model.number = binsArray[i];
                            validCardTransferBankBinsList.add(model);
                        }
                        Dao.getInstance().ValidCardTransferBankBins.insertBins(validCardTransferBankBinsList);
                    } else {
                        Dao.getInstance().ValidCardTransferBankBins.insertBins(new ArrayList<ValidCardTransferBankBins>());
                    }
                    //Set Traffic Plan
                    ArrayList<IntialConfigTrafficNumberPlateCharList> numberPlateCharLists = ((InitialConfigResponse) response.Data).TrafficPlanConfig.NumberPlateCharList;
                    // Each plate character keeps the server's CharId and text; no ids are
                    // generated here.
                    if (numberPlateCharLists.size() != 0) {
                        ArrayList<TrafficPlanNumberPlateChars> trafficPlanNumberPlateChars = new ArrayList<TrafficPlanNumberPlateChars>();
                        for (int i = 0; i < numberPlateCharLists.size(); i++) {
                            TrafficPlanNumberPlateChars model = new TrafficPlanNumberPlateChars();
                            model.char_id = numberPlateCharLists.get(i).CharId;
                            model.char_text = numberPlateCharLists.get(i).Char;
                            trafficPlanNumberPlateChars.add(model);
                        }
                        Dao.getInstance().TrafficPlanNumberPlates.insert(trafficPlanNumberPlateChars);
                    } else {
                        Dao.getInstance().TrafficPlanNumberPlates.insert(new ArrayList<TrafficPlanNumberPlateChars>());
                    }
                    // The plan types go to the table the traffic plan screens read
                    ArrayList<TrafficPlanTypes> trafficPlanTypes = new ArrayList<TrafficPlanTypes>();
                    // This list has no size check: an empty TypeList just builds an empty list,
                    // and insert is still called with it.
                    for (IntialConfigTrafficPlanTypeList type : ((InitialConfigResponse) response.Data).TrafficPlanConfig.TypeList) {
                        TrafficPlanTypes model = new TrafficPlanTypes();
                        model.type_id = type.TypeId;
                        model.type_title = type.TypeTitle;
                        model.amount = type.Amount;
                        trafficPlanTypes.add(model);
                    }
                    Dao.getInstance().TrafficPlanTypeList.insert(trafficPlanTypes);
                    //Set Menus
                    Dao.getInstance().Configuration.set(Configuration.config_webservice_top_menu_isEnable, ((InitialConfigResponse) response.Data).Menu1Config.IsEnable);
                    Dao.getInstance().Configuration.set(Configuration.config_webservice_top_menu_url, ((InitialConfigResponse) response.Data).Menu1Config.Url);
                    Dao.getInstance().Configuration.set(Configuration.config_webservice_top_menu_icon, ((InitialConfigResponse) response.Data).Menu1Config.Icon);
                    Dao.getInstance().Configuration.set(Configuration.config_webservice_top_menu_title, ((InitialConfigResponse) response.Data).Menu1Config.Title);
                    //Set Internet Bolton
                    ArrayList<IntialConfigResponse_InternetPacketConfig_BoltonTypeList> bolton_type_list = ((InitialConfigResponse) response.Data).InternetPacketConfig.BoltonTypelist;
                    // Each bolton type keeps its server ID, category and title, and carries its
                    // own list of packages in subList.
                    if (bolton_type_list.size() != 0) {
                        ArrayList<Internet3gBoltonTypes> boltonTypes = new ArrayList<>();
                        for (int i = 0; i < bolton_type_list.size(); i++) {
                            Internet3gBoltonTypes model = new Internet3gBoltonTypes();
                            model.id = bolton_type_list.get(i).ID;
                            model.category_id = bolton_type_list.get(i).CategoryID;
                            model.title = bolton_type_list.get(i).Title;

                            ArrayList<Internet3GBoltonTypesSubList> modelSubList = new ArrayList<>();
                            // A null BoltonList yields an empty subList instead of skipping the
                            // type.
                            if (bolton_type_list.get(i).BoltonList != null) {
                                for (int j = 0; j < bolton_type_list.get(i).BoltonList.size(); j++) {
                                    Internet3GBoltonTypesSubList modelSub = new Internet3GBoltonTypesSubList();
                                    // Each package row stores its parent type's id as type_id,
                                    // which links the two levels.
                                    modelSub.type_id = model.id;
                                    modelSub.amount = bolton_type_list.get(i).BoltonList.get(j).Amount;
                                    modelSub.bolton_id = bolton_type_list.get(i).BoltonList.get(j).BoltonID;
                                    modelSub.title = bolton_type_list.get(i).BoltonList.get(j).Title;
                                    modelSubList.add(modelSub);
                                }
                            }
                            model.subList = modelSubList;
                            boltonTypes.add(model);
                        }
                        Dao.getInstance().Internet3GBolton.insert3gBoltonTypes(boltonTypes);
                    } else {
                        Dao.getInstance().Internet3GBolton.insert3gBoltonTypes(new ArrayList<Internet3gBoltonTypes>());
                    }
                    //Messages
                    Dao.getInstance().Configuration.set(Configuration.config_webservice_irancell_message, ((InitialConfigResponse) response.Data).PaymentConfig.IrancellTopUpMessage);
                    Dao.getInstance().Configuration.set(Configuration.config_webservice_sehtab_balance, ((InitialConfigResponse) response.Data).PaymentConfig.ShetabBalanceMessage);

                    // This key comes from the same Menu1Config block as the top-menu settings.
                    Dao.getInstance().Configuration.set(Configuration.config_webservice_secureKey, ((InitialConfigResponse) response.Data).Menu1Config.Key);

                    // The Boolean is unboxed for the test and stored as the text "true" or
                    // "false".
                    Boolean isFree = ((InitialConfigResponse) response.Data).ParsiCardConfig.RenewActive;
                    if (isFree) {
                        Dao.getInstance().Configuration.set(Configuration.config_webservice_is_renew_active, "true");
                    } else {
                        Dao.getInstance().Configuration.set(Configuration.config_webservice_is_renew_active, "false");
                    }

                    Dao.getInstance().Configuration.set(Configuration.config_webservice_logo_type, String.valueOf(((InitialConfigResponse) response.Data).logoType));

                    // Marks that at least one full configuration has been stored.
                    Dao.getInstance().Configuration.set(Configuration.is_first_time_config_done, "true");

                    // Copying the server version into the app version is what makes the next
                    // version comparison equal; it happens before the bank API settings below are
                    // written.
                    Dao.getInstance().Configuration.set(Configuration.config_app_version, Dao.getInstance().Configuration.get(Configuration.config_server_version));

                    final BankApiConfig bankApiConfig = ((InitialConfigResponse) response.Data).bankApiConfig;

                    // Each status becomes an object with keys Id, Title and LatinTitle; for
                    // example, two statuses are stored as one string holding a two-element JSON
                    // array under config_bank_api.
                    JsonArray transactionArray = new JsonArray();
                    List<TransactionStatus> transactionStatuses = bankApiConfig.getTransactionStatusList();
                    for (TransactionStatus transactionStatus : transactionStatuses) {
                        JsonObject mJsonObject = new JsonObject();
                        mJsonObject.addProperty("Id", transactionStatus.getId());
                        mJsonObject.addProperty("Title", transactionStatus.getTitle());
                        mJsonObject.addProperty("LatinTitle", transactionStatus.getLatinTitle());
                        transactionArray.add(mJsonObject);
                    }
                    Dao.getInstance().Configuration.set(Configuration.config_bank_api, transactionArray.toString());

                    // The client credentials and the active flag are each stored as strings;
                    // isActive is converted with String.valueOf.
                    Dao.getInstance().Configuration.set(Configuration.config_bank_api_clientid, bankApiConfig.getClientId());
                    Dao.getInstance().Configuration.set(Configuration.config_bank_api_clientsecret, bankApiConfig.getClientSecret());
                    Dao.getInstance().Configuration.set(Configuration.config_bank_api_is_active, String.valueOf(bankApiConfig.isActive()));


                    // The flag is cleared before prepareUI so that a check triggered from the UI
                    // can run again.
                    syncing = false;
                    prepareUI();
                } else {
                    // A non-zero status still moves the UI on, using whatever configuration was
                    // stored earlier.
                    syncing = false;
                    prepareUI();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network or server error, nothing is stored and the app version stays
                // unchanged, so the next check retries the sync.
                try {
                    ((MainActivity) context).stopLoading();
                } catch (Exception ignored) {

                }
                syncing = false;
                prepareUI();
            }
        });

        // The request is sent here, so the listeners above only run after this call.
        wb.start();
    }

    /**
     * Reached after every outcome of checkIfUpdateNeeded and sync: it hides the loading indicator,
     * runs the token check, then builds the config view from whatever is stored.
     */
    public void prepareUI() {
        try {
            ((MainActivity) context).stopLoading();
        } catch (Exception ignored) {

        }
        // A new SendTokens is created on each call, so the check runs every time prepareUI does.
        SendTokens sendTokens = new SendTokens(context);
        sendTokens.check();
        try {
            // Failures while building the view are printed and do not propagate to the listener
            // that called prepareUI.
            FrontFragment.setupConfigView(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
