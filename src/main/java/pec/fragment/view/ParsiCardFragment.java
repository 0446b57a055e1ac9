/*
 * Entry screen for the card section with two choices: the order row opens a GiftCardFragment and
 * the services row opens a ParsiCardServiceFragment. Each is pushed through
 * Util.Fragments.addFragment. The close icon finishes this fragment, and the inflated view is kept
 * in contentView so onViewCreated can look up its children.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

public class ParsiCardFragment extends BaseFragment {

    private View contentView;
    private RelativeLayout rootLayout;
    private TextView titleText;
    private ImageView helpImage;
    private RelativeLayout servicesLayout;
    private RelativeLayout orderLayout;
    private ImageView closeImage;

    /**
     * Both parameters are ignored and no arguments are set, so the result is the same as calling
     * the constructor.
     */
    public static ParsiCardFragment newInstance(String param1, String param2) {
        ParsiCardFragment fragment = new ParsiCardFragment();

        return fragment;
    }

    public ParsiCardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        LayoutInflater localInflater = getTheme(getActivity(), inflater);

        // Stored because onViewCreated looks up views from contentView rather than from its view
        // parameter; both refer to the same inflated layout.
        contentView = localInflater.inflate(R.layout.fragment_card_service, container, false);
        return contentView;
    }

    @Override
    public int getServiceIdCode() {
        return 119;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("PARSI_CARD_FRAGMENT");
        orderLayout = contentView.findViewById(R.id.rlOrder);
        servicesLayout = contentView.findViewById(R.id.rlServices);
        rootLayout = contentView.findViewById(R.id.rootView);
        titleText = contentView.findViewById(R.id.txtTitle);
        helpImage = contentView.findViewById(R.id.imgHelp);
        closeImage = contentView.findViewById(R.id.imgClose);
        // helpImge and helpImage are the same imgHelp view, so hiding it here is undone by the
        // setVisibility(VISIBLE) call below, and the icon ends up shown.
        ImageView helpImge = contentView.findViewById(R.id.imgHelp);
        helpImge.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.parsi_card, "pec.fragment.view.ParsiCardFragment");
        titleText.setText(R.string.parsi_card);
        helpImage.setVisibility(View.VISIBLE);

        // A new fragment instance is created on every tap of either row.
        orderLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                GiftCardFragment fragment=new GiftCardFragment();
                Util.Fragments.addFragment(getActivity(),fragment);
            }
        });

        servicesLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                ParsiCardServiceFragment fragment=new ParsiCardServiceFragment();
                Util.Fragments.addFragment(getActivity(),fragment);
            }
        });
        // An empty listener makes the root clickable, so taps on blank areas are consumed here
        // instead of reaching views behind this fragment.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
