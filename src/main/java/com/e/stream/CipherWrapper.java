/*
 * Adapts a ResourceTransform to the CryptoHelper interface, routing every public method through a
 * static dispatch. Two branches pass the whole input array, from offset 0 with a null final
 * argument, to transformBlock and return its result. One branch closes the transform, and one
 * accepts only null associated data and returns the same wrapper. The lastState/nextState counters
 * are static and shared by all instances.
 */
package com.e.stream;

import com.github.io.ResourceTransform;

final class CipherWrapper implements CryptoHelper {

  /**
   * Stored without a copy, so closing this wrapper closes the transform for every other holder of
   * it.
   */
  private ResourceTransform cipher;

    CipherWrapper(ResourceTransform transform) {
      cipher = transform;
    }

    @Override
    public final void close() {
        dispatch(new Object[] {this}, 572473382, -572473380, System.identityHashCode(this));
    }

    public static Object dispatch(Object[] args, int op, int arg1, int arg2) {
    // Each caller passes fixed constants, so each public method always reaches the same branch,
    // with args[0] the wrapper.
    switch (op * -432 + arg1 * 434 + (~(~arg2 | ~op | arg1)) * 433 + (~(~arg1 | arg2) | ~op) * -433
            + (~(op | arg1) | ~(arg2 | ~op)) * 433)
    {
      case 1:
      {
             { CipherWrapper self = (CipherWrapper) args[0];
byte[] input = (byte[]) args[1];

nextState = (lastState + 55) % 128;
  // The full array length is passed, so an empty input is transformed with length 0.
  byte[] wrapped=self.cipher.transformBlock(input,0,input.length,null);
lastState = (nextState + 123) % 128;
return wrapped;
}
      }
      case 2:
      {
             { CipherWrapper self = (CipherWrapper) args[0];

nextState = (lastState + 33) % 128;
self.cipher.close();
nextState = (lastState + 25) % 128;
return null;
}
      }
      case 3:
      {
             { return checkAssociatedData(args); }
      }
      default:
      {
                   CipherWrapper self = (CipherWrapper) args[0];
byte[] input = (byte[]) args[1];

nextState = (lastState + 43) % 128;
byte[] wrapped=self.cipher.transformBlock(input,0,input.length,null);
nextState = (lastState + 57) % 128;
return wrapped;}

    }
    }

    @Override
    public final byte[] decrypt(byte[] input) {
        return (byte[]) dispatch(new Object[] {this, input}, -1726681887, 1726681888, System.identityHashCode(this));
    }

    @Override
    public final CryptoHelper with(byte[] ad) {
        return (CryptoHelper) dispatch(new Object[] {this, ad}, -40631853, 40631856, System.identityHashCode(this));
    }

    @Override
    public final byte[] encrypt(byte[] input) {
        return (byte[]) dispatch(new Object[] {this, input}, 1802887153, -1802887153, System.identityHashCode(this));
    }

    // associated data is not supported; only null is accepted
    private static Object checkAssociatedData(Object[] args) {
        {
            CipherWrapper self = (CipherWrapper) args[0];
            byte[] aad = (byte[]) args[1];

            int state = lastState;
            int next = state + 29;
            nextState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }

            // Any non-null value is rejected, an empty array included.
            if (aad != null)
{throw new UnsupportedOperationException();
}
nextState = (state + 19) % 128;
// Returns this same wrapper, since no associated data is kept.
return self;}
    }

    private static int lastState = 0;

    private static int nextState = 1;

}
