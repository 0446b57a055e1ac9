/*
 * Menu screen for deposit operations. It shows a title, a close icon and five buttons, and each
 * button is wired to its own listener class that receives this fragment. The fragment also
 * implements View.OnClickListener, but its onClick is empty, so every click is handled by those
 * separate listeners.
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

import pec.fragment.ref.BaseFragment;

public class KaspianDepositOperationFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;
    private TextView titleText;
    private ImageView closeImage, helpImage;

    /**
     * Attaches an empty argument bundle, so getArguments on the new fragment returns a non-null
     * bundle.
     */
    public static KaspianDepositOperationFragment newInstance() {
        KaspianDepositOperationFragment myFragment = new KaspianDepositOperationFragment();
        myFragment.setArguments(new Bundle());
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is set in onCreate, before any view exists.
        setFragmentTAG("PARSICARD_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_deposit_operation, container, false);
        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        return 205;
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = (TextView) rootView.findViewById(R.id.txtTitle);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("عملیات حساب");
        // The help icon is hidden on this screen.
        helpImage.setVisibility(View.GONE);

        // Close and the five buttons each get a distinct listener class. Its class number does not
        // follow the button number (btn1 uses _3, btn2 uses _1), so check the mapping before
        // changing a button.
        closeImage.setOnClickListener(new KaspianDepositOperationFragment_6(this));
        rootView.findViewById(R.id.btn1).setOnClickListener(new KaspianDepositOperationFragment_3(this));
        rootView.findViewById(R.id.btn2).setOnClickListener(new KaspianDepositOperationFragment_1(this));
        rootView.findViewById(R.id.btn3).setOnClickListener(new KaspianDepositOperationFragment_5(this));
        rootView.findViewById(R.id.btn4).setOnClickListener(new KaspianDepositOperationFragment_4(this));
        rootView.findViewById(R.id.btn5).setOnClickListener(new KaspianDepositOperationFragment_2(this));
    }

    @Override
    public void bindView() {
    }

    @Override
    public void onClick(View view) {
    }
}
