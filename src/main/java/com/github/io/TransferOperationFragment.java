/*
 * Menu screen offering four transfer choices. After inflation, onViewCreated looks up the header
 * views, shows the title, hides the help image, and wires four buttons. Each button opens a
 * different transfer fragment through FragmentNavigator. Every lookup uses rootView, which
 * onCreateView stores before onViewCreated runs.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

@Deprecated
public class TransferOperationFragment extends BaseFragment implements View.OnClickListener {
    private TextView titleView;
    private ImageView helpImage;
    private ImageView closeButton;

    private View rootView;

    /**
     * Sets an empty Bundle as arguments, so getArguments is non-null for this fragment.
     */
    public static TransferOperationFragment newInstance() {
        TransferOperationFragment fragment = new TransferOperationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * btn1 opens CardToCardFragment built with 2. btn2 to btn4 each open a freshly created
     * fragment on every click.
     */
    private void setupButtons() {

        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext2(),CardToCardFragment.newInstance(2));
            }
        });

        rootView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext2(),new TransferFragment());
            }
        });

        rootView.findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext2(),new KaspianPayaTransferFragment());
            }
        });

        rootView.findViewById(R.id.btn4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext2(),new SatnaTransferFragment());
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showError(getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through wrapInflater with the activity and attaches nothing to container. The
        // view is kept in rootView for the later findViewById calls.
        rootView=wrapInflater(getActivity(),inflater).inflate(R.layout.fragment_kaspian_transfer_operation, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: init must assign the header views before setupHeader uses them, and both
        // need rootView from onCreateView.
        init();
        setupHeader();
        setupButtons();
    }

    /**
     * Requires rootView to be set already; before onCreateView, findViewById would be called on
     * null.
     */
    public void init() {
        titleView = rootView.findViewById(R.id.txtTitle);
        closeButton = rootView.findViewById(R.id.imgClose);
        helpImage = rootView.findViewById(R.id.imgHelp);
    }

    private void setupHeader() {

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("انتقال وجه");


        helpImage.setVisibility(View.GONE);


        // Clicking the close image calls showProgress.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public int getLayoutId() {
        return 203;
    }

    public void refresh() {
    }
}
