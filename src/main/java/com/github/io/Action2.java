/*
 * Declares an action contract: execute takes a list of actions and returns a MainDispatcherBase,
 * with an optional label and an integer priority beside it.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

@ApiMarker
public interface Action2 {
    @NotNull
    MainDispatcherBase execute(@NotNull List<? extends Action2> actions) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    @Nullable
    String getLabel();

    int getPriority();

    final class ActionUtil {
        @Nullable
        public static String nameOf(@NotNull Action2 action) {
            // nameOf ignores its argument and returns null for every action.
            return null;
        }
    }
}
