package pec.database.system;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.Calendar;
import pec.database.model.GeoPoint;
import pec.database.model.MessageInbox;
import pec.database.model.Service;

 /**
  * Helper over the service, service_child, message and geo_points tables, all reached through the
  * database field. Flag columns are stored as integers, and only the value 1 reads back as true.
  */
 public class DatabaseHelper extends SQLiteAssetHelper {
	 private static int uhe;
	 private static int msc_2;
    private SQLiteDatabase database;
    

    /**
     * Always returns a Service, never null. If no row has this id, the result keeps the default
     * field values of a new Service. If several rows matched, the last one read would win.
     */
    public Service getService(int id)  {
    	
        Cursor cursor = database.rawQuery("SELECT * FROM service where id="+String.valueOf(id), null);

        Service service = new Service();

        boolean isDisable ,isTran;
        while (cursor.moveToNext()) {
            service.Id = cursor.getInt(cursor.getColumnIndex("id"));
            service.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            service.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            service.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            service.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            service.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            service.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            service.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            service.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            service.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            // Any stored value other than 1, including 2 or -1, gives false here and in the other
            // flag reads below.
            isDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            service.IsDisable = isDisable;
            isTran = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            service.IsTransaction = isTran;
            service.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
        }
        cursor.close();
        return service;
    }

    public ArrayList<Service> getServices()  {
       
        Cursor cursor = database.rawQuery("SELECT * FROM service ", null);

        ArrayList<Service> services = new ArrayList<>();
        Service service;

        boolean isDisable,isTran;
        while (cursor.moveToNext()) {
            service = new Service();

            service.Id = cursor.getInt(cursor.getColumnIndex("id"));
            service.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            service.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            service.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            service.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            service.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            service.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            service.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            service.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            service.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            isDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            service.IsDisable = isDisable;
            isTran = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            service.IsTransaction = isTran;
            service.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            services.add(service);
        }
        cursor.close();
        return services;
    }
    public ArrayList<Service> getSubServices(int id)  {
        
        // Children are the service rows whose id appears as cid in service_child under sid equal
        // to the parent id. They come back sorted by orderid, smallest first. A parent with no
        // children gives an empty list.
        Cursor cursor = database.rawQuery("SELECT * FROM service where id IN (SELECT cid FROM service_child where sid="+ id +") ORDER BY orderid ASC", null);

        ArrayList<Service> services = new ArrayList<>();
        Service service;

        boolean isDisable ,isTran;
        while (cursor.moveToNext()) {
            service = new Service();
            service.Id = cursor.getInt(cursor.getColumnIndex("id"));
            service.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            service.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            service.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            service.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            service.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            service.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            service.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            service.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            service.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            isDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            service.IsDisable = isDisable;
            isTran = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            service.IsTransaction = isTran;
            service.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            services.add(service);
        }
        cursor.close();
        return services;
    }


    /**
     * Holds only rows whose is_trans is exactly 1, so the IsTransaction flag is true on every
     * returned item.
     */
    public ArrayList<Service> getTransactionalServices()  {
       
        Cursor cursor = database.rawQuery("SELECT * FROM service where is_trans = 1 ", null);

        ArrayList<Service> services = new ArrayList<>();
        Service service;

        boolean isDisable,isTran;
        while (cursor.moveToNext()) {
            service = new Service();


            service.Id = cursor.getInt(cursor.getColumnIndex("id"));
            service.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            service.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            service.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            service.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            service.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            service.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            service.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            service.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            service.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            isDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            service.IsDisable = isDisable;
            isTran = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            service.IsTransaction = isTran;
            service.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            services.add(service);
        }
        cursor.close();
        return services;
    }


    public void deleteMessageInbox(long messageId) {
       
        database.execSQL("delete from message where id = '" + messageId + "'");
    }


    public void deleteMessageAll()  {
       
        database.execSQL("delete from message ");
    }


    /**
     * True when at least one row has this id. The first row alone decides, so duplicates still
     * give true.
     */
    public boolean isMessageExist(long messageId) {
        boolean findOne = false;
        Cursor cursor = database.rawQuery("SELECT * FROM message where id = '" + messageId + "'", null);
        if (cursor.moveToNext())
            findOne = true;
        cursor.close();
        return findOne;
    }


    /**
     * The id column is not set here. The return value is the row id from SQLiteDatabase.insert,
     * which is -1 when the insert fails.
     */
    public long insertMessageInbox2(MessageInbox messageInbox) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", messageInbox.title);
        contentValues.put("token", messageInbox.token);
        contentValues.put("message_content", messageInbox.message_content);
        contentValues.put("message_type", messageInbox.message_type);
        // Stored as 1 or 0, so getMessage and getMessageInboxes read it back through the == 1
        // test.
        contentValues.put("is_read", messageInbox.is_read ? 1 : 0);
        contentValues.put("url", messageInbox.url);
        contentValues.put("target_id", messageInbox.target_id);
        contentValues.put("entity_id", messageInbox.entity_id);
        contentValues.put("institute_id", messageInbox.institute_id);
        contentValues.put("price", messageInbox.price);
        contentValues.put("date", messageInbox.date);
        return database.insert("message", null, contentValues);
    }


    /**
     * Only the id of the passed message is used to find the row. Its other fields are ignored.
     */
    public void updateMessageInboxSetRead(MessageInbox messageInbox, boolean isRead) {
       
        database.execSQL("UPDATE message SET is_read='" + (isRead ? 1 : 0) + "' where id = '" + messageInbox.id + "' ");
    }


    public void updateMessageInboxSetRead(int messageId) {
       
        database.execSQL("UPDATE message SET is_read='" + 1 + "' where id = '" + messageId + "' ");
    }



    /**
     * Marks every stored message as read, including those older than the 30-day window used by
     * getMessageInboxes.
     */
    public void updateMessageInboxSetReadAll() {
       
        database.execSQL("UPDATE message SET is_read='" + 1 + "' ");
    }


    /**
     * Counts only unread messages (is_read = 0). Any exception during the query gives 0, so
     * callers cannot tell a failure from an empty inbox.
     */
    public int getMessageCount() {
    
        int count = 0;
        try {
            
            Cursor cursor = database.rawQuery("SELECT count(id) from message where is_read = 0  ", null);
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            return 0;
        }
        return count;
    }

    /**
     * As with getService, a missing id yields a new MessageInbox with default fields rather than
     * null.
     */
    public MessageInbox getMessage(int id) {
        Cursor cursor = database.rawQuery("SELECT * FROM message where id = "+String.valueOf(id), null);

        MessageInbox messageInbox = new MessageInbox();

        boolean isRead;
        while (cursor.moveToNext()) {
            messageInbox.id = cursor.getInt(cursor.getColumnIndex("id"));
            isRead = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            messageInbox.is_read = isRead;
            messageInbox.title = cursor.getString(cursor.getColumnIndex("title"));
            messageInbox.token = cursor.getString(cursor.getColumnIndex("token"));
            messageInbox.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            // date is read as a long so it can be compared against the millisecond cutoff in
            // getMessageInboxes.
            messageInbox.date = cursor.getLong(cursor.getColumnIndex("date"));
            messageInbox.url = cursor.getString(cursor.getColumnIndex("url"));
            messageInbox.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            messageInbox.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            messageInbox.price = cursor.getString(cursor.getColumnIndex("price"));
            messageInbox.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));
        }
        cursor.close();
        return messageInbox;
    }

    /**
     * Returns only messages newer than 30 days before now, newest first. For example, if now is
     * 1,700,000,000,000 ms, the cutoff is 1,697,408,000,000 (30 × 86,400,000 ms earlier, ignoring
     * DST shifts). A message stamped exactly at the cutoff is excluded because the test is strict.
     */
    public ArrayList<MessageInbox> getMessageInboxes() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_MONTH with a negative amount rolls back across month and year boundaries, so the
        // window is 30 calendar days.
        calendar.add(Calendar.DAY_OF_MONTH,-30);
        long criteria = calendar.getTimeInMillis();
        Cursor cursor = database.rawQuery("SELECT * FROM message where date >" + criteria + " ORDER BY date DESC", null);

        ArrayList<MessageInbox> messageInboxes = new ArrayList<>();
        MessageInbox messageInbox;

        boolean isRead;
        while (cursor.moveToNext()) {
            messageInbox = new MessageInbox();

            messageInbox.id = cursor.getInt(cursor.getColumnIndex("id"));
            isRead = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            messageInbox.is_read = isRead;
            messageInbox.title = cursor.getString(cursor.getColumnIndex("title"));
            messageInbox.token = cursor.getString(cursor.getColumnIndex("token"));
            messageInbox.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            messageInbox.date = cursor.getLong(cursor.getColumnIndex("date"));
            messageInbox.url = cursor.getString(cursor.getColumnIndex("url"));
            messageInbox.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            messageInbox.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            messageInbox.price = cursor.getString(cursor.getColumnIndex("price"));
            messageInbox.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));
            messageInboxes.add(messageInbox);
        }
        cursor.close();
        return messageInboxes;
    }
    /**
     * Inserts one row per point, in list order, with no surrounding transaction. An empty list
     * writes nothing. A failure part way leaves the earlier rows in place.
     */
    public void insertGeoPoints(ArrayList<GeoPoint> geoPoints) {
       
        for (int counter = 0; counter < geoPoints.size();counter++) {
            // "group" is an SQL keyword, so the column name is quoted; values are bound, not concatenated
            database.execSQL("INSERT INTO geo_points (title, latitude, longitude, guild, \"group\") VALUES (?,?,?,?,? )", new Object[]{geoPoints.get(counter).title, geoPoints.get(counter).latitude, geoPoints.get(counter).longitude, geoPoints.get(counter).guild, geoPoints.get(counter).group});
        }
    }
    /**
     * Returns every stored point in the order SQLite yields them, since no ORDER BY is given.
     */
    public ArrayList<GeoPoint> getPoints() {
       
        Cursor cursor = database.rawQuery("SELECT * FROM geo_points", null);

        ArrayList<GeoPoint> points = new ArrayList<>();
        GeoPoint point;
        while (cursor.moveToNext()) {
            point = new GeoPoint();
            point.title = cursor.getString(cursor.getColumnIndex("title"));
            // Latitude and longitude are kept as text, so callers must parse them before doing any
            // arithmetic.
            point.latitude = cursor.getString(cursor.getColumnIndex("latitude"));
            point.longitude = cursor.getString(cursor.getColumnIndex("longitude"));
            point.guild = cursor.getInt(cursor.getColumnIndex("guild"));
            point.group = cursor.getInt(cursor.getColumnIndex("group"));
            points.add(point);
        }
        cursor.close();
        return points;
    }

}
