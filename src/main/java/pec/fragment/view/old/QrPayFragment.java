/*
 * Runs a card-free payment where the user scans a merchant's QR code and then pays an entered
 * amount with a stored card. Tapping the scan image asks for camera permission through Dexter, and
 * the scanner's answer comes back in onActivityResult. There the scanned text is RSA-encrypted and
 * sent as a merchant-info request, or handed to a USSD fallback when there is no network. A
 * successful scan sets isScanned, which the pay button checks before opening PayDialog. Confirming
 * a card in that dialog sends a PURCHASE_QR request built from the price field, the CVV2, the
 * stored mobile number and termNo.
 */
package pec.fragment.view.old;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;

import ir.quavilin.cynevik.R;

import java.security.PublicKey;
import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.adapter.old.HelpAdapter;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.PayDialog;
import pec.core.helper.PublicKeyHelper;
import pec.core.helper.Ussd;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class QrPayFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Set true as soon as the scanner returns any non-null text, before the merchant-info request
     * has answered. A cancelled scan sets it back to false. It is the only check the pay button
     * makes on the scan.
     */
    private boolean isScanned = false;

    private View rootView;

    private RelativeLayout bottomLayout;
    private FrameLayout    qrPayLayout;
    private ImageView scanImage;
    FrameLayout estelamLayout;

    EditTextPersian priceEdit;
    TextViewPersian merchantName;

    LinearLayout costLayout;

    ListView resultList;

    /**
     * Read only when a card is confirmed in PayDialog, so the value it holds at that moment is
     * sent as TermNo.
     */
    String termNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // rootView is kept because bindView and setHeader look up every child through it, so they
        // must run after this method.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_qr_pay, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // bindView must come before setHeader only in the sense that both need rootView; neither
        // depends on the other's fields.
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("QR_PAY_FRAGMENT");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode()
    {
        // Also passed to HelpDialog, so the help shown under the header is keyed by this same
        // code.
        return 108;
    }

    @Override
    public void bindView()
    {
        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.rlBottom);
        bottomLayout.setOnClickListener(this);
        qrPayLayout = (FrameLayout) rootView.findViewById(R.id.frmQrPay);
        scanImage = (ImageView) rootView.findViewById(R.id.imgScan);
        scanImage.setOnClickListener(this);

        priceEdit = (EditTextPersian) rootView.findViewById(R.id.edtPrice);
        // The pay path strips commas from this text before parsing, so a shown value such as
        // "12,500" is sent as the amount 12500.
        priceEdit.addTextChangedListener(new TextWatcherNumber(priceEdit));

        merchantName = (TextViewPersian) rootView.findViewById(R.id.tvMerchantName);
        estelamLayout = (FrameLayout) rootView.findViewById(R.id.imgEstelam);
        estelamLayout.setOnClickListener(this);

        costLayout = (LinearLayout) rootView.findViewById(R.id.linearCost);

        resultList = (ListView) rootView.findViewById(R.id.lst);

        // The help list is filled once from the stored help entries for key 18, when the view is
        // bound.
        resultList.setAdapter(new HelpAdapter(getActivity(), Dao.getInstance().Help.get(18)));
    }

    @Override
    public void setHeader()
    {
        ImageView closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        TextViewPersian titleTextView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleTextView.setText("پرداخت بدون کارت");

        ImageView helpImageView = (ImageView) rootView.findViewById(R.id.imgHelp);
        helpImageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Each tap creates a new HelpDialog for the QR_PAY help type.
                new HelpDialog(getActivity()).addHelp(HelpType.QR_PAY, getServiceIdCode());
            }
        });
        helpImageView.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rlBottom:
            {
                // A tap on the bottom area clears any pending price error and hides the keyboard
                // without starting anything else.
                priceEdit.setError(null);
                Util.UI.hideKeyboard(getActivity(), priceEdit);
                break;
            }
            case R.id.imgScan:
            {
                // QrPermissionListener receives the grant or denial; the scanned text arrives
                // later through onActivityResult, not through this call.
                Dexter.withActivity(getActivity()).withPermission(Manifest.permission.CAMERA).withListener(new QrPermissionListener(QrPayFragment.this)).check();
                break;
            }
            case R.id.imgEstelam:
            {
                // Paying is refused with a toast until a scan has returned content.
                if (isScanned)
                {
                    // An empty price shows an inline error on the field and moves focus to it
                    // instead of opening the dialog.
                    if (priceEdit.getText().toString() != null && !priceEdit.getText().toString().equals(""))
                    {
                        final QrPayFragment fragment = this;
                        // The dialog gets the amount as a long, parsed from the price text after
                        // CardClass.getPureNumber has handled it.
                        new PayDialog(getActivity(),
                                      Long.parseLong(String.valueOf(CardClass.getPureNumber(String.valueOf(priceEdit.getText())))),
                                      new SmartDialogButtonClickListener()
                                      {
                                          @Override
                                          public void OnOkButtonClickedListener()
                                          {

                                          }

                                          @Override
                                          public void OnCancelButtonClickedListener()
                                          {

                                          }

                                          // Of the dialog callbacks, only this card-and-CVV2
                                          // overload does work; the other three are left empty.
                                          @Override
                                          public void OnOkButtonClickedListener(String cvv2, Card card)
                                          {
                                              ArrayList<TransactionFields> transactionTag = new ArrayList<>();
                                              // The terminal number and the price text are read
                                              // here, at confirmation time, so edits made while
                                              // the dialog was open are included.
                                              String _term = termNo;
                                              String fixedPriceEdit = priceEdit.getText().toString();

                                              // PaymentResponse is given the comma-free amount
                                              // string, the QR_PAY transaction type and a
                                              // PaymentResultListener wrapped around this
                                              // fragment, which receives the purchase outcome.
                                              WebserviceManager webserviceManager = new WebserviceManager(getActivity(), Operation.PURCHASE_QR,
                                                                                                          new PaymentResponse(getActivity(), card, fixedPriceEdit.replace(",", ""), TransactionType.QR_PAY, false, null, transactionTag,new PaymentResultListener(fragment)));

                                              // Long.valueOf throws NumberFormatException for any
                                              // non-digit left after removing commas.
                                              webserviceManager.addParams("Amount", Long.valueOf(fixedPriceEdit.replace(",", "")));
                                              // The CVV2 typed in PayDialog is sent under the
                                              // PayInfo key.
                                              webserviceManager.addParams("PayInfo", cvv2);
                                              // No token is sent for this purchase; the parameter
                                              // is passed explicitly as null.
                                              webserviceManager.addParams("Token", null);
                                              // If no mobile number is stored, an empty string is
                                              // sent.
                                              webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                                              webserviceManager.addParams("TermNo", _term);
                                              webserviceManager.start();
                                          }

                                          @Override
                                          public void OnOkButtonClickedListener(String result1, String result2)
                                          {

                                          }
                                      });
                    }
                    else
                    {
                        ResourceTracker.track(R.string.qr_enter_price, "pec.fragment.view.old.QrPayFragment");
                        priceEdit.setError(getActivity().getResources().getString(R.string.qr_enter_price));
                        priceEdit.requestFocus();
                    }

                }
                else
                {
                    ResourceTracker.track(R.string.qr_scane_first, "pec.fragment.view.old.QrPayFragment");
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.qr_scane_first), Toast.LENGTH_SHORT).show();
                }
                break;

            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those are passed on to the base class unchanged.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (scanResult == null)
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
        else
        {
            String contents = scanResult.getContents();
            if (contents != null)
            {
                // The flag is set before the network check, so the pay button unlocks on both the
                // online and the USSD path.
                isScanned = true;
                {
                    // handle scan result

                    if (Util.Network.isNetworkConnected(getActivity()))
                    {
                        WebserviceManager webserviceManager = new WebserviceManager(getActivity(), Operation.GET_MERCHANT_INFO, new MerchantInfoResponseListener(QrPayFragment.this));
                        PublicKeyHelper helper = new PublicKeyHelper();
                        // The RSA key is rebuilt on each scan from the modulus and exponent
                        // strings in preferences (read with null defaults). The scanned text is
                        // encrypted with it and sent as Base64 under Value, so the raw QR content
                        // does not go into the request.
                        PublicKey rsaPublicKey = helper.createPublicKey(Dao.getInstance().Preferences.getString(Preferenses.Modules, null), Dao.getInstance().Preferences.getString(Preferenses.Exponent, null));
                        String codedMessage = helper.encryptWithRsaToBase64(rsaPublicKey, contents);
                        webserviceManager.addParams("Value", codedMessage);
                        webserviceManager.start();
                    }
                    else
                    {
                        // Without a network connection, the unencrypted scan content is passed to
                        // the USSD QrPay flow instead.
                        new Ussd(getActivity()).QrPay(contents);
                    }
                }
            }
            else
            {
                // Null contents mean the scan was cancelled; resetting the flag makes the pay
                // button reject again even if an earlier scan succeeded.
                isScanned = false;
                // handle cancel
                ResourceTracker.track(R.string.OK, "pec.fragment.view.old.QrPayFragment");
                // An error dialog with the OK label and the fixed message text is shown for the
                // cancelled scan.
                new DialogWebserviceResponse(getActivity(), false, false, getActivity().getResources().getString(R.string.OK), "مقدار ورودی صحیح نمی باشد");
            }
        }
    }

}
