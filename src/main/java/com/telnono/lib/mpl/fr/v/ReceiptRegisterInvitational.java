/*
 * Lets a user enter an invitation confirmation code and, once the server accepts it, moves them
 * into the receipt services screen. Submitting checks that the trimmed code has at least four
 * characters. It then sends the code as the ConfirmCode parameter of a RECEIPT_INVITE_CONFIRMATION
 * web task. On success, the fragment records the terminal receipt login type in preferences. It
 * then clears the back stack down to HomeFragment and opens ReceiptServicesFragment. A separate
 * link opens ReceiptRegisterPrimary, and the close icon calls finish().
 */
package com.telnono.lib.mpl.fr.v;

import com.github.io.HomeFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.interfaces.TopStatusResponse;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.stats.Preferenses;
import com.telnono.lib.mpl.fr.ref.BF;
import com.telnono.lib.mpl.ws.responses.TopResponse;
import com.telnono.lib.mpl.ws.system.UniqueResponse;
import com.telnono.lib.mpl.ws.system.WebOperation;
import com.telnono.lib.mpl.ws.system.WebServiceTask;

public class ReceiptRegisterInvitational extends BF {

    public static ReceiptRegisterInvitational newInstance() {
        ReceiptRegisterInvitational fragment = new ReceiptRegisterInvitational();
        return fragment;
    }

    /**
     * Assigned in onViewCreated and read by both the text watcher and the submit check, so neither
     * may run before the view is created.
     */
    EditTextPersian invitationalCodeField;

    /**
     * Kept so the submit path can look the code field up again; it is the same view that
     * onViewCreated receives, so both lookups return the same widget.
     */
    View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        contentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_receipt_register_invitational, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {

        // bindView and setHeader are empty overrides here, so these calls add nothing beyond what
        // BF's onViewCreated does.
        super.onViewCreated(view, savedInstanceState);
        bindView();
        setHeader();

        ReceiptRegisterInvitational fragment = this;

        invitationalCodeField = view.findViewById(R.id.etInvitationalCode);
        invitationalCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Clears the error on every edit, so the message from a failed submit disappears
                // as soon as the user types.
                invitationalCodeField.setError(null);
            }
        });

        view.findViewById(R.id.root).setOnClickListener(fragment::onBlankClicked);

        view.findViewById(R.id.submit).setOnClickListener(fragment::onSubmitBtnClicked);

        view.findViewById(R.id.primary).setOnClickListener(fragment::onPrimaryClicked);

        TextViewPersian txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("ورود افراد دعوت شده");

        view.findViewById(R.id.imgClose).setOnClickListener(fragment::onCloseClicked);
    }

    private void onCloseClicked(View v) {

        finish();
    }

    // Empty listener: swallows clicks on the background.
    private void onBlankClicked(View v) {
    }

    private void onSubmitBtnClicked(View v) {

        // Only the trimmed length is checked, not the characters themselves: "  12 " trims to "12"
        // (length 2) and is rejected, while "ab12" passes.
        if (invitationalCodeField.getText().toString().trim().length() < 4) {

            // Makes the field focusable in touch mode before requestFocus, so focus can move there
            // and the error popup shows on the field.
            invitationalCodeField.setFocusableInTouchMode(true);
            invitationalCodeField.requestFocus();
            invitationalCodeField.setError("کد تایید باید حداقل ۴ رقم باشد");

        } else {

            showLoading();

            // The TopResponse wrapper routes the server result to one of the two callbacks below,
            // and each of them hides the loading indicator shown just above.
            WebServiceTask wm = new WebServiceTask(getAppContext(),
                    WebOperation.RECEIPT_INVITE_CONFIRMATION,
                    new TopResponse(getAppContext(), new TopStatusResponse<Object>() {
                        @Override
                        public void OnSuccessResponse(UniqueResponse<Object> response) {

                            hideLoading();

                            hideLoading();

                            // The login type is stored before any navigation, so it is saved even
                            // though the fragment is removed right after.
                            Dao.getInstance(getAppContext()).Preferences.setString(Preferenses.ReceiptLogin, Preferenses.ReceiptTypeTerminal);

                            // Pops fragments back to the first HomeFragment and then, through the
                            // lambda, adds ReceiptServicesFragment on top, so Back from services
                            // returns to home rather than to this form.
                            Util.Fragments.removeAllUntilFirstMatch(getContext(),
                                    HomeFragment.class,
                                    () -> Util.Fragments.addFragment(getContext(),
                                            new ReceiptServicesFragment()));
                        }

                        @Override
                        public void OnFailureResponse() {

                            hideLoading();
                        }
                    }));

            // Reads the same trimmed text that was validated above and attaches it before start(),
            // so the request carries the checked code.
            wm.addParams("ConfirmCode", ((EditTextPersian) contentView.findViewById(R.id.etInvitationalCode)).getText().toString().trim());

            wm.start();
        }
    }

    private void onPrimaryClicked(View v) {

        // Adds the primary registration form on top, leaving this fragment beneath it on the
        // stack.
        Util.Fragments.addFragment(getContext(), ReceiptRegisterPrimary.newInstance());
    }

    @Override
    public int getServiceIdCode() {
        // Returns the same service code, 112, as ReceiptRegisterPrimary.
        return 112;
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {
    }
}
