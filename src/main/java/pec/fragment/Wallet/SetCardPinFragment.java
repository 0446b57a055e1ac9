/*
 * Builds a screen that sets or changes a wallet card PIN and sends it to the wallet web service.
 * The newInstance factories pack an optional Card and a recovery flag into arguments. onCreate
 * unpacks them, so it must run before onCreateView. onCreateView inflates the layout and shows the
 * current-PIN field only for a protected card. It labels that field for the current PIN or, in
 * recovery mode, for a received code, and in recovery mode it requests that code at once. Both the
 * done key and the submit button run the same checks, lock the inputs through setLoading, and
 * enqueue setNewPassword. The card or App.nordavexCard supplies the token, and
 * App.selectedMerchant or the current auth supplies the id.
 */
package pec.fragment.Wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.util.TypedValue;

import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.utils.Typefaces;
import ir.norrivio.raadcore.web.PostRequest;
import ir.quavilin.cynevik.R;

import java.util.HashMap;
import java.util.Map;

import tracking.ResourceTracker;

import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.utils.Utils;
import org.nordavex.wallet.web.Web;
import org.nordavex.wallet.web.WebService;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.ref.BaseFragment;

import retrofit2.Call;

/**
 * Sets or changes a wallet card PIN. Without a Card argument it works on App.nordavexCard. In
 * recovery mode the first field takes a code requested from the server instead of the current PIN.
 */
public class SetCardPinFragment extends BaseFragment {
    /**
     * Read by PinInputWatcher through its fragment reference. In recovery mode it holds the code
     * sent for recovery rather than the current PIN.
     */
    EditText currentPassEdit;
    /**
     * Null when the fragment was created without a Card argument; every token and isProtected
     * lookup then reads App.nordavexCard instead.
     */
    Card card;
    private EditText newPassEdit;
    /**
     * Chooses the request body shape and the result callback for each submit, and whether a code
     * is requested when the view is built.
     */
    private boolean isRecovery;
    private ProgressBar progressBar;
    private EditText confirmPassEdit;
    private TextView submitButton;
    /**
     * Kept so setHeader can find the close icon and title after onCreateView assigns it.
     */
    private View rootView;

    /**
     * Explicit default; onCreate overwrites it whenever arguments exist.
     */
    public SetCardPinFragment() {
        isRecovery = false;
    }

    /**
     * Stores only the mode flag, so card stays null and App.nordavexCard is used throughout.
     */
    public static SetCardPinFragment newInstance(boolean isRecovery) {
        SetCardPinFragment fragment = new SetCardPinFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRecovery", isRecovery);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The Card travels inside the argument Bundle, so it must be Serializable.
     */
    public static SetCardPinFragment newInstance(boolean isRecovery, Card card) {
        SetCardPinFragment fragment = new SetCardPinFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRecovery", isRecovery);
        bundle.putSerializable("Card", card);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out isRecovery, so the false default in onCreate gives normal change mode.
     */
    public static SetCardPinFragment newInstance(Card card) {
        SetCardPinFragment fragment = new SetCardPinFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Card", card);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 127;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, card stays null and every later lookup falls back to App.nordavexCard.
        if (getArguments() != null) {
            card = (Card) getArguments().getSerializable("Card");
            isRecovery = getArguments().getBoolean("isRecovery", false);
        }
    }

    /**
     * Locks or unlocks all three fields and the submit button together, so a second request cannot
     * be started while one is pending. While loading, the button text is blanked and the progress
     * bar takes its place. The keyboard is hidden only when locking.
     */
    final void setLoading(boolean isLoading) {
        currentPassEdit.setEnabled(!isLoading);
        newPassEdit.setEnabled(!isLoading);
        confirmPassEdit.setEnabled(!isLoading);
        submitButton.setEnabled(!isLoading);
        // The fixed label comes back as soon as loading ends.
        submitButton.setText(isLoading ? "" : "تایید");
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if (isLoading) {
            Utils.hideKeyboard(getContext(), submitButton);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned here before setHeader runs, because setHeader looks up its
        // views in it.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_set_card_pin, container, false);
        setHeader();
        TextView currentPassTitle = (TextView) rootView.findViewById(R.id.current_pass_title);
        TextView newPassTitle = (TextView) rootView.findViewById(R.id.new_pass_title);
        TextView confirmPassTitle = (TextView) rootView.findViewById(R.id.confirm_pass_title);
        currentPassEdit = (EditText) rootView.findViewById(R.id.current_pass);
        newPassEdit = (EditText) rootView.findViewById(R.id.new_pass);
        confirmPassEdit = (EditText) rootView.findViewById(R.id.confirm_pass);
        submitButton = (TextView) rootView.findViewById(R.id.button);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        // Titles and button share one typeface style and the three inputs share another; the style
        // codes are passed straight to Typefaces.
        Typefaces.setTypeface(getContext(), 6, currentPassTitle, newPassTitle, confirmPassTitle, submitButton);
        Typefaces.setTypeface(getContext(), 5, currentPassEdit, newPassEdit, confirmPassEdit);
        // The done key on the last field repeats the submit button's checks and requests exactly.
        // Any change to validation or to the request body must be made in both places.
        confirmPassEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // 6 is the "done" IME action
                if (actionId == 6) {
                    if (isRecovery) {
                        final String[] passwords = new String[]{currentPassEdit.getText().toString(), newPassEdit.getText().toString(),
                                confirmPassEdit.getText().toString()};
                        // Because && binds tighter than ||, the first field is required only for a
                        // protected card, while the new and confirm fields are always required.
                        // Example: an unprotected card with fields "", "1234" and "1234" passes
                        // this check.
                        if ((card == null ? App.nordavexCard.isProtected : card.isProtected) && TextUtils.isEmpty(passwords[0]) || TextUtils.isEmpty(passwords[1]) || TextUtils.isEmpty(passwords[2])) {
                            ResourceTracker.track(R.string.enter_info_completely, "pec.fragment.Wallet.SetCardPinFragment");
                            Toast.makeText(getContext(), R.string.enter_info_completely, Toast.LENGTH_SHORT).show();
                        } else if (passwords[1].length() < 4 || passwords[2].length() < 4) {
                            ResourceTracker.track(R.string.passwords_len, "pec.fragment.Wallet.SetCardPinFragment");
                            Toast.makeText(getContext(), R.string.passwords_len, Toast.LENGTH_SHORT).show();
                        } else if (!passwords[1].equals(passwords[2])) {
                            ResourceTracker.track(R.string.passwords_not_match, "pec.fragment.Wallet.SetCardPinFragment");
                            Toast.makeText(getContext(), R.string.passwords_not_match, Toast.LENGTH_SHORT).show();
                        } else {
                            setLoading(true);
                            // The recovery body sends the code as otp, an empty old_password, and
                            // the new PIN.
                            Map request = new HashMap();
                            request.put("otp", passwords[0]);
                            request.put("old_password", "");
                            request.put("new_password", passwords[1]);
                            // Without a card argument, the token comes from App.nordavexCard and
                            // the id from the current auth. Otherwise they come from the card and
                            // App.selectedMerchant, or the current auth when no merchant is
                            // selected.
                            Call<Void> call = Web.getInstance().getWebService().setNewPassword(card == null ? App.nordavexCard.token : card.token, card == null || App.selectedMerchant == null ? Auth.getCurrentAuth().getId() : App.selectedMerchant.get_id(), PostRequest.getRequestBody(request));
                            call.enqueue(new SetCardPinFragment_4(SetCardPinFragment.this));
                        }
                    } else {
                        final String[] passwords = new String[]{currentPassEdit.getText().toString(), newPassEdit.getText().toString(),
                                confirmPassEdit.getText().toString()};

                        if ((card == null ? App.nordavexCard.isProtected : card.isProtected) && TextUtils.isEmpty(passwords[0]) || TextUtils.isEmpty(passwords[1]) || TextUtils.isEmpty(passwords[2])) {
                            ResourceTracker.track(R.string.enter_info_completely, "pec.fragment.Wallet.SetCardPinFragment");
                            Toast.makeText(getContext(), R.string.enter_info_completely, Toast.LENGTH_SHORT).show();
                        } else if (passwords[1].length() < 4 || passwords[2].length() < 4) {
                            ResourceTracker.track(R.string.passwords_len, "pec.fragment.Wallet.SetCardPinFragment");
                            Toast.makeText(getContext(), R.string.passwords_len, Toast.LENGTH_SHORT).show();
                        } else if (!passwords[1].equals(passwords[2])) {
                            ResourceTracker.track(R.string.passwords_not_match, "pec.fragment.Wallet.SetCardPinFragment");
                            Toast.makeText(getContext(), R.string.passwords_not_match, Toast.LENGTH_SHORT).show();
                        } else {
                            setLoading(true);
                            WebService webService = Web.getInstance().getWebService();
                            Map request = new HashMap();
                            // Normal mode sends old_password only for a protected card; for an
                            // unprotected card the body holds new_password alone.
                            if (card == null ? App.nordavexCard.isProtected : card.isProtected) {
                                request.put("old_password", passwords[0]);
                            }
                            request.put("new_password", passwords[1]);
                            Call<Void> call = webService.setNewPassword(card == null ? App.nordavexCard.token : card.token, card == null || App.selectedMerchant == null ? Auth.getCurrentAuth().getId() : App.selectedMerchant.get_id(), PostRequest.getRequestBody(request));
                            call.enqueue(new SetCardPinFragment_5(SetCardPinFragment.this));
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // of the done key still runs.
                return false;
            }
        });
        // The current-PIN title and field are shown only for a protected card. A hidden field
        // stays empty, which the checks accept because they demand it only when protected.
        currentPassTitle.setVisibility((card == null ? App.nordavexCard.isProtected : card.isProtected) ? View.VISIBLE : View.GONE);
        currentPassEdit.setVisibility((card == null ? App.nordavexCard.isProtected : card.isProtected) ? View.VISIBLE : View.GONE);
        if (isRecovery) {
            // Only recovery mode attaches the size-switching watcher.
            currentPassEdit.addTextChangedListener(new PinInputWatcher(currentPassEdit));
            // The starting size follows the watcher's rule: caption size while empty, title size
            // once there is text.
            if (currentPassEdit.getText().length() == 0) {
                ResourceTracker.track(com.karumi.dexter.R.dimen.abc_text_size_caption_material,
                        "pec.fragment.Wallet.SetCardPinFragment");
                currentPassEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.karumi.dexter.R.dimen.abc_text_size_caption_material));
            } else {
                ResourceTracker.track(com.karumi.dexter.R.dimen.abc_text_size_title_material,
                        "pec.fragment.Wallet.SetCardPinFragment");
                currentPassEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.karumi.dexter.R.dimen.abc_text_size_title_material));
            }
            ResourceTracker.track(R.string.four_digit_code, "pec.fragment.Wallet.SetCardPinFragment");
            currentPassTitle.setText(R.string.four_digit_code);
            // Caps the code at six characters, matching the hint; the submit checks do not test
            // its length.
            currentPassEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            currentPassEdit.setHint("کد ۶ رقمی که برای شما پیامک شده را جهت تخصیص رمز وارد کنید.");
        } else {
            // Normal mode labels the first field for the existing PIN.
            ResourceTracker.track(R.string.current_pass, "pec.fragment.Wallet.SetCardPinFragment");
            currentPassTitle.setText(R.string.current_pass);
            currentPassEdit.setHint("رمز فعلی");
        }
        // The code is requested every time the view is built in recovery mode. Inputs stay locked
        // until SetCardPinFragment_3 handles the reply.
        if (isRecovery) {
            setLoading(true);
            // Resolves the token and id the same way as setNewPassword, so both calls name the
            // same card and account.
            Web.getInstance().getWebService().getRecoverPasswordOTP(card == null ? App.nordavexCard.token : card.token,
                    card == null || App.selectedMerchant == null ? Auth.getCurrentAuth().getId() : App.selectedMerchant.get_id())
                    .enqueue(new SetCardPinFragment_3(this));
        }
        // Mirrors the editor action handler branch for branch; keep the two in step.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRecovery) {
                    final String[] passwords = new String[]{currentPassEdit.getText().toString(), newPassEdit.getText().toString(),
                            confirmPassEdit.getText().toString()};
                    // Same precedence as in the editor handler: the first field is required only
                    // for a protected card.
                    if ((card == null ? App.nordavexCard.isProtected : card.isProtected) && TextUtils.isEmpty(passwords[0]) || TextUtils.isEmpty(passwords[1]) || TextUtils.isEmpty(passwords[2])) {
                        ResourceTracker.track(R.string.enter_info_completely, "pec.fragment.Wallet.SetCardPinFragment");
                        Toast.makeText(getContext(), R.string.enter_info_completely, Toast.LENGTH_SHORT).show();
                    } else if (passwords[1].length() < 4 || passwords[2].length() < 4) {
                        ResourceTracker.track(R.string.passwords_len, "pec.fragment.Wallet.SetCardPinFragment");
                        Toast.makeText(getContext(), R.string.passwords_len, Toast.LENGTH_SHORT).show();
                    } else if (!passwords[1].equals(passwords[2])) {
                        ResourceTracker.track(R.string.passwords_not_match, "pec.fragment.Wallet.SetCardPinFragment");
                        Toast.makeText(getContext(), R.string.passwords_not_match, Toast.LENGTH_SHORT).show();
                    } else {
                        // Disables the button at once, so a second tap is ignored while this
                        // request is pending.
                        setLoading(true);
                        Map request = new HashMap();
                        request.put("otp", passwords[0]);
                        // An empty old_password goes with the otp, as in the editor handler's
                        // recovery body.
                        request.put("old_password", "");
                        request.put("new_password", passwords[1]);
                        Call<Void> call = Web.getInstance().getWebService().setNewPassword(card == null ? App.nordavexCard.token : card.token, card == null || App.selectedMerchant == null ? Auth.getCurrentAuth().getId() : App.selectedMerchant.get_id(), PostRequest.getRequestBody(request));
                        call.enqueue(new SetCardPinFragment_4(SetCardPinFragment.this));
                    }
                } else {
                    final String[] passwords = new String[]{currentPassEdit.getText().toString(), newPassEdit.getText().toString(),
                            confirmPassEdit.getText().toString()};
                    if ((card == null ? App.nordavexCard.isProtected : card.isProtected) && TextUtils.isEmpty(passwords[0]) || TextUtils.isEmpty(passwords[1]) || TextUtils.isEmpty(passwords[2])) {
                        ResourceTracker.track(R.string.enter_info_completely, "pec.fragment.Wallet.SetCardPinFragment");
                        Toast.makeText(getContext(), R.string.enter_info_completely, Toast.LENGTH_SHORT).show();
                    } else if (passwords[1].length() < 4 || passwords[2].length() < 4) {
                        ResourceTracker.track(R.string.passwords_len, "pec.fragment.Wallet.SetCardPinFragment");
                        Toast.makeText(getContext(), R.string.passwords_len, Toast.LENGTH_SHORT).show();
                    } else if (!passwords[1].equals(passwords[2])) {
                        ResourceTracker.track(R.string.passwords_not_match, "pec.fragment.Wallet.SetCardPinFragment");
                        Toast.makeText(getContext(), R.string.passwords_not_match, Toast.LENGTH_SHORT).show();
                    } else {
                        setLoading(true);
                        WebService webService = Web.getInstance().getWebService();
                        Map request = new HashMap();
                        // Uses the same protected test that decides whether the current field is
                        // shown.
                        if (card == null ? App.nordavexCard.isProtected : card.isProtected) {
                            request.put("old_password", passwords[0]);
                        }
                        request.put("new_password", passwords[1]);
                        Call<Void> call = webService.setNewPassword(card == null ? App.nordavexCard.token : card.token, card == null || App.selectedMerchant == null ? Auth.getCurrentAuth().getId() : App.selectedMerchant.get_id(), PostRequest.getRequestBody(request));
                        call.enqueue(new SetCardPinFragment_5(SetCardPinFragment.this));
                    }
                }
            }
        });
        // Each listener reads the field values at the moment it fires, not when it was built here.
        return rootView;
    }

    /**
     * Nothing to bind; all view wiring happens in onCreateView.
     */
    @Override
    public void bindView() {
    }

    /**
     * Called from onCreateView once rootView exists; calling it earlier would fail on the null
     * root. The close icon finishes the fragment. The title uses the selected merchant's name, or
     * its username when the name is null or empty, and falls back to a fixed title when no
     * merchant is selected.
     */
    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        // Cast to TextViewPersian but held as a TextView, since only setText is used.
        TextView headerTxt = (TextViewPersian) rootView.findViewById(R.id.txtTitle);

        if (App.selectedMerchant != null) {
            if (App.selectedMerchant.getName() != null && !App.selectedMerchant.getName().equals(""))
                headerTxt.setText("رمز کیف پول " + App.selectedMerchant.getName());
            else
                headerTxt.setText("رمز کیف پول " + App.selectedMerchant.getUsername());
        } else {
            headerTxt.setText("تعریف / بازیابی رمز عبور");
        }
    }

    /**
     * Switches the current field between caption and title size as it empties and fills, but only
     * while the fragment's card (or App.nordavexCard without one) is protected.
     */
    class PinInputWatcher implements TextWatcher {
        private EditText editText;
        /**
         * Outer instance; card and currentPassEdit are read through it on every keystroke.
         */
        private SetCardPinFragment fragment = SetCardPinFragment.this;
        /**
         * Overwritten by each callback before it is read, so it carries nothing between calls.
         */
        private int lastLength = 0;

        public PinInputWatcher(EditText editText) {
            this.editText = editText;
        }

        /**
         * Sizes by the length before the edit. Typing the first character into an empty field
         * still sees 0 here and picks caption size, and onTextChanged then corrects it.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastLength = s.length();
            // Unprotected cards never resize; their field is hidden in any case.
            if (fragment.card == null ? App.nordavexCard.isProtected : fragment.card.isProtected) {
                if (lastLength == 0) {
                    ResourceTracker.track(com.karumi.dexter.R.dimen.abc_text_size_caption_material,
                            "pec.fragment.Wallet.SetCardPinFragment$If");
                    fragment.currentPassEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(com.karumi.dexter.R.dimen.abc_text_size_caption_material));
                } else {
                    ResourceTracker.track(com.karumi.dexter.R.dimen.abc_text_size_title_material,
                            "pec.fragment.Wallet.SetCardPinFragment$If");
                    fragment.currentPassEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(com.karumi.dexter.R.dimen.abc_text_size_title_material));
                }
            }
        }

        /**
         * Sizes by the length after the edit, so the final size follows the new text. One
         * character gives title size, and deleting the last one gives caption size.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastLength = s.length();
            if (fragment.card == null ? App.nordavexCard.isProtected : fragment.card.isProtected) {
                if (lastLength == 0) {
                    ResourceTracker.track(com.karumi.dexter.R.dimen.abc_text_size_caption_material,
                            "pec.fragment.Wallet.SetCardPinFragment$If");
                    fragment.currentPassEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(com.karumi.dexter.R.dimen.abc_text_size_caption_material));
                } else {
                    ResourceTracker.track(com.karumi.dexter.R.dimen.abc_text_size_title_material,
                            "pec.fragment.Wallet.SetCardPinFragment$If");
                    fragment.currentPassEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(com.karumi.dexter.R.dimen.abc_text_size_title_material));
                }
            }
        }

        /**
         * No work is needed after the edit, because onTextChanged has already settled the size.
         */
        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
