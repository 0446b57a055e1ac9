/*
 * Interface that adds nothing to BaseCallbacks beyond a separate type.
 */
package com.github.io;

public interface SecureHashAlias extends BaseCallbacks
{
}
