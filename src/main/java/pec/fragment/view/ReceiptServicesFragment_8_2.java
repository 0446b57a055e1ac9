package pec.fragment.view;

import pec.core.dialog.interfaces.ReceiptLogoutInterface;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;

final class ReceiptServicesFragment_8_2 implements ReceiptLogoutInterface {
    private ReceiptServicesFragment_8 owner;

    ReceiptServicesFragment_8_2(ReceiptServicesFragment_8 owner) {
        this.owner = owner;
    }

    @Override
    public final void whatPressed(boolean result) {
        // A confirmed logout resets the stored receipt credentials to the logged-out state and
        // opens registration. Cancelling leaves them unchanged.
        if (result) {
            Dao.getInstance().Preferences.setString(Preferenses.ReceiptPhoneNumber, null);
            Dao.getInstance().Preferences.setString(Preferenses.ReceiptNationalCode, null);
            Dao.getInstance().Preferences.setString(Preferenses.ReceiptLogin, "false");
            Util.Fragments.addFragment(this.owner.fragment.getContext(), ReceiptRegisterPrimary.newInstance());
        }
    }
}
