/*
 * Argument-free callback: notifyDataSet carries no data, so the implementer learns only that the
 * event happened.
 */
package pec.fragment.interfaces;

public interface AddressAdded {
    void notifyDataSet();
}
