/*
 * Builds a read-only notification description from an id, title, content and icon resource by
 * packing them into an Android Bundle and reading them back.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import android.os.Bundle;

public class NotificationStructure {

    private int notificationId;

    private int notificationIcon;

    private String notificationTitle;

    private  String notificationContent;

    /**
     * This is the only way to fill an instance, because readFromBundle is private. The keys
     * written here must match the keys read there; a mismatched key would make getString return
     * null and getInt return zero.
     */
    public static NotificationStructure create(int id, String title, String content, int icon)
    {
        NotificationStructure notificationStructure = new NotificationStructure();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("Content", content);
        bundle.putInt("Id", id);
        bundle.putInt("Icon", icon);
        notificationStructure.readFromBundle(bundle);
        return notificationStructure;
    }

    private void readFromBundle(Bundle data)
    {
        notificationId = data.getInt("Id");
        notificationIcon = data.getInt("Icon");
        notificationTitle = data.getString("Title");
        notificationContent = data.getString("Content");
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public int getNotificationIcon() {
        return notificationIcon;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

}
