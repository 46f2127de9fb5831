// Local stand-in for the Rong IM SDK (the IM cloud can't be had): a member's role in a group.
package io.rong.imlib.model;

public enum GroupMemberRole {
    Normal,
    Manager,
    Owner
}
