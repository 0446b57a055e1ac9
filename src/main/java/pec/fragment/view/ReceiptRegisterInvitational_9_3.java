package pec.fragment.view;

import pec.core.tools.Util;

/**
 * Runs once the back stack has been cleared to FrontFragment, then adds ReceiptServicesFragment on
 * top of it.
 */
final class ReceiptRegisterInvitational_9_3 implements Util.onNavigationDone
{
    private ReceiptRegisterInvitational_9 owner;

    ReceiptRegisterInvitational_9_3(ReceiptRegisterInvitational_9 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onNavigationDone()
    {
        Util.Fragments.addFragment(owner.invitational.getContext(), ReceiptServicesFragment.newInstance());
    }
}
