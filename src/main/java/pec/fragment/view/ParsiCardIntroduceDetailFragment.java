/*
 * Shows the title and description of one service in a closable panel. A caller builds it through
 * newInstance, which writes both texts into the arguments bundle. After the themed layout is
 * inflated, onViewCreated binds the views and fills them from that bundle, so the shown text comes
 * from the arguments rather than the service field. The close icon ends the fragment through
 * finish.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.ActiveService;
import pec.fragment.ref.BaseFragment;

public class ParsiCardIntroduceDetailFragment extends BaseFragment{
    private TextView titleText;
    private TextViewPersian introduceText;
    private LinearLayout rootLayout;
    private ImageView closeImage;
    private ActiveService service;

    /**
     * The service is kept in a field, and its title and description are copied into arguments so
     * they survive recreation. Instances must come from this method with a non-null service.
     */
    public static ParsiCardIntroduceDetailFragment newInstance(ActiveService service) {
        ParsiCardIntroduceDetailFragment fragment = new ParsiCardIntroduceDetailFragment();
        fragment.service = service;
        Bundle args = new Bundle();
        args.putCharSequence("title", service.getTitle());
        args.putCharSequence("description", service.getDescription());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater returned by the base class's getTheme is used in place of the one passed
        // in.
        LayoutInflater localInflater = getTheme(getActivity(), inflater);
        return localInflater.inflate(R.layout.fragment_intorduce,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.txtTitle);
        introduceText = view.findViewById(R.id.tvIntroduce);
        rootLayout = view.findViewById(R.id.rvRoot);
        closeImage = view.findViewById(R.id.imgClose);

        // Giving the root a click listener makes it clickable, so taps on the panel background are
        // consumed here rather than reaching views underneath.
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

        titleText.setVisibility(View.VISIBLE);
        // The keys "title" and "description" must match those written in newInstance; a missing
        // key yields null text.
        Bundle args = getArguments();
        titleText.setText(args.getCharSequence("title"));
        introduceText.setText(args.getCharSequence("description"));

    }

    @Override
    public int getServiceIdCode() {
        // Returns the same code as the list fragment in this package.
        return 119;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }
}
