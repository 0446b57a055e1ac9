/*
 * Lets the user set a first wallet PIN or change an existing one, and sends it to the wallet web
 * service. onCreateView wires the form. The submit button and the keyboard Done action on the
 * confirm field each check the three fields, build a request body and send it asynchronously.
 * setLoading locks the form while a request is running and unlocks it when the response or failure
 * handler allows. Shared state is the global App.nordavexCard: its isProtected flag decides
 * whether the current PIN is shown, required and sent, and it is set to true after a successful
 * save.
 */
package pec.fragment.Wallet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.utils.Typefaces;
import ir.norrivio.raadcore.web.PostRequest;
import ir.quavilin.cynevik.R;

import java.util.HashMap;

import tracking.ResourceTracker;

import org.nordavex.wallet.WalletActivity;
import org.nordavex.wallet.utils.Utils;
import org.nordavex.wallet.web.Web;
import org.nordavex.wallet.web.WebService;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.ref.BaseFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for setting the wallet PIN for the first time or changing it. When
 * App.nordavexCard.isProtected is true, the user must also enter the current PIN. Otherwise that
 * field is hidden and its value is never sent.
 */
public class SetPinFragment
        extends BaseFragment {
    /**
     * Package-visible, unlike the other fields. Its visibility is fixed in onCreateView from
     * isProtected and is read again in the response handlers to choose between the "changed" and
     * "saved" messages.
     */
    EditText currentPass;
    private TextView submitButton;
    private ProgressBar progressBar;
    private EditText newPass;
    private EditText confirmPass;

    /**
     * Toggles every input and the button together so the user cannot edit or resubmit while a
     * request is running. The button text is emptied so only the spinner shows. The keyboard is
     * hidden only when loading starts, not when it ends.
     */
    final void setLoading(boolean loading) {
        this.currentPass.setEnabled(!loading);
        this.newPass.setEnabled(!loading);
        this.confirmPass.setEnabled(!loading);
        this.submitButton.setEnabled(!loading);
        this.submitButton.setText(loading ? "" : "تایید");
        this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            Utils.hideKeyboard(this.getContext(), this.submitButton);
        }
    }

    @Override
    public int getServiceIdCode() {
        return 127;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getTheme(getActivity(), inflater).inflate(R.layout.fragment_set_pin, container, false);

        ImageView imgClose = (ImageView) v.findViewById(R.id.imgClose);
        // Closing finishes the screen without sending anything.
        imgClose.setOnClickListener(v1 -> finish());

        TextViewPersian txtTitle = (TextViewPersian) v.findViewById(R.id.txtTitle);
        txtTitle.setText("رمز کیف پول");
        txtTitle.setVisibility(View.VISIBLE);

        TextView passTitle = (TextView) v.findViewById(R.id.current_pass_title);
        TextView newPassTitle = (TextView) v.findViewById(R.id.new_pass_title);
        TextView confirmPassTitle = (TextView) v.findViewById(R.id.confirm_pass_title);
        this.currentPass = (EditText) v.findViewById(R.id.current_pass);
        this.newPass = (EditText) v.findViewById(R.id.new_pass);
        this.confirmPass = (EditText) v.findViewById(R.id.confirm_pass);
        this.submitButton = (TextView) v.findViewById(R.id.button);
        this.progressBar = (ProgressBar) v.findViewById(R.id.progress);
        // Tints the spinner with the wallet's dark primary colour. Color.parseColor throws
        // IllegalArgumentException if that string is not a colour it can parse.
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(WalletActivity.darkPrimaryColor), PorterDuff.Mode.SRC_IN);

        Typefaces.setTypeface(getContext(), 6, new TextView[]{passTitle, newPassTitle, confirmPassTitle, this.submitButton});
        Typefaces.setTypeface(getContext(), 5, new EditText[]{this.currentPass, this.newPass, this.confirmPass});
        // The Done key on the confirm field runs the same checks and request as the submit button
        // below. Returning false leaves the action unconsumed, so the keyboard's default handling
        // still happens.
        this.confirmPass.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String[] s = new String[]{this.currentPass.getText().toString(), this.newPass.getText().toString(), this.confirmPass.getText().toString()};
                // The current PIN is required only when the card is protected. For example, with
                // isProtected false, an empty current field and "1234" in both new fields, the
                // form passes this check.
                if ((App.nordavexCard.isProtected && TextUtils.isEmpty(s[0])) || TextUtils.isEmpty(s[1]) || TextUtils.isEmpty(s[2])) {
                    Context context = this.getContext();
                    ResourceTracker.track(R.string.enter_info_completely, "pec.fragment.Wallet.SetPinFragment");
                    Toast.makeText(context, R.string.enter_info_completely, Toast.LENGTH_SHORT).show();
                } else if (!s[1].equals(s[2])) {
                    Context context = this.getContext();
                    ResourceTracker.track(R.string.passwords_not_match, "pec.fragment.Wallet.SetPinFragment");
                    Toast.makeText(context, R.string.passwords_not_match, Toast.LENGTH_SHORT).show();
                } else {
                    this.setLoading(true);
                    HashMap<String, String> body = new HashMap<String, String>();
                    // The old_password key is left out entirely when the card is unprotected, so
                    // any text in the hidden field is never sent.
                    if (App.nordavexCard.isProtected) {
                        body.put("old_password", s[0]);
                    }
                    body.put("new_password", s[1]);
                    WebService service = Web.getInstance().getWebService();
                    // The request carries the card token, the current auth id and the JSON-like
                    // body. On Android, Retrofit's enqueue runs the call off the main thread and
                    // posts the callback back to it.
                    service.setNewPassword(App.nordavexCard.token, Auth.getCurrentAuth().getId(), PostRequest.getRequestBody(body)).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // checkResponse yields null, true or false. Only a non-null result
                            // unlocks the form here. On null the form stays locked, and any other
                            // handling is left to Web.checkResponse.
                            Boolean res = Web.checkResponse(SetPinFragment.this, call, response);
                            if (res != null) {
                                if (res.booleanValue()) {
                                    // The field's visibility mirrors isProtected at creation time.
                                    // A visible field means an existing PIN was changed, and a
                                    // hidden one means a first PIN was saved.
                                    if (SetPinFragment.this.currentPass.getVisibility() == View.VISIBLE) {
                                        Context context = SetPinFragment.this.getContext();
                                        ResourceTracker.track(R.string.card_pin_changed, "pec.fragment.Wallet.SetPinFragment$2");
                                        Toast.makeText(context, R.string.card_pin_changed, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Context context = SetPinFragment.this.getContext();
                                        ResourceTracker.track(R.string.card_pin_saved, "pec.fragment.Wallet.SetPinFragment$2");
                                        Toast.makeText(context, R.string.card_pin_saved, Toast.LENGTH_SHORT).show();
                                    }
                                    // Marks the card as protected, so the next time this screen
                                    // opens it asks for the current PIN. The screen then leaves
                                    // through the back stack.
                                    App.nordavexCard.isProtected = true;
                                    SetPinFragment.this.getActivity().getSupportFragmentManager().popBackStack();
                                }
                                // Runs for both true and false, so after a rejected request the
                                // user can edit the fields and retry.
                                SetPinFragment.this.setLoading(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // The form is unlocked only when checkFailureResponse returns true.
                            // Otherwise it stays disabled.
                            if (Web.checkFailureResponse(SetPinFragment.this, call, t)) {
                                SetPinFragment.this.setLoading(false);
                            }
                        }
                    });
                }
            }
            return false;
        });
        // When no PIN exists yet, the title and field use GONE so they take no space. The checks
        // above also skip the empty current value in that case.
        passTitle.setVisibility(App.nordavexCard.isProtected ? View.VISIBLE : View.GONE);
        this.currentPass.setVisibility(App.nordavexCard.isProtected ? View.VISIBLE : View.GONE);
        // The submit button path runs the same steps as the Done path above. A change to the
        // checks or the request body has to be made in both places to keep them consistent.
        this.submitButton.setOnClickListener(v2 -> {
            String[] s = new String[]{this.currentPass.getText().toString(), this.newPass.getText().toString(), this.confirmPass.getText().toString()};
            // Same rule as the Done path: the current PIN counts only for a protected card, and
            // both new fields must be non-empty.
            if ((App.nordavexCard.isProtected && TextUtils.isEmpty(s[0])) || TextUtils.isEmpty(s[1]) || TextUtils.isEmpty(s[2])) {
                Context context = this.getContext();
                ResourceTracker.track(R.string.enter_info_completely, "pec.fragment.Wallet.SetPinFragment");
                Toast.makeText(context, R.string.enter_info_completely, Toast.LENGTH_SHORT).show();
            } else if (!s[1].equals(s[2])) {
                Context context = this.getContext();
                ResourceTracker.track(R.string.passwords_not_match, "pec.fragment.Wallet.SetPinFragment");
                Toast.makeText(context, R.string.passwords_not_match, Toast.LENGTH_SHORT).show();
            } else {
                this.setLoading(true);
                HashMap<String, String> body = new HashMap<String, String>();
                if (App.nordavexCard.isProtected) {
                    body.put("old_password", s[0]);
                }
                // new_password is always sent. Its value is the confirmed text from the new-PIN
                // field.
                body.put("new_password", s[1]);
                WebService service = Web.getInstance().getWebService();
                service.setNewPassword(App.nordavexCard.token, Auth.getCurrentAuth().getId(), PostRequest.getRequestBody(body)).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        Boolean res = Web.checkResponse(SetPinFragment.this, call, response);
                        if (res != null) {
                            if (res.booleanValue()) {
                                // Picks the message from the field's visibility, which reflects
                                // isProtected when the screen was created rather than its current
                                // value.
                                if (SetPinFragment.this.currentPass.getVisibility() == View.VISIBLE) {
                                    Context context = SetPinFragment.this.getContext();
                                    ResourceTracker.track(R.string.card_pin_changed, "pec.fragment.Wallet.SetPinFragment$2");
                                    Toast.makeText(context, R.string.card_pin_changed, Toast.LENGTH_SHORT).show();
                                } else {
                                    Context context = SetPinFragment.this.getContext();
                                    ResourceTracker.track(R.string.card_pin_saved, "pec.fragment.Wallet.SetPinFragment$2");
                                    Toast.makeText(context, R.string.card_pin_saved, Toast.LENGTH_SHORT).show();
                                }
                                App.nordavexCard.isProtected = true;
                                SetPinFragment.this.getActivity().getSupportFragmentManager().popBackStack();
                            }
                            // Unlocks the form after both success and rejection. On success this
                            // still runs after the back-stack pop has been requested.
                            SetPinFragment.this.setLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // As in the Done path, failures leave the form locked unless
                        // checkFailureResponse returns true.
                        if (Web.checkFailureResponse(SetPinFragment.this, call, t)) {
                            SetPinFragment.this.setLoading(false);
                        }
                    }
                });
            }
        });
        return v;
    }
}
