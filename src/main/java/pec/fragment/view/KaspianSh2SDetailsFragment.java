/*
 * Shows a read-only screen with two account identifiers, a sheba value and an account number, and
 * lets the user copy the sheba text to the clipboard. The two values come from the two-string
 * factory. Both factories first copy the configured token into a static field shared by every
 * instance. onViewCreated only warns with a toast when that token is absent; it still builds the
 * screen. It then wires the views in a fixed order: findViews fills the view fields, and only
 * after that can setListener and setData use them.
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

public class KaspianSh2SDetailsFragment extends BaseFragment {
    private Context context;
    /**
     * Static, so the last value copied in by either factory is seen by every instance. It is only
     * assigned when the configured token is non-null and non-empty, so an empty configuration
     * leaves any earlier value in place.
     */
    private static String kaspianToken;

    private TextView txtTitle;
    private ImageView imgHelp;
    private ImageView imgClose;
    private ImageView ivCopy;
    private TextView tvSheba;
    private TextView tvHesabNum;
    private String sheba;
    private String accountNumber;

    public KaspianSh2SDetailsFragment() {
    }


    /**
     * Creates the fragment without sheba or account number, so both stay null and setData leaves
     * the two text views empty.
     */
    public static KaspianSh2SDetailsFragment newInstance(Context context) {
        KaspianSh2SDetailsFragment fragment = new KaspianSh2SDetailsFragment();
        if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null && !Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty()) {
            kaspianToken = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        }
        fragment.context = context;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_sh2_s_detail, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the warning but does not return, so the views below are still wired and filled.
        if (kaspianToken == null || kaspianToken.equals("")) {
            Toast.makeText(getContext(), "دسترسی برای استفاده از این بخش داده نشده است", Toast.LENGTH_SHORT).show();
        }
        findViews(view);
        setListener();
        setData();
        // Giving the root a click listener makes it clickable, so taps on empty areas are consumed
        // here instead of reaching views beneath the fragment.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void setData() {
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("شماره حساب");
        tvSheba.setText(sheba);
        tvHesabNum.setText(accountNumber);
    }


    private void setListener() {
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)
                        getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text shown in tvSheba, which setData filled from sheba, not the
                // account number; the clip label is empty.
                ClipData clip = ClipData.newPlainText("", tvSheba.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "شماره حساب کپی شد", Toast.LENGTH_SHORT).show();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }


    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {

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
     * The factory that supplies both displayed values; its token check is the same as in the
     * context factory.
     */
    public static BaseFragment newInstance(String sheba , String accountNumber) {
        KaspianSh2SDetailsFragment fragment = new KaspianSh2SDetailsFragment();
        if (Dao.getInstance().Configuration.get(Configuration.config_kaspian_token) != null && !Dao.getInstance().Configuration.get(Configuration.config_kaspian_token).isEmpty()) {
            kaspianToken = Dao.getInstance().Configuration.get(Configuration.config_kaspian_token);
        }
        fragment.sheba = sheba;
        fragment.accountNumber = accountNumber;
        return fragment;
    }
}
