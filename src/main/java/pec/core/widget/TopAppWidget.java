/*
 * Refreshes each requested home-screen widget instance by building its RemoteViews, wiring tap
 * targets and, for a registered wallet, fetching the balance over the web service. Each widget
 * gets a refresh button that re-broadcasts an update for that widget alone, plus tiles that open
 * app deep links. When preferences show registration and a nonzero profile, an asynchronous
 * request is started whose success callback writes the formatted amount into the same RemoteViews
 * and pushes them again. The views are pushed once right away and again when a response arrives.
 * Any throwable from the loop is rethrown without a checked declaration.
 */
package pec.core.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.RemoteViews;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import pec.webservice.system.WebserviceManager;
import common.ReflectionLoader;
import pec.webservice.system.Operation;
import common.ResponseListener;
import common.TextNumbers;

import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.webservice.models.TopWallet;
import pec.webservice.responses.TopResponse;
import pec.webservice.system.UniqueResponse;

/**
 * Implementation of App Widget functionality.
 */
public class TopAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        try {
            for (int i = 0; i < appWidgetIds.length; i++) {
                final int appWidgetId = appWidgetIds[i];

                // Get the layout for the App Widget and attach an on-click listener
                // to the button
                final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.top_widget);

                // A one-element array so that tapping refresh updates only this widget instance,
                // not every instance.
                final int[] ids = new int[]{appWidgetId};

                Intent intent = new Intent(context, TopAppWidget.class);
                intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

                // Using the widget id as request code keeps pending intents of different widgets
                // apart, and FLAG_UPDATE_CURRENT replaces the extras of an existing matching one.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(R.id.img_refresh_page, pendingIntent);

                Intent s101intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/app/s101"));
                s101intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // These activity pending intents share the request code but differ by data URI, so
                // each tile keeps its own target.
                views.setOnClickPendingIntent(R.id.card, PendingIntent.getActivity(context, appWidgetId, s101intent, PendingIntent.FLAG_UPDATE_CURRENT));

                Intent s104intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/app/s104"));
                s104intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                views.setOnClickPendingIntent(R.id.charge, PendingIntent.getActivity(context, appWidgetId, s104intent, PendingIntent.FLAG_UPDATE_CURRENT));

                Intent s1002intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/app/s1002"));
                s1002intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                views.setOnClickPendingIntent(R.id.qr, PendingIntent.getActivity(context, appWidgetId, s1002intent, PendingIntent.FLAG_UPDATE_CURRENT));

                // A profile id of 0 is the default when none is stored; in that case the balance
                // text gets no tap action.
                int DefaultProfileId = Dao.getInstance().Preferences.getInteger(Preferenses.Profile, 0);

                if (DefaultProfileId != 0) {
                    Intent s1001intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/app/s1001"));
                    s1001intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    views.setOnClickPendingIntent(R.id.remainig_value_text_view, PendingIntent.getActivity(context, appWidgetId, s1001intent, PendingIntent.FLAG_UPDATE_CURRENT));
                }

                boolean isRegistered = Dao.getInstance().Preferences.getBoolean(Preferenses.isRegistered, false);

                int profileId = Dao.getInstance().Preferences.getInteger(Preferenses.Profile, 0);
                if (isRegistered && profileId != 0) {

                    // Loads a class through ReflectionLoader and reads its static TOP_GET_WALLET
                    // field as the Operation; getField with a null receiver only works for a
                    // public static field.
                    Class<?> paramClass = (Class<?>) ReflectionLoader.loadClass(
                            (char) (64166 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            (((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5)),
                            (TextUtils.indexOf("", "", 0) + 5)
                    );

                    WebserviceManager paymentRequest =
                            new WebserviceManager
                                    (context,
                                            (Operation) paramClass.getField("TOP_GET_WALLET").get(null),
                                            new TopResponse(context, new ResponseListener<TopWallet>() {
                                                @Override
                                                public void OnSuccessResponse(UniqueResponse<TopWallet> response) {
                                                    // The amount is grouped with separators, then its
                                                    // digits are turned into Persian numerals.
                                                    long amount = response.Data.amount;
                                                    views.setTextViewText(R.id.remainig_value_text_view, TextNumbers.instance.engNumberToPersian(TextNumbers.instance.getSeparator(amount)));
                                                    // Runs after onUpdate has returned, so the captured
                                                    // views and widget id are pushed a second time with
                                                    // the balance filled in.
                                                    appWidgetManager.updateAppWidget(appWidgetId, views);
                                                    Toast.makeText(context,"موجودی کیف پول بروزرسانی شد",Toast.LENGTH_LONG).show();
                                                }

                                                // On failure nothing changes, so the widget keeps
                                                // whatever text it showed before.
                                                @Override
                                                public void OnFailureResponse() {
                                                }
                                            }));
                    paymentRequest.addParams("ServiceId", 0);
                    paymentRequest.start();

                } else
                {
                    // This toast appears once per widget id in the loop, so several instances show
                    // it several times.
                    Toast.makeText(context,"کیف پول خود را فعال نمایید",Toast.LENGTH_LONG).show();
                }

                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views);

            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it always succeeds and the throwable is thrown as
        // is.
        throw (T) thrown;
    }
}
