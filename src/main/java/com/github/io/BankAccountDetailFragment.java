/*
 * Displays one bank account's holder name, IBAN and deposit value taken from fragment arguments,
 * with two buttons that copy the IBAN or the deposit value to the clipboard and show an info
 * toast. newInstance stores the three strings in a Bundle. onCreateView inflates the layout and
 * binds it. onViewCreated then calls init to fill the views and hideProgress to set the title bar.
 * The binding and rootView fields are set in onCreateView, so init and hideProgress must run after
 * it.
 */
package com.github.io;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class BankAccountDetailFragment extends BaseFragment {
    BankDetailBinding binding;
    /**
     * Filled only in init from the arguments and null until then. The copy listeners read them at
     * click time rather than at creation.
     */
    String holderName, branch, iban;
    View rootView;

    @Override
    public void init() {
        // Without arguments nothing is bound and no copy listeners are attached, so the views keep
        // their layout defaults.
        if (getArguments() != null) {
            holderName = getArguments().getString("name");
            branch = getArguments().getString("dep");
            iban = getArguments().getString("iban");
            binding.holderNameText.setText(holderName);
            binding.ibanText.setText(iban);
            binding.depositText.setText(branch);
            binding.copyIbanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard =
                            (ClipboardManager) getActivityCompat().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip has an empty label and carries only the IBAN text.
                    ClipData clip = ClipData.newPlainText("", iban);
                    clipboard.setPrimaryClip(clip);
                    ToastHelper.show(getActivityCompat(), "شماره شبا کپی شد", AppConstants5.MessageType.INFO);
                }
            });
            binding.copyDepositButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard =
                            (ClipboardManager) getActivityCompat().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The deposit button copies the value stored under the "dep" key, which init
                    // keeps in branch.
                    ClipData clip = ClipData.newPlainText("", branch);
                    clipboard.setPrimaryClip(clip);
                    ToastHelper.show(getActivityCompat(), "شماره حساب کپی شد", AppConstants5.MessageType.INFO);
                }
            });
        }
    }

    public static BankAccountDetailFragment newInstance(String name, String iban, String dep) {
        BankAccountDetailFragment myFragment = new BankAccountDetailFragment();

        Bundle args = new Bundle();
        // These keys must match the ones init reads; the dep value ends up in branch and
        // depositText.
        args.putString("name", name);
        args.putString("iban", iban);
        args.putString("dep", dep);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView1 = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_s2_sh_detail, container, false);
        // Kept so hideProgress can look up the title and close views after creation.
        this.rootView = rootView1;
        binding = BankDetailBinding.bind(rootView1);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before hideProgress so the account fields are filled before the title bar is
        // touched.
        init();
        hideProgress();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        View close = (ImageView) rootView.findViewById(R.id.imgClose);
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setVisibility(View.VISIBLE);
        // The title comes from the service entry whose key is getLayoutId(), 204 here. If
        // getService returns null, this call throws NullPointerException.
        title.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        close.setOnClickListener(v -> showProgress());
    }

    @Override
    public int getLayoutId() {
        // In this class the value serves as the service key for the title lookup in hideProgress,
        // not as a layout resource.
        return 204;
    }
}
