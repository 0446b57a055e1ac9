/*
 * Declares a public class with no fields, constructors or methods.
 */
package pec.core.classes;

public class TLSSocketFactory {
}
