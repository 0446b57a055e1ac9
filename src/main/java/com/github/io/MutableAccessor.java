/*
 * Adds set(receiver, value) to read access, plus a setter that is both a getter function and a
 * two-argument Kotlin function returning Unit.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

public interface MutableAccessor<T, V> extends ReadableProperty<T, V>, ReadOnlyAccessor<V> {
	void set(T receiver, V value);

	@NotNull
	MutableAccessor.SetterFunction<T, V> getSetter();

	public interface SetterFunction<T, V> extends ReadOnlyAccessor.GetterFunction<V>, Function2<T, V, Unit> {
	}
}
