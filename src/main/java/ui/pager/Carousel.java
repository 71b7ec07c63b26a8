package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.viewpager.ViewPagerAdapter;

import base.BaseActivity;

/**
 * androidx.viewpager2's FragmentStateAdapter over a BaseActivity, with the names the copies of its
 * internals in this package use. Paging, fragment lifecycles and saved state are the real
 * adapter's.
 */
public abstract class Carousel extends FragmentStateAdapter implements StateSavable {
    /** While true, resume() leaves the pages alone; ResumeTask clears it before calling resume(). */
    public boolean waiting;

    public Carousel(BaseActivity activity) {
        super(activity);
    }

    @Override
    public abstract int getItemCount();

    /** ViewPagerAdapter lists its pages in items, so each page is the fragment at its position. */
    @Override
    public Fragment createFragment(int position) {
        return ((ViewPagerAdapter) this).items.get(position);
    }

    /** Unless waiting, rebinds the pages, so the real adapter drops the fragments it no longer shows. */
    public void resume() {
        if (!waiting) {
            notifyDataSetChanged();
        }
    }

    public interface LockCallbacks {
        void update(boolean dataSetChanged);
    }

    /** Reports every change to the adapter's data as one onReady(). */
    public abstract static class SettleListener extends RecyclerView.AdapterDataObserver {
        public abstract void onReady();

        @Override
        public final void onChanged() {
            onReady();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            onReady();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onReady();
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            onReady();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            onReady();
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onReady();
        }
    }
}
