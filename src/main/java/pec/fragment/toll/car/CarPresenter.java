/*
 * Shows the toll help page. onHelpResponse switches the screen from its root layout to a web view,
 * loads the returned guide content, then hides the loading indicator.
 */
package pec.fragment.toll.car;

import android.content.Context;

import pec.webservice.responses.TollGuideResponse;
import pec.webservice.system.UniqueResponse;

public class CarPresenter {

   ICarView view;
   Context context;

   CarPresenter(ICarView view, Context context) {
      this.view = view;
      this.context = context;
   }


   public void onHelpResponse(UniqueResponse response) {
      view.showWebView();
      view.hiddenRootLayout();
      // The cast expects the response data to be a TollGuideResponse. Any other type throws
      // ClassCastException before the web view is loaded.
      TollGuideResponse data = (TollGuideResponse) response.Data;
      view.loadWebView(data.Data);
      view.hideProgressLoading();
   }
}
