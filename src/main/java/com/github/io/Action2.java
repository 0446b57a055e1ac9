package com.github.io;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

@ApiMarker
public interface Action2 {
    @NotNull
    MainDispatcherBase execute(@NotNull List<? extends Action2> actions) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    @NullableAnnotation
    String getLabel();

    int getPriority();

    /**
     * nameOf returns null for every action, so callers must handle a null name.
     */
    final class ActionUtil {
        @NullableAnnotation
        public static String nameOf(@NotNull Action2 action) {
            return null;
        }
    }
}
