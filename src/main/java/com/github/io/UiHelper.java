/*
 * Static UI helpers that map phone prefixes and service ids to resources, run view animations, and
 * handle keyboard, spinner, dialog and theme setup. The central method is openService: it loads a
 * Service and its sub-services through DaoRegistry, logs the open, then picks a single
 * destination: an external URL, a dialog, a web view activity, or a fragment built by
 * createServiceFragment and shown through FragmentNavigator or through showPage's login gate.
 * Theme handling reads the "THEME" preference: getThemeName reports the effective theme, and
 * applyStoredTheme turns it into an AppCompatDelegate night mode. Many methods cast the Context to
 * AppCompatActivity, so callers must pass an activity.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.payment.WebViewActivity2;
import com.telnono.lib.mpl.co.gold.FingerprintAuth;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class UiHelper {

    /**
     * Branches are tested in order and the first match wins; "0999" is checked before "099" so the
     * longer prefix is not caught by the shorter one. A null mobile throws, and a string shorter
     * than four characters gets the final default drawable.
     */
    public static int getOperatorLogoRes(String mobile){
        // Each branch repeats the length check, so a three-character input such as "091" matches
        // no prefix and falls through to the default.
        if ((mobile.length() >= 4) && mobile.startsWith("091")) {
            return R.drawable.mci_logo;
        } else if ((mobile.length() >= 4) && (mobile.startsWith("093") || mobile.startsWith("090"))) {
            return R.drawable.mtn_logo;
        } else if ((mobile.length() >= 4) && mobile.startsWith("092")) {
            return R.drawable.rightel_logo;
        } else if ((mobile.length() >= 4) && mobile.startsWith("0999")) {
            return R.drawable.lotus_logo;
        } else if ((mobile.length() >= 4) && mobile.startsWith("099")) {
            return R.drawable.mci_logo;
        } else {
            return R.drawable.tci_light;
        }
    }

    /**
     * The bitmap is swapped only after the fade-out ends, so the old image never visibly jumps to
     * the new one; the fade-in then starts from that end callback.
     */
    public static void crossFadeImage(final Context context, final ImageView view, final Bitmap mImageBitmap){

        final Animation animationOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);

       final Animation animationIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Setting the bitmap here rather than before startAnimation keeps the old picture
                // on screen for the whole fade-out.
                view.setImageBitmap(mImageBitmap);

                animationIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // Chaining the fade-in inside the fade-out listener makes the two animations run
                // back to back rather than overlapping.
                view.startAnimation(animationIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animationOut);

    }

    /**
     * Masks uiMode down to its night bits and compares them to UI_MODE_NIGHT_YES, so both "no" and
     * "undefined" count as not dark.
     */
    public static boolean isSystemDarkMode(Context context) {
        int nightModeFlags =
                context.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNightMode(Context context){
        int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * ArgbEvaluator blends each colour channel separately; a plain int interpolation between two
     * packed colours would pass through unrelated hues. Package-private; revealOnLayout calls it
     * with the reveal duration so both effects finish together.
     */
    static void animateBackgroundColor(final View v, final int startColor, final int endColor, final int duration) {
        final ValueAnimator colorAnimation = new ValueAnimator();
        colorAnimation.setIntValues(startColor, endColor);
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                v.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });

        colorAnimation.setDuration(duration);
        colorAnimation.start();
    }

    /**
     * Returns the default display's width in physical pixels as reported by getMetrics, not in dp.
     */
    public static int getScreenWidth(AppCompatActivity activity){
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        String x = String.valueOf(metrics.widthPixels);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(AppCompatActivity activity){
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * A non-null removeFragment is removed before the login fragment is shown. The target fragment
     * is then handed to LoginFragment2 together with whether fingerprint authentication is
     * available, rather than being shown directly.
     */
    public static void showPage(Context context, BaseFragment removeFragment, BaseFragment fragment){

        if (removeFragment!=null){
            FragmentNavigator.removeFragment(context, removeFragment);
        }
 FragmentNavigator.showFragment(context, LoginFragment2.newInstance(new FingerprintAuth.Builder(context).build().canAuthenticate(255),fragment));

    }

    /**
     * title carries a URL for the web and external-link branches, not display text; the shown
     * title comes from service.getUnDashTitle(). Special ids are tested first, then the
     * national-code gate, then plaque, web and fragment routes in a fixed order, so an id caught
     * by an earlier branch never reaches a later one.
     */
    public static void openService(Context context, int id, String title, String params){

        Service service   = DaoRegistry.getInstance(context).serviceDao.getService(id);
        // Boolean.parseBoolean is true only for "true" in any letter case; null or any other text
        // means the older flow.
        final boolean isNew = Boolean.parseBoolean(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.IS_NEW));

        // The sub-service list decides later whether a leaf fragment or a list of children is
        // shown.
        ArrayList<Service> children = DaoRegistry.getInstance(context).serviceDao.getSubServices(id);

        // Every open is logged with source "Tiles" before dispatch, so id 9902 is logged twice,
        // once here and once with "NewDashboard".
        Analytics2.logServiceOpen(context, id, "Tiles");

        // Id 24 treats title as a URI and hands it to whatever app handles ACTION_VIEW. A failure
        // such as no matching app is caught and only printed.
        if (id == 24){
            try {
                // The literal string "null" is rejected alongside null and empty, the same test
                // used by every later title check.
                if (title!=null && !title.equals("null") && !TextUtils.isEmpty(title)){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(title));
                    context.startActivity(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else

            if (id == 1004){

                // The cast requires an AppCompatActivity; any other Context throws
                // ClassCastException, which is not caught here.
                WalletPrompt walletPrompt = WalletPrompt.newInstance();
                walletPrompt.show(((AppCompatActivity) context).getSupportFragmentManager(), "wp");

            } else if (id == 9902){

                Analytics2.logServiceOpen(context, 9902, "NewDashboard");
                // Storing "true" switches the stored flag to the new flow; the event posted next
                // lets listeners reload configuration.
                DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.IS_NEW, "true");

                MainThreadDispatcher.getInstance().post(new ConfigUpdatedEvent());
            } else {

                // Only the exact stored value "true" counts as verified. Unverified services that
                // need a national code open a dialog instead of the service.
                if (service.NeedNationalCode && !DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.NATIONAL_CODE_VERIFIED).equals("true")) {
                    NationalCodeDialog2 nationalCodeDialog = NationalCodeDialog2.newInstance(id);
                    // After verification the service is reopened from the top with an empty params
                    // string, so the original params are not passed on.
                    nationalCodeDialog.setListener(() -> {
                        openService(context, id, title, "");
                    });
                    nationalCodeDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "nc");
                } else {

                    // The plaque picker needs both a non-empty title and the service's NeedPlaque
                    // flag; both isNew branches show the same fragment.
                    if (title!=null && !title.equals("null") && !TextUtils.isEmpty(title) && service.NeedPlaque){

                       if (isNew){
                           // CarServiceSelectDialog (absent from the tree): the same plaque picker as below
                           FragmentNavigator.showFragment(context, PlaqueSelectFragment.newInstance(id));
                       }else {
                           FragmentNavigator.showFragment(context, PlaqueSelectFragment.newInstance(id));
                       }

                    }else if (isNew && (id == 130 ||
                            id == 136 ||
                            id == 138 ||
                            id == 145 ||
                            id == 167 ||
                            id == 176 ||
                            id == 225)){


                        // Maps the service id to the number PlaqueListFragment expects, e.g. 145
                        // gives 5 and 167 gives 6. If service.Id matches no case, 0 is passed.
                        int service_id = 0;

                        switch (service.Id){
                            case 130: service_id = 1; break;
                            case 136: service_id = 2; break;
                            case 138: service_id = 3; break;
                            case 145: service_id = 5; break;
                            case 167: service_id = 6; break;
                            case 176: service_id = 7; break;
                            case 225: service_id = 8; break;
                        }
                        // Shown as a dialog on the activity's support fragment manager under the
                        // tag "select_car_service".
                        PlaqueListFragment plaqueListFragment = PlaqueListFragment.newInstance(service_id);

                        plaqueListFragment.show(((AppCompatActivity) context).getSupportFragmentManager(),"select_car_service");

                    } else if (service.IsTsm && title!=null && !title.equals("null") && !TextUtils.isEmpty(title)){

                    // TSM services with a URL open WebViewActivity2; this branch and the plain web
                    // view branch both start for result with request code 200.
                    Intent intent = new Intent(context, WebViewActivity2.class);
                    intent.putExtra("url",title);
                    intent.putExtra("title",service.getUnDashTitle());
                    intent.putExtra("params",params);
                    intent.putExtra("VersionId",service.VersionId);
                    intent.putExtra("ServiceId",id);
                    ((AppCompatActivity)context).startActivityForResult(intent,200);
                    ((AppCompatActivity)context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (title!=null && !title.equals("null") && !TextUtils.isEmpty(title) && (id!=136 && id!=145 && id!=225) ){

                    // Ids 136, 145 and 225 never open this web view even with a URL; they fall
                    // through to the fragment path below.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url",title);
                    intent.putExtra("title",service.getUnDashTitle());
                    intent.putExtra("params",params);
                    intent.putExtra("VersionId",service.VersionId);
                    intent.putExtra("ServiceId",id);
                    ((AppCompatActivity)context).startActivityForResult(intent,200);
                    ((AppCompatActivity)context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else {

                    // In the new flow, a service with a non-empty layout is shown as a list,
                    // except id 131, which gets its banner fragment.
                    if(!service.layout.isEmpty() && isNew){

                        if (service.Id == 131){
                            FragmentNavigator.showFragment(context,ServiceBannerFragment.newInstance(service.Id, ""));
                        }else {
                            FragmentNavigator.showFragment(context,ServiceListFragment.newInstance(service));
                        }

                    } else if (id == 0 || children.size() <= 0){

                        // Leaf case, id 0 or no children: createServiceFragment builds the screen,
                        // and a null result means nothing is shown.
                        BaseFragment fragment = createServiceFragment(id, isNew);


                        if (fragment != null) {

                          // Id 258 goes through showPage's login screen when biometrics are
                          // enabled or no session exists; otherwise it opens directly.
                          if (id == 258){

                              if (SessionManager.biometricEnabled || !SessionManager.hasSession(context)){
                                  showPage(context, null, fragment);
                              }else {
                                  FragmentNavigator.showFragment(context, fragment);
                              }

                          } else {
                              FragmentNavigator.showFragment(context, fragment);
                          }

                        }


                    } else if (service.Id == 119){

                        // Id 119 with children shows them as a card list; every other service with
                        // children gets a generic sub-list.
                        FragmentNavigator.showFragment(context, CardListFragment.newInstance(service, children));

                    } else {

                        FragmentNavigator.showFragment(context, SubListFragment.newInstance(service, children));
                    }
                }
                }
            }

        }

    /**
     * Maps a service id to a new fragment instance, or null when the id has no screen. isNew picks
     * the fragment variant for ids 100 and 101 and is passed through for 1001. The plaque ids 130,
     * 136, 138, 145, 167, 176 and 225 map to service types 1, 2, 3, 5, 6, 7 and 8.
     */
    private static BaseFragment createServiceFragment(int id, boolean isNew){

        switch (id){
            case 1:
                return new HomeFragment();
            case 3:
                return null; // ContactUsFragment: absent from the tree
            case 4:
                return null; // SupportFragment: absent from the tree
            case 5:
                return new AboutFragment();
            case 6:
                return new MessageBoxFragment();
            case 7:
                return null; // NotificationListFragment: absent from the tree
            case 8:
                return new SettingsFragment();
            case 9:
                return new GuideFragment();
            case 10:
                return null; // InviteFriendsFragment: absent from the tree
            case 100:
                if (isNew){
                    return new BillingMainFragment();
                }else {
                    return new BillingFragment();
                }
            case 101:
                if (isNew){
                    return new CardToCardFragment();
                }else {
                    return new CardToCardFragment3();
                }
            case 102:
                return new CharityPriceFragment();
            case 103:
                return new SimOperatorFragment();
            case 104:
                return new ChargeFragment2();
            case 106:
                return new MulctPaymentFragment();
            case 107:
                return null; // ShareAppFragment: absent from the tree
            case 108:
                return null; // LoanFragment: absent from the tree
            case 109:
                return new CardNumberFragment();
            case 111:
                return new ChargeCardFragment();
            case 112:
                return new DirectChargeFragment();
            case 114:
                if (isNew){
                    return new CardRemainFragment();
                }else {
                    return new CardRemainFragment();
                }
            case 129:
                return new TourismLocationFragment();
            case 130:
                return SelectPlaqueFragment.newInstanceForServiceType(1);
            case 131:
                return ServiceBannerFragment.newInstance(id,"");
            case 132:
                return new CardAddListener();

            case 136:
                return SelectPlaqueFragment.newInstanceForServiceType(2);

            case 138:
                return SelectPlaqueFragment.newInstanceForServiceType(3);

            case 142:
                return null; // CouponFragment: absent from the tree

            case 145:
                return SelectPlaqueFragment.newInstanceForServiceType(5);

            case 159:
                return new CultureFragment();

            case 161:
                return new BankServiceFragment();

            case 165:
                return new IceFragment();

            case 167:
                return SelectPlaqueFragment.newInstanceForServiceType(6);
            case 176:
                return SelectPlaqueFragment.newInstanceForServiceType(7);

            case 194:
                return new CardChargeFragment();

            case 201:

                return new DepositStatementFragment();

            case 202:

                return new BalanceFragment();

            case 203:

                return new HbTransferFragment();

            case 204:

                return new ShebaOperationFragment();

            case 205:

                return new DepositFilterFragment();

            case 206:

                return new PartnerOperationFragment();

            case 212:

                return new ExtrasOperationFragment();

            case 225:
                return SelectPlaqueFragment.newInstanceForServiceType(8);

            case 258:
                return new DashboardFragment();

            case 274:
                return new BookTurnFragment();

            case 276:
                return null; // ReservationFragment: absent from the tree

            case 302:
                return null; // CategoryFragment.newInstance(id): absent from the tree

            case 338:
                return new WalletCardsFragment();

            case 461:

                return new BalanceGiftFragment();

            case 462:

                return new BillFragment();

            case 464:

                return new ChangePinFragment();

            case 465:

                return new CardBlockingFragment();

            case 466:

                return new ResendFragment();

            case 467:

                return new CardIntroduceFragment();

            case 469:

                return new ManageCardFragment();

            case 470:

                return new IbanCardFragment();

            case 471:

                return CardToCardFragment2.newInstance();

            case 472:

                return null; // CardServicesFragment.newInstance(): absent from the tree

            case 481:

                return null; // ClubFragment.newInstance(): absent from the tree

            case 554:

                return new CardActivationFragment();

            case 555:

                return new DeactiveCardFragment();

            case 556:

                return new ChangePinFragment2();

            case 618:

                return new CardPanFragment();

            case 629:

                return new PaymentHistoryFragment();

            case 632:

                return new TransactionDetailsFragment();

            case 633:

                return new ReportFragment();

            case 1000:
                return NewsTabsFragment.newInstance(0);

            case  1001:

                return WalletCardsFragment.newInstanceForNew(isNew);

            case 1002:

                return new CameraScanFragment();

            case 1003:
                return NewsTabsFragment.newInstance(1);

            case 9997:

                return new PasswordChangeFragment();

            case 9998:

                return DownloadsFragment.newInstance();

            case 9999:
                return null; // WebPortalFragment: absent from the tree

            // Unknown ids return null; openService checks for null and then shows nothing.
            default:
                return null;



        }
    }

    /**
     * dic is stored as "popup_title" and title as "popup_text", so the argument names do not match
     * their keys. textButton is the positive button and textButton2 the negative one.
     */
    public static void showPopupDialog(AppCompatActivity context , String dic, String title , String orderid , String url , String image , String textButton , String textButton2 ,String params ){

        Bundle bundle = new Bundle();

        PopupDialogFragment popupDialogFragment = new PopupDialogFragment();

        bundle.putString("params",params);
        bundle.putString("popup_title",dic);
        bundle.putString("popup_text",title);
        bundle.putString("popup_image",image);
        bundle.putString("popup_btn_neg",textButton2);
        bundle.putString("popup_btn_pos",textButton);
        bundle.putString("url",url);

        // "targetId" is written only for a non-null orderid, so the dialog sees the key absent
        // rather than null.
        if (orderid!=null){
            bundle.putString("targetId",orderid);
        }

        popupDialogFragment.setArguments(bundle);
        popupDialogFragment.show(context.getSupportFragmentManager(),"pu");


    }


    /**
     * Builds the same argument bundle as showPopupDialog but shows PopupDialogFragment2, under the
     * same "pu" tag.
     */
    public static void showSecondaryPopupDialog(AppCompatActivity context , String dic, String title , String orderid , String url , String image , String textButton , String textButton2 ,String params ){

        Bundle bundle = new Bundle();

        PopupDialogFragment2 popupDialogFragment2 = new PopupDialogFragment2();

        bundle.putString("params",params);
        bundle.putString("popup_title",dic);
        bundle.putString("popup_text",title);
        bundle.putString("popup_image",image);
        bundle.putString("popup_btn_neg",textButton2);
        bundle.putString("popup_btn_pos",textButton);
        bundle.putString("url",url);

        if (orderid!=null){
            bundle.putString("targetId",orderid);
        }

        popupDialogFragment2.setArguments(bundle);
        popupDialogFragment2.show(context.getSupportFragmentManager(),"pu");


    }

    /**
     * A Context that is not an AppCompatActivity throws ClassCastException, which the catch
     * absorbs. With no focused view nothing happens, and the window's soft input state is left
     * unchanged.
     */
    public static void hideKeyboard(Context context) {
        try {
            View view = ((AppCompatActivity) context).getCurrentFocus();
            if (view != null) {

                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                ((AppCompatActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Hides the keyboard using the given field's window token, so it works even when that field no
     * longer has focus.
     */
    public static void hideKeyboardFor(Context context , EditText editText){
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void showKeyboard(Context context, EditText editText){

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field takes focus first, then the keyboard is shown for it. An already visible
        // keyboard stays open.
        editText.requestFocus();
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);

    }


    /**
     * Numbers below 10 get a leading zero, e.g. 7 gives "07"; 12 stays "12".
     */
    public static String padTwoDigits(int number){
        String x = String.valueOf(number);

        if (number<10){
            return "0" + String.valueOf(number);
        }

        return x;
    }

    public static Integer dpToPx(Context context, Integer dp){
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up, e.g. dp 3 at density 1.5 gives 4.5 + 0.5
        // = 5.0, so 5 pixels.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Returns the service's ImageUrl unchanged; the context parameter is not read.
     */
    public static String getServiceImageUrl(Service service, Context context){

        String url = service.ImageUrl;

        return url;
    }

    /**
     * Service ids map to icon drawables in an if-else chain, with several ids sharing one icon
     * (e.g. 126, 147, 156 and 224). Any unlisted id gets service_box.
     */
    public static int getServiceIconRes(int id){

        if(id == 100)
            return R.drawable.paying_the_bill_light;
        else if(id == 101)
            return R.drawable.card_to_card;
        else if(id == 102)
            return R.drawable.charity;
        else if(id == 103)
            return R.drawable.internet_package;
        else if(id == 104)
            return R.drawable.sim_card_charge_light;
        else if(id == 107)
            return R.drawable.share_to_friends_light;
        else if (id == 113 || id == 223)
            return R.drawable.bus_ticket;
        else if (id == 114)
            return R.drawable.card_balance;
        else if (id == 115)
            return R.drawable.train_ticket_light;
        else if (id == 129
        || id == 141)
            return R.drawable.tourist_tickets_light;
        else if (id == 131
        || id == 320)
            return R.drawable.car_service;
        else if (id == 144
        || id == 243)
            return R.drawable.parsian_insurance_light;
        else if (id == 126
        || id == 147
        || id == 156
        || id == 224)
            return R.drawable.airfare;
        else if (id == 157)
            return R.drawable.hotel;
        else if (id == 158)
            return R.drawable.tour_light;
        else if (id == 161)
            return R.drawable.finance;
        else if (id == 173)
            return R.drawable.buy_gift_card;
        else if (id == 120)
            return R.drawable.ic_home_club;
        else if (id == 166)
            return R.drawable.ic_home_province;
        else if (id == 177)
            return R.drawable.buy_gift_card;
        else if (id == 191)
            return R.drawable.sayadi_check_light;
        else if (id == 197)
            return R.drawable.finance;
        else if (id == 196)
            return R.drawable.e_health;
        else if (id == 198)
            return R.drawable.capital_market;
        else if (id == 282)
            return R.drawable.credit_trip;
        else if (id == 265)
            return R.drawable.buy_sim_card;
        else if (id == 303)
            return R.drawable.eadl;
        else if (id == 304)
            return R.drawable.naja_light;
        else if (id == 201)
            return R.drawable.ic_bank_dep_report;
        else if (id == 202)
            return R.drawable.ic_bank_remain;
        else if (id == 203)
            return R.drawable.ic_bank_trans;
        else if (id == 204)
            return R.drawable.ic_bank_sheba;
        else if (id == 205)
            return R.drawable.ic_bank_reports;
        else if (id == 206)
            return R.drawable.ic_bank_corp;
        else if (id == 207)
            return R.drawable.ic_bank_club;
        else if (id == 208)
            return R.drawable.ic_bank_sood;
        else if (id == 209)
            return R.drawable.ic_bank_index;
        else if (id == 210)
            return R.drawable.ic_bank_loan;
        else if (id == 211)
            return R.drawable.ic_bank_prices;
        else if (id == 212)
            return R.drawable.ic_bank_others;
        else if (id == 216)
            return R.drawable.ic_bank_card;
        else if (id == 229)
            return R.drawable.sejam_registration_light;
        else if (id == 230)
            return R.drawable.ic_home_art;
        else if (id == 231)
            return R.drawable.ic_home_other;
        else if (id == 348)
            return R.drawable.ic_home_club;
        else
            return R.drawable.service_box;
    }

    /**
     * Uses the single-layout ArrayAdapter constructor, so the primary_color_spinner_layout root
     * itself must be a TextView.
     */
    public static void setSpinnerItems(Context context , Spinner spinner , ArrayList<String> list){
        spinner.setAdapter(new ArrayAdapter(context, R.layout.primary_color_spinner_layout,list));
    }

    public static void setCenteredSpinnerItems(Context context, Spinner spinner, ArrayList<String> list){
        spinner.setAdapter(new ArrayAdapter(context, R.layout.white_spinner_layout_center,R.id.text, list));
    }

    /**
     * Item 0 is shown but cannot be selected, so a list whose first entry is a hint needs that
     * entry at index 0.
     */
    public static void setSpinnerItemsDisablingFirst(Context context ,Spinner spinner,ArrayList<String> list){

        spinner.setAdapter(new ArrayAdapter<String>(context, R.layout.white_spinner_layout_right,R.id.text, list){
            @Override
            public boolean isEnabled(int position) {

                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;

            }
        });
    }

    public static void setRightSpinnerItems(Context context , Spinner spinner , ArrayList<String> list){
        spinner.setAdapter(new ArrayAdapter(context,R.layout.white_spinner_layout_right,R.id.text,list));
    }

    /**
     * Position 0 is a disabled hint drawn grey in the drop-down; all other rows are black.
     */
    public static void setPaddedSpinnerItems(Context context, Spinner spinner, ArrayList<String> list){
        ArrayAdapter arrayAdapter = new ArrayAdapter(context,R.layout.white_spinner_layout_right_padding,R.id.text,list){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = super.getDropDownView(position, convertView, parent);

                // Assumes the drop-down row's root is a LinearLayout whose first child is the
                // TextView; another layout shape throws ClassCastException.
                TextView textView = (TextView) ((LinearLayout)v).getChildAt(0);

                // Both branches set a colour because rows are recycled; without the else, a reused
                // hint row would keep its grey text.
                if (position == 0){

                    textView.setTextColor(Color.GRAY);
                }else {
                    textView.setTextColor(Color.BLACK);
                }

                return v;
            }

            @Override
            public boolean isEnabled(int position) {

                return position != 0;
            }
        };


        spinner.setAdapter(arrayAdapter);
    }

    /**
     * The RecyclerView must already have an adapter, or getAdapter() returns null and the notify
     * call throws.
     */
    public static void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_right_to_left);

        // The controller is set before notifyDataSetChanged, so the rebind triggered next runs
        // with the new animation; scheduleLayoutAnimation then plays it on the next layout pass.
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * A stored "light" or "dark" preference wins; any other value, including the default "def",
     * follows the system night setting.
     */
    public static String getThemeName(Context context){

        if (Dao.getInstance(context).Preferences.getString("THEME", "def").equals("light")){
            return "light";
        } else if (Dao.getInstance(context).Preferences.getString("THEME", "def").equals("dark")){
            return "dark";
        } else {
            if (isSystemDarkMode(context)){
                return "dark";
            }else {
                return "light";
            }
        }
    }

    /**
     * "light" and "dark" force a night mode. Any other value follows the system when MOBILE is
     * empty or IS_NEW is true; otherwise it forces light and stores "light", so later calls take
     * the first branch.
     */
    private static void applyThemePreference(Context context, String themeName){
        if ("light".equals(themeName)){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("dark".equals(themeName)){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            String mobile = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.MOBILE);
            boolean isNew = Boolean.parseBoolean(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.IS_NEW));

            // A null MOBILE value throws here; the only caller, applyStoredTheme, catches it and
            // follows the system.
            if (mobile.isEmpty() || isNew){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
            else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                Dao.getInstance(context).Preferences.setString("THEME", "light");
            }
        }
    }
    /**
     * Any exception while reading or applying the preference falls back to
     * MODE_NIGHT_FOLLOW_SYSTEM, so a night mode is always set.
     */
    public static void applyStoredTheme(Context context){
        try {
            applyThemePreference(context, Dao.getInstance(context).Preferences.getString("THEME", "def"));
        }catch (Exception e){
            e.printStackTrace();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

    }


    /**
     * Adds the dialog under the tag "loading" without calling show(). commitAllowingStateLoss lets
     * this run after the activity has saved its state, at the cost of the dialog possibly not
     * being restored.
     */
    public static void showLoadingDialog(DialogFragment loadingDialogFragment, Context context){
        FragmentManager fm = ((AppCompatActivity)context).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(loadingDialogFragment, "loading");
        ft.commitAllowingStateLoss();
    }

    /**
     * Waits for the first layout so the view has its size before the circular reveal starts. The
     * reveal and the background colour change share one duration.
     */
    public static void revealOnLayout(final Context context, final View view, final RevealSettings pin, final int originalColor, final int targetColor) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removing the listener first makes the reveal run once, not on every later layout
                // change.
                v.removeOnLayoutChangeListener(this);

                final int cx = pin.getCenterX();
                final int cy = pin.getCenterY();

                final int width = pin.getWidth();
                final int height = pin.getHeight();
                // The duration comes from the platform's long animation time and is reused for the
                // colour animation, so both end together.
                final int duration = context.getResources().getInteger(android.R.integer.config_longAnimTime);

                // The diagonal of the pin's width and height makes the circle big enough to cover
                // that rectangle, e.g. 300 by 400 gives a radius of 500.
                final float finalRadius = (float) Math.sqrt((width * width) + (height * height));


                // The circle grows from radius 0 at the pin's centre. createCircularReveal needs
                // API 21, which the TargetApi annotation marks.
                Animator revealAnimator =
                        ViewAnimationUtils.createCircularReveal(v, cx, cy, 0, finalRadius)
                                .setDuration(duration);
                revealAnimator.setInterpolator(new FastOutSlowInInterpolator());
                revealAnimator.start();

                animateBackgroundColor(view, originalColor, targetColor, duration);

            }
        });
    }

    /**
     * Converts the colour to HSV, scales brightness to 80% and converts back, so hue and
     * saturation are kept, e.g. brightness 1.0 becomes 0.8.
     */
    private static int darkenColor(int color){
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        color = android.graphics.Color.HSVToColor(hsv);
        return color;
    }

    /**
     * Uses the same prefix order and length check as getOperatorLogoRes, so a number's label and
     * logo always come from the same branch.
     */
    public static String getOperatorName(String mobile){
        if (mobile.length() >= 4 && mobile.startsWith("091")){
            return "همراه اول";
        }else if (mobile.length() >= 4 && (mobile.startsWith("093") || mobile.startsWith("090"))){
            return "ایرانسل";
        }else if (mobile.length() >= 4 && mobile.startsWith("092")){
            return "رایتل";
        }
        else if (mobile.length() >= 4 && mobile.startsWith("0999")){
            // This test must stay before the "099" test, which would otherwise match first.
            return "لوتوس تل";
        }
        else if (mobile.length() >= 4 && mobile.startsWith("099")){
            return "همراه اول";
        }else {
            // Any number shorter than four characters or with no listed prefix gets this default
            // label.
            return "تلفن ثابت";
        }
    }
}
