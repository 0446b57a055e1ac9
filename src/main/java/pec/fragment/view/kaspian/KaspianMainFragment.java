/*
 * Deprecated menu screen for the Kaspian services. onViewCreated wires each row to push a new
 * service fragment through Util.Fragments.addFragment, and wires the close icon to finish. Two
 * rows deal with re-authentication. One opens the OAuth authorize page through an ACTION_VIEW
 * intent. The other first sends KASPIAN_CLEAR_STATE with the encrypted stored Kaspian token, and
 * on success onAuthResponse opens the same page inside BannerWebViewActivity. onCreateView must
 * store rootView before onViewCreated runs, because most lookups go through it. onResume closes
 * the screen on later resumes once the stored Kaspian token is missing.
 */
package pec.fragment.view.kaspian;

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

import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.BannerWebViewActivity;
import pec.network.Web;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

@Deprecated
public class KaspianMainFragment extends BaseFragment {

    private RelativeLayout balanceLayout;
    private RelativeLayout s2shLayout;
    private RelativeLayout billLayout;

    private TextView titleText;

    private ImageView helpButton, closeButton;

    /**
     * Stays false until the first onResume ends. The token check is therefore skipped when the
     * screen first appears and runs only when the user comes back to it.
     */
    private boolean resumed = false;

    private View rootView;

    /**
     * Sets no arguments bundle; what the screen needs is read from configuration when a row is
     * tapped.
     */
    public static KaspianMainFragment newInstance() {
        return new KaspianMainFragment();
    }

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

        // Both methods are empty in this class, so these calls do nothing here.
        bindView();
        setHeader();

        // The view parameter is the same view that onCreateView returned, so this lookup and the
        // rootView lookups below search the same layout.
        balanceLayout = (RelativeLayout) view.findViewById(R.id.rlBalance);

        titleText = (TextView) rootView.findViewById(R.id.txtTitle);

        helpButton = (ImageView) rootView.findViewById(R.id.imgHelp);
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);

        rootView.findViewById(R.id.rlRefreshToken).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An implicit ACTION_VIEW intent lets whichever app handles the link open the
                // authorize page. The client id comes from Web at click time and is appended to
                // the query.
                Intent iLogin = new Intent(Intent.ACTION_VIEW, Uri.parse("https://oauth2.parsian-bank.ir/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://redirect.example"));
                startActivity(iLogin);
            }
        });
        rootView.findViewById(R.id.rlTransferDeposit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new fragment instance; this screen passes no state to it.
                Util.Fragments.addFragment(getContext(), new KaspianTransferDepositFragment());
            }
        });
        rootView.findViewById(R.id.rlTransferSheba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.addFragment(getContext(), new KaspianPayaTransferFragment());
            }
        });

        helpButton.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("سرویس‌های بانک پارسیان");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        balanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KaspianBalanceFragment balanceFragment = new KaspianBalanceFragment();
                Util.Fragments.addFragment(getContext(), balanceFragment);

            }
        });
        s2shLayout = (RelativeLayout) rootView.findViewById(R.id.rlS2Sh);
        billLayout = (RelativeLayout) rootView.findViewById(R.id.rlBill);


        s2shLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.addFragment(getContext(), new KaspianS2Sh());
            }
        });
        billLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KaspianCardStatementFragment cardStatementFragment = new KaspianCardStatementFragment();
                Util.Fragments.addFragment(getContext(), cardStatementFragment);
            }
        });

        rootView.findViewById(R.id.rlSh2S).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.addFragment(getContext(), new KaspianSh2S());
            }
        });
        rootView.findViewById(R.id.rlAchTransactions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.addFragment(getContext(), new KaspianPayaTransactionsFragment());
            }
        });
        rootView.findViewById(R.id.rlIbanOwner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.addFragment(getContext(), new KaspianIbanOwnerFragment());
            }
        });
        rootView.findViewById(R.id.rlDepositBill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.addFragment(getContext(), new KaspianDepositStatementFragment());
            }
        });
        rootView.findViewById(R.id.rlRefreshLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // Unlike the IBAN lookup, this request also registers an error callback, so the
                // loading indicator is cleared when the call fails.
                WebserviceManager webserviceManager = new WebserviceManager(getContext(),
                        Operation.KASPIAN_CLEAR_STATE,
                        response -> onAuthResponse(KaspianMainFragment.this, (KaspianUniqueResponse) response),
                        error -> onClearStateError(KaspianMainFragment.this));
                // The Kaspian token goes into a JSON object under "tkn" and is encrypted with
                // Util.Convert.EncryptJson before it is sent as AuthInfo. The mb_token is sent
                // beside it as Token with no encryption at this point.
                JsonObject param = new JsonObject();
                param.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
                webserviceManager.addParams("AuthInfo", Util.Convert.EncryptJson(param));
                webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
                webserviceManager.start();

            }
        });
    }

    public void dismiss() {
        finish();
    }

    public void showLocalPassDialog() {
        KaspianLocalPasswordDialog localPasswordDialog = new KaspianLocalPasswordDialog(getActivity());
        localPasswordDialog.showDialog();
    }

    /**
     * Status 0 opens the authorize page inside BannerWebViewActivity, with the address passed as
     * the "url" extra, and not in an external app as the refresh-token row does. Status -5 and the
     * other statuses are handled as on the IBAN screen.
     */
    public static void onAuthResponse(KaspianMainFragment fragment, KaspianUniqueResponse response) {
        fragment.hideLoading();
        if (response.Status == 0) {
            Intent iLogin = new Intent(fragment.getContext(), BannerWebViewActivity.class);
            iLogin.putExtra("url", "https://oauth2.parsian-bank.ir/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://redirect.example");
            fragment.getAppContext().startActivity(iLogin);

            fragment.hideLoading();
        } else if (response.Status == -5) {
            // The dialog takes getActivity() before dismiss finishes the fragment, while it is
            // still attached.
            fragment.showLocalPassDialog();
            fragment.dismiss();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), response.Message);
        }
    }

    /**
     * Only clears the indicator; the user is shown no message for the failure.
     */
    public static void onClearStateError(KaspianMainFragment fragment) {
        fragment.hideLoading();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set here, because onViewCreated reads most of its views through this
        // field, not through its parameter.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_main, container, false);
        return rootView;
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

        // On returning to this screen, close it if the Kaspian token is no longer available
        if (resumed) {
            if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) == null
                    || Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty()) {
                // A null token and an empty token both count as missing. finish is posted through
                // a Handler on the main looper, so it runs after onResume has returned, not in the
                // middle of the lifecycle callback.
                new Handler().post(() -> finish());
            }
        }
        resumed = true;
    }
}
