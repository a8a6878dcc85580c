// Stand-in for Minecraft's EnderDragonPart (class_1508): a part pointing at its owner.
package net.minecraft;

public class class_1508 extends class_1297 {
    public final class_1297 field_7007;

    public class_1508(class_1297 owner) {
        super(null, owner.method_37908());
        this.field_7007 = owner;
    }
}
