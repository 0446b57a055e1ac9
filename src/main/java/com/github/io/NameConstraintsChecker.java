/*
 * Contract for validating general names against excluded and permitted subtrees; the check methods
 * report a violation by throwing NameConstraintValidatorException, while the others add, intersect
 * or configure constraints.
 */
package com.github.io;

import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralSubtree;

import org.bouncycastle.asn1.x509.NameConstraintValidatorException;

public interface NameConstraintsChecker
{
	void checkExcludedName(final GeneralName name) throws NameConstraintValidatorException;

	void checkPermittedName(final GeneralName name) throws NameConstraintValidatorException;

	void addExcludedSubtree(final GeneralSubtree subtree);

	void intersectPermittedSubtrees(final GeneralSubtree[] permitted);

	void addPermittedSubtree(final GeneralSubtree subtree);

	void setMinimumLength(int minLen);
}
