/*
 * Carries no data; toString only returns the fixed class label.
 */
package pec.bus;

public class ShowCase {
    @Override
    public String toString() {
        return "ShowCase";
    }
}
