/*
 * Screen that shows a titled web page in a WebView, with a two-image loading overlay on top.
 * onCreate binds the views first, then creates and starts a TopMenuPresenter that receives this
 * activity as its TopMenuView. setTitle and loadPage are the view calls the presenter can make.
 * loadPage builds the page URL from the URL manager plus the stored mobile number and hands page
 * events to a TopMenuWebClient. showLoading and hideLoading toggle the overlay and the loading
 * flag.
 */
package activity.refactor.view;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import activity.refactor.TopMenuView;
import activity.refactor.presenter.TopMenuPresenter;
import activity.refactor.web.TopMenuWebClient;

import custom_view.old.TextViewPersian;

import core.AppComponent;
import core.constants.PrefKeys;
import core.constants.UrlConstants;

import ir.quavilin.cynevik.R;

public class TopMenuActivity extends FragmentActivity implements TopMenuView {

    ImageView bigLoadingImage, smallLoadingImage;
    FrameLayout loadingFrame;
    /**
     * Set true by showLoading and false by hideLoading; it is not read within this class.
     */
    boolean loading;
    private TopMenuPresenter presenter;
    private ImageView closeButton;
    private WebView webView;
    private TextViewPersian titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.festival_activity);
        // Must run before the presenter starts, because setTitle and the loading methods
        // dereference the bound views.
        bindViews();
        presenter = new TopMenuPresenter(this);
        presenter.start();
    }

    private void bindViews() {
        this.bigLoadingImage = (ImageView) findViewById(R.id.imgLoading_big);
        this.smallLoadingImage = (ImageView) findViewById(R.id.imgLoading_small);
        this.loadingFrame = (FrameLayout) findViewById(R.id.frmLoading);

        this.closeButton = (ImageView) findViewById(R.id.imgClose);
        closeButton.setVisibility(View.VISIBLE);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopMenuActivity.this.onBackPressed();
            }
        });

        this.titleView = (TextViewPersian) findViewById(R.id.txtTitle);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Overload from TopMenuView that takes a String; it writes the on-screen title view, not the
     * window title that Activity.setTitle(CharSequence) sets.
     */
    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void loadPage() {
        // Appends the stored mobile number as the Mno query parameter; with no stored number the
        // URL ends in "?Mno=".
        String url = AppComponent.getInstance().urlManager.getUrl(UrlConstants.TOP_MENU) + "?Mno=" + AppComponent.getInstance().preferences.getString(PrefKeys.MOBILE_NUMBER, "");
        // The WebView is looked up here rather than in bindViews, so webView stays null until
        // loadPage runs.
        this.webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport scales the page to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setWebViewClient(new TopMenuWebClient(this));
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Replaces the default exit transition with a slide, applied to the finish that super
        // triggers.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void showLoading() {
        loading = true;

        bigLoadingImage.setVisibility(View.VISIBLE);
        // bringToFront keeps each overlay part above the WebView and the other siblings.
        bigLoadingImage.bringToFront();
        bigLoadingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
        smallLoadingImage.setVisibility(View.VISIBLE);
        smallLoadingImage.bringToFront();
        smallLoadingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
        loadingFrame.setVisibility(View.VISIBLE);
        loadingFrame.bringToFront();
    }

    public void hideLoading() {
        // Animations are cleared before hiding so they stop running on the gone views.
        bigLoadingImage.clearAnimation();
        bigLoadingImage.setVisibility(View.GONE);
        smallLoadingImage.clearAnimation();
        smallLoadingImage.setVisibility(View.GONE);
        loadingFrame.setVisibility(View.GONE);
        loading = false;
    }
}
