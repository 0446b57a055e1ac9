/*
 * Applies a service picked in ServiceSelectFragment to HistoryFragment. It stores the service id,
 * shows its title in the type label, then reruns the filter so the list matches.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Service;

class ServiceSelectedListener implements ServiceSelectFragment.OnServiceSelectedListener {

    final HistoryFragment fragment;

    ServiceSelectedListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceSelected(Service service) {
        HistoryFragment.setServiceId(fragment, service.Id);
        HistoryFragment.getTypeText(fragment).setText(service.getUnDashTitle());
        HistoryFragment.reapplyFilter(fragment);
    }
}
