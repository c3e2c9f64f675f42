package unnamed;

/**
 * Per-screen switches that BaseActivity reads while it builds the screen; a subclass changes them
 * in configure(), before any of them is read.
 */
public final class ActivityConfig {
    private boolean toolbarEnabled = true;
    private boolean stateViewEnabled = true;
    private boolean eventBusEnabled = false;
    private boolean fitsSystemWindows = true;
    private boolean immersive = true;

    public boolean isToolbarEnabled() {
        return toolbarEnabled;
    }

    public void setShowToolbar(boolean show) {
        toolbarEnabled = show;
    }

    public boolean isStateViewEnabled() {
        return stateViewEnabled;
    }

    public boolean isEventBusEnabled() {
        return eventBusEnabled;
    }

    public void setFitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }
}
