/*
 * Shows one IBAN and account number pair on a detail screen with copy and close buttons. The
 * two-string factory stores the pair both in fields and in the arguments bundle. onCreate reads
 * the bundle back and keeps the field value when a key is absent. onViewCreated runs after
 * onCreate: it finds the views, attaches the copy and close handlers, hides help, and writes the
 * fixed title and the two values into the layout.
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

public class KaspianS2ShDetailsFragment extends BaseFragment {

    /**
     * Bundle keys shared by the factory that writes them and onCreate that reads them. Renaming
     * one without the other makes onCreate fall back to the field values set by the factory.
     */
    private static final String ARG_SHEBA_NUMBER = "shebaNumber";
    private static final String ARG_ACCOUNT_NUMBER = "accountNumber";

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
     * Builds an instance without an IBAN or account number and keeps the given Context in a field.
     * With no arguments bundle, onCreate changes nothing, so both strings stay null.
     */
    public static KaspianS2ShDetailsFragment newInstance(Context context) {
        KaspianS2ShDetailsFragment fragment = new KaspianS2ShDetailsFragment();
        String token = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null && !token.isEmpty())
            token = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        fragment.context=context;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        // Fixed code returned to the base class. The sibling screens in this package return 202
        // and 205.
        return 203;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field is passed as the default, so a missing key keeps what the factory
            // assigned instead of replacing it with null.
            shebaNumber = args.getString(ARG_SHEBA_NUMBER, shebaNumber);
            accountNumber = args.getString(ARG_ACCOUNT_NUMBER, accountNumber);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the base class's themed inflater. attachToRoot is false because the
        // fragment system adds the returned view to the container itself.
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_s2_sh_detail, container, false);
    }

    /**
     * Left empty; view lookup and binding happen in onViewCreated instead.
     */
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

        // Click handling for copy and close lives in separate listener classes that are given this
        // fragment.
        copyButton.setOnClickListener(new KaspianS2ShDetailsFragment_4(this));

        closeButton.setOnClickListener(new KaspianS2ShDetailsFragment_5(this));

        helpButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);

        titleView.setText("شماره شبا");
        // These values were filled in onCreate, which the fragment lifecycle runs before
        // onViewCreated.
        shebaView.setText(shebaNumber);
        accountNumberView.setText(accountNumber);
        // An empty listener makes the root clickable, so taps on blank areas stop here rather than
        // reaching views beneath the fragment.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
    /**
     * Stores the pair twice: in fields for immediate use, and in the arguments bundle, which
     * onCreate reads back when the system recreates the fragment.
     */
    public static BaseFragment newInstance(String shebaNumber, String accountNumber) {
        KaspianS2ShDetailsFragment kaspianS2ShDetailsFragment = new KaspianS2ShDetailsFragment();
        String token = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        if (token != null && !token.isEmpty()) {
            token = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        }
        kaspianS2ShDetailsFragment.shebaNumber = shebaNumber;
        kaspianS2ShDetailsFragment.accountNumber = accountNumber;
        Bundle args = new Bundle();
        args.putString(ARG_SHEBA_NUMBER, shebaNumber);
        args.putString(ARG_ACCOUNT_NUMBER, accountNumber);
        kaspianS2ShDetailsFragment.setArguments(args);
        return kaspianS2ShDetailsFragment;

    }
}
