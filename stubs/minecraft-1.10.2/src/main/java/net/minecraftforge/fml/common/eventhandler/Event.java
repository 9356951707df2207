// Stand-in for the host (Minecraft 1.10.2 + Forge): an event posted on an event bus, which a listener may cancel or give a result.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        this.canceled = cancel;
    }

    public Result getResult() { return result; }

    public void setResult(Result value) {
        this.result = value;
    }
}
