/*
 * Clock that ignores the subscription count and answers every command request with a flow holding
 * a single START.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

final
class EagerSharingStarted implements Clock {
    public EagerSharingStarted() {
    }

    @Override
    @NotNull
    public final DataFlow<ConnectionCommand> command(@NotNull final ValueHolder4<Integer> subscriptionCount) {
        return FlowBuilders.flowOf(ConnectionCommand.START);
    }

    @Override
    @NotNull
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
