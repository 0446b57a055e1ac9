/*
 * Runs a seven-step wizard inside a child fragment container. Each step fragment reports back
 * through the InsuranceThirdPInterface callbacks. Each callback pushes the next step onto the
 * child back stack and rewrites the title and the seven step indicators. The data gathered so far
 * (car, category, model, brand, address, profile, document paths) is handed forward as arguments
 * to each new step; this class does not store it. onBack pops one step and then works out the
 * title and indicators again from the fragment now on top, so the forward and backward paths must
 * give each step the same title and indicator pattern.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.Car;
import pec.core.model.responses.CarCategory;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.ref.BaseFragment;

/**
 * Acts as the listener for every step. It passes itself into each step's newInstance except the
 * last one, InsuranceThirdPDetails, which receives only data.
 */
public class InsuranceThirdPMainFragment extends BaseFragment implements InsuranceThirdPInterface {
    AppCompatImageView step1Image;
    View dividerLine;
    /**
     * Steps two to seven of the progress bar. Each indicator shows one of three drawables: past,
     * current or next. Every transition rewrites all seven, so the pattern shown never depends on
     * the one before it.
     */
    private AppCompatImageView step2Image;
    private AppCompatImageView step3Image;
    private AppCompatImageView step4Image;
    private AppCompatImageView step5Image;
    private AppCompatImageView step6Image;
    private AppCompatImageView step7Image;
    private TextView titleText;
    private ImageView closeImage;
    private RelativeLayout stepsLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation goes through BaseFragment's getTheme wrapper. attachToRoot is false because
        // the fragment manager attaches the returned view to the container itself.
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_third_p_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the soft keyboard hidden when the wizard's window is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        titleText = (TextView) view.findViewById(R.id.txtTitle);
        stepsLayout = (RelativeLayout) view.findViewById(R.id.rlSteps);
        closeImage = (ImageView) view.findViewById(R.id.imgClose);
        step1Image = (AppCompatImageView) view.findViewById(R.id.view1);
        step2Image = (AppCompatImageView) view.findViewById(R.id.view2);
        step3Image = (AppCompatImageView) view.findViewById(R.id.view3);
        step4Image = (AppCompatImageView) view.findViewById(R.id.view4);
        step5Image = (AppCompatImageView) view.findViewById(R.id.view5);
        step6Image = (AppCompatImageView) view.findViewById(R.id.view6);
        step7Image = (AppCompatImageView) view.findViewById(R.id.view7);
        // Steps two to seven start in the "next" state. Step one keeps whatever drawable the
        // layout gives it here and is set to "current" explicitly only when onBack returns to the
        // car type step.
        step2Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step4Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step5Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        dividerLine = view.findViewById(R.id.line);
        // The child fragment manager restores its own back stack when this view is recreated. The
        // first step is therefore added only when that stack is empty; otherwise a second car type
        // step would be stacked over the restored ones.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            addFragment(InsuranceThirdPCarTypeFragment.newInstance(this));
        }
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("انتخاب نوع خودرو");
        stepsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallows clicks on the steps bar.
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before going back because the step being left may still
                // have an input focused. onBack then either drops one step or hands control to
                // BaseFragment.
                Util.UI.hideKeyboard(getContext());
                onBack();
            }
        });
        view.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        // The listener is attached to the first indicator's view tree and receives this fragment.
        // It fires after layout passes, once the views have real sizes.
        step1Image.getViewTreeObserver().addOnGlobalLayoutListener(new InsuranceThirdPMainFragment_4(this));
    }

    @Override
    public void setHeader() {
    }

    @Override
    public int getServiceIdCode() {
        // Fixed code returned for the BaseFragment contract. Nothing else in this class reads it.
        return 121;
    }

    @Override
    public void bindView() {
    }

    /**
     * Every step is added over the previous one, not swapped in, and gets exactly one back-stack
     * entry named by its tag. The entry count therefore equals the number of steps open, which
     * onBack relies on. The same slide-in/slide-out pair is used for both the forward and the pop
     * animations.
     */
    private void addFragment(BaseFragment f) {
        getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_left
        ).add(R.id.frameLayout, f, f.getFragmentTAG()).addToBackStack(f.getFragmentTAG()).commit();
    }

    @Override
    public void onCarTypeSelected(Car car, CarCategory category) {
        // Step one is done. The chosen car and category go to the detail step, and the bar becomes
        // past, current, then next for steps three to seven.
        addFragment(InsuranceThirdPDetailFragment.newInstance(this, car, category));
        titleText.setText("جزییات");
        step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Image.setImageResource(R.drawable.item_flow_current_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step4Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step5Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
    }

    @Override
    public void onCarDetailSubmitted(CarModelType model, CarCategory category) {
        // The model and category from the detail step go to the confirmation step. Steps one and
        // two are marked past and step three current.
        addFragment(InsuranceThirdPConfirmDataFragment.newInstance(this, model, category));
        titleText.setText("تایید اطلاعات وارد شده");
        step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_current_step_ajori);
        step4Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step5Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
    }

    @Override
    public void onDataConfirmed(CarModelType model, CarCategory category) {
        // After confirmation, the same model and category open the covers step. Steps one to three
        // become past and step four current.
        addFragment(InsuranceThirdPCoversFragment.newInstance(this, model, category));
        titleText.setText("شرکت‌های بیمه‌گر");
        step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step4Image.setImageResource(R.drawable.item_flow_current_step_ajori);
        step5Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
    }

    @Override
    public void onCoversClicked(InsuranceBrandModel selectedBrand, CarModelType model, CarCategory category) {
        // The brand picked on the covers step is added to the forwarded data. Steps one to four
        // are past, step five is current, and six and seven are still next.
        addFragment(InsuranceThirdPAddressFragment.newInstance(this, selectedBrand, model, category));
        titleText.setText("مشخصات بیمه‌گزار");
        step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step4Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step5Image.setImageResource(R.drawable.item_flow_current_step_ajori);
        step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
        step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
    }

    @Override
    public void onAddressAdded(InsuranceBrandModel selectedBrand, tempInsuranceAddress tempInsuranceAddress, Profile user, CarModelType model, CarCategory categoryType) {
        // The address and profile from step five join the brand, model and category for the
        // documents step, which becomes step six.
        addFragment(InsuranceThirdPDocFragment.newInstance(this, selectedBrand, tempInsuranceAddress, user, model, categoryType));
        titleText.setText("تصویر مدارک هویتی مالک و خودرو");
        step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step4Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step5Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step6Image.setImageResource(R.drawable.item_flow_current_step_ajori);
        step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
    }

    @Override
    public void onDocumentsUploaded(InsuranceBrandModel selectedBrand, tempInsuranceAddress tempInsuranceAddress, Profile user, CarModelType model, CarCategory categoryType, String documentPath1, String documentPath2, String documentPath3, String documentPath4) {
        // The final step gets all data including the four document paths but not this listener, so
        // no further callback reaches this class from it. Its title is written as Unicode escapes,
        // and all six earlier indicators become past.
        addFragment(InsuranceThirdPDetails.newInstance(selectedBrand, tempInsuranceAddress, user, model, categoryType, documentPath1, documentPath2, documentPath3, documentPath4));
        titleText.setText("\u062a\u0627\u0654\u06cc\u06cc\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
        step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step3Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step4Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step5Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step6Image.setImageResource(R.drawable.item_flow_past_step_ajori);
        step7Image.setImageResource(R.drawable.item_flow_current_step_ajori);
    }

    @Override
    public void onBack() {
        try {
            // With more than one entry, only the top step is removed. For example, with car type,
            // detail and confirm open (count three), the confirm step is popped and two remain.
            // When only the first step is left, the pop is not done here and BaseFragment's onBack
            // handles the back press.
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                getChildFragmentManager().popBackStackImmediate();
            } else {
                super.onBack();
            }

            // After the stack changes, the title and indicators are rebuilt from whichever step is
            // now current. This keeps the bar consistent no matter how many times the user goes
            // back.
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                // The current step is read from the fragment list at position count minus one. In
                // the example above, the count is two, so index one gives the detail fragment, and
                // step two is shown as current. The cast assumes every child is a BaseFragment.
                BaseFragment fragmet = (BaseFragment) getChildFragmentManager().getFragments().get(getChildFragmentManager().getBackStackEntryCount() - 1);
                // Each branch repeats exactly the title and pattern that the matching forward
                // callback sets. InsuranceThirdPDetails has no branch because it is always the top
                // step and is never returned to.
                if (fragmet instanceof InsuranceThirdPCarTypeFragment) {
                    titleText.setText("انتخاب نوع خودرو");
                    step1Image.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step2Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step3Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step4Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step5Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                } else if (fragmet instanceof InsuranceThirdPDetailFragment) {
                    titleText.setText("جزییات");
                    step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Image.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step3Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step4Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step5Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                } else if (fragmet instanceof InsuranceThirdPConfirmDataFragment) {
                    // The title here is the same text that onCarDetailSubmitted sets.
                    titleText.setText("تایید اطلاعات وارد شده");
                    step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step3Image.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step4Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step5Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                } else if (fragmet instanceof InsuranceThirdPCoversFragment) {
                    titleText.setText("شرکت‌های بیمه‌گر");
                    step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step3Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step4Image.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step5Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                } else if (fragmet instanceof InsuranceThirdPAddressFragment) {
                    titleText.setText("مشخصات بیمه‌گزار");
                    step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step3Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step4Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step5Image.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step6Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                } else if (fragmet instanceof InsuranceThirdPDocFragment) {
                    titleText.setText("تصویر مدارک هویتی مالک و خودرو");
                    step1Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step3Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step4Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step5Image.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step6Image.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step7Image.setImageResource(R.drawable.item_flow_next_step_ajori);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
