/*
 * Runs a Runnable on the subscribing thread each time an observer subscribes. A normal return
 * becomes completion, and a thrown Throwable becomes an error signal.
 */
package app.rx.completable;

import aa.Completable;
import aa.CompletableObserver;
import disposables.Disposable;
import disposables.Disposables;
import ea.Exceptions;
import ta.RxJavaPlugins;

public final class CompletableFromRunnable extends Completable {
  final Runnable runnable;

  public CompletableFromRunnable(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  protected void subscribeActual(CompletableObserver observer) {
    Disposable disposable = Disposables.disposed();
    observer.onSubscribe(disposable);
    try {
      this.runnable.run();
    } catch (Throwable th) {
      Exceptions.b(th);
      // A throw goes to the observer only while the handed-out disposable reports not disposed.
      // Otherwise it goes to RxJavaPlugins.onError.
      if (!disposable.isDisposed()) {
        observer.onError(th);
      } else {
        RxJavaPlugins.onError(th);
      } 
      return;
    } 
    if (!disposable.isDisposed())
      observer.onComplete(); 
  }
}
