/*
 * Generic callback that passes one item of type T to OnItemClickListener.
 */
package pec.core.interfaces;

public interface PurchaseItemClickListener<T> {
    void OnItemClickListener(T item);
}
