/*
 * Declares an empty class with no fields or methods.
 */
package pec.core.model.old;

public class Payment {
}
