/*
 * Handles the reply to the city-list request. On success it refills the fragment's shared city
 * list and finds the edited address's city ID in it, then shows that city's title and stores its
 * ID. On failure it shows the server message. In both cases it first hides the caller's loading
 * indicator.
 */
package pec.fragment.view;

import com.android.volley.Response;

import java.util.Collection;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.responses.CitiesResponse;
import pec.webservice.system.UniqueResponse;

final class AddressCitiesListener implements Response.Listener
{
    private GiftCardAddAddressFragment fragment;

    AddressCitiesListener(GiftCardAddAddressFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object)
    {
        UniqueResponse response = (UniqueResponse) object;
        fragment.callerFragment.hideLoading();
        // A status of 0 is the success path. The fragment's own save listeners use the same
        // convention.
        if (response.Status == 0)
        {
            fragment.cities.clear();
            fragment.cities.addAll((Collection<? extends CitiesResponse>) response.Data);
            // The loop does not stop at the first match, so with duplicate IDs the last match
            // wins.
            for (int i = 0; i < fragment.cities.size(); i++)
            {
                if (fragment.editingAddress.getCityID() == fragment.cities.get(i).getId())
                {
                    fragment.cityBox.setText(fragment.cities.get(i).getTitle());
                    fragment.cityId = fragment.cities.get(i).getId();
                }
            }
        }
        else
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getContext(), response.Message);
        }
    }
}
