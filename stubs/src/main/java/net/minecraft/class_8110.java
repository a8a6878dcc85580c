// Stand-in for Minecraft's DamageType (class_8110): a message id.
package net.minecraft;

public class class_8110 {
    public final String msgId;

    public class_8110(String msgId) {
        this.msgId = msgId;
    }
}
