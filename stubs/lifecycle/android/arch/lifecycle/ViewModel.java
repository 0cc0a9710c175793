/* Stand-in for android.arch.lifecycle:viewmodel (not served on Maven Central): only what support library 28 calls. */
package android.arch.lifecycle;

public abstract class ViewModel {

    /** Called when the owning ViewModelStore is cleared. */
    protected void onCleared() {
    }
}
