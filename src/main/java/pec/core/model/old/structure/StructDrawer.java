/*
 * Builds the rows of a navigation drawer as StructDrawer items. Each item carries drawable and
 * string resource ids, an entry id, an optional badge string, a HEADER or CHILD type, and open or
 * index state. The two public list builders read configuration, preferences and stored counts
 * through the Dao singleton. From these they decide which entries appear and what badge each one
 * shows. The badge helpers return null when there is nothing to show, so a null notification means
 * no badge.
 */
package pec.core.model.old.structure;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.database.Dao;
import pec.database.model.Service;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;

public class StructDrawer {

    /**
     * These are the two values stored in type. Every entry the public builders create uses HEADER,
     * and the child-list helpers use CHILD.
     */
    public static final int HEADER = 0;
    public static final int CHILD = 1;

    /**
     * Entry id. The same id appears in several lists (1 for cards, 19 for purchases, 18 for
     * about), so it names an entry kind rather than a position.
     */
    int id;
    /**
     * imageName, title and imageClickable hold R.drawable and R.string resource ids, not text.
     * Every shown call passes the same drawable for both images.
     */
    int imageName;
    int title;
    int imageClickable;
    /**
     * Badge text shown with the entry, or null for none.
     */
    String notification;
    int type; // 0:header , 1:child
    /**
     * Null in every shown constructor call. It is only filled later through setInvisibleChildren.
     */
    List<StructDrawer> invisibleChildren;
    /**
     * index and isOpen are each set by a different constructor. Whichever one the chosen
     * constructor does not take stays at its default of 0 or false.
     */
    int index;
    boolean isOpen;


    /**
     * Header-style constructor: takes isOpen and leaves index at 0. The parameter order is
     * imageName, imageClickable, title, which differs from the field order, so swapping the two
     * int arguments compiles but shows the wrong resource.
     */
    StructDrawer(int id, int imageName, int imageClickable, int title, String notification, int type, List<StructDrawer> invisibleChildren, boolean isOpen) {
        this.id = id;
        this.imageName = imageName;
        this.title = title;
        this.imageClickable = imageClickable;
        this.notification = notification;
        this.type = type;
        this.invisibleChildren = invisibleChildren;
        this.isOpen = isOpen;
        init();
    }

    /**
     * Child-style constructor: takes a position index instead of isOpen, which stays false.
     */
    StructDrawer(int id, int imageName, int imageClickable, int title, String notification, int type, List<StructDrawer> invisibleChildren, int index) {
        this.id = id;
        this.imageName = imageName;
        this.title = title;
        this.imageClickable = imageClickable;
        this.notification = notification;
        this.type = type;
        this.invisibleChildren = invisibleChildren;
        this.index = index;
        init();
    }

    /**
     * Builds a header list that differs from getHeaderList in four ways. It has no transactions
     * entry (id 2), adds id 35 rather than 34 when the bank API flag is on, skips the banner, and
     * may end with exit entry 33.
     */
    public static ArrayList<StructDrawer> getBankHeaderList() {
        // The flag is on only when the stored text is exactly "true". Values such as "True" or "1"
        // count as off.
        boolean isBankApiActive = Dao.getInstance().Configuration.get(Configuration.config_bank_api_is_active).equals("true");

        ArrayList<StructDrawer> list = new ArrayList<>();

        // The order of the add calls is the display order. The profile row comes first and shows
        // "!" until the profile check preference is set.
        list.add(new StructDrawer(14, R.drawable.drawer_profile, R.drawable.drawer_profile, R.string.profile_title, getProfileNotification(), HEADER, null, false));
        list.add(new StructDrawer(1, R.drawable.drawer_cards, R.drawable.drawer_cards, R.string.drawer_cards_title, null, HEADER, null, false));
        if (isBankApiActive)
            list.add(new StructDrawer(35, R.drawable.drawer_top, R.drawable.drawer_top, R.string.top_front_header, null, HEADER, null, false));
        list.add(new StructDrawer(13, R.drawable.drawer_pazirandegan, R.drawable.drawer_pazirandegan, R.string.merchant_header, null, HEADER, null, false));
        list.add(new StructDrawer(19, R.drawable.drawer_purchase, R.drawable.drawer_purchase, R.string.purchases, getPurchaseNotification(), HEADER, null, false));
        list.add(new StructDrawer(37, R.drawable.drawer_call, R.drawable.drawer_call, R.string.call_s, getPurchaseNotification(), HEADER, null, false));
        list.add(new StructDrawer(18, R.drawable.drawer_about, R.drawable.drawer_about, R.string.about_top, null, HEADER, null, false));

        // Exit entry is shown only when a mobile bank token is stored
        if (Dao.getInstance().Configuration.get(Configuration.mb_token).length() > 5)
            list.add(new StructDrawer(33, R.drawable.drawer_exit, R.drawable.drawer_exit, R.string.drawer_exit_mb, null, HEADER, null, false));

        return list;
    }

    /**
     * Builds the general header list. It includes the transactions entry with a transaction count
     * badge, adds mobile bank entry 34 when the bank API flag is on, and lets getBanner append the
     * banner.
     */
    public static ArrayList<StructDrawer> getHeaderList() {
        boolean isBankApiActive = Dao.getInstance().Configuration.get(Configuration.config_bank_api_is_active).equals("true");

        ArrayList<StructDrawer> list = new ArrayList<>();

        list.add(new StructDrawer(14, R.drawable.drawer_profile, R.drawable.drawer_profile, R.string.profile_title, getProfileNotification(), HEADER, null, false));
        list.add(new StructDrawer(1, R.drawable.drawer_cards, R.drawable.drawer_cards, R.string.drawer_cards_title, null, HEADER, null, false));
        list.add(new StructDrawer(2, R.drawable.ic_bank_trans, R.drawable.ic_bank_trans, R.string.drawer_transactions_title, getTransactionNotification(), HEADER, null, false));
        if (isBankApiActive)
            list.add(new StructDrawer(34, R.drawable.drawer_parsian, R.drawable.drawer_parsian, R.string.mobile_bank_header, null, HEADER, null, false));
        list.add(new StructDrawer(13, R.drawable.drawer_pazirandegan, R.drawable.drawer_pazirandegan, R.string.merchant_header, null, HEADER, null, false));
        list.add(new StructDrawer(19, R.drawable.drawer_purchase, R.drawable.drawer_purchase, R.string.purchases, getPurchaseNotification(), HEADER, null, false));
        list.add(new StructDrawer(37, R.drawable.drawer_call, R.drawable.drawer_call, R.string.call_s, getPurchaseNotification(), HEADER, null, false));
        list.add(new StructDrawer(18, R.drawable.drawer_about, R.drawable.drawer_about, R.string.about_top, null, HEADER, null, false));

        // getBanner appends to this same list in place, so the banner row, when added, is always
        // last.
        getBanner(list);


        return list;
    }

    /**
     * Single-child list with the QR entry at index 1.
     */
    private static ArrayList<StructDrawer> getCardChildren() {
        ArrayList<StructDrawer> list = new ArrayList<>();

        list.add(new StructDrawer(5, R.drawable.drawer_qr_pay, R.drawable.drawer_qr_pay, R.string.qr_title, null, CHILD, null, 1));

        return list;
    }

    /**
     * Two bill children at indexes 1 and 2. The first one's badge is the stored bill count.
     */
    private static ArrayList<StructDrawer> getBillChildren() {
        ArrayList<StructDrawer> list = new ArrayList<>();
        list.add(new StructDrawer(9, R.drawable.drawer_bills, R.drawable.drawer_bills, R.string.bill_incomplete, getBillNotification(), CHILD, null, 1));
        list.add(new StructDrawer(10, R.drawable.auto_bill_icon, R.drawable.auto_bill_icon, R.string.bill_call, null, CHILD, null, 2));
        return list;
    }

    /**
     * Looks up service 142 and appends banner row 32 only when that service's IsDisable is true.
     * Any exception from the lookup or the check is printed and leaves the list unchanged.
     */
    private static void getBanner(ArrayList<StructDrawer> items) {
        try {
            Service mbServiceDetail = Dao.getInstance().Service.getService(142);
            StructDrawer item = new StructDrawer(32, R.drawable.drawer_score, R.drawable.drawer_score, R.string.banner, null, HEADER, null, false);
            if (mbServiceDetail.IsDisable)
                items.add(item);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two children at indexes 1 and 2.
     */
    private static ArrayList<StructDrawer> getCitizenship() {
        ArrayList<StructDrawer> list = new ArrayList<>();
        list.add(new StructDrawer(11, R.drawable.drawer_factor_pay, R.drawable.drawer_factor_pay, R.string.citizenship_sub_title, null, CHILD, null, 1));
        list.add(new StructDrawer(12, R.drawable.drawer_around_me, R.drawable.drawer_around_me, R.string.around_me, null, CHILD, null, 2));
        return list;
    }

    /**
     * Four children reusing ids 1, 19 and 18 from the header lists, plus id 20. The purchase child
     * carries the same purchase count badge as the header row.
     */
    private static ArrayList<StructDrawer> getSetting() {
        ArrayList<StructDrawer> list = new ArrayList<>();
        list.add(new StructDrawer(1, R.drawable.drawer_cards, R.drawable.drawer_cards, R.string.drawer_cards_title, null, CHILD, null, 0));
        list.add(new StructDrawer(19, R.drawable.drawer_purchase, R.drawable.drawer_purchase, R.string.purchases, getPurchaseNotification(), CHILD, null, 1));
        list.add(new StructDrawer(20, R.drawable.drawer_update, R.drawable.drawer_update, R.string.update, null, CHILD, null, 2));
        list.add(new StructDrawer(18, R.drawable.drawer_about, R.drawable.drawer_about, R.string.about_top, null, CHILD, null, 2));
        return list;
    }

    /**
     * Single merchant child, id 13 at index 1.
     */
    private static ArrayList<StructDrawer> getMerchant() {
        ArrayList<StructDrawer> list = new ArrayList<>();
        list.add(new StructDrawer(13, R.drawable.drawer_pazirandegan, R.drawable.drawer_pazirandegan, R.string.merchant_title, null, CHILD, null, 1));
        return list;
    }

    /**
     * Returns the inbox size as decimal text, so 3 messages give "3". An empty inbox gives null,
     * meaning no badge. getAll is queried twice, once to test and once to format.
     */
    private static String getMessageNotification() {
        String notification = null;

        if (Dao.getInstance().MessageInbox.getAll().size() != 0)
            notification = Dao.getInstance().MessageInbox.getAll().size() + "";

        return notification;
    }

    /**
     * Bill count as text, or null when zero. count() runs twice, so the shown number comes from
     * the second call.
     */
    private static String getBillNotification() {
        String notification = null;

        if (Dao.getInstance().Bill.count() != 0)
            notification = Dao.getInstance().Bill.count() + "";

        return notification;
    }

    /**
     * Reads the purchase count once into num, then returns it as text or null when zero.
     */
    private static String getPurchaseNotification() {
        String notification = null;

        int num = Dao.getInstance().Purchase.count();
        if (num != 0)
            notification = num + "";

        return notification;
    }

    /**
     * Any exception while counting transactions is swallowed and treated as no badge, so building
     * the drawer continues.
     */
    private static String getTransactionNotification() {
        String notification = null;

        try {
            int num = Dao.getInstance().Transaction.count();
            if (num != 0)
                notification = num + "";
        } catch (Exception e) {
        }


        return notification;
    }

    /**
     * Returns "!" while the CheckProfile preference is false or absent (default false), and null
     * once it is true.
     */
    private static String getProfileNotification() {
        String notification = null;

        if (!Dao.getInstance().Preferences.getBoolean(Preferenses.CheckProfile, false))
            notification = "!";


        return notification;
    }


    public int getId() {
        return id;
    }

    public int getImageName() {
        return imageName;
    }

    public int getImageClickable() {
        return imageClickable;
    }

    public int getTitle() {
        return title;
    }

    public String getNotification() {
        return notification;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the list reference held by this item, so changes made through it affect this item.
     */
    public List<StructDrawer> getInvisibleChildren() {
        return invisibleChildren;
    }

    public void setInvisibleChildren(List<StructDrawer> invisibleChildren) {
        this.invisibleChildren = invisibleChildren;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Mutable UI state: a row's open flag can change after construction.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private void init() {

    }
}
