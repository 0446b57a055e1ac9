/*
 * Property reference whose get and getOwner never return: each calls ReferenceErrors.fail, then
 * throws KotlinNothingValueException in case fail returns.
 */
package com.github.io;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.KotlinNothingValueException;

@SinceKotlin(version="1.1")
public class NothingPropertyRef
  extends PropertyReferenceBase
{
  @Override
  @Nullable
  public Object get()
  {
    ReferenceErrors.fail();
    throw new KotlinNothingValueException();
  }
  
  @Override
  @NotNull
  public Declaration getOwner()
  {
    ReferenceErrors.fail();
    throw new KotlinNothingValueException();
  }
}
