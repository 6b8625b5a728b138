/*
 * When run, calls processor.s() with the token, through t when foreground is true or through u
 * otherwise. It then logs the token's a().b() value and the boolean result under its tag.
 */
package app.work.runner;

import androidx.work.impl.e0_2;
import androidx.work.impl.v_2;

import e1.l_2;

public class StopWorkRunnable implements Runnable {

    private static final String TAG = l_2.i("StopWorkRunnable");

    private final e0_2 processor;
    private final v_2 token;
    private final boolean foreground;

    public StopWorkRunnable(e0_2 processor,
                            v_2 token,
                            boolean foreground) {
        this.processor = processor;
        this.token = token;
        this.foreground = foreground;
    }

    @Override
    public void run() {
        // The foreground flag fixed at construction is the only thing that chooses between t and
        // u.
        boolean isStopped = foreground
                ? processor.s().t(token)
                : processor.s().u(token);
        l_2.e()
                .a(TAG, "StopWorkRunnable for " + token.a().b()
                        + "; Processor.stopWork = "
                        + isStopped);
    }
}
