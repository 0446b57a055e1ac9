/*
 * A lazily created singleton. Its nested helpers copy field by field between the old layer's
 * entity classes and the pec.database models, then read or write through Dao.getInstance().
 * BillStore and BillDao both query the bill table: BillStore reads and writes whole entries with
 * their dates, while BillDao returns only bill ids. The helpers keep no state of their own, so
 * every call goes straight to the database.
 */
package core;

import java.util.ArrayList;

import base.model.entity.BillEntry;
import data.db.entity.LocationEntry;
import data.db.entity.MessageEntry;
import data.headline.model.Headline;
import pec.core.helper.CurrentDate;
import pec.database.Dao;
import pec.database.model.Bills;
import pec.database.model.GeoPoint;
import pec.database.model.MessageInbox;
import pec.database.model.NewsList;

/**
 * The old layer's access point to stored data: each member reads and writes the app's own database
 * (pec.database.Dao), so the old helpers and the pec screens share one store.
 */
public class AppComponent {
    /**
     * Created on the first getInstance call; the synchronized method keeps concurrent first calls
     * from building two instances.
     */
    private static AppComponent instance;

    public final Preferences preferences = new Preferences();
    public final BillStore billStore = new BillStore();
    public final BillDao billDao = new BillDao();
    public final LocationDao locationDao = new LocationDao();
    public final MessageDao messageDao = new MessageDao();
    public final UrlManager urlManager = new UrlManager();
    public final HeadlineManager headlineManager = new HeadlineManager();

    public static synchronized AppComponent getInstance() {
        if (instance == null)
            instance = new AppComponent();
        return instance;
    }

    public static class Preferences {
        public long get(String key, long defaultValue) {
            return Dao.getInstance().Preferences.getLong(key, defaultValue);
        }

        public String get(String key, String defaultValue) {
            return Dao.getInstance().Preferences.getString(key, defaultValue);
        }

        public String getString(String key, String defaultValue) {
            // Same lookup as get(key, defaultValue) under a different name.
            return get(key, defaultValue);
        }

        public void put(String key, long value) {
            Dao.getInstance().Preferences.setLong(key, value);
        }
    }

    /** Bills found in SMS: bill id, payment id (amount) and the day they were saved (the three settings). */
    public static class BillStore {
        public boolean hasBill(String billId) {
            // Uses the same Bill.isBillExist check as BillDao.contains.
            return Dao.getInstance().Bill.isBillExist(billId);
        }

        public void saveBill(BillEntry entry) {
            Bills bill = new Bills();
            bill.bill_id = entry.billId;
            // The entry's amount is stored in payment_id and read back from it in getAllBills.
            bill.payment_id = entry.amount;
            bill.payed = entry.status;
            CurrentDate today = new CurrentDate();
            // A setting of 0 means that date part was not given, and each part falls back to today
            // on its own. For example, firstSetting 0, secondSetting 5 and thirdSetting 0 store
            // this year, month 5 and today's day.
            bill.year = entry.firstSetting != 0 ? entry.firstSetting : today.getYear();
            bill.month = entry.secondSetting != 0 ? entry.secondSetting : today.getMonth();
            bill.day = entry.thirdSetting != 0 ? entry.thirdSetting : today.getDay();
            Dao.getInstance().Bill.insert(bill);
        }

        public ArrayList<BillEntry> getAllBills() {
            ArrayList<BillEntry> list = new ArrayList<>();
            // Copies each row from Bill.getUnpayed back into the same entry fields saveBill
            // filled, with year, month and day returning as the three settings.
            for (Bills bill : Dao.getInstance().Bill.getUnpayed()) {
                BillEntry entry = new BillEntry();
                entry.billId = bill.bill_id;
                entry.amount = bill.payment_id;
                entry.status = bill.payed;
                entry.firstSetting = bill.year;
                entry.secondSetting = bill.month;
                entry.thirdSetting = bill.day;
                list.add(entry);
            }
            return list;
        }
    }

    /** Bills set for automatic inquiry. */
    public static class BillDao {
        /**
         * Only billId is filled; the other fields of each entry keep their defaults.
         */
        public ArrayList<data.db.entity.BillEntry> getAll() {
            ArrayList<data.db.entity.BillEntry> list = new ArrayList<>();
            for (Bills bill : Dao.getInstance().Bill.getAutomaticBills()) {
                data.db.entity.BillEntry entry = new data.db.entity.BillEntry();
                entry.billId = bill.bill_id;
                list.add(entry);
            }
            return list;
        }

        public boolean contains(String billId) {
            return Dao.getInstance().Bill.isBillExist(billId);
        }
    }

    public static class LocationDao {
        public void insertAll(ArrayList<LocationEntry> entries) {
            ArrayList<GeoPoint> points = new ArrayList<>();
            for (LocationEntry entry : entries) {
                GeoPoint point = new GeoPoint();
                // The text id must parse as an int; a non-numeric id throws NumberFormatException
                // before the insert below, so none of the batch is stored.
                point.id = Integer.parseInt(entry.id);
                point.guild = entry.typeId;
                point.group = entry.groupId;
                point.latitude = entry.latitude;
                point.longitude = entry.longitude;
                points.add(point);
            }
            // Inserts the whole converted list in one call.
            Dao.getInstance().GeoPoints.insert(points);
        }
    }

    public static class MessageDao {
        public void insert(MessageEntry entry) {
            MessageInbox message = new MessageInbox();
            message.id = entry.id;
            message.title = entry.title;
            message.message_content = entry.text;
            // The entry's status is stored as the message type.
            message.message_type = entry.status;
            message.date = entry.date;
            Dao.getInstance().MessageInbox.insert(message);
        }
    }

    /** Web addresses kept in the configuration table, by key. */
    public static class UrlManager {
        public String getUrl(String key) {
            // Returns whatever the configuration table holds for the key, such as
            // UrlConstants.TOP_MENU.
            return Dao.getInstance().Configuration.get(key);
        }
    }

    /** Headlines: the stored news titles. */
    public static class HeadlineManager {
        public ArrayList<Headline> getHeadlines() {
            ArrayList<Headline> list = new ArrayList<>();
            ArrayList<NewsList> news = Dao.getInstance().NewsList.getNews();
            // A null news list yields an empty result rather than null.
            if (news != null)
                for (NewsList item : news) {
                    Headline headline = new Headline();
                    headline.title = item.title;
                    list.add(headline);
                }
            return list;
        }
    }
}
