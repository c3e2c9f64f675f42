/*
 * Lock keyed by a name that joins an in-process ReentrantLock, shared by every instance built with
 * the same name, with an optional OS file lock on name.lck inside a given directory. acquire takes
 * the in-process lock first and then, when asked, the file lock. release closes the file channel,
 * which drops the file lock, and then unlocks. Calls must be paired on the same thread, since
 * unlocking a ReentrantLock from a thread that does not hold it throws
 * IllegalMonitorStateException.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
    public static final LockRegistry registry = new LockRegistry(null);
    /**
     * Map from name to ReentrantLock; an entry is added on first use of a name, and access is
     * guarded by synchronizing on the map itself.
     */
    public static final Map locksByName = new HashMap<>();
    /**
     * Holds the channel of the file lock taken by the last successful exclusive acquire, or null
     * after a failed one.
     */
    public FileChannel channel;
    public final boolean defaultExclusive;
    public final File lockFile;
    public final Lock lock;

    public NamedFileLock(String name, File file, boolean defaultExclusive) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.defaultExclusive = defaultExclusive;
        // A null directory leaves lockFile null, so any exclusive acquire on this instance cannot
        // take a file lock.
        this.lockFile = file != null ? new File(file, name + ".lck") : null;
        // Instances with the same name get the same lock object, so they exclude each other within
        // the process.
        this.lock = LockRegistry.access$lookup(registry, name);
    }

    public static final Map access$getLocks$cp() {
        return locksByName;
    }

    // Bit 0 of mask selects the default exclusive flag instead of the given one.
    public static void acquire$default(NamedFileLock namedFileLock, boolean exclusive, int mask, Object obj) {
        namedFileLock.acquire((mask & 1) != 0 ? namedFileLock.defaultExclusive : exclusive);
    }

    public final void acquire(boolean acquireExclusiveLock) {
        // The in-process lock stays held even if the file lock below cannot be taken, so release
        // must still be called.
        this.lock.lock();
        if (acquireExclusiveLock) {
            try {
                File file = this.lockFile;
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream creates or truncates the file, and FileChannel.lock blocks
                // until no other process holds a lock on it.
                FileChannel it = new FileOutputStream(this.lockFile).getChannel();
                it.lock();
                this.channel = it;
            } catch (IOException e) {
                // Any IOException, including a missing directory, is swallowed, and the caller
                // goes on holding only the in-process lock.
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel2 = this.channel;
            if (fileChannel2 != null) {
                // Closing the channel also releases the file lock taken on it.
                fileChannel2.close();
            }
        } catch (IOException ignored) {
        }
        // Unlocks after the close attempt, even when close threw, so the in-process lock is always
        // given back.
        this.lock.unlock();
    }

    public static final class LockRegistry {
        public LockRegistry(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final Lock access$lookup(LockRegistry lockRegistry, String str) {
            return lockRegistry.getLock(str);
        }

        public LockRegistry() {
        }

        public final Lock getLock(String name) {
            Lock lock;
            // Synchronizing on the shared map makes the lookup and insert one step, so two threads
            // asking for a new name cannot end up with different locks.
            synchronized (NamedFileLock.access$getLocks$cp()) {
                Map locks = NamedFileLock.access$getLocks$cp();
                Object obj = locks.get(name);
                if (obj == null) {
                    obj = new ReentrantLock();
                    locks.put(name, obj);
                }
                lock = (Lock) obj;
            }
            return lock;
        }
    }
}
