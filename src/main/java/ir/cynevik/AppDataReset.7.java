package ir.cynevik;

import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.io.LaunchGuardActivity;
import com.github.io.ViewCallback;

/**
 * Besides the drawer list, this activity owns the loading overlay: frameContainer holds
 * headerImage and closeIcon, which showLoading reveals and animates.
 */
public class AppDataReset extends LaunchGuardActivity implements ViewCallback {
    public RecyclerView recyclerView;
    public LinearLayout contentLayout;
    FrameLayout frameContainer;
    ImageView closeIcon;
    ImageView headerImage;
    /**
     * This field is static, so every instance of this class shares one drawer. toggleDrawer
     * dereferences it without a null check, so it must be assigned before the first call.
     */
    public static DrawerLayout drawerLayout;
    /**
     * Among the methods here, only showLoading writes this field, and it always writes true.
     * Nothing in this class sets it back to false.
     */
    public boolean drawerOpened;

    // Opens the right-hand drawer (gravity 5) when it is closed, closes it when it is open.
    public void toggleDrawer() {
        String str = "\u06d6\u06e6\u06df\u06e4\u06e4\u06dc\u06da\u06e4\u06e1\u06d8\u06d6\u06db\u06ec\u06e0\u06e1\u06d8\u06d8\u06e2\u06da\u06e8\u06d6\u06d8\u06e4\u06db\u06db\u06e2\u06e4\u06d7\u06d8\u06dc\u06e1\u06e8\u06d8";
        // Each pass runs one step and then assigns the next state string. A string whose masked
        // hash matches no case spins in default forever, so every assigned string must hash to a
        // case label.
        outerLoop: while (true) {
            // The four masks fold into one: 0x3b8 ^ 0x370 ^ 0x32 is 0xfa, so each case label is
            // the state string's hashCode() XORed with 0x673f175e.
            switch (str.hashCode() ^ 0x3b8 ^ 0x370 ^ 0x32 ^ 0x673f17a4) {
                case -1774507792:
                    // Gravity 5 is Gravity.RIGHT, not END. DrawerLayout throws
                    // IllegalArgumentException if no child drawer has right gravity, so the layout
                    // must place the drawer on the right.
                    drawerLayout.closeDrawer(5);
                    str = "\u06d7\u06e6\u06e7\u06e0\u06e5\u06d6\u06e4\u06e6\u06df\u06e1\u06e2\u06e0\u06d8\u06d9\u06d8\u06d8\u06e2\u06e2\u06e6\u06d8\u06df\u06db\u06d8\u06d8\u06e0\u06d6\u06d8\u06d6\u06ec\u06d6\u06e0\u06e1\u06d6";
                    continue;
                case -1689821737:
                    drawerLayout.openDrawer(5);
                    str = "\u06e8\u06d9\u06e8\u06d7\u06e7\u06e2\u06d6\u06e5\u06d8\u06d8\u06df\u06ec\u06d6\u06d8\u06e2\u06e1\u06e6\u06da\u06d8\u06e1\u06d8\u06d6\u06d6\u06e4\u06df\u06d7\u06e1\u06d8\u06e8\u06d9\u06e7\u06e5\u06dc\u06eb\u06e8\u06d6\u06e6\u06d8\u06db\u06d7\u06eb\u06e8\u06e7\u06df\u06d6\u06e2\u06dc\u06d8\u06db\u06eb\u06d8\u06d6\u06eb\u06d7";
                    continue;
                case -1481613969:
                    {
                        String str2 = "\u06d8\u06d6\u06ec\u06e7\u06e8\u06ec\u06e1\u06d6\u06e7\u06d8\u06e1\u06e5\u06d9\u06e2\u06d9\u06d6\u06e1\u06e5\u06d9\u06d6\u06d6\u06e0\u06db\u06db\u06e8\u06e4\u06e1\u06d8\u06d7\u06dc\u06e7\u06d8";
                        // This loop leaves only through continue outerLoop, so control never falls
                        // through into the return cases below.
                        innerLoop: while (true) {
                            switch (str2.hashCode() ^ 0x3cac29b0) {
                                case -346436938:
                                    str2 = "\u06db\u06e1\u06e5\u06d8\u06e5\u06e6\u06d9\u06e2\u06db\u06ec\u06e5\u06e5\u06eb\u06db\u06eb\u06e7\u06dc\u06d8\u06da\u06e2\u06d8\u06e0\u06e1\u06db\u06d8\u06d7\u06eb\u06e1\u06d8\u06e5\u06e0\u06df\u06d8\u06eb\u06db\u06e7\u06eb\u06d8\u06db\u06db\u06eb\u06d9\u06e5\u06e8\u06d8\u06dc\u06e6\u06db\u06d9\u06d8\u06d8";
                                    continue;
                                case 1496700268:
                                    str = "\u06d6\u06dc\u06d9\u06e4\u06e7\u06e6\u06d8\u06ec\u06eb\u06dc\u06d8\u06db\u06eb\u06eb\u06e2\u06d6\u06e4\u06d7\u06d7\u06e2\u06dc\u06db\u06e5\u06e7\u06e4\u06d6\u06ec\u06df\u06dc\u06e4\u06e6\u06e2\u06d7\u06e8\u06e7\u06db\u06dc\u06ec\u06dc\u06d8\u06ec\u06df\u06e6";
                                    continue outerLoop;
                                case 1869859313:
                                    {
                                        String str3 = "\u06e7\u06d6\u06dc\u06d8\u06e0\u06d7\u06e1\u06d8\u06d8\u06db\u06e6\u06d8\u06e5\u06d7\u06d8\u06d7\u06e5\u06d8\u06df\u06e0\u06db\u06da\u06e6\u06d8\u06d8\u06e0\u06dc\u06d8\u06e5\u06e5\u06e5\u06ec\u06e5\u06d6\u06d6\u06e1\u06e8\u06d9\u06e5\u06db";
                                        // This loop leaves only through continue innerLoop, so
                                        // control never falls through into case 2079538681 below.
                                        while (true) {
                                            switch (str3.hashCode() ^ 0x4b95a852) {
                                                case -1888993918:
                                                    str3 = "\u06e2\u06d7\u06e6\u06d8\u06ec\u06ec\u06e1\u06d8\u06dc\u06df\u06e7\u06db\u06e6\u06ec\u06e7\u06db\u06e8\u06d8\u06d7\u06e1\u06eb\u06e2\u06d6\u06d6\u06eb\u06dc\u06d8\u06e8\u06e2\u06d6\u06db\u06e7\u06e5\u06d8\u06e4\u06eb\u06e2\u06da\u06d6\u06e6\u06e8\u06e1\u06d6\u06d8\u06e7\u06eb\u06e1\u06db\u06e5\u06e8\u06e0\u06e5\u06e5\u06d8";
                                                    continue;
                                                case 696062565:
                                                    str2 = "\u06db\u06dc\u06e4\u06e0\u06db\u06d6\u06e7\u06df\u06e6\u06ec\u06e1\u06d7\u06eb\u06e5\u06e8\u06d9\u06e2\u06d8\u06e8\u06e6\u06d8\u06d7\u06d6\u06e2\u06db\u06d7\u06e2\u06da\u06dc\u06d8";
                                                    continue innerLoop;
                                                case 1827832384:
                                                    // The drawer's current state picks the next step.
                                                    // This is the only branch in the method that depends
                                                    // on runtime state.
                                                    str3 = drawerLayout.isDrawerOpen(5)
                                                            ? "\u06e5\u06df\u06d6\u06d8\u06e0\u06d8\u06e7\u06e0\u06e8\u06e4\u06ec\u06e7\u06e5\u06d8\u06df\u06e6\u06dc\u06e1\u06eb\u06e6\u06d8\u06d6\u06db\u06d9\u06e4\u06d7\u06d6\u06d8\u06e7\u06eb\u06e7\u06da\u06d8\u06e1\u06d8\u06db\u06d6\u06e6\u06dc\u06ec\u06d8\u06e7\u06d9\u06e1\u06d8\u06e6\u06e7"
                                                            : "\u06df\u06e0\u06db\u06e5\u06e0\u06e8\u06d8\u06db\u06da\u06e4\u06d8\u06e5\u06d9\u06e6\u06d6\u06df\u06db\u06e6\u06e4\u06e1\u06d7\u06e6\u06dc\u06d8\u06e1\u06da\u06e8\u06da\u06e5\u06e4\u06dc\u06d8";
                                                    continue;
                                                case 2074688590:
                                                    str2 = "\u06d7\u06e2\u06e2\u06e5\u06e6\u06d7\u06df\u06e4\u06d8\u06d7\u06e4\u06ec\u06da\u06ec\u06e7\u06d9\u06e4\u06e8\u06d8\u06e5\u06e0\u06df\u06d7\u06ec\u06d6\u06d8\u06dc\u06df\u06d6\u06df\u06e4\u06eb";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 2079538681:
                                    str = "\u06d8\u06dbO\u06ec\u06e6\u06dc\u06d8\u06e2\u06d6\u06e8\u06d8\u06e8\u06e1\u06e4\u06d8\u06e5\u06d8\u06d8\u06e8\u06d6\u06d8\u06e8\u06e1\u06d8\u06d8\u06e7\u06db\u06e2\u06e6\u06e0\u06ec\u06d7\u06d9\u06d6\u06d8\u06d7\u06e7";
                                    continue outerLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                // These two labels are the method's only exit.
                case -592605229:
                case 2084667359:
                    return;
                case 1646880442:
                    str = "\u06e8\u06e6\u06e1\u06e7\u06e7\u06d8\u06e4\u06e5\u06e5\u06e6\u06e5\u06d8\u06e5\u06da\u06d9\u06e1\u06df\u06e0\u06e5\u06ec\u06d6\u06d8\u06e6\u06e7\u06d8\u06e2\u06e2\u06e4\u06dc\u06e1\u06e8\u06d8\u06d6\u06e6\u06dc\u06d8\u06e2\u06ec\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Shows the loading overlay with its two counter-rotating images.
    @Override
    public void showLoading() {
        String str = "\u06e1\u06d9\u06d6\u06eb\u06d9\u06db\u06e7\u06df\u06e8\u06d6\u06e8\u06df\u06d8\u06eb\u06e1\u06d8\u06e0\u06eb\u06d8\u06d8\u06ec\u06e1\u06d9\u06e5\u06dc\u06d8\u06d7\u06d9\u06e6\u06d8\u06e7\u06e7\u06e8\u06d8\u06ec\u06d6\u06e5\u06e1\u06e4\u06e4\u06db\u06d8\u06e7\u06d8\u06d6\u06e0\u06ec\u06eb\u06eb\u06e5\u06d8\u06dc\u06e5\u06e5";
        while (true) {
            // The masks fold to one key: 0x10f ^ 0x34b ^ 0xe6 is 0x2a2, so each label is
            // hashCode() ^ 0xd918ffdf.
            switch (str.hashCode() ^ 0x10f ^ 0x34b ^ 0xe6 ^ 0xd918fd7d) {
                case -1124484473:
                    return;
                case -942822814:
                    str = "\u06ec\u06d6\u06ec\u06db\u06eb\u06e4\u06e2\u06e2\u06e0\u06db\u06e2\u06e6\u06e7\u06e4\u06e1\u06ec\u06d7\u06dc\u06ec\u06d6\u06e8\u06dc\u06e8\u06e1\u06d8\u06df\u06ec\u06e5\u06d7\u06e0\u06dc\u06e8\u06eb\u06e7\u06da\u06d9\u06e8\u06db\u06e4\u06e4\u06e7\u06ec\u06e8\u06d8\u06d8\u06ec\u06db\u06e6\u06e4\u06e0\u06e2\u06e6\u06d6\u06d8\u06dc\u06d8";
                    continue;
                case -193551814:
                    // bringToFront reorders a view only among its parent's children. Whichever of
                    // the three raised views is raised last draws on top within its parent.
                    frameContainer.bringToFront();
                    str = "\u06eb\u06d8\u06e4\u06d7\u06e8\u06d6\u06ec\u06df\u06eb\u06eb\u06d8\u06e7\u06d8\u06da\u06d9\u06da\u06df\u06d7\u06e8\u06dc\u06d6\u06df\u06e1\u06d6\u06d7\u06d6\u06db\u06e2\u06e1\u06e6\u06e7\u06d8\u06d8\u06dc\u06e5\u06d8\u06d9\u06e5\u06dc\u06d8";
                    continue;
                case 62891106:
                    // loadAnimation builds a new Animation on every call, so calling showLoading
                    // again restarts the rotation instead of resuming it.
                    closeIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
                    str = "\u06db\u06e2\u06df\u06e5\u06e4\u06e7\u06ec\u06dc\u06d9\u06ec\u06d6\u06d8\u06d8\u06d6\u06e1\u06d7\u06e2\u06df\u06e6\u06e7\u06e0\u06e6\u06e4\u06db\u06e1\u06d8\u06da\u06dc\u06da\u06dc\u06e5\u06d6\u06d8";
                    continue;
                case 105466117:
                    headerImage.bringToFront();
                    str = "\u06d9\u06e5\u06dc\u06e5\u06df\u06dc\u06e6\u06e7\u06e4\u06d8\u06d6\u06d6\u06e4\u06e1\u06e8\u06db\u06d7\u06d6\u06df\u06db\u06e8\u06d8\u06e4\u06e0\u06e8\u06e2\u06e7\u06df\u06e5\u06df\u06eb\u06e0\u06d7\u06e7\u06da\u06e8\u06d7\u06e8\u06d7\u06d8\u06e6\u06e2\u06df\u06da\u06ec\u06ec\u06e2\u06e8\u06e1\u06db\u06e1\u06d8\u06db\u06d9\u06dc";
                    continue;
                case 384540407:
                    // 0 is View.VISIBLE. The overlay's container must be visible, or the images
                    // inside it stay hidden even when they are set visible.
                    frameContainer.setVisibility(0);
                    str = "\u06e7\u06e0\u06e5\u06d8\u06e8\u06e6\u06e0\u06da\u06e8\u06e5\u06e5\u06dc\u06e4\u06e7\u06d8\u06e7\u06d8\u06e7\u06e7\u06d7\u06d8\u06e7\u06e2\u06e4\u06d7\u06eb\u06d6\u06da\u06d8\u06d8\u06d6\u06e5\u06d8\u06e6\u06eb\u06e8\u06eb\u06d7\u06eb\u06e8\u06e6\u06db\u06df\u06d6\u06e6\u06d8\u06db\u06e7\u06e5\u06d8\u06d9\u06da\u06e6\u06d8";
                    continue;
                case 1093769719:
                    // 0 is View.VISIBLE.
                    closeIcon.setVisibility(0);
                    str = "\u06dc\u06eb\u06e5\u06dc\u06e5\u06d6\u06d8\u06ec\u06e8\u06dc\u06e7\u06e6\u06e6\u06df\u06e4\u06dc\u06d8\u06d8\u06eb\u06d8\u06db\u06d8\u06e1\u06e4\u06d6\u06e6\u06d8\u06e7\u06e8\u06e0\u06d6\u06d9\u06e8";
                    continue;
                case 1400408981:
                    // The method sets this flag to true, not to the drawer's actual state.
                    drawerOpened = true;
                    str = "\u06d6\u06e6\u06dc\u06d8\u06ec\u06db\u06e4\u06d8\u06df\u06d6\u06e8\u06e1\u06dc\u06eb\u06eb\u06e6\u06d8\u06eb\u06db\u06d6\u06d8\u06da\u06eb\u06ec\u06d6\u06dc\u06eb\u06d7\u06e1\u06d7\u06d8\u06db";
                    continue;
                case 1659810302:
                    headerImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
                    str = "\u06d7\u06e2\u06e7\u06e2\u06e0\u06d6\u06d8\u06e2\u06e8\u06e5\u06ec\u06d7\u06d6\u06dc\u06d6\u06e7\u06df\u06eb\u06d6\u06e5\u06df\u06eb\u06db\u06ec\u06e1\u06d6\u06d6\u06d6\u06e4\u06e7\u06e0\u06dc\u06e4\u06e5\u06d8\u06e6\u06d9\u06e1";
                    continue;
                case 1932430765:
                    closeIcon.bringToFront();
                    str = "\u06ec\u06e8\u06d9\u06e8\u06e7\u06e5\u06d8\u06d7\u06db\u06e1\u06d8\u06d8\u06e7\u06e8\u06d8\u06d9\u06ec\u06e4\u06d8\u06d6\u06e6\u06e0\u06e4\u06e5\u06d8\u06e7\u06d8\u06d6\u06d8\u06e7\u06da\u06e4\u06e7\u06e4\u06e0\u06e8\u06e2\u06e8\u06e2\u06e7\u06e5\u06d8\u06da\u06e7\u06d6\u06d8\u06eb\u06e5\u06e0\u06da\u06da\u06e6\u06d8\u06db\u06e7\u06e6\u06d8";
                    continue;
                case 1996074426:
                    // 0 is View.VISIBLE.
                    headerImage.setVisibility(0);
                    str = "\u06d8\u06e7\u06e4\u06e8\u06d9\u06d6\u06e1\u06d7\u06d8\u06d8\u06da\u06d7\u06e5\u06e0\u06eb\u06e5\u06e8\u06d7\u06e2\u06e8\u06d6\u06db\u06ec\u06dc\u06d8\u06e5\u06db\u06dc\u06ec\u06da\u06d8\u06db\u06eb\u06eb\u06dc\u06df\u06e5\u06d7\u06d7\u06ec\u06db\u06e6\u06e5\u06e6\u06e5\u06d9\u06eb\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Fills the drawer list and shows the content layout.
    protected void setUpRecyclerView() {
        String str = "\u06e8\u06d6\u06eb\u06e6\u06dc\u06e4\u06e2\u06eb\u06d8\u06d8\u06ec\u06da\u06db\u06da\u06da\u06e6\u06e1\u06e1\u06d8\u06e4\u06db\u06d6\u06e8\u06d8\u06df\u06e4\u06df\u06dc\u06d8\u06e8\u06d9\u06db\u06e2\u06e1\u06d8\u06dc\u06e6\u06d8";
        while (true) {
            // The masks fold to one key: 0x1fa ^ 0x382 ^ 0x385 is 0x1fd, so each label is
            // hashCode() ^ 0x50aa4e3c.
            switch (str.hashCode() ^ 0x1fa ^ 0x382 ^ 0x385 ^ 0x50aa4fc1) {
                case -62947049:
                    // 0 is View.VISIBLE. The content layout is only shown here, so it stays in its
                    // layout-defined visibility until this method runs.
                    contentLayout.setVisibility(0);
                    str = "\u06e6\u06e0\u06d6\u06e0\u06eb\u06e0\u06d7\u06ec\u06e1\u06ec\u06e5\u06e5\u06e5\u06da\u06d8\u06e8\u06eb\u06d9\u06d9\u06d6\u06d8\u06e4\u06ec\u06e1\u06e8\u06e7\u06e1\u06e5\u06e1\u06e6\u06d8\u06da\u06e7\u06e8\u06e5\u06dc\u06e1\u06d8\u06e7\u06dc\u06e1\u06d8\u06df\u06ec\u06e1\u06d8";
                    continue;
                case 779946524:
                    return;
                case 1956504303:
                    str = "\u06da\u06e0\u06d7\u06e8\u06d9\u06e1\u06d8\u06df\u06e7\u06e1\u06d8\u06e6\u06d6\u06e2\u06dc\u06da\u06e1\u06d8\u06e4\u06e0\u06ec\u06da\u06da\u06e4\u06e4\u06d6\u06da\u06d7\u06dc\u06e5\u06dc\u06d8\u06d6\u06d8\u06eb\u06da\u06ec\u06d6\u06d6\u06eb\u06e2\u06d8\u06e5\u06d8\u06e7\u06e0\u06e8\u06d8\u06d6\u06ec\u06d8\u06d8\u06dc\u06da\u06dc\u06da\u06d9\u06d7\u06e0\u06e2";
                    continue;
                case 2096930639:
                    // Each call installs a new adapter over a freshly built item list. Calling
                    // this again rebuilds the drawer list from scratch and does not add to it.
                    recyclerView.setAdapter(new DrawerAdapter(this, DrawerItem.buildLoggedInMenu(this)));
                    str = "\u06dc\u06e7\u06e8\u06d8\u06db\u06db\u06e0\u06e1\u06d9\u06e2\u06df\u06e6\u06e0\u06e7\u06ec\u06df\u06e5\u06e0\u06dc\u06d8\u06da\u06ec\u06e1\u06d8\u06d9\u06e6\u06d8\u06e7\u06e6\u06d9\u06d9\u06d9\u06dc\u06d8\u06d7\u06da\u06d8\u06d8\u06e4\u06db\u06e1\u06e4\u06e5\u06e8\u06e1\u06dc\u06e1\u06e1\u06db\u06e5\u06da\u06e7\u06e7\u06d8\u06e4\u06e8\u06e2\u06eb\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
