/*
 * Public elliptic-curve key that exposes its point through getQ.
 */
package com.github.io;

import java.security.PublicKey;

public interface EcPublicKey extends EcKey, PublicKey {
   ECPoint2 getQ();
}
