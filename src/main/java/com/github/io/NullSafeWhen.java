/*
 * Runtime-retained type qualifier annotation whose when() defaults to ALWAYS; its nested validator
 * returns NEVER for a null value and ALWAYS for any other, without reading the annotation passed
 * in.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value as null or non-null, as given by {@link #when()}.
 */

@TypeQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NullSafeWhen
{
    class NullCheckValidator implements QualifierValidator<NullSafeWhen>
    {
        @Override
        public Certainty validate(NullSafeWhen annotation, Object data)
        {
            if (data == null)
            {
                return Certainty.NEVER;
            }
            return Certainty.ALWAYS;
        }
    }

    Certainty when() default Certainty.ALWAYS;
}
