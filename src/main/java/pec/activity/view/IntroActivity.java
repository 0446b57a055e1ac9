/*
 * Intro pager showing three fixed slide layouts in a ViewPager2 with a page indicator.
 * SlideAdapter uses each layout id as the view type and inflates it directly, so nothing needs
 * binding. A page callback built in the constructor changes the button label on the last page. The
 * next button moves forward, and after the last slide it opens MainActivity and finishes. Back is
 * ignored.
 */
package pec.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ir.quavilin.cynevik.R;

import common.IntroBinding;

import pec.activity.main.MainActivity;

public class IntroActivity extends Activity {

    /**
     * Order sets the page order, and each id is also the adapter's view type.
     */
    int[] slideLayouts = new int[]{
            R.layout.slide_one,
            R.layout.slide_two,
            R.layout.slide_three
    };

    private IntroBinding binding;
    private ViewPager2.OnPageChangeCallback pageChangeListener;
    private SlideAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IntroBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        adapter = new SlideAdapter();
        binding.viewPager.setAdapter(adapter);
        // pageChangeListener is built in the constructor, so it is non-null by the time it is
        // registered here.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        binding.btnNext.setOnClickListener(this::onNextClicked);
        binding.indicator.setViewPager(binding.viewPager);
    }

    public void onNextClicked(View view) {

        // For example, on page 1 next is 2, which is below 3, so the pager advances; on page 2
        // next is 3, so MainActivity starts without animation and the intro finishes.
        int next = binding.viewPager.getCurrentItem() + 1;

        if (next < slideLayouts.length) {
            binding.viewPager.setCurrentItem(next);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }
    }

    public IntroActivity() {
        final IntroActivity activity = this;
        // The callback reads binding only when a page is selected, after onCreate has assigned it.
        pageChangeListener = new ViewPager2.OnPageChangeCallback() {

            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages 0 and 1 share the same label; any later page, which is only the last here,
                // gets a different one.
                if (position == 0)
                    activity.binding.btnNext.setText("بعدی");
                else if (position == 1)
                    activity.binding.btnNext.setText("بعدی");
                else
                    activity.binding.btnNext.setText("شروع");
            }

        };
    }

    /**
     * Empty on purpose of the code: back does nothing, so the intro can only be left through the
     * next button.
     */
    @Override
    public void onBackPressed() {
    }

    private final class SlideViewHolder extends RecyclerView.ViewHolder {
        public SlideViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class SlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private IntroActivity activity;

        public SlideAdapter() {
            activity = IntroActivity.this;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // viewType is the layout id returned by getItemViewType, so it can be inflated
            // directly.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new SlideViewHolder(view);

        }

        @Override
        public int getItemViewType(int position) {

            return activity.slideLayouts[position];

        }

        /**
         * Slides are static layouts, so there is nothing to bind.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return activity.slideLayouts.length;
        }
    }
}
