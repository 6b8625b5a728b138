// Stands in for kotlin.jvm.internal.Lambda under its readable name.
package kb;

public abstract class Lambda<R> extends m_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
