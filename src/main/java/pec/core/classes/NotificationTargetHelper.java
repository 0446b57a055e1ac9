/*
 * Routes a notification or link target to a screen. Each showFragment overload compares a target
 * id against the NotificationTargets constants in one if-else chain. A match either adds the
 * fragment through Util.Fragments.addFragment or starts TopMenuWebViewActivity with a slide
 * transition. The Intent overload reads the id and extras from the intent, passes charity
 * arguments and clears the receipt counter. The two String overloads take the id directly, and the
 * last one also takes the web view url and title. The class keeps no field besides its shared
 * instance, so each call depends only on its arguments.
 */
package pec.core.classes;

import android.content.Context;
import android.content.Intent;

import pec.activity.main.MainActivity;
import pec.activity.topMenu.TopMenuWebViewActivity;
import pec.core.service.fcm_services.data.NotificationTargets;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.billing.BillingTabFragment;
import pec.fragment.buyTrainTicket.BuyTrainTicketFragment;
import pec.fragment.toll.car.CarFragment;
import pec.fragment.toll.selectPlaque.SelectPlaqueFragment;
import pec.fragment.tourism.buyTicketTourismRoot.BuyTicketTourismRootFragment;
import pec.fragment.view.AghsatFragment;
import pec.fragment.view.BillMobileFragment;
import pec.fragment.view.BillParentFragment;
import pec.fragment.view.CardToCardFragment;
import pec.fragment.view.ChargeFragment;
import pec.fragment.view.TerminalTransPosFragment;
import pec.fragment.view.ThreeGFragment;
import pec.fragment.view.TrafficPlanFragment;
import pec.fragment.view.charity.CharityNewFragment;
import pec.fragment.view.old.BillFragmentServices;
import pec.fragment.view.old.BillFragmentTel;
import pec.fragment.view.old.MessageInboxFragment;
import pec.fragment.view.old.MulctFragment;
import pec.fragment.view.old.NewsFragment;
import pec.fragment.view.old.UpdateFragment;

/**
 * Use to show appropriate Fragment in UI with targetId property
 */
public class NotificationTargetHelper {
    /**
     * Stays null until the first getInstance call creates it.
     */
    private static NotificationTargetHelper instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NotificationTargetHelper getInstance() {
        if (instance == null)
            instance = new NotificationTargetHelper();

        return instance;
    }


    /**
     * Reads targetId, instituteId and price from the intent's string extras and shows the matching
     * screen. targetId must be present: getStringExtra returns null for a missing extra, and the
     * first equals call then throws NullPointerException. An id that matches no branch shows
     * nothing. Unlike the String overloads, all four bill ids open BillingTabFragment here.
     */
    public void showFragment(Context context, Intent intent) {
        String targetId = intent.getStringExtra("targetId");
        // Only the Charity branch reads instituteId and price; either is null if the sender left
        // that extra out.
        String instituteId = intent.getStringExtra("instituteId");
        String price = intent.getStringExtra("price");

        // Branches are tested top to bottom and the first equal constant wins, so if two constants
        // held the same value only the earlier branch would ever run.
        if (targetId.equals(NotificationTargets.Charge)) {
            Util.Fragments.addFragment(context, new ChargeFragment());
        } else if (targetId.equals(NotificationTargets.Bill)) {
            Util.Fragments.addFragment(context, new BillingTabFragment());
        } else if (targetId.equals(NotificationTargets.CardToCard)) {
            Util.Fragments.addFragment(context, new CardToCardFragment());
        } else if (targetId.equals(NotificationTargets.Charity)) {
            // Charity is the one fragment built with arguments in this overload: the
            // notification's instituteId and price go to newInstance.
            Util.Fragments.addFragment(context, CharityNewFragment.newInstance(instituteId,price));
        } else if (targetId.equals(NotificationTargets.Internet3G)) {
            Util.Fragments.addFragment(context, new ThreeGFragment());
        } else if (targetId.equals(NotificationTargets.TrafficPlan)) {
            Util.Fragments.addFragment(context, new TrafficPlanFragment());
        } else if (targetId.equals(NotificationTargets.Jarime)) {
            Util.Fragments.addFragment(context, new MulctFragment());
        } else if (targetId.equals(NotificationTargets.Aghsat)) {
            Util.Fragments.addFragment(context, new AghsatFragment());
        } else if (targetId.equals(NotificationTargets.MobileBill)) {
            // MobileBill, TelBill and otherBill open the same tabbed billing screen as Bill here,
            // while the String overloads give each bill type its own fragment.
            Util.Fragments.addFragment(context, new BillingTabFragment());
        } else if (targetId.equals(NotificationTargets.TelBill)) {
            Util.Fragments.addFragment(context, new BillingTabFragment());
        } else if (targetId.equals(NotificationTargets.otherBill)) {
            Util.Fragments.addFragment(context, new BillingTabFragment());
        } else if (targetId.equals(NotificationTargets.MessageInbox)) {
            Util.Fragments.addFragment(context, new MessageInboxFragment());
        } else if (targetId.equals(NotificationTargets.Update)) {
            Util.Fragments.addFragment(context, new UpdateFragment());
        } else if (targetId.equals(NotificationTargets.News)) {
            Util.Fragments.addFragment(context, new NewsFragment());
        } else if (targetId.equals(NotificationTargets.trainTicket)) {
            Util.Fragments.addFragment(context, new BuyTrainTicketFragment());
        } else if (targetId.equals(NotificationTargets.DynamicLinkForTopPage)) {
            // Opens the web view activity with no extras, unlike the externalURL branch below.
            Intent webViewIntent = new Intent(context, TopMenuWebViewActivity.class);
            // context must be the MainActivity itself, because the next statement casts it to set
            // the slide-in-left and slide-out-right animations; any other Context type throws
            // ClassCastException after the activity has already been started.
            context.startActivity(webViewIntent);
            ((MainActivity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (targetId.equals(NotificationTargets.externalURL)) {

            // The url and popup_title extras from the incoming intent are forwarded under the keys
            // url and title on the new intent.
            String url = intent.getStringExtra("url");
            Intent webViewIntent = new Intent(context, TopMenuWebViewActivity.class);
            webViewIntent.putExtra("url", url);
            webViewIntent.putExtra("title", intent.getStringExtra("popup_title"));
            context.startActivity(webViewIntent);
            ((MainActivity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (targetId.equals(NotificationTargets.receipt)) {
            // Sets the stored ReceiptNotificationCount preference to 0 before the transaction list
            // is shown. The String overloads have no receipt branch, so only this path clears the
            // count.
            Dao.getInstance().Preferences.setInteger(Preferenses.ReceiptNotificationCount, 0);
            // The fragment is created through newInstance with the NOTIFICATION transaction type
            // rather than a plain constructor.
            Util.Fragments.addFragment(context, TerminalTransPosFragment.newInstance(TerminalTransPosFragment.TransType.NOTIFICATION));
        } else if (targetId.equals(NotificationTargets.tourism)) {
            Util.Fragments.addFragment(context, new BuyTicketTourismRootFragment());
        } else if (targetId.equals(NotificationTargets.toll)) {
            Util.Fragments.addFragment(context, new SelectPlaqueFragment());
        } else if(targetId.equals(NotificationTargets.carServices)) {
            // This is the last branch; an id that matches no constant falls through and shows
            // nothing.
            Util.Fragments.addFragment(context, new CarFragment());
        }
    }

    /**
     * Routes callers that hold only a target id and have no intent extras. Bill opens
     * BillParentFragment, each bill type opens its own fragment, and Charity opens
     * CharityNewFragment without an institute or amount. There is no receipt branch, so a receipt
     * id shows nothing here. A null targetId throws NullPointerException at the first equals.
     */
    public void showFragment(Context context, String targetId) {
        if (targetId.equals(NotificationTargets.Charge)) {
            Util.Fragments.addFragment(context, new ChargeFragment());
        } else if (targetId.equals(NotificationTargets.Bill)) {
            // Unlike the Intent overload, Bill opens BillParentFragment instead of
            // BillingTabFragment.
            Util.Fragments.addFragment(context, new BillParentFragment());
        } else if (targetId.equals(NotificationTargets.CardToCard)) {
            Util.Fragments.addFragment(context, new CardToCardFragment());
        } else if (targetId.equals(NotificationTargets.Charity)) {
            Util.Fragments.addFragment(context, new CharityNewFragment());
        } else if (targetId.equals(NotificationTargets.Internet3G)) {
            Util.Fragments.addFragment(context, new ThreeGFragment());
        } else if (targetId.equals(NotificationTargets.TrafficPlan)) {
            Util.Fragments.addFragment(context, new TrafficPlanFragment());
        } else if (targetId.equals(NotificationTargets.Jarime)) {
            Util.Fragments.addFragment(context, new MulctFragment());
        } else if (targetId.equals(NotificationTargets.Aghsat)) {
            Util.Fragments.addFragment(context, new AghsatFragment());
        } else if (targetId.equals(NotificationTargets.MobileBill)) {
            // Each bill type opens its own fragment here: BillMobileFragment, BillFragmentTel and
            // BillFragmentServices.
            Util.Fragments.addFragment(context, new BillMobileFragment());
        } else if (targetId.equals(NotificationTargets.TelBill)) {
            Util.Fragments.addFragment(context, new BillFragmentTel());
        } else if (targetId.equals(NotificationTargets.otherBill)) {
            Util.Fragments.addFragment(context, new BillFragmentServices());
        } else if (targetId.equals(NotificationTargets.MessageInbox)) {
            Util.Fragments.addFragment(context, new MessageInboxFragment());
        } else if (targetId.equals(NotificationTargets.Update)) {
            Util.Fragments.addFragment(context, new UpdateFragment());
        } else if (targetId.equals(NotificationTargets.News)) {
            Util.Fragments.addFragment(context, new NewsFragment());
        } else if (targetId.equals(NotificationTargets.trainTicket)) {
            Util.Fragments.addFragment(context, new BuyTrainTicketFragment());
        } else if (targetId.equals(NotificationTargets.DynamicLinkForTopPage)) {
            Intent webViewIntent = new Intent(context, TopMenuWebViewActivity.class);
            // As in every web view branch, context must be a MainActivity for the transition call
            // that follows.
            context.startActivity(webViewIntent);
            ((MainActivity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (targetId.equals(NotificationTargets.externalURL)) {
            Intent intent = new Intent(context, TopMenuWebViewActivity.class);
            intent.putExtra("url", intent.getStringExtra("url"));
            intent.putExtra("title", intent.getStringExtra("popup_title"));
            context.startActivity(intent);
            ((MainActivity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (targetId.equals(NotificationTargets.tourism)) {
            Util.Fragments.addFragment(context, new BuyTicketTourismRootFragment());
        } else if (targetId.equals(NotificationTargets.toll)) {
            Util.Fragments.addFragment(context, new SelectPlaqueFragment());
        } else if(targetId.equals(NotificationTargets.carServices)) {
            // An id that matches none of the branches falls through without opening anything.
            Util.Fragments.addFragment(context, new CarFragment());
        }
    }

    /**
     * Routes in the same way as the two-argument overload, plus url and title, which only the
     * externalURL branch reads. For every other target they are ignored, so callers may pass null
     * for them.
     */
    public void showFragment(Context context, String targetId , String url, String title) {
        if (targetId.equals(NotificationTargets.Charge)) {
            Util.Fragments.addFragment(context, new ChargeFragment());
        } else if (targetId.equals(NotificationTargets.Bill)) {
            Util.Fragments.addFragment(context, new BillParentFragment());
        } else if (targetId.equals(NotificationTargets.CardToCard)) {
            Util.Fragments.addFragment(context, new CardToCardFragment());
        } else if (targetId.equals(NotificationTargets.Charity)) {
            Util.Fragments.addFragment(context, new CharityNewFragment());
        } else if (targetId.equals(NotificationTargets.Internet3G)) {
            Util.Fragments.addFragment(context, new ThreeGFragment());
        } else if (targetId.equals(NotificationTargets.TrafficPlan)) {
            Util.Fragments.addFragment(context, new TrafficPlanFragment());
        } else if (targetId.equals(NotificationTargets.Jarime)) {
            Util.Fragments.addFragment(context, new MulctFragment());
        } else if (targetId.equals(NotificationTargets.Aghsat)) {
            Util.Fragments.addFragment(context, new AghsatFragment());
        } else if (targetId.equals(NotificationTargets.MobileBill)) {
            Util.Fragments.addFragment(context, new BillMobileFragment());
        } else if (targetId.equals(NotificationTargets.TelBill)) {
            Util.Fragments.addFragment(context, new BillFragmentTel());
        } else if (targetId.equals(NotificationTargets.otherBill)) {
            Util.Fragments.addFragment(context, new BillFragmentServices());
        } else if (targetId.equals(NotificationTargets.MessageInbox)) {
            Util.Fragments.addFragment(context, new MessageInboxFragment());
        } else if (targetId.equals(NotificationTargets.Update)) {
            Util.Fragments.addFragment(context, new UpdateFragment());
        } else if (targetId.equals(NotificationTargets.News)) {
            Util.Fragments.addFragment(context, new NewsFragment());
        } else if (targetId.equals(NotificationTargets.trainTicket)) {
            Util.Fragments.addFragment(context, new BuyTrainTicketFragment());
        } else if (targetId.equals(NotificationTargets.DynamicLinkForTopPage)) {
            Intent webViewIntent = new Intent(context, TopMenuWebViewActivity.class);
            context.startActivity(webViewIntent);
            ((MainActivity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (targetId.equals(NotificationTargets.externalURL)) {
            Intent intent = new Intent(context, TopMenuWebViewActivity.class);
            // The caller's url and title go into the extras named url and title, the same keys the
            // Intent overload fills from url and popup_title.
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            // Starting the activity comes before the cast below, so a context that is not a
            // MainActivity fails only after the web view has been launched.
            context.startActivity(intent);
            ((MainActivity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (targetId.equals(NotificationTargets.tourism)) {
            Util.Fragments.addFragment(context, new BuyTicketTourismRootFragment());
        } else if (targetId.equals(NotificationTargets.toll)) {
            Util.Fragments.addFragment(context, new SelectPlaqueFragment());
        } else if (targetId.equals(NotificationTargets.carServices)) {
            // Like the other overloads, an unmatched id ends the chain with no screen shown.
            Util.Fragments.addFragment(context, new CarFragment());
        }
    }


}
