package com.telnono.lib.mpl.activity.topMenu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import com.github.io.ActivityNavigator;

@Deprecated
public class TopMenuActivity extends AppCompatActivity implements ActivityNavigator {
    private FrameLayout s;
    private ImageView c;
    private ImageView d;

    // Hides the container and both images and stops the images' animations.
    @Override
    public void showProgress() {
        // Each string's hashCode, XORed with the fixed constants below, picks the next case to
        // run, and each case then sets the next string. Editing any string or constant changes
        // which step follows.
        String state = "\u06d7\u06e1\u06db\u06e8\u06d6\u06e7\u06e2\u06d7\u06d7\u06e4\u06db\u06e5\u06d8\u06eb\u06d7\u06e1\u06db\u06d7\u06e4\u06e7\u06db\u06e0\u06e2\u06df\u06dc\u06e8\u06df\u06e1\u06e1\u06e1\u06e7\u06e6\u06e7\u06dc\u06d8\u06db\u06d7\u06df\u06dc\u06e5\u06e1\u06eb\u06eb\u06e1\u06d8\u06e0\u06db\u06eb\u06e6\u06d9\u06e5\u06d8";
        // This loop ends only through the case that returns. Every other case sets a new state and
        // goes round again.
        while (true) {
            switch (state.hashCode() ^ 0x35A ^ 0b1001100000 ^ 0x57 ^ 0xF88BC1A6) {
                case 332856831:
                    return;
                case -1078652705:
                    // Fields s, c and d are dereferenced without checks, so all must be set before
                    // this method is called, or it throws NullPointerException.
                    c.clearAnimation();
                    state = "\u06e1\u06e2\u06e8\u06df\u06df\u06d9\u06e5\u06d9\u06db\u06eb\u06e0\u06d6\u06d8\u06e2\u06e1\u06ec\u06ec\u06e0\u06db\u06db\u06e8\u06e5\u06d7\u06db\u06d7\u06d6\u06e7\u06e8\u06e1\u06dc\u06e1\u06e7\u06ec\u06dc\u06d9\u06e0\u06e8\u06db\u06eb\u06e0\u06e1\u06e2\u06ec";
                    break;
                case -1626491778:
                    c.setVisibility(View.GONE);
                    state = "\u06d8\u06eb\u06e8\u06df\u06d8\u06e7\u06d6\u06ec\u06d8\u06e6\u06d6\u06e7\u06eb\u06e1\u06e7\u06eb\u06dc\u06db\u06e6\u06ec\u06d8\u06d8\u06d9\u06e8\u06d6\u06d8\u06e5\u06d6\u06e6\u06e7\u06e0\u06d6\u06d8\u06e4\u06eb\u06eb\u06d9\u06e5\u06e7\u06d6\u06d9\u06d6\u06da\u06d7\u06d7\u06df\u06ec\u06d7\u06d6\u06e0\u06d6\u06dc\u06e8";
                    break;
                case 1491966453:
                    d.clearAnimation();
                    state = "\u06df\u06e1\u06d6\u06d8\u06dc\u06ec\u06eb\u06e0\u06d7\u06ec\u06da\u06e5\u06e0\u06d7\u06e5\u06dc\u06e4\u06e8\u06df\u06d7\u06dc\u06e1\u06df\u06d8\u06eb\u06e2\u06e0\u06d7\u06e8\u06d7\u06d9\u06d7\u06d8\u06e1\u06e1\u06db\u06e7\u06e0\u06dc\u06e5\u06e0\u06db\u06e6\u06d8\u06d9\u06e2\u06d6\u06d8\u06db\u06eb\u06dc";
                    break;
                case 1230077549:
                    this.s.setVisibility(View.GONE);
                    state = "\u06dc\u06e8\u06dc\u06d8\u06db\u06e0\u06e7\u06d9\u06e5\u06e4\u06dc\u06e6\u06d6\u06e5\u06eb\u06e1\u06e2\u06e1\u06d8\u06e0\u06d7\u06d6\u06d9\u06e8\u06e5\u06df\u06eb\u06e8\u06eb\u06ec\u06d6\u06e8\u06df\u06d7\u06eb\u06ec\u06e6\u06e0\u06da\u06eb\u06eb\u06e7\u06ec\u06e0\u06e7\u06e5\u06e2\u06d8";
                    break;
                // This step touches no view. It only moves the state on.
                case -469901587:
                    state = "\u06da\u06e0\u06e4\u06d7\u06e0\u06dc\u06d8\u06dc\u06df\u06e1\u06ec\u06d8\u06d9\u06e8\u06da\u06e4\u06e4\u06e6\u06e7\u06d8\u06e8\u06e8\u06e8\u06d8\u06e8\u06e7\u06dc\u06d8\u06e7\u06e1\u06dc\u06d8\u06d7\u06e6\u06e7\u06e5\u06e2\u06d8\u06d8\u06db\u06e4\u06e6\u06d8\u06e5\u06df\u06eb\u06e4\u06db\u06e2\u06e7\u06e6\u06da\u06e7\u06d6";
                    break;
                case 2042849736:
                    d.setVisibility(View.GONE);
                    state = "\u06e4\u06e0\u06da\u06e6\u06d9\u06df\u06ec\u06e0\u06e7\u06d7\u06e8\u06d6\u06e0\u06d8\u06e8\u06df\u06e5\u06e6\u06d8\u06da\u06d9\u06e4\u06ec\u06d8\u06da\u06e8\u06e4\u06eb\u06e4\u06e1\u06e2\u06d6\u06d6\u06e6\u06e4\u06eb\u06df\u06e0\u06e5\u06d6\u06d8\u06e5\u06da\u06db";
                    break;
            }
        }
    }
}
