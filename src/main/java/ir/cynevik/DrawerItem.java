/*
 * Builds fresh lists of navigation-drawer entries for several app states. Each entry has a numeric
 * id, icon and title resource ids, an optional badge string and a group. Each builder fills a new
 * ArrayList on every call, so badges reflect the database and preferences at that moment. The
 * badge helpers query DaoRegistry or Dao preferences and turn a nonzero count into its decimal
 * string and zero into null. Session state and a stored service record decide whether the exit and
 * score entries are added.
 */
package ir.cynevik;

import com.telnono.lib.mpl.d.Dao;
import android.content.Context;

import com.github.io.DaoRegistry;
import com.github.io.SessionManager;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.ArrayList;
import java.util.List;

public class DrawerItem {

    /**
     * The main and logged-in builders use GROUP_MAIN; all the other builders use GROUP_BILL.
     */
    public static final int GROUP_BILL = 1;
    public static final int GROUP_MAIN = 0;

    /**
     * The same id is reused across builders for the same entry, such as 1 for cards, 19 for
     * purchases and 18 for about.
     */
    int id;
    int iconRes;
    int titleRes;
    int selectedIconRes;
    /**
     * Every builder passes null here, so callers must handle a null list until setSubItems is
     * called.
     */
    List<DrawerItem> subItems;
    int type;
    int group;
    /**
     * Null means no badge; otherwise a count string such as "3", or "!" for the profile prompt.
     */
    String badge;
    boolean visible;

    /**
     * Used by the bill, guest, QR, citizen and merchant lists; visible keeps its default of false.
     */
    DrawerItem(int id, int iconRes, int selectedIconRes, int titleRes,
               String badge, int group, List<DrawerItem> subItems, int type) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.selectedIconRes = selectedIconRes;
        this.badge = badge;
        this.group = group;
        this.subItems = subItems;
        this.type = type;
        init();
    }

    /**
     * Used by the main and logged-in lists, so every entry in those lists has type 0.
     */
    DrawerItem(int id, int iconRes, int selectedIconRes, int titleRes,
               String badge, int group, List<DrawerItem> subItems, boolean visible) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.selectedIconRes = selectedIconRes;
        this.badge = badge;
        this.group = group;
        this.subItems = subItems;
        this.visible = visible;
        init();
    }

    private void init() {
    }

    /**
     * The order is fixed: profile, cards, id 40, purchases, call, about, and then exit (id 33),
     * which is added only when SessionManager reports a session.
     */
    public static ArrayList<DrawerItem> buildMainMenu(Context context) {
        ArrayList<DrawerItem> items = new ArrayList<>();
        items.add(new DrawerItem(14, R.drawable.drawer_profile,
                R.drawable.drawer_profile,
                R.string.profile_title,
                profileBadge(context), GROUP_MAIN, null, false));
        items.add(new DrawerItem(1, R.drawable.drawer_cards,
                R.drawable.drawer_cards,
                R.string.drawer_cards_title, null, GROUP_MAIN, null, false));
        items.add(new DrawerItem(40, R.drawable.drawer_parsian,
                R.drawable.drawer_parsian,
                R.string.parsian_header, null, GROUP_MAIN, null, false));
        items.add(new DrawerItem(19, R.drawable.drawer_purchase,
                R.drawable.drawer_purchase, R.string.purchases, purchaseCountText(context), GROUP_MAIN, null, false));
        items.add(new DrawerItem(37, R.drawable.drawer_call,
                R.drawable.drawer_call, R.string.call_s, null, GROUP_MAIN, null, false));
        items.add(new DrawerItem(18, R.drawable.drawer_about,
                R.drawable.drawer_about,
                R.string.about_top, null, GROUP_MAIN, null, false));
        if (SessionManager.hasSession(context)) items.add(new DrawerItem(33,
                R.drawable.drawer_exit, R.drawable.drawer_exit, R.string.drawer_exit_mb, null, GROUP_MAIN, null, false));

        return items;
    }

    /**
     * Sets types 1 and 2 through the type constructor; the first entry's badge is the stored bill
     * count.
     */
    private static ArrayList<DrawerItem> buildBillMenu(Context context) {
        ArrayList<DrawerItem> billMenu = new ArrayList<>();
        billMenu.add(new DrawerItem(9, R.drawable.drawer_bills,
                R.drawable.drawer_bills,
                R.string.bill_incomplete, billCountText(context), GROUP_BILL, null, 1));
        billMenu.add(new DrawerItem(10, R.drawable.auto_bill_icon,
                R.drawable.auto_bill_icon,
                R.string.bill_call, null, GROUP_BILL, null, 2));

        return billMenu;
    }

    /**
     * Uses GROUP_BILL and the types 0, 1, 2, 2, so update and about share type 2.
     */
    private static ArrayList<DrawerItem> buildGuestMenu(Context context) {
        ArrayList<DrawerItem> guestMenu = new ArrayList<>();
        guestMenu.add(new DrawerItem(1, R.drawable.drawer_cards,
                R.drawable.drawer_cards,
                R.string.drawer_cards_title,
                null, GROUP_BILL, null, 0));
        guestMenu.add(new DrawerItem(19, R.drawable.drawer_purchase,
                R.drawable.drawer_purchase, R.string.purchases, purchaseCountText(context), GROUP_BILL, null, 1));
        guestMenu.add(new DrawerItem(20, R.drawable.drawer_update,
                R.drawable.drawer_update, R.string.update, null, GROUP_BILL, null, 2));
        guestMenu.add(new DrawerItem(18, R.drawable.drawer_about,
                R.drawable.drawer_about,
                R.string.about_top, null, GROUP_BILL, null, 2));

        return guestMenu;
    }

    private static ArrayList<DrawerItem> buildQrMenu() {
        ArrayList<DrawerItem> items = new ArrayList<>();
        items.add(new DrawerItem(5, R.drawable.drawer_qr_pay,
                R.drawable.drawer_qr_pay,
                R.string.qr_title, null, GROUP_BILL, null, 1));
        return items;
    }

    private static ArrayList<DrawerItem> buildCitizenMenu() {
        ArrayList<DrawerItem> items = new ArrayList<>();
        items.add(new DrawerItem(11, R.drawable.drawer_factor_pay,
                R.drawable.drawer_factor_pay,
                R.string.citizenship_sub_title, null, GROUP_BILL, null, 1));
        items.add(new DrawerItem(12, R.drawable.drawer_around_me,
                R.drawable.drawer_around_me,
                R.string.around_me, null, GROUP_BILL, null, 2));
        return items;
    }

    private static ArrayList<DrawerItem> buildMerchantMenu() {
        ArrayList<DrawerItem> items = new ArrayList<>();
        items.add(new DrawerItem(13, R.drawable.drawer_pazirandegan,
                R.drawable.drawer_pazirandegan,
                R.string.merchant_title, null, GROUP_BILL, null, 1));

        return items;
    }

    /**
     * Turns the transaction count into text, so 5 gives "5". Zero, or any exception from the
     * lookup, gives null, so the entry shows no badge and the build does not fail.
     */
    private static String passCountText(Context context) {
        try {
            int count = DaoRegistry.getInstance(context).transactionDao.count();
            return (count != 0) ? "" + count : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the inbox twice, once to test and once to format, so the number shown comes from the
     * second read; exceptions here are not caught.
     */
    private static String listCountText(Context context) {
        return (DaoRegistry.getInstance(context).messageInboxDao.getAll().size() != 0)
                ? "" + DaoRegistry.getInstance(context).messageInboxDao.getAll().size() : null;
    }

    /**
     * Shows "!" until the CheckProfile preference is stored as true; a missing key counts as
     * false, so the badge appears.
     */
    private static String profileBadge(Context context) {
        return !Dao.getInstance(context).Preferences.getBoolean(Preferenses.CheckProfile, false) ? "!" : null;
    }

    /**
     * Uses the same zero-to-null rule, reads the count twice and does not catch exceptions.
     */
    private static String billCountText(Context context) {
        return (DaoRegistry.getInstance(context).billsDao.count() != 0) ? "" + DaoRegistry.getInstance(context).billsDao.count() : null;
    }

    /**
     * On an exception the stack trace is printed and control falls through to return null, so only
     * the badge is lost.
     */
    private static String purchaseCountText(Context context) {
        try {
            int purchaseCount = DaoRegistry.getInstance(context).purchaseDao.count();
            return (purchaseCount != 0) ? "" + purchaseCount : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds nine fixed entries ending with logout (id 36, not the exit id 33 used by
     * buildMainMenu), and then may add the score entry after them.
     */
    public static ArrayList<DrawerItem> buildLoggedInMenu(Context context) {
        ArrayList<DrawerItem> items = new ArrayList<>();
        items.add(new DrawerItem(14, R.drawable.drawer_profile,
                R.drawable.drawer_profile,
                R.string.profile_title,
                profileBadge(context), GROUP_MAIN, null, false));
        items.add(new DrawerItem(1, R.drawable.drawer_cards,
                R.drawable.drawer_cards,
                R.string.drawer_cards_title, null, GROUP_MAIN, null, false));
        items.add(new DrawerItem(38, R.drawable.drawer_pass,
                R.drawable.drawer_pass,
                R.string.drawer_pass_title, null, GROUP_MAIN, null, false));
        items.add(new DrawerItem(40, R.drawable.drawer_parsian,
                R.drawable.drawer_parsian,
                R.string.parsian_header, null, GROUP_MAIN, null, false));
        items.add(new DrawerItem(19, R.drawable.drawer_purchase,
                R.drawable.drawer_purchase, R.string.purchases, purchaseCountText(context), GROUP_MAIN, null, false));
        items.add(new DrawerItem(39, R.drawable.drawer_download,
                R.drawable.drawer_download, R.string.download_man, null, GROUP_MAIN, null, false));
        items.add(new DrawerItem(37, R.drawable.drawer_call,
                R.drawable.drawer_call, R.string.call_s, null, GROUP_MAIN, null, false));
        items.add(new DrawerItem(18, R.drawable.drawer_about,
                R.drawable.drawer_about,
                R.string.about_top, null, GROUP_MAIN, null, false));
        items.add(new DrawerItem(36, R.drawable.drawer_exit,
                R.drawable.drawer_exit, R.string.logout, null, GROUP_MAIN, null, false));

        addScoreItem(items, context);

        return items;
    }

    /**
     * Appends the score entry (id 32) at the end only when service 142 has IsDisable set to true.
     * If the record is null or the lookup fails, the exception is caught and printed and the list
     * is left unchanged.
     */
    private static void addScoreItem(ArrayList<DrawerItem> items, Context context) {
        try {
            Service banner = DaoRegistry.getInstance(context).serviceDao.getService(142);
            DrawerItem item = new DrawerItem(32, R.drawable.drawer_score,
                    R.drawable.drawer_score,
                    R.string.banner, null, GROUP_MAIN, null, false);
            if (banner.IsDisable) items.add(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }

    public List<DrawerItem> getSubItems() {
        return subItems;
    }

    public String getBadge() {
        return badge;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getGroup() {
        return group;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubItems(List<DrawerItem> subItems) {
        this.subItems = subItems;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
