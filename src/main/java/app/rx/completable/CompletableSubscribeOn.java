/*
 * Moves the subscription to a Completable source onto a Scheduler. subscribeActual hands the inner
 * observer downstream at once, then schedules it, and run subscribes the source from the
 * scheduler's thread. Completion and errors pass straight through on whatever thread the source
 * signals from.
 */
package app.rx.completable;

import aa.Completable;
import aa.CompletableObserver;
import aa.CompletableSource;
import aa.Scheduler;
import disposables.Disposable;
import ga.DisposableHelper;
import ga.e_2;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableSubscribeOn extends Completable {
  final Scheduler scheduler;
  
  final CompletableSource source;
  
  public CompletableSubscribeOn(CompletableSource source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }
  
  @Override
  protected void subscribeActual(CompletableObserver observer) {
    SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer, this.source);
    // The observer gets onSubscribe before anything is scheduled, so it can dispose even before
    // the source is subscribed.
    observer.onSubscribe(subscribeOnObserver);
    Disposable disposable = this.scheduler.scheduleDirect(subscribeOnObserver);
    // The scheduled task's disposable is passed to the worker, which dispose also reaches through
    // worker.b after disposing the upstream reference.
    subscribeOnObserver.worker.a(disposable);
  }
  
  static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
    final CompletableObserver downstream;
    
    final CompletableSource source;
    
    final e_2 worker;
    
    SubscribeOnObserver(CompletableObserver downstream, CompletableSource source) {
      this.downstream = downstream;
      this.source = source;
      this.worker = new e_2();
    }
    
    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
      this.worker.b();
    }
    
    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }
    
    @Override
    public void onComplete() {
      this.downstream.onComplete();
    }
    
    @Override
    public void onError(Throwable error) {
      this.downstream.onError(error);
    }
    
    @Override
    public void onSubscribe(Disposable disposable) {
      // The source's disposable lands in this atomic reference, which dispose and isDisposed read.
      DisposableHelper.o(this, disposable);
    }
    
    @Override
    public void run() {
      this.source.subscribe(this);
    }
  }
}
