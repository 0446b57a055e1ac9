/*
 * Holds certificate path validation settings that are assembled once from a standard
 * PKIXParameters and then only read. The Builder clones the given parameters, takes their target
 * constraints, date, revocation flag and trust anchors, and collects ordered checker lists and
 * checker maps keyed by type. build copies those into unmodifiable collections. Some getters read
 * the stored fields while others delegate to the cloned PKIXParameters. A second Builder
 * constructor starts from an existing instance, so a variant can be derived without changing the
 * original.
 */
package com.github.io;

import java.security.cert.CertPathParameters;
import java.security.cert.CertSelector;
import java.security.cert.CertStore;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PkixPathParameters implements CertPathParameters
{
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_STRICT = 1;

    /**
     * Clone of the caller's parameters; cert stores, initial policies, signature provider and the
     * policy flags are read from it.
     */
    private final PKIXParameters params;
    /**
     * Never null, because the builder falls back to the current time.
     */
    private final Date date;

    private final List<CertChecker> checkers;
    private final Map<CheckerType, CertChecker> checkerMap;

    private final List<PathChecker> policyCheckers;
    private final Map<CheckerType, PathChecker> policyCheckerMap;

    /**
     * Null when the source parameters had no target constraints and none was set on the builder.
     */
    private final TargetCertSelector targetConstraints;

    private final boolean revocationEnabled;
    private final boolean policyQualifiersRejected;
    private final int maxPathLength;
    /**
     * Unmodifiable view over the builder's set, not a copy of it.
     */
    private final Set<TrustAnchor> trustAnchors;

    /**
     * Mutable accumulator: the call order of addChecker and addPathChecker sets list order, and
     * the put methods replace any entry already stored under the same type.
     */
    public static class Builder
    {
        private final PKIXParameters params;

        private List<CertChecker> checkers = new ArrayList<>();
        private Map<CheckerType, CertChecker> checkerMap = new HashMap<>();

        private List<PathChecker> pathCheckers = new ArrayList<>();
        private Map<CheckerType, PathChecker> policyCheckerMap = new HashMap<>();

        private TargetCertSelector targetConstraints;
        private boolean revocationEnabled;
        private boolean policyQualifiersRejected = false;
        private int maxPathLength = 0;

        private Set<TrustAnchor> trustAnchors;
        private final Date date;

        public Builder(PKIXParameters params)
        {
            // Cloning keeps later changes to the caller's PKIXParameters from reaching this
            // object.
            this.params = (PKIXParameters)params.clone();
            CertSelector selector = params.getTargetCertConstraints();
            if (selector != null) {
                // The selector is read from the original parameters and converted through the
                // TargetCertSelector builder.
                this.targetConstraints = new TargetCertSelector.Builder(selector).build();
            }
            Date date = params.getDate();
            // A missing date means the current time, fixed when this builder is constructed rather
            // than at build or validation.
            if (date == null) {
                this.date = new Date();
            }
            else {
                this.date = date;
            }
            this.revocationEnabled = params.isRevocationEnabled();
            // PKIXParameters returns an immutable set here, so it is shared as is.
            this.trustAnchors = params.getTrustAnchors();
        }

        public Builder addPathChecker(PathChecker checker)
        {
            this.pathCheckers.add(checker);
            return this;
        }

        public Builder addChecker(CertChecker checker)
        {
            this.checkers.add(checker);
            return this;
        }

        /**
         * Only fills the map; the checker is not added to the ordered path checker list.
         */
        public Builder putPolicyChecker(CheckerType type, PathChecker checker)
        {
            this.policyCheckerMap.put(type, checker);
            return this;
        }

        public Builder putChecker(CheckerType type, CertChecker checker)
        {
            this.checkerMap.put(type, checker);
            return this;
        }

        public PkixPathParameters build()
        {
            return new PkixPathParameters(this);
        }

        /**
         * Returns void, so unlike the other setters it cannot be chained.
         */
        public void setRevocationEnabled(boolean revocationEnabled)
        {
            this.revocationEnabled = revocationEnabled;
        }

        public Builder setTargetConstraints(TargetCertSelector constraints)
        {
            this.targetConstraints = constraints;
            return this;
        }

        public Builder setTrustAnchor(TrustAnchor anchor)
        {
            // Replaces any anchors taken from the source parameters with a one-element set.
            this.trustAnchors = Collections.singleton(anchor);
            return this;
        }

        public Builder setTrustAnchors(Set<TrustAnchor> trustAnchors)
        {
            this.trustAnchors = trustAnchors;
            return this;
        }

        public Builder setPolicyQualifiersRejected(boolean policyQualifiersRejected)
        {
            this.policyQualifiersRejected = policyQualifiersRejected;
            return this;
        }

        public Builder setMaxPathLength(int maxPathLength)
        {
            // Stays 0 unless set here; the PKIXParameters constructor does not read any path
            // length.
            this.maxPathLength = maxPathLength;
            return this;
        }

        /**
         * Shares the base's cloned parameters, date, target constraints and trust anchors, but
         * copies the checker lists and maps so additions here do not alter the base.
         */
        public Builder(PkixPathParameters base)
        {
            this.params = base.params;
            this.date = base.date;
            this.targetConstraints = base.targetConstraints;
            this.checkers = new ArrayList<>(base.checkers);
            this.checkerMap = new HashMap<>(base.checkerMap);
            this.pathCheckers = new ArrayList<>(base.policyCheckers);
            this.policyCheckerMap = new HashMap<>(base.policyCheckerMap);
            this.policyQualifiersRejected = base.policyQualifiersRejected;
            this.maxPathLength = base.maxPathLength;
            this.revocationEnabled = base.isRevocationEnabled();
            this.trustAnchors = base.getTrustAnchors();
        }
    }

    private PkixPathParameters(Builder builder)
    {
        this.params = builder.params;
        this.date = builder.date;
        // Maps and lists are copied before wrapping, so later builder edits do not show here.
        this.checkers = Collections.unmodifiableList(new ArrayList<CertChecker>(builder.checkers));
        this.checkerMap = Collections.unmodifiableMap(new HashMap<CheckerType, CertChecker>(builder.checkerMap));
        this.policyCheckers = Collections.unmodifiableList(new ArrayList<PathChecker>(builder.pathCheckers));
        this.policyCheckerMap = Collections.unmodifiableMap(new HashMap<CheckerType, PathChecker>(builder.policyCheckerMap));
        this.targetConstraints = builder.targetConstraints;
        this.revocationEnabled = builder.revocationEnabled;
        this.policyQualifiersRejected = builder.policyQualifiersRejected;
        this.maxPathLength = builder.maxPathLength;
        // Wrapping does not copy, and a null set from setTrustAnchors makes unmodifiableSet throw
        // NullPointerException.
        this.trustAnchors = Collections.unmodifiableSet(builder.trustAnchors);
    }

    /**
     * Reports the builder's policyQualifiersRejected flag, not the value held in the cloned
     * parameters.
     */
    public boolean isSkipVerification() {
        return this.policyQualifiersRejected;
    }

    @Override
    public Object clone()
    {
        // Returns the same instance rather than a copy; all fields are final and the collections
        // built here are unmodifiable.
        return this;
    }

    public List<PathChecker> getPathCheckers()
    {
        return this.policyCheckers;
    }

    public List getCertPathCheckers()
    {
        // Delegates to the cloned parameters and is separate from the checkers list held here.
        return params.getCertPathCheckers();
    }

    public List<CertStore> getCertStores()
    {
        return params.getCertStores();
    }

    public List<CertChecker> getCheckers()
    {
        return this.checkers;
    }

    public Date getDate()
    {
        // A fresh Date each call, so callers changing the result do not move the stored validation
        // time.
        return new Date(this.date.getTime());
    }

    public Set getInitialPolicies()
    {
        return params.getInitialPolicies();
    }

    public Map<CheckerType, PathChecker> getPolicyCheckerMap()
    {
        return this.policyCheckerMap;
    }

    public Map<CheckerType, CertChecker> getCheckerMap()
    {
        return this.checkerMap;
    }

    public boolean isPolicyQualifiersRejected()
    {
        // Reads the cloned parameters, not the builder's policyQualifiersRejected field, which is
        // exposed through isSkipVerification.
        return params.getPolicyQualifiersRejected();
    }

    public String getSigProvider()
    {
        return params.getSigProvider();
    }

    public TargetCertSelector getTargetConstraints()
    {
        return this.targetConstraints;
    }

    public Set getTrustAnchors()
    {
        return this.trustAnchors;
    }

    public int getMaxPathLength()
    {
        return maxPathLength;
    }

    public boolean isAnyPolicyInhibited()
    {
        return params.isAnyPolicyInhibited();
    }

    public boolean isExplicitPolicyRequired()
    {
        return params.isExplicitPolicyRequired();
    }

    public boolean isPolicyMappingInhibited()
    {
        return params.isPolicyMappingInhibited();
    }

    public boolean isRevocationEnabled()
    {
        // Reflects setRevocationEnabled on the builder, which may differ from the flag inside the
        // cloned parameters.
        return revocationEnabled;
    }
}
