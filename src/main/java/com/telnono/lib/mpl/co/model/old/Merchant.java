/*
 * Fetches merchant lists from the server and shows each non-empty result in a DetailFragment
 * inside R.id.container. requestMerchantsByDate stores the date and fragment manager in static
 * fields, sends a date-list request and replaces the container with the result.
 * requestMerchantList then reuses that stored date with a cycle's type and number, and stacks its
 * result on top. Both requests carry the merchant id read from preferences at construction. A
 * status of 0 means success, an empty list shows a "not exist" toast, and any other status shows
 * the server's message.
 */
package com.telnono.lib.mpl.co.model.old;

import com.telnono.lib.mpl.d.Dao;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Response;
import com.github.io.ApiRequest;
import com.github.io.ApiResponse;
import com.github.io.CycleModel;
import com.github.io.DetailFragment;
import com.github.io.RequestType;
import com.github.io.ToastHelper;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.io.Serializable;
import java.util.ArrayList;

public class Merchant
{
    /**
     * Read once in the constructor; 0 when no id is stored.
     */
    long merchantId;
    private Context context;
    /**
     * Static, so shared by every instance and set only by requestMerchantsByDate.
     */
    private static String date;
    private static FragmentManager fragmentManager;


    public Merchant(Context context)
    {
        this.context = context;
        merchantId = Dao.getInstance(context).Preferences.getLong(Preferenses.MerchantId, 0L);
    }


    private FragmentManager currentFragmentManager()
    {
        // An activity context wins and also overwrites the shared static; otherwise the manager
        // last stored by requestMerchantsByDate is used, which is null if that method never ran.
        if (context instanceof FragmentActivity)
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        return fragmentManager;
    }

    /**
     * Must run after requestMerchantsByDate, which sets the static date used here, and the fragment
     * manager used when the context is not an activity.
     */
    public void requestMerchantList(CycleModel cycle)
    {
        ApiRequest temp = new ApiRequest(this.context, RequestType.MERCHANT_CYCLE_LIST, new Response.Listener<ApiResponse>()
        {
            @Override
            public void onResponse(ApiResponse response)
            {

                if (response.status == 0)
                {
                    // Assumes data is an ArrayList on success; any other type fails the cast here.
                    if (((ArrayList) response.data).size() > 0)
                    {
                        Bundle bundle = new Bundle();
                        DetailFragment fragment = new DetailFragment();
                        // Both requests pass the list under this same key.
                        bundle.putSerializable("pec/core/model", (Serializable) response.data);
                        fragment.setArguments(bundle);
                        // add rather than replace keeps the date list underneath, so back returns
                        // to it.
                        currentFragmentManager()
                                .beginTransaction()
                                .add(R.id.container, fragment, fragment.getTitle2())
                                .addToBackStack(fragment.getTitle2())
                                .commit();
                    }
                    else
                        ToastHelper.makeText(context, context.getString(R.string.list_not_exist), Toast.LENGTH_SHORT).show();
                }
                else
                    ToastHelper.makeText(context, response.message, Toast.LENGTH_SHORT).show();
            }
        });
        temp.addParam("MerchantId", String.valueOf(merchantId));
        // Null if requestMerchantsByDate has not yet run in this process.
        temp.addParam("TrainDate", date);
        temp.addParam("CycleType", cycle.cycleType);
        temp.addParam("CycleNo", cycle.cycleNo);
        temp.send();
    }

    public void requestMerchantsByDate(String date, FragmentManager fragmentManager)
    {
        // Stored before sending so later requestMerchantList calls, from any instance, reuse them.
        Merchant.date = date;
        Merchant.fragmentManager = fragmentManager;
        ApiRequest temp = new ApiRequest(this.context, RequestType.MERCHANT_DATE_LIST, new Response.Listener<ApiResponse>()
        {
            @Override
            public void onResponse(ApiResponse response)
            {

                if (response.status == 0)
                {
                    if (((ArrayList) response.data).size() > 0)
                    {
                        Bundle bundle = new Bundle();
                        DetailFragment fragment = new DetailFragment();
                        bundle.putSerializable("pec/core/model", (Serializable) response.data);
                        fragment.setArguments(bundle);
                        // Uses the manager passed in, not currentFragmentManager, and replaces
                        // whatever the container holds.
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.container, fragment, fragment.getTitle2())
                                .addToBackStack(fragment.getTitle2())
                                .commit();
                    }
                    else
                        ToastHelper.makeText(context, context.getString(R.string.list_not_exist), Toast.LENGTH_SHORT).show();
                }
                else
                    ToastHelper.makeText(context, response.message, Toast.LENGTH_SHORT).show();
            }
        });
        temp.addParam("MerchantId", String.valueOf(merchantId));
        temp.addParam("TrainDate", date);
        temp.send();
    }


}
