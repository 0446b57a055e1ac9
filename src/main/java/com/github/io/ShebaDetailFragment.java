/*
 * Shows a sheba number and an account number in a detail panel and lets the user copy the sheba
 * number. onViewCreated looks up the views, attaches the click handlers and then fills in the
 * text, an order that matters because each later step uses the views found first. The two numbers
 * come from fields set by newInstance before the fragment is shown.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

public class ShebaDetailFragment extends BaseFragment {
    private TextView titleView;
    private ImageView closeIcon;
    private TextView shebaView;
    private ImageView helpIcon;
    private ImageView copyIcon;
    private TextView accountNumberView;
    /**
     * Package-visible so newInstance can set them; read only in populateViews.
     */
    String shebaNumber;
    String accountNumber;
    private Context context;

    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the wrapped inflater with attachToRoot false, leaving the fragment
        // manager to attach the view.
        LayoutInflater layoutInflater = wrapInflater(getActivity(), inflater);
        return layoutInflater.inflate(R.layout.fragment_kaspian_s2_sh_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews(view);
        setupListeners();
        populateViews();

        // swallows clicks so they don't reach views underneath
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Must run after findViews, since every view it touches is looked up there.
     */
    private void populateViews() {
        helpIcon.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("شماره شبا");
        shebaView.setText(shebaNumber);
        accountNumberView.setText(accountNumber);
    }

    private void setupListeners() {
        copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext2().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the shown text with every IR removed, so IR123 is copied as 123; the clip
                // has an empty label.
                ClipData clip = ClipData.newPlainText("", shebaView.getText().toString().replace("IR", ""));
                clipboard.setPrimaryClip(clip);
                ToastHelper.makeText(getContext2(), "شماره شبا کپی شد", Toast.LENGTH_SHORT).show();
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
    }

    @Override
    public void hideProgress() {

    }

    private void findViews(View view) {
        titleView = (TextView) view.findViewById(R.id.txtTitle);
        copyIcon = (ImageView) view.findViewById(R.id.ivCopy);
        shebaView = (TextView) view.findViewById(R.id.tvSheba);
        helpIcon = (ImageView) view.findViewById(R.id.imgHelp);
        closeIcon = (ImageView) view.findViewById(R.id.imgClose);
        accountNumberView = (TextView) view.findViewById(R.id.tvHesabNum);
        shebaView = (TextView) view.findViewById(R.id.tvSheba);
    }

    /**
     * Sets the numbers as plain fields on a new instance; populateViews reads them once the view
     * exists.
     */
    public static BaseFragment newInstance(String sheba, String accountNumber) {
        ShebaDetailFragment sheba_fragment = new ShebaDetailFragment();
        sheba_fragment.shebaNumber = sheba;
        sheba_fragment.accountNumber = accountNumber;
        return sheba_fragment;
    }

    /**
     * Sets only context, leaving both numbers null, so populateViews fills the two text views with
     * empty text.
     */
    public static ShebaDetailFragment create(Context context) {
        ShebaDetailFragment fragment = new ShebaDetailFragment();
        fragment.context = context;
        return fragment;
    }
}
