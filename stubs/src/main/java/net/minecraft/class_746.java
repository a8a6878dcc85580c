// Stand-in for Minecraft's ClientPlayerEntity (class_746): the local player; vanilla's tick -> tickMovement order.
package net.minecraft;

import bond.thematic.core.transformers.DamageInject;
import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 implements DamageInject {
    public class_746(class_310 client, class_638 world, GameProfile profile) {
        super(world, profile);
    }

    public void method_5773() {
        super.method_5773();
    }

    public void method_6007() {
        super.method_6007();
    }

    public void method_6104(class_1268 hand) {
        super.method_6104(hand);
    }

    @Override
    public void method_43496(class_2561 message) {
        class_310.method_1551().field_1705.method_1743().method_1812(message);
    }

    public float method_3140() {
        return 1.0F;
    }

    public int recentDamage() {
        return 0;
    }

    public int recentDamageTicks() {
        return 0;
    }
}
