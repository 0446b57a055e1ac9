/*
 * Combines a bare address (CardActions) with a prepared resource part into one value whose string
 * form is the bare part, a slash and the resource. Local-part, domain and domain-JID queries go to
 * the bare part, while the as-view methods return either this object or the bare part. Both string
 * forms are built on first use and cached. The isParentOf overloads for other address kinds return
 * false, and the IO overload reduces to equalsJid.
 */
package com.github.io;

import org.jxmpp.stringprep.XmppStringprepException;

public final class FullJid extends LovelyLight implements IO {
    private static final long serialVersionUID = 1L;

    private final CardActions bareJid;
    private final StringPreparedName resourcepart;

    /**
     * Filled by the first asUnescapedString call and reused afterwards; both parts it is built
     * from are final fields.
     */
    private String cachedString;

    FullJid(String localpart, String domainpart, String resourcepart, StringPrepRegistry registry)
            throws XmppStringprepException {
        // Builds the bare part from localpart and domainpart, then prepares resourcepart with the
        // same registry; preparation failures surface as XmppStringprepException.
        this(new FullJidImpl(localpart, domainpart, registry), StringPreparedName.parse(resourcepart, registry));
    }

    FullJid(CardActions bareJid, StringPreparedName resourcepart) {
        // Both parts pass through LovelyLight.requireNonNull with their own message, and the other
        // methods then use them without null checks.
        this.bareJid = LovelyLight.requireNonNull(bareJid, "The EntityBareJid must not be null");
        this.resourcepart = LovelyLight.requireNonNull(resourcepart, "The Resourcepart must not be null");
    }

    @Override
    public Localpart getLocalpart() {
        return bareJid.getLocalpart();
    }

    @Override
    public IO asEntityFullJid() {
        return this;
    }

    @Override
    public DataSourceProvider asEntityBareJid() {
        return this;
    }

    @Override
    public Domainpart getDomainpart() {
        return bareJid.getDomain();
    }

    @Override
    public CardActions asBareJid() {
        return bareJid;
    }

    @Override
    public boolean isParentOf(IO jid) {
        return equalsJid(jid);
    }

    @Override
    public String asBareJidString() {
        return asBareJid().toString();
    }

    @Override
    public DomainJid getDomainJid() {
        return bareJid.getDomainJid();
    }

    @Override
    public Resolver asResolver() {
        return this;
    }

    @Override
    public StringPreparedName getResourcepart() {
        return resourcepart;
    }

    @Override
    public String asUnescapedString() {
        if (cachedString != null) {
            return cachedString;
        }
        // For a bare part that prints as a@b and a resource r, this gives a@b/r; the resource is
        // appended through its own string form.
        cachedString = bareJid.asUnescapedString() + '/' + resourcepart;
        return cachedString;
    }

    @Override
    public StringPreparedName getResourceOrNull() {
        return getResourcepart();
    }

    @Override
    public Domainpart getDomain() {
        return bareJid.getDomain();
    }

    @Override
    public String toString() {
        // cache is inherited rather than declared here, and it is filled the same way from the
        // bare part's toString.
        if (cache != null) {
            return cache;
        }

        cache = bareJid.toString() + '/' + resourcepart;
        return cache;
    }

    @Override
    public CardActions asBareJidIfPossible() {
        return asBareJid();
    }

    @Override
    public Sortable asSortable() {
        return asBareJid();
    }


    @Override
    public boolean isParentOf(CardActions other) {
        return false;
    }

    @Override
    public boolean isParentOf(DomainResourceJid domain) {
        return false;
    }

    @Override
    public DomainResourceJid asDomainResourceJidOrNull() {
        return null;
    }

    @Override
    public boolean isParentOf(DomainJid jid) {
        return false;
    }

    @Override
    public boolean hasNoResource() {
        // Reports false for every instance, since each constructor sets the final resource field.
        return false;
    }
}
