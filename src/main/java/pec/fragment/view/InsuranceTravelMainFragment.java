/*
 * Runs a four-step travel insurance flow inside a child fragment container. The first step is
 * shown on creation. Each InsuranceTravelInterface callback from a child step adds the next step's
 * fragment to the child back stack and sets the title and the four step icons to past, current or
 * next drawables. The close button and onBack pop one child step at a time and re-sync the title
 * and icons to the step left on top. When only one step remains, they defer to the base class. The
 * step state lives only in the views, so every transaction must be paired with its title and icon
 * update.
 */
package pec.fragment.view;

import android.net.Uri;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.fragment.interfaces.InsuranceTravelInterface;
import pec.fragment.ref.BaseFragment;

public class InsuranceTravelMainFragment extends BaseFragment implements InsuranceTravelInterface {

    private TextView title;
    private RelativeLayout stepsLayout;
    private ImageView closeButton;
    /**
     * Package-private and read from the global layout listener below; it anchors the one-time
     * measurement of the step line.
     */
    AppCompatImageView step1Icon;
    private AppCompatImageView step2Icon;
    private AppCompatImageView step3Icon;
    private AppCompatImageView step4Icon;
    /**
     * Connector drawn behind the step icons; its layout params are replaced once the screen has
     * been laid out.
     */
    View line;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_travel_main, container, false);
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    /**
     * Views are looked up in onViewCreated instead, so nothing is bound here.
     */
    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the soft keyboard closed when this screen's window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        title = ((TextView) view.findViewById(R.id.txtTitle));
        stepsLayout = (RelativeLayout) view.findViewById(R.id.rlSteps);
        closeButton = (ImageView) view.findViewById(R.id.imgClose);

        step1Icon = (AppCompatImageView) view.findViewById(R.id.view1);
        step2Icon = (AppCompatImageView) view.findViewById(R.id.view2);
        step3Icon = (AppCompatImageView) view.findViewById(R.id.view3);
        step4Icon = (AppCompatImageView) view.findViewById(R.id.view4);
        line = view.findViewById(R.id.line);

        // An empty listener still makes the strip clickable, so taps on it are consumed there
        // instead of reaching views behind it.
        stepsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before navigating so it does not stay open over the
                // previous step or screen.
                Util.UI.hideKeyboard(getContext());
                onBack();
            }
        });

        // Once laid out, position the step line between the first and last step icons
        step1Icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so this runs only once; the new layout params set below trigger
                // another layout pass, which would otherwise call this again.
                step1Icon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Each of the four steps gets a quarter of the screen width. An inset of half a
                // quarter on both sides spans the line from the first step's centre to the last's;
                // on a 1080px screen size is 270, giving 135px margins.
                int size = Util.UI.getScreenWidth(((FragmentActivity) getContext())) / 4;

                float[] margin = getLineSize();

                // A fresh RelativeLayout.LayoutParams carries no rules from the XML. The height is
                // truncated to int; at density 3, 2dp is 6px and the top margin of 9dp is 27px.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) margin[1]);
                lp.setMargins(size / 2, (int) margin[0], size / 2, 0);
                line.setLayoutParams(lp);

            }
        });

        // Steps 2–4 start as upcoming; step 1 keeps whatever drawable the layout gives it.
        step2Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
        step3Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
        step4Icon.setImageResource(R.drawable.item_flow_next_step_ajori);

        // The first step is added only while the child back stack is empty, so an existing stack
        // is not given a second data-entry step.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            InsuranceTravelDataFragment travelDataFragment = InsuranceTravelDataFragment.newInstance(InsuranceTravelMainFragment.this);
            showFragment(travelDataFragment);
        }

        title.setVisibility(View.VISIBLE);
        title.setText("ورود مشخصات اولیه");
        view.findViewById(R.id.imgHelp).setVisibility(View.GONE);
    }

    @NonNull
    private float[] getLineSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, metrics);
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        return new float[]{margin, height};
    }

    private void showFragment(BaseFragment destinationFragment) {
        // Uses add rather than replace, so earlier steps stay in the container beneath the new
        // one. Each step is pushed under its own tag, which is what lets onBack undo exactly one
        // step. The same slide animations are used for entering, exiting and popping.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left);
        fragmentTransaction.add(R.id.frameLayout, destinationFragment, destinationFragment.getFragmentTAG()).addToBackStack(destinationFragment.getFragmentTAG()).commit();
    }

    @Override
    public void onUserTravelData(TravelData travelData) {
        // Called by the data-entry step; this host is passed as the listener so the covers step
        // can report the chosen insurer back through onInsuranceChoose.
        InsuranceTravelCoversFragment travelCoversFragment = InsuranceTravelCoversFragment.newInstance(InsuranceTravelMainFragment.this, travelData);
        showFragment(travelCoversFragment);

        title.setText("شرکت‌های بیمه‌گر");
        step1Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Icon.setImageResource(R.drawable.item_flow_current_step_ajori);
        step3Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
        step4Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
    }

    @Override
    public void onInsuranceChoose(InsuranceTravelCoversModel insuranceTravelCoversModel, TravelData travelData) {
        // The chosen cover and the travel data from the earlier steps are both forwarded, so the
        // address step holds everything collected so far.
        InsuranceTravelAddressFragment travelAddressFragment = InsuranceTravelAddressFragment.newInstance(InsuranceTravelMainFragment.this, insuranceTravelCoversModel, travelData);
        showFragment(travelAddressFragment);

        title.setText("مشخصات بیمه شونده");
        step1Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
        step3Icon.setImageResource(R.drawable.item_flow_current_step_ajori);
        step4Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
    }

    @Override
    public void onUserPersonalData(ArrayList<InsuranceTravelCoversModel> models, TravelData travelData, ArrayList<Profile> profiles, ArrayList<tempInsuranceAddress> addresses, ArrayList<Uri> filePaths, ArrayList<String> fileNames) {
        // The final-check step is given every collected list but no listener, so it cannot report
        // back to this host through these callbacks.
        InsuranceTravelFinalCheckFragment travelFinalCheckFragment = InsuranceTravelFinalCheckFragment.newInstance(models, travelData, profiles, addresses, filePaths, fileNames);
        showFragment(travelFinalCheckFragment);

        title.setText("تاییدنهایی");
        step1Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
        step2Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
        step3Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
        step4Icon.setImageResource(R.drawable.item_flow_current_step_ajori);
    }

    @Override
    public void onBack() {
        // With two or more steps stacked, only the top one is popped synchronously, so the count
        // read below already reflects the pop. With one or none, the base class navigates away
        // from the whole flow.
        try {
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                getChildFragmentManager().popBackStackImmediate();
            } else {
                super.onBack();
            }
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                // The top step is taken from getFragments() at index count - 1, relying on that
                // list following back stack order. Popping from three entries to two reads index
                // 1, the covers step, and its title and icons are restored.
                BaseFragment lastFragment = (BaseFragment) getChildFragmentManager().getFragments().get(getChildFragmentManager().getBackStackEntryCount() - 1);


                if (lastFragment instanceof InsuranceTravelDataFragment) {
                    title.setText("ورود مشخصات اولیه");
                    step1Icon.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step2Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step3Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step4Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
                } else if (lastFragment instanceof InsuranceTravelCoversFragment) {
                    title.setText("شرکت‌های بیمه‌گر");
                    step1Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Icon.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step3Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
                    step4Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
                } else if (lastFragment instanceof InsuranceTravelAddressFragment) {
                    title.setText("بیمه‌شونده");
                    step1Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step3Icon.setImageResource(R.drawable.item_flow_current_step_ajori);
                    step4Icon.setImageResource(R.drawable.item_flow_next_step_ajori);
                } else if (lastFragment instanceof InsuranceTravelFinalCheckFragment) {
                    title.setText("تایید نهایی");
                    step1Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step2Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step3Icon.setImageResource(R.drawable.item_flow_past_step_ajori);
                    step4Icon.setImageResource(R.drawable.item_flow_current_step_ajori);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
