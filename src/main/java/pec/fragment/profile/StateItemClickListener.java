/*
 * Responds to a pick in the state spinner by clearing the city selection and loading the cities of
 * the chosen state through loadCities.
 */
package pec.fragment.profile;

import pec.core.interfaces.SpinnerItemClickListener;

final class StateItemClickListener implements SpinnerItemClickListener {

    private OldProfileFragment fragment;

    StateItemClickListener(OldProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnItemClickListener(int index) {
        this.fragment.citySpinner.setSelection(-1);
        this.fragment.loadCities(this.fragment.states.get(index).ID);
    }

}
