/*
 * Callback through which the selection dialog reports the asset that a user tapped.
 */
package pec.fragment.profile.dialog;

import pec.fragment.profile.data.Asset;

public interface OnSelectionDialogItemClickListener<E> {

    void onTypeSelected(Asset<E> item);
}
