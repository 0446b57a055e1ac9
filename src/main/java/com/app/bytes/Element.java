/*
 * Contract for encodable values rebuilt from, and exposed as, a JSON value.
 */
package com.app.bytes;

import com.github.io.Encodable2;

public interface Element<T extends Element, J extends JsonValue>
		extends Encodable2 {

	T construct(
			J json);

	@Override
	J json();
}
