/*
 * Shows the merchant receipt-services menu and picks what to do from the stored ReceiptLogin
 * preference. With the merchant login type, it shows both the management and receipts entries and
 * asks the server for the account's POS devices, using the stored national code and phone number.
 * If that list comes back empty, the login is reset and the registration screen opens. With any
 * other non-"false" value, only receipts is shown. With "false", or on a confirmed logout, the
 * stored phone, national code and login are cleared and the app goes to ReceiptRegisterPrimary.
 */
package com.telnono.lib.mpl.fr.v;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.dialog.ConfirmDialog;
import com.telnono.lib.mpl.co.dialog.listener.ConfirmListener;
import com.telnono.lib.mpl.co.interfaces.TopStatusResponse;
import com.telnono.lib.mpl.co.model.POS;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.stats.Preferenses;
import com.telnono.lib.mpl.fr.ref.BF;
import com.telnono.lib.mpl.ws.responses.TopResponse;
import com.telnono.lib.mpl.ws.system.UniqueResponse;
import com.telnono.lib.mpl.ws.system.WM;
import com.telnono.lib.mpl.ws.system.op;

import java.util.ArrayList;

public class ReceiptServicesFragment extends BF {

    /**
     * Set in onCreateView and returned to the fragment manager.
     */
    private View rootView;
    /**
     * Refilled on each successful POS device response; only its emptiness is checked here.
     */
    private ArrayList<POS> posList = new ArrayList<>();

    public ReceiptServicesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_receipt_services, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both are empty in this class, so this fragment does all its setup in the rest of
        // onViewCreated.
        bindView();
        setHeader();

        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("خدمات پذیرندگان");
        // Setting any click listener makes the root clickable, so taps on empty areas are consumed
        // by it and do not fall through to views beneath.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //لمس ریشه
            }
        });
        // Only the merchant login type shows the management entry and fetches POS devices.
        if (Dao.getInstance(getAppContext()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals(Preferenses.ReceiptTypeMerchant)) {
            view.findViewById(R.id.management).setVisibility(View.VISIBLE);
            view.findViewById(R.id.receipts).setVisibility(View.VISIBLE);
            // The request is built up front but sent only if the checks below find usable
            // credentials.
            final WM wm = new WM(getAppContext(), op.RECEIPT_POS_DEVICES, new TopResponse(getAppContext(), new TopStatusResponse<ArrayList<POS>>() {
                // On failure the fragment hides the spinner and closes itself rather than showing
                // an empty menu.
                @Override
                public void OnFailureResponse() {
                    hideLoading();
                    onBack();
                }

                @Override
                public void OnSuccessResponse(UniqueResponse<ArrayList<POS>> response) {
                    hideLoading();
                    if (posList == null)
                        posList = new ArrayList<>();

                    // Clearing first keeps repeated responses from piling up stale devices.
                    posList.clear();
                    posList.addAll(response.Data);
                    // An empty device list means the stored login no longer matches a merchant, so
                    // it is reset to "false" and the user goes back to registration.
                    if (posList == null || posList.size() == 0) {
                        Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptLogin, "false");
                        Util.Fragments.addFragment(getContext(), ReceiptRegisterPrimary.newInstance());
                    }


                }
            }));
            // The stored login is read again here, and each later check reads the preference anew.
            if (!Dao.getInstance(getAppContext()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals("false")) {
                String phoneNumber = Dao.getInstance(getAppContext()).Preferences.getString(Preferenses.ReceiptPhoneNumber, "");
                String nationalCode = Dao.getInstance(getAppContext()).Preferences.getString(Preferenses.ReceiptNationalCode, "");
                // A terminal login is sent even without a phone number, while any other type needs
                // a non-empty stored phone. For example, an empty phone with a non-terminal type
                // takes the else branch and resets the login.
                if (Dao.getInstance(getAppContext()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals(Preferenses.ReceiptTypeTerminal) || (phoneNumber != null && !phoneNumber.isEmpty())) {
                    showLoading();
                    // The national code defaults to "" when nothing is stored and is sent as is.
                    wm.addParams("NationalCode", nationalCode);
                    wm.addParams("MobileToRegister", phoneNumber);
                    wm.start();
                } else {
                    // Without a phone number the request cannot identify the merchant, so the
                    // login is dropped before registration opens.
                    Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptLogin, "false");
                    Util.Fragments.addFragment(getContext(), ReceiptRegisterPrimary.newInstance());
                }
            } else {
                Util.Fragments.addFragment(getContext(), ReceiptRegisterPrimary.newInstance());
            }
        } else {
            // A "false" login is treated as logged out, so any leftover phone and national code
            // are wiped before registration opens.
            if (Dao.getInstance(getAppContext()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals("false")) {
                Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptPhoneNumber, null);
                Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptNationalCode, null);
                Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptLogin, "false");
                Util.Fragments.addFragment(getContext(), ReceiptRegisterPrimary.newInstance());
            } else {
                // Non-merchant logins such as terminal users see only the receipts entry.
                view.findViewById(R.id.management).setVisibility(View.GONE);
                view.findViewById(R.id.receipts).setVisibility(View.VISIBLE);
            }
        }
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // The listener is set even when the management view is hidden; a GONE view receives no
        // taps.
        view.findViewById(R.id.management).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getContext(), ManagementFactory.newInstance());
            }
        });
        // Opens the receipts list in NORMAL mode.
        view.findViewById(R.id.receipts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getContext(), ReceiptsFactory.newInstance(ReceiptsFactory.ReceiptsType.NORMAL));
            }
        });
        // Logout is wired to both the icon and the text with the same steps.
        view.findViewById(R.id.imgLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog(getContext(), new ConfirmListener() {
                    @Override
                    public void onResult(boolean status) {
                        // Nothing is cleared if the user cancels the dialog.
                        if (!status)
                            return;

                        // Writing null for the phone and national code makes later reads return
                        // their "" defaults, and setting the login to "false" makes the next visit
                        // go straight to registration.
                        Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptPhoneNumber, null);
                        Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptNationalCode, null);
                        Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptLogin, "false");
                        Util.Fragments.addFragment(getContext(), ReceiptRegisterPrimary.newInstance());
                    }
                }).showDialog();
            }
        });
        // Same logout flow as the icon above.
        view.findViewById(R.id.txtLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog(getContext(), new ConfirmListener() {
                    @Override
                    public void onResult(boolean status) {
                        if (!status)
                            return;

                        Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptPhoneNumber, null);
                        Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptNationalCode, null);
                        Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptLogin, "false");
                        Util.Fragments.addFragment(getContext(), ReceiptRegisterPrimary.newInstance());
                    }
                }).showDialog();
            }
        });
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    /**
     * Fixed identifier this fragment reports through the BF contract.
     */
    @Override
    public int getServiceIdCode() {
        return 112;
    }
}
