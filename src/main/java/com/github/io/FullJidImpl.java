/*
 * Represents a JID made of a localpart and a domainpart with no resource, so the resource
 * accessors return null or false and the bare and entity views return the object itself. Both
 * parts are fixed at construction. The string forms are built on first request and then cached:
 * toPlainString keeps its own transient field, and toString uses the shared cachedString field.
 * Two entities are the same when their domains match and their localparts are equal.
 */
package com.github.io;

import org.jxmpp.stringprep.XmppStringprepException;

public final class FullJidImpl extends BaseJid implements EntityBareJid {

    private static final long serialVersionUID = 1L;

    private final DomainBareJid domainpart;
    private final Localpart localpart;

    private transient String cachedBareJid;

    /**
     * The domain is prepared before the localpart; if either fails stringprep, the exception
     * propagates and no object is built.
     */
    FullJidImpl(String localpart, String domainpart, StringPrepRegistry r) throws XmppStringprepException {
        this.domainpart = new DomainJid(domainpart, r);
        this.localpart = Localpart.from(localpart, r);
    }

    FullJidImpl(Localpart localpart, Domainpart domainpart) {
        this.localpart = requireNonNull(localpart, "The Localpart must not be null");
        this.domainpart = new DomainJid(domainpart);
    }

    @Override
    public boolean matchesDomainJid(DomainBareJid domainpart) {
        return false;
    }

    @Override
    public Domainpart getDomain() {
        return domainpart.getDomain();
    }

    @Override
    public EntityBareJid asEntityBareJid() {
        return this;
    }

    @Override
    public EntityFullJid asEntityFullJidOrNull() {
        return null;
    }

    @Override
    public BareJid asBareJid() {
        return this;
    }

    @Override
    public Localpart getLocalpart() {
        return localpart;
    }

    @Override
    public String asString() {
        return toString();
    }

    @Override
    public DomainFullJid asDomainFullJidOrNull() {
        return null;
    }

    @Override
    public boolean isSameEntity(EntityBareJid fo) {
        // The domain is compared through matchesDomain and the localpart with equals; both must
        // hold.
        return domainpart.matchesDomain(fo.getDomain()) && localpart.equals(fo.getLocalpart());
    }

    @Override
    public boolean hasLocalpart() {
        return true;
    }

    @Override
    public boolean isParentOf(EntityFullJid fullJid) {
        return matches(fullJid.asBareJid());
    }

    @Override
    public EntityJid asEntityJidOrNull() {
        return this;
    }

    @Override
    public Localpart getLocalpartOrNull() {
        return getLocalpart();
    }

    @Override
    public DomainBareJid asDomainBareJid() {
        return domainpart;
    }

    @Override
    public boolean matchesResource(Resourcepart resourcepart) {
        return false;
    }

    @Override
    public Resourcepart getResourceOrNull() {
        return null;
    }

    @Override
    public EntityBareJid asEntityBareJidOrNull() {
        return this;
    }

    @Override
    public DataSourceProvider asDataSourceProviderOrNull() {
        return null;
    }

    @Override
    public String toPlainString() {
        // The cache is read once into a local, so the null check and the return see the same
        // value. The field is transient, so after deserialization it is null and is rebuilt here.
        // Example: localpart a and domain b give "a@b".
        final String currentBareJid = cachedBareJid;
        if (currentBareJid != null) {
            return currentBareJid;
        }

        cachedBareJid = getLocalpart().toPlainString() + "@" + domainpart.toString();
        return cachedBareJid;
    }

    @Override
    public String toString() {
        final String currentJid = cachedString;
        if (currentJid != null) {
            return currentJid;
        }

        cachedString = getLocalpart().toString() + "@" + domainpart.toString();
        return cachedString;
    }
}
