/*
 * Public-field record of one help entry: ids for the entry, its type and its page, an icon, a
 * title and two text strings.
 */
package com.telnono.lib.mpl.d.model;

public class Help {
    public int help_id;
    public int help_type;
    public int help_page_id;
    public String icon;
    public String title;
    public String text_1;
    public String text_2;
}
