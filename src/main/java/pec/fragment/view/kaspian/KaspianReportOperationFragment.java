/*
 * Shows a reports menu with a fixed title, a hidden help icon and a close icon that finishes the
 * fragment. Its one button opens KaspianPayaTransactionsFragment. The click handlers are anonymous
 * listeners set up in onViewCreated, so the class's own onClick is empty.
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

public class KaspianReportOperationFragment extends BaseFragment implements View.OnClickListener {
    private TextView titleView;
    private View rootView;
    private ImageView helpImage;
    private ImageView closeImage;

    /**
     * Returns a fragment with an empty arguments Bundle, so no value is read back from its
     * arguments.
     */
    public static KaspianReportOperationFragment newInstance() {
        Bundle args = new Bundle();
        KaspianReportOperationFragment fragment = new KaspianReportOperationFragment();
        fragment.setArguments(args);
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
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_report_operation, container, false);
        return rootView;

    }

    @Override
    public int getServiceIdCode() {
        return 206;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("گزارشات");
        helpImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each press adds a new transactions fragment through getAppContext.
        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getAppContext(), new KaspianPayaTransactionsFragment());
            }
        });
    }

    /**
     * Required by View.OnClickListener, but this fragment is never registered as a listener, so
     * nothing reaches it.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }
}
