/*
 * Callback that receives one string key and its string value per call.
 */
package com.github.io;

public interface KeyValueConsumer {
	public void accept(String key, String value);
}
