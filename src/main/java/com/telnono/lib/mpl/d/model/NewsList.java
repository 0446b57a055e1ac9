/*
 * Public-field record of one news message; every field, including id and the date and expiry
 * values, is a String.
 */
package com.telnono.lib.mpl.d.model;

public class NewsList {
    public String id;
    public String title;
    public String createDate;
    public String messageExpDateTime;
    public String messageContent;
    public String messageDateTime;
    public String moreLink;
}
