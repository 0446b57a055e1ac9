/*
 * Extends the base fragment contract with initializeTabs, which CancelPresenter.init calls first.
 */
package pec.fragment.buyPlaneTicket.cancelFlight;

import pec.fragment.ref.BaseFragmentInterface;

public interface CancelFragmentnterface extends BaseFragmentInterface{
    void initializeTabs();
}
