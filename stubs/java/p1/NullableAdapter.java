// Stands in for Apollo Kotlin 3's NullableAdapter under its readable twin name.
package p1;

public class NullableAdapter<T> extends g0_2<T> {
    public NullableAdapter(com.apollographql.apollo3.api.Adapter<T> wrapped) {
        super(wrapped);
    }
}
