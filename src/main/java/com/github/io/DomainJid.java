/*
 * Represents an address made of a domainpart alone. Each isParentOf method compares only
 * domainparts, so this address counts as the parent of any bare or full, entity or domain address
 * with an equal domainpart. Conversions to the bare and domain-bare forms return this object,
 * while the entity and full conversions and the localpart and resource lookups return null. The
 * string form is the domainpart's string, cached after the first call.
 */
package com.github.io;

import org.jxmpp.stringprep.XmppStringprepException;

/**
 * An XMPP address that consists of a domainpart only.
 */
public final class DomainJid extends JidBase implements DomainBareAddress {

    private static final long serialVersionUID = 1L;

    protected final JidDomainpart domainpart;

    DomainJid(JidDomainpart domainpart) {
        // Rejects null at construction, so every method can dereference domainpart without a
        // check.
        this.domainpart = requireNonNull(domainpart, "The Domainpart must not be null");
    }

    DomainJid(String domainpart, StringPrepRegistry em) throws XmppStringprepException {
        // Parsing through JidDomainpart.from with the given registry can throw
        // XmppStringprepException before any object is built.
        this(JidDomainpart.from(domainpart, em));
    }

    @Override
    public JidDomainpart getDomainpart() {
        return domainpart;
    }

    @Override
    public EntityBareAddress asEntityBareIfPossible() {
        return null;
    }

    @Override
    public EntityAddress asEntityIfPossible() {
        return null;
    }

    @Override
    public AddressLocalpart getLocalpartOrNull() {
        return null;
    }

    @Override
    public boolean isParentOfEntityBare(EntityBareAddress otherJid) {
        return domainpart.equals(otherJid.getDomainpart());
    }

    @Override
    public DomainBareAddress asDomainBare() {
        return this;
    }

    @Override
    public boolean isParentOfDomainBare(DomainBareAddress otherJid) {
        return domainpart.equals(otherJid.getDomainpart());
    }

    @Override
    public boolean isDomainBare() {
        return true;
    }

    @Override
    public FullAddress asFullIfPossible() {
        return null;
    }

    @Override
    public boolean isParentOfDomainFull(DomainFullAddress otherJid) {
        return domainpart.equals(otherJid.getDomainpart());
    }

    @Override
    public String asUnescapedString() {
        return toString();
    }

    @Override
    public AddressResourcepart getResourceOrNull() {
        return null;
    }

    @Override
    public boolean isParentOfEntityFull(EntityFullAddress otherJid) {
        return domainpart.equals(otherJid.getDomainpart());
    }

    @Override
    public String toString() {
        // The field is read once into a local so the null check and the return see the same value;
        // concurrent first calls may both compute it, and they yield equal strings.
        String cached = this.cachedString;
        if (cached != null)
            return cached;

        // Cache the string form for later calls.
        return this.cachedString = domainpart.toString();
    }

    @Override
    public DomainFullAddress asDomainFullIfPossible() {
        return null;
    }

    @Override
    public EntityFullAddress asEntityFullIfPossible() {
        return null;
    }

    @Override
    public BareAddress asBare() {
        return this;
    }
}
