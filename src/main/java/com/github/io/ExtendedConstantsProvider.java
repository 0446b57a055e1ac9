/*
 * Adds no members to ConstantsSet, so implementers meet only ConstantsSet's contract.
 */
package com.github.io;

public interface ExtendedConstantsProvider extends ConstantsSet {
}
