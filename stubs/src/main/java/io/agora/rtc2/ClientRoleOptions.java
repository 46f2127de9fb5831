// Stand-in for Agora's client-role options, seen only as a callback argument: the native engine can't load under the JVM test host.
package io.agora.rtc2;

public class ClientRoleOptions {
}
