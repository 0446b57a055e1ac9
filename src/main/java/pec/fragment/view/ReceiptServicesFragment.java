/*
 * Shows the merchant-services menu and uses the stored receipt login type to decide which entries
 * appear, or to send the user to the registration screen instead. onViewCreated reads the
 * ReceiptLogin preference through Dao several times, with "false" as the default, and its value
 * picks one of three paths. A merchant login shows both menu entries and may start a
 * RECEIPT_POS_DEVICES web service call. A "false" value clears the stored credentials and opens
 * ReceiptRegisterPrimary. Any other value shows only the receipts entry. Taps on the menu entries
 * push more fragments through Util.Fragments, and the close and logout views are wired last.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.POS;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class ReceiptServicesFragment extends BaseFragment {
    private View rootView;
    ArrayList<POS> posDevices=new ArrayList<>();

    public static ReceiptServicesFragment newInstance() {
        return new ReceiptServicesFragment();
    }

    @Override
    public int getServiceIdCode() {
        return 112;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the inflater that getTheme returns for the host activity, not the one
        // passed in, and keeps the root in rootView.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_receipt_services, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both hooks are empty here, and they run before any view is looked up or any listener is
        // attached.
        bindView();
        setHeader();
        final ReceiptServicesFragment fragment = this;
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("خدمات پذیرندگان");
        // Consume clicks so they do not reach the views underneath
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Merchant path: both entries are made visible first, and the manager is built with its
        // two callback objects even when the checks below skip start().
        if(Dao.getInstance().Preferences.getString(Preferenses.ReceiptLogin, "false").equals(Preferenses.ReceiptTypeMerchant)){
            view.findViewById(R.id.management).setVisibility(View.VISIBLE);
            view.findViewById(R.id.receipts).setVisibility(View.VISIBLE);
            WebserviceManager manager=new WebserviceManager(getContext(), Operation.RECEIPT_POS_DEVICES, new ReceiptServicesFragment_9(this), new ReceiptServicesFragment_6(this));
            if(!Dao.getInstance().Preferences.getString(Preferenses.ReceiptLogin, "false").equals("false")){
                String mobile=Dao.getInstance().Preferences.getString(Preferenses.ReceiptPhoneNumber, "");
                String nationalCode=Dao.getInstance().Preferences.getString(Preferenses.ReceiptNationalCode, "");
                // The request is sent for a terminal login or when a non-empty mobile number is
                // stored. Otherwise the login flag is reset to "false" so the next visit takes the
                // registration path.
                if(Dao.getInstance().Preferences.getString(Preferenses.ReceiptLogin, "false").equals(Preferenses.ReceiptTypeTerminal)||(mobile!=null&&!mobile.isEmpty())) {
                    // showLoading runs before start() so the indicator is shown while the request
                    // is running. If a value was never stored, the getString default of "" is sent
                    // as that parameter.
                    showLoading();
                    manager.addParams("NationalCode", nationalCode);
                    manager.addParams("MobileToRegister", mobile);
                    manager.start();
                }else{
                    Dao.getInstance().Preferences.setString(Preferenses.ReceiptLogin, "false");
                    Util.Fragments.addFragment(getContext(),ReceiptRegisterPrimary.newInstance());
                }
            }else{
                Util.Fragments.addFragment(getContext(),ReceiptRegisterPrimary.newInstance());
            }
        }
        else{
            // Not logged in: phone and national code are set to null and the flag is rewritten to
            // "false" before the registration screen is added on top.
            if(Dao.getInstance().Preferences.getString(Preferenses.ReceiptLogin, "false").equals("false")){
                Dao.getInstance().Preferences.setString(Preferenses.ReceiptPhoneNumber, null);
                Dao.getInstance().Preferences.setString(Preferenses.ReceiptNationalCode, null);
                Dao.getInstance().Preferences.setString(Preferenses.ReceiptLogin, "false");
                Util.Fragments.addFragment(getContext(),ReceiptRegisterPrimary.newInstance());
            }
            else {
                // Any other stored login type hides the management entry and keeps only the
                // receipts entry.
                view.findViewById(R.id.management).setVisibility(View.GONE);
                view.findViewById(R.id.receipts).setVisibility(View.VISIBLE);
            }
        }
        // These listeners are attached on every path, including those that have already pushed the
        // registration fragment.
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              fragment.onBack();
            }
        });
        view.findViewById(R.id.management).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getContext(), ReceiptPOSes.newInstance());
            }
        });
        view.findViewById(R.id.receipts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the transaction list in its NORMAL mode.
                Util.Fragments.addFragment(getContext(),TerminalTransPosFragment.newInstance(TerminalTransPosFragment.TransType.NORMAL));
            }
        });
        // Each logout view gets its own listener object, built with this fragment.
        view.findViewById(R.id.imgLogout).setOnClickListener(new ReceiptServicesFragment_1(this));
        view.findViewById(R.id.txtLogout).setOnClickListener(new ReceiptServicesFragment_8(this));

    }
}
