/*
 * Copies an Entry array into a new array; the elements themselves stay shared.
 */
package com.github.io;

class ArrayCopyUtil {

	static Entry[] copyArray(Entry[] src) {
		Entry[] dst = new Entry[src.length];

		System.arraycopy(src, 0, dst, 0, src.length);

		return dst;
	}

}
