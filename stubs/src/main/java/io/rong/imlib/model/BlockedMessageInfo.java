// Local stand-in for the Rong IM SDK (the IM cloud can't be had): why a sent message was blocked.
package io.rong.imlib.model;

import io.rong.imlib.IRongCoreEnum;

/** Reported to the message block listener when a sent message was blocked (e.g. sensitive words). */
public class BlockedMessageInfo {
    private final String targetId;
    private final String blockMsgUId;
    private final IRongCoreEnum.MessageBlockType type;
    private final String sourceContent;
    private final int sourceType;

    public BlockedMessageInfo(String targetId, String blockMsgUId,
                              IRongCoreEnum.MessageBlockType type, String sourceContent, int sourceType) {
        this.targetId = targetId;
        this.blockMsgUId = blockMsgUId;
        this.type = type;
        this.sourceContent = sourceContent;
        this.sourceType = sourceType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getBlockMsgUId() {
        return blockMsgUId;
    }

    public IRongCoreEnum.MessageBlockType getType() {
        return type;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public int getSourceType() {
        return sourceType;
    }
}
