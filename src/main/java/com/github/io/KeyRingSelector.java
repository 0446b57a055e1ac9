/*
 * Filters key rings per owner with the accept method. The multi-owner method walks every owner and
 * each of its bundles, and hands each bundle to the single-bundle method. It then merges the
 * returned sets under that owner.
 */
package com.github.io;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class KeyRingSelector<O> implements KeyRingFilter<PgpKeyRingReaderBase, KeyRingBundle, O> {


    @Override
    public SetMultiMap<O, PgpKeyRingReaderBase> selectKeyRingsFromCollections (@NonNullArg SetMultiMap <O, KeyRingBundle > keyRingCollections ) {
        SetMultiMap<O, PgpKeyRingReaderBase>
            selectedKeyRings = new SetMultiMap<O, PgpKeyRingReaderBase >();
        for (O owner : keyRingCollections. keys()) {
            for (KeyRingBundle keyRings : keyRingCollections. get(owner)) {
                selectedKeyRings.putAll(owner, selectKeyRingsFromCollection (owner, keyRings )) ;
            }
        }
        return selectedKeyRings;
    }

    @Override
    public Set<PgpKeyRingReaderBase> selectKeyRingsFromCollection (O owner, @NonNullArg KeyRingBundle keyRings ) {
        // A HashSet, so a key ring accepted twice for the same owner is kept once. An empty bundle
        // yields an empty set.
        Set<PgpKeyRingReaderBase> selectedKeyRings = new HashSet<PgpKeyRingReaderBase >();
        for (Iterator<PgpKeyRingReaderBase> i = keyRings. getKeyRings( ); i. hasNext( );) {
            PgpKeyRingReaderBase keyRing = i. next();
            if (accept(owner, keyRing)) {
                selectedKeyRings.add( keyRing) ;
            }
        }
        return selectedKeyRings;
    }

}
