/*
 * Fetches remote configuration through ApiRequest and writes each part into local stores reached
 * through DaoRegistry: scalar settings go to configurationDao under PrefKeys names, and lists go
 * to the bin, bolton, plate-character and banner DAOs. checkForUpdates compares the stored server
 * and app config versions and calls syncConfig only when they differ. A successful response is
 * handed to the private save and set helpers in a fixed order, one of which copies the server
 * version into the app version so the next check skips the request. The syncing flag is set when a
 * request starts and cleared in either response handler, which keeps checkForUpdates from
 * launching overlapping syncs. The no-change path and both response handlers end in
 * refreshAfterSync, which runs the stale-data remover.
 */
package com.github.io;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.Internet3GBoltonTypesSubList;
import com.telnono.lib.mpl.d.model.Internet3gBoltonTypes;
import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;

import java.util.ArrayList;
import java.util.List;
import com.telnono.lib.mpl.ws.models.KeyValue;

public class ConfigSyncer {

    /**
     * Created by the first getInstance call; later calls return this same object and ignore their
     * context argument.
     */
    public static ConfigSyncer instance;
    Context context;
    /**
     * True from the start of syncConfig until one of its two handlers runs; only checkForUpdates
     * reads it, so a direct syncConfig call does not consult it.
     */
    boolean syncing = false;

    public ConfigSyncer(Context context) {
        this.context = context;
    }

    /**
     * Copies each category into an Internet3gBoltonTypes and each of its boltons into a sub-item
     * whose type_id is the parent's id, so a category with id 7 and two boltons yields two
     * sub-items with type_id 7; a null boltonList yields an empty subList, not null.
     */
    private ArrayList<Internet3gBoltonTypes> toBoltonTypes(ArrayList<BoltonCategory> categories) {
        ArrayList<Internet3gBoltonTypes> internet3gBoltonTypesArrayList = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            Internet3gBoltonTypes internet3gBoltonTypes = new Internet3gBoltonTypes();
            internet3gBoltonTypes.id = (categories.get(i).id);
            internet3gBoltonTypes.category_id = (categories.get(i).categoryId);
            internet3gBoltonTypes.title = (categories.get(i).title);

            ArrayList<Internet3GBoltonTypesSubList> internet3GBoltonTypesSubLists = new ArrayList<>();
            if(categories.get(i).boltonList != null) {
                for (int j = 0; j < categories.get(i).boltonList.size(); j++) {
                    Internet3GBoltonTypesSubList internet3GBoltonTypesSubList = new Internet3GBoltonTypesSubList();
                    internet3GBoltonTypesSubList.type_id = (internet3gBoltonTypes.id);
                    internet3GBoltonTypesSubList.amount = (categories.get(i).boltonList.get(j).amount);
                    internet3GBoltonTypesSubList.bolton_id = (categories.get(i).boltonList.get(j).boltonId);
                    internet3GBoltonTypesSubList.title = categories.get(i).boltonList.get(j).title;
                    internet3GBoltonTypesSubLists.add(internet3GBoltonTypesSubList);
                }
            }
            internet3gBoltonTypes.subList = internet3GBoltonTypesSubLists;
            internet3gBoltonTypesArrayList.add(internet3gBoltonTypes);
        }
        return internet3gBoltonTypesArrayList;
    }

    public static ConfigSyncer getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigSyncer(context);
        }
        return instance;
    }

    public void checkForUpdates() {
        // Returns without the cleanup while a request is pending, because the pending handlers run
        // refreshAfterSync themselves.
        if (syncing) return;
        String serverVersion = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_SERVER_VERSION);
        String appVersion = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_APP_VERSION);
        //server version and app version are the same. so no need to sync
        if (appVersion.equals(serverVersion)) {
            refreshAfterSync();
            return;
        }
        // The versions differ, so a full fetch starts with no caller to notify.
        syncConfig(null);
    }

    /**
     * Sets syncing before sending the GET_CONFIG request, so a checkForUpdates call made before
     * either handler runs is ignored; the listener is wrapped in ErrorResponseListener.
     */
    public void syncConfig(final SyncCallback callback) {
        syncing = true;
        new ApiRequest(context, RequestType.GET_CONFIG, new ErrorResponseListener(context, new ResultCallback6<AppConfig2>() {
            // This handler saves nothing from the server: it clears syncing, runs the stale-data
            // cleanup and reports onNoUpdate to the callback if one was given.
            @Override
            public void onStart() {
                resetState();
                syncing = false;
                ConfigSyncer.this.refreshAfterSync();

                if (callback != null) {
                    callback.onNoUpdate();
                }
            }

            @Override
            public void onResult(ApiResponse<AppConfig2> result) {
                resetState();
                // Card transfer is stored as enabled on every successful response, whatever the
                // payload holds.
                setCardTransferEnabled(true);
                saveBins(result.data.paymentConfig);
                saveNumberPlateChars(result.data.trafficPlanConfig.plateChars);

                setTopMenuEnabled(result.data.menu1Config.enabledFlag);
                setTopMenuUrl(result.data.menu1Config.url);
                setTopMenuIcon(result.data.menu1Config.icon);
                setTopMenuTitle(result.data.menu1Config.title);
                save3gBoltonTypes(result.data.internetPacketConfig.boltonTypes);
                handleNoop(result.data.paymentConfig.irancellTopUpMessage);
                setSehtabBalance(result.data.paymentConfig.shetabBalanceMessage);
                setSecureKey(result.data.menu1Config.key);
                setRenewable(result.data.parsiCardConfig.RenewActive);
                setLogoType(result.data.logoTypeId);
                markFirstTimeConfigDone();
                // The server version is not taken from this response; whatever was stored under
                // CONFIG_SERVER_VERSION before this sync is copied into CONFIG_APP_VERSION, so the
                // next checkForUpdates sees equal values and skips the request.
                syncConfigVersion();
                saveCategories(result.data.bankApiConfig.getTransactionStatusList());
                saveProfile(result.data.bankApiConfig);
                saveBillConfig(result.data.billConfig);
                saveOtpConfig(result.data.otpConfig);
                replaceBanners(result.data.paymentConfig.paymentTitles);
                saveCarPlaqueTexts(result.data.appConstList);
                setShowKahrobaInNavbar(result.data.navbarConfig.showKahroba);

                // syncing is cleared only after every save above has run, and the callback hears
                // onComplete before the stale-data cleanup starts.
                syncing = false;
                if (callback != null) {
                    callback.onComplete();
                }
                ConfigSyncer.this.refreshAfterSync();
            }
        })).send();
    }

    /**
     * Called from the no-change path of checkForUpdates and from both response handlers, so the
     * cleanup runs whether or not anything was saved.
     */
    public void refreshAfterSync() {
        resetState();
        cleanupStaleData();
    }

    private void cleanupStaleData() {
        StaleDataRemover remover = new StaleDataRemover(context);
        remover.remove();
    }

    /**
     * Routes each constant by its numeric Key: 100 to CAR_PLAQUE_DESC, 101 to
     * WALLET_WITHDRAW_DESC, 102 to WALLET_IBAN_DESC, 103 to CAR_PLAQUE_DESC_CANCEL, 104 to
     * WALLET_TRANSFER_DESC and 105 to PAYA_TRANSFER_DESC. Any other key is skipped. If a key
     * occurs twice, set is called for each item, so the later one is written last.
     */
    private void saveCarPlaqueTexts(ArrayList<KeyValue> appConstList) {
        for (KeyValue item : appConstList) {
            switch (item.Key) {
                case 103:
                    DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CAR_PLAQUE_DESC_CANCEL, item.Value);
                    break;
                case 101:
                    DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.WALLET_WITHDRAW_DESC, item.Value);
                    break;
                case 104:
                    DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.WALLET_TRANSFER_DESC, item.Value);
                    break;
                case 102:
                    DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.WALLET_IBAN_DESC, item.Value);
                    break;
                case 100:
                    DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CAR_PLAQUE_DESC, item.Value);
                    break;
                case 105:
                    // Last case of the switch, so no break is needed here.
                    DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.PAYA_TRANSFER_DESC, item.Value);
            }
        }
    }

    private void resetState() {
    }

    private void markFirstTimeConfigDone() {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.IS_FIRST_TIME_CONFIG_DONE, "true");
    }

    /**
     * Reads and writes through the same DAO, copying the stored server version text into the app
     * version key unchanged.
     */
    private void syncConfigVersion() {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_APP_VERSION,
                DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_SERVER_VERSION));
    }

    /**
     * Assigns ids by list position, so a binInfo of three entries gets ids 0, 1 and 2, and stores
     * each bin as its decimal text; an empty binInfo still calls insertBins, with an empty list.
     */
    private void saveBins(PaymentInfo2 paymentInfo2) {
        if(paymentInfo2.binInfo.size() != 0) {
            ArrayList<BankBins> bankBinsArrayList = new ArrayList<>();
            for (int i = 0; i < paymentInfo2.binInfo.size(); i++) {
                BankBins bankBins = new BankBins();
                bankBins.id = (i);
                bankBins.number = (String.valueOf(paymentInfo2.binInfo.get(i).bin));
                bankBins.min_amount = (paymentInfo2.binInfo.get(i).minAmount);
                bankBins.isOtpActive = (paymentInfo2.binInfo.get(i).otpActive);
                bankBins.isTransferActive = (paymentInfo2.binInfo.get(i).transferActive);
                bankBinsArrayList.add(bankBins);

            }

            DaoRegistry.getInstance(context).fourFactorBankBinsDao.insertBins(bankBinsArrayList);
        } else
        {
            DaoRegistry.getInstance(context).fourFactorBankBinsDao.insertBins(new ArrayList<BankBins>());
        }
    }

    /**
     * The DAO is called in both cases; an empty input reaches it as a fresh empty list and a
     * non-empty one as the converted categories.
     */
    private void save3gBoltonTypes(ArrayList<BoltonCategory> boltonTypes) {
        if(boltonTypes.size() != 0) {
            ArrayList<Internet3gBoltonTypes> typesArrayList = toBoltonTypes(boltonTypes);
            DaoRegistry.getInstance(context).internet3GBoltonDao.insert3gBoltonTypes(typesArrayList);
        } else
        {
            DaoRegistry.getInstance(context).internet3GBoltonDao.insert3gBoltonTypes(new ArrayList<Internet3gBoltonTypes>());
        }
    }

    private void handleNoop(String noop) {

    }

    /**
     * Stores the flag as "true" or "false" text, the same form the other boolean settings in this
     * class use.
     */
    private void setCardTransferEnabled(boolean enabled) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CARD_TRANSFER_ENABLE, String.valueOf(enabled));
    }

    /**
     * The flag is written before its navbar event is posted through MainThreadDispatcher, so a
     * handler of that event reads the value from this response.
     */
    private void setShowKahrobaInNavbar(boolean enabled) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.SHOW_KAHROBA_IN_NAVBAR, String.valueOf(enabled));
        MainThreadDispatcher.getInstance().post(new KahrobaNavbarEvent());
    }

    /**
     * Stores the id as decimal text, so a logoTypeId of 2 is saved as "2".
     */
    private void setLogoType(int logoTypeId) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.LOGO_TYPE, String.valueOf(logoTypeId));
    }

    /**
     * An empty list leaves the stored banners untouched; a non-empty one clears lotusDao and then
     * inserts each record in list order.
     */
    private void replaceBanners(ArrayList<ApiRecord> banners) {
        if (banners.size() > 0) {
            DaoRegistry.getInstance(context).lotusDao.deleteAll();
            for (ApiRecord banner : banners) {
                DaoRegistry.getInstance(context).lotusDao.insert(banner);
            }
        }
    }

    /**
     * Stores the whole response as one Gson JSON string, which readers have to parse back from
     * OTP_CONFIG.
     */
    private void saveOtpConfig(TransListResponse transListResponse) {
        Gson gson = new Gson();
        String json_otp = gson.toJson(transListResponse);
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.OTP_CONFIG, json_otp);
    }

    /**
     * Writes the literal "true" or "false", the same text String.valueOf gives for the other
     * flags.
     */
    private void setRenewable(Boolean c) {
        if (c) {
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.IS_RENEWABLE, "true");
        } else {
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.IS_RENEWABLE, "false");
        }
    }

    private void setSecureKey(String secureKey) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_WEBSERVICE_SECUREKEY, secureKey);
    }

    private void setSehtabBalance(String sehtabBalance) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_WEBSERVICE_SEHTAB_BALANCE, sehtabBalance);
    }

    private void setTopMenuEnabled(String topMenuEnabled) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_ISENABLE, topMenuEnabled);
    }

    private void setTopMenuIcon(String topMenuIcon) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_ICON, topMenuIcon);
    }

    private void setTopMenuTitle(String topMenuTitle) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_TITLE, topMenuTitle);
    }

    private void setTopMenuUrl(String topMenuUrl) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_URL, topMenuUrl);
    }

    /**
     * As with the other list savers, the DAO receives an empty list when no characters arrive.
     */
    private void saveNumberPlateChars(ArrayList<CharItem> charItems) {
        if(charItems.size() != 0) {
            ArrayList<TrafficPlanNumberPlateChars> numberPlateChars = toNumberPlateChars(charItems);
            DaoRegistry.getInstance(context).trafficPlanNumberPlatesDao.insert(numberPlateChars);
        } else
        {
            DaoRegistry.getInstance(context).trafficPlanNumberPlatesDao.insert(new ArrayList<TrafficPlanNumberPlateChars>());
        }
    }

    /**
     * Builds one TrafficPlanNumberPlateChars per CharItem, copying charId and charValue and
     * keeping the list order.
     */
    private ArrayList<TrafficPlanNumberPlateChars> toNumberPlateChars(ArrayList<CharItem> list) {
        ArrayList<TrafficPlanNumberPlateChars> numberPlateCharsArrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TrafficPlanNumberPlateChars numberPlateChars = new TrafficPlanNumberPlateChars();
            numberPlateChars.char_id = (list.get(i).charId);
            numberPlateChars.char_text = (list.get(i).charValue);
            numberPlateCharsArrayList.add(numberPlateChars);
        }
        return numberPlateCharsArrayList;
    }

    /**
     * Serialises each item as an object with Id, Title and LatinTitle, so two items give a
     * two-element JSON array string and an empty list stores "[]".
     */
    private void saveCategories(List<TitledItem> categories) {
        JsonArray array = new JsonArray();
        for (TitledItem item : categories) {
            JsonObject obj = new JsonObject();
            obj.addProperty("Id", item.getId());
            obj.addProperty("Title", item.getTitle());
            obj.addProperty("LatinTitle", item.getLatinTitle());
            array.add(obj);
        }
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_BANK_API, array.toString());
    }

    /**
     * Writes the client id, the client secret and the active flag as "true"/"false", and only then
     * posts the two bank API events, after all three writes have been issued.
     */
    private void saveProfile(GatewayConfig gatewayConfig) {
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_BANK_API_CLIENTID, gatewayConfig.getClientId());
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_BANK_API_CLIENTSECRET, gatewayConfig.getClientSecret());
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.CONFIG_BANK_API_IS_ACTIVE, String.valueOf(gatewayConfig.isActive()));

        MainThreadDispatcher.getInstance().post(new BankApiConfigEvent());
        MainThreadDispatcher.getInstance().post(new BankApiRefreshEvent());
    }

    private void saveBillConfig(BillCategoryResponse billCategoryResponse) {
        Gson gson = new Gson();
        String json_bill = gson.toJson(billCategoryResponse);
        DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.BILL_CONFIG, json_bill);
    }

    public void onStop() {
    }

    /**
     * Passed to syncConfig: onComplete follows a response whose data was stored, and onNoUpdate
     * follows the onStart handler; checkForUpdates passes no callback.
     */
    public interface SyncCallback {
        void onComplete();

        void onNoUpdate();
    }
}
