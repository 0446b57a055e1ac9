/*
 * A plain message record: numeric id, title, body text, status code and a long date value.
 */
package data.db.entity;

public class MessageEntry {
    public long id;
    public String title;
    public String text;
    public int status;
    public long date;
}
