/*
 * Callback that passes an integer position to OnItemClickListener.
 */
package pec.core.interfaces;

public interface SpinnerItemClickListener {

    void OnItemClickListener(int position);
}
