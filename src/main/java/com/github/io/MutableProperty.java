/*
 * Property contract that adds a Setter accessor and a set method to the read-only accessor it
 * extends.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public interface MutableProperty<V> extends DelegatedProperty<V>, ReadOnlyAccessor<V>
{
	public interface Setter<V> extends ReadOnlyAccessor.Getter<V>, Function1<V,Unit> 
	{
	}
	
	@NotNull
	public Setter<V> getSetter();
	
	public void set(V argument);
}
