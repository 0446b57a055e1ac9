/*
 * Each instance owns one Rtmq client built from the connector's API token with its name as device
 * key, and is itself that client's event executor. connect starts the client the first time, then
 * connects; stop destroys it. Connect failures and disconnects arm a one-shot alarm
 * RETRY_DELAY_MILLIS ahead, while inbox, broadcast and unicast events pass straight to the
 * connector's listener.
 */
package ir.quavilin.rtmq.connector;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import ir.quavilin.rtmq.connector.model.RtmqMessage;

import java.util.List;

/**
 * One client connection of RtmqService, named by the device key it connects with. Events go to
 * the connector's listener; a failed or lost connection asks RetryReceiver to retry it.
 */
class InstanceConnectionTask implements EventExecutor {
    /**
     * Ten seconds in milliseconds, added to the elapsed-realtime clock the alarm uses.
     */
    static final long RETRY_DELAY_MILLIS = 10 * 1000;

    final RtmqService service;
    private final String name;
    private final Rtmq rtmq;

    InstanceConnectionTask(RtmqService service, String name) {
        this.service = service;
        this.name = name;
        this.rtmq = new Rtmq(service.connector.getApiToken(), name, this);
    }

    String getName() {
        return name;
    }

    void connect() {
        // start runs only while the client is not yet started; later calls just connect again.
        if (!rtmq.isStarted())
            rtmq.start();
        rtmq.connect();
    }

    void stop() {
        rtmq.destroy();
    }

    private void scheduleRetry() {
        AlarmManager alarmManager = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
        // Using the name as the intent's data keeps the intents of different instances distinct
        // and carries which instance to retry.
        Intent intent = new Intent(service, RetryReceiver.class).setData(Uri.parse(name));
        // FLAG_UPDATE_CURRENT with the same name and request code yields the same pending intent,
        // so a second failure before the alarm fires replaces the pending alarm instead of adding
        // another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(service, name.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + RETRY_DELAY_MILLIS, pendingIntent);
    }

    @Override
    public void onRtmqConnectingFailedEvent(Throwable throwable) {
        scheduleRetry();
    }

    @Override
    public boolean onRtmqGotInboxEvent(List<RtmqMessage> rtmqMessages) {
        service.connector.getListener().onRtmqGotInboxEvent(rtmqMessages);
        // Always true, so the connect goes on once the inbox is handed over.
        return true;
    }

    @Override
    public void onRtmqConnectedEvent() {
    }

    @Override
    public void onRtmqDisconnectEvent(Throwable throwable) {
        scheduleRetry();
    }

    @Override
    public void onRtmqBroadcastEvent(RtmqMessage rtmqMessage) {
        service.connector.getListener().onRtmqBroadcastEvent(rtmqMessage);
    }

    @Override
    public void onRtmqUnicastEvent(RtmqMessage rtmqMessage) {
        service.connector.getListener().onRtmqUnicastEvent(rtmqMessage);
    }
}
