// Stands in for the obfuscated name of androidx.work.impl.WorkManagerImpl; s() gives its Processor.
package androidx.work.impl;

import androidx.work.WorkInfo;

public final class e0_2 {
    private final WorkManagerImpl workManager;

    public e0_2(WorkManagerImpl workManager) {
        this.workManager = workManager;
    }

    public P s() {
        return new P(workManager.getProcessor());
    }

    /** Processor: t is stopForegroundWork, u is stopWork. */
    public static final class P {
        private final Processor processor;

        P(Processor processor) {
            this.processor = processor;
        }

        public boolean t(v_2 token) {
            return processor.stopForegroundWork(token.token, WorkInfo.STOP_REASON_UNKNOWN);
        }

        public boolean u(v_2 token) {
            return processor.stopWork(token.token, WorkInfo.STOP_REASON_UNKNOWN);
        }
    }
}
