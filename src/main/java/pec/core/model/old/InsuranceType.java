/*
 * Names four insurance kinds, third-party, fire, life and travel, with no extra data.
 */
package pec.core.model.old;

public enum  InsuranceType {

    TYPE_THIRD_PERSON,TYPE_FIRE,TYPE_LIFE,TYPE_TRAVEL;

}
