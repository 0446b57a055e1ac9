/*
 * Filters the public keys held by parsed key sources down to those a subclass accepts for each
 * owner. transform walks every owner in the input multimap and every StreamParserBase listed under
 * it. For each source, collectKeys pulls its keys and keeps each one for which accept(owner, key)
 * returns true. The kept keys are merged under that same owner.
 */
package com.github.io;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractPairMapper<O> implements Relation<PgpPublicKey, StreamParserBase, O> {
    @Override
    public SetMultiMap<O, PgpPublicKey> transform(
            @NullSafeWhen SetMultiMap<O, StreamParserBase> input){
        SetMultiMap<O, PgpPublicKey> result = new SetMultiMap<>();
        for (O owner : input.keys()) {
            for (StreamParserBase keys : input.get(owner)) {
                result.putAll(owner, collectKeys(owner, keys));
            }
        }
        return result;
    }

    @Override
    public Set<PgpPublicKey> collectKeys(O owner, @NullSafeWhen StreamParserBase keys) {
        Set<PgpPublicKey> result = new HashSet<>();
        Iterator<PgpPublicKey> candidates = keys.getPublicKeys();
        while (candidates.hasNext()) {
            PgpPublicKey candidate = candidates.next();
            if (this.accept(owner, candidate)) {
                result.add(candidate);
            }
        }
        return result;
    }
}
