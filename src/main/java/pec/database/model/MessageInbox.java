/*
 * Inbox message record with a long id and date. The token, url, target_id, entity_id, institute_id
 * and price strings start empty rather than null.
 */
package pec.database.model;

public class MessageInbox {
    public long id;
    public int message_type;
    public long date;
    public boolean is_read;
    public String title;
    public String message_content;
    public String token = "";
    public String url = "";
    public String target_id = "";
    public String entity_id = "";
    public String institute_id = "";
    public String price = "";
}
