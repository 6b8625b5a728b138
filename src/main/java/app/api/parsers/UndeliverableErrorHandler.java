/*
 * Reports a throwable that had nowhere else to go. It tags the Crashlytics record with the class,
 * the message or "No message", and an undeliverable flag, then records the exception and logs a
 * warning. invoke adapts this to a one-argument function and returns p_2.a.
 */
package app.api.parsers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import jb.l_2;

import kb.m_2;

import app.common.Logger;

import xa.p_2;

final class UndeliverableErrorHandler extends m_2 implements l_2 {
  public static final UndeliverableErrorHandler INSTANCE = new UndeliverableErrorHandler();

  UndeliverableErrorHandler() {
    super(1);
  }

  public final void reportUndeliverable(Throwable t) {
    kb.l_2.e(t, "t");
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    kb.l_2.d(crashlytics, "getInstance()");
    // The custom keys are set before recordException so that they go with this report.
    crashlytics.setCustomKey("Class", t.getClass().toString());
    String message = t.getMessage();
    if (message == null) {
      message = "No message";
    }

    crashlytics.setCustomKey("Message", message);
    crashlytics.setCustomKey("Undeliverable exception", true);
    crashlytics.recordException(t);
    Logger.logWarning(DriveWiseRepository.getTag(), "Undeliverable exception received, not sure what to do: " + t.getMessage());
  }

  @Override
  public Object invoke(Object throwable) {
    this.reportUndeliverable((Throwable) throwable);
    return p_2.a;
  }
}
