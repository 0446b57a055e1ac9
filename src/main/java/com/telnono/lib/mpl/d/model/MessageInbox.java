/*
 * Public-field record of one inbox message: id, title, content, type, image, a long date, a read
 * flag, and link, target and popup strings. The strings from token to price, and params, start
 * empty; title, message_content, img, popup and the two popup button strings start null.
 */
package com.telnono.lib.mpl.d.model;

public class MessageInbox {
    public long id;
    public String title;
    public String message_content;
    public int message_type;
    public String img;
    public long date;
    public boolean is_read;
    public String token = "";
    public String url = "";
    public String target_id = "";
    public String entity_id = "";
    public String institute_id = "";
    public String price = "";
    public String popup;
    public String popup_btn_pos;
    public String popup_btn_neg;
    public String params = "";

    public MessageInbox() {

    }
}
