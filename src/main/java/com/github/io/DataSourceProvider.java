/*
 * Extends CardSource with getSource, which returns a StringPreparedName.
 */
package com.github.io;

public interface DataSourceProvider
    extends CardSource
{
    StringPreparedName getSource();
}
