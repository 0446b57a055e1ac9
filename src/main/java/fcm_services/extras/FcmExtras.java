package fcm_services.extras;

/**
 * Extras that a push notification puts on the intent it opens.
 */
public class FcmExtras {
    public static final String TARGET_ID = "targetId";
}
