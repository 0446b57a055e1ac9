/*
 * Abstract class that declares nothing of its own, so subclasses get exactly what JobBoundScope
 * provides.
 */
package com.github.io;

public abstract class AbstractBaseModel extends JobBoundScope {

}
