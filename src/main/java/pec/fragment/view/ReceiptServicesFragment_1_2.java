package pec.fragment.view;

import pec.core.dialog.interfaces.ReceiptLogoutInterface;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;

final class ReceiptServicesFragment_1_2 implements ReceiptLogoutInterface {
    private ReceiptServicesFragment_1 owner;

    ReceiptServicesFragment_1_2(ReceiptServicesFragment_1 owner) {
        this.owner = owner;
    }

    @Override
    public final void whatPressed(boolean result) {
        // Only a confirmed logout clears the phone, national code and login state and then opens
        // registration. Cancelling leaves everything unchanged.
        if (result) {
            Dao.getInstance().Preferences.setString(Preferenses.ReceiptPhoneNumber, null);
            Dao.getInstance().Preferences.setString(Preferenses.ReceiptNationalCode, null);
            Dao.getInstance().Preferences.setString(Preferenses.ReceiptLogin, "false");
            Util.Fragments.addFragment(this.owner.fragment.getContext(), ReceiptRegisterPrimary.newInstance());
        }
    }
}
