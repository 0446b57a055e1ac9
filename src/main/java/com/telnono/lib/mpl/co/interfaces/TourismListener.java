package com.telnono.lib.mpl.co.interfaces;

/** The screen a tourism reply (TourismResponse, TourismVoucherResponse) belongs to. */
public interface TourismListener {
}
