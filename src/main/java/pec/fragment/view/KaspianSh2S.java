/*
 * Lets the user type the digits of an IBAN (sheba), prefixes them with IR and asks the web service
 * for the matching account number, then opens the details fragment with the result. newInstance
 * copies the stored Kaspian token from configuration into a static field, which onViewCreated
 * checks only to show a warning toast. The submit button calls Sh2SAPI. Its reply either stores a
 * refreshed token and moves on, opens the bank's OAuth2 login page under request code 218, or
 * shows the service message. onActivityResult repeats the same request when that login page
 * returns RESULT_OK.
 */
package pec.fragment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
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

public class KaspianSh2S extends BaseFragment {
    private Context context;
    /**
     * Static, so one value is shared by every instance. It is assigned only when the configured
     * token is non-null and non-empty; otherwise the previous value is kept.
     */
    private static String kaspianToken;


    private EditTextPersian etDeposit;
    private ImageView imgHelp;
    private ImageView imgClose;
    private TextView txtTitle;
    private TextViewPersian submit;

    public KaspianSh2S() {
    }


    /**
     * The context is kept in a field because the toasts and the web service manager use it instead
     * of getActivity(). The token is read from configuration twice, once for the check and once
     * for the assignment.
     */
    public static KaspianSh2S newInstance(Context context) {
        KaspianSh2S fragment = new KaspianSh2S();
        if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null && !Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty()) {
            kaspianToken = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        }
        fragment.context = context;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_sh2, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This only warns. The views and listeners are still set up, so a request can still be
        // submitted.
        if (kaspianToken == null || kaspianToken.equals("")) {
            Toast.makeText(context, "دسترسی برای استفاده از این بخش داده نشده است", Toast.LENGTH_SHORT).show();
        }
        findViews(view);
        setListener();
        setHeaderData();
        // The empty listener makes the root clickable, so taps on empty areas are consumed here
        // instead of reaching the views behind this fragment.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    private void setListener() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void findViews(View view) {
        etDeposit = (EditTextPersian) view.findViewById(R.id.etDeposit);
        imgHelp = (ImageView) view.findViewById(R.id.imgHelp);
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        submit = (TextViewPersian) view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field holds only the digits after the IR country code. Text that is only
                // spaces counts as empty. Anything else is sent trimmed with no format check, so "
                // 12345 " becomes "IR12345".
                if (etDeposit.getText().toString().trim().equals(""))
                    Toast.makeText(context, "شماره شبا را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
                else
                    Sh2SAPI("IR" +etDeposit.getText().toString().trim());
            }
        });
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }


    /**
     * The loading indicator shown here is hidden in every response path and on network error. The
     * token is read from configuration at call time rather than from the static field, so a token
     * saved by an earlier response is the one sent. It is wrapped as {"tkn": token}, passed
     * through Util.Convert.EncryptJson and sent as AuthInfo next to Iban.
     */
    private void Sh2SAPI(String sheba) {
        showLoading();
        WebserviceManager manager = new WebserviceManager(context, Operation.KASPIAN_GET_SH2S, new Response.Listener<KaspianUniqueResponse<Sh2SResponse>>() {
            @Override
            public void onResponse(final KaspianUniqueResponse<Sh2SResponse> response) {
                hideLoading();
                // Status 0 is success. Status -1 sends the user to the bank login to renew access.
                // Any other status shows the message returned by the service.
                if (response.Status == 0) {
                    // The refreshed token is saved before continuing, so the next call sends it.
                    if (response.token != null) {
                        Dao.getInstance().Configuration.set(Configuration.config_kaspian_token,
                                response.token);
                    }
                    hideLoading();
                    // Passes the deposit from the response first, then the field text without
                    // trimming, prefixed with IR.
                    Util.Fragments.addFragment(getContext(), KaspianSh2SDetailsFragment.newInstance(response.Data.getDeposit(),"IR"+etDeposit.getText().toString()));
                }
                else if (response.Status == -1) {
                    hideLoading();
                    Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                    // Opens the bank's OAuth2 authorize page in a web view activity, using the
                    // app's client id. The result returns to onActivityResult under request code
                    // 218.
                    intent.putExtra("url", "https://oauth2.parsian-bank.ir/oauth2/authorize?response_type=code" + "&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://app.example");
                    startActivityForResult(intent, 218);
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoading();
            }
        });
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
        manager.addParams("AuthInfo", Util.Convert.EncryptJson(jsonObject));
        manager.addParams("Iban", sheba);
        manager.start();
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {

    }

    public void setHeaderData() {
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("تبدیل شماره شبا به شماره حساب");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is ignored.
        switch (requestCode) {
            case 218:
                // Retry after the bank login page has been closed successfully
                if (resultCode == Activity.RESULT_OK) {
                    // Rebuilds the IBAN from the field's current text in the same way as the
                    // submit button.
                    Sh2SAPI("IR" +etDeposit.getText().toString().trim());
                }
                break;
        }
    }
}
