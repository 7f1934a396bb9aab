/*
 * Builds object pools that call a factory when they are empty and track whether each Poolable
 * object is released. createPool wraps a fixed-size SizedPool in a SimplePool with a resetter that
 * does nothing. acquire clears the released flag. release sets the flag, runs the resetter, then
 * hands the object to the inner pool.
 */
package app.pool;

import android.util.Log;

import pools.Pool;
import pools.SizedPool;

public final class FactoryPools {
  private static final String TAG = "FactoryPools";

  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pool<T>
      createPool(int size, Factory<T> factory) {
    final Pool<T> pool = new SizedPool<>(size);
    // The raw cast lets one shared do-nothing resetter serve every element type, since it never
    // uses its argument.
    final Resetter<T> resetter = (Resetter) NO_OP_RESETTER;
    return new SimplePool<T>(pool, factory, resetter);
  }

  public interface Factory<T> {
    T create();
  }

  public interface Poolable {
    PoolState getPoolState();
  }

  public interface Resetter<T> {
    void reset(T object);
  }

  public static final class SimplePool<T> implements Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pool<T> pool;

    public SimplePool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // The pool state is cast to PoolState.Default, so a Poolable that returns any other
      // PoolState type causes a ClassCastException here and in release.
      if (result instanceof Poolable) {
        ((PoolState.Default) ((Poolable) result).getPoolState()).released = false;
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((PoolState.Default) ((Poolable) instance).getPoolState()).released = true;
      }
      resetter.reset(instance);
      // The flag is set and the reset is done before the inner pool decides, whatever it returns.
      return pool.release(instance);
    }
  }
}
