package com.valvirix.cbps.impl;

import com.valvirix.cbps.UpgradeRequiredException;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkResponse;

/**
 * Response handler that forwards each refresh to LoggedIn together with the stored handler, adding
 * no checks of its own.
 */
class HceLite_LoggedIn_2 extends Messenger.ResponseAdapter
{
  HceLite_LoggedIn_2(HceLite.LoggedIn loggedIn, HceLite.RefreshHandler handler)
  {
    outerLoggedIn = loggedIn;
    refreshHandler = handler;
  }

  @Override
  public void refresh(CbpsSdkResponse response) throws UpgradeRequiredException
  {
    HceLite.LoggedIn.dispatchLoggedIn(new Object[]{outerLoggedIn, response, refreshHandler}, -59397253, 59397260, System.identityHashCode(outerLoggedIn));
  }

  private HceLite.LoggedIn outerLoggedIn;
  private HceLite.RefreshHandler refreshHandler;
}
