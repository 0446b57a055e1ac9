/*
 * Fragment screen with a title bar and two buttons, one opening a DepositCardFragment and the
 * other a DepositIbanFragment. onCreateView inflates the layout and keeps its root. onViewCreated
 * then looks up the views, configures the title bar and attaches the button listeners. That order
 * is required, because the later steps use fields that only initLayout sets.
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

public class ShebaOperationFragment extends BaseFragment implements View.OnClickListener {
   private ImageView helpImage, closeImage;
   private TextView titleText;
   private View rootView;

   /**
    * Creates the fragment with an empty arguments bundle.
    */
   public static ShebaOperationFragment newInstance() {
      ShebaOperationFragment fragment = new ShebaOperationFragment();
      Bundle args = new Bundle();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Every creation passes the fragment's simple class name to showError.
      String clsName = this.getClass().getSimpleName();
      showError(clsName);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates through wrapInflater with the activity and keeps the root, so later findViewById
      // calls can search it.
      rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_sheba_operation, container, false);
      return rootView;
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // initLayout must run first, because setupViews dereferences titleText, helpImage and
      // closeImage, which stay null until it runs.
      initLayout();
      setupViews();
      bindButtons();
   }
   /**
    * Each tap creates a new fragment instance and shows it through FragmentNavigator.
    */
   private void bindButtons() {
      rootView.findViewById(R.id.btn1).setOnClickListener((v) -> {

         FragmentNavigator.showFragment(getContext2(), new DepositCardFragment());

      });
      rootView.findViewById(R.id.btn2).setOnClickListener((v) -> {

         FragmentNavigator.showFragment(getContext2(), new DepositIbanFragment());
      });
   }

   /**
    * Shows the title with the HBP string, hides the help image, and makes a tap on the close image
    * call showProgress.
    */
   private void setupViews() {
      //title text
      titleText.setVisibility(View.VISIBLE);
      titleText.setText(getString(R.string.HBP));
      //helpImage Button
      helpImage.setVisibility(View.GONE);
      //close Image Button
      closeImage.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            showProgress();
         }
      });

   }
   private void initLayout() {

      titleText = (TextView) rootView.findViewById(R.id.txtTitle);
      closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
      helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
   }

   /**
    * The buttons use their own lambdas, so this listener method does nothing.
    */
   @Override
   public void onClick(View view) {

   }

   @Override
   public void init() {

   }

   @Override
   public void hideProgress() {

   }

   @Override
   public int getLayoutId() {
      return 204;
   }
}
