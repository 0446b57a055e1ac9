/*
 * Handles a merchant login reply by first stopping the SlidingMenuActivity loading indicator. On
 * status 0 with at least one terminal it opens the merchant fragment with that list, after saving
 * any credentials given to the three-argument constructor. Otherwise it shows a no-terminal
 * message or the server message. context must be a SlidingMenuActivity.
 */
package pec.webservice.responses;

import android.content.Context;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import pec.core.dialog.old.DialogWebserviceResponse;

import pec.activity.ref.SlidingMenuActivity;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.webservice.system.UniqueResponse;

/**
 * Shares its simple name with the model class, so the type argument uses the fully qualified name.
 */
public class MerchantLoginResponse implements Response.Listener<UniqueResponse<pec.webservice.models.MerchantLoginResponse>> {

    Context context;
    private String merchantId;
    private String merchantPass;

    /**
     * Leaves the credentials null, so a successful login through this instance saves nothing to
     * preferences.
     */
    public MerchantLoginResponse(Context context)
    {
        this.context=context;
        merchantId=null;
        merchantPass=null;
    }

    public MerchantLoginResponse(Context activity, String merchantId, String merchantPassword)
    {
        this.context=activity;
        this.merchantId=merchantId;
        this.merchantPass=merchantPassword;
    }

    @Override
    public void onResponse(UniqueResponse<pec.webservice.models.MerchantLoginResponse> response) {
        ((SlidingMenuActivity)context).stopLoading();
        if (response.Status == 0) {
            // A null or empty terminal list is reported as no terminal, even when the status is 0.
            if (response.Data.TermList != null && response.Data.TermList.size() > 0) {
                // Credentials are saved only when both the id and the password were given.
                if(merchantId!=null && merchantPass!=null)
                {
                    Dao.getInstance().Preferences.setBoolean(Preferenses.MerchantLogin,true);
                    // merchantId must be numeric; otherwise Long.parseLong throws after the login
                    // flag has already been set.
                    Dao.getInstance().Preferences.setLong(Preferenses.MerchantId, Long.parseLong(merchantId));
                    Dao.getInstance().Preferences.setString(Preferenses.MerchantPassword, merchantPass);
                }
                ((SlidingMenuActivity) context).merchantFragment(response.Data.TermList);
            }else
            {
                DialogWebserviceResponse.showDialogWebserviceResponse(context, context.getString(R.string.terminal_not_exist));
            }

        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
        }
    }
}
