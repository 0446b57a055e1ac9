/*
 * Receives push tokens and push messages. onNewToken stores the token, resets its sent flag,
 * forwards the token to the push library and subscribes to two topics. onMessageReceived hands the
 * push library's own messages straight to it. For all other messages it may report the token,
 * wakes the screen if it is off, and then picks one outcome: a DialogActivity popup, a
 * SnackBarEvent on the app bus, or a system notification. A notification with targetId "128"
 * updates a stored receipt counter and always reuses notification id 25. Any other notification is
 * first saved to the message inbox, and its row id becomes the notification id and the
 * PendingIntent request code. Unless an earlier step returns, the method ends by sending a message
 * event through Numbers.SecurityChecker.
 */
package pec.core.service.fcm_services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.PowerManager;

import com.lorredex.push.ChabokFirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.quavilin.cynevik.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pec.bus.AppBus;
import o.InboxRefreshEvent;
import o.LogHelper;
import androidx.core.app.NotificationCompat;
import o.Numbers;
import o.SnackBarEvent;

import pec.App;
import pec.activity.main.MainActivity;
import pec.activity.view.DialogActivity;
import pec.core.receiver.NotificationCancelReceiver;
import pec.database.Dao;
import pec.database.model.MessageInbox;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{

    @Override
    public void onNewToken(String token)
    {
        try
        {
            // The new token and its sent flag are written together, so the stored flag reads
            // "false" for every freshly issued token.
            Dao.getInstance().Configuration.set(Configuration.fcmToken, token);
            Dao.getInstance().Configuration.set(Configuration.isFcmTokenSent, "false");
            ChabokFirebaseMessaging.refreshToken(token, getApplicationContext());
            // The topic subscriptions are repeated each time a new token is issued.
            FirebaseMessaging.getInstance().subscribeToTopic("allDevices");
            FirebaseMessaging.getInstance().subscribeToTopic("version-data");

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage)
    {
        // Messages recognised by the push library skip all later handling here, including the
        // message event at the end.
        if (ChabokFirebaseMessaging.isChabokPushNotification(remoteMessage.getData()))
        {
            ChabokFirebaseMessaging.onMessageReceived(remoteMessage, getApplicationContext());
            return;
        } else
        {
            try
            {

                // The token report runs only when the payload carries a token, and any failure is
                // swallowed so it cannot stop the message from being shown.
                if (remoteMessage.getData().get("token") != null)
                {
                    Numbers.pushSender.sendPushData(MyFirebaseMessagingService.this, remoteMessage.getData().get("token"), 1);
                }
            } catch (Exception e)
            {

            }
            // Only two cases set this to true: snack is not "true", or posting the snack throws.
            // The dialog path and a successful snack leave it false.
            boolean showNotification = false;
            try
            {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

                // The wake locks are taken only while the screen is off, and both end on their own
                // after 10000 ms.
                if (!powerManager.isScreenOn())
                {
                    @SuppressLint("InvalidWakeLockTag")
                    PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "Top:NotificationLock");
                    wakeLock.acquire(10000);
                    powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Top:CpuLock").acquire(10000);

                }

                // String.valueOf turns a missing key into the text "null", so this comparison and
                // the similar ones below never throw on absent fields.
                if (App.wasInBackground && String.valueOf(remoteMessage.getData().get("targetId")).equals("1000"))
                {
                    try
                    {

                        Intent dialogIntent = new Intent(MyFirebaseMessagingService.this, DialogActivity.class);
                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        dialogIntent.putExtra("popup_title", String.valueOf(remoteMessage.getData().get("popup_title")));
                        dialogIntent.putExtra("popup_text", String.valueOf(remoteMessage.getData().get("popup_text")));
                        dialogIntent.putExtra("popup_btn_pos", String.valueOf(remoteMessage.getData().get("popup_btn_pos")));
                        dialogIntent.putExtra("popup_btn_neg", String.valueOf(remoteMessage.getData().get("popup_btn_neg")));
                        startActivity(dialogIntent);
                    } catch (Exception ignored)
                    {
                    }
                } else
                {
                    try
                    {
                        // When the app is not in the background and snack is "true", neither
                        // branch matches, so no snack and no notification are produced.
                        if (App.wasInBackground && String.valueOf(remoteMessage.getData().get("snack")).equals("true"))
                        {
                            SnackBarEvent event = new SnackBarEvent();
                            event.title = String.valueOf(remoteMessage.getData().get("popup_text"));
                            // A missing targetId becomes "null" here and makes parseInt throw.
                            event.targetId = Integer.parseInt(String.valueOf(remoteMessage.getData().get("targetId")));
                            event.url = String.valueOf(remoteMessage.getData().get("url"));
                            event.btn_pos = String.valueOf(remoteMessage.getData().get("popup_btn_pos"));
                            event.btn_neg = String.valueOf(remoteMessage.getData().get("popup_btn_neg"));
                            AppBus.getInstance().postQueue(event);
                        } else if (!String.valueOf(remoteMessage.getData().get("snack")).equals("true"))
                        {
                            showNotification = true;
                        }
                    } catch (Exception e)
                    {
                        // a snack payload that cannot be posted is shown as a notification instead
                        showNotification = true;
                    }
                }
            } catch (Exception e) {
                // Any exception while waking the screen or dispatching the message drops it and
                // also skips the final message event.
                return;
            }
            if (showNotification)
            {
                try
                {
                    // Defaults to cancelable; any supplied value other than "true" (ignoring case)
                    // makes Boolean.valueOf return false.
                    Boolean isCancelable = true;
                    if (remoteMessage.getData().get("cancelable") != null)
                        isCancelable = Boolean.valueOf(remoteMessage.getData().get("cancelable"));

                    NotificationManager notificationManager = (NotificationManager) App.getContext().getSystemService(NOTIFICATION_SERVICE);

                    // The channel is created on each notification on Android O and later, and
                    // recreating it with the same id leaves the existing channel's importance
                    // unchanged.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                    {
                        NotificationChannel notificationChannel = new NotificationChannel("topChannelId", "topChannelName", NotificationManager.IMPORTANCE_DEFAULT);
                        notificationChannel.setDescription("topChannelDesc");
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getContext(), "topChannelId");
                    builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                    builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    // Receipt messages are counted and grouped under fixed ids instead of being
                    // saved to the inbox.
                    if (String.valueOf(remoteMessage.getData().get("targetId")).equals("128"))
                    {
                        LogHelper.Logger.e("LastIdddd", "showNotification: " + remoteMessage.getData().get("entityId"));
                        // The stored last id is overwritten only while it is "0" or empty, so the
                        // first receipt's entityId is kept until the stored value is reset
                        // elsewhere.
                        if (Dao.getInstance().Preferences.getString(Preferenses.ReceiptNotificationLastID, "").equals("0")||
                                Dao.getInstance().Preferences.getString(Preferenses.ReceiptNotificationLastID, "").equals("")||
                                Dao.getInstance().Preferences.getString(Preferenses.ReceiptNotificationLastID, "")==null)
                        {
                            Dao.getInstance().Preferences.setString(Preferenses.ReceiptNotificationLastID, remoteMessage.getData().get("entityId"));
                            LogHelper.Logger.e("LastId", "showNotification: " + remoteMessage.getData().get("entityId"));
                        }
                        // The unread counter grows by one per receipt; e.g. a stored 2 becomes 3,
                        // and both the big text and the summary then show 3.
                        int num = Dao.getInstance().Preferences.getInteger(Preferenses.ReceiptNotificationCount, 0);
                        num = num + 1;
                        Dao.getInstance().Preferences.setInteger(Preferenses.ReceiptNotificationCount, num);
                        // This count text is replaced by popup_text a few lines later, so the
                        // count stays visible only in the expanded big-text body and the summary.
                        builder.setContentText("شما " + num + " پیام خوانده نشده دارید");
                        builder.setStyle(new NotificationCompat.BigTextStyle(builder)
                                .bigText("شما " + num + " پیام خوانده نشده دارید" + "\n" + remoteMessage.getData().get("popup_text"))

                                .setBigContentTitle(remoteMessage.getData().get("popup_title"))

                                .setSummaryText("You have "+num+" Notifications"));
                        builder.setContentTitle(remoteMessage.getData().get("popup_title"));
                        builder.setContentText(remoteMessage.getData().get("popup_text"));
                        Intent intent = new Intent(App.getContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("isNotif", "true");
                        intent.putExtra("targetId", String.valueOf(remoteMessage.getData().get("targetId")));
                        intent.putExtra("entityId", String.valueOf(remoteMessage.getData().get("entityId")));
                        intent.putExtra("popup", String.valueOf(remoteMessage.getData().get("popup")));
                        intent.putExtra("popup_title", String.valueOf(remoteMessage.getData().get("popup_title")));
                        intent.putExtra("popup_text", String.valueOf(remoteMessage.getData().get("popup_text")));
                        intent.putExtra("url", String.valueOf(remoteMessage.getData().get("url")));
                        // Request code 520 and notify id 25 are fixed, so each receipt replaces
                        // the previous notification, and FLAG_UPDATE_CURRENT refreshes the extras
                        // of the existing PendingIntent.
                        int id = 520;
                        PendingIntent pendingContentIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                        // DEFAULT_ALL: default sound, vibration and lights.
                        builder.setAutoCancel(isCancelable)
                                .setDefaults(NotificationCompat.DEFAULT_ALL)
                                .setWhen(System.currentTimeMillis());
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {
                            builder.setSmallIcon(R.drawable.ic_statusbar);
                            builder.setColor(getResources().getColor(R.color.white));
                        } else
                        {
                            builder.setSmallIcon(R.drawable.ic_statusbar);
                        }
                        if (remoteMessage.getData() != null)
                            builder.setContentIntent(pendingContentIntent);
                        notificationManager.notify(25, builder.build());
                    } else
                    {
                        // The inbox row id, or -1 if saving failed, is narrowed to int and used as
                        // both notification id and request code, so each saved message gets its
                        // own notification and its own PendingIntents.
                        long idlong = saveMessageToInbox(remoteMessage);
                        int subject_id = (int) idlong;

                        builder.setContentTitle(remoteMessage.getData().get("popup_title"));
                        builder.setContentText(remoteMessage.getData().get("popup_text"));
                        Intent intent = new Intent(App.getContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("id", subject_id);
                        intent.putExtra("isNotif", "true");
                        intent.putExtra("targetId", String.valueOf(remoteMessage.getData().get("targetId")));
                        intent.putExtra("entityId", String.valueOf(remoteMessage.getData().get("entityId")));
                        intent.putExtra("popup", String.valueOf(remoteMessage.getData().get("popup")));
                        intent.putExtra("popup_title", String.valueOf(remoteMessage.getData().get("popup_title")));
                        intent.putExtra("popup_text", String.valueOf(remoteMessage.getData().get("popup_text")));
                        intent.putExtra("url", String.valueOf(remoteMessage.getData().get("url")));
                        intent.putExtra("popup_image", String.valueOf(remoteMessage.getData().get("popup_image")));
                        intent.putExtra("popup_btn_pos", String.valueOf(remoteMessage.getData().get("popup_btn_pos")));
                        intent.putExtra("popup_btn_neg", String.valueOf(remoteMessage.getData().get("popup_btn_neg")));
                        intent.putExtra("instituteId", String.valueOf(remoteMessage.getData().get("instituteId")));
                        intent.putExtra("price", String.valueOf(remoteMessage.getData().get("price")));
                        PendingIntent pendingContentIntent = PendingIntent.getActivity(this, subject_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                        // A non-cancelable message is also made ongoing, so it neither clears on
                        // tap nor can be swiped away.
                        builder.setAutoCancel(isCancelable)
                                .setOngoing(!isCancelable)
                                .setDefaults(NotificationCompat.DEFAULT_ALL)
                                .setWhen(System.currentTimeMillis());
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {
                            builder.setSmallIcon(R.drawable.ic_statusbar);
                            builder.setColor(getResources().getColor(R.color.white));
                        } else
                        {
                            builder.setSmallIcon(R.drawable.ic_statusbar);
                        }
                        if (remoteMessage.getData() != null)
                            builder.setContentIntent(pendingContentIntent);

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                            builder.setVibrate(new long[]{750, 500, 750});
                        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_statusbar));
                        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMessage.getData().get("popup_text")));
                        builder.setPriority(Notification.PRIORITY_HIGH);
                        // The image is downloaded synchronously on this thread; if no bitmap comes
                        // back, the big-text style set above stays.
                        if (remoteMessage.getData().get("popup_image") != null && !String.valueOf(remoteMessage.getData().get("popup_image")).equals(""))
                        {
                            Bitmap bitmap = getBitmapFromUrl(String.valueOf(remoteMessage.getData().get("popup_image")));
                            if (bitmap != null)
                                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null)).setLargeIcon(bitmap);
                        }
                        // The dismiss action and the delete intent share one broadcast that
                        // carries the inbox id, and FLAG_CANCEL_CURRENT replaces any earlier
                        // broadcast with the same request code.
                        Intent cancelIntent = new Intent(this, NotificationCancelReceiver.class);
                        cancelIntent.putExtra("id", subject_id);
                        PendingIntent pendingNegIntent = PendingIntent.getBroadcast(App.getContext(), subject_id, cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        String neg_text = String.valueOf(remoteMessage.getData().get("popup_btn_neg"));
                        // An absent label arrives as the text "null", so both "null" and an empty
                        // label fall back to the fixed default text.
                        if (!neg_text.equals("null") && neg_text.length() > 0)
                            builder.addAction(0, neg_text, pendingNegIntent);
                        else
                            builder.addAction(0, "ردکردن", pendingNegIntent);
                        String pos_text = String.valueOf(remoteMessage.getData().get("popup_btn_pos"));
                        if (!pos_text.equals("null") && pos_text.length() > 0)
                            builder.addAction(0, pos_text, pendingContentIntent);
                        else
                            builder.addAction(0, "ادامه", pendingContentIntent);
                        builder.setDeleteIntent(pendingNegIntent);

                        notificationManager.notify(subject_id, builder.build());
                        // The inbox refresh event is posted only after the message was saved and
                        // its notification shown.
                        AppBus.getInstance().postQueue(new InboxRefreshEvent());
                    }
                } catch (Exception e) {
                    return;
                }
            }
        }
        try
        {
            // Reached after every path that did not return early, including the dialog and snack
            // paths.
            Numbers.SecurityChecker.sendMessageEvent(MyFirebaseMessagingService.this);
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Copies the popup fields into an unread MessageInbox row of type 1, stamped with the current
     * time, and returns the insert result or -1 if anything throws. Missing fields are stored as
     * the text "null", except token, which is left unset when absent.
     */
    private static long saveMessageToInbox(RemoteMessage remoteMessage)
    {
        try
        {
            MessageInbox inbox = new MessageInbox();
            inbox.title = String.valueOf(remoteMessage.getData().get("popup_title"));
            if (remoteMessage.getData().get("token") != null)
                inbox.token = String.valueOf(remoteMessage.getData().get("token"));
            inbox.message_content = String.valueOf(remoteMessage.getData().get("popup_text"));
            inbox.message_type = 1;
            inbox.is_read = false;
            inbox.institute_id = String.valueOf(remoteMessage.getData().get("instituteId"));
            inbox.price = String.valueOf(remoteMessage.getData().get("price"));
            inbox.entity_id = String.valueOf(remoteMessage.getData().get("entityId"));
            inbox.target_id = String.valueOf(remoteMessage.getData().get("targetId"));
            inbox.url = String.valueOf(remoteMessage.getData().get("url"));
            inbox.date = System.currentTimeMillis();
            return Dao.getInstance().MessageInbox.insert(inbox);
        } catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Opens an HTTP connection, decodes the response body into a bitmap and always disconnects
     * after reading. It returns null if the request or the read throws, and decodeStream also
     * yields null for data it cannot decode.
     */
    public Bitmap getBitmapFromUrl(String imageUrl)
    {
        try
        {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
