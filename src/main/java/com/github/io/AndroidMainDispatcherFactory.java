/*
 * Supplies the main-thread dispatcher. execute gets the Android main looper, throws
 * IllegalStateException if it is null, and otherwise wraps a handler built for it by
 * HandlerFactory in a HandlerMainDispatcher, ignoring the list argument. getLabel returns a fixed
 * hint, and getPriority returns a fixed constant.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class AndroidMainDispatcherFactory implements Action2 {

    @NotNull
    @Override
    public String getLabel() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @NotNull
    @Override
    public MainDispatcherBase execute(@NotNull List<? extends Action2> list) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        final Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new HandlerMainDispatcher(HandlerFactory.createHandler(mainLooper, true), null, 2, null);
    }

    @Override
    public int getPriority() {
        return 1073741823;
    }
}
