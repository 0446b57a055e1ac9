/*
 * Holds a single package-private text field that starts null.
 */
package pec.core.model;

public class GeneralDetails {
    String txt = null;
}
