/*
 * A deprecated screen with a fixed title, a close button and one tappable service row.
 * onCreateView inflates the layout and keeps it in rootView. onViewCreated then calls the empty
 * bindView and setHeader hooks, finds the views and hides help. It hands close and row taps to
 * listener classes, each of which receives this fragment.
 */
package pec.fragment.view.kaspian;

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

import pec.fragment.ref.BaseFragment;

@Deprecated
public class KaspianServiceFragment extends BaseFragment {


    private TextView titleView;
    private ImageView helpButton;
    private ImageView closeButton;
    private RelativeLayout serviceLayout;
    private boolean enabled=false;
    private View rootView;

    public static KaspianServiceFragment newInstance() {
        return new KaspianServiceFragment();
    }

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
        bindView();
        setHeader();
        serviceLayout = (RelativeLayout) view.findViewById(R.id.rlService);
        // Reads from rootView, so this depends on onCreateView having run first and stored it. The
        // service row is found through the view parameter, which Android passes as the same tree
        // that onCreateView returned.
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        helpButton = (ImageView) rootView.findViewById(R.id.imgHelp);
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        helpButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);

        titleView.setText("خدمات آنلاین بانک پارسیان");

        closeButton.setOnClickListener(new KaspianServiceFragment_3(this));
        serviceLayout.setOnClickListener(new KaspianServiceFragment_4(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onViewCreated finds the header views through it, not through its
        // own parameter.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_service, container, false);

        return rootView;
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
}
