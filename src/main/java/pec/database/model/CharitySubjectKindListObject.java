/*
 * Plain id and title pair for one charity subject kind.
 */
package pec.database.model;

public class CharitySubjectKindListObject {
    public int id;
    public String title;
}
