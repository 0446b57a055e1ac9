package ir.quavilin.cynevik.fcm_services;

import com.github.io.AppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    public static final String INSTITUTE_ID_KEY = "instituteId";

    /**
     * Passes this service as context; any exception from saving propagates to the caller.
     */
    private void handleData(String data) throws Exception {
        AppUtils.saveCode(this, data);
    }

}
