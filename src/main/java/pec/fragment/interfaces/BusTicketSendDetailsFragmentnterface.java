/*
 * View contract for sending bus booking details. It shows trip fields, price and timer text, reads
 * the name, an int gender and the discount code, and shows the discount amount or toggles its
 * visibility.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface BusTicketSendDetailsFragmentnterface extends BaseFragmentInterface {
    void setTimerText(String text);

    void finishAll();

    void showCompanyName(String s);

    void showBusType(String s);

    void showSeats(String s);

    void showSource(String s);

    void showDestination(String s);

    void showDate(String s);

    void showTime(String s);

    void showPrice(String s);

    String getName();

    int getGender();

    void showDiscountAmount(String s);

    String getDiscountCode();

    void changeDiscountVisibility(boolean b);
}
