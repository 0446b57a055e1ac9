/*
 * Drives a screen where the user types a card number and an activation code, or scans the number
 * with the camera, and sends both to an ActivationPresenter. onCreateView inflates the layout and
 * keeps rootView and binding. onViewCreated then runs init to attach the watchers and click
 * listeners, runs hideProgress to set up the toolbar, and finally creates presenter23. The card
 * field starts with a fixed prefix, which its watcher restores and caps at 16 digits. The scan
 * button requests camera permission and launches a scanner whose result returns through
 * onActivityResult under request code 665.
 */
package com.github.io;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.payment.QrScannerActivity;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CardActivationFragment extends BaseFragment implements ActivationView {
  private View rootView;
  private KadonaActiveBinding binding;
  private ActivationPresenter presenter23;

  /**
   * Counts '-' characters so that length limits can ignore the separators; for
   * "6221-0621-2345-6789" it returns 3.
   */
  public int countDashes(String text) {
    int count = 0;
    for (int index = 0; index < text.length(); index++) {
      if (text.charAt(index) == '-') {
        count++;
      }
    }
    return count;
  }

  /**
   * A number starting with "*" is accepted without further checks. Any other number must pass the
   * Luhn check on its digits with dashes removed. On failure an info toast is shown and false is
   * returned, so callers only need the boolean.
   */
  private boolean checkCardNumberValid() {
    if (binding.firstInput.getText().toString().startsWith("*") ||
        BankCardUtils.isValidLuhn(binding.firstInput.getText().toString().replaceAll("-", ""))) {
      return true;
    }
    ToastHelper.show(getActivityCompat(), getString(R.string.err_card_invalid), AppConstants5.MessageType.INFO);
    return false;
  }

  /**
   * Only checks that the code field is non-empty; whether it is numeric is left to
   * Integer.parseInt in the confirm handler.
   */
  private boolean checkCardCodeFilled() {
    if (binding.secondInput.getText().toString().length() < 1) {
      ToastHelper.show(getActivityCompat(), "کد وارد شده صحیح نمی باشد", AppConstants5.MessageType.INFO);
      return false;
    }
    return true;
  }

  @Override
  public int getLayoutId() {
    return 194;
  }

  @Override
  public void hideProgress() {
    // Looks views up in rootView, so this needs onCreateView to have run first.
    TextViewPersian txtTitle = (TextViewPersian) this.rootView.findViewById(R.id.txtTitle);
    txtTitle.setVisibility(View.VISIBLE);
    txtTitle.setText("فعالسازی کارت هدیه سازمانی کادونا");
    ImageView imgClose = (ImageView) this.rootView.findViewById(R.id.imgClose);
    ImageView imgHelp = (ImageView) this.rootView.findViewById(R.id.imgHelp);
    imgHelp.setVisibility(View.GONE);
    imgHelp.setImageResource(R.drawable.help_icon);
    imgHelp.setOnClickListener(v -> {

    });
    imgClose.setOnClickListener(v -> CardActivationFragment.this.showProgress());
  }

  @Override
  public void init() {
    // Seeds the field with the fixed prefix before either watcher is attached, so this first
    // setText passes through neither of them.
    binding.firstInput.setText("6221-062");
    binding.firstInput.addTextChangedListener(
        new CardNumberFormatter(binding.firstInput));
    binding.firstInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Caps the input at 16 digits and restores the fixed card prefix when it is removed.
      @Override
      public void afterTextChanged(Editable editable) {
        // The limit is 16 digits plus however many dashes are present. With 3 dashes the limit is
        // 19, so a 20-character text is cut to its first 19 characters and focus moves to the code
        // field. That setText re-enters this watcher with exactly 19 characters, which takes only
        // the equality branch, so the recursion stops.
        if (editable.length() > CardActivationFragment.this.countDashes(
            editable.toString()) + 16) {
          CardActivationFragment.getBinding(CardActivationFragment.this).firstInput
              .setText(editable.toString().substring(0, CardActivationFragment.this
                  .countDashes(editable.toString()) + 16));
          CardActivationFragment.getBinding(CardActivationFragment.this).secondInput
              .requestFocus();
        } else if (editable.length() == CardActivationFragment.this.countDashes(
            editable.toString()) + 16) {
          CardActivationFragment.getBinding(CardActivationFragment.this).secondInput
              .requestFocus();
        }
        // When the text is shorter than 8 characters and its digits no longer start with 6221062,
        // the prefix is put back and the cursor is placed at index 7. The restored text is 8
        // characters long, so re-entering the watcher does not fire this branch again.
        if (editable.toString().length() < 8 &&
            !editable.toString().replace("-", "").startsWith("6221062")) {
          CardActivationFragment.getBinding(CardActivationFragment.this).firstInput
              .setText("6221-062");
          CardActivationFragment.getBinding(CardActivationFragment.this).firstInput
              .setSelection(7);
          CardActivationFragment.getBinding(CardActivationFragment.this).firstInput
              .requestFocus();
        }
      }
    });
    binding.iconView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Requests the camera permission through Dexter before scanning. The rationale callback
        // simply continues the request, so the system prompt appears without any extra
        // explanation.
        Dexter.withActivity(CardActivationFragment.this.getActivity())
            .withPermission("android.permission.CAMERA")
            .withListener(new PermissionListener() {
              @Override
              public void onPermissionGranted(PermissionGrantedResponse response) {
                // Both the granted and denied outcomes are posted with a 200 ms delay on a new
                // Handler, and any exception thrown while acting on them is discarded.
                new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    try {
                      Intent intent = new Intent(CardActivationFragment.this.getActivity(),
                          (Class<?>) QrScannerActivity.class);
                      // Request code 665 is the value onActivityResult checks, so changing it here
                      // means changing it there too.
                      CardActivationFragment.this.getActivity().startActivityFromFragment(
                          CardActivationFragment.this, intent, 665);
                    } catch (Exception e) {

                    }
                  }
                }, 200L);
              }

              @Override
              public void onPermissionDenied(PermissionDeniedResponse response) {
                new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    try {
                      CardActivationFragment.showSettingsDialog(CardActivationFragment.this);
                    } catch (Exception e) {

                    }
                  }
                }, 200L);
              }

              @Override
              public void onPermissionRationaleShouldBeShown(
                  PermissionRequest request, PermissionToken token) {
                token.continuePermissionRequest();
              }
            }).check();
      }
    });
    binding.confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Because of short-circuit evaluation the code is checked before the card number, so at
        // most one validation toast appears per tap.
        try {
          if (CardActivationFragment.isCardCodeFilled(CardActivationFragment.this) &&
              CardActivationFragment.isCardNumberValid(CardActivationFragment.this)) {
            // presenter23 is read at click time, so assigning it after init in onViewCreated is
            // enough. The code is parsed as an int: letters, or a value above 2147483647, throw
            // NumberFormatException, which the catch below turns into an error toast.
            CardActivationFragment.getPresenter(CardActivationFragment.this).requestActivation(Integer.parseInt(
                CardActivationFragment.getBinding(CardActivationFragment.this).secondInput
                    .getText().toString()),
                CardActivationFragment.getBinding(CardActivationFragment.this).firstInput
                    .getText().toString().replace("-", ""));
          }
        } catch (NumberFormatException e) {
          e.printStackTrace();
          ToastHelper.show(CardActivationFragment.this.getActivityCompat(), "خطا در کد فعالسازی",
              AppConstants5.MessageType.ERROR);
        }
      }
    });
  }

  private void showPermissionErrorDialog() {
    ErrorDialog dialog =
        ErrorDialog.newInstance(getString(R.string.permission_error));
    dialog.setListener(new DialogListener() {
      @Override
      public void onConfirm() {
      }

      @Override
      public void onCancel() {
      }
    });
    // Shown on the parent fragment manager under the tag "check".
    dialog.show(getParentFragmentManager(), "check");
  }

  /**
   * These static accessors let the anonymous listener classes in init reach private members; each
   * one just forwards to the given instance.
   */
  static boolean isCardNumberValid(CardActivationFragment cardActivationFragment) {
    return cardActivationFragment.checkCardNumberValid();
  }

  static boolean isCardCodeFilled(CardActivationFragment cardActivationFragment) {
    return cardActivationFragment.checkCardCodeFilled();
  }

  static void showSettingsDialog(CardActivationFragment cardActivationFragment) {
    cardActivationFragment.showPermissionErrorDialog();
  }

  static ActivationPresenter getPresenter(CardActivationFragment cardActivationFragment) {
    return cardActivationFragment.presenter23;
  }

  static KadonaActiveBinding getBinding(CardActivationFragment cardActivationFragment) {
    return cardActivationFragment.binding;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Only request 665 with RESULT_OK is handled. Any other result is ignored.
    if (requestCode == 665 && resultCode == Activity.RESULT_OK) {
      try {
        // Takes the first 16 characters of a scan result that starts with 6221. A shorter result
        // throws StringIndexOutOfBoundsException, and a null intent throws NullPointerException;
        // both are printed by the catch below and leave the field unchanged.
        String stringExtra = intent.getStringExtra("SCAN_RESULT");
        if (stringExtra != null && stringExtra.length() >= 1 && stringExtra.startsWith("6221")) {
          binding.firstInput.setText(stringExtra.substring(0, 16));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates through wrapInflater and keeps the root in rootView, which hideProgress later
    // searches for the toolbar views.
    binding = KadonaActiveBinding.bind(this.rootView =
        wrapInflater(getActivity(), inflater)
            .inflate(R.layout.fragment_kadona_active, container, false)
    );
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The order matters: init needs binding from onCreateView and hideProgress needs rootView.
    // presenter23 is assigned last, which works because the listeners only read it when clicked.
    showError(getClass().getSimpleName());
    init();
    hideProgress();
    presenter23 = new ActivationPresenter(
        this);
  }
}
