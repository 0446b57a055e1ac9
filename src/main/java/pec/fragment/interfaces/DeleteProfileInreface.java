/*
 * Single argument-free callback, onDeleteClicked, for a delete action.
 */
package pec.fragment.interfaces;

public interface DeleteProfileInreface {

    void onDeleteClicked();
}
