/*
 * Four insurance kinds with no attached data; only name and ordinal identify them.
 */
package com.telnono.lib.mpl.co.model.old;

public enum InsuranceType
{
    TYPE_THIRD_PERSON,
    TYPE_FIRE,
    TYPE_LIFE,
    TYPE_TRAVEL;
}
