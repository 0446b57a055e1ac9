/*
 * Holds two mutable static codes for mobile bill types, 1 and 2.
 */
package pec.fragment.data;

public class BillMobileTypes {
    public static int PayanDore = 1;
    public static int MianDore = 2;
}
