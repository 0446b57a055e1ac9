/*
 * Abstract base whose subclasses take an init parameter and then return matches for a CRL matcher.
 */
package com.github.io;

import java.util.Collection;

public abstract class MatchSelector {

    public abstract void engineInit(MarkerInterface param);

    public abstract Collection engineGetMatches(CrlMatcher parameters);
}
