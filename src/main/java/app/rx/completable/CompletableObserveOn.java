/*
 * Moves a Completable's terminal signal onto a Scheduler. The source is subscribed on the caller's
 * thread. When the source completes or fails, the inner observer schedules itself, and run
 * delivers the signal on the scheduler's thread. The inner observer is also the Disposable given
 * downstream, and its atomic reference holds the disposable handed in through onSubscribe.
 */
package app.rx.completable;

import aa.Completable;
import aa.CompletableObserver;
import aa.CompletableSource;
import aa.Scheduler;
import disposables.Disposable;
import ga.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableObserveOn extends Completable {
  final Scheduler scheduler;
  final CompletableSource source;
  
  public CompletableObserveOn(CompletableSource source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }
  
  @Override
  protected void subscribeActual(CompletableObserver observer) {
    this.source.subscribe(new ObserveOnObserver(observer, this.scheduler));
  }
  
  static final class ObserveOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
    final CompletableObserver downstream;
    
    Throwable error;
    
    final Scheduler scheduler;
    
    ObserveOnObserver(CompletableObserver downstream, Scheduler scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
    }
    
    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }
    
    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }
    
    @Override
    public void onComplete() {
      DisposableHelper.l(this, this.scheduler.scheduleDirect(this));
    }
    
    @Override
    public void onError(Throwable error) {
      // error is stored before scheduling so that run, on the scheduler thread, finds it and
      // chooses onError. A null error means completion.
      this.error = error;
      DisposableHelper.l(this, this.scheduler.scheduleDirect(this));
    }
    
    @Override
    public void onSubscribe(Disposable disposable) {
      if (DisposableHelper.o(this, disposable))
        this.downstream.onSubscribe(this); 
    }
    
    @Override
    public void run() {
      Throwable throwable = this.error;
      if (throwable != null) {
        // Cleared before delivery so the stored Throwable is no longer referenced once it has been
        // passed on.
        this.error = null;
        this.downstream.onError(throwable);
        return;
      } 
      this.downstream.onComplete();
    }
  }
}
