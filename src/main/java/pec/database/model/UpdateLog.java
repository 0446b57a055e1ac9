/*
 * Plain record of a version name, its log text and a seen marker stored as a string.
 */
package pec.database.model;

public class UpdateLog {
    public int id;
    public String version_name;
    public String log;
    public String seen;

}
