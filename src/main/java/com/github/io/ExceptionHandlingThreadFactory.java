package com.github.io;

import java.util.concurrent.ThreadFactory;

public final class ExceptionHandlingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public ExceptionHandlingThreadFactory(ThreadFactory handler) {
        this.delegate = handler;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // each task is run through TaskRunner on the created thread
        Runnable wrapped = () -> TaskRunner.run(r);

        // The delegate still creates and configures the thread. Only the runnable handed to it is
        // wrapped.
        return delegate.newThread(wrapped);
    }
}
