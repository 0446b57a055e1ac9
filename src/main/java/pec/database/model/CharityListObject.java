/*
 * Plain record holding a charity id, its title and an integer term_no.
 */
package pec.database.model;

public class CharityListObject {
    public int id;
    public String title;
    public int term_no;
}
