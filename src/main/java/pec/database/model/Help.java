/*
 * Plain help entry with page and type ids, an icon, a title and two text blocks.
 */
package pec.database.model;

public class Help {
    public int help_id;
    public int help_page_id;
    public int help_type;
    public String icon;
    public String title;
    public String text_1;
    public String text_2;
}
