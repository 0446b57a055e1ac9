package com.app.bytes;

/**
 * Adds nothing to ResourceTable; it only gives it a public final concrete type.
 */
public final class DefaultBackedList extends ResourceTable
{

}
