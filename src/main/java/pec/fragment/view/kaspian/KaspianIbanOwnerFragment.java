/*
 * Looks up the owner's name for an IBAN typed by the user. The submit listener checks the field,
 * shows a loading indicator and sends a KASPIAN_GET_DEPOSIT_OWNER request with the IBAN and the
 * stored mb_token. The static onIbanOwnerResponse callback then hides the indicator and routes the
 * result by status. Status 0 writes the owner's name into ibanNameText, -5 opens the local
 * password dialog and closes the screen, and any other status shows the server message. The
 * callback writes to views that are looked up in onViewCreated, so it relies on that method having
 * run before a submit.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.KaspianIbanOwnerModel;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianIbanOwnerFragment extends BaseFragment {

    private TextViewPersian submitButton;
    /**
     * Read again on every submit; its trimmed text is used both for the emptiness check and as the
     * Iban parameter.
     */
    EditTextPersian ibanInput;

    private TextViewPersian ibanNameText;

    private ImageView helpButton;
    private TextView titleText;
    private ImageView closeButton;

    private View rootView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through the LayoutInflater returned by getTheme, so the layout gets that
        // theme's styling. attachToRoot is false because the framework attaches the returned view
        // itself.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_iban_owner, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstance) {
        super.onViewCreated(root, savedInstance);

        Toast.makeText(getAppContext(),"دسترسی برای استفاده از این بخش داده نشده است",Toast.LENGTH_SHORT).show();

        ibanInput = (EditTextPersian) root.findViewById(R.id.etDeposit);

        ibanNameText = (TextViewPersian) root.findViewById(R.id.tvIbanName);
        titleText = (TextView) root.findViewById(R.id.txtTitle);

        helpButton = (ImageView) root.findViewById(R.id.imgHelp);
        closeButton = (ImageView) root.findViewById(R.id.imgClose);

        submitButton = (TextViewPersian) root.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input made only of whitespace trims to empty and is rejected here, before
                // showLoading, so no indicator is left showing without a request behind it.
                if(ibanInput.getText().toString().trim().equals("")){
                    Toast.makeText(getAppContext(), "شماره شبا را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                String iban = ibanInput.getText().toString().trim();
                showLoading();
                // The response lambda passes this fragment into a static handler. The cast assumes
                // the manager delivers a KaspianUniqueResponse for this operation.
                WebserviceManager webserviceManager = new WebserviceManager(getAppContext(), Operation.KASPIAN_GET_DEPOSIT_OWNER,
                        response -> onIbanOwnerResponse(KaspianIbanOwnerFragment.this, (KaspianUniqueResponse) response)
                );
                webserviceManager.addParams("Iban", iban);
                // The token is read from configuration at click time, so a token stored in the
                // meantime is used on the next submit.
                webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
                webserviceManager.start();
            }
        });

        helpButton.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("دریافت مشخصات صاحب شبا");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Consume clicks so they don't pass through to the views underneath
        View shadowView = root.findViewById(R.id.root);
        shadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void dismiss() {
        finish();
    }

    @Override
    public int getServiceIdCode() {
        return 209;
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {

    }

    public void showLocalPassDialog() {
        KaspianLocalPasswordDialog localPasswordDialog = new KaspianLocalPasswordDialog(getActivity());
        localPasswordDialog.showDialog();
    }

    /**
     * Static, so the fragment comes in as a parameter. hideLoading runs first so that every branch
     * below clears the indicator started by the submit listener.
     */
    public static void onIbanOwnerResponse(KaspianIbanOwnerFragment fragment, KaspianUniqueResponse response) {
        fragment.hideLoading();
        if (response.Status == 0) {
            // Only the first entry of getAccountOwner() is used, and the first and last names are
            // joined with a space.
            fragment.ibanNameText.setText(((KaspianIbanOwnerModel) response.Data).getAccountOwner().get(0).getFirstName() + " " + ((KaspianIbanOwnerModel) response.Data).getAccountOwner().get(0).getLastName());
        } else if (response.Status == -5) {
            fragment.showLocalPassDialog();
            // The dialog is built from getActivity() before finish is called, while the fragment
            // is still attached to its activity.
            fragment.dismiss();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), response.Message);
        }
    }
}
