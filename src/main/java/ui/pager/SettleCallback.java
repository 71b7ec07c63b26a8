/*
 * Calls update(true) on the carousel's lock callbacks when the settle listener reports onReady. In
 * the code here it is the only caller that passes true.
 */
package ui.pager;

public final class SettleCallback extends Carousel.SettleListener {
    public final Carousel.LockCallbacks owner;

    public SettleCallback(Carousel.LockCallbacks callbacks) {
        this.owner = callbacks;
    }

    @Override
    public void onReady() {
        this.owner.update(true);
    }
}
