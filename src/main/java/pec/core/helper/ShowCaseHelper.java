/*
 * Builds a bubble showcase that points at a target view and shows a title, and dismisses it when
 * the user taps the bubble or the dimmed background. The builder is returned without being shown,
 * so the caller still has to show it.
 */
package pec.core.helper;

import android.app.Activity;
import android.view.View;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;

import org.jetbrains.annotations.NotNull;

public class ShowCaseHelper {
    public static BubbleShowCaseBuilder get(Activity activity,View targetView,String title) throws Exception {
        BubbleShowCaseBuilder bubble = new BubbleShowCaseBuilder(activity).title(title).listener(new BubbleShowCaseListener() {
            // Taps on the target and on the close icon do nothing here; only the two handlers
            // below dismiss the bubble.
            @Override
            public void onTargetClick(@NotNull BubbleShowCase bubbleShowCase) {

            }

            @Override
            public void onCloseActionImageClick(@NotNull BubbleShowCase bubbleShowCase) {

            }

            @Override
            public void onBackgroundDimClick(@NotNull BubbleShowCase bubbleShowCase) {
                bubbleShowCase.dismiss();
            }

            @Override
            public void onBubbleClick(@NotNull BubbleShowCase bubbleShowCase) {
                bubbleShowCase.dismiss();
            }
        }).targetView(targetView);
        return bubble;
    }

}
