/*
 * Lets a target expose its annotations as a list for callers to inspect.
 */
package com.github.io;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotatedTarget {
    List<Annotation> getAnnotations();
}
