/*
 * Declares storage for PaymentItem records, read by operatorId, with insert, clear and count.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.github.io.PaymentItem;

import java.util.ArrayList;

public interface TopupDAO {

    ArrayList<PaymentItem> getAllByOperatorId(int operatorId);

    ArrayList<PaymentItem> getWonderFullByOperatorId(int type);

    void deleteAll();

    int getCount();

    void insert(PaymentItem item);

}
