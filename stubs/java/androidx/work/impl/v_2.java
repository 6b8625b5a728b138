// Stands in for the obfuscated name of androidx.work.impl.StartStopToken; hands on to it.
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

public final class v_2 {
    final StartStopToken token;

    public v_2(StartStopToken token) {
        this.token = token;
    }

    public Id a() {
        return new Id(token.getId());
    }

    /** WorkGenerationalId: b() is getWorkSpecId. */
    public static final class Id {
        private final WorkGenerationalId id;

        Id(WorkGenerationalId id) {
            this.id = id;
        }

        public String b() {
            return id.getWorkSpecId();
        }
    }
}
