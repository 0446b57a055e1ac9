/*
 * Plain news record whose id and every date field are kept as unparsed strings.
 */
package pec.database.model;

public class NewsList {
    public String id;
    public String title;
    public String messageContent;
    public String messageDateTime;
    public String messageExpDateTime;
    public String createDate;
    public String moreLink;
}
