/*
 * Counts each component in the runtime when it is built and again when it is marked initialized,
 * and refuses a second initialization.
 */
package app.measurement.internal;

/**
 * 可以初始化的基类
 */
public abstract class InitializableBase extends RuntimeComponent {
    public boolean initialized;

    public InitializableBase(MeasurementRuntime runtime) {
        super(runtime);
        // Paired with initializedComponentCount, which grows only once a component is marked
        // initialized.
        this.runtime.componentCount++;
    }

    public final void initializeOnce() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // 返回 true 时不在此处标记为已初始化
        if (performInitialize()) {
            return;
        }
        this.runtime.initializedComponentCount.incrementAndGet();
        this.initialized = true;
    }

    /**
     * Unlike initializeOnce, always marks the component initialized after the onInitialize hook,
     * which does nothing unless overridden.
     */
    public final void initializeNow() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.runtime.initializedComponentCount.incrementAndGet();
        this.initialized = true;
    }

    /**
     * Also throws after initializeOnce if performInitialize returned true, since that path leaves
     * the flag unset.
     */
    public final void checkInitialized() {
        if (isInitialized()) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public void onInitialize() {
    }

    public abstract boolean performInitialize();

    public final boolean isInitialized() {
        return this.initialized;
    }
}
