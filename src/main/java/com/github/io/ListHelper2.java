package com.github.io;

import java.util.List;

public final class ListHelper2 {
	public static List singletonList(Object obj) {
		return ArrayUtils.asList(new Object[]{obj});
	}
}
