/*
 * Holds the string names under which settings are stored and read; ConfigSyncer passes them to
 * configurationDao.get and set. The stored key is the string value, not the field name, so a field
 * can be renamed without effect, while changing a string strands data saved under the old text.
 * Each field is public static and not final and is read where it is used, so every caller gets
 * whatever value the field holds at that moment. The key texts mix snake_case and camelCase and
 * must be matched exactly.
 */
package com.github.io;

public class PrefKeys {

    public static String DSN = "dsn";
    public static String LATEST_APP_VERSION ="latest_app_version";
    public static String INTRO_IS_SHOWN = "intro_is_shown";
    public static String CONFIRMED_FINE = "confirmed_fine";
    /**
     * Server-side version keys; each has an app-side key below, and the one for TOPUP is
     * TOPUP_APP_VERSION_NEW, whose text also differs.
     */
    public static String BANK_SERVER_VERSION = "bank_server_version";
    public static String TOPUP_SERVER_VERSION = "topup_server_version";
    public static String SCANNER_SERVER_VERSION = "scanner_server_version";
    public static String CHARITY_SERVER_VERSION = "charity_server_version";
    public static String NEWS_SERVER_VERSION = "news_server_version";
    public static String FONT_SERVER_VERSION = "font_server_version";
    public static String BANNER_SERVER_VERSION = "banner_server_version";
    public static String LAYOUT_SERVER_VERSION = "layout_server_version";
    public static String TOPUP_APP_VERSION_NEW = "topup_app_version_new";
    public static String SCANNER_APP_VERSION = "scanner_app_version";
    public static String CHARITY_APP_VERSION = "charity_app_version";
    public static String FONT_APP_VERSION = "font_app_version";
    public static String NEWS_APP_VERSION = "news_app_version";
    public static String LAYOUT_APP_VERSION = "layout_app_version";
    public static String BANNER_APP_VERSION = "banner_app_version";
    public static String BANK_APP_VERSION = "bank_app_version";
    /**
     * checkForUpdates fetches only when these two stored values differ, and a successful sync
     * copies the server value into the app value; for example, server "5" and app "4" trigger a
     * request, after which both read "5".
     */
    public static String CONFIG_SERVER_VERSION = "config_server_version";
    public static String CONFIG_APP_VERSION = "config_app_version";
    public static String MAIN_LAYOUT_JSON = "main_layout_json";
    public static String NEW_LAYOUT_JSON = "new_layout_json";
    public static String ACTIVE_LAYOUT = "activeLayout";
    public static String BANK_LAYOUT_JSON1 = "bank_layout_json1";
    public static String BANK_LAYOUT_JSON2 = "bank_layout_json2";
    public static String KASPIAN_LAYOUT_JSON = "kaspian_layout_json";
    public static String EXT_TOKEN = "ext_token";
    public static String CONFIRM_KEY = "confirm_key";
    public static String MOBILE = "mobile";
    public static String KASPIAN_PASS_TYPE = "kaspian_pass_type";
    public static String FCM_TOKEN = "fcmToken";
    public static String KASPIAN_ACTION_TYPE = "kaspian_action_type";

    public static String HAS_WALLET = "has_wallet";


    public static String MB_TOKEN = "mb_token";
    public static String T_ATS = "t_ats";
    public static String MB_USER = "mb_user";
    public static String KU = "ku";
    /**
     * setLogoType stores the logo type id here as decimal text.
     */
    public static String LOGO_TYPE = "logoType";
    public static String SHPKY = "shpky";
    public static String KNC = "knc";
    public static String DIT = "dit";
    public static String PROFILE_NAME = "ProfileName";
    public static String PROFILE_FAMILY = "ProfileFamily";
    public static String PROFILE_BIRTH_DATE = "ProfileBirthDate";
    public static String IS_TADBIR_TOKEN_SENT = "isTadbirTokenSent";
    public static String T_RTED = "t_rted";
    public static String IS_BILL_RESETSSSSSS = "IsBillResetssssss";
    public static String IS_NEW = "IsNew";
    public static String IS_TRAIN_CACHE_AVAILABLE = "isTrainCacheAvailable";
    public static String IS_BUS_CACHE_AVAILABLE = "isBusCacheAvailable";
    public static String HIDE_OLD_LAYOUT = "hide_old_layout";
    public static String KHPAID = "khpaid";
    /**
     * Set to "true", through String.valueOf(true), on every successful config sync.
     */
    public static String CARD_TRANSFER_ENABLE = "card_transfer_enable";
    /**
     * The destination and source groups mirror each other field for field: state code, title and
     * name, province id, and terminal id and title.
     */
    public static String DESTINATION_STATE_CODE = "destinationStateCode";
    public static String DESTINATION_STATE_TITLE = "destinationStateTitle";
    public static String DESTINATION_STATE_NAME = "destinationStateName";
    public static String DESTINATION_PROVINCE_ID = "destinationProvinceId";
    public static String DESTINATION_TERMINAL_ID = "destinationTerminalId";
    public static String DESTINATION_TERMINAL_TITLE = "destinationTerminalTitle";
    public static String SOURCE_STATE_CODE = "sourceStateCode";
    public static String SOURCE_STATE_TITLE = "sourceStateTitle";
    public static String SOURCE_STATE_NAME = "sourceStateName";
    public static String SOURCE_PROVINCE_ID = "sourceProvinceId";
    public static String SOURCE_TERMINAL_ID = "sourceTerminalId";
    public static String SOURCE_TERMINAL_TITLE = "sourceTerminalTitle";
    /**
     * Written on each sync: SEHTAB_BALANCE from the payment config, SECUREKEY from the menu config
     * key, and the four TOP_MENU keys from that same menu config, with the enable flag kept as the
     * server's string.
     */
    public static String CONFIG_WEBSERVICE_SEHTAB_BALANCE = "config_webservice_sehtab_balance";
    public static String CONFIG_WEBSERVICE_SECUREKEY = "config_webservice_secureKey";
    public static String CONFIG_WEBSERVICE_TOP_MENU_ICON = "config_webservice_top_menu_icon";
    public static String CONFIG_WEBSERVICE_TOP_MENU_TITLE = "config_webservice_top_menu_title";
    public static String CONFIG_WEBSERVICE_TOP_MENU_URL = "config_webservice_top_menu_url";
    public static String CONFIG_WEBSERVICE_TOP_MENU_ISENABLE = "config_webservice_top_menu_isEnable";
    public static String CONFIG_WEBSERVICE_IRANCELL_TAX_VALUE = "config_webservice_irancell_tax_value";
    public static String CONFIG_WEBSERVICE_IRANCELL_MESSAGE = "config_webservice_irancell_message";
    public static String CONFIG_WEBSERVICE_IRANCELL_MESSAGE_W = "config_webservice_irancell_message_w";
    /**
     * Holds the literal "true" or "false" written by setRenewable.
     */
    public static String IS_RENEWABLE = "isRenewable";
    /**
     * These six description keys are filled by saveCarPlaqueTexts from constant codes 100 to 105,
     * for example code 101 into WALLET_WITHDRAW_DESC and code 105 into PAYA_TRANSFER_DESC.
     */
    public static String CAR_PLAQUE_DESC = "car_plaque_desc";
    public static String CAR_PLAQUE_DESC_CANCEL = "car_plaque_desc_cancel";
    public static String PAYA_TRANSFER_DESC = "paya_transfer_desc";
    public static String WALLET_WITHDRAW_DESC = "wallet_withdraw_desc";
    public static String WALLET_IBAN_DESC = "wallet_iban_desc";
    public static String WALLET_TRANSFER_DESC = "wallet_transfer_desc";
    public static String QR_INTRO_IS_SHOWN = "qr_intro_is_shown";
    public static String NATIONAL_CODE_BIRTH_DAY_CONFIRMED = "national_code_birth_day_confirmed";
    public static String TADBIR_TOKEN = "tadbirToken";
    public static String IS_FCM_TOKEN_SENT = "isFcmTokenSent";

    public static String TRUPD = "trupd";

    public static String THM = "thm";

    public static String TP_TOKEN = "tp_token";

    public static String ID_DEFAULT_CARD_KAHROBA = "id_default_card_kahroba";

    public static String TPL = "tpl";

    public static String CARD_ENCRYPT = "card_encrypt";

    public static String T_AIC = "t_aic";

    public static String NONCE = "nonce";

    public static String TMO = "tmo";

    /**
     * Set to "true" by each successful config sync; ConfigSyncer never writes any other value
     * here.
     */
    public static String IS_FIRST_TIME_CONFIG_DONE = "is_first_time_config_done";

    /**
     * Holds a JSON array string of objects with Id, Title and LatinTitle that is rebuilt on every
     * sync; the next three keys hold the gateway client id, the client secret and the active flag
     * as "true"/"false".
     */
    public static String CONFIG_BANK_API = "config_bank_api";
    public static String CONFIG_BANK_API_CLIENTID = "config_bank_api_clientid";
    public static String CONFIG_BANK_API_CLIENTSECRET = "config_bank_api_clientsecret";
    public static String CONFIG_BANK_API_IS_ACTIVE = "config_bank_api_is_active";

    /**
     * Gson JSON of the whole OTP config object, overwritten on every successful sync.
     */
    public static String OTP_CONFIG = "otp_config";

    /**
     * Boolean text written just before ConfigSyncer posts its navbar event.
     */
    public static String SHOW_KAHROBA_IN_NAVBAR = "show_kahroba_in_navbar";
    /**
     * Gson JSON of the whole bill config response, overwritten on every successful sync.
     */
    public static String BILL_CONFIG = "bill_config";


    public static String T_ART = "t_art";

    public static String GIFURL = "gifurl";

    public static String SHKID = "shkid";

    public static String G_K_U = "g_k_u";



    public static String LOPASFINKAH = "lopasfinkah";
    public static String LOPASFIN = "lopasfin";
    public static String LOPASKAH = "lopaskah";
    public static String TEX = "tex";
    public static String TAPANDGO = "tapandgo";
    public static String LOGIN_X = "login_x";
    public static String USER_ID = "user_id";
    public static String VALIDATED_PASSWORD = "validated_password";
    public static String SECONDARY_LAYOUT_JSON = "secondary_layout_json";
    public static String SESSION_ACTIVE = "session_active";
    public static String NATIONAL_CODE_VERIFIED = "national_code_verified";
    public static String ACTION_TYPE = "action_type";
    public static String BILL_DISPLAY_KEY = "bill_display_key";
    public static String CONFIG_WEBSERVICE_BALANCE = "config_webservice_balance";
    public static String PREF_R = "pref_r";
    public static String PREF_S = "pref_s";
    public static String PROFILE_INFO = "profile_info";
    public static String LAST_LOGIN = "last_login";
    public static String TITLED_ITEMS = "titled_items";
    public static String ITEM_LIST = "item_list";
    public static String TRANSACTIONS_SYNCED = "transactions_synced";

}
