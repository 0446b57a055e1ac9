/*
 * Checks address fields by length alone: a phone number must be 11 characters and a postal code
 * 10, with any characters counting, not only digits.
 */
package pec.fragment.presenter;

public class GiftCardAddAddressPresenter {


    public boolean check_phone(String phone) {
        boolean temp = false;
        if (!phone.matches("") && phone.length() == 11) {
            temp = true;
        }
        return temp;
    }

    public boolean check_postal(String postal) {
        boolean temp = false;
        if (!postal.matches("") && postal.length() == 10) {
            temp = true;
        }
        return temp;
    }

}
