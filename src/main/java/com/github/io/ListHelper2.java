/*
 * Wraps one object in a fixed-size, one-element list backed by a new array.
 */
package com.github.io;

import java.util.List;

public final class ListHelper2 {
	public static List singletonList(Object obj) {
		return kotlin.collections.ArraysKt.asList(new Object[]{obj});
	}
}
