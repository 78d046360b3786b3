/*
 * One bring-into-view request (a library internal, MultiTask 4): boundsProvider gives the bounds
 * wanted, and continuation is resumed once they are in view.
 */
package unnamed;

public final class Request {
    public final Producer boundsProvider;
    public final ResumableTask continuation;

    public Request(Producer boundsProvider, ResumableTask continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
