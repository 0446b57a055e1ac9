/*
 * Hosts a four-step fire insurance flow as child fragments stacked in R.id.frameLayout: place,
 * insurers (InsuranceThirdPCoversFragment), address, then confirmation. Each child gets this
 * fragment as its InsuranceFireInterface. The child calls back here, and the callback pushes the
 * next child, sets the title and updates the step icons. The chosen covers are kept in a field
 * between the insurer and confirmation steps. Final confirmation opens
 * InsuranceFireFinalizeFragment outside the child stack. onBack pops one child at a time and then
 * resyncs the title and icons from the child left on top.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.core.model.InsuranceFireCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.fragment.interfaces.InsuranceFireInterface;
import pec.fragment.ref.BaseFragment;

public class InsuranceFireMainFragment extends BaseFragment implements InsuranceFireInterface {
    /**
     * Used as this fragment's tag through setFragmentTAG.
     */
    private final String logTag = "InsuranceFireMainFragment";

    private TextView titleView;
    private ImageView closeImage;
    private View rootView;
    /**
     * Set in onInsuranceItemClicked and handed to the confirmation step in
     * onAddressConfirmClicked.
     */
    private InsuranceFireCovers covers;
    AppCompatImageView stepOneImage, stepTwoImage, stepThreeImage, stepFourImage;
    View lineView;

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = getTheme(getActivity(), inflater);
        // Kept so onViewCreated can look up views from the inflated root.
        rootView = localInflater.inflate(R.layout.fragment_insurance_fire_main, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = rootView.findViewById(R.id.txtTitle);
        closeImage = rootView.findViewById(R.id.imgClose);
        stepOneImage = rootView.findViewById(R.id.view1);
        stepTwoImage = rootView.findViewById(R.id.view2);
        stepThreeImage = rootView.findViewById(R.id.view3);
        stepFourImage = rootView.findViewById(R.id.view4);
        lineView = rootView.findViewById(R.id.line);
        this.setFragmentTAG(logTag);
        // The place step is added only when the child stack is empty, so an existing child stack
        // is kept instead of getting a second place step on top.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            showChildFragment(InsuranceFirePlaceFragment.newInstance(this));
        }
        updateStepIndicator(stepOneImage);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("مشخصات کلی بنا");

        view.findViewById(R.id.imgHelp).setVisibility(View.GONE);

        // Place the connector line behind the step indicators once their size is known.
        stepOneImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the line is placed only once, after the
                // first layout gives the step image a height.
                stepOneImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The line is placed over four equal columns, with the step icons at their
                // centres. For example, on a 1080 px screen padding is 270, so the line has 135 px
                // margins on each side and runs between the centres of the first and fourth
                // columns. The top margin is half the icon height, so the line crosses the icons'
                // middles, and 2 dp becomes 6 px at density 3.
                int padding = Util.UI.getScreenWidth((FragmentActivity) getContext()) / 4;
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int margin = stepOneImage.getHeight() / 2;
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, displayMetrics);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                layoutParams.setMargins(padding / 2, margin, padding / 2, 0);
                lineView.setLayoutParams(layoutParams);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before going back so it does not stay over the previous
                // step.
                Util.UI.hideKeyboard(getContext());
                onBack();
            }
        });
    }

    @Override
    public void onBack() {
        try {
            // With more than one child entry, one step is popped. Otherwise BaseFragment.onBack
            // handles leaving the flow.
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                getChildFragmentManager().popBackStackImmediate();
            } else {
                super.onBack();
            }

            // popBackStackImmediate has already updated the count, so the child at index count-1
            // is taken as the one now on top. For example, popping from the address step leaves
            // two entries, index 1 is the insurer fragment, and the title and icons return to step
            // two.
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().getFragments().get(getChildFragmentManager().getBackStackEntryCount() - 1);
                if (baseFragment instanceof InsuranceFirePlaceFragment) {
                    titleView.setText("مشخصات کلی بنا");
                    updateStepIndicator(stepOneImage);
                } else if (baseFragment instanceof InsuranceThirdPCoversFragment) {
                    titleView.setText("شرکت\u200cهای بیمه\u200cگر");
                    updateStepIndicator(stepTwoImage);
                } else if (baseFragment instanceof InsuranceFireAddressFragment) {
                    titleView.setText("مشخصات بنا و بیمه\u200cگزار");
                    updateStepIndicator(stepThreeImage);
                }
            }

        } catch (Exception e) {
            // Any exception here, such as a failed cast to BaseFragment, is printed and swallowed
            // so back navigation does not crash.
            e.printStackTrace();
        }
    }

    @Override
    public void onPlaceSubmitClicked(PlaceInsuranceModel place) {
        // The place model is carried forward to each later step through newInstance.
        showChildFragment(InsuranceThirdPCoversFragment.newInstance(this, place));
        titleView.setText("شرکت\u200cهای بیمه\u200cگر");
        updateStepIndicator(stepTwoImage);
    }

    @Override
    public void onInsuranceItemClicked(InsuranceFireCovers insuranceData, PlaceInsuranceModel place) {
        covers = insuranceData;
        showChildFragment(InsuranceFireAddressFragment.newInstance(this, place));
        titleView.setText("مشخصات بنا و بیمه\u200cگزار");
        updateStepIndicator(stepThreeImage);
    }

    @Override
    public void onAddressConfirmClicked(tempInsuranceAddress address, Profile profile, PlaceInsuranceModel place) {
        showChildFragment(InsuranceFireConfirmationFragment.newInstance(this, address, profile, place, covers));
        titleView.setText("تایید\u200c نهایی");
        updateStepIndicator(stepFourImage);
    }

    @Override
    public void onFinalConfirmationClicked(tempInsuranceAddress address, PlaceInsuranceModel place, Profile profile, InsuranceFireCovers covers, String orderId) {
        // The finalize screen is added through Util.Fragments.addFragment rather than the child
        // manager, so it sits above this whole flow. Its bundle replaces the empty arguments set
        // by newInstance, and its keys must match those InsuranceFireFinalizeFragment reads.
        InsuranceFireFinalizeFragment fragment = InsuranceFireFinalizeFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("insuranceCoversModel", covers);
        bundle.putSerializable("address", address);
        bundle.putSerializable("place", place);
        bundle.putSerializable("profile", profile);
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        Util.Fragments.addFragment(getContext(), fragment);
    }

    /**
     * Each step is added, not replaced, and pushed under its tag, so earlier steps stay underneath
     * and onBack can pop them one at a time with the same slide animations.
     */
    private void showChildFragment(BaseFragment fragment) {
        getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
                .add(R.id.frameLayout, fragment, fragment.getFragmentTAG())
                .addToBackStack(fragment.getFragmentTAG())
                .commit();
    }

    /**
     * Steps before the given one are drawn as past, the given one as current and later ones as
     * next. A view that is none of the four leaves the icons unchanged.
     */
    private void updateStepIndicator(AppCompatImageView step) {
        if (step.equals(stepOneImage)) {
            stepOneImage.setImageResource(R.drawable.item_flow_current_step_ajori);
            stepTwoImage.setImageResource(R.drawable.item_flow_next_step_ajori);
            stepThreeImage.setImageResource(R.drawable.item_flow_next_step_ajori);
            stepFourImage.setImageResource(R.drawable.item_flow_next_step_ajori);
        } else if (step.equals(stepTwoImage)) {
            stepOneImage.setImageResource(R.drawable.item_flow_past_step_ajori);
            stepTwoImage.setImageResource(R.drawable.item_flow_current_step_ajori);
            stepThreeImage.setImageResource(R.drawable.item_flow_next_step_ajori);
            stepFourImage.setImageResource(R.drawable.item_flow_next_step_ajori);
        } else if (step.equals(stepThreeImage)) {
            stepOneImage.setImageResource(R.drawable.item_flow_past_step_ajori);
            stepTwoImage.setImageResource(R.drawable.item_flow_past_step_ajori);
            stepThreeImage.setImageResource(R.drawable.item_flow_current_step_ajori);
            stepFourImage.setImageResource(R.drawable.item_flow_next_step_ajori);
        } else if (step.equals(stepFourImage)) {
            stepOneImage.setImageResource(R.drawable.item_flow_past_step_ajori);
            stepTwoImage.setImageResource(R.drawable.item_flow_past_step_ajori);
            stepThreeImage.setImageResource(R.drawable.item_flow_past_step_ajori);
            stepFourImage.setImageResource(R.drawable.item_flow_current_step_ajori);
        }

    }
}
