// Stand-in for Minecraft's ConnectScreen (class_412): shows itself; no network connection is made.
package net.minecraft;

public class class_412 extends class_437 {
    private class_412(class_437 parent) {
        super(class_2561.method_43471("connect.connecting"));
    }

    public static void method_36877(class_437 screen, class_310 client, class_639 address, class_642 info, boolean quickPlay) {
        client.method_1507(new class_412(screen));
    }
}
