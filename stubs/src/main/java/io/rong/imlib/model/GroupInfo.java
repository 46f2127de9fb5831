// Local stand-in for the Rong IM SDK (the IM cloud can't be had): a group's name, picture and size.
package io.rong.imlib.model;

public class GroupInfo {
    private final String groupId;
    private final String groupName;
    private final String portraitUri;
    private final int membersCount;

    public GroupInfo(String groupId, String groupName, String portraitUri, int membersCount) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.portraitUri = portraitUri;
        this.membersCount = membersCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public int getMembersCount() {
        return membersCount;
    }
}
