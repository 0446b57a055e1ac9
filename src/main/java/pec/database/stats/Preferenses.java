/*
 * Collects string names as public static fields for registration state, profile details, merchant
 * and receipt login data, news and message ids, and first-run markers. As in the neighbouring
 * Configuration class, the fields are non-final and need no instance.
 */
package pec.database.stats;

public class Preferenses {

    public static String isRegistered = "REGISTERED";
    public static String ExtToken = "EXTTOKEN";
    /**
     * The value adds a digit to the word, so it is a different name from ProfileName and the other
     * upper-case profile entries.
     */
    public static String Profile = "profile1";
    public static String RegisterValidation = "REGISTER_VALIDATION";
    /**
     * The field is spelled Modules while its value spells MODULUS, so code should refer to the
     * field rather than to a guessed literal.
     */
    public static String Modules = "MODULUS";
    public static String Exponent = "EXPONENT";
    public static String CheckProfile = "check_profile";
    public static String DownloadLink = "DOWNLOAD_LINK";
    public static String LastReview = "LastReview";
    public static String LastReviewRated = "LastReviewRated";
    public static String TOLL_CONTAINER_POJO = "tollContainerPOJO";

    //Profile
    public static String ProfileName = "PROFILE_NAME";
    public static String ProfileFamily = "PROFILE_FAMILY";
    public static String ProfileEmail = "PROFILE_EMAIL";
    public static String ProfileNC = "PROFILE_NC";
    public static String ProfileBirthDate = "PROFILE_BIRTHDATE";
    public static String ProfileState = "PROFILE_STATE";
    public static String ZipCode = "ZIP_CODE";
    public static String ProfileCity = "PROFILE_CITY";
    public static String ProfileSex = "PROFILE_SEX";

    //Merchant
    public static String MerchantLogin = "MERCHANT_LOGIN";
    public static String MerchantId = "MERCHANT_ID";
    public static String MerchantPassword = "MERCHANT_PASSWORD";

    public static String Mobile = "MOBILE_NO";
    public static String PLAQUE_ID = "plaqueID";

    public static String NewsMessageId = "NEWS_MESSAGE_ID";
    public static String NewsMessageContent = "NEWS_MESSAGE_CONTENT";

    //Receipt
    public static String ReceiptTypeMerchant = "merchant";
    public static String ReceiptTypeTerminal = "terminal";
    public static String ReceiptLogin = "RECEIPT_LOGIN";
    public static String ReceiptPhoneNumber = "RECEIPT_PN";
    public static String ReceiptNationalCode = "RECEIPT_NC";

    /**
     * Its value, entityId, does not resemble the field name.
     */
    public static String ReceiptNotificationLastID = "entityId";
    public static String ReceiptNotificationCount = "RECEIPT_NOTIFICATION_COUNT";


    public static String MessageId = "MESSAGE_ID";

    public static String FirstTime = "FIRST_TIME";

    //ShowCasePages
    public static String FirstTimeShowCase = "FIRST_TIME_SHOW_CASE";

}
