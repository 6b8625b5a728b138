// Stands in for Apollo Kotlin 3's com.apollographql.apollo3.api.Optional. p1.l0_2 extends it, and
// Present/Absent extend p1.l0_2.c_2/a_2, so instanceof on either name matches.
package com.apollographql.apollo3.api;

public abstract class Optional<V> {
    // Absent: p1.l0_2.a_2.b and INSTANCE are two equal objects (one each, so no class-init cycle)
    public static final class Present<V> extends p1.l0_2.c_2<V> {
        public Present(V value) {
            super(value);
        }
    }

    public static final class Absent extends p1.l0_2.a_2 {
        public static final Absent INSTANCE = new Absent();

        public Absent() {
        }
    }
}
