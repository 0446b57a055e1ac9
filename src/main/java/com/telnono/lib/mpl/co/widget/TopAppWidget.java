/*
 * Drives a home-screen widget that shows a wallet balance and shortcut buttons. When the system or
 * the widget's own refresh button sends an update broadcast, onUpdate rebuilds each widget's views
 * and binds its tap actions to pending intents. It then has showBalance request the wallet from
 * the server; when the reply arrives, the formatted amount is written into the widget with a
 * partial update. The balance request and the wallet tap target both depend on stored registration
 * and profile preferences, and without them a toast replaces the request.
 */
package com.telnono.lib.mpl.co.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.github.io.ApiRequest;
import com.github.io.ApiResponse;
import com.github.io.AmountFormatter;
import com.github.io.ErrorResponseListener;
import com.telnono.lib.mpl.d.Dao;
import com.github.io.RequestType;
import com.github.io.ResultCallback6;
import com.github.io.Wallet;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.stats.Preferenses;

public class TopAppWidget extends AppWidgetProvider {


    /**
     * Sends the wallet request asynchronously, so the balance appears only when the callback runs,
     * independently of the full update pushed by updateWidgetViews.
     */
    private void showBalance(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Both checks must pass: the defaults false and 0 mean an unregistered user or an unset
        // profile gets the toast in the else branch and no network request.
        if (Dao.getInstance(context).Preferences.getBoolean(Preferenses.isRegistered, false) && Dao.getInstance(context).Preferences.getInteger(Preferenses.Profile, 0) != 0) {
            // A fresh RemoteViews holding only the balance text, so partiallyUpdateAppWidget
            // merges that one change instead of replacing the click bindings set elsewhere.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.top_widget);
            ApiRequest radRequest = new ApiRequest(context, RequestType.R4, new ErrorResponseListener<Wallet>(context, new ResultCallback6<Wallet>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onResult(ApiResponse<Wallet> response) {
                    views.setTextViewText(R.id.remainig_value_text_view, AmountFormatter.format(response.data.amount));
                    // A partial update keeps the widget's other views and pending intents intact.
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
                    Toast.makeText(context, "موجودی کیف پول بروزرسانی شد", Toast.LENGTH_SHORT).show();
                }
            }));
            radRequest.addParam("ServiceId", 0);
            radRequest.send();
        } else {
            Toast.makeText(context, "کیف پول خود را فعال نمایید", Toast.LENGTH_SHORT).show();
        }


    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private void updateWidgetViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.top_widget);
        // EXTRA_APPWIDGET_IDS expects an int array; passing only this id makes a refresh tap run
        // onUpdate for this widget alone.
        int[] appWidgetIds = new int[1];
        appWidgetIds[0] = appWidgetId;
        Intent widgetUpdateIntent = new Intent(context, TopAppWidget.class);
        widgetUpdateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        widgetUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent alarmPendingIntent;
        // Apps targeting Android 12 or later must state mutability on every PendingIntent, so
        // FLAG_IMMUTABLE is added there; older releases accept FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Using appWidgetId as the request code keeps each widget's refresh intent separate,
            // so FLAG_UPDATE_CURRENT cannot overwrite another widget's ids extra.
            alarmPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, widgetUpdateIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            alarmPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, widgetUpdateIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }


        views.setOnClickPendingIntent(R.id.img_refresh_page, alarmPendingIntent);
        // FLAG_ACTIVITY_CLEAR_TOP lets a target activity already in the task be brought forward
        // with those above it cleared, rather than stacking a second copy.
        Intent openCardSettingActivityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortcut.example/app/s101"));
        openCardSettingActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent openCardSettingActivityPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // These activity intents share the same request code but differ in their data URI, so
            // the system keeps them as distinct pending intents rather than merging them.
            openCardSettingActivityPendingIntent = PendingIntent.getActivity(context, appWidgetId, openCardSettingActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            openCardSettingActivityPendingIntent = PendingIntent.getActivity(context, appWidgetId, openCardSettingActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(R.id.card, openCardSettingActivityPendingIntent);
        Intent openChargeActivityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortcut.example/app/s104"));
        openChargeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent openChargeActivityPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            openChargeActivityPendingIntent = PendingIntent.getActivity(context, appWidgetId, openChargeActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            openChargeActivityPendingIntent = PendingIntent.getActivity(context, appWidgetId, openChargeActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        views.setOnClickPendingIntent(R.id.charge, openChargeActivityPendingIntent);
        Intent scanQrActivityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortcut.example/app/s1002"));
        scanQrActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent scanQrActivityPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            scanQrActivityPendingIntent = PendingIntent.getActivity(context, appWidgetId, scanQrActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            scanQrActivityPendingIntent = PendingIntent.getActivity(context, appWidgetId, scanQrActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(R.id.qr, scanQrActivityPendingIntent);
        // The balance text only becomes a wallet shortcut when a profile is stored; otherwise it
        // keeps no click action.
        if (Dao.getInstance(context).Preferences.getInteger(Preferenses.Profile, 0) != 0) {
            Intent openWalletActivityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortcut.example/app/s1001"));
            openWalletActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent openWalletActivityPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                openWalletActivityPendingIntent = PendingIntent.getActivity(context, appWidgetId, openWalletActivityIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                openWalletActivityPendingIntent = PendingIntent.getActivity(context, appWidgetId, openWalletActivityIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            views.setOnClickPendingIntent(R.id.remainig_value_text_view, openWalletActivityPendingIntent);
        }
        // Fires the balance request before the full update below is pushed; its callback touches
        // only the balance text, so either order of arrival leaves the bindings in place.
        showBalance(context, appWidgetManager, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every widget instance is rebuilt and fetches its own balance, so several instances send
        // one request each.
        for (int appWidgetId : appWidgetIds) {
            updateWidgetViews(context, appWidgetManager, appWidgetId);
        }
    }

}
