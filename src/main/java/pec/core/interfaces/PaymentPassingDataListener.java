/*
 * Two OnDataReady overloads that pass a balance, then an id string or a Card, plus a boolean flag.
 */
package pec.core.interfaces;

import pec.database.model.Card;

public interface PaymentPassingDataListener {
    public void OnDataReady(String balance,String id, boolean canImeServe);
    public void OnDataReady(String balance,Card card, boolean canImeServe);
}
