/*
 * Shows the profile screen as a ViewPager of two tabs under a header with a title, a close button
 * and a help button. newInstance stores a mode in the arguments, and bindView reads it, gives it
 * to the pager adapter and opens the matching tab. onCreateView inflates the layout into rootView,
 * and onViewCreated then uses rootView to bind the pager and header, so those steps must follow
 * inflation. Close and help clicks go through listener objects that call the static handlers with
 * this fragment.
 */
package pec.fragment.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.astuetz.PagerSlidingTabStrip;

import ir.quavilin.cynevik.R;

import common.ProfileCloseClickListener;
import common.ProfileHelpClickListener;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.fragment.ref.BaseFragment;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {
    public static final String KEY_MODE = "mode";
    private static final String fragmentTag = ProfileFragment.class.getSimpleName();

    private ImageView closeButton;
    private TextViewPersian titleView;
    private View rootView;
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;
    private ProfileFragmentPagerAdapter pagerAdapter;


    public static ProfileFragment newInstance(int mode) {
        Bundle bundle = new Bundle();
        // bindView reads this value back, so the fragment should be created through this method;
        // without arguments getArguments() returns null and binding fails.
        bundle.putInt(KEY_MODE, mode);

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG(fragmentTag);
        bindView();
        setHeader();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public int getServiceIdCode() {
        // Zero is the service code that onHelpClicked passes to the help dialog.
        return 0;
    }
    @Override
    public void bindView() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.pagerslidingtabstrip);

        Bundle arguments = getArguments();
        int mode = arguments.getInt(KEY_MODE);
        pagerAdapter = new ProfileFragmentPagerAdapter(getChildFragmentManager(), getActivity(), mode);
        viewPager.setAdapter(pagerAdapter);

        tabStrip.setViewPager(viewPager);
        tabStrip.setTypeface(App.getTypeFace(Fonts.fontNormal), Typeface.NORMAL);

        // A mode other than 0 or 1 leaves the pager on its first page, which is the partners tab.
        switch (mode) {
            case ProfileFragmentPagerAdapter.FRAGMENT_PARTNERS_INFO:
                viewPager.setCurrentItem(ProfileFragmentPagerAdapter.FRAGMENT_PARTNERS_INFO);
                break;

            case ProfileFragmentPagerAdapter.FRAGMENT_PERSONAL_INFO:
                viewPager.setCurrentItem(ProfileFragmentPagerAdapter.FRAGMENT_PERSONAL_INFO);
                break;
        }
    }

    @Override
    public void setHeader() {
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        // The listener holds this fragment and routes the click to onCloseClicked.
        closeButton.setOnClickListener(new ProfileCloseClickListener(this));

        rootView.findViewById(R.id.imgHelp).setOnClickListener(new ProfileHelpClickListener(this));

        titleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleView.setText("مشخصات کاربری");
    }

    public static void onCloseClicked(ProfileFragment fragment) {
        fragment.onBack();
    }

    public static void onHelpClicked(ProfileFragment fragment) {
        // Opens the profile help, keyed by HelpType.PROFILE and this fragment's service code of 0.
        new HelpDialog(fragment.getActivity()).addHelp(HelpType.PROFILE, fragment.getServiceIdCode());
    }
}
