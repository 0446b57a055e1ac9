/*
 * Entry screen for the online banking services: it shows a titled header and, when the service row
 * is tapped, opens a new KaspianMainFragment. The root view is kept in a field in onCreateView
 * because init looks up the header views from that field, not from the view passed to
 * onViewCreated. onViewCreated assigns serviceLayout before init and setListener run, since
 * setListener attaches the click handler to it.
 */
package pec.fragment.view;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

public class KaspianServiceFragment extends BaseFragment {
private ImageView imgClose, imgHelp;
private TextView txtTitle;
/**
 * Assigned in onCreateView; init reads its header views from it, so it must be set before
 * onViewCreated runs.
 */
private View view;

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindView and setHeader have empty bodies in this class, so these two calls have no
        // effect here.
        bindView();
        setHeader();
        serviceLayout=(RelativeLayout)view.findViewById(R.id.rlService);
        init();
        setListener();
    }

private RelativeLayout serviceLayout;
private boolean pageStarted = false;

    private void setListener() {
        serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a fresh KaspianMainFragment and hands it to
                // Util.Fragments.addFragment.
                KaspianMainFragment fragment =new KaspianMainFragment();
                Util.Fragments.addFragment(getContext(),fragment);

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_service, container, false);
        return view;
    }

    private void init() {
        txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        imgHelp = (ImageView) view.findViewById(R.id.imgHelp);
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("خدمات آنلاین بانک پارسیان");
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();


    }

    @Override
    public void onResume() {
        super.onResume();

    }




    /**
     * Takes no arguments, so nothing has to be set on the fragment before it is shown.
     */
    public static KaspianServiceFragment newInstance() {
        KaspianServiceFragment fragment = new KaspianServiceFragment();
        return fragment;
    }
}
