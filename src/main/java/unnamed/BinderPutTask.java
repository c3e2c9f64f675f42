/*
 * Runnable that hands one IBinder to the queue returned by BinderQueueService.getQueue for the
 * given service. If the put is interrupted, the exception is only printed and that binder is not
 * queued.
 */
package unnamed;

import android.os.IBinder;

public class BinderPutTask implements Runnable {
  public final BinderQueueService service;
  public final IBinder binder;

  public BinderPutTask(BinderQueueService service, IBinder binder){
    this.service = service;
    this.binder = binder;
  }

  @Override
  public void run() {
    try {
      BinderQueueService.getQueue(service).put(binder);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}
