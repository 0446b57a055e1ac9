package pec.fragment.view;

import com.android.volley.Response;

import java.util.Collection;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Handles the states list in edit mode. It finds the saved province by id, shows its name, and
 * then requests that province's cities.
 */
final class InsuranceAddAddressFragment_2 implements Response.Listener {
   InsuranceAddAddressFragment_2(InsuranceAddAddressFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onResponse(Object responseObject) {
      UniqueResponse response = (UniqueResponse)responseObject;
      this.fragment.parentFragment.hideLoading();
      if(response.Status == 0) {
         this.fragment.states.clear();
         this.fragment.states.addAll((Collection)response.Data);

         for(int i = 0; i < this.fragment.states.size(); ++i) {
            // If no id matches, the state box stays empty and no cities request is made.
            if(this.fragment.editableAddress.getProvinceID() == this.fragment.states.get(i).getId()) {
               this.fragment.stateBox.setText(this.fragment.states.get(i).getTitle());
               this.fragment.provinceName = this.fragment.states.get(i).getTitle();
               this.fragment.provinceId = this.fragment.states.get(i).getId();
               // load the cities of the matched province
               WebserviceManager manager = new WebserviceManager(this.fragment.getContext(), Operation.GET_CITIES_INSURANCE, new InsuranceAddAddressFragment_3(this.fragment));
               manager.addParams("id", this.fragment.provinceId);
               manager.start();
            }
         }
      } else {
         DialogWebserviceResponse.showDialogWebserviceResponse(this.fragment.getContext(), response.Message);
      }

   }

   private InsuranceAddAddressFragment fragment;
}
