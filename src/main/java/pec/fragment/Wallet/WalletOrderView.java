/*
 * Builds one row of a wallet order list in code and fills it from an Order. Each constructor runs
 * initView, which lays out a framed square image, a weighted text column of title, subtitle and
 * date, and a price at the right end. setOrder asks isPay whether the order is outgoing for the
 * current identity, which is the selected merchant if one is set and otherwise the logged-in user.
 * It then picks title, direction icon, subtitle and image from the order type and state, and
 * finally sets date, price and the image load.
 */
package pec.fragment.Wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ir.norrivio.raadcore.model.Auth;
import ir.quavilin.cynevik.R;

import java.util.Calendar;

import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.utils.Typefaces;
import androidx.core.content.ContextCompat;

import org.nordavex.wallet.model.Order;

import pec.App;

public class WalletOrderView extends LinearLayout
{
    /**
     * Created by initView and rewritten on each setOrder call, so a reused row keeps any text that
     * a later order's branch does not overwrite.
     */
    public ImageView image;
    public TextView title, subtitle, date, price;
    public View badge;

    public WalletOrderView(Context context)
    {
        super(context);
        initView();
    }

    public WalletOrderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public WalletOrderView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Cached from getContext in initView for building child views and looking up colors.
     */
    private Context context;

    /**
     * Sizes are passed to RaadCommonUtils.getPx before use: 10 for the row padding, 8 for the text
     * column's side padding, 65 for the square image frame.
     */
    private void initView()
    {
        context = getContext();
        setOrientation(HORIZONTAL);
        int px10 = RaadCommonUtils.getPx(10, context);
        int px8 = RaadCommonUtils.getPx(8, context);
        setPadding(px10, px10, px10, px10);

        // The border view is added after the image, and later FrameLayout children draw on top, so
        // the border frames the picture.
        FrameLayout group = new FrameLayout(context);
        int px65 = RaadCommonUtils.getPx(65, context);
        LayoutParams groupParams = new LayoutParams(px65, px65);
        groupParams.gravity = Gravity.CENTER_VERTICAL;
        group.setLayoutParams(groupParams);
        this.addView(group);

        image = new ImageView(context);
        image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        group.addView(image);

        View imageBorder = new View(context);
        imageBorder.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageBorder.setBackgroundResource(R.drawable.image_border);
        group.addView(imageBorder);

        LinearLayout wrapper = new LinearLayout(context);
        // Zero width with weight 1 gives the text column all space left after the fixed image and
        // the price, so long text wraps instead of pushing the price off the row.
        LayoutParams wrapperParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        wrapperParams.weight = 1;
        wrapperParams.gravity = Gravity.CENTER_VERTICAL;
        wrapper.setLayoutParams(wrapperParams);
        wrapper.setGravity(Gravity.START);
        wrapper.setOrientation(VERTICAL);
        wrapper.setPadding(px8, 0, px8, 0);
        this.addView(wrapper);

        title = new TextView(context);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.setLayoutParams(titleParams);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        title.setTypeface(Typefaces.get(context, 5));
        wrapper.addView(title);

        subtitle = new TextView(context);
        LayoutParams subtitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subtitle.setLayoutParams(subtitleParams);
        subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        subtitle.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        subtitle.setTypeface(Typefaces.get(context, 6));
        wrapper.addView(subtitle);

        date = new TextView(context);
        LayoutParams dateParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        date.setLayoutParams(dateParams);
        date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        date.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        date.setTypeface(Typefaces.get(context, 5));
        wrapper.addView(date);

        // Added to the row itself rather than the text column, so the price sits at the right end,
        // centered vertically.
        price = new TextView(context);
        LayoutParams priceParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        priceParams.gravity = Gravity.CENTER_VERTICAL;
        price.setLayoutParams(priceParams);
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        price.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        price.setGravity(Gravity.CENTER_HORIZONTAL);
        price.setTypeface(Typefaces.get(context, 6));
        this.addView(price);
    }


    /**
     * imageId and url start empty; the branch that runs sets one of them, choosing between a
     * bundled drawable and a remote picture at the end.
     */
    public void setOrder(Order order)
    {
        int imageId = 0;
        String url = null;
        // A null result means the order has neither sender nor receiver; every text branch is then
        // skipped and title and subtitle keep what they showed before.
        Boolean isPay = isPay(order);
        if (isPay != null)
        {
            if (isPay)
            {
                // Outgoing type 6 orders take title and icon from isPaid, and the price stays gray
                // until paid.
                if (order.orderType == 6)
                {
                    title.setText(order.isPaid ? R.string.settled : R.string.settled_pending);
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, order.isPaid ? R.drawable.ic_payment_out : R.drawable.ic_payment_pending, 0);
                    subtitle.setText(R.string.nordavex_card);
                    price.setTextColor(ContextCompat.getColor(getContext(), order.isPaid ? R.color.primary_text : R.color.disabled_text));
                    imageId = R.drawable.top_log0;
                } else if (order.orderType == 2 && order.receiver.id.equals(Auth.getCurrentAuth().getId()))
                {
                    // Reached for type 2 orders whose receiver is the logged-in user, compared by
                    // the Auth id even when a merchant is selected; shown as a wallet charge with
                    // the incoming icon.
                    title.setText(R.string.charge_wallet);
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_in, 0);
                    subtitle.setText(R.string.nordavex_card);
                    price.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text));
                    imageId = R.drawable.top_log0;
                } else if (order.orderType == 8)
                {
                    // title and icon follow the settlement state
                    if (order.state == 0)
                    {
                        title.setText(R.string.settled_pending);
                        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_pending, 0);
                    } else if (order.state == 1)
                    {
                        title.setText(R.string.settled);
                        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_out, 0);
                    } else if (order.state == 5)
                    {
                        // State 5 uses a fixed literal title instead of a string resource, with
                        // the incoming icon.
                        title.setText("\u0648\u0627\u0631\u06cc\u0632 \u0627\u0635\u0644\u0627\u062d\u06cc \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644");
                        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_in, 0);
                    } else
                    {
                        // States other than 0, 1 and 5 fall back to isPaid for the title but keep
                        // the outgoing icon.
                        title.setText(order.isPaid ? R.string.settled : R.string.settled_pending);
                        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_out, 0);
                    }
                    // Once the state has picked the title, type 8 uses the same subtitle,
                    // gray-until-paid price and bundled image as type 6.
                    subtitle.setText(R.string.nordavex_card);
                    price.setTextColor(ContextCompat.getColor(getContext(), order.isPaid ? R.color.primary_text : R.color.disabled_text));
                    imageId = R.drawable.top_log0;
                } else
                {
                    // The title is chosen by overwriting: transactionType 0 or 1 gives a first
                    // choice, then orderType 4 and the pair orderType 0 with transactionType 6
                    // replace it. For example orderType 0 with transactionType 6 skips the first
                    // block and ends on pay_charge_for_bank_card_to, while orderType 4 with
                    // transactionType 0 sets nothing at first and ends on purchase_club_plan_from.
                    // If nothing matches, the old title stays.
                    if (order.transactionType == 0)
                    {
                        if (order.orderType == 0 || order.orderType == 5 || order.orderType == 3)
                        {
                            title.setText(R.string.pay_to);
                        } else if (order.orderType == 2)
                        {
                            title.setText(R.string.pay_charge_for_raad_card_to);
                        }
                    } else if (order.transactionType == 1)
                    {
                        title.setText(R.string.pay_with_raad_card_to);
                    }

                    if (order.orderType == 4)
                    {
                        title.setText(R.string.purchase_club_plan_from);
                    }
                    if (order.orderType == 0 && order.transactionType == 6)
                    {
                        title.setText(R.string.pay_charge_for_bank_card_to);
                    }
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_out, 0);
                    // The receiver's username wins over its name; when both are null or empty the
                    // subtitle is left unchanged.
                    if (order.receiver.username != null && order.receiver.username.length() > 0)
                    {
                        subtitle.setText(order.receiver.username);
                    } else if (order.receiver.name != null && order.receiver.name.length() > 0)
                    {
                        subtitle.setText(order.receiver.name);
                    }
                    // imageId stays 0 on this path, so the receiver's picture URL is what gets
                    // loaded at the end.
                    url = order.receiver.profilePicture;
                    price.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text));
                }
            } else
            {
                // isPay returns false without a sender only when the receiver is the current
                // identity, so this is an incoming order nobody has paid yet, shown with a dash
                // and the money icon.
                if (order.sender == null)
                {
                    title.setText(R.string.payment_pending);
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, order.isPaid ? R.drawable.ic_payment_out : R.drawable.ic_payment_pending, 0);
                    subtitle.setText("-");
                    imageId = R.drawable.ic_money;
                    price.setTextColor(ContextCompat.getColor(getContext(), R.color.disabled_text));
                } else
                {
                    // Incoming from a known sender: the title depends on orderType and is left
                    // unchanged for other types, while the icon is always incoming.
                    if (order.orderType == 0 || order.orderType == 5 || order.orderType == 3)
                    {
                        title.setText(R.string.receive_from);
                    } else if (order.orderType == 1)
                    {
                        title.setText(R.string.receive_sale_share_from);
                    } else if (order.orderType == 2)
                    {
                        title.setText(R.string.receive_charge_for_raad_card_from);
                    }

                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_in, 0);
                    // The same username-then-name fallback as for receivers, applied to the
                    // sender.
                    if (order.sender.username != null && order.sender.username.length() > 0)
                    {
                        subtitle.setText(order.sender.username);
                    } else if (order.sender.name != null && order.sender.name.length() > 0)
                    {
                        subtitle.setText(order.sender.name);
                    }
                    url = order.sender.profilePicture;
                    price.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text));
                }
            }
        }

        // Runs for every order, even when isPay is null; createdMicroTime goes to setTimeInMillis
        // as it is and is shown through the locale date-time formatter.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(order.createdMicroTime);
        date.setText(RaadCommonUtils.getLocaleFullDateTime(c));
        price.setText(RaadCommonUtils.formatPrice(order.amount, true, "\n"));


        // Generated resource ids are positive, so imageId > 0 means a branch picked a bundled
        // image; otherwise the URL path runs, with drawer_profile shown while loading and on
        // error.
        if (imageId > 0)
        {
            Picasso.get().load(imageId).fit().centerCrop().into(image);
        } else
        {
            Picasso.get().load(RaadCommonUtils.getImageUrl(url)).error(R.drawable.drawer_profile).placeholder(R.drawable.drawer_profile).fit().centerCrop().into(image);
        }
    }


    /**
     * Returns true when the current identity is paying. The sender is checked first: a known
     * sender means outgoing exactly when it is that identity. With no sender, the order counts as
     * outgoing when the receiver is someone else. With neither, it returns null so setOrder skips
     * all direction-specific text.
     */
    public Boolean isPay(Order order)
    {
        if (order.sender != null)
        {
            return order.sender.id.equals(App.selectedMerchant == null ? Auth.getCurrentAuth().getId() : App.selectedMerchant.get_id());
        } else if (order.receiver != null)
        {
            return !(order.receiver.id.equals(App.selectedMerchant == null ? Auth.getCurrentAuth().getId() : App.selectedMerchant.get_id()));
        }
        return null;
    }
}
