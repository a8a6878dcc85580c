// Stand-in for Minecraft's ServerAddress (class_639): host and port parsed from "host:port".
package net.minecraft;

public class class_639 {
    private final String host;
    private final int port;

    private class_639(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static class_639 method_2950(String address) {
        int i = address.lastIndexOf(':');
        return i < 0 ? new class_639(address, 25565) : new class_639(address.substring(0, i), Integer.parseInt(address.substring(i + 1)));
    }
}
