/*
 * Fragment that inflates fragment_profile_sec, binds it, and sets up its header and three rows.
 * onCreateView must run first, because init uses binding and hideProgress looks up views under
 * rootView. onViewCreated then calls showError with the class name, then init, then hideProgress.
 */
package com.github.io;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class SecurityFragment extends BaseFragment implements ScreenInterface {

  private ProfileSecBinding binding;
  private View rootView;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                               @Nullable Bundle savedInstanceState) {
    // The inflater is wrapped with the activity before inflating. The view is returned unattached
    // so the fragment framework adds it to container.
    rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_profile_sec, container, false);
    binding = ProfileSecBinding.bind(rootView);
    return rootView;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showError(getClass().getSimpleName());
    init();
    hideProgress();
  }

  @Override public int getLayoutId() {
    return 5;
  }

  /**
   * Sets up the header rather than hiding anything: the close icon calls showProgress, the title
   * is shown with fixed text, and the help icon is removed from layout.
   */
  @Override public void hideProgress() {
    ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showProgress();
      }
    });

    TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
    txtTitle.setText("امنیت");
    ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
    txtTitle.setVisibility(View.VISIBLE);
  }

  @Override public void init() {
    binding.perm.setOnClickListener(v -> {
      // Opens the system app-details settings screen for this app's own package.
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getContext2().getPackageName()));
      startActivity(intent);
    });

    binding.delete.setOnClickListener(v -> {
      FragmentNavigator.showFragment(getContext2(), new TermsFragment());
    });

    binding.session.setOnClickListener(v -> {
      FragmentNavigator.showFragment(getContext2(), new ActiveSessionsFragment());
    });
  }

}
