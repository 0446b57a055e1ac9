/*
 * Minimum contract for a presenter's view: showing an error message.
 */
package pec.base;

public interface BaseView {

    void showError(String error);
}
