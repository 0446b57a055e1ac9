/*
 * Shows a service's title and description in a panel with a close icon. newInstance copies both
 * texts into the argument Bundle and also keeps the service object on a field. onCreateView
 * inflates the layout through wrapInflater, and onViewCreated then finds the views, attaches
 * listeners and fills in text from the arguments. The texts are read from the arguments, not from
 * the field, so they are still there when the platform recreates the fragment and the field is
 * empty again.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.ActiveService;

public class IntroduceFragment extends BaseFragment {
    private ImageView closeButton;
    private TextViewPersian introduceView;
    private TextView titleView;
    private LinearLayout rootLayout;
    private ActiveService service;

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.txtTitle);
        introduceView = view.findViewById(R.id.tvIntroduce);
        rootLayout = view.findViewById(R.id.rvRoot);
        closeButton = view.findViewById(R.id.imgClose);
    }

    ///////////////////////////////////////////////////////////////
    //////////////////////// Constructor //////////////////////////
    ///////////////////////////////////////////////////////////////

    public static IntroduceFragment newInstance(ActiveService service) {
        IntroduceFragment fragment = new IntroduceFragment();
        // This field is not saved in the Bundle, so after recreation it is null; populateViews
        // does not read it.
        fragment.service = service;
        Bundle args = new Bundle();
        // The service must be non-null here. The keys "title" and "description" must match the
        // ones populateViews reads back.
        args.putCharSequence("title", service.getTitle());
        args.putCharSequence("description", service.getDescription());
        fragment.setArguments(args);
        return fragment;
    }

    ///////////////////////////////////////////////////////////////
    //////////////////////// Initializer //////////////////////////
    ///////////////////////////////////////////////////////////////

    private void setListeners() {
        // An empty listener still makes the root clickable, so taps on the panel are consumed
        // instead of reaching views behind it.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntroduceFragment.this.showProgress();
            }
        });
    }

    private void populateViews() {
        titleView.setVisibility(View.VISIBLE);
        // Arguments exist only when the fragment was built through newInstance; otherwise this is
        // null and the next line throws.
        Bundle args = getArguments();
        titleView.setText(args.getCharSequence("title"));
        introduceView.setText(args.getCharSequence("description"));
    }

    @Override
    public void init() {}

    @Override
    public int getLayoutId() {
        return 119;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before listeners are set and text is filled, since both steps use
        // the view fields.
        bindViews(view);
        setListeners();
        populateViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater = wrapInflater(getActivity(), inflater);
        return inflater.inflate(R.layout.fragment_intorduce, container, false);
    }
}
