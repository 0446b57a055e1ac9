/*
 * Filter whose verdict comes only from statement.isAccepted(); the item is ignored.
 */
package com.github.io;

public class PolicyFilter<O> extends AbstractFilter<O> {

    @Override
    public boolean accept(O o, @NullSafeWhen PolicyStatement statement) {
        return statement.isAccepted();
    }
}
