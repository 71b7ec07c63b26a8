/*
 * Implements ContentReceiver with an empty body and declares no members itself.
 */
package app.draw;

public final class ContentReceiverStub implements ContentReceiver {
}
