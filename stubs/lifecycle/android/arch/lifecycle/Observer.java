/* Stand-in for android.arch.lifecycle:livedata-core (not served on Maven Central): only what support library 28 calls. */
package android.arch.lifecycle;

public interface Observer<T> {

    void onChanged(T t);
}
