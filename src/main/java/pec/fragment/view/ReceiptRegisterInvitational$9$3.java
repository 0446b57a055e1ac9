package pec.fragment.view;

import pec.core.tools.Util;

/**
 * Runs once the back stack has been cleared to FrontFragment, then adds ReceiptServicesFragment on
 * top of it.
 */
final class ReceiptRegisterInvitational$9$3 implements Util.onNavigationDone
{
    private ReceiptRegisterInvitational$9 owner;

    ReceiptRegisterInvitational$9$3(ReceiptRegisterInvitational$9 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onNavigationDone()
    {
        Util.Fragments.addFragment(owner.invitational.getContext(), ReceiptServicesFragment.newInstance());
    }
}
