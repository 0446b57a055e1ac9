/*
 * Callback receiving the chosen bus company groups and a signal that loading has finished.
 */
package pec.core.dialog.interfaces;

import java.util.ArrayList;

import pec.webservice.models.GetBusCompanyGroups;

public interface BusFilterListener {
    void onItemSelected(ArrayList<GetBusCompanyGroups> companyGroups);

    void onLoadCompleted();
}
