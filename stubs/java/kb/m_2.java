// Stands in for kotlin.jvm.internal.Lambda under its shrunk name; extends the real one.
package kb;

public abstract class m_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public m_2(int arity) {
        super(arity);
    }
}
