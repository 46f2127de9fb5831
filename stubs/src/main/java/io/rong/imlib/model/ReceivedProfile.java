// Local stand-in for the Rong IM SDK (the IM cloud can't be had): details passed with a received message.
package io.rong.imlib.model;

/** Passed to receive listeners beside each delivered message; the app reads nothing from it. */
public class ReceivedProfile {
}
