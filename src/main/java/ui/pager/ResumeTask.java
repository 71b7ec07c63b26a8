/*
 * Handler task that clears the carousel's waiting flag and then calls resume(), so resume runs
 * with waiting already false.
 */
package ui.pager;

public final class ResumeTask implements Runnable {
    public final Carousel host;

    public ResumeTask(Carousel pager) {
        this.host = pager;
    }

    @Override
    public final void run() {
        Carousel pager = this.host;
        pager.waiting = false;
        pager.resume();
    }
}
