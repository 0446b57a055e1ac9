package pec.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The paged list's progress row: shown while a page loads, gone from the screen when it ends. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewEndlessAdapterTest {

    @Test
    public void progressRowLeavesTheListWhenLoadingStops() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(null);
        activity.setContentView(list);
        RecyclerViewEndlessAdapter<String> adapter = new RecyclerViewEndlessAdapter<String>(new ArrayList<>(Arrays.asList("a", "b")), activity, list, null) {
            protected RecyclerView.ViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
        list.setAdapter(adapter);
        adapter.startLoading();
        layout(list);
        adapter.stopLoading();
        layout(list);
        assertEquals(2, list.getChildCount());
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
