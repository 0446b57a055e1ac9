/*
 * Two no-argument callbacks that keep text-and-price edits separate from pocket edits.
 */
package pec.fragment.interfaces;

public interface OnBasketItemEdited {
    void onTextAndPriceEdited();
    void onPocketEdited();
}
