/*
 * Abstract, cloneable contract for a certificate-path check. validate takes a PathToNames, two
 * CertPaths and a collection, and reports failure with CertPathValidatorException. getPolicies
 * returns a policy set.
 */
package com.github.io;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;
import java.util.Collection;
import java.util.Set;

public abstract class PathValidatorBase implements Cloneable {
    public abstract void validate(PathToNames pathToNames, CertPath certPath, CertPath certPath2, Collection collection) throws CertPathValidatorException;

    public abstract Set getPolicies();

    @Override
    public abstract Object clone();
}
