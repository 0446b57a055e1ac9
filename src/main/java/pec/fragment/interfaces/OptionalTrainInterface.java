/*
 * One-method callback that passes a single int code to its implementer.
 */
package pec.fragment.interfaces;

public interface OptionalTrainInterface {
    void setCode(final int code);
}
