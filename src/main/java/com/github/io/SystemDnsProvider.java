/*
 * Supplies DNS server addresses taken from Android connectivity data. getDnsServers first asks for
 * the active network's servers, which only works on API 23 and above, and otherwise gathers
 * servers from every network, putting those of networks with a default route first. It answers
 * null rather than an empty list when nothing is found. create builds a provider and passes it to
 * org.minidns.b_2.J before returning it.
 */
package com.github.io;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class SystemDnsProvider extends DnsProviderBase {

    private final ConnectivityManager connectivityManager;

    public SystemDnsProvider(Context context) {
        super(SystemDnsProvider.class.getSimpleName(), 998);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @TargetApi(23)
    private List<String> getSystemDnsServers() {
        // A null here, on older releases or with no active network or link data, sends
        // getDnsServers on to its scan of all networks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return null;

        final Network activeNetwork;
        activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return null;
        }

        final LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
        if (linkProperties == null) return null;
        return DnsProviderBase.toAddressStrings(linkProperties.getDnsServers());
    }

    @TargetApi(21)
    private static boolean hasDefaultRoute(LinkProperties linkProperties) {
        for (RouteInfo route : linkProperties.getRoutes()) {
            if (route.isDefaultRoute()) return true;
        }
        return false;
    }

    public static SystemDnsProvider create(Context context) {
        SystemDnsProvider provider = new SystemDnsProvider(context);
        org.minidns.b_2.J(provider);
        return provider;
    }

    @TargetApi(21)
    @Override
    public List<String> getDnsServers() {
        final List<String> systemDnsServers = getSystemDnsServers();
        if (systemDnsServers != null) return systemDnsServers;

        // Fall back to the DNS servers of all networks.
        final Network[] allNetworks = connectivityManager.getAllNetworks();
        if (allNetworks == null) return null;
        // A capacity of two per network is only a starting size; the list grows if more addresses
        // come back.
        final List<String> dnsServers = new ArrayList<String>(allNetworks.length * 2);
        for (Network network : allNetworks) {
            final LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
            if (linkProperties == null) continue;
            // Each default-route network's servers are inserted at index 0, so with network A (no
            // default route) scanned before B (default route) the list reads B's servers, then
            // A's; among several default-route networks the last one scanned ends up first.
            if (hasDefaultRoute(linkProperties)) {
                // Prefer DNS servers from the default network by pushing them to the front of the list.
                dnsServers.addAll(0, DnsProviderBase.toAddressStrings(linkProperties.getDnsServers()));
            } else {
                dnsServers.addAll(DnsProviderBase.toAddressStrings(linkProperties.getDnsServers()));
            }
        }
        if (dnsServers.isEmpty()) return null;
        return dnsServers;
    }

    /**
     * Reports true on API 21 and above. The API 23 check happens inside getSystemDnsServers
     * instead.
     */
    @Override
    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
