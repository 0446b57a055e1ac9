/*
 * Shows a card-operations menu whose three buttons each push a new screen: the balance inquiry,
 * the card statement and card-to-card transfer. The header shows a fixed title with help hidden,
 * and the close icon finishes this fragment. Each button builds a fresh fragment on every tap and
 * adds it through Util.Fragments with the application context.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.CardToCardFragment;

public class KaspianCardOperationFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;
    private TextView titleView;
    private ImageView closeImage;
    private ImageView helpImage;

    @Override
    public int getServiceIdCode() {
        return 207;
    }

    /**
     * Attaches an empty Bundle so getArguments returns a non-null value for instances made here;
     * the buttons below create their fragments with plain constructors instead.
     */
    public static KaspianCardOperationFragment newInstance() {
        KaspianCardOperationFragment fragment = new KaspianCardOperationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is set in onCreate, before any view exists.
        setFragmentTAG("PARSICARD_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_card_operation, container, false);


        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = rootView.findViewById(R.id.txtTitle);
        closeImage = rootView.findViewById(R.id.imgClose);
        helpImage = rootView.findViewById(R.id.imgHelp);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("عملیات کارت");
        helpImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each tap adds a new fragment instance, so tapping twice adds two screens.
        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getAppContext(), new KaspianBalanceFragment());
            }
        });
        rootView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getAppContext(), new KaspianCardStatementFragment());
            }
        });
        rootView.findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getAppContext(), new CardToCardFragment());
            }
        });
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void onClick(View v) {
    }
}
