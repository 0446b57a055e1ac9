/*
 * Handles the reply to the province-list request made by the fragment's getData in edit mode. On
 * success it refills the shared state list and finds the edited address's province ID. For that
 * entry it shows the title, stores stateId and calls loadCities, which sends stateId so the city
 * list for that province is fetched.
 */
package pec.fragment.view;

import com.android.volley.Response;

import java.util.Collection;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.responses.StatesResponse;
import pec.webservice.system.UniqueResponse;

final class AddressStatesListener implements Response.Listener
{
    private GiftCardAddAddressFragment fragment;

    AddressStatesListener(GiftCardAddAddressFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object)
    {
        UniqueResponse response = (UniqueResponse) object;
        fragment.callerFragment.hideLoading();
        if (response.Status == 0)
        {
            fragment.states.clear();
            fragment.states.addAll((Collection<? extends StatesResponse>) response.Data);
            for (int i = 0; i < fragment.states.size(); i++)
            {
                if (fragment.editingAddress.getProvinceID() == fragment.states.get(i).getId())
                {
                    fragment.stateBox.setText(fragment.states.get(i).getTitle());
                    // stateId must be set before loadCities, because loadCities sends the field's
                    // current value as "stateID".
                    fragment.stateId = fragment.states.get(i).getId();
                    fragment.loadCities();
                }
            }
        }
        else
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getContext(), response.Message);
        }
    }
}
