package com.github.io;

/** The contract ChargeFragment2, CharityPriceFragment, ProfilePlateFragment fulfil for their pickers: the item picked. */
public interface PurchaseListener<T> {
    void onItemSelected(T item);
}
