/*
 * Shows the IBAN and account number from the conversion screen, with a button that copies the IBAN
 * to the clipboard. The two-argument newInstance puts both values in fields and in the arguments
 * Bundle, onCreate reads them back, and setData in onViewCreated writes them into the views. A
 * static token, read from the stored configuration when an instance is built, only decides whether
 * a no-access toast is shown.
 */
package pec.fragment.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;

public class KaspianS2ShDetailsFragment extends BaseFragment {
    private ImageView imgClose, imgHelp, ivCopy;
    private TextView txtTitle, tvSheba, tvHesabNum;
    /**
     * Static and shared across instances. It is assigned only when the stored token is non-empty
     * and is never reset here, so an earlier non-empty value is kept after the stored one is
     * emptied.
     */
    private static String kaspianToken;
    private Context context;
    private String shebaNumber;
    private String accountNumber;

    /**
     * This factory sets no arguments, so onCreate skips reading them and both displayed values
     * stay null unless set some other way.
     */
    public static KaspianS2ShDetailsFragment newInstance(Context context) {
        KaspianS2ShDetailsFragment fragment = new KaspianS2ShDetailsFragment();
        if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null && !Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty())
            kaspianToken = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        fragment.context = context;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With arguments present, the Bundle values overwrite the fields that newInstance set
        // directly. They are equal on first creation, and after recreation the Bundle is the only
        // source.
        if (getArguments() != null) {
            shebaNumber = getArguments().getString("shebaNumber");
            accountNumber = getArguments().getString("accountNumber");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_s2_sh_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toast uses the fragment's own context, which is set whichever newInstance was used.
        if (kaspianToken == null || kaspianToken.equals(""))
            Toast.makeText(getContext(), "دسترسی برای استفاده از این بخش داده نشده است", Toast.LENGTH_SHORT).show();
        findViews(view);
        setListener();
        setData();
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void setData() {
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("شماره شبا");
        // These values are restored from the arguments Bundle in onCreate, so a recreated
        // fragment shows them too.
        tvSheba.setText(shebaNumber);
        tvHesabNum.setText(accountNumber);
    }

    private void setListener() {
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever tvSheba currently shows, under an empty clip label, and confirms
                // with a toast.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", tvSheba.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "شماره شبا کپی شد", Toast.LENGTH_SHORT).show();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void findViews(View view) {
        txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        ivCopy = (ImageView) view.findViewById(R.id.ivCopy);
        tvSheba = (TextView) view.findViewById(R.id.tvSheba);
        imgHelp = (ImageView) view.findViewById(R.id.imgHelp);
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        tvHesabNum = (TextView) view.findViewById(R.id.tvHesabNum);
        tvSheba = (TextView) view.findViewById(R.id.tvSheba);
    }

    /**
     * The context field is not set by this factory. The values are stored both in the fields and
     * in the arguments, so the screen can rebuild them after the system recreates the fragment.
     */
    public static BaseFragment newInstance(String iban, String depositText) {
        KaspianS2ShDetailsFragment fragment = new KaspianS2ShDetailsFragment();
        if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null && !Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty())
            kaspianToken = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        fragment.shebaNumber=iban;
        fragment.accountNumber=depositText;
        Bundle args = new Bundle();
        args.putString("shebaNumber", iban);
        args.putString("accountNumber", depositText);
        fragment.setArguments(args);
        return fragment;
    }
}
