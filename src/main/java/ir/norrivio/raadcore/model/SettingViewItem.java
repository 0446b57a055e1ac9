/*
 * Row model for a settings list, carrying a title, a row kind and a color resource id.
 */
package ir.norrivio.raadcore.model;

public class SettingViewItem {

    public static final int ITEM_TYPE_TITLE = 0;
    public static final int ITEM_TYPE_SETTING = 1;
    public static final int ITEM_TYPE_SWITCH = 2;

    public String title;
    public int type;
    public int titleColorRes;
    public boolean booleanValue;
    public boolean intValue;
    public boolean StringValue;

    public SettingViewItem(String title, int type, int titleColorRes) {
        this.title = title;
        this.type = type;
        this.titleColorRes = titleColorRes;
    }

    /**
     * Leaves titleColorRes at 0 and every value field false.
     */
    public SettingViewItem(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
