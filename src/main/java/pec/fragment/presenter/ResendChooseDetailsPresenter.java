/*
 * Declares an empty presenter type with no fields or methods.
 */
package pec.fragment.presenter;

public class ResendChooseDetailsPresenter {
}
