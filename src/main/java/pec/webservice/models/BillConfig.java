/*
 * Bill settings: id/title categories and integer inquiry ids, mapped by Java field name.
 */
package pec.webservice.models;

import java.util.ArrayList;

public class BillConfig {
    public ArrayList<CategoryList> CategoryList;
    public ArrayList<Integer> InquiryList;

    public class CategoryList {
        public int Id;
        public String Title;
    }
}
