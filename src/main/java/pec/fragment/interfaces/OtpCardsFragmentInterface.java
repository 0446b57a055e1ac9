/*
 * Declares callbacks over BaseFragmentInterface for a list of OtpCard items. The click handlers,
 * onGenerateClick with the item position and onBlockClick, are kept apart from the actions
 * generateOtp and blockOtp, which also take a password string.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.OtpCard;
import pec.fragment.ref.BaseFragmentInterface;

public interface OtpCardsFragmentInterface extends BaseFragmentInterface {
    void showCards(ArrayList<OtpCard> cards);

    void showPassWord(String password);

    void onGenerateClick(OtpCard otpCard, int position);

    void refresh();

    /**
     * Besides the card and password, this takes an int account type.
     */
    void generateOtp(OtpCard otpCard, String pass, int accountType);

    void onBlockClick(OtpCard otpCard);

    void blockOtp(OtpCard otpCard, String pass);
}
