/*
 * Holds the id, icon, title and content of one notification. newInstance packs the four values
 * into an Android Bundle, and setArguments reads them back into fields, so the getters return what
 * was passed in. The Bundle itself is not kept.
 */
package pec.core.model.old.structure;

import android.os.Bundle;

public class NotificationStructure {

    private int notificationId;
    private int notificationIcon;
    private String notificationTitle;
    private String notificationContent;

    public static NotificationStructure newInstance(int id, String title, String content, int icon) {
        NotificationStructure fragment = new NotificationStructure();
        Bundle args = new Bundle();
        args.putString("Title", title);
        args.putString("Content", content);
        args.putInt("Id", id);
        args.putInt("Icon", icon);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bundle.getInt returns 0 and getString returns null for absent keys. The keys here must match
     * the ones newInstance writes, case included.
     */
    private void setArguments(Bundle args) {
        notificationId = args.getInt("Id");
        notificationIcon = args.getInt("Icon");
        notificationTitle = args.getString("Title");
        notificationContent = args.getString("Content");
    }

    public int getId() {
        return notificationId;
    }

    public int getIcon(){
        return notificationIcon;
    }

    public String getTitle() {
        return notificationTitle;
    }

    public String getContent() {
        return notificationContent;
    }
}
