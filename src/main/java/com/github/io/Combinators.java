/*
 * Two combinators that join two conditions with a short-circuit AND. AndFilter combines
 * AbstractFilter checks that share a FilterContext. AndPredicate combines AbstractPairMapper
 * checks that share a PgpPublicKey. In both, the second condition runs only when the first
 * accepts.
 */
package com.github.io;

public class Combinators {

    public static class AndFilter<O> extends AbstractFilter<O> {
        private final AbstractFilter<O> first;
        private final AbstractFilter<O> second;

        public AndFilter(@NullSafeWhen AbstractFilter<O> first, @NullSafeWhen AbstractFilter<O> second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean accept(O arg, FilterContext context) {
            // Both filters get the same argument and context. A null first field fails on every
            // call to accept, while a null second field fails only once the first filter accepts.
            return this.first.accept(arg, context) && this.second.accept(arg, context);
        }
    }

    public static class AndPredicate<O> extends AbstractPairMapper<O> {
        private final AbstractPairMapper<O> first;
        private final AbstractPairMapper<O> second;

        public AndPredicate(@NullSafeWhen AbstractPairMapper<O> first, @NullSafeWhen AbstractPairMapper<O> second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean accept(O arg, PgpPublicKey pgpPublicKey) {
            return this.first.accept(arg, pgpPublicKey) && this.second.accept(arg, pgpPublicKey);
        }
    }
}
