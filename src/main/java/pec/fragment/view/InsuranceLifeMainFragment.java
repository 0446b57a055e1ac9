/*
 * Hosts a three-step life-insurance flow inside a child frame: choose a brand, enter the insured
 * person's details, then confirm. The step fragments report back through the
 * InsuranceLifeInterface callbacks. Each callback adds the next step to the child back stack and
 * sets the title and the three step icons to past, current or next. onBack pops the child back
 * stack, or hands the back action to the base class when one step or none remains. It then
 * re-syncs the header from the fragment it takes to be on top. A one-shot layout listener sizes
 * the progress line that runs behind the step icons.
 */
package pec.fragment.view;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.core.tools.Util;
import pec.fragment.interfaces.InsuranceLifeInterface;
import pec.fragment.ref.BaseFragment;

public class InsuranceLifeMainFragment extends BaseFragment implements InsuranceLifeInterface {

    private TextView titleView;
    private RelativeLayout stepsLayout;
    private ImageView closeImage;
    private ImageView helpImage;
    private AppCompatImageView step1Image, step2Image, step3Image;
    /**
     * Progress line behind the step icons; its size and margins are set only in the layout
     * listener.
     */
    View lineView;


    @Override
    public int getServiceIdCode() {
        // Same fixed service code as InsuranceLifeFinalizeFragment.
        return 121;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_life_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        titleView = v.findViewById(R.id.txtTitle);

        stepsLayout = v.findViewById(R.id.rlSteps);
        closeImage = v.findViewById(R.id.imgClose);
        step1Image = v.findViewById(R.id.view1);
        step2Image = v.findViewById(R.id.view2);
        step3Image = v.findViewById(R.id.view3);
        lineView = v.findViewById(R.id.line);
        helpImage = v.findViewById(R.id.imgHelp);
        helpImage.setVisibility(View.GONE);
        // An empty listener still makes the bar clickable, so taps on it are consumed and don't
        // reach views underneath.
        stepsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        final AppCompatImageView txt = step1Image;
        txt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // place the progress line between the first and last step icons
                txt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = Util.UI.getScreenWidth((FragmentActivity) getContext());

                // Each of the three steps gets a third of the screen. Example: width 1080 px gives
                // 360, so 180 px margins on each side run the line from the centre of the first
                // step to the centre of the last.
                width /= 3;
                Resources r = getResources();
                // Converts 9 dp (top offset) and 2 dp (line height) to pixels; at density 3 that
                // is 27 px and 6 px.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9,
                        r.getDisplayMetrics());

                int canvasHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f,
                        r.getDisplayMetrics());
                ViewGroup.MarginLayoutParams lps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, canvasHeight);
                lps.setMargins(width / 2, px, width / 2, 0);
                lineView.setLayoutParams(lps);

            }
        });
        // Hides the keyboard first, then follows the same path as the back action.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.UI.hideKeyboard(getContext());
                onBack();
            }
        });

        // Initial header: step 1 keeps its layout icon, and steps 2 and 3 show as upcoming.
        step2Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_next_step_ajori);


        // Adds the first step only when the child back stack is empty, so a recreated view with a
        // restored stack doesn't get a second brand step.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            showFragment(InsuranceLifeCoverFragment.newInstance(this));
        }

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("شرکت\u200cهای بیمه\u200cگر");
        v.findViewById(R.id.imgHelp).setVisibility(View.GONE);
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    /**
     * Uses add, not replace, so earlier steps stay in the frame beneath the new one. The fragment
     * tag also names the back-stack entry, and the same slide animations play on entering, leaving
     * and popping.
     */
    private void showFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left);
        transaction.add(R.id.frameLayout, fragment, fragment.getFragmentTAG());
        transaction.addToBackStack(fragment.getFragmentTAG());
        transaction.commit();
    }


    @Override
    public void onInsuranceChoose(InsuranceLifeBrand lifeBrand) {

        showFragment(InsuranceLifeAddressFragment.newInstance(this, lifeBrand));
        titleView.setText("مشخصات بیمه شونده");
        step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Image.setImageResource(R.drawable.item_flow_current_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_next_step_ajori);
    }


    @Override
    public void onUserPersonalData(Bundle bundle, InsuranceLifeAddressFragment fragment) {
        showFragment(InsuranceLifeFinalCheckFragment.newInstance(bundle, fragment));
        titleView.setText("تایید نهایی");
        step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_current_step_ajori);
    }

    /**
     * These callbacks do nothing in this host.
     */
    @Override
    public void onFinishLifeData(InsuranceLife life) {

    }

    @Override
    public void onAddPerson() {

    }

    @Override
    public void onDataConfirmed() {

    }

    @Override
    public void onBack() {
        try {
            // With a single step left there is nothing to pop, so the base class handles the back
            // action instead.
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                // Pops synchronously, so the count read just below already reflects the removed
                // step.
                getChildFragmentManager().popBackStackImmediate();
            } else {
                super.onBack();
            }


            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                // Treats the child fragment at position count - 1 as the top step and rebuilds the
                // title and icons from its type; any other type leaves the header unchanged.
                BaseFragment currentFragment = (BaseFragment) getChildFragmentManager().getFragments().get(getChildFragmentManager().getBackStackEntryCount() - 1);
                if (currentFragment instanceof InsuranceLifeCoverFragment) {

                    titleView.setText("شرکت\u200cهای بیمه گر");
                    step1Image.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step2Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step3Image.setImageResource(R.drawable.item_flow_next_step_ajori);

                } else if (currentFragment instanceof InsuranceLifeAddressFragment) {
                    titleView.setText("بیمه\u200cشونده");
                    step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Image.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step3Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                } else if (currentFragment instanceof InsuranceLifeFinalCheckFragment) {

                    titleView.setText("تایید نهایی");
                    step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step3Image.setImageResource(R.drawable.item_flow_current_step_ajori);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
