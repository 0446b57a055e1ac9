/*
 * Each constant is the key string passed to the settings stores. Reads and writes must use the
 * same constant to reach the same entry. The fields are not final, so assigning one changes the
 * key for every later access.
 */
package com.telnono.lib.mpl.d.stats;

/** Names under which the app keeps its settings (in the Preferences store and the configuration table). */
public class Preferenses {

    public static String CheckProfile = "check_profile";
    public static String DownloadLink = "DOWNLOAD_LINK";
    public static String LastReview = "LastReview";
    public static String LastReviewRated = "LastReviewRated";
    public static String MerchantId = "MERCHANT_ID";
    public static String MerchantLogin = "MERCHANT_LOGIN";
    public static String MessageId = "MESSAGE_ID";
    public static String NewsMessageContent = "NEWS_MESSAGE_CONTENT";
    public static String NewsMessageId = "NEWS_MESSAGE_ID";
    /**
     * The stored key differs from the constant's name, so renaming the constant keeps saved data,
     * but changing the string would orphan it.
     */
    public static String Profile = "profile1";
    public static String ProfileCity = "PROFILE_CITY";
    public static String ProfileSex = "PROFILE_SEX";
    public static String ProfileState = "PROFILE_STATE";
    public static String ReceiptLogin = "RECEIPT_LOGIN";
    public static String ReceiptNationalCode = "RECEIPT_NC";
    /**
     * The key is a lowercase field-style name, unlike most upper-case neighbours, so keep it
     * exactly as written.
     */
    public static String ReceiptNotificationLastID = "entityId";
    public static String ReceiptPhoneNumber = "RECEIPT_PN";
    public static String ReceiptTypeMerchant = "merchant";
    public static String ReceiptTypeTerminal = "terminal";
    public static String TOLL_CONTAINER_POJO = "tollContainerPOJO";
    public static String ZipCode = "ZIP_CODE";
    public static String isRegistered = "REGISTERED";
    public static String Deferred = "DEFERRED";
    public static String IsDeferredConsume = "IS_DEFERRED_CONSUME";
}
