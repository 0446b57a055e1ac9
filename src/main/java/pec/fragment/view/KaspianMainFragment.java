/*
 * Shows the menu of bank services and opens one fragment per menu row through
 * Util.Fragments.addFragment. On view creation, init sends the user to the authorization page in
 * BannerWebViewActivity when no token is stored. It then finds the header views that setHeaderData
 * and setListener need, so init must run first. The refresh-login row calls clearState, which asks
 * the KASPIAN_CLEAR_STATE service to reset and reopens the authorization page on status 0 or -1.
 * onResume uses pageStarted to skip the first resume; on later resumes it closes the fragment if
 * the token is still missing.
 */
package pec.fragment.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.responses.Sh2SResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianMainFragment extends BaseFragment {

   private RelativeLayout rlBalance;
   private RelativeLayout rlS2Sh;
   private RelativeLayout rlBill;
   /**
    * Root view from onCreateView; init and setListener look up their rows in this field rather
    * than in the view argument of onViewCreated.
    */
   private View view;
   private TextView txtTitle;
   private ImageView imgHelp;
   private ImageView imgClose;
   public static KaspianMainFragment newInstance() {
      return new KaspianMainFragment();
   }
   /**
    * False until the first onResume finishes, so the token check there is skipped right after init
    * may have opened the login page.
    */
   private boolean pageStarted = false;

   @Override
   public int getServiceIdCode() {
      return 125;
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
      // bindView and setHeader are empty here; the real setup is done by the calls after them.
      bindView();
      setHeader();
      // rlBalance is looked up here, before setListener attaches its click handler to it.
      rlBalance = (RelativeLayout) view.findViewById(R.id.rlBalance);
      // init must run before setHeaderData and setListener, since it assigns txtTitle, imgHelp and
      // imgClose, which both of them use.
      init();
      setHeaderData();
      setListener();
   }

   private void setHeaderData() {
      imgHelp.setVisibility(View.GONE);
      txtTitle.setVisibility(View.VISIBLE);
      txtTitle.setText("سرویس‌های بانک نمونه");
   }

   private void setListener() {
      imgClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            finish();
         }
      });
      rlBalance.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            KaspianBalanceFragment kaspianBalanceFragment = new KaspianBalanceFragment();
            Util.Fragments.addFragment(getContext(),kaspianBalanceFragment);
         }
      });
      // These rows are looked up from the field view; the listener parameter of the same name only
      // shadows it inside onClick.
      rlS2Sh = (RelativeLayout) view.findViewById(R.id.rlS2Sh);
      rlBill = (RelativeLayout) view.findViewById(R.id.rlBill);
      rlS2Sh.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Util.Fragments.addFragment(getContext(), KaspianS2Sh.newInstance(getContext()));
         }
      });
      rlBill.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
                KaspianCardStatementFragment kaspianBalanceFragment = new KaspianCardStatementFragment();
                Util.Fragments.addFragment(getContext(),kaspianBalanceFragment);
         }
      });
      view.findViewById(R.id.rlSh2S).setOnClickListener(new View.OnClickListener(){
         @Override
         public void onClick(View v) {
            Util.Fragments.addFragment(getContext(), KaspianSh2S.newInstance(getContext()));
         }
      });
      view.findViewById(R.id.rlAchTransactions).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Util.Fragments.addFragment(getContext(), KaspianPayaTransactionsFragment.newInstance());
         }
      });
      view.findViewById(R.id.rlIbanOwner).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Util.Fragments.addFragment(getContext(), KaspianIbanOwnerFragment.newInstance(getContext()));
         }
      });
      view.findViewById(R.id.rlDepositBill).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Util.Fragments.addFragment(getContext(), new KaspianDepositStatementFragment());
         }
      });
      view.findViewById(R.id.rlRefreshLogin).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            clearState();
         }
      });
   }

   private void clearState() {
         // Loading is hidden in every branch of both listeners below, so the indicator clears on
         // success, on any other status and on a network error.
         showLoading();

         WebserviceManager mng = new WebserviceManager(getContext(), Operation.KASPIAN_CLEAR_STATE,
                 new Response.Listener<KaspianUniqueResponse<Sh2SResponse>>() {
                    @Override
                    public void onResponse(KaspianUniqueResponse<Sh2SResponse> response) {
                       hideLoading();
                       // Status 0 and -1 take the same path: BannerWebViewActivity is started on
                       // the authorization URL built with the client id from Web, so the user
                       // signs in again, and the return skips the dialog.
                       if(response.Status == 0){
                          Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                          intent.putExtra("url", "https://oauth2.bank.example/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://app.example");
                          getAppContext().startActivity(intent);
                          hideLoading();
                          return;
                       }else if (response.Status == -1){
                          hideLoading();
                          Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                          intent.putExtra("url", "https://oauth2.bank.example/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://app.example");
                          getAppContext().startActivity(intent);
                          return;
                       }else
                       DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                    }
                 },
                 new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                       // A network error only hides loading; no message is shown.
                       hideLoading();
                    }
                 });
         // Sends only the encrypted token object under AuthInfo, with no other parameters.
         JsonObject obj = new JsonObject();
         obj.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
         mng.addParams("AuthInfo", Util.Convert.EncryptJson(obj));
         mng.start();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflate the layout for this fragment
      view = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_main, container, false);
      return view;
   }

   private void init() {
      // A null or empty stored token starts the in-app authorization page at once; the rest of
      // init still runs, so the menu is set up behind it.
      if(Dao.getInstance().Configuration.get(Configuration.config_kaspian_token)==null|| Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty()) {
         Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
         intent.putExtra("url", "https://oauth2.bank.example/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://app.example");
         getAppContext().startActivity(intent);
      }
      txtTitle = (TextView) view.findViewById(R.id.txtTitle);
      imgHelp = (ImageView) view.findViewById(R.id.imgHelp);
      imgClose = (ImageView) view.findViewById(R.id.imgClose);
      view.findViewById(R.id.rlRefreshToken).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Unlike the other login paths, this opens the authorization URL with ACTION_VIEW, so
            // the system picks an app such as a browser to handle it instead of
            // BannerWebViewActivity.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://oauth2.bank.example/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://app.example"));
            startActivity(i);
         }
      });
      view.findViewById(R.id.rlTransferDeposit).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Util.Fragments.addFragment(getContext(), KaspianTransferDepositFragment.newInstance());
         }
      });
      view.findViewById(R.id.rlTransferSheba).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Util.Fragments.addFragment(getContext(), KaspianPayaTransferFragment.newInstance());
         }
      });
   }



   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
   }


   @Override
   public void onDetach() {
      super.onDetach();
   }


   @Override
   public void onResume() {
      super.onResume();
      // On the first resume pageStarted is false, so the check is skipped; on a later resume, such
      // as returning from the login page, a still missing token closes the fragment.
      if(pageStarted)
      if(Dao.getInstance().Configuration.get(Configuration.config_kaspian_token)==null|| Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty())
         new Handler().post(new Runnable() {
            @Override
            public void run() {
               finish();
            }
         });
      // Set after the check, so only resumes after the first one can close the fragment.
      pageStarted = true;
   }
}
