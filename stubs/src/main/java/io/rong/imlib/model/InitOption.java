// Local stand-in for the Rong IM SDK (the IM cloud can't be had): options given to RongCoreClient.init.
package io.rong.imlib.model;

public class InitOption {
    private boolean enablePush;

    private InitOption() {
    }

    /** Whether vendor push is asked for; push can't be had here, so the local store only records it. */
    public void setEnablePush(boolean enablePush) {
        this.enablePush = enablePush;
    }

    public boolean isEnablePush() {
        return enablePush;
    }

    public static class Builder {
        public InitOption build() {
            return new InitOption();
        }
    }
}
