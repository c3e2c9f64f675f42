/*
 * Poster that hands each event to the EventBus executor. enqueue stores a pending post in the
 * shared queue and schedules one run, and each run takes exactly one post and invokes its
 * subscriber.
 */
package unnamed;

public class EventQueuePoster implements Runnable, Poster {

    public final PendingPostQueue queue;
    public final EventBus eventBus;

    public EventQueuePoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        queue.enqueue(pendingPost);
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if (pendingPost == null) {
            // Each enqueue schedules exactly one run, so an empty queue here means posts and runs
            // have fallen out of step.
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }

}
