/*
 * Shows an IBAN and account number pair with copy and close buttons; it is the screen opened after
 * a successful conversion. The two-string factory assigns both values straight to fields without
 * an arguments bundle, and onCreate reads nothing back. onViewCreated finds the views, attaches
 * the separate copy and close listener classes, hides help, and writes a fixed title and the two
 * field values into the layout.
 */
package pec.fragment.view.kaspian;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;

public class KaspianSh2SDetailsFragment extends BaseFragment {

    private String shebaNumber;
    private String accountNumber;
    TextView shebaView;
    private TextView titleView;
    private ImageView copyButton;
    private ImageView closeButton;
    private ImageView helpButton;
    private TextView accountNumberView;
    private Context context;




    /**
     * Creates an instance with no values set and keeps only the Context, so both strings stay
     * null.
     */
    public static KaspianSh2SDetailsFragment newInstance(Context context) {
        KaspianSh2SDetailsFragment fragment = new KaspianSh2SDetailsFragment();
        String token = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null && !token.isEmpty())
        token = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        fragment.context=context;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        // Fixed code returned to the base class. The sibling screens in this package return 203
        // and 205.
        return 202;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the base class's themed inflater. attachToRoot is false because the
        // fragment system attaches the returned view.
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_sh2_s_detail, container, false);
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = (TextView) view.findViewById(R.id.txtTitle);
        copyButton = (ImageView) view.findViewById(R.id.ivCopy);
        shebaView = (TextView) view.findViewById(R.id.tvSheba);
        helpButton = (ImageView) view.findViewById(R.id.imgHelp);
        closeButton = (ImageView) view.findViewById(R.id.imgClose);
        accountNumberView = (TextView) view.findViewById(R.id.tvHesabNum);
        shebaView = (TextView) view.findViewById(R.id.tvSheba);

        // Copy and close behaviour lives in separate listener classes that are given this
        // fragment.
        copyButton.setOnClickListener(new KaspianSh2SDetailsFragment_5(this));

        closeButton.setOnClickListener(new KaspianSh2SDetailsFragment_4(this));

        helpButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);

        titleView.setText("شماره حساب");
        // The strings come from fields assigned by the factory before the fragment was added.
        shebaView.setText(shebaNumber);
        accountNumberView.setText(accountNumber);
        // An empty listener makes the root clickable, so taps on blank areas stop here and do not
        // reach the screen underneath.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Assigns the pair directly to fields, the only place onViewCreated reads them from. No
     * arguments bundle is attached.
     */
    public static BaseFragment newInstance(String shebaNumber, String accountNumber) {

             KaspianSh2SDetailsFragment kaspianSSh2SDetailsFragment = new KaspianSh2SDetailsFragment();
            String token = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
            if (token != null && !token.isEmpty()) {
                token = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
            }
        kaspianSSh2SDetailsFragment.shebaNumber = shebaNumber;
        kaspianSSh2SDetailsFragment.accountNumber = accountNumber;
        return kaspianSSh2SDetailsFragment;

        }



}
