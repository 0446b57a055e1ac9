/*
 * Callback whose statesAdded method takes a name and a code as plain strings.
 */
package pec.fragment.interfaces;

public interface AddCountryInterface {
    void statesAdded(String name, String code);
}
