/*
 * A runtime-retained type qualifier for Number values. Its nested validator returns ALWAYS for
 * values that are not negative and NEVER for the rest.
 */
package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeQualifier(applicableTo = Number.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNegative {
    class NonNegativeValidator implements QualifierValidator<NonNegative> {
        @Override
        public Certainty isValid(NonNegative constraintAnnotation, Object value) {
            // Any value that is not a Number, including null, gets NEVER.
            if (!(value instanceof Number))
                return Certainty.NEVER;
            Number n = (Number) value;
            if (n instanceof Long)
                return (((Long) n) >= 0L ? Certainty.ALWAYS : Certainty.NEVER);
            // Floating values are rejected only when they compare below zero, so NaN and -0.0 give
            // ALWAYS.
            if (n instanceof Double)
                return (((Double) n) < 0.0D ? Certainty.NEVER : Certainty.ALWAYS);
            if (n instanceof Float)
                return (((Float) n) < 0.0F ? Certainty.NEVER : Certainty.ALWAYS);
            // Other Number types are judged by intValue(), so a BigInteger equal to 2^31 narrows
            // to a negative int and gets NEVER.
            return (n.intValue() >= 0 ? Certainty.ALWAYS : Certainty.NEVER);
        }
    }
    Certainty when() default Certainty.ALWAYS;
}
