/*
 * Bolton type record; subList has no initializer and stays null until assigned.
 */
package pec.database.model;

import java.util.ArrayList;

public class Internet3gBoltonTypes {
    public int id;
    public String title;
    public int category_id;
    public ArrayList<Internet3GBoltonTypesSubList> subList;
}
