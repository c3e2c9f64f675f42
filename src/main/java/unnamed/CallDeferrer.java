/*
 * Queues method calls when they are made and replays them later by reflection. defer reads the
 * name of a method further up the current stack and stores it with the target and arguments. flush
 * looks each name up on its target's class, invokes it, then empties the queue. The flushed flag
 * links the two methods, and both hold the instance lock.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class CallDeferrer {

	/**
	 * Set by flush and cleared by every defer, so a second flush with nothing new deferred returns
	 * at once.
	 */
	public boolean flushed = false;
	public ArrayList<PendingCall> pendingCalls = new ArrayList<PendingCall>();

	public static final class PendingCall {
		public Object target;
		public String methodName;
		public Class[] paramTypes;
		public Object[] args;

		/**
		 * paramTypes hold each argument's runtime class, or null for a null argument, which flush
		 * matches to any reference parameter. With no arguments both arrays stay null, which
		 * reflection treats as a no-argument call.
		 */
		public PendingCall(Object target, String methodName, Object... args) {
			this.target = target;
			this.methodName = methodName;

			if (args != null && args.length > 0) {
				this.paramTypes = new Class[args.length];
				for (int i = 0; i < args.length; i++) {
					this.paramTypes[i] = args[i] == null ? null : args[i].getClass();
				}
				this.args = new Object[args.length];
				for (int i = 0; i < args.length; i++) {
					this.args[i] = args[i];
				}
			}
		}
	}

	public final synchronized void defer(Object target, Object... args) {
		try {
			// Records the calling method by name so flush() can replay it on the target
			StackTraceElement[] methodStack = Thread.currentThread()
					.getStackTrace();
			// Any failure while reading the stack is swallowed and the call is not queued, but
			// flushed is still reset below.
			if (methodStack != null && methodStack.length >= 3) {
				PendingCall call = new PendingCall(target,
						methodStack[3].getMethodName(), args);
				pendingCalls.add(call);
			}
		} catch (Throwable t) {
		}
		flushed = false;
	}

	public final synchronized void flush() {
		if (flushed)
			return;
		flushed = true;
		// size() is re-read on each pass. A call deferred from a replayed method on this thread
		// (the lock is reentrant) is therefore replayed in this same flush before the list is
		// cleared.
		for (int i = 0; i < pendingCalls.size(); i++) {
			PendingCall call = pendingCalls.get(i);
			try {
				// Entries with a null target are skipped, and the final clear drops them.
				if (call.target != null) {
					Class targetClass = call.target.getClass();
					Method method = null;
					try {
						// getDeclaredMethod searches only the target's own class, not its
						// superclasses, and needs the exact runtime classes. A method declared
						// with an int parameter fails here when it is given an Integer.
						method = targetClass.getDeclaredMethod(call.methodName,
								call.paramTypes);
					} catch (NoSuchMethodException e) {
						method = findCompatibleMethod(targetClass, call);
						// Retry with each argument's first interface as the parameter type
						if (method == null && call.paramTypes != null && call.paramTypes.length > 0) {
							Class[] paramTypes = new Class[call.paramTypes.length];
							for (int j = 0; j < call.paramTypes.length; j++) {
								if (call.paramTypes[j] != null && call.paramTypes[j].getInterfaces().length > 0)
									paramTypes[j] = call.paramTypes[j]
											.getInterfaces()[0];
							}
							method = targetClass.getDeclaredMethod(
									call.methodName, paramTypes);
						}
					}
					if (method != null) {
						method.setAccessible(true);
						method.invoke(call.target, call.args);
					}
				}
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		pendingCalls.clear();
	}

	private static Method findCompatibleMethod(Class targetClass, PendingCall call) {
		int count = call.paramTypes == null ? 0 : call.paramTypes.length;
		for (Method m : targetClass.getDeclaredMethods()) {
			Class[] types = m.getParameterTypes();
			if (!m.getName().equals(call.methodName) || types.length != count)
				continue;
			boolean matches = true;
			for (int j = 0; j < count && matches; j++)
				matches = call.paramTypes[j] == null ? !types[j].isPrimitive() : wrap(types[j]).isAssignableFrom(call.paramTypes[j]);
			if (matches)
				return m;
		}
		return null;
	}

	private static Class wrap(Class c) {
		// Reading element 0 of a new one-element primitive array gives the boxed default value,
		// whose class is the wrapper; int gives Integer.
		return c.isPrimitive() ? Array.get(Array.newInstance(c, 1), 0).getClass() : c;
	}
}
