/*
 * Declares a tree of dotted identifier constants built once when the interface initializes, since
 * interface fields are implicitly static and final. Each constant after the root is made by
 * calling y on an earlier constant with one further numeric component, so some chains are several
 * levels deep.
 */
package com.github.io;

import org.bouncycastle.asn1.l;

public interface OidConstants {
    // Base OID
    l oidRoot = new l("1.3.6.1");

    l oidChild1 = oidRoot.y("1");

    l oidChild2 = oidRoot.y("2");

    l oidChild3 = oidRoot.y("3");

    l oidChild4 = oidRoot.y("4");

    l oidChild5 = oidRoot.y("5");

    l oidChild6 = oidRoot.y("6");

    l oidChild7 = oidRoot.y("7");

    l oidChild5Sub = oidChild5.y("5");

    l oidChild6Sub = oidChild5.y("6");

    l oidChild5Sub6 = oidChild5Sub.y("6");

    l oidChild5Sub8 = oidChild5Sub.y("8");

    l oidChild8 = oidChild5Sub8.y("1");

    l oidChild8Sub1 = oidChild8.y("1");

    l oidChild8Sub2 = oidChild8.y("2");

    l oidChild8Sub3 = oidChild8.y("3");

    l oidChild8Sub4 = oidChild8.y("4");

}
