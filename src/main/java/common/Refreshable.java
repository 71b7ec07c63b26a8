package common;

/** Something a click can refresh: ClickDispatcher's default kind calls refresh() on its target. */
public interface Refreshable {
    void refresh();
}
