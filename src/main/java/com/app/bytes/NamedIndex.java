/*
 * Items carrying an int name and an int index, resolvable by either.
 */
package com.app.bytes;

public interface NamedIndex {

	int name();

	int index();

	interface Resolver<C extends NamedIndex> {

		C byIndex(int i);

		C byName(int name);
	}

}
