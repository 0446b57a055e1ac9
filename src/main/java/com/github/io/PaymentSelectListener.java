package com.github.io;

/** The two choices ChargeTypeDialog offers: a top-up or a mobile charge. */
public interface PaymentSelectListener {
    void onTopSelected();

    void onMobileSelected();
}
