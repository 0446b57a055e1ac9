package pec.fragment.view;

import com.android.volley.Response;

import java.util.Collection;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.webservice.system.UniqueResponse;

/**
 * Handles the cities list in edit mode and restores the saved city by id.
 */
final class InsuranceAddAddressFragment_3 implements Response.Listener {
   InsuranceAddAddressFragment_3(InsuranceAddAddressFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onResponse(Object responseObject) {
      UniqueResponse response = (UniqueResponse)responseObject;
      this.fragment.parentFragment.hideLoading();
      if(response.Status == 0) {
         this.fragment.cities.clear();
         this.fragment.cities.addAll((Collection)response.Data);

         for(int i = 0; i < this.fragment.cities.size(); ++i) {
            // If no id matches, cityId keeps its previous value, -1 unless a city was chosen
            // earlier.
            if(this.fragment.editableAddress.getCityID() == this.fragment.cities.get(i).getId()) {
               this.fragment.cityBox.setText(this.fragment.cities.get(i).getTitle());
               this.fragment.cityName = this.fragment.cities.get(i).getTitle();
               this.fragment.cityId = this.fragment.cities.get(i).getId();
            }
         }
      } else {
         DialogWebserviceResponse.showDialogWebserviceResponse(this.fragment.getContext(), response.Message);
      }

   }

   private InsuranceAddAddressFragment fragment;
}
