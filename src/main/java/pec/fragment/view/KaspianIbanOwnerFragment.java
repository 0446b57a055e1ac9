/*
 * Shows a screen where the user enters an IBAN and sees the account owner's name. newInstance
 * caches the configured token in a static field, and onViewCreated uses it to warn the user when
 * no token is present. onViewCreated then binds the views, the header and the close button. The
 * submit button calls getOwnerName, which sends the token and the IBAN to the deposit-owner web
 * service and writes the first returned owner's name into tvIbanName.
 */
package pec.fragment.view;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.AccountOwner;
import pec.core.model.KaspianIbanOwnerModel;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianIbanOwnerFragment extends BaseFragment {
   private Context context;
   private EditTextPersian etDeposit;
   private TextViewPersian tvIbanName;
   private TextView txtTitle;
   private TextViewPersian submit;
   private View rootView;

   /**
    * Static, so every instance shares it. It is only assigned in newInstance, and only when the
    * configured value is non-null and non-empty.
    */
   private static String kaspianToken;
   private ImageView imgHelp , imgClose;

   /**
    * Keeps the caller's context on the new instance; onCreate replaces it with the host activity
    * only when it is still null.
    */
   public static KaspianIbanOwnerFragment newInstance(Context context) {
      KaspianIbanOwnerFragment mvp = new KaspianIbanOwnerFragment();
      if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null && !Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty())
         kaspianToken = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
      mvp.context = context;
      return mvp;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (context == null)
         context = getActivity();
   }

   @Override
   public int getServiceIdCode() {
      return 125;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflate the layout for this fragment
      rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_iban_owner, container, false);
      return rootView;
   }

   @Override
   public void bindView() {

   }

   @Override
   public void setHeader() {

   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The toast is only a warning: setup carries on and the submit button stays usable without a
      // token.
      if ((kaspianToken == null || kaspianToken.equals(""))) {
         Toast.makeText(context, "دسترسی برای استفاده از این بخش داده نشده است", Toast.LENGTH_SHORT).show();
      }
      findViews(view);
      setHeaderData();
      setListener();
      // An empty listener makes the root clickable, so taps on blank areas are handled here
      // instead of reaching views underneath.
      view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

         }
      });
   }

   private void setListener() {
      imgClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            finish();
         }
      });
   }

   private void setHeaderData() {
      imgHelp.setVisibility(View.GONE);
      txtTitle.setVisibility(View.VISIBLE);
      txtTitle.setText("دریافت مشخصات صاحب شبا");
   }

   private void findViews(View view) {
      etDeposit = (EditTextPersian) view.findViewById(R.id.etDeposit);
      tvIbanName = (TextViewPersian) view.findViewById(R.id.tvIbanName);
      imgHelp = (ImageView) view.findViewById(R.id.imgHelp);
      imgClose = (ImageView) view.findViewById(R.id.imgClose);
      txtTitle = (TextView) view.findViewById(R.id.txtTitle);
      submit = (TextViewPersian) view.findViewById(R.id.submit);
      submit.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Only empty or whitespace-only input is rejected; the trimmed text is sent as-is,
            // with no check of its format.
            if (etDeposit.getText().toString().trim().equals("")) {
               Toast.makeText(context, "شماره شبا را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
               return;
            }
            getOwnerName(etDeposit.getText().toString().trim());
         }
      });
   }


   /**
    * Shows loading until the response arrives. The listener hides it, then either fills the name
    * field or shows the server's message in a dialog.
    */
   private void getOwnerName(String iban) {
      showLoading();
      WebserviceManager mng = new WebserviceManager(context, Operation.KASPIAN_GET_DEPOSIT_OWNER,
         new Response.Listener<KaspianUniqueResponse<KaspianIbanOwnerModel>>() {
            @Override
            public void onResponse(KaspianUniqueResponse<KaspianIbanOwnerModel> response) {
               hideLoading();
               // A Status of 0 counts as success, and only the first entry of the owner list is
               // shown, as first name, a space, then last name.
               if (response.Status == 0) {
                  tvIbanName.setText(((AccountOwner) response.Data.getAccountOwner().get(0)).getFirstName() + " " + ((AccountOwner) response.Data.getAccountOwner().get(0)).getLastName());
               } else
                  DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);

            }
         });
      JsonObject obj = new JsonObject();
      // Reads the token from configuration again rather than using the static field, wraps it as
      // "tkn" in a JSON object, and sends the Util.Convert.EncryptJson result as AuthInfo.
      obj.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
      mng.addParams("AuthInfo", Util.Convert.EncryptJson(obj));
      mng.addParams("Iban", iban);
      // Called last, after both parameters have been added, so the request includes them.
      mng.start();
   }
}
