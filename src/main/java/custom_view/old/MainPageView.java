/*
 * Lays out the main screen's tiles as percentages of its own size and reports tile clicks to a
 * HighlightListener along with icon and tile bounds. onFinishInflate looks up the frames and icons
 * by id, so the view must be inflated from a layout holding those ids before any sizing or click.
 * onSizeChanged calls layoutChildren when the view grows; that method sets each frame's layout
 * params and then fits a decoded drawable to each frame's new width. The listener and headline
 * text view are static, so every instance shares them, and updateHeadlines writes into the last
 * inflated headline view.
 */
package custom_view.old;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import core.AppComponent;

import ui.listener.HighlightListener;

import data.headline.model.Headline;

import pec.core.model.old.structure.StructViewProperty;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

public class MainPageView extends RelativeLayout implements View.OnClickListener {
    /**
     * Static so updateHeadlines can reach it without an instance; each onFinishInflate overwrites
     * it.
     */
    static MarqueeTextView headlineView;
    /**
     * Set only by the two-argument constructor; the other constructors leave whatever an earlier
     * instance stored. Every tile click calls it, so it must be set before the first tap.
     */
    static HighlightListener listener;
    FrameLayout chargeFrame, balanceFrame, billFrame, qrPayFrame, trafficPlanFrame, charityFrame, cardToCardFrame, bottomFrame;
    LinearLayout topLayout;
    ImageView chargeIcon, balanceIcon, billIcon, qrPayIcon, trafficPlanIcon, charityIcon, cardToCardIcon;
    /**
     * Pixel size of R.dimen.main_devider, read in layoutChildren; it also shifts the x of the
     * balance and charge icon bounds.
     */
    int dividerHeight;
    /**
     * Largest size laid out so far; lastHeight is also handed to the listener on every click.
     */
    int lastWidth, lastHeight;

    public MainPageView(Context context) {
        super(context);
    }

    public MainPageView(Context context, HighlightListener listener) {
        super(context);
        MainPageView.listener = listener;
    }

    public MainPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MainPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        topLayout = (LinearLayout) findViewById(R.id.frmTop);
        bottomFrame = (FrameLayout) findViewById(R.id.frmBottom);
        bottomFrame.setOnClickListener(this);

        balanceFrame = (FrameLayout) findViewById(R.id.frmBalance);
        balanceFrame.setOnClickListener(this);

        billFrame = (FrameLayout) findViewById(R.id.frmBill);
        billFrame.setOnClickListener(this);

        chargeFrame = (FrameLayout) findViewById(R.id.frmCharge);
        chargeFrame.setOnClickListener(this);

        charityFrame = (FrameLayout) findViewById(R.id.frmCharity);
        charityFrame.setOnClickListener(this);

        qrPayFrame = (FrameLayout) findViewById(R.id.frmQrPay);
        qrPayFrame.setOnClickListener(this);

        cardToCardFrame = (FrameLayout) findViewById(R.id.frmCardToCard);
        cardToCardFrame.setOnClickListener(this);

        trafficPlanFrame = (FrameLayout) findViewById(R.id.frmTrafficPlan);
        trafficPlanFrame.setOnClickListener(this);

        chargeIcon = (ImageView) findViewById(R.id.imgCharge);
        balanceIcon = (ImageView) findViewById(R.id.imgBalance);
        billIcon = (ImageView) findViewById(R.id.imgBill);
        qrPayIcon = (ImageView) findViewById(R.id.imgQrPay);
        trafficPlanIcon = (ImageView) findViewById(R.id.imgTrafficPlan);
        charityIcon = (ImageView) findViewById(R.id.imgCharity);
        cardToCardIcon = (ImageView) findViewById(R.id.imageView9);

        headlineView = (MarqueeTextView) findViewById(R.id.tv_headline);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout reruns only when both sizes grow strictly. Example: 0x0 to 1080x1920 lays out; a
        // later 1080x1000 (shrinking) or 1200x1920 (height unchanged) does not.
        if (w > lastWidth && h > lastHeight) {
            layoutChildren(getMeasuredWidth(), getMeasuredHeight());

            lastWidth = getMeasuredWidth();
            lastHeight = getMeasuredHeight();
        }
    }

    public void layoutChildren(final int width, final int height) {

        // Read before the zero check, so the divider is known even when layout is skipped.
        this.dividerHeight = (int) getResources().getDimension(R.dimen.main_devider);
        if (width == 0 || height == 0)
            return;

        // Dividing by 100 first drops the remainder: height 1920 gives 19*11 = 209, not 211.
        topLayout.getLayoutParams().height = height / 100 * 11;
        topLayout.requestLayout();

        balanceFrame.getLayoutParams().height = height / 100 * 23;
        balanceFrame.getLayoutParams().width = width / 100 * 41;
        balanceFrame.requestLayout();
        balanceIcon.setImageBitmap(createScaledIcon(R.drawable.card_to_card, balanceFrame));


        billFrame.getLayoutParams().height = height / 100 * 23;
        // Bill takes the rest of the row, so the two tiles sum to the full width: width 1080 gives
        // balance 10*41 = 410 and bill 670.
        billFrame.getLayoutParams().width = width - balanceFrame.getLayoutParams().width;
        billFrame.requestLayout();
        billIcon.setImageBitmap(createScaledIcon(R.drawable.bill_icon, billFrame));


        chargeFrame.getLayoutParams().height = height / 100 * 35;
        chargeFrame.getLayoutParams().width = width / 100 * 60;
        chargeFrame.requestLayout();
        chargeIcon.setImageBitmap(createScaledIcon(R.drawable.charge_icon, chargeFrame));


        charityFrame.getLayoutParams().height = height / 100 * 18;
        // Charity and the QR tile below it both use the width the charge tile leaves.
        charityFrame.getLayoutParams().width = width - chargeFrame.getLayoutParams().width;
        charityFrame.requestLayout();
        charityIcon.setImageBitmap(createScaledIcon(R.drawable.charity_icon, charityFrame));


        // Example: height 1920 and divider 10 give (19*33 - 10) / 2 = 308.
        qrPayFrame.getLayoutParams().height = (height / 100 * 33 - dividerHeight) / 2;
        qrPayFrame.getLayoutParams().width = width - chargeFrame.getLayoutParams().width;
        qrPayFrame.requestLayout();
        qrPayIcon.setImageBitmap(createScaledIcon(R.drawable.net_icon_home, qrPayFrame));


        cardToCardFrame.getLayoutParams().height = height / 100 * 17;
        cardToCardFrame.getLayoutParams().width = width / 100 * 47;
        cardToCardFrame.requestLayout();
        cardToCardIcon.setImageBitmap(createScaledIcon(R.drawable.jarime_icon, cardToCardFrame));

        trafficPlanFrame.getLayoutParams().height = height / 100 * 17;
        // Traffic plan takes the width card-to-card leaves, so this row also fills the full width.
        trafficPlanFrame.getLayoutParams().width = width - cardToCardFrame.getLayoutParams().width;
        trafficPlanFrame.requestLayout();
        trafficPlanIcon.setImageBitmap(createScaledIcon(R.drawable.traffic_large_icon, trafficPlanFrame));

        // The bottom frame takes whatever height the other rows leave.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Runs 100 ms later on the calling thread's looper. Example: height 1920 leaves
                // 1920 - (437 + 665 + 323) = 495; the top layout's height is not subtracted.
                bottomFrame.getLayoutParams().height = height - (balanceFrame.getLayoutParams().height + chargeFrame.getLayoutParams().height + cardToCardFrame.getLayoutParams().height);
                bottomFrame.requestLayout();

            }
        }, 100);

    }

    /**
     * Scales the drawable to the frame's layout width and keeps its aspect ratio: a 200x100 source
     * with width 410 gives 410x205. Multiplying before dividing keeps integer precision. The width
     * params must already be set, which layoutChildren does before each call.
     */
    private Bitmap createScaledIcon(int resource, FrameLayout frame) {
        Bitmap source = BitmapFactory.decodeResource(getResources(), resource);
        int sourceHeight = source.getHeight();
        int sourceWidth = source.getWidth();
        int destWidth = frame.getLayoutParams().width;
        int destHeight = sourceHeight * destWidth / sourceWidth;
        return Bitmap.createScaledBitmap(source, frame.getLayoutParams().width, destHeight, true);
    }

    /**
     * Each tile case builds icon bounds (frame position plus icon offset within it) and tile
     * bounds (the frame's own size and position), then passes both with the tile id and
     * lastHeight. For balance and charge, the icon x is the icon offset plus dividerHeight rather
     * than the frame x.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frmBalance:
                StructViewProperty balanceIconBounds = new StructViewProperty();
                balanceIconBounds.height = balanceIcon.getHeight();
                balanceIconBounds.width = balanceIcon.getWidth();
                balanceIconBounds.y = balanceFrame.getY() + balanceIcon.getY();
                balanceIconBounds.x = balanceIcon.getX() + dividerHeight;

                StructViewProperty balanceTileBounds = new StructViewProperty();
                balanceTileBounds.height = balanceFrame.getHeight();
                balanceTileBounds.width = balanceFrame.getWidth();
                balanceTileBounds.y = balanceFrame.getY();
                balanceTileBounds.x = balanceFrame.getX();


                listener.onTileClicked(R.id.frmBalance, balanceIconBounds, balanceTileBounds, lastHeight);

                break;
            case R.id.frmBill:
                StructViewProperty billIconBounds = new StructViewProperty();
                billIconBounds.height = billIcon.getHeight();
                billIconBounds.width = billIcon.getWidth();
                billIconBounds.y = billFrame.getY() + billIcon.getY();
                billIconBounds.x = billFrame.getX() + billIcon.getX();

                StructViewProperty billTileBounds = new StructViewProperty();
                billTileBounds.height = billFrame.getHeight();
                billTileBounds.width = billFrame.getWidth();
                billTileBounds.y = billFrame.getY();
                billTileBounds.x = billFrame.getX();


                listener.onTileClicked(R.id.frmBill, billIconBounds, billTileBounds, lastHeight);
                break;
            case R.id.frmCharge:

                // Routed through the public showChargeOverlay so the same report can be sent
                // without a tap.
                showChargeOverlay();

                break;
            case R.id.frmQrPay:

                StructViewProperty qrPayIconBounds = new StructViewProperty();
                qrPayIconBounds.height = qrPayIcon.getHeight();
                qrPayIconBounds.width = qrPayIcon.getWidth();
                qrPayIconBounds.y = qrPayFrame.getY() + qrPayIcon.getY();
                qrPayIconBounds.x = qrPayFrame.getX() + qrPayIcon.getX();

                StructViewProperty qrPayTileBounds = new StructViewProperty();
                qrPayTileBounds.height = qrPayFrame.getHeight();
                qrPayTileBounds.width = qrPayFrame.getWidth();
                qrPayTileBounds.y = qrPayFrame.getY();
                qrPayTileBounds.x = qrPayFrame.getX();


                listener.onTileClicked(R.id.frmQrPay, qrPayIconBounds, qrPayTileBounds, lastHeight);
                break;
            case R.id.frmCharity:

                StructViewProperty charityIconBounds = new StructViewProperty();
                charityIconBounds.height = charityIcon.getHeight();
                charityIconBounds.width = charityIcon.getWidth();
                charityIconBounds.y = charityFrame.getY() + charityIcon.getY();
                charityIconBounds.x = charityFrame.getX() + charityIcon.getX();

                StructViewProperty charityTileBounds = new StructViewProperty();
                charityTileBounds.height = charityFrame.getHeight();
                charityTileBounds.width = charityFrame.getWidth();
                charityTileBounds.y = charityFrame.getY();
                charityTileBounds.x = charityFrame.getX();


                listener.onTileClicked(R.id.frmCharity, charityIconBounds, charityTileBounds, lastHeight);
                break;
            case R.id.frmCardToCard:

                StructViewProperty cardToCardIconBounds = new StructViewProperty();
                cardToCardIconBounds.height = cardToCardIcon.getHeight();
                cardToCardIconBounds.width = cardToCardIcon.getWidth();
                cardToCardIconBounds.y = cardToCardFrame.getY() + cardToCardIcon.getY();
                cardToCardIconBounds.x = cardToCardFrame.getX() + cardToCardIcon.getX();

                StructViewProperty cardToCardTileBounds = new StructViewProperty();
                cardToCardTileBounds.height = cardToCardFrame.getHeight();
                cardToCardTileBounds.width = cardToCardFrame.getWidth();
                cardToCardTileBounds.y = cardToCardFrame.getY();
                cardToCardTileBounds.x = cardToCardFrame.getX();


                listener.onTileClicked(R.id.frmCardToCard, cardToCardIconBounds, cardToCardTileBounds, lastHeight);

                break;
            case R.id.frmTrafficPlan:

                StructViewProperty trafficPlanIconBounds = new StructViewProperty();
                trafficPlanIconBounds.height = trafficPlanIcon.getHeight();
                trafficPlanIconBounds.width = trafficPlanIcon.getWidth();
                trafficPlanIconBounds.y = trafficPlanFrame.getY() + trafficPlanIcon.getY();
                trafficPlanIconBounds.x = trafficPlanFrame.getX() + trafficPlanIcon.getX();

                StructViewProperty trafficPlanTileBounds = new StructViewProperty();
                trafficPlanTileBounds.height = trafficPlanFrame.getHeight();
                trafficPlanTileBounds.width = trafficPlanFrame.getWidth();
                trafficPlanTileBounds.y = trafficPlanFrame.getY();
                trafficPlanTileBounds.x = trafficPlanFrame.getX();


                listener.onTileClicked(R.id.frmTrafficPlan, trafficPlanIconBounds, trafficPlanTileBounds, lastHeight);
                break;
            case R.id.frmBottom:

                StructViewProperty bottomIconBounds = new StructViewProperty();
                // The bottom tile has no icon field; its icon bounds take the whole frame's size,
                // offset by the headline view's position.
                bottomIconBounds.height = bottomFrame.getHeight();
                bottomIconBounds.width = bottomFrame.getWidth();
                bottomIconBounds.y = bottomFrame.getY() + headlineView.getY();
                bottomIconBounds.x = bottomFrame.getX() + headlineView.getX();

                StructViewProperty bottomTileBounds = new StructViewProperty();
                bottomTileBounds.height = bottomFrame.getHeight();
                bottomTileBounds.width = bottomFrame.getWidth();
                bottomTileBounds.y = bottomFrame.getY();
                bottomTileBounds.x = bottomFrame.getX();


                listener.onTileClicked(R.id.frmBottom, bottomIconBounds, bottomTileBounds, lastHeight);
                break;

        }
    }

    /**
     * Joins the headline titles with a star separator and pads the end with spaces, so ["A", "B"]
     * becomes "A  ★  B" followed by spaces. An empty list yields an empty string. An instance must
     * have been inflated first, or headlineView is null.
     */
    public static void updateHeadlines() {

        ArrayList<Headline> list = AppComponent.getInstance().headlineManager.getHeadlines();
        String headlines = "";
        for (int i = 0; i < list.size(); i++) {
            if (i != 0)
                headlines += "  \u2605  ";

            headlines += list.get(i).title;

            if (i == list.size() - 1) {
                headlines += "           ";
            }

        }
        headlineView.setText(headlines);
    }

    /**
     * Builds the charge tile bounds the same way as the balance case and reports them under
     * R.id.frmCharge.
     */
    public void showChargeOverlay() {
        StructViewProperty chargeIconBounds = new StructViewProperty();
        chargeIconBounds.height = chargeIcon.getHeight();
        chargeIconBounds.width = chargeIcon.getWidth();
        chargeIconBounds.y = chargeFrame.getY() + chargeIcon.getY();
        chargeIconBounds.x = chargeIcon.getX() + dividerHeight;

        StructViewProperty chargeTileBounds = new StructViewProperty();
        chargeTileBounds.height = chargeFrame.getHeight();
        chargeTileBounds.width = chargeFrame.getWidth();
        chargeTileBounds.y = chargeFrame.getY();
        chargeTileBounds.x = chargeFrame.getX();

        listener.onTileClicked(R.id.frmCharge, chargeIconBounds, chargeTileBounds, lastHeight);
    }
}
