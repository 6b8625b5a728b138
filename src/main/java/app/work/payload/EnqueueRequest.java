/*
 * Command that carries a single p1.f_2 request, typed by a j0_2.a_2 subtype, exposed through
 * getRequest.
 */
package app.work.payload;

import p1.j0_2;

public final class EnqueueRequest<D extends j0_2.a_2> implements Command {
    private final p1.f_2<D> request;

    public EnqueueRequest(p1.f_2<D> request) {
        this.request = request;
    }

    public final p1.f_2<D> getRequest() {
        return this.request;
    }
}
