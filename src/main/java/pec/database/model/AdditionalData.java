/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package pec.database.model;

public class AdditionalData {
}
