/*
 * Provides one shared PagedSource of StackFrameInfo; getPage returns a new empty list sized for
 * pageSize, and getCurrent returns a new StackFrameInfo on each call.
 */
package com.github.io;

import java.util.ArrayList;
import java.util.List;

public class SingletonListFactory
    implements PagedSource<StackFrameInfo>
{
    private static final SingletonListFactory INSTANCE = new SingletonListFactory();

    private SingletonListFactory()
    {
    }

    public static SingletonListFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public List<StackFrameInfo> getPage(int pageSize)
    {
        // A negative pageSize makes the ArrayList constructor throw IllegalArgumentException.
        return new ArrayList<>(pageSize);
    }

    @Override
    public StackFrameInfo getCurrent()
    {
        return new StackFrameInfo();
    }
}
