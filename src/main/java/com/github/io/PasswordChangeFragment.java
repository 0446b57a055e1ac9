/*
 * Lets the user set a new six-digit password after confirming a code that must equal a token read
 * from the configuration store and decrypted with AesDecryptor. Tapping the submit button runs
 * validatePassword, and only when every check passes is the first password entry handed to
 * PasswordDialogHandler. Tapping the title opens PasswordDialogFragment, whose
 * PasswordChangeListener wraps this fragment. The static failedAttempts counter is shared by every
 * instance, and the third wrong code closes the app's task.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.platform.tools.Sec;

import java.util.ArrayList;

public class PasswordChangeFragment extends BaseFragment implements PasswordChangeView {
    /**
     * Set in onCreateView from the inflated layout; the listeners and validatePassword read every
     * input through it, so they need the view to exist.
     */
    private DaeManBinding binding;
    private PasswordDialogHandler presenter35;
    /**
     * Counts wrong codes across all instances of this fragment, starting from 0.
     */
    private static int failedAttempts = 0;
    private ArrayList<Transaction5> items = new ArrayList<>();
    /**
     * Kept so hideProgress can look up the header views that the binding does not expose.
     */
    private View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dae_man, container, false);
        binding = DaeManBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        // The presenter is created before init wires the submit button, so a click never finds
        // presenter35 null.
        presenter35 = new PasswordDialogHandler(this);
        init();
        hideProgress();

    }

    @Override
    public void init() {
        setupListeners();
    }

    private void setupListeners() {

        binding.titleText.setOnClickListener(
                view -> {
                    // A new dialog is built on each tap; its listener gets this fragment, and it
                    // is shown through the parent fragment manager under a fixed tag.
                    PasswordDialogFragment passwordDialog = PasswordDialogFragment.newInstance();
                    passwordDialog.setListener(new PasswordChangeListener(this));
                    passwordDialog.show(getParentFragmentManager(), "del_das");
                });
        binding.submitButton.setOnClickListener(view -> {
            if(validatePassword()) {
                // Only firstInput is sent, because validatePassword has already required
                // secondInput to equal it.
                presenter35.submitPassword(binding.firstInput.getText().toString());
            }
        });
    }


    @Override
    public void openNextScreen() {
        FragmentNavigator.openScreenByPreference(getContext2(), ProfileFragment3.class);
    }

    private boolean validatePassword() {
        // The key comes from Sec for the given package name, and the stored token is decrypted
        // with it; the result is both the length the code must have and the value it must equal.
        String sec = new Sec().getTOP("com.telnono.lib.mpl");

        AesDecryptor scope = new AesDecryptor(sec);
        String shop_md = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.TP_TOKEN);
        String c_shop_md = scope.decrypt(shop_md);

        // The length check uses the decrypted token, so a code of the right length but wrong
        // digits passes here and is only rejected by the final comparison.
        if (binding.codeInput.getText().toString().isEmpty() || binding.codeInput.getText().toString().length() != c_shop_md.length()) {
            ToastHelper.show(getActivityCompat(), getString(R.string.m35), AppConstants5.MessageType.ERROR);
            return false;
        }
        // The two password fields must each be exactly six characters before they are compared
        // with each other.
        if (binding.firstInput.getText().toString().isEmpty() || binding.firstInput.getText().toString().length() != 6) {
            ToastHelper.show(getActivityCompat(), getString(R.string.m35), AppConstants5.MessageType.ERROR);
            return false;
        }
        if (binding.secondInput.getText().toString().isEmpty() || binding.secondInput.getText().toString().length() != 6) {
            ToastHelper.show(getActivityCompat(), getString(R.string.m35), AppConstants5.MessageType.ERROR);
            return false;
        }
        if (!binding.secondInput.getText().toString().equals(binding.firstInput.getText().toString())) {
            ToastHelper.show(getActivityCompat(), getString(R.string.p_rep_not_match), AppConstants5.MessageType.ERROR);
            return false;
        }
        // Passwords made of one digit repeated six times, or of six digits counting up or down by
        // one, are each rejected with the same toast; for example "123456" stops here while
        // "123457" goes on.
        if(binding.firstInput.getText().toString().equals("000000")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("111111")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("222222")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("333333")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("444444")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("555555")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("666666")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("777777")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("888888")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("999999")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("012345")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("123456")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("234567")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("345678")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("456789")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("567890")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("987654")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("876543")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("765432")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("654321")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        if(binding.firstInput.getText().toString().equals("543210")){
            ToastHelper.show(getActivityCompat(),"یک رمز پیچیده تر انتخاب کنید." , AppConstants5.MessageType.ERROR);
            return false;
        }
        // Rejects a password that paDao already holds, so a password used before cannot be set
        // again.
        if (DaoRegistry.getInstance(getContext2()).paDao.checkPaExist(binding.firstInput.getText().toString())) {
            ToastHelper.show(getActivityCompat(),"این رمز قبلا استفاده شده است. لطفا یک رمز دیگر وارد نمایید.", AppConstants5.MessageType.ERROR);
            return false;
        }
        // This check runs last, so format errors never add to failedAttempts; only a code that
        // passes every earlier check and still differs from the decrypted token is counted.
        if (!c_shop_md.equals(binding.codeInput.getText().toString())) {
            ToastHelper.show(getActivityCompat(), getString(R.string.cpnv), AppConstants5.MessageType.ERROR);
            failedAttempts++;
            // Because the counter is static and is not reset here, wrong codes add up across
            // instances; on the third one (failedAttempts reaches 3) a short toast is tried and
            // finishAffinity closes every activity in the task.
            if (failedAttempts >= 3) {
                try {
                    // The toast is wrapped in try so that an exception while showing it still lets
                    // finishAffinity run.
                    Toast.makeText(getContext2(), getString(R.string.erronpass), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getActivity().finishAffinity();
            }
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        // This value is passed to HelpDialog.show when the help icon is tapped.
        return 9997;
    }

    @Override
    public void hideProgress() {
        try {
            // Sets up the shared header rather than a progress indicator: close calls
            // showProgress, the help icon gets a dialog handler but is hidden, and the title text
            // is set; any missing view is caught and printed.
            rootView.findViewById(R.id.imgClose).setOnClickListener(view -> showProgress());
            ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
            imgHelp.setOnClickListener(view -> new HelpDialog(getActivity()).show(HelpType.BILL_PAY, getLayoutId()));
            imgHelp.setVisibility(View.GONE);
            TextViewPersian txt_title = rootView.findViewById(R.id.txtTitle);
            txt_title.setText(R.string.chpa);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
