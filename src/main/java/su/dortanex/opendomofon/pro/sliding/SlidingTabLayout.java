/*
 * Shows a ViewPager's page titles as a row of tappable TextViews inside a horizontal scroll view.
 * setViewPager builds one tab per adapter page and registers the inner TabStrip as the pager's
 * page-change listener. The strip stores the current page and scroll fraction from each callback
 * and redraws, so its bar slides between neighbouring tabs. setDistributeEvenly affects only tabs
 * built by a later setViewPager call.
 */
package su.dortanex.opendomofon.pro.sliding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of the pager's page titles. Tapping a title selects its page, and an indicator under
 * the current page follows the pager as it scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Gives the indicator's colour for a page. */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private boolean distributeEvenly;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least the scroll view's width, so evenly
        // distributed tabs share the whole width.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.colorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Removes tabs built for an earlier pager, so a second call does not double them.
        tabStrip.removeAllViews();
        pager.addOnPageChangeListener(tabStrip);
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.WHITE);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(32, 0, 32, 0);
            // Copied into a final local so each listener keeps its own index rather than the loop
            // variable.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Evenly means zero width with weight 1, which gives every tab an equal share of the
            // strip. Otherwise each tab is as wide as its text plus padding.
            tabStrip.addView(tab, distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Holds the titles and draws the indicator under the page that the pager shows. */
    static class TabStrip extends LinearLayout implements ViewPager.OnPageChangeListener {

        private final Paint paint = new Paint();
        /**
         * Three density-independent pixels: 6 px at density 2.0. The int cast truncates, so
         * density 1.5 gives 4, not 4.5.
         */
        private final int thickness = (int) (3 * getResources().getDisplayMetrics().density);
        TabColorizer colorizer;
        int position;
        float offset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default. Without this call the indicator would never be
            // drawn.
            setWillNotDraw(false);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            this.position = position;
            this.offset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            onPageScrolled(position, 0, 0);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Before any tabs are built, or if the pager reports a page past the tab count,
            // nothing is drawn.
            if (position >= getChildCount()) {
                return;
            }
            View tab = getChildAt(position);
            float left = tab.getLeft();
            float right = tab.getRight();
            // Both edges move toward the next tab by the offset. With offset 0.25, a tab at 0–100
            // and a next tab at 100–300, the bar spans 25–150.
            if (offset > 0 && position + 1 < getChildCount()) {
                View next = getChildAt(position + 1);
                left += offset * (next.getLeft() - left);
                right += offset * (next.getRight() - right);
            }
            paint.setColor(colorizer != null ? colorizer.getIndicatorColor(position) : Color.WHITE);
            canvas.drawRect(left, getHeight() - thickness, right, getHeight(), paint);
        }
    }
}
