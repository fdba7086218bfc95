package listener;

/**
 * Base of the list views' callbacks: a batch operation over the list reports its result,
 * progress, end and cancellation. Views that run no batch keep the empty defaults.
 */
public interface ViewCallback {

    default void onResult(boolean selectAll) {
    }

    default void onProgress(int position) {
    }

    default void onFinish() {
    }

    default void onCancel() {
    }
}
