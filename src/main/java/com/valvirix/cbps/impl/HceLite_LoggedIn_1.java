package com.valvirix.cbps.impl;

import com.github.io.BufferWiper;
import com.github.io.CharDecoder;
import com.valvirix.cbps.InvalidResponseException;
import com.valvirix.cbps.UpgradeRequiredException;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkResponse;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkUpdate;
import com.vendor.crypto.cipher.BlockCipher;
import com.vendor.sdk.api.result.RawResult;

import java.nio.CharBuffer;

/**
 * Response handler that stores the two key updates from a refresh response, using the login
 * password and the merged key.
 */
class HceLite_LoggedIn_1 extends Messenger.ResponseAdapter
{
  HceLite_LoggedIn_1(HceLite.LoggedIn loggedIn, byte[] mergedKey)
  {
    outerLoggedIn = loggedIn;
    this.mergedKey = mergedKey;
  }

  @Override
  public void refresh(CbpsSdkResponse response) throws UpgradeRequiredException
  {
    try {
      RawResult result = response.rawResult();
      // This is checked before the response is validated, so an upgrade demand takes precedence
      // over any other response error.
      if (((Integer) RawResult.dispatch(new Object[]{result}, 133283821, -133283820, System.identityHashCode(result))).intValue() == 1094840945) {
        throw new UpgradeRequiredException();
      }
      HceLite.State.checkResponse(response);

      CbpsSdkUpdate left = null;
      CbpsSdkUpdate right = null;
      // If an update type appears more than once, the last one is kept.
      for (CbpsSdkUpdate update : response.getUpdate()) {
        switch(update.getType().name()) {
          case 1691488127 : left = update;break;
          case 1211037657 : right = update;break;
        }
      }

      // both updates are required
      if (left == null || right == null)
        throw new InvalidResponseException();

      byte[] authData = outerLoggedIn.authData;
      // The password is decoded into a char array so the finally block can wipe it, even when
      // persisting fails.
      char[] password = (char[]) CharDecoder.dispatch(new Object[]{authData, 0, authData.length}, -1399972611, 1399972614, 0);

      try {
        HceKeystore keystore = outerLoggedIn.this$0.keystore;
        BlockCipher cipher = ((HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore}, -1976666354, 1976666362, System.identityHashCode(keystore))).cipher;
        outerLoggedIn.persistState(CharBuffer.wrap(password), mergedKey, false, left, right);
        // The cipher is read before persisting, but it is handed to HceLite only after
        // persistState returns normally.
        if (cipher != null) {
          HceLite lite = outerLoggedIn.this$0;
          HceLite.dispatch(new Object[]{lite, cipher}, 1952476077, -1952476076, System.identityHashCode(lite));
        }
      } finally {
        // wipe the password chars
        BufferWiper.dispatch(new Object[]{password}, 1570732839, -1570732837, (int) System.currentTimeMillis());
      }
    } catch (Throwable t) {
      // Every throwable reaches the caller unchanged rather than wrapped.
      throw rethrow(t);
    }
  }

  // rethrows any exception unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private HceLite.LoggedIn outerLoggedIn;
  private byte[] mergedKey;
}
