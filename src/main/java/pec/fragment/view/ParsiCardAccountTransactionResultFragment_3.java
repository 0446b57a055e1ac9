package pec.fragment.view;

import android.util.Base64;

import com.android.volley.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.TurnOver;
import pec.webservice.models.TurnOverBundle;
import pec.webservice.responses.ParsiCardTurnOverResponse;
import pec.webservice.system.UniqueResponse;

/**
 * Handles the turnover reply: it fills the day groups and saves the spreadsheet to the external
 * cache for $4 to share.
 */
final class ParsiCardAccountTransactionResultFragment_3 implements Response.Listener {
   private ParsiCardAccountTransactionResultFragment fragment;

   ParsiCardAccountTransactionResultFragment_3(ParsiCardAccountTransactionResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(Object response) {
      UniqueResponse uniqueResponse = (UniqueResponse)response;
      // Status 0 is success. Any other status closes this screen and shows the server message.
      if (uniqueResponse.Status == 0) {
         this.fragment.hideLoading();
         this.fragment.transactionList.setAdapter(this.fragment.adapter);

         try {
            ArrayList turnOvers = ((ParsiCardTurnOverResponse)uniqueResponse.Data).getData();
            ArrayList tempTurnOverBundles = new ArrayList();
            ParsiCardAccountTransactionResultFragment.formatModifiedDates(turnOvers);
            // Sorting must come after formatModifiedDates and before grouping, or one day would
            // split into several bundles.
            Collections.sort(turnOvers, new ParsiCardAccountTransactionResultFragment_2(this.fragment));
            // An empty list yields no bundles, and the file is still written.
            if (turnOvers.size() > 0) {
               TurnOverBundle turnOverBundle = new TurnOverBundle(((TurnOver)turnOvers.get(0)).getModifiedDate());
               ArrayList sameDateTurnOvers = new ArrayList();
               sameDateTurnOvers.add(turnOvers.get(0));

               // Starts a new bundle whenever the date changes from the previous entry. For
               // example, dates A, A, B give two bundles: A with 2 entries and B with 1.
               for(int i = 1; i < turnOvers.size(); ++i) {
                  if (((TurnOver)turnOvers.get(i)).getModifiedDate().equals(((TurnOver)turnOvers.get(i - 1)).getModifiedDate())) {
                     sameDateTurnOvers.add(turnOvers.get(i));
                  } else {
                     turnOverBundle.setTurnOvers(sameDateTurnOvers);
                     tempTurnOverBundles.add(turnOverBundle);
                     turnOverBundle = new TurnOverBundle(((TurnOver)turnOvers.get(i)).getModifiedDate());
                     sameDateTurnOvers = new ArrayList();
                     sameDateTurnOvers.add(turnOvers.get(i));
                  }
               }

               // The last group is only added here, after the loop.
               turnOverBundle.setTurnOvers(sameDateTurnOvers);
               tempTurnOverBundles.add(turnOverBundle);
            }

            // Appends rather than replaces, so a second response would add duplicate groups.
            this.fragment.turnOverBundles.addAll(tempTurnOverBundles);
            String encodedString = ((ParsiCardTurnOverResponse)uniqueResponse.Data).getExcelEncoded();
            // Flag 0 is Base64.DEFAULT.
            byte[] excelBytes = Base64.decode(encodedString, 0);
            // This file name must match the one $4 looks for.
            File file = new File(this.fragment.getContext().getExternalCacheDir() + File.separator + "TOP_TRANSACTIONS.xlsx");
            OutputStream os = new FileOutputStream(file, false);
            os.write(excelBytes);
            os.flush();
            os.close();
         } catch (ParseException e) {
            e.printStackTrace();
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }

         this.fragment.adapter.notifyDataSetChanged();
      } else {
         this.fragment.hideLoading();
         this.fragment.finish();
         DialogWebserviceResponse.showDialogWebserviceResponse(this.fragment.getAppContext(), uniqueResponse.Message);
      }

   }
}
