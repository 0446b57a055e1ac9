/*
 * Deprecated screen for entering an invitation code: it inflates its layout, checks that the
 * trimmed code has at least 4 characters, sends it in a CONFIRM_INVITATION request, and on a
 * result records the receipt login type as terminal before navigating. rootView, kept from
 * onCreateView, is where submitInvitation reads the code again, so onCreateView must have run
 * before any submit click.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.stats.Preferenses;

@Deprecated
public class InvitationCodeFragment extends BaseFragment {
    View rootView;
    EditTextPersian invitationCodeInput;


    public static InvitationCodeFragment newInstance() {
        return new InvitationCodeFragment();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 112;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through the inflater that wrapInflater returns for the hosting
        // activity, not through the one passed in.
        LayoutInflater localInflater = wrapInflater(getActivity(), inflater);
        rootView = localInflater.inflate(R.layout.fragment_receipt_register_invitational, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        hideProgress();
        invitationCodeInput = view.findViewById(R.id.etInvitationalCode);
        invitationCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the error set by the submit check, so the message goes away as
                // soon as the user types.
                invitationCodeInput.setError(null);
            }
        });

        // Registering a listener makes the root clickable, so taps on empty areas are consumed
        // here instead of reaching views beneath it.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts characters after trimming: "  12 " becomes "12" (length 2) and is
                // rejected, while "1234" passes.
                if (invitationCodeInput.getText().toString().trim().length() < 4) {
                    // Focusable-in-touch-mode is enabled first so requestFocus can move focus to
                    // the field and the error appears there.
                    invitationCodeInput.setFocusableInTouchMode(true);
                    invitationCodeInput.requestFocus();
                    invitationCodeInput.setError("کد تایید باید حداقل ۴ رقم باشد");
                    return;
                }
                submitInvitation();
            }
        });

        view.findViewById(R.id.primary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ConfirmCallback on top of this screen.
                FragmentNavigator.showFragment(getContext(), ConfirmCallback.newInstance());

            }
        });

        view.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("ورود افراد دعوت شده");
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });
    }


    private void submitInvitation() {
        dismissDialog();

        ApiRequest apiRequest = new ApiRequest(getContext2(), RequestType.CONFIRM_INVITATION,
                new ErrorResponseListener(getContext2(), new ResultCallback6<Object>() {
                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<Object> response) {
                        hideLoading();
                        hideLoading();
                        // The preference is written before navigating, so it is already stored
                        // when ReceiptListFragment is created.
                        Dao.getInstance(getContext2()).Preferences.setString(Preferenses.ReceiptLogin, Preferenses.ReceiptTypeTerminal);
                        // The terminal screen is shown only after the back stack has been popped
                        // to HomeFragment.
                        FragmentNavigator.popBackStackUntil(getContext(), HomeFragment.class, new SessionManager.ActionCallback() {
                            @Override
                            public void onAction() {
                                FragmentNavigator.showFragment(getContext(), ReceiptListFragment.newInstance());
                            }
                        });
                    }
                }));

        // Reads the code from rootView and trims it the same way as the length check, so the value
        // sent is the one that was validated.
        apiRequest.addParam("ConfirmCode", ((EditTextPersian) rootView.findViewById(R.id.etInvitationalCode)).getText().toString().trim());

        apiRequest.send();
    }

}
