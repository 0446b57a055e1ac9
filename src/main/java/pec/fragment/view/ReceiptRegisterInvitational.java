/*
 * Lets an invited user enter a confirmation code and send it to the server. On submit, the trimmed
 * code must be at least four characters long; shorter input puts an error on the field, and
 * editing clears it again. Valid input shows the loading indicator and starts a
 * RECEIPT_INVITE_CONFIRMATION request whose listeners are ReceiptRegisterInvitational_9 and
 * ReceiptRegisterInvitational_6. A second button opens ReceiptRegisterPrimary on top, and the
 * close button calls finish().
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class ReceiptRegisterInvitational extends BaseFragment
{
    /**
     * Assigned in onViewCreated and read by the text watcher and the submit listener.
     */
    EditTextPersian codeInput;
    private View rootView;

    @Override
    public int getServiceIdCode()
    {
        return 112;
    }

    @Override
    public void bindView()
    {

    }

    @Override
    public void setHeader()
    {

    }

    public static ReceiptRegisterInvitational newInstance()
    {
        return new ReceiptRegisterInvitational();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_receipt_register_invitational, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        bindView();
        setHeader();

        codeInput = (EditTextPersian) view.findViewById(R.id.etInvitationalCode);
        codeInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Any edit clears the error that submit sets, so the message goes away as soon as
                // the user changes the code.
                codeInput.setError(null);
            }
        });
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // just to prevent click behind view :)
            }
        });

        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Length is counted after trimming: " 12 " becomes "12" (length 2) and fails,
                // while "1234" passes.
                if (codeInput.getText().toString().trim().length() < 4)
                {
                    // Android only lets requestFocus take focus in touch mode if the view is
                    // focusable in touch mode, so that flag is set first and the field with the
                    // error gets focus.
                    codeInput.setFocusableInTouchMode(true);
                    codeInput.requestFocus();
                    codeInput.setError("کد تایید باید حداقل ۴ رقم باشد");
                } else
                {
                    // The loading indicator stays up until ReceiptRegisterInvitational_9 or
                    // ReceiptRegisterInvitational_6 hides it.
                    showLoading();
                    // The manager gets the context, the operation and two listener objects, each
                    // holding this fragment.
                    WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.RECEIPT_INVITE_CONFIRMATION,
                            new ReceiptRegisterInvitational_9(ReceiptRegisterInvitational.this),
                            new ReceiptRegisterInvitational_6(ReceiptRegisterInvitational.this));

                    // Sends the same trimmed text that passed the length check, read again through
                    // rootView from the same view id.
                    webserviceManager.addParams("ConfirmCode", ((EditTextPersian) rootView.findViewById(R.id.etInvitationalCode)).getText().toString().trim());
                    // Parameters must be added before start(), or they are not part of the
                    // request.
                    webserviceManager.start();
                }
            }
        });

        view.findViewById(R.id.primary).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Adds ReceiptRegisterPrimary on top, leaving this fragment in place underneath.
                Util.Fragments.addFragment(getContext(), ReceiptRegisterPrimary.newInstance());
            }
        });

        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("ورود افراد دعوت شده");
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }


}
