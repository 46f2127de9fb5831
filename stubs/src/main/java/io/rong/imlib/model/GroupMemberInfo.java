// Local stand-in for the Rong IM SDK (the IM cloud can't be had): one member of a group.
package io.rong.imlib.model;

public class GroupMemberInfo {
    private String userId;
    private String name;
    private String nickname;
    private String portraitUri;
    private GroupMemberRole role;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The member's name in this group. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The member's own user name. */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    /** The member's role as the cloud gives it; none for an info the cloud did not fill. */
    public GroupMemberRole getRole() {
        return role;
    }

    public void setRole(GroupMemberRole role) {
        this.role = role;
    }
}
