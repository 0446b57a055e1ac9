/*
 * Callback that hands over the selected Profile from the database model.
 */
package pec.fragment.interfaces;

import pec.database.model.Profile;

public interface ProfileSelectInterface {
    void selected(Profile profile);
}
