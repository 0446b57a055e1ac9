/*
 * A BaseClient built with a new default ClientConfig.
 */
package com.github.io;

public class DefaultClient extends BaseClient {
    public DefaultClient() {
        super(new ClientConfig());
    }
}
